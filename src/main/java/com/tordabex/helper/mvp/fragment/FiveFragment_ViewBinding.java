/*
 * Binding runs in two phases: the constructor, on the UI thread with the fragment's inflated root,
 * looks up each view by id, writes it into the matching fragment field and, for clickable views,
 * stores the view privately and attaches a listener; unbind later reverses both steps. Every
 * lookup is a required find, so a layout missing any of these ids fails at construction rather
 * than leaving a null field. The private view fields are the only state carried from the
 * constructor to unbind, and unbind expects all of them to be set. Each binding is meant to be
 * unbound exactly once.
 */
package com.tordabex.helper.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;

/**
 * View binding for FiveFragment. It fills the profile fields and sends the clicks of the fourteen
 * clickable rows and the logout button to onViewClicked, which tells them apart by view id.
 */
public class FiveFragment_ViewBinding<T extends FiveFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; it is protected, so a subclass binding can
   * reach it, and the listeners call the constructor parameter rather than this field.
   */
  protected T target;

  /**
   * This and the following View fields pair one to one with the views given click listeners below;
   * unbind calls setOnClickListener on each without a null check, so every one must be assigned.
   */
  private View llPhoneView;

  private View btnExitLoginView;

  private View tvMyPostView;

  private View llManagerMyinviteView;

  private View llMyInviteView;

  private View llHeadView;

  private View llNicknameView;

  private View llCompanyNameView;

  private View llZhiweiView;

  private View llMyPlanView;

  private View llMyProjectView;

  private View llFeedbackView;

  private View llPasswordView;

  private View llPermissionSettingView;

  /**
   * source must be the root that contains every id used below; the fragment's fields are assigned
   * directly from this class, so in FiveFragment they cannot be private.
   */
  @UiThread
  public FiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description, naming both the
    // field and the click method, goes into that error.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onViewClicked'");
    // castView throws, again with the description, when the found view is not a LinearLayout, so a
    // change of widget type in the layout shows up here.
    target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // The plain view is kept so unbind can still detach its listener after the field on the
    // target has been cleared.
    llPhoneView = view;
    // The debouncing listener drops a second click that arrives before the first one's posted
    // re-enable has run, so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener in this constructor is a new anonymous object with this same body,
        // forwarding the clicked view unchanged.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and keeps
    // no private copy, since there is no listener to remove later.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    // The logout button is wired like the rows; only its field type, Button, differs, so the cast
    // here fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_exit_login, "field 'btnExitLogin' and method 'onViewClicked'");
    target.btnExitLogin = Utils.castView(view, R.id.btn_exit_login, "field 'btnExitLogin'", Button.class);
    btnExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMyInvite gets no listener; the clickable invite views are the ll_my_invite and
    // ll_manager_myinvite rows bound further down.
    target.tvMyInvite = Utils.findRequiredViewAsType(source, R.id.tv_my_invite, "field 'tvMyInvite'", TextView.class);
    // tvMyPost is a TextView rather than a row, yet it is clickable and reaches onViewClicked like
    // the others.
    view = Utils.findRequiredView(source, R.id.tv_my_post, "field 'tvMyPost' and method 'onViewClicked'");
    target.tvMyPost = Utils.castView(view, R.id.tv_my_post, "field 'tvMyPost'", TextView.class);
    tvMyPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six text views are bound for display only, so unbind just nulls their fields.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // The description strings quote the fragment's field names as spelled there, which differ in
    // style from this class's private names, e.g. 'll_manager_myinvite' against
    // llManagerMyinviteView.
    view = Utils.findRequiredView(source, R.id.ll_manager_myinvite, "field 'll_manager_myinvite' and method 'onViewClicked'");
    target.ll_manager_myinvite = Utils.castView(view, R.id.ll_manager_myinvite, "field 'll_manager_myinvite'", LinearLayout.class);
    llManagerMyinviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invite, "field 'll_my_invite' and method 'onViewClicked'");
    target.ll_my_invite = Utils.castView(view, R.id.ll_my_invite, "field 'll_my_invite'", LinearLayout.class);
    llMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLogin and llHasLogin are bound without listeners, so nothing here reacts to their clicks.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.llHasLogin = Utils.findRequiredViewAsType(source, R.id.ll_has_login, "field 'llHasLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_name, "field 'llCompanyName' and method 'onViewClicked'");
    target.llCompanyName = Utils.castView(view, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    llCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhiwei, "field 'llZhiwei' and method 'onViewClicked'");
    target.llZhiwei = Utils.castView(view, R.id.ll_zhiwei, "field 'llZhiwei'", LinearLayout.class);
    llZhiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_plan, "field 'llMyPlan' and method 'onViewClicked'");
    target.llMyPlan = Utils.castView(view, R.id.ll_my_plan, "field 'llMyPlan'", LinearLayout.class);
    llMyPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_project, "field 'llMyProject' and method 'onViewClicked'");
    target.llMyProject = Utils.castView(view, R.id.ll_my_project, "field 'llMyProject'", LinearLayout.class);
    llMyProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment field is spelled llfeedback, so that exact name must be used here and in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llfeedback' and method 'onViewClicked'");
    target.llfeedback = Utils.castView(view, R.id.ll_feedback, "field 'llfeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llpassword' and method 'onViewClicked'");
    target.llpassword = Utils.castView(view, R.id.ll_password, "field 'llpassword'", LinearLayout.class);
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; adding another takes a new private View field, a block like this
    // one, and both a null assignment and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_permission_setting, "field 'll_permission_setting' and method 'onViewClicked'");
    target.ll_permission_setting = Utils.castView(view, R.id.ll_permission_setting, "field 'll_permission_setting'", LinearLayout.class);
    llPermissionSettingView = view;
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
    // The local copy is used to null the fragment fields while this.target stays set until the
    // final line.
    T target = this.target;
    // A second unbind call fails here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled, including display-only ones, so the
    // fragment keeps no stale views; a field added above needs a line here too.
    target.ll_phone = null;
    target.iv_header = null;
    target.btnExitLogin = null;
    target.tvMyInvite = null;
    target.tvMyPost = null;
    target.tvCompanyName = null;
    target.tvZhiwei = null;
    target.tvDisplayName = null;
    target.tvNickname = null;
    target.tvName = null;
    target.tvTel = null;
    target.ll_manager_myinvite = null;
    target.ll_my_invite = null;
    target.tvLogin = null;
    target.llHasLogin = null;
    target.llHead = null;
    target.llNickname = null;
    target.llCompanyName = null;
    target.llZhiwei = null;
    target.llMyPlan = null;
    target.llMyProject = null;
    target.llfeedback = null;
    target.llpassword = null;
    target.ll_permission_setting = null;

    // Listeners capture target, so they are removed before the view references are dropped.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    btnExitLoginView.setOnClickListener(null);
    btnExitLoginView = null;
    tvMyPostView.setOnClickListener(null);
    tvMyPostView = null;
    llManagerMyinviteView.setOnClickListener(null);
    llManagerMyinviteView = null;
    llMyInviteView.setOnClickListener(null);
    llMyInviteView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llCompanyNameView.setOnClickListener(null);
    llCompanyNameView = null;
    llZhiweiView.setOnClickListener(null);
    llZhiweiView = null;
    llMyPlanView.setOnClickListener(null);
    llMyPlanView = null;
    llMyProjectView.setOnClickListener(null);
    llMyProjectView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
    llPermissionSettingView.setOnClickListener(null);
    llPermissionSettingView = null;

    // After this the binding holds no fragment or view; the anonymous listeners still reference
    // the fragment, but they were detached above.
    this.target = null;
  }
}
