/*
 * Connects TabFragment to its inflated tab bar. For each of the five tabs, the constructor stores
 * the icon, label and container views on the fragment. It also sets a click listener on each
 * container that calls the fragment's onViewClicked with the clicked view. unbind clears those
 * fields and removes the listeners, and it may run only once per binding. The five container views
 * are also kept in private fields so that unbind can reach them.
 */
package com.tordabex.helper.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;

/**
 * target is set to null by unbind and serves as the already-unbound flag.
 */
public class TabFragment_ViewBinding<T extends TabFragment> implements Unbinder {
    protected T target;

    private View tabOneView;
    private View tabTwoView;
    private View tabThreeView;
    private View tabFourView;
    private View tabFiveView;

    @UiThread
    public TabFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.iv_tabone = Utils.findRequiredViewAsType(source, R.id.iv_tabone, "field 'iv_tabone'", ImageView.class);
        target.tv_tabone = Utils.findRequiredViewAsType(source, R.id.tv_tabone, "field 'tv_tabone'", TextView.class);
        // Each container is looked up once and used both for its ll_ field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.ll_tabone, "field 'll_tabone' and method 'onViewClicked'");
        target.ll_tabone = Utils.castView(view, R.id.ll_tabone, "field 'll_tabone'", LinearLayout.class);
        tabOneView = view;
        // Debounced: after a click, further clicks on any debounced view are dropped until the
        // main thread runs its next posted task. A fast double tap therefore starts one fragment
        // transaction, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_tabtwo = Utils.findRequiredViewAsType(source, R.id.iv_tabtwo, "field 'iv_tabtwo'", ImageView.class);
        target.tv_tabtwo = Utils.findRequiredViewAsType(source, R.id.tv_tabtwo, "field 'tv_tabtwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tabtwo, "field 'll_tabtwo' and method 'onViewClicked'");
        target.ll_tabtwo = Utils.castView(view, R.id.ll_tabtwo, "field 'll_tabtwo'", LinearLayout.class);
        tabTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_tabthree = Utils.findRequiredViewAsType(source, R.id.iv_tabthree, "field 'iv_tabthree'", ImageView.class);
        target.tv_tabthree = Utils.findRequiredViewAsType(source, R.id.tv_tabthree, "field 'tv_tabthree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tabthree, "field 'll_tabthree' and method 'onViewClicked'");
        target.ll_tabthree = Utils.castView(view, R.id.ll_tabthree, "field 'll_tabthree'", LinearLayout.class);
        tabThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_tabfour = Utils.findRequiredViewAsType(source, R.id.iv_tabfour, "field 'iv_tabfour'", ImageView.class);
        target.tv_tabfour = Utils.findRequiredViewAsType(source, R.id.tv_tabfour, "field 'tv_tabfour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tabfour, "field 'll_tabfour' and method 'onViewClicked'");
        target.ll_tabfour = Utils.castView(view, R.id.ll_tabfour, "field 'll_tabfour'", LinearLayout.class);
        tabFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_tabfive = Utils.findRequiredViewAsType(source, R.id.iv_tabfive, "field 'iv_tabfive'", ImageView.class);
        target.tv_tabfive = Utils.findRequiredViewAsType(source, R.id.tv_tabfive, "field 'tv_tabfive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tabfive, "field 'll_tabfive' and method 'onViewClicked'");
        target.ll_tabfive = Utils.castView(view, R.id.ll_tabfive, "field 'll_tabfive'", LinearLayout.class);
        tabFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target is cleared at the end of the first call.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.iv_tabone = null;
        target.tv_tabone = null;
        target.ll_tabone = null;
        target.iv_tabtwo = null;
        target.tv_tabtwo = null;
        target.ll_tabtwo = null;
        target.iv_tabthree = null;
        target.tv_tabthree = null;
        target.ll_tabthree = null;
        target.iv_tabfour = null;
        target.tv_tabfour = null;
        target.ll_tabfour = null;
        target.iv_tabfive = null;
        target.tv_tabfive = null;
        target.ll_tabfive = null;

        // Each anonymous listener captures target, so clearing it from the container view means
        // the view no longer holds the fragment.
        tabOneView.setOnClickListener(null);
        tabOneView = null;
        tabTwoView.setOnClickListener(null);
        tabTwoView = null;
        tabThreeView.setOnClickListener(null);
        tabThreeView = null;
        tabFourView.setOnClickListener(null);
        tabFourView = null;
        tabFiveView.setOnClickListener(null);
        tabFiveView = null;

        // Set last, so the null check at the top of unbind catches a repeated call.
        this.target = null;
    }
}
