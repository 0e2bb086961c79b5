/*
 * Holds the full record of one project inspection: identifiers, date, inspector and overall score,
 * then twelve scored sections, each stored as a label, a context and a score string. After the
 * sections come project descriptors and one TblFileBean list per section. The sections are safe 1
 * to 3, sense, tech, process 1 to 3, product, plan, meeting and data. Only matching names link a
 * section's three strings to its image list. It is Serializable, so a whole record can move as one
 * object, and it only stores values: no validation, parsing or computation happens here.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, so the concrete lists put into the twelve List fields and
 * the TblFileBean elements inside them must be serializable too. Otherwise writing the object
 * throws NotSerializableException.
 */
public class ProjectInspectionInfoBean implements Serializable {


    /**
     * Key of this record, kept as a String and never checked here, so a null or empty value passes
     * through unchanged.
     */
    private String projectInspectionId;
    /**
     * A separate identifier stored alongside projectInspectionId; nothing in this class relates
     * the two.
     */
    private String projectDockId;
    private String inspectionDate;//检查日期
    private String inspectionPerson; //检查人
    /**
     * Kept as a String like every section score; nothing here derives it from the section scores
     * or checks that it agrees with them.
     */
    private String totalScore;//总评

    /**
     * First of three safe slots. Every section uses the same three strings in the order label,
     * context, score. Because the score is a String, any numeric use needs parsing by the caller,
     * and a non-numeric value fails there, not here.
     */
    private String safeLabel1;
    private String safeContext1;
    private String safeScore1;

    /**
     * The second slot is independent of the first, so a record may fill slot 2 and leave slot 1
     * null.
     */
    private String safeLabel2;
    private String safeContext2;
    private String safeScore2;

    /**
     * Last safe slot. The slots are separate fields rather than a list, so a fourth slot would
     * need a new triple, a new image list, new accessors and another constructor parameter.
     */
    private String safeLabel3;
    private String safeContext3;
    private String safeScore3;

    /**
     * Sense has a single slot, unlike safe and process, which have three numbered slots each.
     */
    private String senseLabel;
    private String senseContext;
    private String senseScore;

    /**
     * Tech is also a single slot, using the same label, context, score order.
     */
    private String techLabel;
    private String techContext;
    private String techScore;

    /**
     * Process slots 1 to 3 mirror the safe slots: one triple per slot and one image list per slot,
     * process1ThumbImageList to process3ThumbImageList.
     */
    private String processLabel1;
    private String processContext1;
    private String processScore1;

    private String processLabel2;
    private String processContext2;
    private String processScore2;

    /**
     * Third process slot; like the others, it may be left entirely null.
     */
    private String processLabel3;
    private String processContext3;
    private String processScore3;

    /**
     * Product, plan, meeting and data are single-slot sections like sense and tech, each with its
     * own triple and its own image list.
     */
    private String productLabel;
    private String productContext;
    private String productScore;

    private String planLabel;
    private String planContext;
    private String planScore;

    private String meetingLabel;
    private String meetingContext;
    private String meetingScore;

    /**
     * Data is the last section. Its images sit in dataThumbImageList, which is the last list field
     * and the last constructor parameter.
     */
    private String dataLabel;
    private String dataContext;
    private String dataScore;

    /**
     * These four descriptive strings are stored as given. In the constructor they come after the
     * section strings and before the lists.
     */
    private String estate;
    private String projectName;

    private String projectTypeName;
    private String chargerName;

    /**
     * One list per section, in the same order as the sections above. Each holds the caller's
     * reference, not a copy, and stays null if never set, so readers must null-check before
     * iterating.
     */
    private List<TblFileBean> safe1ThumbImageList;
    private List<TblFileBean> safe2ThumbImageList;
    private List<TblFileBean> safe3ThumbImageList;
    private List<TblFileBean> senseThumbImageList;
    private List<TblFileBean> techThumbImageList;
    private List<TblFileBean> process1ThumbImageList;
    private List<TblFileBean> process2ThumbImageList;
    private List<TblFileBean> process3ThumbImageList;
    private List<TblFileBean> productThumbImageList;
    private List<TblFileBean> planThumbImageList;
    private List<TblFileBean> meetingThumbImageList;
    private List<TblFileBean> dataThumbImageList;


    /**
     * Leaves every field null, for code that fills the record step by step through setters.
     */
    public ProjectInspectionInfoBean() {

    }

