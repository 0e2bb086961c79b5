/*
 * Connects ThirdFragment's bound fields and its click handler to views found in a given root, and
 * undoes that on unbind. The constructor throws if either view is missing, and it sends debounced
 * taps on tv_appointment to onViewClicked.
 */
package com.tordabex.helper.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ThirdFragment_ViewBinding<T extends ThirdFragment> implements Unbinder       {
    protected T target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View tvAppointmentView;

    @UiThread
    public ThirdFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onViewClicked'");
        target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
        tvAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    }

    /**
     * Clears the fragment's view fields and detaches the listener, and it can run only once: a
     * second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAppointment = null;
        target.mRecyclerView = null;

        tvAppointmentView.setOnClickListener(null);
        tvAppointmentView = null;

        this.target = null;
    }
}
