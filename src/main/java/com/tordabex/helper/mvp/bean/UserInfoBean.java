package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * The logged-in user. It is kept as JSON under the SPUtils key "userInfo"; screens that
 * edit the profile write the changed copy back there.
 */
public class UserInfoBean {

    private String userId;
    private String memberId;
    /**
     * Login name, the phone number.
     */
    private String userName;
    /**
     * Nickname.
     */
    private String displayName;
    private String companyName;
    /**
     * Job title (职位).
     */
    private String title;
    /**
     * Name of the inviting owner.
     */
    private String ownerName;
    /**
     * Head picture thumbnail; a path containing "/storage" is a local file.
     */
    private String thumbUploadPath;
    /**
     * Full-size head picture.
     */
    private String fileUploadPath;
    /**
     * Role ids of the user.
     */
    private List<String> roleList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getThumbUploadPath() {
        return thumbUploadPath;
    }

    public void setThumbUploadPath(String thumbUploadPath) {
        this.thumbUploadPath = thumbUploadPath;
    }

    public String getFileUploadPath() {
        return fileUploadPath;
    }

    public void setFileUploadPath(String fileUploadPath) {
        this.fileUploadPath = fileUploadPath;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }
}
