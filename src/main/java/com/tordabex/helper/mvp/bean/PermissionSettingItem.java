/*
 * Describes one user in the permission list: identity, display names, two picture paths and the
 * ids of the roles the user holds. It is Serializable, so it can be passed whole between screens.
 * Every member is a String or a list of Strings, which keeps serialization working as long as the
 * list object itself is serializable.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One user of the permission list (PermissionUserListBean.userAlphabetMap).
 */
public class PermissionSettingItem implements Serializable {

    private String userId;
    private String userName;
    private String displayName;
    private String ownerName;
    private String thumbUploadPath;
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
