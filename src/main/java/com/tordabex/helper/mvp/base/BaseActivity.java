/*
 * Base for screens. onCreate registers the activity with the application, then calls the four
 * abstract hooks in a fixed order: layout, binding, listeners and data. onDestroy unregisters the
 * activity. Subclasses also get shared helpers: a cancelable loading dialog, a centred short
 * toast, hiding the soft keyboard, one Glide option set for images, and two visibility checks.
 */
package com.tordabex.helper.mvp.base;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;

import java.util.List;

import butterknife.ButterKnife;

/**
 * activity基类：加载布局、绑定控件、设置监听、处理逻辑，依次进行
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * At most one handle is held: showLoadingDialog replaces it and hideLoadingDialog dismisses
     * it.
     */
    private LoadingDailog dialog;

    /**
     * 加载Layout布局文件
     */
    protected abstract void loadViewLayout();

    /**
     * 初始化控件，此时控件已绑定
     */
    protected abstract void findViewById();

    /**
     * 初始化监听器
     */
    protected abstract void setListener();

    /**
     * 加载要显示的数据
     */
    protected abstract void processLogic();

    protected abstract Context getActivityContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MyApplication.getInstance().addActivity(this);
        loadViewLayout();
        // ButterKnife.bind must come after loadViewLayout, because it looks up views in the
        // content view the subclass has just set; findViewById then sees the bound fields.
        ButterKnife.bind(this);
        findViewById();
        setListener();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        // Balances the addActivity call in onCreate, so the application's list drops this activity
        // as it is destroyed.
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    //显示进度对话框
    public void showLoadingDialog() {
        // Any dialog still shown is dismissed first. Repeated calls then neither stack dialogs nor
        // lose the handle to one that is open.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(true).create();
        dialog.show();
    }

    //隐藏进度对话框
    public void hideLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //通用浮层提示
    public void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    //隐藏软键盘
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so the call
        // is skipped.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //图片加载的通用配置
    public RequestOptions getOption() {
        // Builds a new options object on each call: centre-cropped, no_img shown on failure, and
        // both the source and the transformed image cached on disk.
        return new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    //控件是否有部分显示在屏幕上
    public boolean isVisible(View view) {
        // getLocalVisibleRect returns true when any part of the view is not clipped away; the
        // filled rect is thrown away.
        return view.getLocalVisibleRect(new Rect());
    }

    //应用是否在前台
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which is treated as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Returns true only when a process with this package's name reports foreground
            // importance; if none matches, the loop ends and the method returns false.
            if (process.processName.equals(getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
