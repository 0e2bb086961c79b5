/*
 * Binds the views of the home detail header layout into the fields of a
 * HomeDetailActivity.ViewHolder and clears them again. The constructor looks up each view by
 * resource id inside the given source view and assigns it to the holder field of the same name.
 * unbind sets those same fields back to null and then drops the target reference. The holder's
 * fields are filled only after the constructor has run, and unbind may be called only once per
 * binding.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.util.MyGridView;
import com.lzy.widget.loop.LoopViewPager;

/**
 * T is bounded by the holder type, so any target of that type, or of a subtype of it, can be bound
 * with this class.
 */
public class HomeDetailActivity$ViewHolder_ViewBinding<T extends HomeDetailActivity.ViewHolder> implements Unbinder {
  /**
   * Kept only so that unbind can reach the fields again. It becomes null after unbind, and that is
   * how a second call is detected.
   */
  protected T target;

  @UiThread
  public HomeDetailActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the requested class. The quoted text names the field in that error.
    target.pagerHeader = Utils.findRequiredViewAsType(source, R.id.pagerHeader, "field 'pagerHeader'", LoopViewPager.class);
    target.tvIndect = Utils.findRequiredViewAsType(source, R.id.tv_indect, "field 'tvIndect'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProcessType = Utils.findRequiredViewAsType(source, R.id.tv_process_type, "field 'tvProcessType'", TextView.class);
    target.tvPaintSystem = Utils.findRequiredViewAsType(source, R.id.tv_paint_system, "field 'tvPaintSystem'", TextView.class);
    target.tvPaintWork = Utils.findRequiredViewAsType(source, R.id.tv_paint_work, "field 'tvPaintWork'", TextView.class);
    target.tvSquarePrice = Utils.findRequiredViewAsType(source, R.id.tv_square_price, "field 'tvSquarePrice'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivProcessMore = Utils.findRequiredViewAsType(source, R.id.iv_process_more, "field 'ivProcessMore'", ImageView.class);
    target.mgProcess = Utils.findRequiredViewAsType(source, R.id.mg_process, "field 'mgProcess'", MyGridView.class);
    target.ivDoneMore = Utils.findRequiredViewAsType(source, R.id.iv_done_more, "field 'ivDoneMore'", ImageView.class);
    target.mgDone = Utils.findRequiredViewAsType(source, R.id.mg_done, "field 'mgDone'", MyGridView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pagerHeader = null;
    target.tvIndect = null;
    target.tvView = null;
    target.tvProjectName = null;
    target.tvProcessType = null;
    target.tvPaintSystem = null;
    target.tvPaintWork = null;
    target.tvSquarePrice = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivProcessMore = null;
    target.mgProcess = null;
    target.ivDoneMore = null;
    target.mgDone = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvService = null;
    target.tvPhone = null;
    target.ivZan = null;
    target.tvTips = null;
    target.tvAddress = null;

    // The target is dropped only after every field is nulled, which marks this binding as spent.
    this.target = null;
  }
}
