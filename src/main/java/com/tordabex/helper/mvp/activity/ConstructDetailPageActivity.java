/*
 * Shows one construction log entry. findViewById creates empty lists and grid adapters, then asks
 * GetConstructDetailPageInfoPresenter for the log whose id comes from the launching intent's
 * "logId" extra. The result returns through the GetConstructDetailPageInfoView callbacks. On a
 * success code, the response's data bean fills four full lists, and setConstructLogDetail writes
 * the text fields and copies up to three items of each list into a preview list that backs a grid.
 * The full lists stay in fields so the "more" links in onViewClicked can pass them, in a bundle,
 * to the matching picture screens.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ConstructImageAdapter;
import com.tordabex.helper.mvp.adapter.ConstructLabourAdapter;
import com.tordabex.helper.mvp.adapter.ConstructMaterialAdapter;
import com.tordabex.helper.mvp.adapter.ConstructSelfCheckAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ConstrcutSelfCheckFileListBean;
import com.tordabex.helper.mvp.bean.ConstructFileListBean;
import com.tordabex.helper.mvp.bean.ConstructLabourListBean;
import com.tordabex.helper.mvp.bean.ConstructLogDetailBean;
import com.tordabex.helper.mvp.bean.ConstructMaterialListBean;
import com.tordabex.helper.mvp.bean.ConstructSelfCheckListBean;
import com.tordabex.helper.mvp.bean.LogDetailDataBean;
import com.tordabex.helper.mvp.bean.SsMaterialInfoBean;
import com.tordabex.helper.mvp.bean.sampleInfoBean;
import com.tordabex.helper.mvp.presenter.GetConstructDetailPageInfoPresenter;
import com.tordabex.helper.mvp.view.GetConstructDetailPageInfoView;
import com.tordabex.helper.util.MyGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks. showProgress, hideProgress and showLoadFailMsg map
 * onto the base class loading dialog, and getConstructDetailPageInfoView receives the parsed
 * response.
 */
