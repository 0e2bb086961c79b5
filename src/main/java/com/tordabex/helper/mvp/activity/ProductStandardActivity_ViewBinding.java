/*
 * Connects ProductStandardActivity to its layout. The constructor resolves four views by id from
 * source and stores them on the target. Back and share also get debouncing listeners that forward
 * to target.onViewClicked. unbind, allowed once, reverses this by nulling the fields, removing
 * both listeners and dropping the target.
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
 * View binding for ProductStandardActivity. It fills the title, back, list and share fields and sends
 * the back and share clicks to onViewClicked.
 */
public class ProductStandardActivity_ViewBinding<T extends ProductStandardActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View ivShareView;

  @UiThread
  public ProductStandardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws IllegalStateException if
    // tv_title is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The plain view is kept so unbind can still detach its listener after the field on the
    // target has been cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // Shares the debounce with back, so a second click on either view within the same frame is
    // dropped.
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
    // unbind nulls target at its end, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.mRecyclerView = null;
    target.ivShare = null;

    // Listeners are removed through the saved views because target.ivBack and ivShare were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;

    this.target = null;
  }
}
