/*
 * Connects ProductDetailActivity's annotated fields to views inside a given root view and routes
 * clicks on the back, share and PDF views to its onViewClicked. The constructor looks up each id
 * with ButterKnife's Utils, which throws if a required view is missing or has the wrong type, and
 * the description strings name the field and method in that error. unbind reverses the work: it
 * nulls every view field on the target, detaches the three listeners, then drops the target so a
 * second unbind fails.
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
 * Keeps the target and the three clickable views so that unbind can later clear them.
 */
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View ivBackView;

  private View ivShareView;

  private View tvPdfView;

  @UiThread
  public ProductDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the clicked view to
    // onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvPname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tvPname'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvSpecsName = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'tvSpecsName'", TextView.class);
    target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tvSalesPrice'", TextView.class);
    target.tvSpreadRate = Utils.findRequiredViewAsType(source, R.id.tv_spread_rate, "field 'tvSpreadRate'", TextView.class);
    target.tvPriceStr = Utils.findRequiredViewAsType(source, R.id.tv_price_str, "field 'tvPriceStr'", TextView.class);
    target.tvConstruct = Utils.findRequiredViewAsType(source, R.id.tv_construct, "field 'tvConstruct'", TextView.class);
    target.tvStandardno = Utils.findRequiredViewAsType(source, R.id.tv_standardno, "field 'tvStandardno'", TextView.class);
    target.tvStandardName = Utils.findRequiredViewAsType(source, R.id.tv_standard_name, "field 'tvStandardName'", TextView.class);
    target.tvReportno = Utils.findRequiredViewAsType(source, R.id.tv_reportno, "field 'tvReportno'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.llLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'llLine1'", LinearLayout.class);
    target.llLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'llLine2'", LinearLayout.class);
    target.gvCheckedImg = Utils.findRequiredViewAsType(source, R.id.gv_checked_img, "field 'gvCheckedImg'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdf, "field 'tv_pdf' and method 'onViewClicked'");
    target.tv_pdf = Utils.castView(view, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    tvPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'll_pdf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvBrandName = null;
    target.tvPname = null;
    target.tvStyle = null;
    target.tvSpecsName = null;
    target.tvSalesPrice = null;
    target.tvSpreadRate = null;
    target.tvPriceStr = null;
    target.tvConstruct = null;
    target.tvStandardno = null;
    target.tvStandardName = null;
    target.tvReportno = null;
    target.ivThumb = null;
    target.llLine1 = null;
    target.llLine2 = null;
    target.gvCheckedImg = null;
    target.ivShare = null;
    target.tv_pdf = null;
    target.ll_pdf = null;

    // Listeners are removed through the saved view references, because the target's fields were
    // already set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvPdfView.setOnClickListener(null);
    tvPdfView = null;

    this.target = null;
  }
}
