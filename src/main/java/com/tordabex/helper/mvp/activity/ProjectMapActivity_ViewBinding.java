/*
 * Connects ProjectMapActivity's annotated fields to its layout and routes clicks on the back icon
 * and the cancel button to onViewClicked. The constructor looks up each required view by id in
 * source, stores it in the target, and attaches a debouncing click listener to the two clickable
 * views. unbind reverses this: it nulls the fields, removes both listeners and clears target, so
 * it can run once per binding.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.baidu.mapapi.map.MapView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ProjectMapActivity_ViewBinding<T extends ProjectMapActivity> implements Unbinder {
  protected T target;

  /**
   * Back icon view, kept so unbind can remove its click listener.
   */
  private View view2131296509;

  /**
   * Cancel button view, kept for the same reason; the activity has no field for it.
   */
  private View view2131296324;

  @UiThread
  public ProjectMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296509 = view;
    // DebouncingOnClickListener drops quick repeat clicks before passing the view on;
    // onViewClicked tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mmap, "field 'mMapView'", MapView.class);
    target.maplayout = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'maplayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mLRecyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    target.mProjectCaseView = Utils.findRequiredViewAsType(source, R.id.projectCaseView, "field 'mProjectCaseView'", LinearLayout.class);
    target.projectNameTextView = Utils.findRequiredViewAsType(source, R.id.projectName, "field 'projectNameTextView'", TextView.class);
    target.centrePoint = Utils.findRequiredViewAsType(source, R.id.centrePoint, "field 'centrePoint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onViewClicked'");
    view2131296324 = view;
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
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.mMapView = null;
    target.maplayout = null;
    target.mRecyclerView = null;
    target.mProjectCaseView = null;
    target.projectNameTextView = null;
    target.centrePoint = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;

    this.target = null;
  }
}
