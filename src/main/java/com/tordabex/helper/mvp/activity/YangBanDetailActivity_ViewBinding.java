/*
 * Connects YangBanDetailActivity's annotated fields and click method to the views under a given
 * root. The constructor looks up each id in source, casts it to the field's type and stores it on
 * the target. It also attaches click listeners to the back button and the two thumbnail images,
 * and these forward to onViewClicked. unbind reverses this: it nulls every field, clears those
 * three listeners and drops the target, and a second call throws. The required-view lookups throw
 * when an id is missing or has the wrong type, naming the field in the message.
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
 * The type parameter lets the same binding also serve subclasses of the activity.
 */
public class YangBanDetailActivity_ViewBinding<T extends YangBanDetailActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the next two keep the clickable views, so unbind can remove their listeners
   * without looking the views up again.
   */
  private View view2131296509;

  private View view2131296549;

  private View view2131296526;

  /**
   * Must run on the UI thread, since it touches views and sets listeners.
   */
  @UiThread
  public YangBanDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as untyped scratch for each clickable view, because the listener is set on the plain
    // View while the field needs the cast type.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first and cast separately so the same reference can carry the listener;
    // the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296509 = view;
    // A debouncing listener ignores further taps until it re-enables itself on a later pass of the
    // main thread, so a double tap does not call finish or open the browser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through because onViewClicked chooses its action from the
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvCusShortName = Utils.findRequiredViewAsType(source, R.id.tv_cus_short_name, "field 'tvCusShortName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address, "field 'tvConsigneeAddress'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvSampleDate = Utils.findRequiredViewAsType(source, R.id.tv_sample_date, "field 'tvSampleDate'", TextView.class);
    target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
    target.tvSampleType = Utils.findRequiredViewAsType(source, R.id.tv_sample_type, "field 'tvSampleType'", TextView.class);
    target.tvSampleNo = Utils.findRequiredViewAsType(source, R.id.tv_sample_no, "field 'tvSampleNo'", TextView.class);
    target.tvSampleSystem = Utils.findRequiredViewAsType(source, R.id.tv_sample_system, "field 'tvSampleSystem'", TextView.class);
    target.tvSampleClass = Utils.findRequiredViewAsType(source, R.id.tv_sample_class, "field 'tvSampleClass'", TextView.class);
    target.tvTempleteType = Utils.findRequiredViewAsType(source, R.id.tv_templete_type, "field 'tvTempleteType'", TextView.class);
    target.tvSampleMaterial = Utils.findRequiredViewAsType(source, R.id.tv_sample_material, "field 'tvSampleMaterial'", TextView.class);
    target.tvSampleSize = Utils.findRequiredViewAsType(source, R.id.tv_sample_size, "field 'tvSampleSize'", TextView.class);
    target.tvSampleProcess = Utils.findRequiredViewAsType(source, R.id.tv_sample_process, "field 'tvSampleProcess'", TextView.class);
    target.tvSampleNum = Utils.findRequiredViewAsType(source, R.id.tv_sample_num, "field 'tvSampleNum'", TextView.class);
    target.tvSampleHold = Utils.findRequiredViewAsType(source, R.id.tv_sample_hold, "field 'tvSampleHold'", TextView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    target.tvSeamWidth = Utils.findRequiredViewAsType(source, R.id.tv_seam_width, "field 'tvSeamWidth'", TextView.class);
    target.tvGunRadius = Utils.findRequiredViewAsType(source, R.id.tv_gun_radius, "field 'tvGunRadius'", TextView.class);
    target.tvSimulation = Utils.findRequiredViewAsType(source, R.id.tv_simulation, "field 'tvSimulation'", TextView.class);
    target.tvInjection = Utils.findRequiredViewAsType(source, R.id.tv_injection, "field 'tvInjection'", TextView.class);
    target.tvColorType = Utils.findRequiredViewAsType(source, R.id.tv_color_type, "field 'tvColorType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLogoSize = Utils.findRequiredViewAsType(source, R.id.tv_logo_size, "field 'tvLogoSize'", TextView.class);
    target.sampleUse = Utils.findRequiredViewAsType(source, R.id.sample_use, "field 'sampleUse'", TextView.class);
    target.tvSampleReq = Utils.findRequiredViewAsType(source, R.id.tv_sample_req, "field 'tvSampleReq'", TextView.class);
    // Same lookup, store and listener steps as for the back button, here for the sample thumbnail.
    view = Utils.findRequiredView(source, R.id.iv_sample_thumb_upload_path, "field 'ivSampleThumbUploadPath' and method 'onViewClicked'");
    target.ivSampleThumbUploadPath = Utils.castView(view, R.id.iv_sample_thumb_upload_path, "field 'ivSampleThumbUploadPath'", ImageView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same steps for the end thumbnail; all three listeners call the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_end_thumb_upload_path, "field 'ivEndThumbUploadPath' and method 'onViewClicked'");
    target.ivEndThumbUploadPath = Utils.castView(view, R.id.iv_end_thumb_upload_path, "field 'ivEndThumbUploadPath'", ImageView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Typed as LinearLayout because the activity adds inflated material rows to it.
    target.llCailiao = Utils.findRequiredViewAsType(source, R.id.ll_cailiao, "field 'llCailiao'", LinearLayout.class);
    target.tvPatternMaker = Utils.findRequiredViewAsType(source, R.id.tv_pattern_maker, "field 'tvPatternMaker'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    target.tvDeliveryWays = Utils.findRequiredViewAsType(source, R.id.tv_delivery_ways, "field 'tvDeliveryWays'", TextView.class);
    target.tvExpressCorps = Utils.findRequiredViewAsType(source, R.id.tv_express_corps, "field 'tvExpressCorps'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    // The cast checks for the app's own MyGridView type, so a plain GridView under this id would
    // fail here.
    target.gvFormulaImage = Utils.findRequiredViewAsType(source, R.id.gv_formula_image, "field 'gvFormulaImage'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end, so any second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvCusShortName = null;
    target.tvProjectName = null;
    target.tvConsigneeAddress = null;
    target.tvConsignee = null;
    target.tvTel = null;
    target.tvSales = null;
    target.tvSampleDate = null;
    target.tvCompleteDate = null;
    target.tvSampleType = null;
    target.tvSampleNo = null;
    target.tvSampleSystem = null;
    target.tvSampleClass = null;
    target.tvTempleteType = null;
    target.tvSampleMaterial = null;
    target.tvSampleSize = null;
    target.tvSampleProcess = null;
    target.tvSampleNum = null;
    target.tvSampleHold = null;
    target.tvLogoName = null;
    target.tvSeamWidth = null;
    target.tvGunRadius = null;
    target.tvSimulation = null;
    target.tvInjection = null;
    target.tvColorType = null;
    target.tvAmount = null;
    target.tvLogoSize = null;
    target.sampleUse = null;
    target.tvSampleReq = null;
    target.ivSampleThumbUploadPath = null;
    target.ivEndThumbUploadPath = null;
    target.llCailiao = null;
    target.tvPatternMaker = null;
    target.tvDeliveryDate = null;
    target.tvDeliveryWays = null;
    target.tvExpressCorps = null;
    target.tvExpressNo = null;
    target.tvConsumption = null;
    target.gvFormulaImage = null;

    // The anonymous listeners capture the target, so clearing them stops the views from keeping
    // the activity reachable.
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;

    // Done last, after every field and listener is cleared, so the state check above rejects any
    // later call.
    this.target = null;
  }
}
