/*
 * Binds the views of a FirstFragment layout into the fragment's fields and wires four click
 * targets to its onViewClicked handlers, then undoes all of it in unbind. The constructor looks
 * each view up by id in the source view and fails when a required view is missing or has the wrong
 * type. It also keeps private references to the clickable views so that unbind can detach their
 * listeners. unbind may run only once after construction, because a second call finds target
 * already cleared and throws.
 */
package com.tordabex.helper.mvp.fragment;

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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.yyydjk.library.DropDownMenu;

public class FirstFragment_ViewBinding<T extends FirstFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still reach them
   * to remove their listeners after those fields are nulled.
   */
  private View ivShareView;

  private View clearButtonView;

  private View ivPhoneView;

  private View btnPickDateView;

  @UiThread
  public FirstFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    // The description string goes into the error message that ButterKnife's Utils raises when the
    // view is absent or cannot be cast.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps triggers the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The share icon calls the no-argument overload, while the other three targets pass the
        // clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'clearButton' and method 'onViewClicked'");
    target.clearButton = Utils.castView(view, R.id.btn_clear, "field 'clearButton'", Button.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mLRecyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    // The date-pick button is looked up only to attach its listener, so no field on the target
    // receives it.
    view = Utils.findRequiredView(source, R.id.btn_pickDate, "method 'onViewClicked'");
    btnPickDateView = view;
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
    // target is nulled at the end of this method, so a second unbind fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.mDropDownMenu = null;
    target.ivShare = null;
    target.clearButton = null;
    target.iv_phone = null;
    target.searchEditText = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment through them.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    btnPickDateView.setOnClickListener(null);
    btnPickDateView = null;
    this.target = null;
  }
}
