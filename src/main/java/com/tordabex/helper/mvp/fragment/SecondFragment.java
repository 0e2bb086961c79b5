/*
 * Shows a knowledge menu whose entries each open a different activity, plus a share button and one
 * entry that loads a document first. onCreateView lets the base fragment build the view, then
 * binds the annotated fields and click handler with ButterKnife; onDestroyView releases that
 * binding. Clicking the process-rule entry asks ProcessRulePresenter for data. getProcessRule then
 * either opens the PDF viewer with the returned name and URL or shows a failure toast. The
 * progress callbacks show and hide the base class's loading dialog, and the share button opens a
 * share panel for four social platforms.
 */
package com.tordabex.helper.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.BaseinfoVideoListActivity;
import com.tordabex.helper.mvp.activity.ColorCardActivity;
import com.tordabex.helper.mvp.activity.DesignListActivity;
import com.tordabex.helper.mvp.activity.DesignSketchActivity;
import com.tordabex.helper.mvp.activity.DicStandardTypeListActivity;
import com.tordabex.helper.mvp.activity.MarketServerActivity;
import com.tordabex.helper.mvp.activity.PdfviewActivity;
import com.tordabex.helper.mvp.activity.ProcessAnalyzeAcitivity;
import com.tordabex.helper.mvp.activity.ProductStandardActivity;
import com.tordabex.helper.mvp.base.BaseFragment;
import com.tordabex.helper.mvp.bean.ProcessRuleBean;
import com.tordabex.helper.mvp.presenter.ProcessRulePresenter;
import com.tordabex.helper.mvp.view.ProcessRuleView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SecondFragment extends BaseFragment implements ProcessRuleView {
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.ll_product_standard)
    LinearLayout llProductStandard;
    @BindView(R.id.ll_color_card)
    LinearLayout llColorCard;
    @BindView(R.id.ll_process_requirements)
    LinearLayout llProcessRequirements;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Created in loadData. A click on the process-rule entry calls into it, so loadData must have
     * run before that click.
     */
    private ProcessRulePresenter processRulePresenter;
    @BindView(R.id.ll_process_analyze)
    LinearLayout ll_process_analyze;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_second, container, false);
        return view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        tvTitle.setText("知识");

    }

    @Override
    protected void loadData() {
        processRulePresenter = new ProcessRulePresenter(this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class creates the view, so binding must come after this call; the @BindView
        // fields stay null until bind returns.
        View view = super.onCreateView(inflater, container, savedInstanceState); // bind之前，先调用父类的onCreateView方法
        unbinder = ButterKnife.bind(this, view);  // 然后再bind
        // The share icon is made visible only after binding, since ivShare is null before it.
        ivShare.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, so the base class finishes its own teardown first; unbinding then
        // drops this fragment's references to the bound views.
        unbinder.unbind();
    }


    public SecondFragment() {
        // Required empty public constructor
    }

    /**
     * A single handler serves all ten clickable ids, and each id has its own case in the switch.
     */
    @OnClick({R.id.iv_phone, R.id.ll_process_requirements, R.id.ll_product_standard, R.id.ll_result_pic, R.id.ll_process_rule, R.id.ll_color_card,  R.id.ll_process_analyze, R.id.iv_share,R.id.ll_product_design,R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                startActivity(new Intent(getActivity(), MarketServerActivity.class));
                break;
            case R.id.ll_process_requirements:
                startActivity(new Intent(getActivity(), ProductStandardActivity.class));
                break;
            case R.id.ll_product_standard:
                startActivity(new Intent(getActivity(), DicStandardTypeListActivity.class));
                break;
            case R.id.ll_result_pic:
                startActivity(new Intent(getActivity(), DesignSketchActivity.class));
                break;
            case R.id.ll_process_rule:
                // Unlike the other entries, this one starts a request; the PDF screen opens later
                // from getProcessRule.
                processRulePresenter.getDataResults();
                break;
            case R.id.ll_color_card:
                startActivity(new Intent(getActivity(), ColorCardActivity.class));
                break;

            case R.id.ll_process_analyze:
                startActivity(new Intent(getActivity(), ProcessAnalyzeAcitivity.class));
                break;
            case R.id.iv_share:
                UMImage thumb = new UMImage(getActivity(), "http://share.example/common/images/logo.png");
                UMWeb web = new UMWeb("http://share.example/login!download.action");
                web.setTitle("示例云服务");//标题
                web.setThumb(thumb);  //缩略图
                // The panel lists QQ, QZone, WeChat and WeChat Moments, and its outcome comes back
                // through shareListener.
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open();

                break;
            case R.id.ll_product_design:
                startActivity(new Intent(getActivity(), DesignListActivity.class));
                break;
            case R.id.ll_video:
                startActivity(new Intent(getActivity(), BaseinfoVideoListActivity.class));
                break;
        }
    }

    /**
     * Of the four callbacks, only onResult does anything: it shows a success toast. Start, error
     * and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void getProcessRule(ProcessRuleBean bean) {
        // A null bean and a bean without a PDF URL both end in the same failure toast.
        if (bean == null) {
            showToast("获取施工标准失败");
            return;
        }
        if (!TextUtils.isEmpty(bean.getPdfUrl())) {
            Log.e("xx_excel", String.valueOf(bean.getName()));
            Log.e("xx_excel", bean.getPdfUrl());
            Intent intent = new Intent(getActivity(), PdfviewActivity.class);
            // The viewer receives a file type code together with the document's name and URL.
            intent.putExtra("filetype", 2001);
            intent.putExtra("filename", bean.getName());
            intent.putExtra("filepath", bean.getPdfUrl());
            startActivity(intent);
        } else {
            showToast("获取施工标准失败");
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        this.hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // A failed load only closes the loading dialog; no message is shown here.
        this.hideLoadingDialog();
    }
}
