/*
 * Home-screen fragment that lists cases page by page under a banner pager, five drop-down filter
 * grids and a keyword search box, and can switch the list to a date range picked in another
 * screen. loadData wires the list and sends the first request. The presenters answer through
 * getNewsFirstPage or getDatePageInfo: the first successful answer after loadData builds the
 * banner and the filter menus, and every answer either replaces or extends dataList. Filter
 * clicks, the search key, refresh, load-more and the date result each set shared state
 * (isClearDataList, pageNum, the filter ids, dateStart) before calling a presenter, so the
 * callback knows how to merge the result.
 */
package com.tordabex.helper.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.CaseDetailsActivity;
import com.tordabex.helper.mvp.activity.DatePickActivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.MarketServerActivity;
import com.tordabex.helper.mvp.activity.ProjectMapActivity;
import com.tordabex.helper.mvp.adapter.FirstPageInfoDataAdapter;
import com.tordabex.helper.mvp.adapter.Tab1Adapter;
import com.tordabex.helper.mvp.adapter.Tab2Adapter;
import com.tordabex.helper.mvp.adapter.Tab3Adapter;
import com.tordabex.helper.mvp.adapter.Tab4Adapter;
import com.tordabex.helper.mvp.base.BaseFragment;
import com.tordabex.helper.mvp.bean.AreaBean;
import com.tordabex.helper.mvp.bean.BannerPicBean;
import com.tordabex.helper.mvp.bean.CaseBean;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.bean.HouseTypeBean;
import com.tordabex.helper.mvp.bean.ProjectNatureBean;
import com.tordabex.helper.mvp.bean.SystemBean;
import com.tordabex.helper.mvp.presenter.GetDatePageInfoPresenter;
import com.tordabex.helper.mvp.presenter.GetFirstPageInfoPresenter;
import com.tordabex.helper.mvp.view.GetDatePageInfoView;
import com.tordabex.helper.mvp.view.GetFirstPageInfoView;
import com.tordabex.helper.util.MyDialog;
import com.tordabex.helper.util.SPUtils;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lzy.widget.tab.CircleIndicator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through the two view interfaces and watches the search box as its own
 * TextWatcher to show or hide the clear button.
 */
