/*
 * Binds four views of the banner list layout onto a BannerListActivity, sends clicks on the back
 * and share images to its onViewClicked(View), and clears those fields and listeners in unbind().
 * A lookup throws IllegalStateException when an id is missing or the view has the wrong class.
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

public class BannerListActivity_ViewBinding<T extends BannerListActivity> implements Unbinder {
  protected T target;

  /**
   * Held by the binding so unbind() can still remove the listener after it has nulled the target's
   * own fields.
   */
  private View ivBackClickable;

  private View ivShareClickable;

  @UiThread
  public BannerListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.mRecyclerView = null;
    target.ivShare = null;

    // Removing the listeners drops the reference to the target that they captured and the views
    // still hold.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    ivShareClickable.setOnClickListener(null);
    ivShareClickable = null;

    this.target = null;
  }
}
