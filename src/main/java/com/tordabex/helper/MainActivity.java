/*
 * Serves as the main screen that gates the app on a stored session and then walks the user through
 * runtime permissions. On resume it reads the saved session id: an empty id opens the login
 * screen, otherwise the presenter validates it, and a failed validation clears the id and opens
 * login again. Returning from login starts the permission chain, which asks for one permission at
 * a time and moves an index forward through the result callback. Back presses exit the app only
 * when repeated within two seconds.
 */
package com.tordabex.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ValidateSessionIdBean;
import com.tordabex.helper.mvp.presenter.ValidateSeesionPresenter;
import com.tordabex.helper.mvp.view.ValidateSessionIdInfoView;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.MyDialog;
import com.tordabex.helper.util.PreferencesUtils;
import com.tordabex.helper.util.SPUtils;
import com.umeng.socialize.UMShareAPI;

public class MainActivity extends BaseActivity implements ValidateSessionIdInfoView {

    private ValidateSeesionPresenter validateSeesionPresenter;
    private String sessionId;
    /**
     * True once the session has been checked; onStop clears it when the app goes to the
     * background, so the next onResume checks the session again.
     */
    private boolean isActive = false;
    /**
     * Request code sent with every single-permission request.
     */
    private int mPermissionRequestCode = 100;
    /**
     * Position in mPermissionArray of the permission being handled; it only moves forward and is
     * never reset, so a later pass resumes where the last one stopped.
     */
    private int mPermissionIndex = 0;
    private String mCurrentPermission;
    PreferencesUtils preferencesUtils;
    private String[] mPermissionArray = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };
    /**
     * Set whenever the login screen is launched, so the next onResume runs the permission flow
     * once and clears it.
     */
    private boolean isfromlogin = false;
    private MyDialog myDialog = null;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; at zero the elapsed
     * time is always over two seconds, so the first press shows the toast.
     */
    private long mExitTime = 0;

    @Override
    protected void findViewById() {

    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_main);
        validateSeesionPresenter = new ValidateSeesionPresenter(this);
        // 会话只在 onResume 里检查（首次 onResume 时 isActive 为 false），登录页只打开一次
    }

    @Override
    protected Context getActivityContext() {
        return null;
    }


    /**
     * Does nothing below API 23. On the first run, while some permission is still missing, it
     * shows an explanation dialog and starts the chain only when the user confirms, then stores
     * isFirstAuth as false. Cancelling leaves the flag true, so the dialog comes back on a later
     * call. In every other case it requests straight from the current index.
     */
    private void handlePermissions() {
        mCurrentPermission = mPermissionArray[mPermissionIndex];
        if (Build.VERSION.SDK_INT >= 23) {
            preferencesUtils = new PreferencesUtils(getApplicationContext(), "aideyou");
            if (preferencesUtils.getBoolean("isFirstAuth", true) && !isAllPermissionAuth(mPermissionArray)) {
                // 首次且权限未全部授权时才弹框
                if (myDialog == null || !myDialog.isShowing()) {
                    myDialog = AppUtils.showTipDialog(MainActivity.this, "更好的服务需要授权以下内容", "设备存储权限\r\n用于分享最新的案例内容\r\n地理位置权限\r\n用于展示附近的涂料案例", new AppUtils.OnBack() {
                        @Override
                        public void onComfirm() {
                            applyPermission(mCurrentPermission);
                            preferencesUtils.putBoolean("isFirstAuth", false);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

            } else {
                mCurrentPermission = mPermissionArray[mPermissionIndex];
                applyPermission(mCurrentPermission);
            }
        }
    }

    /**
     * 判断是否所有权限都已授权
     */
    private boolean isAllPermissionAuth(String[] permissions) {
        // Stays true below API 23 and for an empty array; one missing permission makes it false,
        // though the loop still checks the rest.
        boolean isHavePermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < permissions.length; i++) {
                if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    isHavePermission = false;
                }
            }
        }
        return isHavePermission;
    }

    /**
     * Requests a single permission, or, if it is already granted, moves the index forward and
     * recurses to the next one. For the two entries: a granted location permission moves on to
     * storage at index 1, and a granted storage permission hits the last index and returns, ending
     * the chain. Once a request is shown to the user this call ends, and the chain continues in
     * onRequestPermissionsResult.
     */
    private void applyPermission(String permission) {
        // An empty or null name ends the chain here.
        if (TextUtils.isEmpty(permission)) return;

        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission}, mPermissionRequestCode);
            } else {
                if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    if ("android.permission.READ_PHONE_STATE".equals(permission)) {

                    }
                }

                if (mPermissionIndex >= mPermissionArray.length - 1) {
                    return;
                } else {
                    //授权完一个继续授权
                    mCurrentPermission = mPermissionArray[++mPermissionIndex];
                    applyPermission(mCurrentPermission);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= 23 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //如果 拒绝授权 && 本次申请需要提示
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    applyPermission(mCurrentPermission);
                }
            } else {
                //授权被允许
                if ("android.permission.READ_PHONE_STATE".equals(permissions[0])) {

                }

                if (mPermissionIndex >= mPermissionArray.length - 1) {
                    return;
                } else {
                    //授权完一个继续授权
                    mCurrentPermission = mPermissionArray[++mPermissionIndex];
                    applyPermission(mCurrentPermission);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Example: with mExitTime at 0 the first press shows the toast and records the time; a
        // second press 1500 ms later exits, while one 2500 ms later shows the toast again.
        if (System.currentTimeMillis() - mExitTime > 2000L) {
            // 如果两次按键时间间隔大于2000毫秒，则不退出
            showToast(getString(R.string.exit_toast));
            // 更新mExitTime
            mExitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, using the same two-second rule as
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000L) {
                // 如果两次按键时间间隔大于2000毫秒，则不退出
                showToast(getString(R.string.exit_toast));
                // 更新mExitTime
                mExitTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only place the permission flow starts, and the flag is cleared so later
        // resumes do not start it again.
        if (isfromlogin) {
            handlePermissions();
            isfromlogin = false;
        }
        // The session is checked on the first resume and again after the app has been in the
        // background, not on every resume.
        if (!isActive) {
            isActive = true;
            // The empty default means a missing id sends the user to login.
            sessionId = String.valueOf(SPUtils.get(MainActivity.this,"sessionId",""));
            if(TextUtils.isEmpty(sessionId)){
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                isfromlogin = true;
                startActivity(intent);
            }else{
                validateSeesionPresenter.getDataResults(sessionId);
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isActive is cleared only when the app itself is no longer in the foreground, so the next
        // onResume checks the session again.
        if (!isAppOnForeground()) {
            //app 进入后台
            isActive = false;//记录当前已进入后台
        }
    }


    /**
     * 显示loading框
     */
    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    /**
     * 隐藏loading框
     */
    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * 加载失败时隐藏loading框
     */
    @Override
    public void showLoadFailMsg() {
        // A failure only hides the loading dialog; the stored session is kept and no login screen
        // opens.
        hideLoadingDialog();
    }

    @Override
    public void validateSessionId(ValidateSessionIdBean bean) {
        // Any code other than "1", including a null code, counts as an invalid session. The stored
        // id is blanked so the next check goes straight to login, and isfromlogin makes the return
        // from login start the permission flow.
        if(!"1".equals(bean.getCode())){
            showToast("当前登录状态失效,请重新登录！");
            SPUtils.put(MainActivity.this,"sessionId","");
            isfromlogin = true;
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so that results of screens it started reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
