/*
 * Connects SecondFragment to its inflated layout. The constructor looks up views by resource ID
 * and stores eight of them on the fragment's fields. It also routes clicks on ten views to the
 * fragment's single onViewClicked, passing along the clicked view. unbind undoes both steps, and a
 * binding can be unbound only once. The ten clickable views are also kept in private fields so
 * unbind can remove their listeners, including the three views the fragment has no field for.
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
 * T lets a subclass of SecondFragment reuse this binding. target is set to null by unbind, so it
 * also serves as the already-unbound flag.
 */
public class SecondFragment_ViewBinding<T extends SecondFragment> implements Unbinder {
    protected T target;

    private View productStandardView;
    private View processRequirementsView;
    private View colorCardView;
    private View videoView;
    private View shareView;
    private View phoneView;
    private View processAnalyzeView;
    private View resultPicView;
    private View productDesignView;
    private View processRuleView;

    @UiThread
    public SecondFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // tvTitle only gets a typed lookup; it has no click listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a LinearLayout before it is stored on the fragment.
        View view = Utils.findRequiredView(source, R.id.ll_product_standard, "field 'llProductStandard' and method 'onViewClicked'");
        target.llProductStandard = Utils.castView(view, R.id.ll_product_standard, "field 'llProductStandard'", LinearLayout.class);
        productStandardView = view;
        // After one click, further clicks on any debounced view are ignored until the main thread
        // runs its next posted task, so a fast double tap calls onViewClicked once. The clicked
        // view is passed through so onViewClicked can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_process_requirements, "field 'llProcessRequirements' and method 'onViewClicked'");
        target.llProcessRequirements = Utils.castView(view, R.id.ll_process_requirements, "field 'llProcessRequirements'", LinearLayout.class);
        processRequirementsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_color_card, "field 'llColorCard' and method 'onViewClicked'");
        target.llColorCard = Utils.castView(view, R.id.ll_color_card, "field 'llColorCard'", LinearLayout.class);
        colorCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The description strings use the fragment's field names exactly as written, iv_phone and
        // ll_process_analyze; they only affect the error message.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
        target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_process_analyze, "field 'll_process_analyze' and method 'onViewClicked'");
        target.ll_process_analyze = Utils.castView(view, R.id.ll_process_analyze, "field 'll_process_analyze'", LinearLayout.class);
        processAnalyzeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        // These three views are looked up only to attach the listener, since the fragment has no
        // field for them. After this point they are reachable only through resultPicView,
        // productDesignView and processRuleView.
        view = Utils.findRequiredView(source, R.id.ll_result_pic, "method 'onViewClicked'");
        resultPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_design, "method 'onViewClicked'");
        productDesignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_process_rule, "method 'onViewClicked'");
        processRuleView = view;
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
        // A second call throws, because target was set to null at the end of the first call.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // The fragment's view fields are cleared first, so it keeps no references to views from a
        // layout that is going away.
        target.tvTitle = null;
        target.llProductStandard = null;
        target.llProcessRequirements = null;
        target.llColorCard = null;
        target.llVideo = null;
        target.ivShare = null;
        target.iv_phone = null;
        target.ll_process_analyze = null;

        // Each anonymous listener captures target. Removing the listeners stops views that may
        // outlive this binding from holding on to the fragment.
        productStandardView.setOnClickListener(null);

        processRequirementsView.setOnClickListener(null);

        colorCardView.setOnClickListener(null);

        videoView.setOnClickListener(null);

        shareView.setOnClickListener(null);

        phoneView.setOnClickListener(null);

        processAnalyzeView.setOnClickListener(null);

        // The order in which the private fields are set to null does not matter, as long as each
        // listener is removed before its field is cleared, which holds for all ten.
        resultPicView.setOnClickListener(null);
        resultPicView = null;
        productDesignView.setOnClickListener(null);
        productDesignView = null;
        processRuleView.setOnClickListener(null);
        processRuleView = null;
        productStandardView = null;
        processRequirementsView = null;
        colorCardView = null;
        videoView = null;
        shareView = null;
        phoneView = null;
        processAnalyzeView = null;

        // Cleared last, so the null check at the top of unbind detects a repeated call.
        this.target = null;
    }
}
