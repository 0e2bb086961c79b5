/*
 * Shows one inspection record: the header fields are read directly from the bean, and two tab
 * fragments read the same bean from this activity. onCreate stores the bean before super.onCreate.
 * findViewById fills the header and builds the pager only when a bean exists. processLogic is
 * empty because all data arrives with the intent.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ProjectInspectionInfoBean;
import com.tordabex.helper.mvp.fragment.ProjectInspectionGetInfoByIdFragment2;
import com.tordabex.helper.mvp.fragment.ProjectInspectionGetInfoByIdFragment3;

/**
 * 巡检详情：CaseDetailsActivity 取到 mapps.projectInspection.getInfoById 的结果后，以 Serializable
 * "projectInspection"（ProjectInspectionInfoBean）打开本页。头部显示检查日期、检查人和总评；
 * 两个页签 ProjectInspectionGetInfoByIdFragment2（观感、工艺、工序、产品）和 3（计划、会议、资料）
 * 在 onAttach 里通过 getProData() 取数据。
 */
public class ProjectInspectionGetInfoByIdActivity extends BaseActivity {

    private TextView tvTitle;
    private ImageView ivBack;
    private TextView tvInspectionDate;
    private TextView tvInspectionPerson;
    private TextView tvTotalScore;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Null when the extra is missing; it is set once in onCreate and never reassigned.
     */
    private ProjectInspectionInfoBean projectInspectionInfoBean;

    /**
     * Returns the stored reference, so the fragments and the activity share one object.
     */
    public ProjectInspectionInfoBean getProData() {
        return projectInspectionInfoBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 先读 extras：重建时 super.onCreate 会恢复并 attach fragment，它们在 onAttach 里调用 getProData()
        projectInspectionInfoBean = (ProjectInspectionInfoBean) getIntent().getSerializableExtra("projectInspection");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_project_inspection);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvInspectionDate = (TextView) findViewById(R.id.tv_inspection_date);
        tvInspectionPerson = (TextView) findViewById(R.id.tv_inspection_person);
        tvTotalScore = (TextView) findViewById(R.id.tv_total_score);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tvTitle.setText("巡检详情");
        ivBack.setVisibility(View.VISIBLE);
        if (projectInspectionInfoBean == null) {
            // 两个 fragment 都离不开巡检数据，没有数据就不建页签
            showToast("暂无巡检数据");
            // Returning here leaves the header blank and the pager without an adapter, so no
            // fragment is ever created.
            return;
        }
        tvInspectionDate.setText(projectInspectionInfoBean.getInspectionDate());
        tvInspectionPerson.setText(projectInspectionInfoBean.getInspectionPerson());
        tvTotalScore.setText(projectInspectionInfoBean.getTotalScore());
        // The array fixes the tab count at two: getCount reads its length, and getItem sends any
        // position other than 0 to the second fragment.
        final String[] titles = {"质量巡检", "管理巡检"};
        // FragmentPagerAdapter keeps created fragments in the fragment manager and reuses them by
        // position, so newInstance runs only the first time each page is needed.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return ProjectInspectionGetInfoByIdFragment2.newInstance();
                }
                return ProjectInspectionGetInfoByIdFragment3.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Called after setAdapter so that the tabs are built right away from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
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

    /**
     * Nothing is loaded here, because the bean came with the intent.
     */
    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
