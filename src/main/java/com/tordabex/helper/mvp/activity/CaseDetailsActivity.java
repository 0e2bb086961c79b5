/*
 * Shows the detail page of one project case. Setup reads the case name and a project dock id from
 * the intent, asks ProjectDockInfoPresenter for the data, and attaches still-empty lists to the
 * image grids. getProjectDockInfo fills those shared lists and then calls helpers that set the
 * text, choose preview subsets and inflate rows into the containers. Two rows of tab buttons and a
 * scroll listener keep the highlighted section in step with the scroll position. Taps on the
 * “more” links and on rows pass stored lists or ids to other activities, and the phone rows go
 * through two dialogs and a CALL_PHONE request before dialing.
 */
package com.tordabex.helper.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.Dock2ImageAdapter;
import com.tordabex.helper.mvp.adapter.Dock3ImageAdapter;
import com.tordabex.helper.mvp.adapter.InspectionAdapter;
import com.tordabex.helper.mvp.adapter.LogPictureAdapter;
import com.tordabex.helper.mvp.adapter.PictureAdapter;
import com.tordabex.helper.mvp.adapter.SimpleImageAdapter;
import com.tordabex.helper.mvp.adapter.SimpleImageNewAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ConstructionInfoBean;
import com.tordabex.helper.mvp.bean.DetailPrivInfoBean;
import com.tordabex.helper.mvp.bean.DockImage2Bean;
import com.tordabex.helper.mvp.bean.DockImage3Bean;
import com.tordabex.helper.mvp.bean.DockImage7Bean;
import com.tordabex.helper.mvp.bean.LabourInfoBean;
import com.tordabex.helper.mvp.bean.LogBean;
import com.tordabex.helper.mvp.bean.ProgressDetailFileBean;
import com.tordabex.helper.mvp.bean.ProjectDockInfoBean;
import com.tordabex.helper.mvp.bean.ProjectDockInfoDetailBean;
import com.tordabex.helper.mvp.bean.ProjectInspectionBean;
import com.tordabex.helper.mvp.bean.ProjectInspectionGetInfoByIdBean;
import com.tordabex.helper.mvp.bean.ProjectInspectionInfoBean;
import com.tordabex.helper.mvp.bean.ReportBean;
import com.tordabex.helper.mvp.bean.ReportItemBean;
import com.tordabex.helper.mvp.bean.ReportSimpleImage;
import com.tordabex.helper.mvp.bean.SampleBean;
import com.tordabex.helper.mvp.bean.SceneThumbImageBean;
import com.tordabex.helper.mvp.bean.SimpleImageBean;
import com.tordabex.helper.mvp.bean.SiteServiceBean;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataBean;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataSimpleImageBean;
import com.tordabex.helper.mvp.bean.ThumbFileBean;
import com.tordabex.helper.mvp.bean.VideoBean;
import com.tordabex.helper.mvp.presenter.ProjectDockInfoPresenter;
import com.tordabex.helper.mvp.presenter.ProjectInspectionGetInfoByIdPresenter;
import com.tordabex.helper.mvp.view.ProjectDockInfoView;
import com.tordabex.helper.mvp.view.ProjectInspectionGetInfoByIdView;
import com.tordabex.helper.util.DialogUtil;
import com.tordabex.helper.util.GlideImageEngine;
import com.tordabex.helper.util.MyDialog;
import com.tordabex.helper.util.MyGridView;
import com.tordabex.helper.util.MyScrollView;
import com.tordabex.helper.util.SPUtils;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both view interfaces so each presenter can report back to this activity. The
 * dock-info callback drives the rendering of the page, while the inspection callback only opens
 * another activity.
 */
