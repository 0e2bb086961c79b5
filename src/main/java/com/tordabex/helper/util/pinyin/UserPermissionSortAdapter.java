package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.ProcessAnalyzeAcitivity;
import com.tordabex.helper.util.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限设置的用户列表：按字母分组，每组第一行上方显示字母，每行显示头像、名字和角色。
 * 角色 id 换成名称显示，不认识的 id 不显示。
 */
public class UserPermissionSortAdapter extends BaseAdapter {

    /**
     * 已知角色 id 对应的名称（id 与成本解析页用的一致）
     */
    private static final Map<String, String> ROLE_NAMES = new HashMap<>();

    static {
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.SUPERUSER, "超级管理");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.MANAGEUSER, "管理员");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.HOUSEUSER, "工程部主管");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.PROJECTNOMAlUSER, "项目经理");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.TABLEPRODUCTUSER, "配方员");
        ROLE_NAMES.put(ProcessAnalyzeAcitivity.NOMAlUSER, "普通用户");
    }

    private Context mContext;
    private List<SortPermissionModel> list;

    public UserPermissionSortAdapter(Context mContext, List<SortPermissionModel> list) {
        this.mContext = mContext;
        this.list = list == null ? new ArrayList<SortPermissionModel>() : list;
    }

    /**
     * 数据变化时刷新列表（可以传入构造时的同一个 List）
     */
    public void updateListView(List<SortPermissionModel> list) {
        this.list = list == null ? new ArrayList<SortPermissionModel>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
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
        char section = getSectionForPosition(position);
        // 该分组的第一行显示分组字母
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(String.valueOf(section));
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        ImageUtil.setHeadImages(viewHolder.ivAvatar, model.getThumbUploadPath());
        viewHolder.tvName.setText(PinyinComparator.nameOf(model.getDisplayName(), model.getUserName()));
        String roles = getRoleNames(model.getRoleList());
        viewHolder.tvRoles.setText(roles);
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
                String name = ROLE_NAMES.get(roleId);
                if (name == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(name);
            }
        }
        return builder.toString();
    }

    /**
     * 第 position 行所在分组的字母（A-Z 或 #）
     */
    public char getSectionForPosition(int position) {
        return CharacterParser.getInstance().getSortLetter(list.get(position).sortLetters).charAt(0);
    }

    /**
     * 分组字母 section 第一次出现的行，没有这个分组时为 -1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            if (getSectionForPosition(i) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView tvLetter;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvRoles;
    }
}
