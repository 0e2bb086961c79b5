/*
 * Connects myInviteListActivity's fields and clicks to its layout for Butter Knife. The
 * constructor looks up six views in source and stores them in the activity's fields. For iv_back,
 * tv_type and bt_search it installs click listeners, and all three forward to the activity's
 * single onViewClicked. Those three views are also kept here so that unbind can detach their
 * listeners.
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

public class myInviteListActivity_ViewBinding<T extends myInviteListActivity> implements Unbinder {
  protected T target;

  /**
   * This is kept only so that unbind can remove the listener from the iv_back view. The next two
   * fields do the same for tv_type and bt_search.
   */
  private View view2131296509;

  private View view2131297211;

  private View view2131296302;

  @UiThread
  public myInviteListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names the field and method in the error that Butter Knife raises when
    // the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296509 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'bt_search' and method 'onViewClicked'");
    target.bt_search = Utils.castView(view, R.id.bt_search, "field 'bt_search'", Button.class);
    view2131296302 = view;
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
    // A second call throws, because the first call sets target to null at its end. The fields are
    // cleared first, then the listeners are removed, and then the target is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.etSearchName = null;
    target.ivSearch = null;
    target.tv_type = null;
    target.bt_search = null;

    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;

    this.target = null;
  }
}