public class CaseDetailsActivity extends BaseActivity implements ProjectDockInfoView, ProjectInspectionGetInfoByIdView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_charger_name)
    TextView tvChargerName;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_estate)
    TextView tvEstate;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_address)
    TextView tvProjectAddress;
    @BindView(R.id.tv_project_contact)
    TextView tvProjectContact;
    @BindView(R.id.tv_project_contact_tel)
    TextView tvProjectContactTel;
    @BindView(R.id.tv_project_type_name)
    TextView tvProjectTypeName;
    @BindView(R.id.tv_house_type_name)
    TextView tvHouseTypeName;
    @BindView(R.id.tv_material_system_name)
    TextView tvMaterialSystemName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_contract_party)
    TextView tvContractParty;
    @BindView(R.id.tv_contract_party_yi)
    TextView tvContractPartyYi;
    @BindView(R.id.tv_contract_process_name)
    TextView tvContractProcessName;
    @BindView(R.id.tv_base_ready_date)
    TextView tvBaseReadyDate;
    @BindView(R.id.tv_expect_enter_date)
    TextView tvExpectEnterDate;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.tv_temp_money)
    TextView tv_temp_money;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_material_brand)
    TextView tvMaterialBrand;
    /**
     * Container for the labour section. addLabourInfoView inflates one row per team into it. The
     * bottom of this view, added to its parent's top, is the scroll target of the third section
     * button.
     */
    @BindView(R.id.ll_labourinfo)
    LinearLayout llLabourinfo;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_house_traffic_name)
    TextView tvHouseTrafficName;
    @BindView(R.id.tv_window_wall)
    TextView tvWindowWall;
    @BindView(R.id.tv_traffic_name)
    TextView tvTrafficName;
    @BindView(R.id.tv_construct_progress)
    TextView tvConstructProgress;
    @BindView(R.id.tv_base_material)
    TextView tvBaseMaterial;
    @BindView(R.id.tv_base_planness)
    TextView tvBasePlanness;
    @BindView(R.id.tv_line_condition)
    TextView tvLineCondition;
    @BindView(R.id.tv_rigger_condition)
    TextView tvRiggerCondition;
    @BindView(R.id.tv_cross_construct)
    TextView tvCrossConstruct;
    @BindView(R.id.tv_survey_remark)
    TextView tvSurveyRemark;
    @BindView(R.id.tv_surveyer_name)
    TextView tvSurveyerName;
    @BindView(R.id.tv_survey_date)
    TextView tvSurveyDate;
    /**
     * rb1, rb2 and rb3 jump to the top of the page, to the manager section and to the labour
     * section. The button drawn in text_red marks the current section, and the other two are drawn
     * in black.
     */
    @BindView(R.id.rb_1)
    Button rb1;
    @BindView(R.id.rb_2)
    Button rb2;
    @BindView(R.id.rb_3)
    Button rb3;
    /**
     * tabrb1 to tabrb3 mirror rb1 to rb3 inside the second tab bar. Their click handlers scroll to
     * the same targets, and the scroll listener recolours both rows together.
     */
    @BindView(R.id.tab_rb_1)
    Button tabrb1;
    @BindView(R.id.tab_rb_2)
    Button tabrb2;
    @BindView(R.id.tab_rb_3)
    Button tabrb3;
    @BindView(R.id.gv_project)
    MyGridView gv_project;
    @BindView(R.id.gv_simple_yangban)
    MyGridView gv_simple_yangban;
    @BindView(R.id.gv_simple_yangban_new)
    MyGridView gvSimpleYangbanNew;
    @BindView(R.id.tv_bill_date)
    TextView tvBillDate;
    @BindView(R.id.tv_sample_type)
    TextView tvSampleType;
    @BindView(R.id.tv_layer_name)
    TextView tvLayerName;
    @BindView(R.id.tv_split_type_name)
    TextView tvSplitTypeName;
    @BindView(R.id.tv_joint_type_name)
    TextView tvJointTypeName;
    @BindView(R.id.tv_joint_width_name)
    TextView tvJointWidthName;
    @BindView(R.id.tv_joint_color_name)
    TextView tvJointColorName;
    @BindView(R.id.tv_angle_require_name)
    TextView tvAngleRequireName;
    @BindView(R.id.tv_xianchang_pic)
    TextView tvXianchangPic;
    @BindView(R.id.tv_more_xianchang_yangban)
    TextView tvMoreXianchangYangban;
    @BindView(R.id.gv_project_all)
    MyGridView gvProjectAll;
    @BindView(R.id.gv_project_jimian)
    MyGridView gvProjectJimian;
    /**
     * llrg holds rb1 to rb3 and tabrg holds tabrb1 to tabrb3. The scroll listener keeps only one
     * of the two rows visible at a time.
     */
    @BindView(R.id.llrg)
    LinearLayout llrg;
    @BindView(R.id.tab_rg)
    LinearLayout tabrg;
    @BindView(R.id.settle_flag)
    LinearLayout settle_flag;
    @BindView(R.id.fl_head_img)
    FrameLayout flHeadImg;
    @BindView(R.id.tv_total_progress)
    TextView tvTotalProgress;
    @BindView(R.id.tv_progress_descr)
    TextView tvProgressDescr;
    @BindView(R.id.tv_quality_descr)
    TextView tvQualityDescr;
    /**
     * Receives one inflated row per item of the latest report, followed by a single total row.
     */
    @BindView(R.id.ll_prccess_log)
    LinearLayout llPrccessLog;
    @BindView(R.id.tv_log_procress_more)
    TextView tvLogProcressMore;
    @BindView(R.id.tv_log_picture_more)
    TextView tvLogPictureMore;
    @BindView(R.id.tv_log_more)
    TextView tvLogMore;
    @BindView(R.id.tv_more_xiao_yangban)
    TextView tvMoreXiaoYangban;
    /**
     * Receives at most two inflated construction log rows. The rest of the log list is reached
     * through tvLogMore.
     */
    @BindView(R.id.ll_construction_log)
    LinearLayout llConstructionLog;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_managers)
    TextView tvManagers;

    @BindView(R.id.iv_sample_upload_path)
    ImageView ivSampleUploadPath;
    @BindView(R.id.iv_effect_thumb_id)
    ImageView ivEffectThumbId;
    @BindView(R.id.tv_bill_date_new)
    TextView tvBillDateNew;
    @BindView(R.id.tv_site_service_new_sample_type)
    TextView tvSiteServiceNewSampleType;
    @BindView(R.id.tv_color_Type)
    TextView tvColorType;
    @BindView(R.id.tv_color_Type_name)
    TextView tvColorTypeName;
    @BindView(R.id.tv_item_size)
    TextView tvItemSize;
    @BindView(R.id.tv_site_layer_name)
    TextView tvSiteLayerName;
    @BindView(R.id.tv_site_split_type_name)
    TextView tvSiteSplitTypeName;
    @BindView(R.id.tv_site_joint_type_name)
    TextView tvSiteJointTypeName;
    @BindView(R.id.tv_site_joint_width_name)
    TextView tvSiteJointWidthName;
    @BindView(R.id.tv_site_joint_color_name)
    TextView tvSiteJointColorName;
    @BindView(R.id.tv_site_angle_require_name)
    TextView tvSiteAngleRequireName;
    @BindView(R.id.ll_images)
    LinearLayout ll_images;
    @BindView(R.id.tv_xianchang_pic_new)
    TextView tvXianchangPicNew;
    @BindView(R.id.tv_more_xianchang_yangban_new)
    TextView tv_more_xianchang_yangban_new;
    @BindView(R.id.gv_log_picture)
    MyGridView gvLogPicture;
    @BindView(R.id.ll_inspection_flag)
    LinearLayout ll_inspection_flag;
    @BindView(R.id.tv_inspection_date)
    TextView tvInspectionDate;
    @BindView(R.id.gv_inspection)
    MyGridView gvInspection;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    /**
     * Receives one inflated row per colour item. The container stays hidden when the response has
     * no colour items.
     */
    @BindView(R.id.ll_color)
    LinearLayout ll_color;
    /**
     * Receives at most two inflated sample rows. The full sample list goes to
     * LittleYangBanActivity.
     */
    @BindView(R.id.ll_yangban)
    LinearLayout ll_yangban;
    @BindView(R.id.ll_site_service)
    LinearLayout llSiteService;
    @BindView(R.id.ll_site_service_new)
    LinearLayout llSiteServiceNew;
    @BindView(R.id.ll_labor_flag)
    LinearLayout llLaborFlag;
    //现场服务标识
    @BindView(R.id.ll_site_service_flag)
    LinearLayout llSiteServiceFlag;
    @BindView(R.id.ll_progress_flag)
    LinearLayout llProgressFlag;
    @BindView(R.id.ll_sample_flag)
    LinearLayout ll_sample_flag;
    /**
     * The parent's top plus this view's own top gives the scroll offset of the manager section.
     * Both the second section button and the scroll highlight rule use that offset.
     */
    @BindView(R.id.ll_manager)
    LinearLayout llmanager;

    @BindView(R.id.ll_manager_tel)
    LinearLayout llManagersTel;
    @BindView(R.id.tv_manager_tel)
    TextView tvManagersTel;


    /**
     * The scroll view's listener drives the tab highlighting, and smoothScrollTo on it implements
     * the section jumps.
     */
    @BindView(R.id.myscrollview)
    MyScrollView myscrollview;

    /**
     * The lists below are created in findViewById and handed there to their grid adapters. Later
     * code only appends to them and then calls notifyDataSetChanged on the matching adapter.
     */
    private Dock2ImageAdapter dock2ImageAdapter;
    /**
     * Images shown in gvProjectAll through dock2ImageAdapter.
     */
    private List<DockImage2Bean> dockImage2BeanList;
    private Dock3ImageAdapter dock3ImageAdapter;
    /**
     * Images shown in gvProjectJimian through dock3ImageAdapter.
     */
    private List<DockImage3Bean> dockImage3BeanList;
    /**
     * Images shown in gv_project. Its first element also supplies the header image in setPageInfo.
     */
    private List<DockImage7Bean> dockImage7BeanList;
    /**
     * Old-style site service records. Only element 0 is rendered on this page, and the whole list
     * goes to NowYangBanActivity.
     */
    private List<SiteServiceBean> siteServiceBeanList;
    //现场服务新类型 list
    private List<SiteServiceNewDataBean> siteServiceNewDataList;

    /**
     * Preview of at most three simple images from the first new-type site service record, shown
     * through simpleYangbanNewAdapter. The full list is kept in
     * siteServiceNewDataSimpleImageBeanListIn.
     */
    private List<SiteServiceNewDataSimpleImageBean> siteServiceNewDataSimpleImageBeanList;

    /**
     * Preview of at most three simple images from the first old-style record, shown through
     * simpleYangbanAdapter. The full list is kept in simpleImageBeanListIn.
     */
    private List<SimpleImageBean> simpleImageBeanList;
    /**
     * reportSimpleImageList is the preview of at most three images from the latest report.
     * reportSimpleImageListAll holds all of that report's images and is what
     * WorkProgressPicActivity receives.
     */
    private List<ReportSimpleImage> reportSimpleImageList;
    private List<ReportSimpleImage> reportSimpleImageListAll;
    /**
     * Construction reports taken from constructionInfoBean. addConstructionProcessView treats the
     * last element as the latest report.
     */
    private List<ReportBean> reportBeanList;
    private List<ProjectDockInfoBean.ColorItem> colorItemList;
    /**
     * Items of the latest report. Each item becomes one row in llPrccessLog and also feeds the two
     * running totals.
     */
    private List<ReportItemBean> reportItemBeanList;
    /**
     * Full construction log list handed to WorkLogActivity. Only its first two entries are drawn
     * on this page.
     */
    private List<LogBean> logBeanList;
    /**
     * Created at declaration, unlike the lists built in findViewById. addYangBanView shows at most
     * two samples, and the more link passes the whole list on.
     */
    private List<SampleBean> sampleBeanList = new ArrayList();
    private DetailPrivInfoBean detailPrivInfoBean;
    private SimpleImageAdapter simpleYangbanAdapter;
    private SimpleImageNewAdapter simpleYangbanNewAdapter;

    private PictureAdapter pictureAdapter;
    private LogPictureAdapter logPictureAdapter;
    private ProjectDockInfoPresenter projectDockInfoPresenter;
    private ProjectDockInfoDetailBean projectDockInfoDetailBean;
    /**
     * Set from the caseName extra. It is used as the page title and forwarded to
     * ProjectProgressActivity.
     */
    private String caseName = "";

    private LabourInfoBean labourInfoBean;
    private ConstructionInfoBean constructionInfoBean;

    /**
     * Teams copied from labourInfoBean by addLabourInfoView. Each team produces one row.
     */
    private List<LabourInfoBean.TeamListBean> labourInfoResultDataSetBeanList;

    /**
     * The dialing dialog opened by showLoginTipDialog. Each call replaces this reference, and the
     * dialog's own buttons dismiss it.
     */
    MyDialog dialog;

    //拨号确认框中显示的号码
    private String tel;

    //专业巡检Presenter
    private ProjectInspectionGetInfoByIdPresenter projectInspectionGetInfoByIdPresenter;
    /**
     * Inspections from the response. Only element 0 is displayed, and only its id is used for the
     * detail request.
     */
    private List<ProjectInspectionBean> projectInspectionBeanList;
    private InspectionAdapter inspectionAdapter;
    /**
     * Thumbnails of the first inspection, shown in gvInspection through inspectionAdapter.
     */
    private List<ThumbFileBean> thumbFileBeanList;
    private ProjectInspectionInfoBean projectInspectionInfoBean;

    /**
     * Callbacks from the share panel. A long toast is shown for success, for failure together with
     * the throwable's message, and for cancel. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(CaseDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(CaseDetailsActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(CaseDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    //施工进度
    private List<ProgressDetailFileBean> progressDetailFileList = new ArrayList<>();
    /**
     * The five progress lists are filled only when the response carries a progress bean. They are
     * passed unchanged to ProjectProgressActivity when the header image is tapped, so they can
     * arrive there empty.
     */
    private List<ProgressDetailFileBean> progressNearFileList = new ArrayList<>();
    private List<ProgressDetailFileBean> progressFarFileList = new ArrayList<>();
    private List<SceneThumbImageBean> sceneThumbImageList = new ArrayList<>();
    private List<VideoBean> videoList = new ArrayList<>();

    //小样 表格中的详细数据，点了更多跳转使用
    private List<SimpleImageBean> simpleImageBeanListIn = new ArrayList<>();

    /**
     * Full simple-image list of the first new-type record, used by the tv_xianchang_pic_new link.
     * The grid shows only its first three entries through siteServiceNewDataSimpleImageBeanList.
     */
    private List<SiteServiceNewDataSimpleImageBean> siteServiceNewDataSimpleImageBeanListIn = new ArrayList<>();


    @Override
    protected void loadViewLayout() {
        // Sets the layout that every @BindView id in this class refers to.
        setContentView(R.layout.activity_case_detail);
    }

    /**
     * Requires API 23 because View.setOnScrollChangeListener exists only from that level. The
     * method creates the shared lists, starts the dock-info request, binds each grid to its
     * adapter and installs the scroll and tab listeners.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void findViewById() {
        this.ivShare.setVisibility(View.VISIBLE);
        // Reads the JSON string saved under the detailPrivInfo key and parses it into
        // detailPrivInfoBean with Gson.
        String detailInfo = (String) SPUtils.get(this, "detailPrivInfo", "");
        detailPrivInfoBean = new Gson().fromJson(detailInfo, DetailPrivInfoBean.class);
        // These lists must exist before the adapters below are built on them, and before
        // getProjectDockInfo appends to them.
        dockImage2BeanList = new ArrayList<>();
        dockImage3BeanList = new ArrayList<>();
        dockImage7BeanList = new ArrayList<>();
        siteServiceBeanList = new ArrayList<>();
        siteServiceNewDataList = new ArrayList<>();
        siteServiceNewDataSimpleImageBeanList = new ArrayList<>();
        simpleImageBeanList = new ArrayList<>();
        reportSimpleImageList = new ArrayList<>();
        reportSimpleImageListAll = new ArrayList<>();
        reportBeanList = new ArrayList<>();
        colorItemList = new ArrayList<>();
        reportItemBeanList = new ArrayList<>();
        logBeanList = new ArrayList<>();
        thumbFileBeanList = new ArrayList<>();
        projectInspectionBeanList = new ArrayList<>();
        labourInfoResultDataSetBeanList = new ArrayList<>();
        ivBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // caseName and projectDockId both come from the launching intent's string extras.
        caseName = intent.getStringExtra("caseName");
        tvTitle.setText(caseName);
        // The activity passes itself as the ProjectDockInfoView, and its getProjectDockInfo method
        // consumes the response to this request.
        projectDockInfoPresenter = new ProjectDockInfoPresenter(this);
        String projectDockId = intent.getStringExtra("projectDockId");
        projectDockInfoPresenter.getDataResults(projectDockId);
        // Every grid gets an adapter over a list that is still empty at this point. The grids fill
        // once the response handler appends data and notifies the adapter.
        pictureAdapter = new PictureAdapter(dockImage7BeanList, this);
        gv_project.setAdapter(pictureAdapter);
        //现场服务适用，小样图片
        simpleYangbanAdapter = new SimpleImageAdapter(simpleImageBeanList, this);
        //放入GridView中
        gv_simple_yangban.setAdapter(simpleYangbanAdapter);

        //现场服务新类型的小样图片
        simpleYangbanNewAdapter = new SimpleImageNewAdapter(siteServiceNewDataSimpleImageBeanList, this);
        // This adapter serves the new-type site service preview. It is notified in setYangbanInfo
        // only when the new-type branch is taken.
        gvSimpleYangbanNew.setAdapter(simpleYangbanNewAdapter);

        dock2ImageAdapter = new Dock2ImageAdapter(dockImage2BeanList, this);
        gvProjectAll.setAdapter(dock2ImageAdapter);
        // gvProjectJimian shows dockImage3BeanList, and gvProjectAll above shows
        // dockImage2BeanList.
        dock3ImageAdapter = new Dock3ImageAdapter(dockImage3BeanList, this);
        gvProjectJimian.setAdapter(dock3ImageAdapter);

        // The log picture grid is built on the preview list, not on reportSimpleImageListAll.
        logPictureAdapter = new LogPictureAdapter(reportSimpleImageList, this);
        gvLogPicture.setAdapter(logPictureAdapter);
        //专业巡检
        this.inspectionAdapter = new InspectionAdapter(thumbFileBeanList, this);
        gvInspection.setAdapter(inspectionAdapter);
        // The inspection presenter is created here but is only used when ll_inspection_flag is
        // tapped.
        projectInspectionGetInfoByIdPresenter = new ProjectInspectionGetInfoByIdPresenter(this);

        // ll_images and the log picture grid start hidden. Nothing else in this class makes them
        // visible again.
        this.ll_images.setVisibility(View.GONE);
        this.gvLogPicture.setVisibility(View.GONE);

        // On every scroll the listener chooses which tab bar is visible and which section button
        // is red.
        myscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getHitRect fills rect with the scroll view's bounds in its parent.
                // getLocalVisibleRect then overwrites rect with tabrg's visible part and returns
                // whether any of tabrg is on screen.
                Rect rect = new Rect();
                myscrollview.getHitRect(rect);
                // While the tab bar inside the content is visible, llrg is hidden with INVISIBLE,
                // which keeps its layout space. Once tabrg scrolls out of view, llrg is shown in
                // its place.
                if (tabrg.getLocalVisibleRect(rect)) {
                    tabrg.setVisibility(View.VISIBLE);
                    llrg.setVisibility(View.INVISIBLE);
                } else {
                    tabrg.setVisibility(View.INVISIBLE);
                    llrg.setVisibility(View.VISIBLE);
                }
                int top0 = ((LinearLayout) llmanager.getParent()).getTop();
                int top = top0 + llmanager.getTop();
                int buttom0 = ((LinearLayout) llLabourinfo.getParent()).getTop();
                int buttom = buttom0 + llLabourinfo.getBottom();

                // The checks run in order. The second section is red when the manager section's
                // parent is visible and the labour section's parent is not. The third is red
                // whenever the labour parent is visible. The first is red only when neither holds
                // and scrollY is below 100, and otherwise the colours stay as they were. Example:
                // with scrollY 40 and the manager parent visible, the second button turns red.
                if (isVisible((LinearLayout) llmanager.getParent()) && !isVisible((LinearLayout) llLabourinfo.getParent())) {
                    rb1.setTextColor(getResources().getColor(R.color.black));
                    rb2.setTextColor(getResources().getColor(R.color.text_red));
                    rb3.setTextColor(getResources().getColor(R.color.black));

                    tabrb1.setTextColor(getResources().getColor(R.color.black));
                    tabrb2.setTextColor(getResources().getColor(R.color.text_red));
                    tabrb3.setTextColor(getResources().getColor(R.color.black));
                } else if (isVisible((LinearLayout) llLabourinfo.getParent())) {
                    rb1.setTextColor(getResources().getColor(R.color.black));
                    rb2.setTextColor(getResources().getColor(R.color.black));
                    rb3.setTextColor(getResources().getColor(R.color.text_red));

                    tabrb1.setTextColor(getResources().getColor(R.color.black));
                    tabrb2.setTextColor(getResources().getColor(R.color.black));
                    tabrb3.setTextColor(getResources().getColor(R.color.text_red));
                } else if (scrollY < 100) {
                    rb1.setTextColor(getResources().getColor(R.color.text_red));
                    rb2.setTextColor(getResources().getColor(R.color.black));
                    rb3.setTextColor(getResources().getColor(R.color.black));

                    tabrb1.setTextColor(getResources().getColor(R.color.text_red));
                    tabrb2.setTextColor(getResources().getColor(R.color.black));
                    tabrb3.setTextColor(getResources().getColor(R.color.black));
                }

                // Logs the new and old scroll offsets of every scroll event at error level under
                // the tag xx_scroll.
                Log.e("xx_scroll", "x-" + scrollX + "|y-" + scrollY + "|oldx-" + oldScrollX + "|oldy-" + oldScrollY);
            }
        });
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the very top. Only the rb row is recoloured here, and the tab row
                // follows through the scroll listener as the smooth scroll moves the view.
                myscrollview.smoothScrollTo(0, 0);
                rb1.setTextColor(getResources().getColor(R.color.text_red));
                rb2.setTextColor(getResources().getColor(R.color.black));
                rb3.setTextColor(getResources().getColor(R.color.black));
            }
        });

        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setTextColor(getResources().getColor(R.color.black));
                rb2.setTextColor(getResources().getColor(R.color.text_red));
                rb3.setTextColor(getResources().getColor(R.color.black));
                // The target is the parent's top plus llmanager's top inside that parent, which is
                // llmanager's offset in the content when that parent sits directly in the scrolled
                // content. Example: parent top 1200 and llmanager top 80 give a target of 1280.
                int top0 = ((LinearLayout) llmanager.getParent()).getTop();
                int top = top0 + llmanager.getTop();
                myscrollview.smoothScrollTo(0, top);
            }
        });

        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb1.setTextColor(getResources().getColor(R.color.black));
                rb2.setTextColor(getResources().getColor(R.color.black));
                rb3.setTextColor(getResources().getColor(R.color.text_red));
                // This uses llLabourinfo's bottom rather than its top, so the target is the lower
                // edge of the team rows. Example: parent top 2000 and bottom 600 give 2600, and
                // ScrollView clamps any target beyond its maximum scroll.
                int top0 = ((LinearLayout) llLabourinfo.getParent()).getTop();
                int top = top0 + llLabourinfo.getBottom();
                myscrollview.smoothScrollTo(0, top);
            }
        });

        tabrb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recolours only the tab row, then scrolls to the top.
                tabrb1.setTextColor(getResources().getColor(R.color.text_red));
                tabrb2.setTextColor(getResources().getColor(R.color.black));
                tabrb3.setTextColor(getResources().getColor(R.color.black));
                myscrollview.smoothScrollTo(0, 0);
            }
        });

        tabrb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabrb1.setTextColor(getResources().getColor(R.color.black));
                tabrb2.setTextColor(getResources().getColor(R.color.text_red));
                tabrb3.setTextColor(getResources().getColor(R.color.black));
                // Same offset as rb2: the manager parent's top plus llmanager's top.
                int top0 = ((LinearLayout) llmanager.getParent()).getTop();
                int top = top0 + llmanager.getTop();
                myscrollview.smoothScrollTo(0, top);
            }
        });

        tabrb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabrb1.setTextColor(getResources().getColor(R.color.black));
                tabrb2.setTextColor(getResources().getColor(R.color.black));
                tabrb3.setTextColor(getResources().getColor(R.color.text_red));
                // Same offset as rb3: the labour parent's top plus llLabourinfo's bottom.
                int top0 = ((LinearLayout) llLabourinfo.getParent()).getTop();
                int top = top0 + llLabourinfo.getBottom();
                myscrollview.smoothScrollTo(0, top);
            }
        });
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the @BindView ids up in the activity's current content view and wires
        // the @OnClick methods. The bound fields are null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @OnClick({R.id.tv_more_xianchang_yangban_new, R.id.iv_back, R.id.ll_tel, R.id.tv_more_xianchang_yangban, R.id.iv_share, R.id.ll_inspection_flag, R.id.tv_more_xiao_yangban, R.id.tv_xianchang_pic, R.id.fl_head_img, R.id.tv_log_procress_more, R.id.tv_log_picture_more, R.id.tv_log_more, R.id.tv_xianchang_pic_new, R.id.ll_manager_tel})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view. Each case either opens a dialog, starts a
        // share, or starts another activity with data from the fields.
        switch (view.getId()) {
            case R.id.ll_manager_tel:
                // Returns without action until getProjectDockInfo has stored constructionInfoBean,
                // because the data arrives only after the request completes.
                if (constructionInfoBean == null) break;
                showLoginTipDialog(constructionInfoBean.getPhone());
                break;
            case R.id.tv_more_xianchang_yangban_new:
                //现场数据 点击更多显示更多数据
                Intent intentNew = new Intent(this, NowYangBanNewActivity.class);
                Bundle bundleNew = new Bundle();
                // putSerializable needs a Serializable, so the List is cast. At runtime the list
                // and its elements must really be Serializable for the Intent to be marshalled
                // when the activity starts.
                bundleNew.putSerializable("siteServiceNewDataList", (Serializable) siteServiceNewDataList);
                intentNew.putExtras(bundleNew);
                startActivity(intentNew);
                break;
            case R.id.tv_xianchang_pic_new:
                //点击小样图片，文案
                Intent intentxcNew = new Intent(this, XianChangYangBanPicNewActivity.class);
                Bundle bundleNXc = new Bundle();
                // Passes the full new-type image list, not the three-image preview shown in the
                // grid.
                bundleNXc.putSerializable("siteServiceNewDataSimpleImageBeanListIn", (Serializable) siteServiceNewDataSimpleImageBeanListIn);
                intentxcNew.putExtras(bundleNXc);
                startActivity(intentxcNew);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Builds a web share item with a title and a thumbnail image. The panel offers
                // four targets: QQ, QZone, WeChat and WeChat moments. Results come back through
                // shareListener.
                UMImage image = new UMImage(this, "http://share.example/common/images/logo.png");
                UMWeb web = new UMWeb("http://share.example/login!download.action");
                web.setTitle("示例云服务");
                web.setThumb(image);
                new ShareAction(this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.ll_tel:
                // Dials the owner's number from the dock detail. It does nothing before the
                // response has been stored.
                if (projectDockInfoDetailBean == null) break;
                showLoginTipDialog(projectDockInfoDetailBean.getOwnerTel());
                break;
            case R.id.tv_more_xianchang_yangban:
                //现场数据 点击更多显示更多数据
                Intent intent = new Intent(this, NowYangBanActivity.class);
                Bundle bundle = new Bundle();
                // Passes every old-style record, although the page shows only the first.
                bundle.putSerializable("siteServiceBeanList", (Serializable) siteServiceBeanList);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_more_xiao_yangban:
                //点击更多看更多具体的小样
                Intent intentxiao = new Intent(this, LittleYangBanActivity.class);
                Bundle bundle1 = new Bundle();
                // Passes every sample. The page itself renders at most two of them.
                bundle1.putSerializable("sampleBeanList", (Serializable) sampleBeanList);
                intentxiao.putExtras(bundle1);
                startActivity(intentxiao);
                break;
            case R.id.tv_xianchang_pic:
                //点击小样图片，文案
                Intent intentxc = new Intent(this, XianChangYangBanPicActivity.class);
                Bundle bundleIn = new Bundle();
                // Passes the full image list of the first old-style record, not the preview.
                bundleIn.putSerializable("simpleImageBeanListIn", (Serializable) simpleImageBeanListIn);
                intentxc.putExtras(bundleIn);
                startActivity(intentxc);
                break;
            case R.id.fl_head_img:
                //跳转到详细页面，展示图片信息
                Intent intentDock = new Intent(this, ProjectProgressActivity.class);
                Bundle bundleDock = new Bundle();
                // Sends all five progress lists plus caseName. The lists are empty if the response
                // had no progress bean or has not arrived yet.
                bundleDock.putSerializable("progressDetailFileList", (Serializable) progressDetailFileList);
                bundleDock.putSerializable("progressNearFileList", (Serializable) progressNearFileList);
                bundleDock.putSerializable("progressFarFileList", (Serializable) progressFarFileList);
                bundleDock.putSerializable("sceneThumbImageList", (Serializable) sceneThumbImageList);
                bundleDock.putSerializable("videoList", (Serializable) videoList);
                intentDock.putExtras(bundleDock);
                intentDock.putExtra("caseName", caseName);
                startActivity(intentDock);
                break;
            case R.id.tv_log_procress_more:
                //跳转到施工进度列表
                if (reportBeanList == null || reportBeanList.size() <= 0) return;
                // The early return above leaves the tap without effect when there are no reports.
                Intent intentprocress = new Intent(this, WorkProgressActivity.class);
                Bundle bundleprocress = new Bundle();
                bundleprocress.putSerializable("reportBeanList", (Serializable) reportBeanList);
                intentprocress.putExtras(bundleprocress);
                startActivity(intentprocress);
                break;
            case R.id.tv_log_picture_more:
                Intent intentprocressPic = new Intent(this, WorkProgressPicActivity.class);
                Bundle bundleprocressPic = new Bundle();
                // The key reportSimpleImageList carries reportSimpleImageListAll, the full image
                // list of the latest report, rather than the field of the same name.
                bundleprocressPic.putSerializable("reportSimpleImageList", (Serializable) reportSimpleImageListAll);
                intentprocressPic.putExtras(bundleprocressPic);
                startActivity(intentprocressPic);
                break;
            case R.id.tv_log_more:
                Intent intentlog = new Intent(this, WorkLogActivity.class);
                Bundle bundleprocresslog = new Bundle();
                // Passes the whole log list, while the page rows show at most two logs.
                bundleprocresslog.putSerializable("logBeanList", (Serializable) logBeanList);
                intentlog.putExtras(bundleprocresslog);
                startActivity(intentlog);
                break;
            case R.id.ll_inspection_flag:
                // Requests details only for the first inspection, which is the only one displayed.
                // The answer arrives in projectInspectionGetInfoById.
                if (projectInspectionBeanList.size() <= 0) return;
                //专业巡检取精选的第一个去获取明细
                projectInspectionGetInfoByIdPresenter.getDataResults(projectInspectionBeanList.get(0).getProjectInspectionId());
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ll_tel)
    public void onViewClicked() {
    }

    private void showLoginTipDialog(String msg) {
        // Keeps the number in the tel field because callPhone reads it later, after the
        // confirmation dialog and possibly a permission prompt. A later call overwrites it.
        tel = msg;
        View view = View.inflate(this, R.layout.dialog_tel_message, null);
        dialog = new MyDialog(this, 200, 100, view,
                R.style.dialog);
        dialog.show();
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView confirm = (TextView) view.findViewById(R.id.confirm);
        TextView show_tip = (TextView) view.findViewById(R.id.tv_show_tip);
        // Shows the number as the dialog's message text.
        show_tip.setText(msg);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers run on the main thread, so runOnUiThread executes callTel at
                // once, before this dialog is dismissed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callTel();
                    }
                });
                dialog.dismiss();
            }
        });
    }

    private void callTel() {
        // One listener serves both buttons. Only BUTTON_POSITIVE continues to the permission step,
        // and any other button just closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:// "确认"按钮申请权限
                        requestPermission();
                        break;
                    default:
                        break;
                }
            }
        };
        DialogUtil.showConfirm(this, "申请权限", "是否允许获取打电话权限？", listener, listener);
    }

    private void requestPermission() {
        // Below API 23, permissions are granted at install time, so it dials directly. From 23 on
        // it checks CALL_PHONE and either dials or asks for the permission with request code 100.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                //权限已经被授权，直接拨号
                callPhone();
            }
        } else {
            callPhone();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 matches the requestPermissions call in requestPermission. Any other code is
        // handed to the superclass.
        switch (requestCode) {
            case 100:
                //如果授权成功
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Dials only when the first result is granted. An empty results array, which
                    // occurs when the request is interrupted, falls into the denied toast.
                    callPhone();
                } else {
                    Toast.makeText(this, "CALL_PHONE Denied", Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void callPhone() {
        // ACTION_CALL places the call without stopping in the dialer, which is why CALL_PHONE is
        // needed. The URI is built from the tel field, so a stored number of 12345 becomes
        // tel:12345.
        Intent phoneIntent = new Intent();
        phoneIntent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        phoneIntent.setData(data);
        startActivity(phoneIntent);
    }


    @Override
    public void showProgress() {
        // showProgress and hideProgress map straight onto the base activity's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // On a failed load it only hides the loading dialog and shows no message.
        hideLoadingDialog();
    }

    @Override
    public void getProjectDockInfo(ProjectDockInfoBean dataResult) {
        // A code of "1" is treated as success. Any other code shows the server's message and
        // leaves every list and field untouched.
        if ("1".equals(dataResult.getCode())) {
            // These three beans are kept in fields because the click handlers and the set/add
            // helpers read them later.
            projectDockInfoDetailBean = dataResult.getProjectDockInfo();
            constructionInfoBean = dataResult.getConstructionInfo();
            labourInfoBean = dataResult.getLabourInfo();
            // Appends the response lists into the shared list instances that the adapters were
            // built on in findViewById.
            dockImage2BeanList.addAll(dataResult.getDockImage2List());
            dockImage3BeanList.addAll(dataResult.getDockImage3List());
            dockImage7BeanList.addAll(dataResult.getDockImage7List());
            colorItemList.addAll(dataResult.getColorItemList());
            projectInspectionBeanList.addAll(dataResult.getProjectInspectionList());
            // The report list comes from constructionInfoBean rather than directly from
            // dataResult.
            reportBeanList.addAll(constructionInfoBean.getReportList());
            sampleBeanList.addAll(dataResult.getSampleList());
            siteServiceBeanList.addAll(dataResult.getSiteServiceList());
            //获取到服务的新数据
            siteServiceNewDataList.addAll(dataResult.getSiteServiceNewDataList());
            //获取到施工进度数据
            if (dataResult.getProjectProgressBean() != null) {
                // Each progress list is copied only inside this null check. Without a progress
                // bean all five stay empty.
                progressDetailFileList.addAll(dataResult.getProjectProgressBean().getProgressDetailFileList());
                progressNearFileList.addAll(dataResult.getProjectProgressBean().getProgressNearFileList());
                progressFarFileList.addAll(dataResult.getProjectProgressBean().getProgressFarFileList());
                sceneThumbImageList.addAll(dataResult.getProjectProgressBean().getSceneThumbImageList());
                videoList.addAll(dataResult.getProjectProgressBean().getVideoList());
            }
            // Order matters here. setPageInfo reads dockImage7BeanList for the header and
            // sampleBeanList for the samples, and setConstructionInfo reads reportBeanList. All of
            // them are filled above.
            setPageInfo();
            dock2ImageAdapter.notifyDataSetChanged();
            dock3ImageAdapter.notifyDataSetChanged();
            pictureAdapter.notifyDataSetChanged();
            setYangbanInfo();
            setProjectInspection();
            setConstructionInfo();
        } else {
            showToast(dataResult.getMessage());
        }
    }

    private void setProjectInspection() {
        // With no inspections the section is hidden. Otherwise the first record supplies the date,
        // the score and the thumbnails.
        if (projectInspectionBeanList.size() <= 0) {
            ll_inspection_flag.setVisibility(View.GONE);
        } else {
            ll_inspection_flag.setVisibility(View.VISIBLE);
            tvInspectionDate.setText(projectInspectionBeanList.get(0).getInspectionDate());
            tvTotalScore.setText("巡检得分：" + projectInspectionBeanList.get(0).getTotalScore());
            // Thumbnails are appended and the adapter is notified only when the first record has
            // at least one.
            if (projectInspectionBeanList.get(0).getThumbFileList().size() > 0) {
                thumbFileBeanList.addAll(projectInspectionBeanList.get(0).getThumbFileList());
                inspectionAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setConstructionInfo() {
        // Fills the manager name, phone and start date, then builds the colour, progress, log and
        // labour sections in that order.
        tvManagers.setText(constructionInfoBean.getManagers());
        tvManagersTel.setText(constructionInfoBean.getPhone());
        tvBeginDate.setText(constructionInfoBean.getBeginDate());
        addProductColors();
        addConstructionProcessView();
        addConstructionView();
        addLabourInfoView();
    }


    private void setYangbanInfo() {
        // Both site service sections are hidden first. The old-style list takes precedence, and
        // the new-type section is shown only when the old list is empty.
        llSiteService.setVisibility(View.GONE);
        llSiteServiceNew.setVisibility(View.GONE);
        if (siteServiceBeanList.size() > 0) {
            llSiteService.setVisibility(View.VISIBLE);
            // The more link appears only when there is more than one record, since only the first
            // record is drawn.
            if (siteServiceBeanList.size() > 1) {
                tvMoreXianchangYangban.setVisibility(View.VISIBLE);
            } else {
                tvMoreXianchangYangban.setVisibility(View.GONE);
            }
            SiteServiceBean siteServiceBean = siteServiceBeanList.get(0);
            tvBillDate.setText(siteServiceBean.getBillDate());
            this.tvSampleType.setText(siteServiceBean.getSampleType());
            this.tvLayerName.setText(siteServiceBean.getLayerName());
            this.tvSplitTypeName.setText(siteServiceBean.getSplitTypeName());
            this.tvJointTypeName.setText(siteServiceBean.getJointTypeName());
            this.tvJointWidthName.setText(siteServiceBean.getJointWidthName());
            this.tvJointColorName.setText(siteServiceBean.getJointColorName());
            this.tvAngleRequireName.setText(siteServiceBean.getAngleRequireName());
            // The full image list is stored for the more page before the preview is chosen.
            simpleImageBeanListIn.addAll(siteServiceBean.getSimpleImageList());
            // Example: five images put indexes 0, 1 and 2 in the grid and show the picture link.
            // Exactly three images show all three and hide the link.
            if (siteServiceBean.getSimpleImageList().size() > 3) {
                //超过三张图片
                tvXianchangPic.setVisibility(View.VISIBLE);
                simpleImageBeanList.add(siteServiceBean.getSimpleImageList().get(0));
                simpleImageBeanList.add(siteServiceBean.getSimpleImageList().get(1));
                simpleImageBeanList.add(siteServiceBean.getSimpleImageList().get(2));
            } else {
                tvXianchangPic.setVisibility(View.GONE);
                simpleImageBeanList.addAll(siteServiceBeanList.get(0).getSimpleImageList());
            }
            simpleYangbanAdapter.notifyDataSetChanged();
        } else if (siteServiceNewDataList.size() > 0) {
            llSiteServiceNew.setVisibility(View.VISIBLE);
            // Same rule as the old-style branch: the more link appears only with more than one
            // new-type record.
            if (siteServiceNewDataList.size() > 1) {
                tv_more_xianchang_yangban_new.setVisibility(View.VISIBLE);
            } else {
                tv_more_xianchang_yangban_new.setVisibility(View.GONE);
            }
            tvBillDateNew.setText(siteServiceNewDataList.get(0).getBillDate());
            // Only the first item of the first new-type record is shown. If that record has no
            // items, the detail text, the two images and the simple images are all left unset.
            if (siteServiceNewDataList.get(0).getItemList().size() > 0) {
                //如果有数据
                //默认展示第一条数据
                this.tvSiteServiceNewSampleType.setText(siteServiceNewDataList.get(0).getItemList().get(0).getItemColor());
                this.tvColorType.setText(siteServiceNewDataList.get(0).getItemList().get(0).getSampleTypeName());
                this.tvColorTypeName.setText(siteServiceNewDataList.get(0).getItemList().get(0).getColorTypeName());
                // Appends the unit, so an item size of 12.5 reads 12.5m².
                this.tvItemSize.setText(siteServiceNewDataList.get(0).getItemList().get(0).getItemSize() + "m²");
                this.tvSiteLayerName.setText("分层：" + siteServiceNewDataList.get(0).getItemList().get(0).getLayerName());
                this.tvSiteSplitTypeName.setText("分格：" + siteServiceNewDataList.get(0).getItemList().get(0).getSplitTypeName());
                this.tvSiteJointTypeName.setText("勾缝：" + siteServiceNewDataList.get(0).getItemList().get(0).getJointTypeName());
                this.tvSiteJointWidthName.setText("缝宽：" + siteServiceNewDataList.get(0).getItemList().get(0).getJointWidthName());
                this.tvSiteJointColorName.setText("缝色：" + siteServiceNewDataList.get(0).getItemList().get(0).getJointColorName());
                this.tvSiteAngleRequireName.setText("阳角：" + siteServiceNewDataList.get(0).getItemList().get(0).getAngleRequireName());
                // Crops to fill, shows no_img if loading fails, and caches both the source and the
                // transformed image on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.no_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The regex "\\\\" matches one backslash, so a stored path such as a\b\c.jpg
                // becomes a/b/c.jpg before it is appended to IMAGE_HEAD.
                Glide.with(this).load(ApiManager.IMAGE_HEAD + siteServiceNewDataList.get(0).getItemList().get(0).getSampleThumbUploadPath().replaceAll("\\\\", "/")).apply(options).into(ivSampleUploadPath);
                Glide.with(this).load(ApiManager.IMAGE_HEAD + siteServiceNewDataList.get(0).getItemList().get(0).getEffectThumbUploadPath().replaceAll("\\\\", "/")).apply(options).into(ivEffectThumbId);

                siteServiceNewDataSimpleImageBeanListIn.addAll(siteServiceNewDataList.get(0).getSimpleImageList());
                // Same preview rule as above: more than three images shows the first three plus
                // the picture link, and three or fewer shows them all.
                if (siteServiceNewDataSimpleImageBeanListIn.size() > 3) {
                    //超过三张图片
                    tvXianchangPicNew.setVisibility(View.VISIBLE);
                    siteServiceNewDataSimpleImageBeanList.add(siteServiceNewDataSimpleImageBeanListIn.get(0));
                    siteServiceNewDataSimpleImageBeanList.add(siteServiceNewDataSimpleImageBeanListIn.get(1));
                    siteServiceNewDataSimpleImageBeanList.add(siteServiceNewDataSimpleImageBeanListIn.get(2));
                } else {
                    tvXianchangPicNew.setVisibility(View.GONE);
                    siteServiceNewDataSimpleImageBeanList.addAll(siteServiceNewDataSimpleImageBeanListIn);
                }
                simpleYangbanNewAdapter.notifyDataSetChanged();
            }

        }


    }

    private void setPageInfo() {
        // Copies the dock detail fields straight into the text views. The contact phone below is
        // masked first.
        tvTel.setText(projectDockInfoDetailBean.getOwnerTel());
        tvChargerName.setText(projectDockInfoDetailBean.getChargerName());
        tvAreaName.setText(projectDockInfoDetailBean.getAreaName());
        tvCityName.setText(projectDockInfoDetailBean.getCityName());
        tvEstate.setText(projectDockInfoDetailBean.getEstate());
        tvProjectName.setText(projectDockInfoDetailBean.getProjectName());
        tvProjectAddress.setText(projectDockInfoDetailBean.getProjectAddress());
        tvProjectContact.setText(projectDockInfoDetailBean.getProjectContact());
        // This local tel shadows the field used for dialing, so the masking here never changes the
        // number that callPhone dials.
        String tel = projectDockInfoDetailBean.getProjectContactTel();
        // Only numbers longer than six characters are masked, and indexes 3 to 6 become asterisks.
        // Example: 12345678901 is shown as 123****8901. A seven-character 1234567 becomes 123****.
        // A shorter or empty value leaves the view's text unset.
        if (!TextUtils.isEmpty(tel) && tel.length() > 6) {
            StringBuilder telSb = new StringBuilder();
            for (int i = 0; i < tel.length(); i++) {
                char currentChar = tel.charAt(i);
                if (i >= 3 && i <= 6) {
                    telSb.append('*');
                } else {
                    telSb.append(currentChar);
                }
            }
            tvProjectContactTel.setText(telSb.toString());
        }

        tvProjectTypeName.setText(projectDockInfoDetailBean.getProjectTypeName());
        tvHouseTypeName.setText(projectDockInfoDetailBean.getHouseTypeName());
        tvMaterialSystemName.setText(projectDockInfoDetailBean.getMaterialSystemName());
        // Appends the square-metre unit to the size.
        tvSize.setText(projectDockInfoDetailBean.getSize() + "㎡");
        tvContractParty.setText(projectDockInfoDetailBean.getContractParty());
        // Falls back to a fixed default party name when the secondary contract party is empty.
        tvContractPartyYi.setText(TextUtils.isEmpty(projectDockInfoDetailBean.getSecondaryContractParty()) ? "示例装饰有限公司" : projectDockInfoDetailBean.getSecondaryContractParty());
        tvContractProcessName.setText(projectDockInfoDetailBean.getContractProcessName());
        tvBaseReadyDate.setText(projectDockInfoDetailBean.getBaseReadyDate());
        tvExpectEnterDate.setText(projectDockInfoDetailBean.getExpectEnterDate());
        tvFinishDate.setText(projectDockInfoDetailBean.getFinishDate());
        // Concatenating with an empty string turns the price into its string form for setText.
        tv_temp_money.setText(projectDockInfoDetailBean.getPlanTotalPrice()+"");
        tvRemark.setText(projectDockInfoDetailBean.getRemark());
        tvMaterialBrand.setText(projectDockInfoDetailBean.getMaterialBrand());

        // The header image is the first dockImage7 picture, with backslashes turned into slashes.
        // When that list is empty, the no_img drawable is loaded instead.
        if (dockImage7BeanList.size() > 0) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(ApiManager.IMAGE_HEAD + dockImage7BeanList.get(0).getPicUploadPath().replaceAll("\\\\", "/")).apply(options).into(ivHeadImg);
        } else {
            Glide.with(this).load(R.drawable.no_img).into(this.ivHeadImg);
        }
        tvWeather.setText(projectDockInfoDetailBean.getWeather());
        tvHouseTrafficName.setText(projectDockInfoDetailBean.getHouseTrafficName());
        tvWindowWall.setText(projectDockInfoDetailBean.getWindowWallRatio());
        tvTrafficName.setText(projectDockInfoDetailBean.getTrafficConditionName());
        tvConstructProgress.setText(projectDockInfoDetailBean.getConstructProgress());
        tvBaseMaterial.setText(projectDockInfoDetailBean.getBaseMaterial());
        tvBasePlanness.setText(projectDockInfoDetailBean.getBasePlanness());
        tvLineCondition.setText(projectDockInfoDetailBean.getLineCondition());
        tvRiggerCondition.setText(projectDockInfoDetailBean.getRiggerCondition());
        tvCrossConstruct.setText(projectDockInfoDetailBean.getCrossConstruct());
        tvSurveyRemark.setText(projectDockInfoDetailBean.getSurveyRemark());
        tvSurveyerName.setText(projectDockInfoDetailBean.getSurveyerName());
        tvSurveyDate.setText(projectDockInfoDetailBean.getSurveyDate());
        // Builds the sample rows last, once sampleBeanList has been filled by the response
        // handler.
        addYangBanView();
    }

    /**
     * 动态添加施工人员
     */
    private void addLabourInfoView() {
        // Appends the response's teams and inflates one row per team. If there are no teams, the
        // container is hidden.
        labourInfoResultDataSetBeanList.addAll(labourInfoBean.getTeamList());
        if (labourInfoResultDataSetBeanList.size() > 0) {
            llLabourinfo.setVisibility(View.VISIBLE);
            for (int i = 0; i < labourInfoResultDataSetBeanList.size(); i++) {
                final LabourInfoBean.TeamListBean bean = labourInfoResultDataSetBeanList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View v = LayoutInflater.from(this).inflate(
                        R.layout.layout_labourinfo_item, null);
                v.setLayoutParams(params);
                LinearLayout ll_labour_info = (LinearLayout) v.findViewById(R.id.ll_labour_info);
                ImageView iv_lab_img = (ImageView) v.findViewById(R.id.iv_lab_img);
                TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
                TextView tv_do_num = (TextView) v.findViewById(R.id.tv_do_num);
                TextView tv_know_num = (TextView) v.findViewById(R.id.tv_know_num);
                TextView tv_real_num = (TextView) v.findViewById(R.id.tv_real_num);
                tv_name.setText("姓名：" + bean.getLeaderName());
                // Each row shows the team leader's name and three head counts, each behind a fixed
                // label.
                tv_do_num.setText("施工人数：" + bean.getTotalInNum());   //施工人数
                tv_know_num.setText("鉴定人数：" + bean.getTotalRankedNum()); //鉴定人数
                tv_real_num.setText("实名人数：" + bean.getTotalSkilledNum());  //实名人数
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.no_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                String url = "";
                if (!TextUtils.isEmpty(bean.getHeadThumbPic())) {
                    url = ApiManager.IMAGE_HEAD2 + bean.getHeadThumbPic().replace("D:\\upload\\", "").replace("\\", "/");
                }
                Glide.with(this).load(url).apply(options).into(iv_lab_img);
                ll_labour_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CaseDetailsActivity.this, LabourActivity.class);
                        // putExtra accepts the bean only because TeamListBean is Serializable or
                        // Parcelable. LabourActivity reads it under the key user.
                        intent.putExtra("user", bean);
                        startActivity(intent);
                    }
                });
                // Each row is added at the end of the container, so the rows follow the order of
                // the team list.
                llLabourinfo.addView(v);
            }
        } else {
            llLabourinfo.setVisibility(View.GONE);
        }


    }


    private void addProductColors() {
        // Builds one row per colour item and makes the container visible once rows are added. An
        // empty list hides it.
        if (colorItemList != null & colorItemList.size() > 0) {
            for (int i = 0; i < colorItemList.size(); i++) {
                final ProjectDockInfoBean.ColorItem item = colorItemList.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View v = LayoutInflater.from(this).inflate(
                        R.layout.layout_item_color, null);
                v.setLayoutParams(params);
                ImageView iv_color = (ImageView) v.findViewById(R.id.iv_color);
                TextView tv_product_name = (TextView) v.findViewById(R.id.tv_product_name);
                TextView tv_product_square = (TextView) v.findViewById(R.id.tv_product_square);
                TextView tv_product_no = (TextView) v.findViewById(R.id.tv_product_no);
                String headpic = "";
                // The row shows the sample thumbnail, while a tap opens the larger sample picture.
                // Each path gets its backslashes converted and is prefixed with IMAGE_HEAD.
                if (!TextUtils.isEmpty(item.getSampleThumbUploadPath())) {
                    headpic = ApiManager.IMAGE_HEAD + item.getSampleThumbUploadPath().replace("\\", "/");
                }
                final String finalHeadpic = TextUtils.isEmpty(item.getSamplePicUploadPath()) ? "" : ApiManager.IMAGE_HEAD + item.getSamplePicUploadPath().replace("\\", "/");
                Log.e("xx_large", finalHeadpic + "");
                Glide.with(this).load(headpic).apply(getOption()).into(iv_color);
                tv_product_name.setText(item.getItemMaterialSystemName() + "");
                tv_product_square.setText(item.getItemSize() + "m²");
                tv_product_no.setText(item.getItemColor());
                iv_color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored when there is no large picture path.
                        if (TextUtils.isEmpty(finalHeadpic)) return;
                        ArrayList<String> showList = new ArrayList<>();
                        showList.add(finalHeadpic);
                        // Opens the image browser on a one-image list at position 0, animating
                        // from the tapped thumbnail.
                        MNImageBrowser.with(CaseDetailsActivity.this)
                                .setCurrentPosition(0)
                                .setImageEngine(new GlideImageEngine())
                                .setImageList(showList)
                                .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)
                                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                                .show(iv_color);
                    }
                });
                ll_color.addView(v);
                ll_color.setVisibility(View.VISIBLE);
            }
        } else {
            ll_color.setVisibility(View.GONE);
        }
    }

    private void addConstructionProcessView() {
        // Without reports the progress section is left as laid out. The more link shows only when
        // there are at least two reports.
        if (reportBeanList.size() <= 0) return;
        if (reportBeanList.size() > 1) {
            tvLogProcressMore.setVisibility(View.VISIBLE);
        } else {
            tvLogProcressMore.setVisibility(View.GONE);
        }
        // The latest report is the last element. Example: with three reports, index 2 supplies the
        // progress, the descriptions, the items and the images.
        int index = reportBeanList.size() - 1;
        tvTotalProgress.setText(reportBeanList.get(index).getTotalProgress() + "%");
        tvProgressDescr.setText(reportBeanList.get(index).getProgressDescr());
        tvQualityDescr.setText(reportBeanList.get(index).getQualityDescr());
        reportItemBeanList.addAll(reportBeanList.get(index).getItemList());
        // The full image list is kept for WorkProgressPicActivity before the three-image preview
        // is taken.
        reportSimpleImageListAll.addAll(reportBeanList.get(index).getSimpleImageList());
        // More than three images adds only indexes 0 to 2 to the grid list and shows the picture
        // link. Otherwise all images are added.
        if (reportBeanList.get(index).getSimpleImageList().size() > 3) {
            //超过三张图片
            tvLogPictureMore.setVisibility(View.VISIBLE);
            reportSimpleImageList.add(reportBeanList.get(index).getSimpleImageList().get(0));
            reportSimpleImageList.add(reportBeanList.get(index).getSimpleImageList().get(1));
            reportSimpleImageList.add(reportBeanList.get(index).getSimpleImageList().get(2));
        } else {
            tvLogPictureMore.setVisibility(View.GONE);
            reportSimpleImageList.addAll(reportBeanList.get(index).getSimpleImageList());
        }
        logPictureAdapter.notifyDataSetChanged();
        // This return comes after the images are set, so a report with no items still updates the
        // picture grid but gets no rows and no total row.
        if (reportItemBeanList.size() <= 0) return;
        // Both totals are kept as strings seeded with 0.00. Each item's thisSize is folded into
        // the first total and its endSize into the second through ToolsUtil.bigAdd.
        String allWorkSize = "0.00";
        String doneWorkSize = "0.00";
        for (int i = 0; i < reportItemBeanList.size(); i++) {
            ReportItemBean bean = reportItemBeanList.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            View v = LayoutInflater.from(this).inflate(
                    R.layout.item_process_log, null);
            v.setLayoutParams(params);
            TextView tv_full_info = (TextView) v.findViewById(R.id.tv_full_info);
            TextView tv_process_item_work_process_name = (TextView) v.findViewById(R.id.tv_process_item_work_process_name);
            TextView tv_process_item_total_size = (TextView) v.findViewById(R.id.tv_process_item_total_size);
            tv_full_info.setText(bean.getFullInfo());
            // Each row shows the item's current-period value and its cumulative value, both
            // followed by the currency label.
            tv_process_item_work_process_name.setText("本期：" + bean.getThisSize() + "元");
            tv_process_item_total_size.setText("合计：" + bean.getEndSize() + "元");
            allWorkSize = ToolsUtil.bigAdd(allWorkSize, bean.getThisSize());
            doneWorkSize = ToolsUtil.bigAdd(doneWorkSize, bean.getEndSize());
            llPrccessLog.addView(v);
        }
        // A single total row is appended after all the item rows, using the two accumulated
        // totals.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View v = LayoutInflater.from(this).inflate(
                R.layout.item_process_total, null);
        v.setLayoutParams(params);
        TextView tv_process_item_work_total_size = (TextView) v.findViewById(R.id.tv_process_item_work_total_size);
        TextView tv_process_item_done_total_size = (TextView) v.findViewById(R.id.tv_process_item_done_total_size);
        tv_process_item_work_total_size.setText("本期：" + allWorkSize + "元");
        tv_process_item_done_total_size.setText("合计：" + doneWorkSize + "元");
        llPrccessLog.addView(v);
    }

    private void addConstructionView() {
        // An empty log list returns at once, so logBeanList stays empty and the more page would
        // receive nothing.
        if (constructionInfoBean.getLogList().size() <= 0) return;
        // Clears before copying so that logBeanList holds only the current log list.
        logBeanList.clear();
        logBeanList.addAll(constructionInfoBean.getLogList());
        List<LogBean> logBeanListIn = new ArrayList<>();
        logBeanListIn.clear();
        // Example: five logs draw rows for indexes 0 and 1 and show the more link, while
        // WorkLogActivity still receives all five.
        if (constructionInfoBean.getLogList().size() > 2) {
            logBeanListIn.add(constructionInfoBean.getLogList().get(0));
            logBeanListIn.add(constructionInfoBean.getLogList().get(1));
            tvLogMore.setVisibility(View.VISIBLE);
        } else {
            tvLogMore.setVisibility(View.GONE);
            logBeanListIn.addAll(constructionInfoBean.getLogList());
        }
        for (int i = 0; i < logBeanListIn.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            View v = LayoutInflater.from(this).inflate(
                    R.layout.item_construction_log, null);
            v.setLayoutParams(params);
            ImageView iv_construction_img = (ImageView) v.findViewById(R.id.iv_construction_img);
            TextView tv_log_date = (TextView) v.findViewById(R.id.tv_log_date);
            TextView tv_log_weather = (TextView) v.findViewById(R.id.tv_log_weather);
            TextView tv_labour_count = (TextView) v.findViewById(R.id.tv_labour_count);
            TextView tv_week = (TextView) v.findViewById(R.id.tv_week);
            TextView tv_temperature = (TextView) v.findViewById(R.id.tv_temperature);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Loads IMAGE_HEAD2 plus the log thumbnail path with backslashes converted. An empty
            // path leaves only IMAGE_HEAD2.
            Glide.with(this).load(ApiManager.IMAGE_HEAD2 + ((TextUtils.isEmpty(logBeanListIn.get(i).getThumbUploadPath())) ? "" : logBeanListIn.get(i).getThumbUploadPath().replaceAll("\\\\", "/"))).apply(options).into(iv_construction_img);
            tv_log_date.setText(logBeanListIn.get(i).getLogDate());
            tv_log_weather.setText(logBeanListIn.get(i).getWeather());
            tv_labour_count.setText("劳务人员：" + logBeanListIn.get(i).getLabourCount());
            // The week value follows a fixed weekday label, and the temperature gets a degree
            // sign.
            tv_week.setText("星期" + logBeanListIn.get(i).getWeek());
            tv_temperature.setText(logBeanListIn.get(i).getTemperature() + "℃");
            // Each row captures its own logId in a final local, because the anonymous listener can
            // only read final or effectively final locals. A tap opens ConstructDetailPageActivity
            // for that log.
            final String logId = logBeanListIn.get(i).getLogId();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CaseDetailsActivity.this, ConstructDetailPageActivity.class);
                    intent.putExtra("logId", logId);
                    startActivity(intent);
                }
            });
            llConstructionLog.addView(v);
        }
    }

    private void addYangBanView() {
        // No samples means no rows. More than two samples shows only the first two and reveals the
        // more link.
        if (sampleBeanList.size() <= 0) return;
        List<SampleBean> sampleBeanListShow = new ArrayList<>();
        if (sampleBeanList.size() > 2) {
            tvMoreXiaoYangban.setVisibility(View.VISIBLE);
            sampleBeanListShow.add(sampleBeanList.get(0));
            sampleBeanListShow.add(sampleBeanList.get(1));
        } else {
            tvMoreXiaoYangban.setVisibility(View.GONE);
            sampleBeanListShow.addAll(sampleBeanList);
        }
        for (int i = 0; i < sampleBeanListShow.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            View v = LayoutInflater.from(this).inflate(
                    R.layout.layout_yangban_item, null);
            v.setLayoutParams(params);
            LinearLayout ll_yangban_color = (LinearLayout) v.findViewById(R.id.ll_yangban_color);
            ImageView iv_yangban_img = (ImageView) v.findViewById(R.id.iv_yangban_img);
            TextView tv_sample_date = (TextView) v.findViewById(R.id.tv_sample_date);
            TextView tv_sample_type = (TextView) v.findViewById(R.id.tv_sample_type);
            TextView tv_sample_no = (TextView) v.findViewById(R.id.tv_sample_no);
            TextView tv_end_flag = (TextView) v.findViewById(R.id.tv_end_flag);
            TextView tv_pattern_maker = (TextView) v.findViewById(R.id.tv_pattern_maker);
            TextView tv_sample_class = (TextView) v.findViewById(R.id.tv_sample_class);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The row image is the sample's end thumbnail, with backslashes converted and prefixed
            // by IMAGE_HEAD.
            Glide.with(this).load(ApiManager.IMAGE_HEAD + sampleBeanListShow.get(i).getEndThumbUploadPath().replaceAll("\\\\", "/")).apply(options).into(iv_yangban_img);
            tv_sample_date.setText(sampleBeanListShow.get(i).getSampleDate());
            tv_sample_type.setText(sampleBeanListShow.get(i).getSampleType());
            tv_sample_no.setText(sampleBeanListShow.get(i).getSampleNo());
            tv_pattern_maker.setText(sampleBeanListShow.get(i).getPatternMaker());
            tv_sample_class.setText(sampleBeanListShow.get(i).getSampleClass());
            // finalI and the effectively final sampleBeanListShow let each row's listener look up
            // its own sampleId.
            final int finalI = i;
            ll_yangban_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CaseDetailsActivity.this, YangBanDetailActivity.class);
                    intent.putExtra("sampleId", sampleBeanListShow.get(finalI).getSampleId());
                    startActivity(intent);
                }
            });
            ll_yangban.addView(v);
        }

    }

    @Override
    public void projectInspectionGetInfoById(ProjectInspectionGetInfoByIdBean projectInspectionGetInfoByIdBean) {
        // On code "1" it stores the inspection and opens ProjectInspectionGetInfoByIdActivity with
        // it as the projectInspection extra. Any other code only shows the server's message.
        if ("1".equals(projectInspectionGetInfoByIdBean.getCode())) {
            projectInspectionInfoBean = projectInspectionGetInfoByIdBean.getProjectInspection();
            Intent intent = new Intent(CaseDetailsActivity.this, ProjectInspectionGetInfoByIdActivity.class);
            intent.putExtra("projectInspection", projectInspectionInfoBean);
            startActivity(intent);
        } else {
            showToast(projectInspectionGetInfoByIdBean.getMessage());
        }
    }

}
