/*
 * Holds the process-wide application instance and a list of activities that callers register and
 * unregister, so that open screens can be finished together. exit() finishes every registered
 * activity. exitExceptforMain() and exitExceptforPost() both keep any activity whose simple class
 * name is MainActivity. The map SDK starts only when initSdk() is called, not in onCreate().
 */
package com.tordabex.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局实例，登记打开的界面以便统一关闭
 */
public class MyApplication extends Application {

    private static final String MAIN_ACTIVITY = "MainActivity";

    private static MyApplication instance;
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() and getContext() return this stored instance, so they only work once
        // onCreate() has run.
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * 同意隐私政策后初始化第三方SDK
     */
    public void initSdk() {
        SDKInitializer.initialize(this);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有界面，退出应用
     */
    public void exit() {
        finishAllExcept(null);
    }

    /**
     * 关闭除主界面以外的所有界面
     */
    public void exitExceptforMain() {
        finishAllExcept(MAIN_ACTIVITY);
    }

    /**
     * 发布成功后关闭发布流程打开的界面，回到主界面
     */
    public void exitExceptforPost() {
        finishAllExcept(MAIN_ACTIVITY);
    }

    private void finishAllExcept(String keep) {
        // The loop runs over a copy, so activities that unregister while it is finishing them do
        // not disturb the iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            // The match is on the simple class name, so every MainActivity instance is kept. With
            // keep null, equals() is always false, so every activity is finished.
            if (!activity.getClass().getSimpleName().equals(keep)) {
                activity.finish();
            }
        }
    }
}
