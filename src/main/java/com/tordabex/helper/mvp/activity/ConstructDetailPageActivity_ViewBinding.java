/*
 * Connects ConstructDetailPageActivity's annotated fields to views found in a source hierarchy and
 * wires up its click handler. The constructor looks up each id, fails if the id is missing or has
 * the wrong type, and assigns the field. For the back arrow and the four "more" links, it also
 * installs a DebouncingOnClickListener that forwards to onViewClicked. Those five views are kept
 * here so unbind can remove their listeners. unbind then nulls every field and the target, so a
 * second call throws.
 */
package com.tordabex.helper.mvp.activity;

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
import com.tordabex.helper.util.MyGridView;

/**
 * The type parameter lets the same binding serve subclasses of the activity.
 */
public class ConstructDetailPageActivity_ViewBinding<T extends ConstructDetailPageActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * These five view references exist only so unbind can detach the listeners installed on them,
   * since the activity's fields are nulled first.
   */
  private View ivBackView;

  private View tvConstructMoreView;

  private View tvSelfCheckMoreView;

  private View tvMaterialMoreView;

  private View tvLabourMoreView;

  @UiThread
  public ConstructDetailPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field description when the
    // id is absent from source, and a wrong type also throws. A layout mismatch therefore fails at
    // bind time, not on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Views with a click handler are looked up untyped first. The same View object can then be
    // cast into the field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's dispatch
    // has finished, so a quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvConstructDate = Utils.findRequiredViewAsType(source, R.id.tv_construct_date, "field 'tvConstructDate'", TextView.class);
    target.tvWeekDay = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'tvWeekDay'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvWindType = Utils.findRequiredViewAsType(source, R.id.tv_wind_type, "field 'tvWindType'", TextView.class);
    target.tvConstructMan = Utils.findRequiredViewAsType(source, R.id.tv_construct_man, "field 'tvConstructMan'", TextView.class);
    target.tvProgressDescr = Utils.findRequiredViewAsType(source, R.id.tv_construct_progress, "field 'tvProgressDescr'", TextView.class);
    target.tvMaterialProgress = Utils.findRequiredViewAsType(source, R.id.material_progress, "field 'tvMaterialProgress'", TextView.class);
    target.tvLaourProgress = Utils.findRequiredViewAsType(source, R.id.tv_labour_progress, "field 'tvLaourProgress'", TextView.class);
    target.tvTomorrowProgress = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_progress, "field 'tvTomorrowProgress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llConstructMore = Utils.findRequiredViewAsType(source, R.id.ll_construct_more, "field 'llConstructMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_construct_more, "field 'tvConstructMore' and method 'onViewClicked'");
    target.tvConstructMore = Utils.castView(view, R.id.tv_construct_more, "field 'tvConstructMore'", TextView.class);
    tvConstructMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Grid views are bound only by type MyGridView; no click listener is attached to them here.
    target.gvSimpleConstruct = Utils.findRequiredViewAsType(source, R.id.gv_simple_construct, "field 'gvSimpleConstruct'", MyGridView.class);
    target.llSelfCheck = Utils.findRequiredViewAsType(source, R.id.ll_self_check, "field 'llSelfCheck'", LinearLayout.class);
    target.tvProblemFind = Utils.findRequiredViewAsType(source, R.id.tv_problem_find, "field 'tvProblemFind'", TextView.class);
    target.tvPartFind = Utils.findRequiredViewAsType(source, R.id.tv_part_find, "field 'tvPartFind'", TextView.class);
    target.tvProblemSolve = Utils.findRequiredViewAsType(source, R.id.tv_problem_solve, "field 'tvProblemSolve'", TextView.class);
    target.llSelfCheckMore = Utils.findRequiredViewAsType(source, R.id.ll_self_check_more, "field 'llSelfCheckMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_self_check_more, "field 'tvSelfCheckMore' and method 'onViewClicked'");
    target.tvSelfCheckMore = Utils.castView(view, R.id.tv_self_check_more, "field 'tvSelfCheckMore'", TextView.class);
    tvSelfCheckMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvSelfCheck = Utils.findRequiredViewAsType(source, R.id.gv_self_check, "field 'gvSelfCheck'", MyGridView.class);
    target.llSelfCheckBlank = Utils.findRequiredViewAsType(source, R.id.ll_self_check_blank, "field 'llSelfCheckBlank'", LinearLayout.class);
    target.llMaterialMore = Utils.findRequiredViewAsType(source, R.id.ll_material_more, "field 'llMaterialMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_material_more, "field 'tvMaterialMore' and method 'onViewClicked'");
    target.tvMaterialMore = Utils.castView(view, R.id.tv_material_more, "field 'tvMaterialMore'", TextView.class);
    tvMaterialMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvMaterialMore = Utils.findRequiredViewAsType(source, R.id.gv_material_more, "field 'gvMaterialMore'", MyGridView.class);
    target.llLabourMore = Utils.findRequiredViewAsType(source, R.id.ll_labour_more, "field 'llLabourMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_labour_more, "field 'tvLabourMore' and method 'onViewClicked'");
    target.tvLabourMore = Utils.castView(view, R.id.tv_labour_more, "field 'tvLabourMore'", TextView.class);
    tvLabourMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvLabourMore = Utils.findRequiredViewAsType(source, R.id.gv_labour_more, "field 'gvLabourMore'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field in the activity so the activity no longer references the released
    // view tree.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvProjectName = null;
    target.tvConstructDate = null;
    target.tvWeekDay = null;
    target.tvWeather = null;
    target.tvTemperature = null;
    target.tvWindType = null;
    target.tvConstructMan = null;
    target.tvProgressDescr = null;
    target.tvMaterialProgress = null;
    target.tvLaourProgress = null;
    target.tvTomorrowProgress = null;
    target.tvRemark = null;
    target.llConstructMore = null;
    target.tvConstructMore = null;
    target.gvSimpleConstruct = null;
    target.llSelfCheck = null;
    target.tvProblemFind = null;
    target.tvPartFind = null;
    target.tvProblemSolve = null;
    target.llSelfCheckMore = null;
    target.tvSelfCheckMore = null;
    target.gvSelfCheck = null;
    target.llSelfCheckBlank = null;
    target.llMaterialMore = null;
    target.tvMaterialMore = null;
    target.gvMaterialMore = null;
    target.llLabourMore = null;
    target.tvLabourMore = null;
    target.gvLabourMore = null;

    // Listeners are removed before the view references are dropped. If a listener stayed attached,
    // a later click would still call onViewClicked on a target whose fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConstructMoreView.setOnClickListener(null);
    tvConstructMoreView = null;
    tvSelfCheckMoreView.setOnClickListener(null);
    tvSelfCheckMoreView = null;
    tvMaterialMoreView.setOnClickListener(null);
    tvMaterialMoreView = null;
    tvLabourMoreView.setOnClickListener(null);
    tvLabourMoreView = null;

    // Clearing target is what makes the next unbind call throw.
    this.target = null;
  }
}
