/*
 * Shows the workers of one labour team in a single list. The team read from the intent in
 * findViewById supplies both the toolbar title and the two ids for the request. The presenter is
 * also created there, so findViewById must run before processLogic. processLogic starts one
 * request, and the presenter answers through the GetProjectTeamLabourListView methods;
 * getProjectTeamLabourList hands the rows to the adapter. Refresh and load-more are off, so the
 * list is filled once.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.LabourInfoBean;
import com.tordabex.helper.mvp.bean.LabourInfoResultDataSetBean;
import com.tordabex.helper.mvp.bean.LabourShowBean;
import com.tordabex.helper.mvp.presenter.GetProjectTeamLabourListPresenter;
import com.tordabex.helper.mvp.view.GetProjectTeamLabourListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组劳务人员：CaseDetailsActivity 点击劳务班组行，以 Serializable "user"（LabourInfoBean.TeamListBean）打开本页。
 * 用班组的 projectId 和 teamId 请求第三个服务器的 getProjectTeamLabourList.do（GetProjectTeamLabourListPresenter），
 * 列出该班组的人员。
 */
public class LabourActivity extends BaseActivity implements GetProjectTeamLabourListView {

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private LabourPersonAdapter mDataAdapter;
    /**
     * Null when the intent has no "user" extra. The title and processLogic both handle that case,
     * and the adapter is never filled.
     */
    private LabourInfoBean.TeamListBean team;
    private GetProjectTeamLabourListPresenter getProjectTeamLabourListPresenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_drill_list);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        ivBack.setVisibility(View.VISIBLE);
        team = (LabourInfoBean.TeamListBean) getIntent().getSerializableExtra("user");
        tvTitle.setText(team != null && !TextUtils.isEmpty(team.getTeamName()) ? team.getTeamName() : "劳务人员");
        mDataAdapter = new LabourPersonAdapter(this);
        // Starting with an empty list gives the adapter a list to count before the first result
        // arrives.
        mDataAdapter.setDataList(new ArrayList<LabourInfoResultDataSetBean>());
        // The LRecyclerView takes the LRecyclerViewAdapter wrapper, but rows are always handed to
        // the inner mDataAdapter through setDataList.
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(mDataAdapter));
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bg_page)
                .build());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With pull-to-refresh and load-more both disabled, the request from processLogic is the
        // only load.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        getProjectTeamLabourListPresenter = new GetProjectTeamLabourListPresenter(this);
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        if (team == null) {
            showToast("暂无劳务人员");
            return;
        }
        // utiId = 班组所属项目编号，laborTeamId = 班组编号
        getProjectTeamLabourListPresenter.getDataResults(String.valueOf(team.getProjectId()), String.valueOf(team.getTeamId()));
    }

    @Override
    protected Context getActivityContext() {
        return this;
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
     * On failure only the dialog is closed. No message is shown, and the list keeps whatever it
     * held.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }

    /**
     * 回复没有 code：结果为空（包括服务器拒绝时）就提示暂无人员
     */
    @Override
    public void getProjectTeamLabourList(LabourShowBean labourShowBean) {
        // The results wrapper and its dataset are each checked for null. When either is missing or
        // the dataset is empty, setDataList is skipped, so any rows already shown stay.
        List<LabourInfoResultDataSetBean> dataset = null;
        if (labourShowBean != null && labourShowBean.getResults() != null) {
            dataset = labourShowBean.getResults().getDataset();
        }
        if (dataset == null || dataset.isEmpty()) {
            showToast("暂无劳务人员");
            return;
        }
        mDataAdapter.setDataList(dataset);
    }

    /**
     * 一行一个劳务人员：头像、姓名和性别、工种、电话、参与项目数和鉴定次数
     */
    static class LabourPersonAdapter extends ListBaseAdapter<LabourInfoResultDataSetBean> {

        LabourPersonAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_labour_person;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            LabourInfoResultDataSetBean bean = mDataList.get(position);
            ImageView ivHeadPic = holder.getView(R.id.iv_head_pic);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvType = holder.getView(R.id.tv_type);
            TextView tvMobile = holder.getView(R.id.tv_mobile);
            TextView tvExperience = holder.getView(R.id.tv_experience);
            // Sex is appended in full-width parentheses only when present, so sex "男" gives
            // name（男）, and a row without sex shows the bare name. A null name or other null field
            // prints as "null" through string concatenation.
            tvName.setText(bean.getMember_contacts() + (TextUtils.isEmpty(bean.getSex()) ? "" : "（" + bean.getSex() + "）"));
            tvType.setText("工种：" + bean.getMember_type_path());
            tvMobile.setText("电话：" + bean.getContact_mobile());
            tvExperience.setText("参与项目：" + bean.getProject_number_exp() + "　鉴定：" + bean.getApprove_num_exp());
            // Backslashes in the stored path become forward slashes before IMAGE_HEAD3 is
            // prefixed, so a\b.jpg turns into IMAGE_HEAD3 + a/b.jpg. An empty path gives an empty
            // URL rather than the bare prefix.
            String url = TextUtils.isEmpty(bean.getHead_pic()) ? "" : ApiManager.IMAGE_HEAD3 + bean.getHead_pic().replace("\\", "/");
            // mContext is cast to BaseActivity for getOption, so this adapter only works when
            // built with a BaseActivity context, as LabourActivity does.
            Glide.with(mContext).load(url).apply(((BaseActivity) mContext).getOption()).into(ivHeadPic);
        }
    }
}
