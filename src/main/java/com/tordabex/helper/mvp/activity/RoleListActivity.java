/*
 * Shows every role as a multiple-choice list, pre-checks the roles the user already has, and saves
 * the checked set. processLogic creates both presenters and requests the role list.
 * permissionUserList then fills roles and roleNames in step, so ListView row i, roleNames[i] and
 * roles[i] always describe the same role. save joins the checked rows' ids and sends them with the
 * user id, and updateRole closes the screen only on code "1". findViewById reads the "user" extra
 * straight away, so the caller must supply it.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ResultBean;
import com.tordabex.helper.mvp.bean.RoleList;
import com.tordabex.helper.mvp.presenter.RoleListPresenter;
import com.tordabex.helper.mvp.presenter.UpdateRolePresenter;
import com.tordabex.helper.mvp.view.RoleListView;
import com.tordabex.helper.mvp.view.UpdateRoleView;
import com.tordabex.helper.util.pinyin.SortPermissionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色设置：列出全部角色（mapps.role.getRoleForPage），勾上用户现有的角色；改选后保存
 * （mapps.role.updateUserRole），成功后关闭。权限设置列表回到前台时会重新查询，显示新的角色。
 * 从 PermissionSettingListActivity 进入，extra "user" 是那一行的 SortPermissionModel。
 */
public class RoleListActivity extends BaseActivity implements RoleListView, UpdateRoleView {

    private SortPermissionModel user;
    private ListView lvRoles;
    /**
     * Backed by roleNames, so it must be notified whenever that list is rebuilt.
     */
    private ArrayAdapter<String> adapter;
    /**
     * 服务端返回的角色，与列表的行一一对应
     */
    private final List<RoleList.RoleBean> roles = new ArrayList<>();
    /**
     * Row labels kept index-aligned with roles; a missing name becomes "" rather than being
     * skipped, so the row count still matches.
     */
    private final List<String> roleNames = new ArrayList<>();
    private RoleListPresenter roleListPresenter;
    private UpdateRolePresenter updateRolePresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_role_list);
    }

    @Override
    protected void findViewById() {
        user = (SortPermissionModel) getIntent().getSerializableExtra("user");
        lvRoles = findViewById(R.id.lv_roles);
        // The multiple-choice row layout shows a checkbox, but the checked state lives in the
        // ListView (setItemChecked / getCheckedItemPositions), not in this adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, roleNames);
        lvRoles.setAdapter(adapter);
        // Falls back to the login name when the display name is empty.
        String name = TextUtils.isEmpty(user.getDisplayName()) ? user.getUserName() : user.getDisplayName();
        ((TextView) findViewById(R.id.tv_user_name)).setText("用户：" + name);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void processLogic() {
        roleListPresenter = new RoleListPresenter(this);
        updateRolePresenter = new UpdateRolePresenter(this);
        // Only the role list is requested here; updateRolePresenter is used only by save.
        roleListPresenter.getDataResults();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * 勾选的角色 id 按列表顺序用逗号连接后保存。
     */
    private void save() {
        StringBuilder roleIds = new StringBuilder();
        // Keyed by row position; a row never checked reads false.
        SparseBooleanArray checked = lvRoles.getCheckedItemPositions();
        // Walks rows in list order, so ids come out in row order whatever order they were ticked
        // in. Example: rows 0 and 2 checked with ids 5 and 9 gives "5,9". If no row is checked, an
        // empty string is sent.
        for (int i = 0; i < roles.size(); i++) {
            if (checked.get(i)) {
                if (roleIds.length() > 0) {
                    roleIds.append(",");
                }
                roleIds.append(roles.get(i).getRoleId());
            }
        }
        // 按位置发出：用户 id、角色 id（UpdateRoleModel 再按 HttpData.updateRole 的顺序交换）
        updateRolePresenter.getDataResults(user.getUserId(), roleIds.toString());
    }

    @Override
    public void permissionUserList(RoleList roleList) {
        // "1" means success; on any other code only the server message is shown and the current
        // list stays as it was.
        if ("1".equals(roleList.getCode())) {
            roles.clear();
            roleNames.clear();
            if (roleList.getRoleList() != null) {
                roles.addAll(roleList.getRoleList());
            }
            for (RoleList.RoleBean role : roles) {
                roleNames.add(TextUtils.isEmpty(role.getRoleName()) ? "" : role.getRoleName());
            }
            // Notified after both lists are rebuilt, so the ListView sees the new count before
            // rows are checked.
            adapter.notifyDataSetChanged();
            // 用户现有的角色打勾
            for (int i = 0; i < roles.size(); i++) {
                // Every row gets an explicit state, so check marks from an earlier load are
                // overwritten. A row is checked when the user's role list contains that role's id.
                lvRoles.setItemChecked(i, user.getRoleList().contains(roles.get(i).getRoleId()));
            }
        } else {
            showToast(roleList.getMessage());
        }
    }

    @Override
    public void updateRole(ResultBean resultBean) {
        showToast(resultBean.getMessage());
        // The message is shown either way; on failure the screen stays open so the user can change
        // the selection and save again.
        if ("1".equals(resultBean.getCode())) {
            finish();
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }
}
