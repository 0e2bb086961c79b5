/*
 * Runs the launch screen: it fades the splash layout in and, if the user has already agreed to the
 * terms, moves on to MainActivity when the fade ends. Otherwise it shows an agreement panel where
 * the user must tick a checkbox and press register before continuing, or press the other button to
 * quit. The agreement flag is read in loadViewLayout and also used by findViewById and the
 * animation listener, so loadViewLayout must run before either of them. Both the automatic route
 * and the register button end in redirectto, which initializes the SDK, waits briefly, starts
 * MainActivity and finishes this screen.
 */
package com.tordabex.helper.mvp.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordabex.helper.MainActivity;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.PreferencesUtils;

public class StartActivity extends BaseActivity {

    @BindView(R.id.tv_user_about)
    TextView tvUserAbout;
    @BindView(R.id.tv_user_secret)
    TextView tvSecret;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.btn_unregister)
    Button btn_unregister;
    @BindView(R.id.cb_remember_pwd)
    CheckBox cbRememberPwd;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Loaded from preferences in loadViewLayout; it decides whether the agreement panel is shown
     * and whether the end of the animation navigates on its own.
     */
    boolean isAgree;
    private PreferencesUtils preferencesUtils;
    /**
     * Ends the wait loop in redirectto early; it is only set to true there, when a sleep is
     * interrupted.
     */
    boolean isok = false;

    @Override
    protected void loadViewLayout() {
        // Opened here, before any other method touches preferencesUtils; the register click later
        // writes the same key into this store.
        preferencesUtils = new PreferencesUtils(getApplicationContext(), "aideyou");
        isAgree = preferencesUtils.getBoolean("isAgree", false);
        View view = View.inflate(this, R.layout.splash, null);
        setContentView(view);
        // Fades from 30% to full opacity over 2000 ms; its end is the only automatic path forward.
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(2000);
        view.setAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // When the user has not agreed, nothing happens here, and the only way on is the
                // register button.
                if (isAgree) {
                    redirectto();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reached both from the animation end and from the register click; finish() removes the splash
     * so Back from MainActivity does not return to it.
     */
    private void redirectto() {
        MyApplication.getInstance().initSdk();

        // Trace: count goes 0→1, 1→2 and 2→3, then 3 <= 2 fails, so there are at most three 500 ms
        // sleeps (1.5 s) on the calling thread. If a sleep is interrupted, a toast is shown and
        // isok stops the loop, but navigation still goes ahead.
        int count = 0;
        while (!isok && count <= 2) {
            count++;
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Toast.makeText(StartActivity.this, "应用初始化异常", Toast.LENGTH_SHORT).show();
                isok = true;
            }
        }

        Intent intent = new Intent(StartActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void findViewById() {
        // Depends on isAgree having been loaded in loadViewLayout; returning users who agreed
        // never see the panel.
        if (isAgree) {
            ll_view.setVisibility(View.GONE);
        } else {
            ll_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return null;
    }


    /**
     * Receives the four clicks wired up by StartActivity_ViewBinding.
     */
    @OnClick({R.id.tv_user_secret, R.id.tv_user_about, R.id.btn_register, R.id.btn_unregister})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_user_secret:
                intent = new Intent(this, WebViewActvity.class);
                // Both links open the same WebViewActvity and differ only in the "type" extra: 1
                // here, 0 for the about link.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_user_about:
                intent = new Intent(this, WebViewActvity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.btn_register:
                // Without the tick the method only shows a toast and returns, so nothing is saved
                // and there is no navigation.
                if (!cbRememberPwd.isChecked()) {
                    showToast("请选阅读《用户注册协议》和《隐私政策》，并勾选同意");
                    return;
                }
                // Saved before navigating, so the next launch reads isAgree as true, hides the
                // panel and continues automatically when the fade ends.
                preferencesUtils.putBoolean("isAgree", true);
                redirectto();
                break;
            case R.id.btn_unregister:
                // Unticks the box before asking. Confirm stops this package's background processes
                // and exits the process. Cancel does nothing, which leaves the box unticked.
                cbRememberPwd.setChecked(false);
                AppUtils.showTipDialog(StartActivity.this, "温馨提示", "是否确认退出应用？", new AppUtils.OnBack() {
                    @Override
                    public void onComfirm() {
                        ActivityManager mManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        mManager.killBackgroundProcesses(mContext.getPackageName());
                        System.exit(0);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }
}