    /**
     * Takes all 57 values positionally in field-declaration order: five header strings, 36 section
     * strings, four project strings, then 12 lists. Most parameters are String, so swapping two
     * arguments still compiles. Callers must match the order exactly: passing a score where the
     * label belongs silently stores it in the label field.
     */
    public ProjectInspectionInfoBean(String projectInspectionId, String projectDockId, String inspectionDate, String inspectionPerson, String totalScore, String safeLabel1, String safeContext1, String safeScore1, String safeLabel2, String safeContext2, String safeScore2, String safeLabel3, String safeContext3, String safeScore3, String senseLabel, String senseContext, String senseScore, String techLabel, String techContext, String techScore, String processLabel1, String processContext1, String processScore1, String processLabel2, String processContext2, String processScore2, String processLabel3, String processContext3, String processScore3, String productLabel, String productContext, String productScore, String planLabel, String planContext, String planScore, String meetingLabel, String meetingContext, String meetingScore, String dataLabel, String dataContext, String dataScore, String estate, String projectName, String projectTypeName, String chargerName, List<TblFileBean> safe1ThumbImageList, List<TblFileBean> safe2ThumbImageList, List<TblFileBean> safe3ThumbImageList, List<TblFileBean> senseThumbImageList, List<TblFileBean> techThumbImageList, List<TblFileBean> process1ThumbImageList, List<TblFileBean> process2ThumbImageList, List<TblFileBean> process3ThumbImageList, List<TblFileBean> productThumbImageList, List<TblFileBean> planThumbImageList, List<TblFileBean> meetingThumbImageList, List<TblFileBean> dataThumbImageList) {
        // Assignments run in declaration order and copy references only; no argument is checked
        // for null.
        this.projectInspectionId = projectInspectionId;
        this.projectDockId = projectDockId;
        this.inspectionDate = inspectionDate;
        this.inspectionPerson = inspectionPerson;
        this.totalScore = totalScore;
        this.safeLabel1 = safeLabel1;
        this.safeContext1 = safeContext1;
        this.safeScore1 = safeScore1;
        this.safeLabel2 = safeLabel2;
        this.safeContext2 = safeContext2;
        this.safeScore2 = safeScore2;
        this.safeLabel3 = safeLabel3;
        this.safeContext3 = safeContext3;
        this.safeScore3 = safeScore3;
        this.senseLabel = senseLabel;
        this.senseContext = senseContext;
        this.senseScore = senseScore;
        this.techLabel = techLabel;
        this.techContext = techContext;
        this.techScore = techScore;
        this.processLabel1 = processLabel1;
        this.processContext1 = processContext1;
        this.processScore1 = processScore1;
        this.processLabel2 = processLabel2;
        this.processContext2 = processContext2;
        this.processScore2 = processScore2;
        this.processLabel3 = processLabel3;
        this.processContext3 = processContext3;
        this.processScore3 = processScore3;
        this.productLabel = productLabel;
        this.productContext = productContext;
        this.productScore = productScore;
        this.planLabel = planLabel;
        this.planContext = planContext;
        this.planScore = planScore;
        this.meetingLabel = meetingLabel;
        this.meetingContext = meetingContext;
        this.meetingScore = meetingScore;
        this.dataLabel = dataLabel;
        this.dataContext = dataContext;
        this.dataScore = dataScore;
        this.estate = estate;
        this.projectName = projectName;
        this.projectTypeName = projectTypeName;
        this.chargerName = chargerName;
        // Lists are stored exactly as passed. The same list instance is then shared with the
        // caller, and two sections can share one list if it is passed twice.
        this.safe1ThumbImageList = safe1ThumbImageList;
        this.safe2ThumbImageList = safe2ThumbImageList;
        this.safe3ThumbImageList = safe3ThumbImageList;
        this.senseThumbImageList = senseThumbImageList;
        this.techThumbImageList = techThumbImageList;
        this.process1ThumbImageList = process1ThumbImageList;
        this.process2ThumbImageList = process2ThumbImageList;
        this.process3ThumbImageList = process3ThumbImageList;
        this.productThumbImageList = productThumbImageList;
        this.planThumbImageList = planThumbImageList;
        this.meetingThumbImageList = meetingThumbImageList;
        this.dataThumbImageList = dataThumbImageList;
    }


    /**
     * The accessors below only read or write a field. Each setter replaces the stored value
     * outright, including with null.
     */
    public String getProjectInspectionId() {
        return projectInspectionId;
    }

    public void setProjectInspectionId(final String projectInspectionId) {
        this.projectInspectionId = projectInspectionId;
    }

    public String getProjectDockId() {
        return projectDockId;
    }

    public void setProjectDockId(final String projectDockId) {
        this.projectDockId = projectDockId;
    }

