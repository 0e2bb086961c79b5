/*
 * Connects DesignSketchActivity's back button, search field, clear icon and drop-down menu to
 * views found under a given root view, and clears them on unbind. Only the back view gets a click
 * listener, which forwards to target.onViewClicked. That view is kept so unbind can detach its
 * listener.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.yyydjk.library.DropDownMenu;

public class DesignSketchActivity_ViewBinding<T extends DesignSketchActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  @UiThread
  public DesignSketchActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from source, with a message naming the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.edSearch = null;
    target.ivClear = null;
    target.mDropDownMenu = null;

    // Removing the listener stops the back view from holding a callback into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
