/*
 * Connects HomeDetailActivity to its inflated layout. The constructor looks up each view by id in
 * source, casts it and stores it on the target. For four of those views it also attaches a
 * debouncing listener that forwards to target.onViewClicked. unbind undoes this: it nulls the
 * fields, detaches the listeners and drops the target, and it may run only once after
 * construction.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * View binding for HomeDetailActivity. It fills the six fields of the activity itself and sends the
 * clicks of back, share, the bottom like and the comment box to onViewClicked. The header fields of
 * the inner ViewHolder have their own HomeDetailActivity$ViewHolder_ViewBinding.
 */
public class HomeDetailActivity_ViewBinding<T extends HomeDetailActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View edRepeatView;

  private View ivShareView;

  private View ivBottomZanView;

  @UiThread
  public HomeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string only feeds that message; castView likewise throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The plain view is kept so unbind can still detach its listener after the field on the
    // target has been cleared.
    ivBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after any
    // click every other bound click is ignored until the next frame; a fast tap on back then share
    // runs only back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ed_repeat, "field 'ed_repeat' and method 'onViewClicked'");
    target.ed_repeat = Utils.castView(view, R.id.ed_repeat, "field 'ed_repeat'", TextView.class);
    edRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'recyclerview'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_zan, "field 'iv_bottom_zan' and method 'onViewClicked'");
    target.iv_bottom_zan = Utils.castView(view, R.id.iv_bottom_zan, "field 'iv_bottom_zan'", ImageView.class);
    ivBottomZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.ed_repeat = null;
    target.recyclerview = null;
    target.iv_share = null;
    target.iv_bottom_zan = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    edRepeatView.setOnClickListener(null);
    edRepeatView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBottomZanView.setOnClickListener(null);
    ivBottomZanView = null;

    this.target = null;
  }
}
