/*
 * Edits one profile field (nickname, company name or title), chosen by the "type" extra and
 * pre-filled from the "input" extra. save() validates the trimmed text and sends it in the slot
 * for that type, with every other optional slot null. On code "1", userApp() writes the new value
 * into the cached user JSON and returns it to the caller as "etChange" with result code 1.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.UserAppBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.UserAppPresenter;
import com.tordabex.helper.mvp.view.UserAppView;
import com.tordabex.helper.util.SPUtils;

/**
 * 修改昵称（type "disPlayName"）、公司名称（"companyName"）或职位（"zhiwei"）；input 为当前值。
 * 保存成功后改写 SPUtils 的 userInfo，并以结果码 1 返回新值 etChange。
 */
public class ChangeInfoActivity extends BaseActivity implements UserAppView {

    private TextView tvTitle;
    private EditText etChange;
    private UserAppPresenter userAppPresenter;
    /**
     * Parsed from the "userInfo" JSON in SPUtils. It may be null, and save() checks that before
     * sending.
     */
    private UserInfoBean userInfoBean;
    private String type;
    /**
     * The display word ("公司名称", "职位" or "昵称") used in the title, the hint and the empty-input
     * toast.
     */
    private String label;
    /**
     * Kept in a field because userApp() runs later and needs the exact value that was sent.
     */
    private String value;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change_info);
    }

    @Override
    protected void findViewById() {
        tvTitle = findViewById(R.id.tv_title);
        etChange = findViewById(R.id.et_change);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void processLogic() {
        userAppPresenter = new UserAppPresenter(this);
        userInfoBean = new Gson().fromJson((String) SPUtils.get(this, "userInfo", ""), UserInfoBean.class);
        type = getIntent().getStringExtra("type");
        // Any type other than "companyName" or "zhiwei", including null, is labelled as the
        // nickname.
        if ("companyName".equals(type)) {
            label = "公司名称";
        } else if ("zhiwei".equals(type)) {
            label = "职位";
        } else {
            label = "昵称";
        }
        tvTitle.setText("修改" + label);
        etChange.setHint("请输入" + label);
        String input = getIntent().getStringExtra("input");
        if (input != null) {
            etChange.setText(input);
            // Places the cursor after the pre-filled text.
            etChange.setSelection(input.length());
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * 只发出要改的一项，其余为 null（不发送）
     */
    private void save() {
        // Trimmed, so input made only of spaces counts as empty and is rejected.
        value = etChange.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            showToast("请输入" + label);
            return;
        }
        if (userInfoBean == null) {
            showToast("当前登录状态失效,请重新登录！");
            return;
        }
        hintKbTwo();
        String sessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        // Arguments in order: sessionId, userId, memberId, two unused nulls, then display name,
        // company name and title. For example, type "zhiwei" with value "经理" gives (…, null, null,
        // null, null, "经理").
        userAppPresenter.getDataResults(sessionId, userInfoBean.getUserId(), userInfoBean.getMemberId(), null, null,
                "disPlayName".equals(type) ? value : null,
                "companyName".equals(type) ? value : null,
                "zhiwei".equals(type) ? value : null);
    }

    @Override
    public void userApp(UserAppBean userAppBean) {
        // On failure the cached profile is not touched and the screen stays open.
        if (!"1".equals(userAppBean.getCode())) {
            showToast(userAppBean.getMessage());
            return;
        }
        // This mapping must match the one in save(): "zhiwei" is stored through setTitle(), and
        // every other type except "companyName" through setDisplayName().
        if ("companyName".equals(type)) {
            userInfoBean.setCompanyName(value);
        } else if ("zhiwei".equals(type)) {
            userInfoBean.setTitle(value);
        } else {
            userInfoBean.setDisplayName(value);
        }
        // The whole bean is written back, so later reads of "userInfo" see the new value.
        SPUtils.put(this, "userInfo", new Gson().toJson(userInfoBean));
        Intent data = new Intent();
        data.putExtra("etChange", value);
        setResult(1, data);
        finish();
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
