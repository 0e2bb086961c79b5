/*
 * Handles login, registration and password reset on one screen of three panels; showPanel keeps
 * exactly one of them visible. Each button checks its fields locally, hides the keyboard and hands
 * the values to its presenter, and replies come back through the four view callbacks. Verification
 * codes link the flows: requestCode records which type and phone it asked for, getYzmCode files a
 * successful reply under that type, and register or forget checks the typed code against it
 * through checkCode. A successful registration or reset returns to the login panel; a successful
 * login stores the session and closes the screen.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ForgetBean;
import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.bean.RegisterBean;
import com.tordabex.helper.mvp.bean.VerifyCodeBean;
import com.tordabex.helper.mvp.presenter.ForgetPresenter;
import com.tordabex.helper.mvp.presenter.GetLoginInfoPresenter;
import com.tordabex.helper.mvp.presenter.RegisterPresenter;
import com.tordabex.helper.mvp.presenter.VerifyCodePresenter;
import com.tordabex.helper.mvp.view.ForgetView;
import com.tordabex.helper.mvp.view.GetLoginInfoView;
import com.tordabex.helper.mvp.view.RegisterView;
import com.tordabex.helper.mvp.view.VerifyCodeView;
import com.tordabex.helper.util.SPUtils;

/**
 * 登录。登录成功后保存 sessionId 和 userInfo（登录返回的用户信息的 JSON）并关闭，回到 TAB 页。
 * 同一界面里还有两个面板：注册（手机号、验证码、昵称、密码）和找回密码（手机号、验证码、新密码）。
 */
public class LoginActivity extends BaseActivity implements GetLoginInfoView, RegisterView, VerifyCodeView, ForgetView {

    /**
     * 验证码类型：注册、找回密码
     */
    private static final String VERIFY_TYPE_REGISTER = "1";
    /**
     * These strings are sent as the verify type and also decide, in getYzmCode, where a returned
     * code is stored. Any type other than the register one is filed as a reset code.
     */
    private static final String VERIFY_TYPE_FORGET = "2";

    private TextView tvTitle;
    private LinearLayout llLogin;
    private LinearLayout llRegister;
    private LinearLayout llForget;
    private EditText etUserName;
    private EditText etPassword;
    private EditText etRegisterPhone;
    private EditText etRegisterCode;
    private EditText etRegisterName;
    private EditText etRegisterPassword;
    private EditText etForgetPhone;
    private EditText etForgetCode;
    private EditText etForgetPassword;

    private GetLoginInfoPresenter getLoginInfoPresenter;
    private RegisterPresenter registerPresenter;
    private VerifyCodePresenter verifyCodePresenter;
    private ForgetPresenter forgetPresenter;

    /**
     * 正在请求的验证码类型，以及每种类型最近一次发到的手机号和服务器返回的验证码
     */
    private String requestCodeType;
    /**
     * Only the latest request is recorded, so the next code reply is filed under the type and
     * phone asked for last.
     */
    private String requestCodePhone;
    /**
     * The phone and code for each type stay null until a code request of that type succeeds. A
     * null phone makes checkCode reject, which enforces getting a code first.
     */
    private String registerPhone;
    private String registerCode;
    private String forgetPhone;
    private String forgetCode;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void findViewById() {
        tvTitle = findViewById(R.id.tv_title);
        llLogin = findViewById(R.id.ll_login);
        llRegister = findViewById(R.id.ll_register);
        llForget = findViewById(R.id.ll_forget);
        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        etRegisterPhone = findViewById(R.id.et_register_phone);
        etRegisterCode = findViewById(R.id.et_register_code);
        etRegisterName = findViewById(R.id.et_register_name);
        etRegisterPassword = findViewById(R.id.et_register_password);
        etForgetPhone = findViewById(R.id.et_forget_phone);
        etForgetCode = findViewById(R.id.et_forget_code);
        etForgetPassword = findViewById(R.id.et_forget_password);
    }

