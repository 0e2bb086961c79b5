/*
 * Shows the details of one sample order. On setup it reads a "sampleId" string extra from the
 * launching intent and asks a SampledetialPresenter for the record. The presenter answers through
 * the SampledetialView methods. On a success code, sampledetial fills the bound text and image
 * views, adds one inflated row per material entry and feeds the formula image grid. Tapping either
 * thumbnail opens a full-screen browser over a shared list of full-size picture URLs; that list
 * stays empty until the callback has run, so the click handler checks its size first.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.FormulaImageAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.FormulaImageBean;
import com.tordabex.helper.mvp.bean.SampledetialBean;
import com.tordabex.helper.mvp.bean.SsMaterialInfoBean;
import com.tordabex.helper.mvp.bean.sampleInfoBean;
import com.tordabex.helper.mvp.presenter.SampledetialPresenter;
import com.tordabex.helper.mvp.view.SampledetialView;
import com.tordabex.helper.util.GlideImageEngine;
import com.tordabex.helper.util.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotated view fields stay null until ButterKnife.bind runs in onCreate and the binding
 * class assigns them.
 */
public class YangBanDetailActivity extends BaseActivity implements SampledetialView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cus_short_name)
    TextView tvCusShortName;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_consignee_address)
    TextView tvConsigneeAddress;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_sample_date)
    TextView tvSampleDate;
    @BindView(R.id.tv_complete_date)
    TextView tvCompleteDate;
    @BindView(R.id.tv_sample_type)
    TextView tvSampleType;
    @BindView(R.id.tv_sample_no)
    TextView tvSampleNo;
    @BindView(R.id.tv_sample_system)
    TextView tvSampleSystem;
    @BindView(R.id.tv_sample_class)
    TextView tvSampleClass;
    @BindView(R.id.tv_templete_type)
    TextView tvTempleteType;
    @BindView(R.id.tv_sample_material)
    TextView tvSampleMaterial;
    @BindView(R.id.tv_sample_size)
    TextView tvSampleSize;
    @BindView(R.id.tv_sample_process)
    TextView tvSampleProcess;
    @BindView(R.id.tv_sample_num)
    TextView tvSampleNum;
    @BindView(R.id.tv_sample_hold)
    TextView tvSampleHold;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.tv_seam_width)
    TextView tvSeamWidth;
    @BindView(R.id.tv_gun_radius)
    TextView tvGunRadius;
    @BindView(R.id.tv_simulation)
    TextView tvSimulation;
    @BindView(R.id.tv_injection)
    TextView tvInjection;
    @BindView(R.id.tv_color_type)
    TextView tvColorType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_logo_size)
    TextView tvLogoSize;
    @BindView(R.id.sample_use)
    TextView sampleUse;
    @BindView(R.id.tv_sample_req)
    TextView tvSampleReq;
    @BindView(R.id.iv_sample_thumb_upload_path)
    ImageView ivSampleThumbUploadPath;
    @BindView(R.id.iv_end_thumb_upload_path)
    ImageView ivEndThumbUploadPath;
    @BindView(R.id.ll_cailiao)
    LinearLayout llCailiao;
    @BindView(R.id.tv_pattern_maker)
    TextView tvPatternMaker;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_delivery_ways)
    TextView tvDeliveryWays;
    @BindView(R.id.tv_express_corps)
    TextView tvExpressCorps;
    @BindView(R.id.tv_express_no)
    TextView tvExpressNo;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    @BindView(R.id.gv_formula_image)
    MyGridView gvFormulaImage;

    /**
     * Holds the record from the last successful response; setYangbanInfo reads it without a null
     * check, so it may only run after sampledetial has assigned it.
     */
    private   sampleInfoBean sampleInfoBean;
    /**
     * Appended to on each successful response; setYangBanCaiLiao draws one row per entry.
     */
    private List<SsMaterialInfoBean> ssMaterialInfoBeanList = new ArrayList<>();
    /**
     * The adapter gets this same list object, so adding to it and then calling
     * notifyDataSetChanged updates the grid; assigning a new list here would leave the adapter on
     * the old one.
     */
    private List<FormulaImageBean> formulaImageList;
    private  FormulaImageAdapter formulaImageAdapter;

    /**
     * Full-size picture URLs for the browser, in fixed order: index 0 is the sample picture and
     * index 1 the end picture, matching the start positions used in onViewClicked.
     */
    private ArrayList<String> sourceImageList;
    //切换效果
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    //指示器效果
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    private SampledetialPresenter sampledetialPresenter;

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_yangban_detail);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Creates the lists and the adapter before sending the request, because the callback writes
     * into them; if the intent has no "sampleId" extra, getStringExtra returns null and that null
     * is passed to the presenter.
     */
    @Override
    protected void findViewById() {
        tvTitle.setText("样板单详情");
        ivBack.setVisibility(View.VISIBLE);
        sourceImageList = new ArrayList<>();
        formulaImageList =  new  ArrayList<>();
        formulaImageAdapter = new FormulaImageAdapter(formulaImageList,this);
        gvFormulaImage.setAdapter(formulaImageAdapter);

        sampledetialPresenter =new SampledetialPresenter(this);
        // The result comes back asynchronously through sampledetial, or showLoadFailMsg on
        // failure.
        sampledetialPresenter.getDataResults(getIntent().getStringExtra("sampleId"));
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * Only dismisses the loading dialog; no message is shown and the views keep their layout
     * defaults.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }

    /**
     * A code of "1" counts as success; any other code, including null, shows the server message as
     * a toast. Calling equals on the literal avoids an exception when the code is null.
     */
    @Override
    public void sampledetial(SampledetialBean bean) {
        if ("1".equals(bean.getCode())){
            sampleInfoBean =bean.getSampleInfo();
            // Lists are appended to, not replaced, so a second successful response would add its
            // materials and images after the first ones.
            ssMaterialInfoBeanList.addAll(bean.getSsMaterialInfo());
            formulaImageList.addAll(bean.getFormulaImageList());
            formulaImageAdapter.notifyDataSetChanged();
            // Runs after the material list is filled, because setYangbanInfo ends by drawing the
            // material rows from it.
            setYangbanInfo();
        }else{
            showToast(bean.getMessage());
        }

    }

    /**
     * Copies the record's text fields into the views, picks the sample class label, loads both
     * thumbnails, queues the two full-size URLs for the browser and then draws the material rows.
     */
    private void setYangbanInfo() {

        tvCusShortName.setText(sampleInfoBean.getCusShortName());
        tvProjectName.setText(sampleInfoBean.getProjectName());
        tvConsigneeAddress.setText(sampleInfoBean.getConsigneeAddress());
        tvConsignee.setText(sampleInfoBean.getConsignee());
        tvTel.setText(sampleInfoBean.getTel());
        tvSales.setText(sampleInfoBean.getSales());
        tvSampleDate.setText(sampleInfoBean.getSampleDate());
        tvCompleteDate.setText(sampleInfoBean.getCompleteDate());
        tvSampleType.setText(sampleInfoBean.getSampleType());
        tvSampleNo.setText(sampleInfoBean.getSampleNo());
        tvSampleSystem.setText(sampleInfoBean.getSampleSystem());
        String sampleClass;
        // A class of "1" selects the first label; any other value, including null, selects the
        // revised-sample label.
        if ("1".equals(sampleInfoBean.getSampleClass())){
            sampleClass="【初样】";
        }else{
            sampleClass="【修正样】";
        }
        tvSampleClass.setText(sampleClass);
        tvTempleteType.setText(sampleInfoBean.getTempleteType());
        tvSampleMaterial.setText(sampleInfoBean.getSampleMaterial());
        tvSampleSize.setText(sampleInfoBean.getSampleSize());
        tvSampleProcess.setText(sampleInfoBean.getSampleProcess());
        tvSampleNum.setText(sampleInfoBean.getSampleNum());
        tvSampleHold.setText(sampleInfoBean.getSampleHold());
        tvLogoName.setText(sampleInfoBean.getLogoName());
        tvSeamWidth.setText(sampleInfoBean.getSeamWidth());
        tvGunRadius.setText(sampleInfoBean.getGunRadius());
        tvSimulation.setText(sampleInfoBean.getSimulation());
        tvInjection.setText(sampleInfoBean.getInjection());
        tvColorType.setText(sampleInfoBean.getColorType());
        tvAmount.setText(sampleInfoBean.getAmount());
        tvLogoSize.setText(sampleInfoBean.getLogoSize());
        sampleUse.setText(sampleInfoBean.getSampleUse());
        tvSampleReq.setText(sampleInfoBean.getSampleReq());
        tvPatternMaker.setText(sampleInfoBean.getPatternMaker());
        tvDeliveryDate.setText(sampleInfoBean.getDeliveryDate());
        tvDeliveryWays.setText(sampleInfoBean.getDeliveryWays());
        tvExpressCorps.setText(sampleInfoBean.getExpressCorps());
        tvExpressNo.setText(sampleInfoBean.getExpressNo());
        tvConsumption.setText(sampleInfoBean.getConsumption());

        // Shared by both thumbnail loads: the image is cropped to fill the view, the no_img
        // drawable appears if loading fails, and Glide caches both the downloaded data and the
        // transformed result on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)//设置错误图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The regex "\\\\" matches one literal backslash, so a stored path like a\b\c.jpg becomes
        // a/b/c.jpg before it is appended to IMAGE_HEAD.
        Glide.with(this).load(ApiManager.IMAGE_HEAD+sampleInfoBean.getSampleThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(ivSampleThumbUploadPath);
        Glide.with(this).load(ApiManager.IMAGE_HEAD+sampleInfoBean.getEndThumbUploadPath().replaceAll("\\\\","/")).apply(options).into(ivEndThumbUploadPath);

        // The browser gets the full-size pictures, not the thumbnails shown inline; the add order
        // fixes index 0 as the sample picture and index 1 as the end picture.
        sourceImageList.add(ApiManager.IMAGE_HEAD+sampleInfoBean.getSamplePicUploadPath().replaceAll("\\\\","/"));
        sourceImageList.add(ApiManager.IMAGE_HEAD+sampleInfoBean.getEndPicUploadPath().replaceAll("\\\\","/"));
        setYangBanCaiLiao();
    }

    /**
     * Inflates one item_material row per material entry and fills its number, name, usage and
     * remark; returns at once when the list is empty.
     */
    private void setYangBanCaiLiao() {
        if (ssMaterialInfoBeanList.size()==0)return;
        for (int i = 0; i <ssMaterialInfoBeanList.size() ; i++) {
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Inflating with a null parent drops the layout parameters of the XML root, so the row
            // gets match-parent width and wrap-content height set explicitly on the next line.
            View view =LayoutInflater.from(YangBanDetailActivity.this).inflate(R.layout.item_material,null);
            view.setLayoutParams(params);
            TextView tvPno =(TextView)view.findViewById(R.id.tv_pno);
            TextView tvPname =(TextView)view.findViewById(R.id.tv_pname);
            TextView tvUseNumber =(TextView)view.findViewById(R.id.tv_use_number);
            TextView tvRemark =(TextView)view.findViewById(R.id.tv_remark);
            tvPno.setText(ssMaterialInfoBeanList.get(i).getPno());
            tvPname.setText(ssMaterialInfoBeanList.get(i).getPname());
            tvUseNumber.setText(ssMaterialInfoBeanList.get(i).getUseNumber());
            tvRemark.setText(ssMaterialInfoBeanList.get(i).getRemark());
            // Rows are appended after any existing children of llCailiao; nothing is removed
            // first.
            llCailiao.addView(view);

        }

    }

    /**
     * One handler for three views, told apart by id: back closes the screen, and each thumbnail
     * opens the image browser at its own picture.
     */
    @OnClick({R.id.iv_back, R.id.iv_sample_thumb_upload_path, R.id.iv_end_thumb_upload_path})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sample_thumb_upload_path:
                // The list is empty until a successful response arrives, so a tap before then does
                // nothing.
                if (sourceImageList.isEmpty()) break;
                // Starts at position 0, the sample picture; the user can swipe on to the end
                // picture in the same list.
                MNImageBrowser.with(YangBanDetailActivity.this)
                        //设置当前位置
                        .setCurrentPosition(0)
                        //设置图片加载引擎
                        .setImageEngine(new GlideImageEngine())
                        //设置图片地址集合
                        .setImageList(sourceImageList)
                        //切换效果
                        .setTransformType(transformType)
                        //指示器效果
                        .setIndicatorType(indicatorType)
                        //绑定一个动画执行的View,退出的时候会执行退出动画
                        .show(ivSampleThumbUploadPath);
                break;
            case R.id.iv_end_thumb_upload_path:
                // The end picture sits at index 1, so at least two entries are needed before the
                // browser can open there.
                if (sourceImageList.size() < 2) break;
                //显示
                MNImageBrowser.with(YangBanDetailActivity.this)
                        //设置当前位置
                        .setCurrentPosition(1)
                        //设置图片加载引擎
                        .setImageEngine(new GlideImageEngine())
                        //设置图片地址集合
                        .setImageList(sourceImageList)
                        //切换效果
                        .setTransformType(transformType)
                        //指示器效果
                        .setIndicatorType(indicatorType)
                        //绑定一个View,退出的时候会执行退出动画
                        .show(ivEndThumbUploadPath);
                break;
        }
    }
}
