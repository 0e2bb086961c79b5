/*
 * Binds HomePostAcitivity's form views by resource id into the activity's own fields and sends
 * clicks on twelve of them to the activity's single onViewClicked handler. The constructor does
 * all lookups and listener wiring in one pass over the given source view. It keeps a private
 * reference to each clickable view so unbind can strip the listeners after the activity fields are
 * nulled. The target field is set once by the constructor and cleared as unbind's last step, so
 * one binding is unbound once. The activity fields must be visible to this class, since it assigns
 * them directly on the target.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.util.MyGridView;

/**
 * View binding for HomePostAcitivity. It fills the form's fields and sends the clicks of the twelve
 * clickable views to onViewClicked, which tells them apart by view id.
 */
public class HomePostAcitivity_ViewBinding<T extends HomePostAcitivity> implements Unbinder {
  /**
   * Holds the activity from construction to the end of unbind. The click listeners do not read
   * this field: they capture the constructor's final target parameter, so clearing this field
   * alone would not cut their reference.
   */
  protected T target;

  /**
   * These twelve fields must match the views given listeners in the constructor and the views
   * detached in unbind. If a view is added in one place only, unbind either hits a null or leaves
   * a listener behind.
   */
  private View ivBackView;

  private View btnNextView;

  private View ivProjectDelteView;

  private View llProjectStateView;

  private View llProvinceView;

  private View ivAddressView;

  private View llPaintSystemView;

  private View llPaintWorkView;

  private View ivPriceDelteView;

  private View llStarttimeView;

  private View llEndtimeView;

  private View llWokerView;

  /**
   * Annotated to run on the UI thread. Every lookup below is required, so a layout that lacks any
   * listed id, or uses an incompatible view class, makes ButterKnife throw and the whole bind
   * fails.
   */
  @UiThread
  public HomePostAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent. It names
    // both the field and the handler that need this view, so the error shows what depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The plain view is kept so unbind can still detach its listener after the field on the
    // target has been cleared.
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first one's posted
    // re-enable has run, so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched with findRequiredViewAsType, which does the lookup
    // and the cast in one call, so no plain view reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    // The class given to castView must fit both the real layout view and the activity field's
    // type; btn_next is treated as a TextView here.
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", EditText.class);
    // Each clickable view gets its own listener instance, but all of them call the same
    // onViewClicked. That method therefore has to branch on the view's id to tell ivProjectDelte,
    // the picker rows and btnNext apart.
    view = Utils.findRequiredView(source, R.id.iv_project_delte, "field 'ivProjectDelte' and method 'onViewClicked'");
    target.ivProjectDelte = Utils.castView(view, R.id.iv_project_delte, "field 'ivProjectDelte'", ImageView.class);
    ivProjectDelteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectState = Utils.findRequiredViewAsType(source, R.id.tv_project_state, "field 'tvProjectState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project_state, "field 'llProjectState' and method 'onViewClicked'");
    target.llProjectState = Utils.castView(view, R.id.ll_project_state, "field 'llProjectState'", LinearLayout.class);
    llProjectStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'llProvince' and method 'onViewClicked'");
    target.llProvince = Utils.castView(view, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    llProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaintSystem = Utils.findRequiredViewAsType(source, R.id.tv_paint_system, "field 'tvPaintSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_paint_system, "field 'llPaintSystem' and method 'onViewClicked'");
    target.llPaintSystem = Utils.castView(view, R.id.ll_paint_system, "field 'llPaintSystem'", LinearLayout.class);
    llPaintSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvProcessWork is found by tv_process_work, while the clickable row beside it is
    // ll_paint_work, so field names and ids do not always line up; search by id when editing the
    // layout.
    target.tvProcessWork = Utils.findRequiredViewAsType(source, R.id.tv_process_work, "field 'tvProcessWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_paint_work, "field 'llPaintWork' and method 'onViewClicked'");
    target.llPaintWork = Utils.castView(view, R.id.ll_paint_work, "field 'llPaintWork'", LinearLayout.class);
    llPaintWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSquarePrice = Utils.findRequiredViewAsType(source, R.id.ed_square_price, "field 'edSquarePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_price_delte, "field 'ivPriceDelte' and method 'onViewClicked'");
    target.ivPriceDelte = Utils.castView(view, R.id.iv_price_delte, "field 'ivPriceDelte'", ImageView.class);
    ivPriceDelteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_starttime, "field 'llStarttime' and method 'onViewClicked'");
    target.llStarttime = Utils.castView(view, R.id.ll_starttime, "field 'llStarttime'", LinearLayout.class);
    llStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_endtime, "field 'llEndtime' and method 'onViewClicked'");
    target.llEndtime = Utils.castView(view, R.id.ll_endtime, "field 'llEndtime'", LinearLayout.class);
    llEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llWoker is the last clickable view; every view bound after it is display-only and gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_woker, "field 'llWoker' and method 'onViewClicked'");
    target.llWoker = Utils.castView(view, R.id.ll_woker, "field 'llWoker'", LinearLayout.class);
    llWokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // rlWoker is looked up by rl_main_worker, not by an id spelled like the field.
    target.rlWoker = Utils.findRequiredViewAsType(source, R.id.rl_main_worker, "field 'rlWoker'", RelativeLayout.class);
    // The three grids are cast to MyGridView, so the layout must declare that custom class for
    // these ids; a plain GridView would fail the cast.
    target.mgFirstpage = Utils.findRequiredViewAsType(source, R.id.mg_firstpage, "field 'mgFirstpage'", MyGridView.class);
    target.mgProcess = Utils.findRequiredViewAsType(source, R.id.mg_process, "field 'mgProcess'", MyGridView.class);
    target.mgComplete = Utils.findRequiredViewAsType(source, R.id.mg_complete, "field 'mgComplete'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirty-two activity fields are nulled here, so activity code that can run after unbind
    // must null-check any of them it touches.
    target.ivBack = null;
    target.tvTitle = null;
    target.btnNext = null;
    target.edProjectName = null;
    target.ivProjectDelte = null;
    target.tvProjectState = null;
    target.llProjectState = null;
    target.tvCity = null;
    target.llProvince = null;
    target.edAddress = null;
    target.ivAddress = null;
    target.tvPaintSystem = null;
    target.llPaintSystem = null;
    target.tvProcessWork = null;
    target.llPaintWork = null;
    target.edSquarePrice = null;
    target.ivPriceDelte = null;
    target.tvStartTime = null;
    target.llStarttime = null;
    target.tvEndtime = null;
    target.llEndtime = null;
    target.llWoker = null;
    target.tvService = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivZan = null;
    target.tvTips = null;
    target.rlWoker = null;
    target.mgFirstpage = null;
    target.mgProcess = null;
    target.mgComplete = null;

    // Listeners capture target, so they are removed before the view references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivProjectDelteView.setOnClickListener(null);
    ivProjectDelteView = null;
    llProjectStateView.setOnClickListener(null);
    llProjectStateView = null;
    llProvinceView.setOnClickListener(null);
    llProvinceView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    llPaintSystemView.setOnClickListener(null);
    llPaintSystemView = null;
    llPaintWorkView.setOnClickListener(null);
    llPaintWorkView = null;
    ivPriceDelteView.setOnClickListener(null);
    ivPriceDelteView = null;
    llStarttimeView.setOnClickListener(null);
    llStarttimeView = null;
    llEndtimeView.setOnClickListener(null);
    llEndtimeView = null;
    llWokerView.setOnClickListener(null);
    llWokerView = null;

    // Dropping this reference lets the activity be collected even if this binding object is still
    // held somewhere.
    this.target = null;
  }
}
