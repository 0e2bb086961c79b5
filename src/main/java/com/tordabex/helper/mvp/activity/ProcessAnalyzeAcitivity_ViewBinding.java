/*
 * Wires ProcessAnalyzeAcitivity's fields to the views of its layout. Four views (title, back icon,
 * iv_sheet and bt_login) are clickable and forward every click to the target's onViewClicked,
 * while the rest are plain lookups of layouts, text views and edit fields. The constructor must
 * run on the UI thread against a layout containing every listed id, and each lookup fails
 * immediately if an id is absent or the view has another type. unbind clears every field and click
 * listener in one pass and refuses a second call.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;

/**
 * Because of the type parameter, the same binder can fill a subclass of the activity; only fields
 * declared on ProcessAnalyzeAcitivity are touched.
 */
public class ProcessAnalyzeAcitivity_ViewBinding<T extends ProcessAnalyzeAcitivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; its null state marks the binding as
   * released.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view, so unbind can remove exactly the listeners
   * set here.
   */
  private View view2131296509;

  private View view2131296555;

  private View view2131296301;

  private View view2131297201;

  /**
   * The variable view is reused for the four clickable views, and their lookup messages name both
   * the field and the click method.
   */
  @UiThread
  public ProcessAnalyzeAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Unlike in PermissionSettingListActivity's binder, the title here is clickable, and its
    // clicks reach onViewClicked with the title view as argument.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to ll_login, apart from iv_sheet and bt_login, views are only looked up and cast;
    // no listener is attached, so any behaviour on them must be set by the activity.
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
    target.tv_top_num = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tv_top_num'", TextView.class);
    target.rule_view = Utils.findRequiredViewAsType(source, R.id.rule_view, "field 'rule_view'", LinearLayout.class);
    target.workrange_view = Utils.findRequiredViewAsType(source, R.id.workrange_view, "field 'workrange_view'", LinearLayout.class);
    target.project_state = Utils.findRequiredViewAsType(source, R.id.project_state, "field 'project_state'", LinearLayout.class);
    target.housetype_state = Utils.findRequiredViewAsType(source, R.id.housetype_state, "field 'housetype_state'", LinearLayout.class);
    target.window_state = Utils.findRequiredViewAsType(source, R.id.window_state, "field 'window_state'", LinearLayout.class);
    target.line_state = Utils.findRequiredViewAsType(source, R.id.line_state, "field 'line_state'", LinearLayout.class);
    target.work_state = Utils.findRequiredViewAsType(source, R.id.work_state, "field 'work_state'", LinearLayout.class);
    target.pay_process = Utils.findRequiredViewAsType(source, R.id.pay_process, "field 'pay_process'", LinearLayout.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", LinearLayout.class);
    target.coating_type = Utils.findRequiredViewAsType(source, R.id.coating_type, "field 'coating_type'", LinearLayout.class);
    target.product_type = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'product_type'", LinearLayout.class);
    target.process_level = Utils.findRequiredViewAsType(source, R.id.process_level, "field 'process_level'", LinearLayout.class);
    target.spread_net = Utils.findRequiredViewAsType(source, R.id.spread_net, "field 'spread_net'", LinearLayout.class);
    target.split_type = Utils.findRequiredViewAsType(source, R.id.split_type, "field 'split_type'", LinearLayout.class);
    // The field point_type is bound to the id R.id.point, so renaming either side must keep this
    // pairing.
    target.point_type = Utils.findRequiredViewAsType(source, R.id.point, "field 'point_type'", LinearLayout.class);
    target.produce = Utils.findRequiredViewAsType(source, R.id.produce, "field 'produce'", LinearLayout.class);
    target.work_price = Utils.findRequiredViewAsType(source, R.id.work_price, "field 'work_price'", LinearLayout.class);
    target.person_price = Utils.findRequiredViewAsType(source, R.id.person_price, "field 'person_price'", LinearLayout.class);
    target.ll_total_sec = Utils.findRequiredViewAsType(source, R.id.ll_total_sec, "field 'll_total_sec'", LinearLayout.class);
    target.last_price = Utils.findRequiredViewAsType(source, R.id.last_price, "field 'last_price'", LinearLayout.class);
    // The cost and percentage inputs are typed as EditText, so the layout must provide editable
    // fields for these ids.
    target.edDiaolan = Utils.findRequiredViewAsType(source, R.id.ed_diaolan, "field 'edDiaolan'", EditText.class);
    target.edJixie = Utils.findRequiredViewAsType(source, R.id.ed_jixie, "field 'edJixie'", EditText.class);
    target.edTool = Utils.findRequiredViewAsType(source, R.id.ed_tool, "field 'edTool'", EditText.class);
    target.edManagerPercent = Utils.findRequiredViewAsType(source, R.id.ed_manager_percent, "field 'edManagerPercent'", EditText.class);
    target.tvManagerPercent = Utils.findRequiredViewAsType(source, R.id.tv_manager_percent, "field 'tvManagerPercent'", TextView.class);
    // Typed as TextView despite the ed prefix, so the layout may use a TextView or any subclass
    // such as EditText for these totals; the same holds for edLirunTotal and edShuiTotal.
    target.edManagerTotal = Utils.findRequiredViewAsType(source, R.id.ed_manager_total, "field 'edManagerTotal'", TextView.class);
    target.edLirunPercent = Utils.findRequiredViewAsType(source, R.id.ed_lirun_percent, "field 'edLirunPercent'", EditText.class);
    target.edLirunTotal = Utils.findRequiredViewAsType(source, R.id.ed_lirun_total, "field 'edLirunTotal'", TextView.class);
    target.edShuiPercent = Utils.findRequiredViewAsType(source, R.id.ed_shui_percent, "field 'edShuiPercent'", EditText.class);
    target.edShuiTotal = Utils.findRequiredViewAsType(source, R.id.ed_shui_total, "field 'edShuiTotal'", TextView.class);
    // iv_sheet and bt_login use the same onViewClicked entry point as the title and back icon, so
    // that method must tell all four apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_sheet, "field 'iv_sheet' and method 'onViewClicked'");
    target.iv_sheet = Utils.castView(view, R.id.iv_sheet, "field 'iv_sheet'", ImageView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'onViewClicked'");
    target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views; code in the activity that touches these fields
    // after unbind will see null.
    target.tvTitle = null;
    target.ivBack = null;
    target.ll_scroll = null;
    target.tv_top_num = null;
    target.rule_view = null;
    target.workrange_view = null;
    target.project_state = null;
    target.housetype_state = null;
    target.window_state = null;
    target.line_state = null;
    target.work_state = null;
    target.pay_process = null;
    target.pay_type = null;
    target.coating_type = null;
    target.product_type = null;
    target.process_level = null;
    target.spread_net = null;
    target.split_type = null;
    target.point_type = null;
    target.produce = null;
    target.work_price = null;
    target.person_price = null;
    target.ll_total_sec = null;
    target.last_price = null;
    target.edDiaolan = null;
    target.edJixie = null;
    target.edTool = null;
    target.edManagerPercent = null;
    target.tvManagerPercent = null;
    target.edManagerTotal = null;
    target.edLirunPercent = null;
    target.edLirunTotal = null;
    target.edShuiPercent = null;
    target.edShuiTotal = null;
    target.iv_sheet = null;
    target.bt_login = null;
    target.ll_login = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold the
    // debouncing listeners that point back to target.
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;

    // Setting target to null last makes the check at the top reject a repeated unbind.
    this.target = null;
  }
}
