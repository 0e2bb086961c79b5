/*
 * Row model for the permission user list. It reuses PermissionSettingItem's user and role fields
 * and adds the same public group key and spelling fields as SortModel. Every constructor argument
 * goes through a setter, so the role list passes through the override below.
 */
package com.tordabex.helper.util.pinyin;

import com.tordabex.helper.mvp.bean.PermissionSettingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置列表的一行（一个用户和他的角色 id）。点击后放进 Intent 传给角色页，所以可序列化。
 */
public class SortPermissionModel extends PermissionSettingItem {

    private static final long serialVersionUID = 1L;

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
        setUserId(userId);
        setUserName(userName);
        setDisplayName(displayName);
        setOwnerName(ownerName);
        setThumbUploadPath(thumbUploadPath);
        setFileUploadPath(fileUploadPath);
        setRoleList(roleList);
    }

    /**
     * 角色 id，复制成 ArrayList 保存，保证可序列化
     */
    @Override
    public void setRoleList(List<String> roleList) {
        // Null becomes an empty list, and the copy means later edits to the caller's list do not
        // change this row.
        super.setRoleList(roleList == null ? new ArrayList<String>() : new ArrayList<String>(roleList));
    }
}
