/*
 * Looks up the case-details activity's views in a given root view, stores them in the activity's
 * fields, and routes taps on selected views to the activity's click handlers. The constructor does
 * all lookups and listener wiring in one pass, and unbind undoes it: it nulls every field it set,
 * detaches every listener, and then marks the binder as spent. The binder and the activity share
 * state only through the activity's fields and the retained clickable views. Construction must
 * come before unbind, and unbind may run only once; a second call throws.
 */
package com.tordabex.helper.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordabex.helper.R;
import com.tordabex.helper.util.MyGridView;
import com.tordabex.helper.util.MyScrollView;

/**
 * Binds one CaseDetailsActivity (or subclass) instance to its layout and implements Unbinder so
 * the owner can release the bindings later. The type parameter lets a binder for a subclass extend
 * this one while keeping the target typed as that subclass.
 */
public class CaseDetailsActivity_ViewBinding<T extends CaseDetailsActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in. It is non-null from construction until unbind finishes,
     * and null afterwards; unbind uses that null as its "already cleared" signal.
     */
    protected T target;

    /**
     * Each of these fields keeps the raw view that received a click listener, because the unbind
     * method has to reach the same view again to detach its listener. There is one field per
     * clickable view, fourteen in all, each set exactly once in the constructor.
     */
    private View ivBackClickView;
    private View flHeadImgClickView;
    private View tvMoreXiaoYangbanClickView;
    private View tvMoreXianchangYangbanNewClickView;
    private View tvMoreXianchangYangbanClickView;
    /**
     * Holds the ll_manager_tel row, which the constructor stores in the activity's llManagersTel
     * field. The field name here differs slightly from the activity's field name.
     */
    private View llManagerTelClickView;
    private View tvLogMoreClickView;
    private View tvLogProcressMoreClickView;
    private View tvLogPictureMoreClickView;
    private View llInspectionFlagClickView;
    private View tvXianchangPicClickView;
    /**
     * Holds the ll_tel row, the one view whose listener calls two activity handlers instead of
     * one.
     */
    private View llTelClickView;
    private View tvXianchangPicNewClickView;
    private View ivShareClickView;

    /**
     * Must run on the main thread, since it calls setOnClickListener on live views. Every view
     * listed must exist in source with a compatible type, or construction fails partway with an
     * exception. Any activity fields assigned before the failure stay assigned, because nothing
     * rolls them back.
     */
    @UiThread
    public CaseDetailsActivity_ViewBinding(final T target, View source) {
        // Stored first so the reference is in place before any lookup; unbind later reads it back
        // both to clear fields and to detect a repeated call.
        this.target = target;

        // Reused scratch reference for each clickable view; it keeps the untyped view long enough
        // to attach a listener after the typed copy goes into the activity.
        View view;
        // findRequiredViewAsType searches source for the id and casts the result. If the view is
        // absent, it throws an IllegalStateException whose message includes the quoted description
        // string, which is how a broken layout is reported.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views take two steps: find the plain view first, then cast it. The uncast view
        // is still needed below for the listener and for the retained field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView uses a class cast, so the layout may hold ImageView or any subclass of it. Any
        // other type throws and names the field from the description.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // Butter Knife's DebouncingOnClickListener uses a single enabled flag shared by every such
        // listener. After one click is handled, further clicks on any debounced view are ignored
        // until a re-enable task posted to the main thread runs. Two quick taps on two different
        // buttons therefore yield one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view in this class funnels into the same onViewClicked(View)
                // method. The view passed in is the only thing that tells the activity which
                // control was tapped.
                target.onViewClicked(clickedView);
            }
        });
        // The head image itself gets no listener; taps on it are handled only if they reach the
        // clickable fl_head_img frame bound next.
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
        // The frame around the head image is the clickable target, so the whole frame area, not
        // just the image bounds, triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.fl_head_img, "field 'flHeadImg' and method 'onViewClicked'");
        target.flHeadImg = Utils.castView(view, R.id.fl_head_img, "field 'flHeadImg'", FrameLayout.class);
        flHeadImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here the bindings are display fields with no listeners; the binder only hands
        // references to the activity, which fills them in elsewhere.
        target.tvChargerName = Utils.findRequiredViewAsType(source, R.id.tv_charger_name, "field 'tvChargerName'", TextView.class);
        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        target.tvEstate = Utils.findRequiredViewAsType(source, R.id.tv_estate, "field 'tvEstate'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tvProjectAddress'", TextView.class);
        target.tvProjectContact = Utils.findRequiredViewAsType(source, R.id.tv_project_contact, "field 'tvProjectContact'", TextView.class);
        target.tvProjectContactTel = Utils.findRequiredViewAsType(source, R.id.tv_project_contact_tel, "field 'tvProjectContactTel'", TextView.class);
        target.tvProjectTypeName = Utils.findRequiredViewAsType(source, R.id.tv_project_type_name, "field 'tvProjectTypeName'", TextView.class);
        target.tvHouseTypeName = Utils.findRequiredViewAsType(source, R.id.tv_house_type_name, "field 'tvHouseTypeName'", TextView.class);
        target.tvMaterialSystemName = Utils.findRequiredViewAsType(source, R.id.tv_material_system_name, "field 'tvMaterialSystemName'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvContractParty = Utils.findRequiredViewAsType(source, R.id.tv_contract_party, "field 'tvContractParty'", TextView.class);
        target.tvContractPartyYi = Utils.findRequiredViewAsType(source, R.id.tv_contract_party_yi, "field 'tvContractPartyYi'", TextView.class);
        target.tvContractProcessName = Utils.findRequiredViewAsType(source, R.id.tv_contract_process_name, "field 'tvContractProcessName'", TextView.class);
        target.tvBaseReadyDate = Utils.findRequiredViewAsType(source, R.id.tv_base_ready_date, "field 'tvBaseReadyDate'", TextView.class);
        target.tvExpectEnterDate = Utils.findRequiredViewAsType(source, R.id.tv_expect_enter_date, "field 'tvExpectEnterDate'", TextView.class);
        target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
        // Field names keep their mixed styles (tv_temp_money beside tvRemark); the activity's
        // fields must match these exact names for the assignments to compile.
        target.tv_temp_money = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tv_temp_money'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // MyGridView is the project's own view class. The cast requires the layout element to be
        // that class or a subclass, not a plain GridView.
        target.gv_project = Utils.findRequiredViewAsType(source, R.id.gv_project, "field 'gv_project'", MyGridView.class);
        target.gv_simple_yangban = Utils.findRequiredViewAsType(source, R.id.gv_simple_yangban, "field 'gv_simple_yangban'", MyGridView.class);
        target.ll_yangban = Utils.findRequiredViewAsType(source, R.id.ll_yangban, "field 'll_yangban'", LinearLayout.class);
        target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
        target.tvSampleType = Utils.findRequiredViewAsType(source, R.id.tv_sample_type, "field 'tvSampleType'", TextView.class);
        target.tvLayerName = Utils.findRequiredViewAsType(source, R.id.tv_layer_name, "field 'tvLayerName'", TextView.class);
        target.tvSplitTypeName = Utils.findRequiredViewAsType(source, R.id.tv_split_type_name, "field 'tvSplitTypeName'", TextView.class);
        target.tvJointTypeName = Utils.findRequiredViewAsType(source, R.id.tv_joint_type_name, "field 'tvJointTypeName'", TextView.class);
        target.tvJointWidthName = Utils.findRequiredViewAsType(source, R.id.tv_joint_width_name, "field 'tvJointWidthName'", TextView.class);
        target.tvJointColorName = Utils.findRequiredViewAsType(source, R.id.tv_joint_color_name, "field 'tvJointColorName'", TextView.class);
        target.tvAngleRequireName = Utils.findRequiredViewAsType(source, R.id.tv_angle_require_name, "field 'tvAngleRequireName'", TextView.class);
        // The first of three "more" links for sample sections, each bound to the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_more_xiao_yangban, "field 'tvMoreXiaoYangban' and method 'onViewClicked'");
        target.tvMoreXiaoYangban = Utils.castView(view, R.id.tv_more_xiao_yangban, "field 'tvMoreXiaoYangban'", TextView.class);
        tvMoreXiaoYangbanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The "_new" and non-"_new" variants of this link are both required, so the layout must
        // contain both ids even if only one is shown.
        view = Utils.findRequiredView(source, R.id.tv_more_xianchang_yangban_new, "field 'tv_more_xianchang_yangban_new' and method 'onViewClicked'");
        target.tv_more_xianchang_yangban_new = Utils.castView(view, R.id.tv_more_xianchang_yangban_new, "field 'tv_more_xianchang_yangban_new'", TextView.class);
        tvMoreXianchangYangbanNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The older variant of the on-site sample link; bound the same way as the new one above,
        // with its own retained field.
        view = Utils.findRequiredView(source, R.id.tv_more_xianchang_yangban, "field 'tvMoreXianchangYangban' and method 'onViewClicked'");
        target.tvMoreXianchangYangban = Utils.castView(view, R.id.tv_more_xianchang_yangban, "field 'tvMoreXianchangYangban'", TextView.class);
        tvMoreXianchangYangbanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Survey-section text fields follow, again display-only with no listeners.
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
        target.tvHouseTrafficName = Utils.findRequiredViewAsType(source, R.id.tv_house_traffic_name, "field 'tvHouseTrafficName'", TextView.class);
        target.tvTrafficName = Utils.findRequiredViewAsType(source, R.id.tv_traffic_name, "field 'tvTrafficName'", TextView.class);
        // gvProjectAll and gvProjectJimian both need MyGridView, so each layout element must be
        // that class for the cast to pass.
        target.gvProjectAll = Utils.findRequiredViewAsType(source, R.id.gv_project_all, "field 'gvProjectAll'", MyGridView.class);
        target.tvConstructProgress = Utils.findRequiredViewAsType(source, R.id.tv_construct_progress, "field 'tvConstructProgress'", TextView.class);
        target.gvProjectJimian = Utils.findRequiredViewAsType(source, R.id.gv_project_jimian, "field 'gvProjectJimian'", MyGridView.class);
        target.tvBaseMaterial = Utils.findRequiredViewAsType(source, R.id.tv_base_material, "field 'tvBaseMaterial'", TextView.class);
        target.tvBasePlanness = Utils.findRequiredViewAsType(source, R.id.tv_base_planness, "field 'tvBasePlanness'", TextView.class);
        target.tvWindowWall = Utils.findRequiredViewAsType(source, R.id.tv_window_wall, "field 'tvWindowWall'", TextView.class);
        target.tvLineCondition = Utils.findRequiredViewAsType(source, R.id.tv_line_condition, "field 'tvLineCondition'", TextView.class);
        target.tvRiggerCondition = Utils.findRequiredViewAsType(source, R.id.tv_rigger_condition, "field 'tvRiggerCondition'", TextView.class);
        target.tvCrossConstruct = Utils.findRequiredViewAsType(source, R.id.tv_cross_construct, "field 'tvCrossConstruct'", TextView.class);
        target.tvSurveyRemark = Utils.findRequiredViewAsType(source, R.id.tv_survey_remark, "field 'tvSurveyRemark'", TextView.class);
        target.tvSurveyerName = Utils.findRequiredViewAsType(source, R.id.tv_surveyer_name, "field 'tvSurveyerName'", TextView.class);
        target.tvSurveyDate = Utils.findRequiredViewAsType(source, R.id.tv_survey_date, "field 'tvSurveyDate'", TextView.class);
        target.tvManagers = Utils.findRequiredViewAsType(source, R.id.tv_managers, "field 'tvManagers'", TextView.class);
        // The tv_manager_tel id goes into the field tvManagersTel; the id and field names differ,
        // so search by either when tracing this view.
        target.tvManagersTel = Utils.findRequiredViewAsType(source, R.id.tv_manager_tel, "field 'tvManagersTel'", TextView.class);
        // The whole manager-phone row is clickable, not only the number text bound just above it.
        view = Utils.findRequiredView(source, R.id.ll_manager_tel, "field 'llManagersTel' and method 'onViewClicked'");
        target.llManagersTel = Utils.castView(view, R.id.ll_manager_tel, "field 'llManagersTel'", LinearLayout.class);
        llManagerTelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        // Container for construction-log entries; the binder only locates it, and any children
        // come from the activity.
        target.llConstructionLog = Utils.findRequiredViewAsType(source, R.id.ll_construction_log, "field 'llConstructionLog'", LinearLayout.class);
        // Link that opens more construction-log entries.
        view = Utils.findRequiredView(source, R.id.tv_log_more, "field 'tvLogMore' and method 'onViewClicked'");
        target.tvLogMore = Utils.castView(view, R.id.tv_log_more, "field 'tvLogMore'", TextView.class);
        tvLogMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Link for more process-log entries; the id spelling procress is used as it stands in both
        // id and field.
        view = Utils.findRequiredView(source, R.id.tv_log_procress_more, "field 'tvLogProcressMore' and method 'onViewClicked'");
        target.tvLogProcressMore = Utils.castView(view, R.id.tv_log_procress_more, "field 'tvLogProcressMore'", TextView.class);
        tvLogProcressMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tv_total_progress, "field 'tvTotalProgress'", TextView.class);
        target.tvProgressDescr = Utils.findRequiredViewAsType(source, R.id.tv_progress_descr, "field 'tvProgressDescr'", TextView.class);
        target.tvQualityDescr = Utils.findRequiredViewAsType(source, R.id.tv_quality_descr, "field 'tvQualityDescr'", TextView.class);
        // Container id ll_prccess_log is spelled as it stands in the layout; changing either the
        // id or the field name alone breaks the lookup or the compile.
        target.llPrccessLog = Utils.findRequiredViewAsType(source, R.id.ll_prccess_log, "field 'llPrccessLog'", LinearLayout.class);
        // Link for more log pictures, paired with the gvLogPicture grid bound right after it.
        view = Utils.findRequiredView(source, R.id.tv_log_picture_more, "field 'tvLogPictureMore' and method 'onViewClicked'");
        target.tvLogPictureMore = Utils.castView(view, R.id.tv_log_picture_more, "field 'tvLogPictureMore'", TextView.class);
        tvLogPictureMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.gvLogPicture = Utils.findRequiredViewAsType(source, R.id.gv_log_picture, "field 'gvLogPicture'", MyGridView.class);
        target.llLabourinfo = Utils.findRequiredViewAsType(source, R.id.ll_labourinfo, "field 'llLabourinfo'", LinearLayout.class);
        target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tv_inspection_date, "field 'tvInspectionDate'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.gvInspection = Utils.findRequiredViewAsType(source, R.id.gv_inspection, "field 'gvInspection'", MyGridView.class);
        // A run of flag layouts follows. Only ll_inspection_flag among them is clickable; the
        // others are reference-only.
        target.llSiteServiceFlag = Utils.findRequiredViewAsType(source, R.id.ll_site_service_flag, "field 'llSiteServiceFlag'", LinearLayout.class);
        // The inspection flag row gets the shared click handler and its own retained field.
        view = Utils.findRequiredView(source, R.id.ll_inspection_flag, "field 'll_inspection_flag' and method 'onViewClicked'");
        target.ll_inspection_flag = Utils.castView(view, R.id.ll_inspection_flag, "field 'll_inspection_flag'", LinearLayout.class);
        llInspectionFlagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // settle_flag uses the same name for id and field, without the ll_ prefix the neighbouring
        // flag layouts have.
        target.settle_flag = Utils.findRequiredViewAsType(source, R.id.settle_flag, "field 'settle_flag'", LinearLayout.class);
        target.ll_sample_flag = Utils.findRequiredViewAsType(source, R.id.ll_sample_flag, "field 'll_sample_flag'", LinearLayout.class);
        target.llProgressFlag = Utils.findRequiredViewAsType(source, R.id.ll_progress_flag, "field 'llProgressFlag'", LinearLayout.class);
        target.llLaborFlag = Utils.findRequiredViewAsType(source, R.id.ll_labor_flag, "field 'llLaborFlag'", LinearLayout.class);
        // On-site picture link (older variant); the new variant is bound further down with its own
        // id and retained field.
        view = Utils.findRequiredView(source, R.id.tv_xianchang_pic, "field 'tvXianchangPic' and method 'onViewClicked'");
        target.tvXianchangPic = Utils.castView(view, R.id.tv_xianchang_pic, "field 'tvXianchangPic'", TextView.class);
        tvXianchangPicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The phone number text is display-only; taps are handled by the enclosing ll_tel row
        // bound next.
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        // The description names onViewClicked twice because the listener below calls two
        // overloads; the string affects only the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_tel, "field 'llTel', method 'onViewClicked', and method 'onViewClicked'");
        target.llTel = Utils.castView(view, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
        llTelClickView = view;
        // One debounced listener serves both handlers, so they count as a single click and cannot
        // be split by the debounce flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Called first with the row view, then the no-argument overload. For one tap on
                // ll_tel the activity sees onViewClicked(llTel) and then onViewClicked(), in that
                // order, both on the main thread.
                target.onViewClicked(clickedView);
                target.onViewClicked();
            }
        });
        // New-style site-service section fields follow, display-only, including two ImageViews for
        // sample and effect pictures.
        target.tvMaterialBrand = Utils.findRequiredViewAsType(source, R.id.tv_material_brand, "field 'tvMaterialBrand'", TextView.class);
        target.llSiteService = Utils.findRequiredViewAsType(source, R.id.ll_site_service, "field 'llSiteService'", LinearLayout.class);
        target.tvBillDateNew = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_new, "field 'tvBillDateNew'", TextView.class);
        target.ivSampleUploadPath = Utils.findRequiredViewAsType(source, R.id.iv_sample_upload_path, "field 'ivSampleUploadPath'", ImageView.class);
        target.tvSiteServiceNewSampleType = Utils.findRequiredViewAsType(source, R.id.tv_site_service_new_sample_type, "field 'tvSiteServiceNewSampleType'", TextView.class);
        // The ids tv_color_Type and tv_color_Type_name keep an uppercase T; resource id lookups
        // are case-sensitive, so the layout must use the same spelling.
        target.tvColorType = Utils.findRequiredViewAsType(source, R.id.tv_color_Type, "field 'tvColorType'", TextView.class);
        target.tvColorTypeName = Utils.findRequiredViewAsType(source, R.id.tv_color_Type_name, "field 'tvColorTypeName'", TextView.class);
        target.tvItemSize = Utils.findRequiredViewAsType(source, R.id.tv_item_size, "field 'tvItemSize'", TextView.class);
        target.ivEffectThumbId = Utils.findRequiredViewAsType(source, R.id.iv_effect_thumb_id, "field 'ivEffectThumbId'", ImageView.class);
        target.tvSiteLayerName = Utils.findRequiredViewAsType(source, R.id.tv_site_layer_name, "field 'tvSiteLayerName'", TextView.class);
        target.tvSiteSplitTypeName = Utils.findRequiredViewAsType(source, R.id.tv_site_split_type_name, "field 'tvSiteSplitTypeName'", TextView.class);
        target.tvSiteJointTypeName = Utils.findRequiredViewAsType(source, R.id.tv_site_joint_type_name, "field 'tvSiteJointTypeName'", TextView.class);
        target.tvSiteJointWidthName = Utils.findRequiredViewAsType(source, R.id.tv_site_joint_width_name, "field 'tvSiteJointWidthName'", TextView.class);
        target.tvSiteJointColorName = Utils.findRequiredViewAsType(source, R.id.tv_site_joint_color_name, "field 'tvSiteJointColorName'", TextView.class);
        target.tvSiteAngleRequireName = Utils.findRequiredViewAsType(source, R.id.tv_site_angle_require_name, "field 'tvSiteAngleRequireName'", TextView.class);
        // New variant of the on-site picture link, bound to the shared handler with its own
        // retained field.
        view = Utils.findRequiredView(source, R.id.tv_xianchang_pic_new, "field 'tvXianchangPicNew' and method 'onViewClicked'");
        target.tvXianchangPicNew = Utils.castView(view, R.id.tv_xianchang_pic_new, "field 'tvXianchangPicNew'", TextView.class);
        tvXianchangPicNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // gvSimpleYangbanNew is the grid counterpart of gv_simple_yangban bound earlier; both must
        // be MyGridView.
        target.gvSimpleYangbanNew = Utils.findRequiredViewAsType(source, R.id.gv_simple_yangban_new, "field 'gvSimpleYangbanNew'", MyGridView.class);
        target.llSiteServiceNew = Utils.findRequiredViewAsType(source, R.id.ll_site_service_new, "field 'llSiteServiceNew'", LinearLayout.class);
        // The share icon is the last clickable view; it also goes through the same
        // onViewClicked(View) method.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These buttons get no listeners here, so any tab switching has to be wired by the
        // activity itself. The Button cast also accepts subclasses such as RadioButton.
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", Button.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", Button.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", Button.class);
        // A second set of three buttons with tab_ ids, bound the same way as rb_1 to rb_3 and
        // likewise without listeners.
        target.tabrb1 = Utils.findRequiredViewAsType(source, R.id.tab_rb_1, "field 'tabrb1'", Button.class);
        target.tabrb2 = Utils.findRequiredViewAsType(source, R.id.tab_rb_2, "field 'tabrb2'", Button.class);
        target.tabrb3 = Utils.findRequiredViewAsType(source, R.id.tab_rb_3, "field 'tabrb3'", Button.class);


        // MyScrollView is the project's own class, so the layout's myscrollview element must be
        // that class or a subclass.
        target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", MyScrollView.class);

        target.llmanager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'llmanager'", LinearLayout.class);
        // Both tab_rg and llrg are typed as LinearLayout, so any LinearLayout subclass placed at
        // those ids passes the cast.
        target.tabrg = Utils.findRequiredViewAsType(source, R.id.tab_rg, "field 'tabrg'", LinearLayout.class);
        target.llrg = Utils.findRequiredViewAsType(source, R.id.llrg, "field 'llrg'", LinearLayout.class);
        target.ll_images = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'll_images'", LinearLayout.class);
        target.ll_color = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'll_color'", LinearLayout.class);

    }

    /**
     * Subclasses that override this must call super, or the fields and listeners set here stay
     * attached. It must run at most once per binder.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the method check and use the target without rereading the field, which
        // is cleared only at the very end.
        T target = this.target;
        // A second unbind finds target null and throws, so callers must track whether they already
        // released this binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field the constructor set drops the activity's references to views from
        // the released layout. Any later use of these fields in the activity then fails with a
        // NullPointerException instead of touching stale views.
        target.tvTitle = null;
        target.ivBack = null;
        target.ivHeadImg = null;
        target.flHeadImg = null;
        target.tvChargerName = null;
        target.tvAreaName = null;
        target.tvCityName = null;
        target.tvEstate = null;
        target.tvProjectName = null;
        target.tvProjectAddress = null;
        target.tvProjectContact = null;
        target.tvProjectContactTel = null;
        target.tvProjectTypeName = null;
        target.tvHouseTypeName = null;
        target.tvMaterialSystemName = null;
        target.tvSize = null;
        target.tvContractParty = null;
        target.tvContractPartyYi = null;
        target.tvContractProcessName = null;
        target.tvBaseReadyDate = null;
        target.tvExpectEnterDate = null;
        target.tvFinishDate = null;
        target.tv_temp_money = null;
        target.tvRemark = null;
        target.gv_project = null;
        target.gv_simple_yangban = null;
        target.ll_yangban = null;
        target.tvBillDate = null;
        target.tvSampleType = null;
        target.tvLayerName = null;
        target.tvSplitTypeName = null;
        target.tvJointTypeName = null;
        target.tvJointWidthName = null;
        target.tvJointColorName = null;
        target.tvAngleRequireName = null;
        target.tvMoreXiaoYangban = null;
        target.tv_more_xianchang_yangban_new = null;
        target.tvMoreXianchangYangban = null;
        target.tvWeather = null;
        target.tvHouseTrafficName = null;
        target.tvTrafficName = null;
        target.gvProjectAll = null;
        target.tvConstructProgress = null;
        target.gvProjectJimian = null;
        target.tvBaseMaterial = null;
        target.tvBasePlanness = null;
        target.tvWindowWall = null;
        target.tvLineCondition = null;
        target.tvRiggerCondition = null;
        target.tvCrossConstruct = null;
        target.tvSurveyRemark = null;
        target.tvSurveyerName = null;
        target.tvSurveyDate = null;
        target.tvManagers = null;
        target.tvManagersTel = null;
        target.llManagersTel = null;
        target.tvBeginDate = null;
        target.llConstructionLog = null;
        target.tvLogMore = null;
        target.tvLogProcressMore = null;
        target.tvTotalProgress = null;
        target.tvProgressDescr = null;
        target.tvQualityDescr = null;
        target.llPrccessLog = null;
        target.tvLogPictureMore = null;
        target.gvLogPicture = null;
        target.llLabourinfo = null;
        target.tvInspectionDate = null;
        target.tvTotalScore = null;
        target.gvInspection = null;
        target.llSiteServiceFlag = null;
        target.ll_inspection_flag = null;
        target.settle_flag = null;
        target.ll_sample_flag = null;
        target.llProgressFlag = null;
        target.llLaborFlag = null;
        target.tvXianchangPic = null;
        target.tvTel = null;
        target.llTel = null;
        target.tvMaterialBrand = null;
        target.llSiteService = null;
        target.tvBillDateNew = null;
        target.ivSampleUploadPath = null;
        target.tvSiteServiceNewSampleType = null;
        target.tvColorType = null;
        target.tvColorTypeName = null;
        target.tvItemSize = null;
        target.ivEffectThumbId = null;
        target.tvSiteLayerName = null;
        target.tvSiteSplitTypeName = null;
        target.tvSiteJointTypeName = null;
        target.tvSiteJointWidthName = null;
        target.tvSiteJointColorName = null;
        target.tvSiteAngleRequireName = null;
        target.tvXianchangPicNew = null;
        target.gvSimpleYangbanNew = null;
        target.llSiteServiceNew = null;
        target.ivShare = null;
        // The button fields are cleared like the rest, even though they never had listeners.
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.tabrb1 = null;
        target.tabrb2 = null;
        target.tabrb3 = null;
        target.myscrollview = null;
        target.llmanager = null;
        target.tabrg = null;
        target.llrg = null;
        target.ll_images = null;
        target.ll_color = null;


        // Each retained view is non-null here, because the constructor either set all fourteen or
        // threw before returning a binder. Removing the listener drops the anonymous listener's
        // captured reference to the activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        flHeadImgClickView.setOnClickListener(null);
        flHeadImgClickView = null;
        tvMoreXiaoYangbanClickView.setOnClickListener(null);
        tvMoreXiaoYangbanClickView = null;
        tvMoreXianchangYangbanNewClickView.setOnClickListener(null);
        tvMoreXianchangYangbanNewClickView = null;
        tvMoreXianchangYangbanClickView.setOnClickListener(null);
        tvMoreXianchangYangbanClickView = null;
        llManagerTelClickView.setOnClickListener(null);
        llManagerTelClickView = null;
        tvLogMoreClickView.setOnClickListener(null);
        tvLogMoreClickView = null;
        tvLogProcressMoreClickView.setOnClickListener(null);
        tvLogProcressMoreClickView = null;
        tvLogPictureMoreClickView.setOnClickListener(null);
        tvLogPictureMoreClickView = null;
        llInspectionFlagClickView.setOnClickListener(null);
        llInspectionFlagClickView = null;
        tvXianchangPicClickView.setOnClickListener(null);
        tvXianchangPicClickView = null;
        // Clearing this single listener stops both onViewClicked overloads at once, since they
        // share it.
        llTelClickView.setOnClickListener(null);
        llTelClickView = null;
        tvXianchangPicNewClickView.setOnClickListener(null);
        tvXianchangPicNewClickView = null;
        ivShareClickView.setOnClickListener(null);
        ivShareClickView = null;

        // Cleared last, after all views are released, so a later call stops at the null check at
        // the top instead of repeating the work.
        this.target = null;
    }
}
