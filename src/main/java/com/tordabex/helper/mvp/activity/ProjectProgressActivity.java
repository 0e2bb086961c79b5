/*
 * Shows a case's progress media in three tabs, each a fragment that reads its list from this
 * activity. onCreate copies the three lists out of the intent before super.onCreate. findViewById
 * sets the title and builds a pager that keeps every page alive, and the getters hand out the
 * activity's own lists. The lists are created empty at construction, so a missing extra leaves
 * them empty rather than null.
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
import com.tordabex.helper.mvp.bean.ProgressDetailFileBean;
import com.tordabex.helper.mvp.bean.SceneThumbImageBean;
import com.tordabex.helper.mvp.bean.VideoBean;
import com.tordabex.helper.mvp.fragment.ProjectProgressFragment1;
import com.tordabex.helper.mvp.fragment.ProjectProgressFragment2;
import com.tordabex.helper.mvp.fragment.ProjectProgressFragment3;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目进度：CaseDetailsActivity 点击头图时以 Bundle 传入进度文件列表（List&lt;ProgressDetailFileBean&gt;
 * "progressFarFileList"，List&lt;SceneThumbImageBean&gt; "sceneThumbImageList"，List&lt;VideoBean&gt; "videoList"，
 * 另有没有页面使用的 "progressDetailFileList"/"progressNearFileList"）和标题 "caseName"。
 * 三个页签：远景图片（ProjectProgressFragment1）、现场图片（2）、视频（3）；各 fragment 在 onAttach 里取列表。
 */
public class ProjectProgressActivity extends BaseActivity {

    private TextView tvTitle;
    private ImageView ivBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Each list is created once, filled only in readExtras and returned directly by its getter, so
     * every fragment sees the same object.
     */
    private List<ProgressDetailFileBean> progressFarFileList = new ArrayList<>();
    private List<SceneThumbImageBean> sceneThumbImageList = new ArrayList<>();
    private List<VideoBean> videoList = new ArrayList<>();

    /**
     * Returns the activity's own list, not a copy; changes made by one reader are visible to the
     * others.
     */
    public List<ProgressDetailFileBean> getProgressFarFileList() {
        return progressFarFileList;
    }

    public List<SceneThumbImageBean> getSceneThumbImageList() {
        return sceneThumbImageList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 先读 extras：重建时 super.onCreate 会恢复并 attach fragment，它们在 onAttach 里读这些列表
        readExtras();
        super.onCreate(savedInstanceState);
    }

    /**
     * The casts are unchecked because getSerializableExtra returns a plain Serializable; wrong
     * element types would fail only later, when an element is read.
     */
    @SuppressWarnings("unchecked")
    private void readExtras() {
        // A missing extra returns null and leaves the list empty; addAll fills the existing field,
        // so the reference the getters return never changes.
        List<ProgressDetailFileBean> farList = (List<ProgressDetailFileBean>) getIntent().getSerializableExtra("progressFarFileList");
        if (farList != null) {
            progressFarFileList.addAll(farList);
        }
        List<SceneThumbImageBean> sceneList = (List<SceneThumbImageBean>) getIntent().getSerializableExtra("sceneThumbImageList");
        if (sceneList != null) {
            sceneThumbImageList.addAll(sceneList);
        }
        List<VideoBean> videos = (List<VideoBean>) getIntent().getSerializableExtra("videoList");
        if (videos != null) {
            videoList.addAll(videos);
        }
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_project_progress);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // A missing caseName leaves the title blank.
        tvTitle.setText(getIntent().getStringExtra("caseName"));
        ivBack.setVisibility(View.VISIBLE);
        final String[] titles = {"远景图片", "现场图片", "视频"};
        // Example: 3 titles give a limit of 2, so whichever tab is showing, the other two stay
        // created and keep their state.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position past 1 gets the video fragment, which matches the third title.
                if (position == 0) {
                    return ProjectProgressFragment1.newInstance();
                } else if (position == 1) {
                    return ProjectProgressFragment2.newInstance();
                }
                return ProjectProgressFragment3.newInstance();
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
     * Nothing is loaded here, because every list was read from the intent in onCreate.
     */
    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
