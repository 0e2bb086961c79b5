/*
 * Binds the views of an appointment form layout onto the fields of an AppointmentActivity, sends
 * clicks from thirteen of them to the activity's single onViewClicked(View) handler, and undoes
 * all of it in unbind(). For each id, the constructor looks the view up in the source view, casts
 * it and writes it into the target's field. For a clickable view it also keeps its own reference
 * and attaches a debouncing listener that passes on the clicked view. The target and the thirteen
 * stored views are the state the two methods share. unbind() must run at most once, and only after
 * the constructor has completed.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;

/**
 * T lets a subclass of AppointmentActivity be bound by the same code, since every field write and
 * every onViewClicked call goes through T.
 */
public class AppointmentActivity_ViewBinding<T extends AppointmentActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind(); a null value here is how unbind() detects
   * a second call.
   */
  protected T target;

  /**
   * Each ...Clickable field holds the same view as the matching target field but belongs to this
   * binding, so unbind() can still reach the view and remove its listener after it has nulled the
   * target's fields.
   */
  private View ivBackClickable;

  private View llHouseTypeClickable;

  private View llTypeClickable;

  private View llShengClickable;

  private View llCityClickable;

  private View llColorClickable;

  private View llSplitTypeClickable;

  private View llJointTypeClickable;

  private View llJointColorClickable;

  private View llAngleRequireClickable;

  private View llJumpColorClickable;

  private View tvSaveClickable;

  private View llMarketClickable;

  /**
   * Must be called on the main thread. A missing id, or a view of the wrong class, makes the
   * ButterKnife Utils calls throw IllegalStateException, and the quoted description string goes
   * into the message. Fields assigned before the failing lookup stay set on the target.
   */
  @UiThread
  public AppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable view; within each block it carries the looked-up
    // View from findRequiredView to castView, the stored field and setOnClickListener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // The listener passes on the clicked view itself, so onViewClicked must tell the thirteen
    // sources apart by v.getId(). DebouncingOnClickListener drops a click that arrives before it
    // has re-enabled itself on the main thread after the previous one. That gate is shared by all
    // such listeners, so a near-simultaneous tap on a second view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHouseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_house_type_name, "field 'tvHouseTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house_type, "field 'llHouseType' and method 'onViewClicked'");
    target.llHouseType = Utils.castView(view, R.id.ll_house_type, "field 'llHouseType'", LinearLayout.class);
    llHouseTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler take the one-step findRequiredViewAsType path, which finds and
    // casts in a single call and keeps no extra reference.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvShengName = Utils.findRequiredViewAsType(source, R.id.tv_sheng_name, "field 'tvShengName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sheng, "field 'llSheng' and method 'onViewClicked'");
    target.llSheng = Utils.castView(view, R.id.ll_sheng, "field 'llSheng'", LinearLayout.class);
    llShengClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_color, "field 'llColor' and method 'onViewClicked'");
    target.llColor = Utils.castView(view, R.id.ll_color, "field 'llColor'", LinearLayout.class);
    llColorClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSplitType = Utils.findRequiredViewAsType(source, R.id.tv_split_type, "field 'tvSplitType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_split_type, "field 'llSplitType' and method 'onViewClicked'");
    target.llSplitType = Utils.castView(view, R.id.ll_split_type, "field 'llSplitType'", LinearLayout.class);
    llSplitTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJointType = Utils.findRequiredViewAsType(source, R.id.tv_joint_type, "field 'tvJointType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_joint_type, "field 'llJointType' and method 'onViewClicked'");
    target.llJointType = Utils.castView(view, R.id.ll_joint_type, "field 'llJointType'", LinearLayout.class);
    llJointTypeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJointColor = Utils.findRequiredViewAsType(source, R.id.tv_joint_color, "field 'tvJointColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_joint_color, "field 'llJointColor' and method 'onViewClicked'");
    target.llJointColor = Utils.castView(view, R.id.ll_joint_color, "field 'llJointColor'", LinearLayout.class);
    llJointColorClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAngleRequire = Utils.findRequiredViewAsType(source, R.id.tv_angle_require, "field 'tvAngleRequire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_angle_require, "field 'llAngleRequire' and method 'onViewClicked'");
    target.llAngleRequire = Utils.castView(view, R.id.ll_angle_require, "field 'llAngleRequire'", LinearLayout.class);
    llAngleRequireClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJumpColor = Utils.findRequiredViewAsType(source, R.id.tv_jump_color, "field 'tvJumpColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jump_color, "field 'llJumpColor' and method 'onViewClicked'");
    target.llJumpColor = Utils.castView(view, R.id.ll_jump_color, "field 'llJumpColor'", LinearLayout.class);
    llJumpColorClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_market is bound only as a clickable row; unlike the other ll_ rows, it has no paired
    // TextView field.
    view = Utils.findRequiredView(source, R.id.ll_market, "field 'llMarket' and method 'onViewClicked'");
    target.llMarket = Utils.castView(view, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    llMarketClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below work on one value;
    // the field itself is cleared only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.tvHouseTypeName = null;
    target.llHouseType = null;
    target.tvTypeName = null;
    target.llType = null;
    target.recyclerView = null;
    target.etCompanyName = null;
    target.etName = null;
    target.etTel = null;
    target.tvShengName = null;
    target.llSheng = null;
    target.tvCityName = null;
    target.llCity = null;
    target.etSize = null;
    target.tvColor = null;
    target.llColor = null;
    target.tvSplitType = null;
    target.llSplitType = null;
    target.tvJointType = null;
    target.llJointType = null;
    target.tvJointColor = null;
    target.llJointColor = null;
    target.tvAngleRequire = null;
    target.llAngleRequire = null;
    target.tvJumpColor = null;
    target.llJumpColor = null;
    target.llBottom = null;
    target.tvSave = null;
    target.llMarket = null;

    // The anonymous listeners captured target, so a view that outlives this binding would keep the
    // activity reachable until its listener is removed here; each stored view reference is then
    // dropped as well.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    llHouseTypeClickable.setOnClickListener(null);
    llHouseTypeClickable = null;
    llTypeClickable.setOnClickListener(null);
    llTypeClickable = null;
    llShengClickable.setOnClickListener(null);
    llShengClickable = null;
    llCityClickable.setOnClickListener(null);
    llCityClickable = null;
    llColorClickable.setOnClickListener(null);
    llColorClickable = null;
    llSplitTypeClickable.setOnClickListener(null);
    llSplitTypeClickable = null;
    llJointTypeClickable.setOnClickListener(null);
    llJointTypeClickable = null;
    llJointColorClickable.setOnClickListener(null);
    llJointColorClickable = null;
    llAngleRequireClickable.setOnClickListener(null);
    llAngleRequireClickable = null;
    llJumpColorClickable.setOnClickListener(null);
    llJumpColorClickable = null;
    tvSaveClickable.setOnClickListener(null);
    tvSaveClickable = null;
    llMarketClickable.setOnClickListener(null);
    llMarketClickable = null;

    // Cleared last, so a later unbind() call hits the IllegalStateException above instead of
    // nulling the fields again.
    this.target = null;
  }
}