public class FirstFragment extends BaseFragment implements GetFirstPageInfoView, TextWatcher, GetDatePageInfoView {
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.mLRecyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.btn_clear)
    Button clearButton;
    @BindView(R.id.et_search)
    EditText searchEditText;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Each grid adapter gets its string list when initMenu runs, and setCheckItem marks the row
     * last chosen in that grid.
     */
    private Tab1Adapter tab1Adapter;
    private Tab2Adapter tab2Adapter;
    private Tab3Adapter tab3Adapter;
    private Tab4Adapter tab4Adapter;
    /**
     * The progress grid reuses the Tab1Adapter class with its own list, tab5Str.
     */
    private Tab1Adapter tab5Adapter;
    /**
     * Banner pager, looked up from mRootView in initRecylerView; its adapter is built in the
     * menu-building block of each response callback.
     */
    private ViewPager pagerHeader;
    private HeaderAdapter headerAdapter;
    MyDialog dialog;
    /**
     * The five grid views in menu order, so index i here belongs to title i in tabHeader when
     * setDropDownMenu pairs them.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Filter beans from the last menu-building response; grid position p, for p of 1 or more, maps
     * to index p - 1 here, because position 0 is the leading "不限" entry.
     */
    ArrayList<SystemBean> systemBeans = new ArrayList<>();
    ArrayList<HouseTypeBean> houseTypeBeans = new ArrayList<>();
    ArrayList<ProjectNatureBean> projectNatureBeans = new ArrayList<>();
    ArrayList<AreaBean> areaBeans = new ArrayList<>();
    ArrayList<FirstPageInfoBean.PrograssItem> prograss = new ArrayList<>();
    /**
     * Five menu titles in the same order as popupViews: area grid (tab4), nature grid (tab3), type
     * grid (tab2), system grid (tab1), progress grid (tab5).
     */
    private List<String> tabHeader = new ArrayList<>();
    /**
     * Display lists for the grids, each "不限" followed by the base contents of one bean list:
     * tab1Str from systemBeans, tab2Str from houseTypeBeans, tab3Str from projectNatureBeans,
     * tab4Str from areaBeans, tab5Str from prograss.
     */
    private List<String> tab1Str = new ArrayList<>();
    private List<String> tab2Str = new ArrayList<>();
    private List<String> tab3Str = new ArrayList<>();
    private List<String> tab4Str = new ArrayList<>();
    private List<String> tab5Str = new ArrayList<>();
    /**
     * Selected filter ids, each "" for no filter; every undated query sends all five, so one grid
     * choice keeps the others in force.
     */
    private String houseTypeId = "";
    private String projectNatureId = "";
    private String systemId = "";
    private String areaId = "";
    private String prograssId = "";
    private GetFirstPageInfoPresenter getFirstPageInfoPresenter;
    private GetDatePageInfoPresenter getDatePageInfoPresenter;
    private FirstPageInfoDataAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    ArrayList<CaseBean> dataList = new ArrayList<>();
    ArrayList<BannerPicBean> bannerPicList = new ArrayList<>();
    private InputMethodManager imm;
    /**
     * Set only by loadData and consumed by the first successful response, which then builds the
     * banner and the menus once.
     */
    private boolean isNeedClear = false;
    /**
     * True before any request that starts over at page 1, so the response replaces dataList; false
     * during load-more, so the response is appended.
     */
    private boolean isClearDataList = false;
    /**
     * Page count from the last response, compared with pageNum by load-more to decide whether
     * another page exists.
     */
    private int totalPageNum = 1;
    private int pageNum = 1;
    /**
     * The chosen date range while it is the current query (null otherwise): refresh and load-more
     * page it with getDatePageInfoPresenter. A new undated query ends it.
     */
    private String dateStart, dateEnd;
    CircleIndicator ci;
    /**
     * Read from preferences on each resume; an empty value makes item clicks show the login prompt
     * instead of opening details.
     */
    private String sessionId;
    /**
     * JSON form of the last response's detail info, written to preferences under the same key by
     * both callbacks.
     */
    String detailPrivInfo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Unbinder unbinder;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    /**
     * Kept in a field so onDestroyView can unregister the same listener instance that
     * initSearchView added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_first, viewGroup, false);
    }

    @Override
    protected void initListener() {
        tv_title.setText("地产");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a login finished in another screen takes effect when this
        // fragment comes back.
        sessionId = String.valueOf(SPUtils.get(getActivity(), "sessionId", ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping focus on pause keeps the search box from holding focus and the keyboard when
        // the user leaves.
        searchEditText.clearFocus();
    }

    /**
     * Sets both flags so the first answer builds the menus and replaces the list, wires the list
     * before any answer can arrive (the callbacks use mDataAdapter and pagerHeader), then creates
     * both presenters for later use by clicks, refresh and load-more.
     */
    @Override
    protected void loadData() {
        ivShare.setVisibility(View.VISIBLE);
        isNeedClear = true;
        isClearDataList = true;
        initRecylerView();
        getFirstPageInfoPresenter = new GetFirstPageInfoPresenter(this);
        getDatePageInfoPresenter = new GetDatePageInfoPresenter(this);
        // Arguments are page size 10, page 1, trimmed keyword, house type, project nature, system,
        // area, offset 0 and progress; the filters are empty because the menus do not exist yet.
        getFirstPageInfoPresenter.getDataResults(10, 1, searchEditText.getText().toString().trim(), "", "", "", "", 0, "");


    }

    /**
     * Builds the five filter grids from one shared layout, binds each to its string list and
     * installs them in the drop-down menu; it runs from the response callbacks after the lists are
     * refilled, so each adapter sees the new entries.
     */
    private void initMenu() {
        final View constellationViewTab5 = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab5 = ButterKnife.findById(constellationViewTab5, R.id.constellation);
        tab5Adapter = new Tab1Adapter(getActivity(), tab5Str);
        tab5.setAdapter(tab5Adapter);

        final View constellationViewTab4 = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab4 = ButterKnife.findById(constellationViewTab4, R.id.constellation);
        tab4Adapter = new Tab4Adapter(getActivity(), tab4Str);
        tab4.setAdapter(tab4Adapter);
        final View constellationViewTab1 = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab1 = ButterKnife.findById(constellationViewTab1, R.id.constellation);
        tab1Adapter = new Tab1Adapter(getActivity(), tab1Str);
        tab1.setAdapter(tab1Adapter);
        final View constellationViewTab2 = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab2 = ButterKnife.findById(constellationViewTab2, R.id.constellation);
        tab2Adapter = new Tab2Adapter(getActivity(), tab2Str);
        tab2.setAdapter(tab2Adapter);

        final View constellationViewTab3 = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab3 = ButterKnife.findById(constellationViewTab3, R.id.constellation);
        tab3Adapter = new Tab3Adapter(getActivity(), tab3Str);
        tab3.setAdapter(tab3Adapter);

        // Cleared because initMenu can run again on a later menu-building response; without it
        // popupViews would grow past the five titles in tabHeader.
        popupViews.clear();
        // Order must match tabHeader: area, nature, type, system, progress.
        popupViews.add(constellationViewTab4);
        popupViews.add(constellationViewTab3);
        popupViews.add(constellationViewTab2);
        popupViews.add(constellationViewTab1);
        popupViews.add(constellationViewTab5);

        // Type grid: position 0 restores title tabHeader[2] and clears houseTypeId; position 2,
        // for example, shows tab2Str[2] and takes the id of houseTypeBeans[1]. Then a fresh page-1
        // query runs with all current filters.
        tab2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab2Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? tabHeader.get(2) : tab2Str.get(position));
                mDropDownMenu.closeMenu();
                houseTypeId = position == 0 ? "" : houseTypeBeans.get(position - 1).getBaseId();
                isClearDataList = true;
                getFirstPageInfoPresenter.getDataResults(10, 1, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, 0, prograssId);

            }
        });
        // Nature grid: same scheme with title tabHeader[1], tab3Str and projectNatureBeans,
        // writing projectNatureId.
        tab3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab3Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? tabHeader.get(1) : tab3Str.get(position));
                mDropDownMenu.closeMenu();
                projectNatureId = position == 0 ? "" : projectNatureBeans.get(position - 1).getBaseId();
                isClearDataList = true;

                getFirstPageInfoPresenter.getDataResults(10, 1, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, 0, prograssId);

            }
        });
        // System grid: same scheme with title tabHeader[3], tab1Str and systemBeans, writing
        // systemId.
        tab1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab1Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? tabHeader.get(3) : tab1Str.get(position));
                mDropDownMenu.closeMenu();
                systemId = position == 0 ? "" : systemBeans.get(position - 1).getBaseId();
                isClearDataList = true;

                getFirstPageInfoPresenter.getDataResults(10, 1, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, 0, prograssId);

            }
        });

        // Area grid: same scheme with title tabHeader[0], tab4Str and areaBeans, writing areaId.
        tab4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab4Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? tabHeader.get(0) : tab4Str.get(position));
                mDropDownMenu.closeMenu();
                areaId = position == 0 ? "" : areaBeans.get(position - 1).getBaseId();
                isClearDataList = true;

                getFirstPageInfoPresenter.getDataResults(10, 1, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, 0, prograssId);

            }
        });

        // Progress grid: same scheme with title tabHeader[4], tab5Str and prograss, writing
        // prograssId.
        tab5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab5Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? tabHeader.get(4) : tab5Str.get(position));
                mDropDownMenu.closeMenu();
                prograssId = position == 0 ? "" : prograss.get(position - 1).getBaseId();
                isClearDataList = true;
                Log.e("xx_first", "prograssId:" + prograssId);
                getFirstPageInfoPresenter.getDataResults(10, 1, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, 0, prograssId);

            }
        });
        // Pairs tabHeader[i] with popupViews[i] and places mRecyclerView as the content under the
        // menu bar.
        mDropDownMenu.setDropDownMenu(tabHeader, popupViews, mRecyclerView);
    }

    //初始化recylerView
    private void initRecylerView() {

        // Wires the list adapter, the divider, refresh, load-more and item clicks, once from
        // loadData; each response only updates dataList.
        mDataAdapter = new FirstPageInfoDataAdapter(getActivity());
        // The adapter gets the same dataList object that the callbacks clear and fill, so a notify
        // after each response is enough to redraw.
        mDataAdapter.setDataList(dataList);
        DividerDecoration itemDecoration = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_05)
                .setPadding(R.dimen.default_divider_padding)
                .setLeftPadding(R.dimen.pager_item_horizontal_margin)
                .setColorResource(R.color.bg_page)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        // The banner pager and its indicator live in mRootView and are found here by id rather
        // than through the bound fields.
        pagerHeader = (ViewPager) mRootView.findViewById(R.id.pagerHeader);
        pagerHeader.setEnabled(false);
        ci = (CircleIndicator) mRootView.findViewById(R.id.ci);
        ci.setVisibility(View.INVISIBLE);

        // Pull-to-refresh and load-more both call a presenter with the shared state; the response
        // callbacks end the spinner through refreshComplete.
        mRecyclerView.setPullRefreshEnabled(true);
        //下拉刷新
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 of the current query: the date range while one is
                // chosen, else the keyword and filters; the offset is (1 - 1) * 10 = 0.
                isClearDataList = true;
                pageNum = 1;
                if (dateStart != null) {
                    getDatePageInfoPresenter.getDataResults(dateStart, dateEnd, 10, "0");
                } else {
                    getFirstPageInfoPresenter.getDataResults(10, pageNum, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, (pageNum - 1) * 10, prograssId);
                }

            }
        });
        mRecyclerView.setLoadMoreEnabled(true);

        // Loads the next page while pages remain: with totalPageNum 3 and pageNum 1, pageNum
        // becomes 2 and the offset is (2 - 1) * 10 = 10. isClearDataList stays false, so the
        // response is appended.
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (pageNum < totalPageNum) {
                    pageNum++;
                    if (dateStart != null) {
                        // The date presenter takes the offset as a string; the keyword and filters
                        // do not apply to a date query.
                        getDatePageInfoPresenter.getDataResults(dateStart, dateEnd, 10, String.valueOf((pageNum - 1) * 10));
                    } else {
                        getFirstPageInfoPresenter.getDataResults(10, pageNum, searchEditText.getText().toString().trim(), houseTypeId, projectNatureId, systemId, areaId, (pageNum - 1) * 10, prograssId);
                    }
                } else {
                    // On the last page no request is sent and the footer shows its end-of-list
                    // hint.
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // Position indexes dataList directly; details open only with a non-empty session id and
        // carry the case's id and name as extras.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!TextUtils.isEmpty(sessionId)) {
                    Intent intent = new Intent(getActivity(), CaseDetailsActivity.class);
                    intent.putExtra("projectDockId", dataList.get(position).getUtiId());
                    intent.putExtra("caseName", dataList.get(position).getCaseName());
                    startActivity(intent);
                } else {
                    showLoginTipDialog("温馨提示", "您还未登录呦~");

                }


            }
        });
        //设置底部加载颜色和文字提示
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, R.color.bg_page);
        // Footer texts for loading, no more data and a failed load, in that order.
        mRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

    }


    /**
     * The home button finishes the host activity; the method returns true for every item, so no
     * menu item reaches other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return true;
    }


    @Override
    public void showProgress() {
        // Called by the presenters around a request to show and hide the shared loading dialog
        // from BaseFragment.
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {

        hideLoadingDialog();
    }

    /**
     * A failed load closes the loading dialog and ends the refresh or load-more; the list keeps
     * its current contents.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
        // Undoes the pageNum increment of a failed load-more, so the next load-more retries the
        // same page: pageNum 3 falls back to 2. Page-1 queries leave pageNum alone.
        if (!isClearDataList && pageNum > 1) {
            pageNum--;
        }
        // Ends the pull-refresh or load-more state even though no data arrived.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void getNewsFirstPage(FirstPageInfoBean mBean) {
        // Code "1" marks success; any other code only shows the response's message as a toast and
        // leaves the list as it is.
        if ("1".equals(mBean.getCode())) {
            detailPrivInfo = new Gson().toJson(mBean.getDetailPrivInfo());
            SPUtils.put(getActivity(), "detailPrivInfo", detailPrivInfo);
            // Menu-building block: the filter ids return to "" because the rebuilt grids start
            // with nothing checked.
            if (isNeedClear) {

                isNeedClear = false;
                houseTypeId = "";
                projectNatureId = "";
                systemId = "";
                areaId = "";
                prograssId = "";

                // The banner list is refilled in place and a new adapter is built over it, and the
                // indicator is reattached to the pager.
                bannerPicList.clear();
                bannerPicList.addAll(mBean.getBannerPicList());
                headerAdapter = new HeaderAdapter(bannerPicList);
                pagerHeader.setAdapter(headerAdapter);
                ci.setViewPager(pagerHeader);
                headerAdapter.notifyDataSetChanged();

                // All bean and string lists are cleared before refilling, so repeated builds do
                // not pile up entries.
                systemBeans.clear();
                houseTypeBeans.clear();
                projectNatureBeans.clear();
                areaBeans.clear();
                tabHeader.clear();
                prograss.clear();

                tab1Str.clear();
                tab2Str.clear();
                tab3Str.clear();
                tab4Str.clear();
                tab5Str.clear();
                areaBeans.addAll(mBean.getAreaList());
                projectNatureBeans.addAll(mBean.getProjectNatureList());
                houseTypeBeans.addAll(mBean.getHouseTypeList());
                systemBeans.addAll(mBean.getSystemList());
                prograss.addAll(mBean.getProjectStatusList());
                // Fixed titles in the order popupViews expects.
                tabHeader.add("区域");
                tabHeader.add("性质");
                tabHeader.add("类型");
                tabHeader.add("饰面");
                tabHeader.add("进程");
                // Each list starts with "不限" so grid position 0 means no filter, and the loops
                // below fill the rest in bean order.
                tab1Str.add("不限");

                tab2Str.add("不限");
                tab3Str.add("不限");
                tab4Str.add("不限");
                tab5Str.add("不限");

                for (int i = 0; i < systemBeans.size(); i++) {
                    tab1Str.add(systemBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < projectNatureBeans.size(); i++) {
                    tab3Str.add(projectNatureBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < houseTypeBeans.size(); i++) {
                    tab2Str.add(houseTypeBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < areaBeans.size(); i++) {
                    tab4Str.add(areaBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < prograss.size(); i++) {
                    tab5Str.add(prograss.get(i).getBaseContent());
                }
                // The lists are complete at this point, so the grids see the new entries.
                initMenu();

            }
            // A new query replaces the list and ends a date-range query. When the flag is false, as
            // after a load-more request, the results are appended instead.
            if (isClearDataList) {
                isClearDataList = false;
                pageNum = 1;
                dataList.clear();
                mRecyclerView.setNoMore(false);
                dateStart = null;
            }
            // Runs on every successful answer, also when the list was appended rather than
            // replaced.
            mRecyclerView.refreshComplete(10);
            // Updated from each answer, so a filter or search that narrows the result also lowers
            // the page limit used by load-more.
            totalPageNum = mBean.getpTotalPage();
            // New cases go after the existing ones; after a replace the list was just cleared, so
            // this becomes page 1.
            dataList.addAll(mBean.getCaseList());
            mDataAdapter.setDataList(dataList);
            mDataAdapter.notifyDataSetChanged();


        } else {
            showToast(mBean.getMessage());

        }
    }

    @Override
    public void getDatePageInfo(FirstPageInfoBean mBean) {
        if ("1".equals(mBean.getCode())) {
            detailPrivInfo = new Gson().toJson(mBean.getDetailPrivInfo());
            SPUtils.put(getActivity(), "detailPrivInfo", detailPrivInfo);
            if (isNeedClear) {

                isNeedClear = false;
                houseTypeId = "";
                projectNatureId = "";
                systemId = "";
                areaId = "";
                prograssId = "";

                bannerPicList.clear();
                bannerPicList.addAll(mBean.getBannerPicList());
                headerAdapter = new HeaderAdapter(bannerPicList);
                pagerHeader.setAdapter(headerAdapter);
                ci.setViewPager(pagerHeader);
                headerAdapter.notifyDataSetChanged();

                systemBeans.clear();
                houseTypeBeans.clear();
                projectNatureBeans.clear();
                areaBeans.clear();
                tabHeader.clear();
                prograss.clear();

                tab1Str.clear();
                tab2Str.clear();
                tab3Str.clear();
                tab4Str.clear();
                tab5Str.clear();
                areaBeans.addAll(mBean.getAreaList());
                projectNatureBeans.addAll(mBean.getProjectNatureList());
                houseTypeBeans.addAll(mBean.getHouseTypeList());
                systemBeans.addAll(mBean.getSystemList());
                prograss.addAll(mBean.getProjectStatusList());
                // Titles are read from element 0 of each list, in the same area, nature, type,
                // system, progress order.
                tabHeader.add(areaBeans.get(0).getBaseName());
                tabHeader.add(projectNatureBeans.get(0).getBaseName());
                tabHeader.add(houseTypeBeans.get(0).getBaseName());
                tabHeader.add(systemBeans.get(0).getBaseName());
                tabHeader.add(prograss.get(0).getBaseName());
                tab1Str.add("不限");

                tab2Str.add("不限");
                tab3Str.add("不限");
                tab4Str.add("不限");
                tab5Str.add("不限");

                for (int i = 0; i < systemBeans.size(); i++) {
                    tab1Str.add(systemBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < projectNatureBeans.size(); i++) {
                    tab3Str.add(projectNatureBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < houseTypeBeans.size(); i++) {
                    tab2Str.add(houseTypeBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < areaBeans.size(); i++) {
                    tab4Str.add(areaBeans.get(i).getBaseContent());
                }
                for (int i = 0; i < prograss.size(); i++) {
                    tab5Str.add(prograss.get(i).getBaseContent());
                }
                initMenu();

            }
            // Unlike the undated callback, dateStart is left set here, so later pages still come
            // from the date presenter.
            if (isClearDataList) {
                isClearDataList = false;
                pageNum = 1;
                dataList.clear();
                mRecyclerView.setNoMore(false);
            }
            mRecyclerView.refreshComplete(10);
            totalPageNum = mBean.getpTotalPage();
            dataList.addAll(mBean.getCaseList());
            mDataAdapter.setDataList(dataList);
            mDataAdapter.notifyDataSetChanged();


        } else {
            showToast(mBean.getMessage());

        }
    }

    /**
     * Banner pager adapter over the fragment's bannerPicList: one centre-cropped image per entry,
     * loaded with Glide from ApiManager.IMAGE_HEAD plus the entry's upload path.
     */
    private class HeaderAdapter extends PagerAdapter {
        ArrayList<BannerPicBean> bannerList = new ArrayList<>();

        public HeaderAdapter(ArrayList<BannerPicBean> bannerList) {
            this.bannerList = bannerList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(MyApplication.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // With no banners getCount is 0, and the load is skipped.
            if (getCount() > 0) {
                Glide.with(MyApplication.getContext())
                        .load(ApiManager.IMAGE_HEAD + bannerList.get(position).getImageUploadPath())
                        .into(imageView);
            }

            container.addView(imageView);
            // Any banner opens the project map screen without extras.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ProjectMapActivity.class);

                    startActivity(intent);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, because instantiateItem returns the ImageView itself
            // as the page key.
            return view == object;
        }
    }

    /**
     * 提示对话框
     *
     * @param title
     * @param message
     */
    private void showLoginTipDialog(String title, String message) {
        View mViewLogin = View.inflate(getActivity(), R.layout.dialog_message, null);
        dialog = new MyDialog(getActivity(), 200, 100, mViewLogin, R.style.dialog);
        dialog.show();
        TextView cancel = (TextView) mViewLogin.findViewById(R.id.cancel);
        TextView confirm = (TextView) mViewLogin.findViewById(R.id.confirm);
        TextView tv_show_tip = (TextView) mViewLogin.findViewById(R.id.tv_show_tip);
        TextView tv_show_tip2 = (TextView) mViewLogin.findViewById(R.id.tv_show_tip2);

        tv_show_tip.setText(title);
        tv_show_tip2.setText(message);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                });
                dialog.dismiss();

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife binds to the view made by BaseFragment, and initSearchView needs the bound
        // searchEditText, so binding must come first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The input method manager is fetched once here and used by the clear button and the
        // search action.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initSearchView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout listener is removed while searchEditText is still bound; after unbind the
        // field is null.
        searchEditText.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);


        unbinder.unbind();
    }

    /**
     * 分享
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
            // Only a successful share gives feedback, as a long toast; start, error and cancel do
            // nothing.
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

    /**
     * Share button: offers a web link with a title and a logo thumbnail on four platforms in the
     * share panel, reporting back to shareListener.
     */
    @OnClick(R.id.iv_share)
    public void onViewClicked() {
        UMImage image = new UMImage(getActivity(), "http://share.example/common/images/logo.png");
        UMWeb web = new UMWeb("http://share.example/login!download.action");
        web.setTitle("示例云服务");
        web.setThumb(image);
        new ShareAction(getActivity()).withMedia(web).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();

    }

    /**
     * Handles the clear, date-pick and phone buttons.
     */
    @OnClick({R.id.btn_pickDate, R.id.btn_clear, R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                // Emptying the box fires afterTextChanged, which hides the clear button; no new
                // query is sent until the search key is pressed.
                searchEditText.setText("");
                searchEditText.setCursorVisible(true);
                imm.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
                break;

            case R.id.btn_pickDate:
                Intent intent = new Intent(getActivity(), DatePickActivity.class);
                // Request code 1 is matched in onActivityResult to read the picked dates.
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_phone:
                startActivity(new Intent(getActivity(), MarketServerActivity.class));

                break;

        }
    }

    public void initSearchView() {
        // The fragment itself watches the text so afterTextChanged can toggle the clear button.
        searchEditText.addTextChangedListener(this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key starts a new query from page 1 with the trimmed keyword and the
                // chosen filters, as refresh and load-more send them. The keyboard is then hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = searchEditText.getText().toString().trim();
                    isClearDataList = true;
                    getFirstPageInfoPresenter.getDataResults(10, 1, input, houseTypeId, projectNatureId, systemId, areaId, 0, prograssId);
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                    searchEditText.setCursorVisible(false);
                }
                // Returns true for every editor action, so the box consumes all of them, not only
                // search.
                return true;
            }
        });

        // Touching the box brings the cursor back; returning false lets the normal touch handling
        // place the cursor and take focus.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchEditText.setCursorVisible(true);
                return false;
            }
        });

        // Treats the keyboard as shown when the decor view's visible frame ends more than a third
        // of the root height above its bottom, and shows or hides the search cursor to match.
        keyboardLayoutListener =
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {

                                Rect r = new Rect();
                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
                                int heightDifference = screenHeight - r.bottom;
                                // Example: a root height of 1920 with a visible frame ending at
                                // 1100 gives 820, more than 640, so the keyboard counts as shown.
                                boolean isKeyboardShowing = heightDifference > screenHeight / 3;

                                if (isKeyboardShowing) {


                                    // Bound fields become null after unbind in onDestroyView.
                                    if (searchEditText != null) {
                                        searchEditText.setCursorVisible(true);
                                    }

                                } else {
                                    // 键盘隐藏

                                    if (searchEditText != null) {
                                        searchEditText.setCursorVisible(false);
                                    }

                                }
                            }
                        };
        // Added once per onCreateView and removed in onDestroyView.
        searchEditText.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shows the clear button only when the trimmed text is non-empty; a box holding only spaces
     * hides it.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        if (searchEditText.getText().toString().trim().isEmpty()) {
            clearButton.setVisibility(View.GONE);


        } else {
            clearButton.setVisibility(View.VISIBLE);


        }

    }

    /**
     * Picks up the date range from the date screen: on request 1 with result code 3 it stores both
     * dates, which switches refresh and load-more to the date presenter, and loads page 1 at
     * offset "0", replacing the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 3) {

                    // The extras are read without a null check, so a result code of 3 must come
                    // with data holding dateStart and dateEnd.
                    Bundle bundle = data.getExtras();
                    dateStart = bundle.getString("dateStart");
                    dateEnd = bundle.getString("dateEnd");
                    isClearDataList = true;
                    getDatePageInfoPresenter.getDataResults(dateStart, dateEnd, 10, "0");

                }
                break;
            default:
                break;
        }
    }
}
