/*
 * Connects StartActivity's annotated fields to views. The constructor looks up each required id in
 * source, casts it, and stores it in the activity's package-private field. Four of the views also
 * get a debouncing click listener that forwards to onViewClicked. The checkbox and the layout are
 * only assigned. unbind reverses all of this and clears target, so a second unbind throws.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
    protected T target;
    /**
     * The four clickable views are kept here so unbind can remove their listeners without looking
     * them up again.
     */
    private View tvUserAboutView;

    private View tvUserSecretView;
    private View btnRegisterView;
    private View btnUnregisterView;

    @UiThread
    public StartActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // The description string only appears in the exception that findRequiredView throws when
        // the id is missing from source.
        view = Utils.findRequiredView(source, R.id.tv_user_about, "field 'tvUserAbout' and method 'onViewClicked'");
        target.tvUserAbout = Utils.castView(view, R.id.tv_user_about, "field 'tvUserAbout'", TextView.class);
        this.tvUserAboutView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on register runs redirectto once.
        tvUserAboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_secret, "field 'tvSecret' and method 'onViewClicked'");
        target.tvSecret = Utils.castView(view, R.id.tv_user_secret, "field 'tvSecret'", TextView.class);
        this.tvUserSecretView = view;
        tvUserSecretView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onViewClicked'");
        target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
        this.btnRegisterView = view;
        btnRegisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_unregister, "field 'btn_unregister' and method 'onViewClicked'");
        target.btn_unregister = Utils.castView(view, R.id.btn_unregister, "field 'btn_unregister'", Button.class);
        this.btnUnregisterView = view;
        btnUnregisterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These two are looked up and typed in one call and get no listener, because their only
        // use is through the target fields.
        target.cbRememberPwd = Utils.findRequiredViewAsType(source, R.id.cb_remember_pwd, "field 'cbRememberPwd'", CheckBox.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run; clearing it again would find the view fields
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvUserAbout = null;
        target.tvSecret = null;
        target.btn_register = null;
        target.btn_unregister = null;
        target.cbRememberPwd = null;
        target.ll_view = null;

        // Removing the listeners drops the anonymous objects that hold target, so the views no
        // longer keep the activity reachable.
        tvUserAboutView.setOnClickListener(null);
        tvUserAboutView = null;
        tvUserSecretView.setOnClickListener(null);
        tvUserSecretView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        btnUnregisterView.setOnClickListener(null);
        btnUnregisterView = null;

        // Cleared last so that any later unbind call hits the guard above.
        this.target = null;
    }
}
