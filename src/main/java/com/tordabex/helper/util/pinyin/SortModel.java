/*
 * Plain data holder for one row of the letter-grouped user lists, read by PinyinComparator for
 * ordering and by myInviteAdapter for the row view. The user fields are private behind getters and
 * setters. The group key and its spellings are public fields written directly: sortLetters starts
 * as null, and sortToken starts as a SortToken with empty spellings.
 */
package com.tordabex.helper.util.pinyin;

/**
 * 按字母分组的用户列表（邀请人、我邀请的人）的一行。
 */
public class SortModel {

    private String ownerName;
    private String userId;
    private String userName;
    private String displayName;
    private String thumbUploadPath;
    private String fileUploadPath;
    /**
     * 所在分组的字母（服务端返回的分组 key）
     */
    public String sortLetters;
    /**
     * 分组 key 的简拼和全拼
     */
    public SortToken sortToken = new SortToken();

    /**
     * The constructor does not touch sortLetters or sortToken; callers set sortLetters themselves,
     * since it is the key the comparator and adapter group by.
     */
    public SortModel(String ownerName, String userId, String userName, String displayName,
                     String thumbUploadPath, String fileUploadPath) {
        this.ownerName = ownerName;
        this.userId = userId;
        this.userName = userName;
        this.displayName = displayName;
        this.thumbUploadPath = thumbUploadPath;
        this.fileUploadPath = fileUploadPath;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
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
}
