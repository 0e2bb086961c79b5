/*
 * Connects UserAlphabetListActivity's five annotated fields to views found in source. Only the
 * back image and the Next button get debouncing click listeners, both forwarding to onViewClicked.
 * The list, sidebar and dialog views are not handled here. unbind nulls the fields, removes both
 * listeners and clears target, after which a second call throws.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;

public class UserAlphabetListActivity_ViewBinding<T extends UserAlphabetListActivity> implements Unbinder {
    protected T target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View ivBackView;
    private View btnNextView;

    @UiThread
    public UserAlphabetListActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        this.btnNextView = view;
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ivSearch is bound but gets no listener; searching goes through the keyboard action and
        // text changes in the activity.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.ivBack = null;
        target.etSearchName = null;
        target.btnNext = null;
        target.ivSearch = null;

        // Removing the listeners drops their reference to target, so the views no longer keep the
        // activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        this.target = null;
    }
}