    @Override
    protected void setListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        // Each id listed must exist in activity_login, since the findViewById result is used
        // without a null check. All eight buttons share one listener that defers to onViewClicked.
        int[] ids = {R.id.tv_back, R.id.btn_login, R.id.tv_to_register, R.id.tv_to_forget, R.id.btn_register_code,
                R.id.btn_register, R.id.btn_forget_code, R.id.btn_forget};
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    protected void processLogic() {
        // The presenters are built here, not in findViewById, so the click handlers rely on
        // processLogic having run before any tap.
        getLoginInfoPresenter = new GetLoginInfoPresenter(this);
        registerPresenter = new RegisterPresenter(this);
        verifyCodePresenter = new VerifyCodePresenter(this);
        forgetPresenter = new ForgetPresenter(this);
        // Starting on the login panel also sets the title, whatever visibility the layout itself
        // declares.
        showPanel(llLogin);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_to_register:
                showPanel(llRegister);
                break;
            case R.id.tv_to_forget:
                showPanel(llForget);
                break;
            case R.id.btn_register_code:
                requestCode(etRegisterPhone, VERIFY_TYPE_REGISTER);
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.btn_forget_code:
                requestCode(etForgetPhone, VERIFY_TYPE_FORGET);
                break;
            case R.id.btn_forget:
                forget();
                break;
        }
    }

    /**
     * 注册和找回密码面板上返回先回到登录面板
     */
    @Override
    public void onBackPressed() {
        if (llLogin.getVisibility() != View.VISIBLE) {
            showPanel(llLogin);
            return;
        }
        super.onBackPressed();
    }

    private void showPanel(LinearLayout panel) {
        // All three panels are set on every call, so exactly one is visible, which lets
        // onBackPressed test llLogin alone.
        llLogin.setVisibility(panel == llLogin ? View.VISIBLE : View.GONE);
        llRegister.setVisibility(panel == llRegister ? View.VISIBLE : View.GONE);
        llForget.setVisibility(panel == llForget ? View.VISIBLE : View.GONE);
        if (panel == llRegister) {
            tvTitle.setText("注册");
        } else if (panel == llForget) {
            tvTitle.setText("找回密码");
        } else {
            tvTitle.setText("登录");
        }
    }

    private static String textOf(EditText editText) {
        // Because of the trim, input of only spaces counts as empty in the checks, and " 138 " is
        // sent as "138".
        return editText.getText().toString().trim();
    }

    private void login() {
        String userName = textOf(etUserName);
        String password = textOf(etPassword);
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入手机号或账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        hintKbTwo();
        getLoginInfoPresenter.getDataResults(userName, password);
    }

    private void requestCode(EditText etPhone, String verifyType) {
        String phone = textOf(etPhone);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The type and phone are recorded before sending, because the reply callback gets only the
        // bean and needs them to know which flow and number it belongs to.
        requestCodeType = verifyType;
        requestCodePhone = phone;
        verifyCodePresenter.getDataResults(phone, verifyType);
    }

    /**
     * 必须先向该手机号成功获取验证码；服务器返回了发出的验证码时，输入的验证码必须与之相符
     */
    private boolean checkCode(String phone, String code, String sentPhone, String sentCode) {
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return false;
        }
        // Example: with code 1234 sent to phone P, P with 1234 passes, while P with 1235 or any
        // other phone fails. If the reply carried no code, any non-empty input passes for P. With
        // no successful request yet, sentPhone is null, equals returns false, and the check fails.
        if (!phone.equals(sentPhone) || (!TextUtils.isEmpty(sentCode) && !sentCode.equals(code))) {
            showToast("验证码错误");
            return false;
        }
        return true;
    }

    private void register() {
        String phone = textOf(etRegisterPhone);
        String password = textOf(etRegisterPassword);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Checks run in order: phone, then code, then password, and the first failure shows its
        // toast and stops. The nickname has no check and may be sent empty.
        if (!checkCode(phone, textOf(etRegisterCode), registerPhone, registerCode)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请设置密码");
            return;
        }
        hintKbTwo();
        // 第三个参数按位置作为 displayName 发出
        registerPresenter.getDataResults(phone, password, textOf(etRegisterName));
    }

    private void forget() {
        String phone = textOf(etForgetPhone);
        String password = textOf(etForgetPassword);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!checkCode(phone, textOf(etForgetCode), forgetPhone, forgetCode)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        hintKbTwo();
        forgetPresenter.getDataResults(phone, password);
    }

    /**
     * 注册或找回密码成功后回到登录面板，手机号已填好
     */
    private void backToLogin(String phone) {
        etUserName.setText(phone);
        etPassword.setText("");
        showPanel(llLogin);
    }

    @Override
    public void getLoginInfo(LoginBean loginBean) {
        // "1".equals keeps a null code from throwing. Any code other than "1" counts as failure
        // and shows the server's message.
        if (!"1".equals(loginBean.getCode())) {
            showToast(loginBean.getMessage());
            return;
        }
        // Both values are written before finish. The user info is kept as Gson JSON, so any reader
        // of "userInfo" must parse it back into the matching type.
        SPUtils.put(this, "sessionId", loginBean.getSessionId());
        SPUtils.put(this, "userInfo", new Gson().toJson(loginBean.getUserInfo()));
        finish();
    }

    @Override
    public void getYzmCode(VerifyCodeBean verifyCodeBean) {
        // The message is shown for success and failure alike. On failure, the stored phone and
        // code for that type are left as they were.
        showToast(verifyCodeBean.getMessage());
        if (!"1".equals(verifyCodeBean.getCode())) {
            return;
        }
        if (VERIFY_TYPE_REGISTER.equals(requestCodeType)) {
            registerPhone = requestCodePhone;
            registerCode = verifyCodeBean.getVerifyCode();
        } else {
            forgetPhone = requestCodePhone;
            forgetCode = verifyCodeBean.getVerifyCode();
        }
    }

    @Override
    public void getRegisterInfo(RegisterBean registerBean) {
        showToast(registerBean.getMessage());
        if ("1".equals(registerBean.getCode())) {
            // Only the code is cleared. backToLogin fills the login field from the phone text as
            // it reads now, which may differ from the phone that was sent.
            registerCode = null;
            backToLogin(textOf(etRegisterPhone));
        }
    }

    @Override
    public void getForgetInfo(ForgetBean forgetBean) {
        showToast(forgetBean.getMessage());
        if ("1".equals(forgetBean.getCode())) {
            forgetCode = null;
            backToLogin(textOf(etForgetPhone));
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
        // Only the dialog is closed. Nothing else is reset, so the user can tap again.
        hideLoadingDialog();
    }
}