public class ConstructDetailPageActivity extends BaseActivity implements GetConstructDetailPageInfoView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_construct_date)
    TextView tvConstructDate;
    @BindView(R.id.tv_week_day)
    TextView tvWeekDay;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_wind_type)
    TextView tvWindType;
    @BindView(R.id.tv_construct_man)
    TextView tvConstructMan;
    @BindView(R.id.tv_construct_progress)
    TextView tvProgressDescr;
    @BindView(R.id.material_progress)
    TextView tvMaterialProgress;
    @BindView(R.id.tv_labour_progress)
    TextView tvLaourProgress;
    @BindView(R.id.tv_tomorrow_progress)
    TextView tvTomorrowProgress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_construct_more)
    LinearLayout llConstructMore;
    @BindView(R.id.tv_construct_more)
    TextView tvConstructMore;
    /**
     * Preview grid for the construction files. Its adapter reads constructSampleListBeanList, not
     * the full list.
     */
    @BindView(R.id.gv_simple_construct)
    MyGridView gvSimpleConstruct;
    @BindView(R.id.ll_self_check)
    LinearLayout llSelfCheck;
    @BindView(R.id.tv_problem_find)
    TextView tvProblemFind;
    @BindView(R.id.tv_part_find)
    TextView tvPartFind;
    @BindView(R.id.tv_problem_solve)
    TextView tvProblemSolve;
    @BindView(R.id.ll_self_check_more)
    LinearLayout llSelfCheckMore;
    @BindView(R.id.tv_self_check_more)
    TextView tvSelfCheckMore;
    @BindView(R.id.gv_self_check)
    MyGridView gvSelfCheck;
    /**
     * Shown in place of llSelfCheck when the log has no self-check items.
     */
    @BindView(R.id.ll_self_check_blank)
    LinearLayout llSelfCheckBlank;
    @BindView(R.id.ll_material_more)
    LinearLayout llMaterialMore;
    @BindView(R.id.tv_material_more)
    TextView tvMaterialMore;
    @BindView(R.id.gv_material_more)
    MyGridView gvMaterialMore;
    @BindView(R.id.ll_labour_more)
    LinearLayout llLabourMore;
    @BindView(R.id.tv_labour_more)
    TextView tvLabourMore;
    @BindView(R.id.gv_labour_more)
    MyGridView gvLabourMore;
    /**
     * Most lists come in pairs. The full list from the response is passed whole to a "more"
     * screen, and a sample list holds at most its first three items and backs a preview grid. All
     * of them are created in findViewById, so they are null before it runs.
     */
    private List<ConstructFileListBean> constructFileListBeanList;
    private List<ConstructFileListBean> constructSampleListBeanList;
    private List<ConstructMaterialListBean> constructMaterialListBeanList;
    private List<ConstructMaterialListBean> constructMaterialSampleBeanList;
    private List<ConstructLabourListBean> constructLabourListBeanList;
    private List<ConstructLabourListBean> constructLabourSampleBeanList;
    /**
     * Self-check items from the response. Only the first one is displayed, and its file list is
     * copied into constrcutSelfCheckFileListBeans.
     */
    private List<ConstructSelfCheckListBean> constructSelfCheckListBeans;
    private List<ConstrcutSelfCheckFileListBean> constrcutSelfCheckFileListBeans;
    private List<ConstrcutSelfCheckFileListBean> constrcutSelfCheckFileSampleListBeans;
    private GetConstructDetailPageInfoPresenter getConstructDetailPageInfoPresenter;
    private ConstructImageAdapter constructImageAdapter;
    private ConstructMaterialAdapter constructMaterialAdapter;
    private ConstructLabourAdapter constructLabourAdapter;
    private ConstructSelfCheckAdapter constructSelfCheckAdapter;
    /**
     * Data part of the successful response; setConstructLogDetail reads every text field from it.
     */
    private LogDetailDataBean logDetailDataBean;
    private List<SsMaterialInfoBean> ssMaterialInfoBeanList = new ArrayList<>();
    private sampleInfoBean sampleInfoBean;
    private ConstructLogDetailBean constructLogDetailBean;

    @Override
    protected void loadViewLayout() {
        // Sets the layout whose ids the @BindView fields and the @OnClick handler refer to.
        setContentView(R.layout.activity_construct_detail_page);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void findViewById() {
        tvTitle.setText("施工日志详情");
        // The back arrow is made visible here; its click finishes the activity in onViewClicked.
        ivBack.setVisibility(View.VISIBLE);
        // The lists must exist before the adapters below are built over the sample lists, and
        // before the presenter can return data into the full lists.
        constructFileListBeanList = new ArrayList<>();
        constructMaterialListBeanList = new ArrayList<>();
        constructMaterialSampleBeanList = new ArrayList<>();
        constructSampleListBeanList = new ArrayList<>();
        constructLabourListBeanList = new ArrayList<>();
        constructLabourSampleBeanList = new ArrayList<>();
        constructSelfCheckListBeans = new ArrayList<>();
        constrcutSelfCheckFileListBeans = new ArrayList<>();
        constrcutSelfCheckFileSampleListBeans = new ArrayList<>();
        // Each adapter is given its sample list while that list is still empty.
        // setConstructLogDetail later adds to that same list object and calls notifyDataSetChanged
        // to redraw the grid.
        constructImageAdapter = new ConstructImageAdapter(constructSampleListBeanList, this);
        gvSimpleConstruct.setAdapter(constructImageAdapter);
        constructMaterialAdapter = new ConstructMaterialAdapter(constructMaterialSampleBeanList, this);
        gvMaterialMore.setAdapter(constructMaterialAdapter);
        constructLabourAdapter = new ConstructLabourAdapter(constructLabourSampleBeanList, this);
        gvLabourMore.setAdapter(constructLabourAdapter);
        constructSelfCheckAdapter = new ConstructSelfCheckAdapter(constrcutSelfCheckFileSampleListBeans, this);
        gvSelfCheck.setAdapter(constructSelfCheckAdapter);
        getConstructDetailPageInfoPresenter = new GetConstructDetailPageInfoPresenter(this);
        // getStringExtra returns null when the launching intent carries no "logId" extra. The
        // result arrives in getConstructDetailPageInfoView.
        getConstructDetailPageInfoPresenter.getDataResults(getIntent().getStringExtra("logId"), "1");

    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the ids up in the activity's window content, so the layout has to
        // be in place by the time this runs after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Handles the back arrow and the four "more" links. Each link puts the full list (not the
     * three-item preview) into a bundle under a key named after the field and starts the matching
     * picture screen. The Serializable cast succeeds because every list here is an ArrayList. The
     * links are only visible when their list has more than three items.
     */
    @OnClick({R.id.iv_back, R.id.tv_construct_more, R.id.tv_self_check_more, R.id.tv_material_more, R.id.tv_labour_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_construct_more:
                Intent intentConstruct = new Intent(this, ConstructPicMoreActivity.class);
                Bundle bundleConstruct = new Bundle();
                bundleConstruct.putSerializable("constructFileListBeanList", (Serializable) constructFileListBeanList);
                intentConstruct.putExtras(bundleConstruct);
                startActivity(intentConstruct);
                break;
            case R.id.tv_self_check_more:
                Intent intent2 = new Intent(this, ConstructSelfCheckPicMoreActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("constrcutSelfCheckFileListBeans", (Serializable) constrcutSelfCheckFileListBeans);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.tv_material_more:
                Intent intent = new Intent(this, ConstructMaterialPicMoreActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("constructMaterialListBeanList", (Serializable) constructMaterialListBeanList);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_labour_more:
                Intent intentLabour = new Intent(this, ConstructLabourPicMoreActivity.class);
                Bundle bundleLabour = new Bundle();
                bundleLabour.putSerializable("constructLabourListBeanList", (Serializable) constructLabourListBeanList);
                intentLabour.putExtras(bundleLabour);
                startActivity(intentLabour);
                break;

        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // A load failure only dismisses the dialog. No message is shown, and the page keeps its
        // empty state.
        hideLoadingDialog();
    }

    @Override
    public void getConstructDetailPageInfoView(ConstructLogDetailBean constructLogDetailBean) {
        // "1" is the only response code treated as success. Any other code shows the response
        // message as a toast and leaves the lists untouched.
        if ("1".equals(constructLogDetailBean.getCode())) {
            logDetailDataBean = constructLogDetailBean.getData();
            // The full lists are appended to, not replaced. All four are filled before
            // setConstructLogDetail runs, because it derives the previews and visibility from
            // their sizes.
            constructMaterialListBeanList.addAll(logDetailDataBean.getList());
            constructFileListBeanList.addAll(logDetailDataBean.getConstructFileList());
            constructLabourListBeanList.addAll(logDetailDataBean.getLaborFileList());
            constructSelfCheckListBeans.addAll(logDetailDataBean.getItemList());
            setConstructLogDetail();
        } else {
            showToast(constructLogDetailBean.getMessage());
        }

    }

    /**
     * Writes the log's text fields, then repeats one pattern per section: hide the section and its
     * link; if the full list is non-empty, show the section, copy a preview and notify the
     * adapter. For example, 5 files copy indices 0 to 2 and show the link. Exactly 3 take the else
     * branch, copy all three and keep the link hidden. 0 leaves the section hidden and the adapter
     * is never notified.
     */
    private void setConstructLogDetail() {
        tvProjectName.setText(logDetailDataBean.getProjectName());
        tvConstructDate.setText(logDetailDataBean.getDate());
        tvWeekDay.setText(logDetailDataBean.getWeek());
        tvWeather.setText(logDetailDataBean.getWeather());
        // Temperature, wind and labour count are shown with a fixed unit suffix appended by string
        // concatenation.
        tvTemperature.setText(logDetailDataBean.getTemperature() + "°C");
        tvWindType.setText(logDetailDataBean.getWind() + "级");
        tvConstructMan.setText(logDetailDataBean.getLabourCount() + "人");
        tvTomorrowProgress.setText(logDetailDataBean.getPlan());
        tvRemark.setText(logDetailDataBean.getNote());
        tvProgressDescr.setText(logDetailDataBean.getConstruction());
        // Each section previews at most three items; the "more" link opens the full list
        llConstructMore.setVisibility(View.GONE);
        tvConstructMore.setVisibility(View.GONE);
        if (constructFileListBeanList.size() > 0) {
            llConstructMore.setVisibility(View.VISIBLE);
            if (constructFileListBeanList.size() > 3) {
                tvConstructMore.setVisibility(View.VISIBLE);
                constructSampleListBeanList.add(constructFileListBeanList.get(0));
                constructSampleListBeanList.add(constructFileListBeanList.get(1));
                constructSampleListBeanList.add(constructFileListBeanList.get(2));
            } else {
                tvConstructMore.setVisibility(View.GONE);
                for (int i = 0; i < constructFileListBeanList.size(); i++) {
                    constructSampleListBeanList.add(constructFileListBeanList.get(i));
                }
            }
            constructImageAdapter.notifyDataSetChanged();
        }
        // The material text is set even when the material list is empty; only the grid block is
        // hidden in that case.
        tvMaterialProgress.setText(logDetailDataBean.getMaterial());
        llMaterialMore.setVisibility(View.GONE);
        tvMaterialMore.setVisibility(View.GONE);
        if (constructMaterialListBeanList.size() > 0) {
            llMaterialMore.setVisibility(View.VISIBLE);
            if (constructMaterialListBeanList.size() > 3) {
                tvMaterialMore.setVisibility(View.VISIBLE);
                constructMaterialSampleBeanList.add(constructMaterialListBeanList.get(0));
                constructMaterialSampleBeanList.add(constructMaterialListBeanList.get(1));
                constructMaterialSampleBeanList.add(constructMaterialListBeanList.get(2));
            } else {
                tvMaterialMore.setVisibility(View.GONE);
                for (int i = 0; i < constructMaterialListBeanList.size(); i++) {
                    constructMaterialSampleBeanList.add(constructMaterialListBeanList.get(i));
                }
            }
            constructMaterialAdapter.notifyDataSetChanged();
        }

        tvLaourProgress.setText(logDetailDataBean.getLabor());
        llLabourMore.setVisibility(View.GONE);
        tvLabourMore.setVisibility(View.GONE);
        if (constructLabourListBeanList.size() > 0) {
            llLabourMore.setVisibility(View.VISIBLE);
            if (constructLabourListBeanList.size() > 3) {
                tvLabourMore.setVisibility(View.VISIBLE);
                constructLabourSampleBeanList.add(constructLabourListBeanList.get(0));
                constructLabourSampleBeanList.add(constructLabourListBeanList.get(1));
                constructLabourSampleBeanList.add(constructLabourListBeanList.get(2));
            } else {
                tvLabourMore.setVisibility(View.GONE);
                for (int i = 0; i < constructLabourListBeanList.size(); i++) {
                    constructLabourSampleBeanList.add(constructLabourListBeanList.get(i));
                }
            }
            constructLabourAdapter.notifyDataSetChanged();
        }

        // The self-check section starts in its empty state: the blank placeholder is shown, and
        // the detail block, file block and link are hidden.
        llSelfCheck.setVisibility(View.GONE);
        llSelfCheckMore.setVisibility(View.GONE);
        tvSelfCheckMore.setVisibility(View.GONE);
        llSelfCheckBlank.setVisibility(View.VISIBLE);
        if (constructSelfCheckListBeans.size() > 0) {
            llSelfCheckBlank.setVisibility(View.GONE);
            llSelfCheck.setVisibility(View.VISIBLE);
            // Only the first self-check item is displayed. Any further items in
            // constructSelfCheckListBeans do not appear on this page.
            tvProblemFind.setText(constructSelfCheckListBeans.get(0).getProblem());
            tvPartFind.setText(constructSelfCheckListBeans.get(0).getPosition());
            tvProblemSolve.setText(constructSelfCheckListBeans.get(0).getSolution());
            // The first item's files become the full list handed to the self-check "more" screen.
            constrcutSelfCheckFileListBeans.addAll(constructSelfCheckListBeans.get(0).getFileList());
            // Unlike the other sections, the file block's visibility is checked separately from
            // the item count. An item with no files still shows its text, but no grid.
            if (constrcutSelfCheckFileListBeans.size() > 0) {
                llSelfCheckMore.setVisibility(View.VISIBLE);
            }
            if (constrcutSelfCheckFileListBeans.size() > 3) {
                tvSelfCheckMore.setVisibility(View.VISIBLE);
                constrcutSelfCheckFileSampleListBeans.add(constrcutSelfCheckFileListBeans.get(0));
                constrcutSelfCheckFileSampleListBeans.add(constrcutSelfCheckFileListBeans.get(1));
                constrcutSelfCheckFileSampleListBeans.add(constrcutSelfCheckFileListBeans.get(2));
            } else {
                tvSelfCheckMore.setVisibility(View.GONE);
                for (int i = 0; i < constrcutSelfCheckFileListBeans.size(); i++) {
                    constrcutSelfCheckFileSampleListBeans.add(constrcutSelfCheckFileListBeans.get(i));
                }
            }
            constructSelfCheckAdapter.notifyDataSetChanged();
        }
    }
}
