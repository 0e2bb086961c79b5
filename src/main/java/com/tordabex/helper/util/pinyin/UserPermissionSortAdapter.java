/*
 * Adapter for the permission user list. LetterSortAdapter handles the group letter, and getView
 * fills a recycled row with avatar, name and role text. Role ids map to labels through the static
 * ROLE_NAMES table, built once when the class loads. getRoleNames joins the known labels, and a
 * row with none hides its role line.
 */
package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.ProcessAnalyzeAcitivity;
import com.tordabex.helper.util.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限设置的用户列表：按字母分组，每组第一行上方显示字母，每行显示头像、名字和角色。
 * 角色 id 换成名称显示，不认识的 id 不显示。
 */
public class UserPermissionSortAdapter extends LetterSortAdapter<SortPermissionModel> {

    /**
     * 已知角色 id 对应的名称（id 与成本解析页用的一致）
     */
    private static final Map<String, String> ROLE_NAMES = new HashMap<>();

    static {
        // Keys are the id constants from ProcessAnalyzeAcitivity, so a role id in the data gets a
        // label only if it equals one of these values.
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.SUPERUSER, "超级管理");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.MANAGEUSER, "管理员");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.HOUSEUSER, "工程部主管");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.PROJECTNOMAlUSER, "项目经理");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.TABLEPRODUCTUSER, "配方员");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.NOMAlUSER, "普通用户");
    }


    public UserPermissionSortAdapter(Context mContext, List<SortPermissionModel> list) {
        super(mContext, list);
    }

    @Override
    protected String sortLettersOf(SortPermissionModel item) {
        // Groups by the row's own sortLetters field, the same key pingyinUserComparator sorts by.
        return item.sortLetters;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row view is inflated only when none is recycled; its child views are looked up
        // once and kept in the tag, so a recycled view reuses them.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_permission, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.tv_sort_letter);
            viewHolder.ivAvatar = (ImageView) view.findViewById(R.id.iv_sort_avatar);
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_sort_name);
            viewHolder.tvRoles = (TextView) view.findViewById(R.id.tv_sort_roles);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SortPermissionModel model = list.get(position);
        // Every field is rebound on each call, so a recycled view keeps no text or visibility from
        // its previous row.
        bindLetter(viewHolder.tvLetter, position);
        ImageUtil.setHeadImages(viewHolder.ivAvatar, model.getThumbUploadPath());
        // Display name, or user name when that is empty, matching the name the comparator sorted
        // by.
        viewHolder.tvName.setText(PinyinComparator.nameOf(model.getDisplayName(), model.getUserName()));
        String roles = getRoleNames(model.getRoleList());
        viewHolder.tvRoles.setText(roles);
        // Visibility is set on each bind in both directions, so a recycled row that once had roles
        // does not keep an empty role line showing.
        viewHolder.tvRoles.setVisibility(TextUtils.isEmpty(roles) ? View.GONE : View.VISIBLE);
        return view;
    }

    /**
     * 角色名称，用"、"连接，例如"项目经理、工程部主管"
     */
    private String getRoleNames(List<String> roleList) {
        StringBuilder builder = new StringBuilder();
        if (roleList != null) {
            for (String roleId : roleList) {
                // Unknown ids are skipped. For example, [MANAGEUSER, an unknown id,
                // PROJECTNOMAlUSER] gives "管理员、项目经理". Order follows the list, and a repeated id
                // repeats its label.
                String name = ROLE_NAMES.get(roleId);
                if (name == null) {
                    continue;
                }
                // The separator goes only between labels, never at the start or end; an empty or
                // null list returns "".
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(name);
            }
        }
        return builder.toString();
    }

    static class ViewHolder {
        TextView tvLetter;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvRoles;
    }
}
