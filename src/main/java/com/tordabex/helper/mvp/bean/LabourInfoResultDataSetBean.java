/*
 * Carries one labour-information entry as sixteen String fields, each with a getter and setter.
 * Nothing is parsed, checked or derived here, so values that look like flags, dates or counts stay
 * raw text that callers must interpret. Accessor names keep the field spelling, underscores
 * included, for example getShow_num for show_num.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 劳务信息item实体细项
 */
public class LabourInfoResultDataSetBean {
    /**
     * Every field is null after the no-argument constructor, and a getter returns null for any
     * field never set.
     */
    private String uid;
    private String show_num;
    private String head_pic_id;
    private String is_specialty;
    private String is_approve;
    private String member_type;

    private String member_contacts;
    private String sex;
    private String birthday;
    private String identity_card;
    private String contact_mobile;

    private String head_pic;
    private String member_type_path;
    private String project_number_exp;
    private String approve_num_exp;
    /**
     * laborTeamId is the one camel-case field, so its accessors are getLaborTeamId and
     * setLaborTeamId, unlike the underscore style of the rest.
     */
    private String laborTeamId;

    /**
     * Leaves all sixteen fields null; callers fill the entry through the setters.
     */
    public LabourInfoResultDataSetBean() {
    }

    /**
     * Assigns all sixteen fields in parameter order. Every parameter is a String, so swapping two
     * arguments still compiles and silently stores each value in the other's field. Calls must
     * keep the order uid, show_num, head_pic_id and so on through to laborTeamId.
     */
    public LabourInfoResultDataSetBean(String uid, String show_num, String head_pic_id, String is_specialty, String is_approve, String member_type, String member_contacts, String sex, String birthday, String identity_card, String contact_mobile, String head_pic, String member_type_path, String project_number_exp, String approve_num_exp, String laborTeamId) {
        this.uid = uid;
        this.show_num = show_num;
        this.head_pic_id = head_pic_id;
        this.is_specialty = is_specialty;
        this.is_approve = is_approve;
        this.member_type = member_type;
        this.member_contacts = member_contacts;
        this.sex = sex;
        this.birthday = birthday;
        this.identity_card = identity_card;
        this.contact_mobile = contact_mobile;
        this.head_pic = head_pic;
        this.member_type_path = member_type_path;
        this.project_number_exp = project_number_exp;
        this.approve_num_exp = approve_num_exp;
        this.laborTeamId = laborTeamId;
    }

    /**
     * Each getter returns the stored reference as is, with no default substituted for null.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * show_num is text; a caller wanting a number must parse it and handle null or non-numeric
     * content itself.
     */
    public String getShow_num() {
        return show_num;
    }

    public void setShow_num(String show_num) {
        this.show_num = show_num;
    }

    public String getHead_pic_id() {
        return head_pic_id;
    }

    public void setHead_pic_id(String head_pic_id) {
        this.head_pic_id = head_pic_id;
    }

    /**
     * is_specialty and is_approve are held as strings with no boolean conversion, so any check
     * compares the raw text, and a null value matches no expected string.
     */
    public String getIs_specialty() {
        return is_specialty;
    }

    public void setIs_specialty(String is_specialty) {
        this.is_specialty = is_specialty;
    }

    public String getIs_approve() {
        return is_approve;
    }

    public void setIs_approve(String is_approve) {
        this.is_approve = is_approve;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_contacts() {
        return member_contacts;
    }

    public void setMember_contacts(String member_contacts) {
        this.member_contacts = member_contacts;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * birthday is kept as plain text; no date parsing or format check happens here.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getMember_type_path() {
        return member_type_path;
    }

    public void setMember_type_path(String member_type_path) {
        this.member_type_path = member_type_path;
    }

    public String getProject_number_exp() {
        return project_number_exp;
    }

    public void setProject_number_exp(String project_number_exp) {
        this.project_number_exp = project_number_exp;
    }

    public String getApprove_num_exp() {
        return approve_num_exp;
    }

    public void setApprove_num_exp(String approve_num_exp) {
        this.approve_num_exp = approve_num_exp;
    }

    public String getLaborTeamId() {
        return laborTeamId;
    }

    /**
     * Each setter overwrites the field without any check, so passing null clears it.
     */
    public void setLaborTeamId(String laborTeamId) {
        this.laborTeamId = laborTeamId;
    }
}
