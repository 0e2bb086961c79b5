package com.tordabex.helper.util.pinyin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置列表的一行（一个用户和他的角色 id）。点击后放进 Intent 传给角色页，所以可序列化。
 */
public class SortPermissionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String userName;
    private String displayName;
    private String ownerName;
    private String thumbUploadPath;
    private String fileUploadPath;
    /**
     * 角色 id，复制成 ArrayList 保存，保证可序列化
     */
    private List<String> roleList;
    /**
     * 所在分组的字母（服务端返回的分组 key）
     */
    public String sortLetters;
    /**
     * 分组 key 的简拼和全拼
     */
    public SortToken sortToken = new SortToken();

    public SortPermissionModel(String userId, String userName, String displayName, String ownerName,
                               String thumbUploadPath, String fileUploadPath, List<String> roleList) {
        this.userId = userId;
        this.userName = userName;
        this.displayName = displayName;
        this.ownerName = ownerName;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
        setRoleList(roleList);
    }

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
        this.roleList = roleList == null ? new ArrayList<String>() : new ArrayList<String>(roleList);
    }
}