    public String getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(final String inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getInspectionPerson() {
        return inspectionPerson;
    }

    public void setInspectionPerson(final String inspectionPerson) {
        this.inspectionPerson = inspectionPerson;
    }

    /**
     * Returns the stored string as is; when it is null, no value is derived from the section
     * scores.
     */
    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(final String totalScore) {
        this.totalScore = totalScore;
    }

    public String getSafeLabel1() {
        return safeLabel1;
    }

    public void setSafeLabel1(final String safeLabel1) {
        this.safeLabel1 = safeLabel1;
    }

    public String getSafeContext1() {
        return safeContext1;
    }

    public void setSafeContext1(final String safeContext1) {
        this.safeContext1 = safeContext1;
    }

    /**
     * Section scores come back exactly as stored, so an unset score reads as null, not zero.
     */
    public String getSafeScore1() {
        return safeScore1;
    }

    public void setSafeScore1(final String safeScore1) {
        this.safeScore1 = safeScore1;
    }

    public String getSafeLabel2() {
        return safeLabel2;
    }

    public void setSafeLabel2(final String safeLabel2) {
        this.safeLabel2 = safeLabel2;
    }

    public String getSafeContext2() {
        return safeContext2;
    }

    public void setSafeContext2(final String safeContext2) {
        this.safeContext2 = safeContext2;
    }

    public String getSafeScore2() {
        return safeScore2;
    }

    public void setSafeScore2(final String safeScore2) {
        this.safeScore2 = safeScore2;
    }

    public String getSafeLabel3() {
        return safeLabel3;
    }

    public void setSafeLabel3(final String safeLabel3) {
        this.safeLabel3 = safeLabel3;
    }

    public String getSafeContext3() {
        return safeContext3;
    }

    public void setSafeContext3(final String safeContext3) {
        this.safeContext3 = safeContext3;
    }

    public String getSafeScore3() {
        return safeScore3;
    }

    public void setSafeScore3(final String safeScore3) {
        this.safeScore3 = safeScore3;
    }

    public String getSenseLabel() {
        return senseLabel;
    }

    public void setSenseLabel(final String senseLabel) {
        this.senseLabel = senseLabel;
    }

    public String getSenseContext() {
        return senseContext;
    }

    public void setSenseContext(final String senseContext) {
        this.senseContext = senseContext;
    }

    public String getSenseScore() {
        return senseScore;
    }

    public void setSenseScore(final String senseScore) {
        this.senseScore = senseScore;
    }

    public String getTechLabel() {
        return techLabel;
    }

    public void setTechLabel(final String techLabel) {
        this.techLabel = techLabel;
    }

    public String getTechContext() {
        return techContext;
    }

    public void setTechContext(final String techContext) {
        this.techContext = techContext;
    }

    public String getTechScore() {
        return techScore;
    }

    public void setTechScore(final String techScore) {
        this.techScore = techScore;
    }

    public String getProcessLabel1() {
        return processLabel1;
    }

    public void setProcessLabel1(final String processLabel1) {
        this.processLabel1 = processLabel1;
    }

    public String getProcessContext1() {
        return processContext1;
    }

    public void setProcessContext1(final String processContext1) {
        this.processContext1 = processContext1;
    }

    public String getProcessScore1() {
        return processScore1;
    }

    public void setProcessScore1(final String processScore1) {
        this.processScore1 = processScore1;
    }

    public String getProcessLabel2() {
        return processLabel2;
    }

    public void setProcessLabel2(final String processLabel2) {
        this.processLabel2 = processLabel2;
    }

    public String getProcessContext2() {
        return processContext2;
    }

    public void setProcessContext2(final String processContext2) {
        this.processContext2 = processContext2;
    }

    public String getProcessScore2() {
        return processScore2;
    }

    public void setProcessScore2(final String processScore2) {
        this.processScore2 = processScore2;
    }

    public String getProcessLabel3() {
        return processLabel3;
    }

    public void setProcessLabel3(final String processLabel3) {
        this.processLabel3 = processLabel3;
    }

    public String getProcessContext3() {
        return processContext3;
    }

    public void setProcessContext3(final String processContext3) {
        this.processContext3 = processContext3;
    }

    public String getProcessScore3() {
        return processScore3;
    }

    public void setProcessScore3(final String processScore3) {
        this.processScore3 = processScore3;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(final String productLabel) {
        this.productLabel = productLabel;
    }

    public String getProductContext() {
        return productContext;
    }

    public void setProductContext(final String productContext) {
        this.productContext = productContext;
    }

    public String getProductScore() {
        return productScore;
    }

    public void setProductScore(final String productScore) {
        this.productScore = productScore;
    }

    public String getPlanLabel() {
        return planLabel;
    }

    public void setPlanLabel(final String planLabel) {
        this.planLabel = planLabel;
    }

    public String getPlanContext() {
        return planContext;
    }

    public void setPlanContext(final String planContext) {
        this.planContext = planContext;
    }

    public String getPlanScore() {
        return planScore;
    }

    public void setPlanScore(final String planScore) {
        this.planScore = planScore;
    }

    public String getMeetingLabel() {
        return meetingLabel;
    }

    public void setMeetingLabel(final String meetingLabel) {
        this.meetingLabel = meetingLabel;
    }

    public String getMeetingContext() {
        return meetingContext;
    }

    public void setMeetingContext(final String meetingContext) {
        this.meetingContext = meetingContext;
    }

    public String getMeetingScore() {
        return meetingScore;
    }

    public void setMeetingScore(final String meetingScore) {
        this.meetingScore = meetingScore;
    }

    public String getDataLabel() {
        return dataLabel;
    }

    public void setDataLabel(final String dataLabel) {
        this.dataLabel = dataLabel;
    }

    public String getDataContext() {
        return dataContext;
    }

    public void setDataContext(final String dataContext) {
        this.dataContext = dataContext;
    }

    public String getDataScore() {
        return dataScore;
    }

    public void setDataScore(final String dataScore) {
        this.dataScore = dataScore;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(final String estate) {
        this.estate = estate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(final String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getChargerName() {
        return chargerName;
    }

    public void setChargerName(final String chargerName) {
        this.chargerName = chargerName;
    }

    /**
     * List getters hand out the stored reference, so adding or removing items through the returned
     * list changes this record directly.
     */
    public List<TblFileBean> getSafe1ThumbImageList() {
        return safe1ThumbImageList;
    }

    /**
     * Replaces the whole reference. To append images, read the list, check it is not null, then
     * add to it.
     */
    public void setSafe1ThumbImageList(final List<TblFileBean> safe1ThumbImageList) {
        this.safe1ThumbImageList = safe1ThumbImageList;
    }

    public List<TblFileBean> getSafe2ThumbImageList() {
        return safe2ThumbImageList;
    }

    public void setSafe2ThumbImageList(final List<TblFileBean> safe2ThumbImageList) {
        this.safe2ThumbImageList = safe2ThumbImageList;
    }

    public List<TblFileBean> getSafe3ThumbImageList() {
        return safe3ThumbImageList;
    }

    public void setSafe3ThumbImageList(final List<TblFileBean> safe3ThumbImageList) {
        this.safe3ThumbImageList = safe3ThumbImageList;
    }

    public List<TblFileBean> getSenseThumbImageList() {
        return senseThumbImageList;
    }

    public void setSenseThumbImageList(final List<TblFileBean> senseThumbImageList) {
        this.senseThumbImageList = senseThumbImageList;
    }

    public List<TblFileBean> getTechThumbImageList() {
        return techThumbImageList;
    }

    public void setTechThumbImageList(final List<TblFileBean> techThumbImageList) {
        this.techThumbImageList = techThumbImageList;
    }

    public List<TblFileBean> getProcess1ThumbImageList() {
        return process1ThumbImageList;
    }

    public void setProcess1ThumbImageList(final List<TblFileBean> process1ThumbImageList) {
        this.process1ThumbImageList = process1ThumbImageList;
    }

    public List<TblFileBean> getProcess2ThumbImageList() {
        return process2ThumbImageList;
    }

    public void setProcess2ThumbImageList(final List<TblFileBean> process2ThumbImageList) {
        this.process2ThumbImageList = process2ThumbImageList;
    }

    public List<TblFileBean> getProcess3ThumbImageList() {
        return process3ThumbImageList;
    }

    public void setProcess3ThumbImageList(final List<TblFileBean> process3ThumbImageList) {
        this.process3ThumbImageList = process3ThumbImageList;
    }

    public List<TblFileBean> getProductThumbImageList() {
        return productThumbImageList;
    }

    public void setProductThumbImageList(final List<TblFileBean> productThumbImageList) {
        this.productThumbImageList = productThumbImageList;
    }

    public List<TblFileBean> getPlanThumbImageList() {
        return planThumbImageList;
    }

    public void setPlanThumbImageList(final List<TblFileBean> planThumbImageList) {
        this.planThumbImageList = planThumbImageList;
    }

    public List<TblFileBean> getMeetingThumbImageList() {
        return meetingThumbImageList;
    }

    public void setMeetingThumbImageList(final List<TblFileBean> meetingThumbImageList) {
        this.meetingThumbImageList = meetingThumbImageList;
    }

    public List<TblFileBean> getDataThumbImageList() {
        return dataThumbImageList;
    }

    /**
     * Like every other setter, this one accepts null, which later readers of dataThumbImageList
     * must handle.
     */
    public void setDataThumbImageList(final List<TblFileBean> dataThumbImageList) {
        this.dataThumbImageList = dataThumbImageList;
    }
}
