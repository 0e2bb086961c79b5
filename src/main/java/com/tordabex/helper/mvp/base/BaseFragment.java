/*
 * Base fragment that splits its lifecycle into four subclass hooks and adds a loading dialog and
 * toast helpers. initData runs in onCreate, before any view exists. initView runs in onCreateView,
 * and its result is kept in mRootView and bound with ButterKnife. initListener and then loadData
 * run in onActivityCreated, after the views are bound and the host activity is created. Subclasses
 * therefore set up state first, then build and bind views, then attach listeners, and only then
 * fetch data.
 */
package com.tordabex.helper.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;

/**
 * fragment基类
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView from initView and null before that, so code that runs earlier, such as
     * initData, cannot use it.
     */
    public View mRootView;
    /**
     * Holds the last dialog built by showLoadingDialog; the reference is kept after dismissal and
     * is never cleared.
     */
    private LoadingDailog dialog;

    /**
     * 初始化变量
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 加载Layout布局文件
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化监听器
     */
    protected abstract void initListener();

    /**
     * 加载要显示的数据
     */
    protected abstract void loadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so views and ButterKnife-bound fields are not available here;
        // savedInstanceState is null on first creation.
        initData(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds only after initView returns, so annotated view fields are still unset
        // inside initView itself.
        mRootView = initView(inflater, container);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached before loadData, so any view updates that loadData causes already
        // have their handlers in place.
        initListener();
        loadData();
    }

    //显示进度对话框
    public void showLoadingDialog() {
        // Needs an attached activity for its context. Each call dismisses any previous dialog
        // before building a new one, so hideLoadingDialog reaches the one on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cancelable by the back key and by a touch outside; cancelling this way still leaves the
        // field pointing at the dialog.
        dialog = new LoadingDailog.Builder(getActivity())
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
        // Uses the host activity as the context, so call it only while the fragment is attached;
        // CENTER gravity with zero offsets puts the toast in the middle of the screen.
        Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
