/*
 * Changes the password. submit() validates the three fields and sends sessionId, the old password
 * and the new password through the presenter. setChangePassword() always shows the server message
 * and closes the screen only when the code is "1".
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.presenter.ChagePasswordPresenter;
import com.tordabex.helper.mvp.view.ChangePasswordView;
import com.tordabex.helper.util.SPUtils;

/**
 * 修改密码：原密码、新密码和确认新密码，成功后关闭。
 */
public class ChangePasswordActvity extends BaseActivity implements ChangePasswordView {

    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etConfirmPassword;
    private ChagePasswordPresenter chagePasswordPresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change_password);
    }

    @Override
    protected void findViewById() {
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void processLogic() {
        chagePasswordPresenter = new ChagePasswordPresenter(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * The checks run in order: old password present, new password present, then confirmation equal
     * to the new password. All three fields are trimmed first, so an empty confirmation with a
     * non-empty new password fails the mismatch check.
     */
    private void submit() {
        String oldPassword = etOldPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            showToast("请输入新密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            showToast("两次输入的新密码不一致");
            return;
        }
        hintKbTwo();
        // 按位置发出：sessionId、password（原密码）、new_password
        String sessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        chagePasswordPresenter.getDataResults(sessionId, oldPassword, newPassword);
    }

    @Override
    public void setChangePassword(BaseBean baseBean) {
        // The message is shown for success and failure alike, and a failure leaves the fields
        // filled for another try.
        showToast(baseBean.getMessage());
        if ("1".equals(baseBean.getCode())) {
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
        // A network failure only closes the dialog, with no message.
        hideLoadingDialog();
    }
}
