/*
 * Lists design sketches that can be narrowed by a search text and two drop-down filters, style and
 * floor count, all passed to DesignSketchPresenter.getDataResults. findViewById builds the
 * LRecyclerView in code and sends a first request with empty filters. The first non-null reply
 * fills the filter tabs from its style and floor lists and builds the drop-down menu around the
 * list; every non-null reply replaces the shown sketches. Search, tab picks and pull refresh each
 * resend the request with the current three filter strings. Opening a sketch needs a stored
 * session id, otherwise a login prompt appears.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.DesignSketchAdapter;
import com.tordabex.helper.mvp.adapter.Tab1Adapter;
import com.tordabex.helper.mvp.adapter.Tab2Adapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.DesignSketchBean;
import com.tordabex.helper.mvp.presenter.DesignSketchPresenter;
import com.tordabex.helper.mvp.view.DesignSketchView;
import com.tordabex.helper.util.MyDialog;
import com.tordabex.helper.util.SPUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

public class DesignSketchActivity extends BaseActivity implements DesignSketchView {

    /**
     * Cleared by the first non-null reply so the filter menu is built only once.
     */
    private boolean isFirstLoad = true;//是否第一次加载

    /**
     * Set by pull refresh so showProgress skips the loading dialog; getSketch and showLoadFailMsg
     * reset it.
     */
    private boolean isRefresh = false;//是否下拉刷新

    /**
     * Popup content for each tab, in tabHeader order: the style grid, then the floor grid.
     */
    private List<View> popupViews = new ArrayList<>();

    private List<String> tabHeader = new ArrayList<>();
    /**
     * Index 0 of tab1Str and tab2Str is the "不限" entry, so tab entry i maps to styleListDTOS or
     * floorListDTOS index i - 1.
     */
    private List<String> tab1Str = new ArrayList<>();
    private List<String> tab2Str = new ArrayList<>();
    private List<DesignSketchBean.StyleListDTO> styleListDTOS = new ArrayList<>();
    private List<DesignSketchBean.FloorListDTO> floorListDTOS = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Not bound from the layout; initRecylerView creates it, and initMenu later hands it to the
     * drop-down menu as its content view.
     */
    LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private ArrayList<DesignSketchBean.DesignSketchListDTO> dataList = new ArrayList<>();
    private DesignSketchAdapter sketchAdapter;

    private DesignSketchPresenter sketchPresenter;

    private Tab1Adapter tab1Adapter;
    private Tab2Adapter tab2Adapter;

    /**
     * Filter strings sent with every request. Picking a tab's "不限" entry resets the matching one
     * to an empty string, the same value the first request uses.
     */
    private String floorIdLike = "";
    private String nameDescribeLike = "";
    private String styleIdLike = "";

    MyDialog dialog;
    private String sessionId;


    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_sketch);
    }

    @Override
    protected void findViewById() {
        initRecylerView();
        sketchPresenter = new DesignSketchPresenter(this);
        sketchPresenter.getDataResults(floorIdLike, nameDescribeLike, styleIdLike);
        //搜索
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action updates the text filter; the style and floor filters
                    // keep their current values.
                    nameDescribeLike = v.getText().toString().trim();
                    sketchPresenter.getDataResults(floorIdLike, nameDescribeLike, styleIdLike);
                    return true;
                }
                return false;
            }
        });

    }

    private void initRecylerView() {
        mRecyclerView = new LRecyclerView(mContext);
        sketchAdapter = new DesignSketchAdapter(mContext);
        sketchAdapter.setDataList(dataList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(sketchAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the request as a refresh so no loading dialog covers the pull-refresh
                // header.
                isRefresh = true;
                sketchPresenter.getDataResults(floorIdLike, nameDescribeLike, styleIdLike);
            }
        });
        // Load more is off because each reply replaces the whole list.
        mRecyclerView.setLoadMoreEnabled(false);
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // sessionId is re-read from SPUtils in every onResume, so this check sees the
                // value current when the screen last resumed.
                if (!TextUtils.isEmpty(sessionId)) {
                    Intent intent = new Intent(mContext, SketchDetalActvity.class);
                    intent.putExtra("sketchId", dataList.get(position).getSketchId());
                    startActivity(intent);
                } else {
                    showLoginTipDialog("温馨提示", "您还未登录呦~");
                }
            }
        });

        // 设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, R.color.bg_page);
        // 设置底部加载文字提示
        mRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }


    /**
     * Shows a two-line message dialog. Confirm opens LoginActivity and cancel only closes the
     * dialog.
     */
    private void showLoginTipDialog(String content1, String content2) {
        View contentView = View.inflate(mContext, R.layout.dialog_message, null);
        dialog = new MyDialog(mContext, 200, 100, contentView, R.style.dialog);
        dialog.show();
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView confirm = contentView.findViewById(R.id.confirm);
        TextView tv_show_tip = contentView.findViewById(R.id.tv_show_tip);
        TextView tv_show_tip2 = contentView.findViewById(R.id.tv_show_tip2);
        tv_show_tip.setText(content1);
        tv_show_tip2.setText(content2);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers already run on the UI thread, so runOnUiThread runs this at once,
                // before the dismiss below.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                dialog.dismiss();
            }
        });

    }


    /**
     * Builds the two filter grids from tab1Str and tab2Str and attaches them, with mRecyclerView
     * as content, to mDropDownMenu. getSketch calls this only once, after both string lists are
     * filled.
     */
    private void initMenu() {
        //init menu
        View constellationView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab1 = (GridView) ButterKnife.findById(constellationView, R.id.constellation);

        tab1Adapter = new Tab1Adapter(mContext, tab1Str);
        tab1.setAdapter(tab1Adapter);

        View ageView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView tab2 = (GridView) ButterKnife.findById(ageView, R.id.constellation);

        tab2Adapter = new Tab2Adapter(mContext, tab2Str);
        tab2.setAdapter(tab2Adapter);


        // Cleared first so the list holds exactly two grids, matching the two tabHeader entries.
        popupViews.clear();
        popupViews.add(constellationView);
        popupViews.add(ageView);

        //add item click event
        tab1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab1Adapter.setCheckItem(position);
                // Picking "不限" puts back the tab's header text instead of showing the entry.
                mDropDownMenu.setTabText((position == 0) ? tabHeader.get(0) : tab1Str.get(position));
                mDropDownMenu.closeMenu();
                // Example: position 0 clears styleIdLike, while position 2 is the second style in
                // the reply, styleListDTOS.get(1), whose base id becomes the filter.
                styleIdLike = position == 0 ? "" : styleListDTOS.get(position - 1).getBaseId();
                sketchPresenter.getDataResults(floorIdLike, nameDescribeLike, styleIdLike);
            }
        });

        //add item click event
        tab2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tab2Adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? tabHeader.get(1) : tab2Str.get(position));
                mDropDownMenu.closeMenu();
                // Same mapping for floors: position 3 selects floorListDTOS.get(2), and position 0
                // clears floorIdLike.
                floorIdLike = position == 0 ? "" : floorListDTOS.get(position - 1).getBaseId();
                sketchPresenter.getDataResults(floorIdLike, nameDescribeLike, styleIdLike);
            }
        });


        //init dropdownview
        mDropDownMenu.setDropDownMenu(tabHeader, popupViews, mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so the login check in item clicks uses the most recently stored
        // value.
        sessionId = String.valueOf(SPUtils.get(mContext, "sessionId", ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds ivBack, edSearch, ivClear and mDropDownMenu, and routes back clicks to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getSketch(DesignSketchBean designSketchBean) {
        // Cleared on every reply, so the next request that is not a refresh shows the loading
        // dialog again.
        isRefresh = false;
        if (designSketchBean != null) {
            if (isFirstLoad) {
                isFirstLoad = false;
                // Headers and tab texts are rebuilt from scratch, so index 0 of each tab list is
                // the "不限" entry.
                tabHeader.clear();
                tab1Str.clear();
                tab2Str.clear();
                tabHeader.add("风格");
                tabHeader.add("层数");
                //风格集合
                tab1Str.add("不限");
                //层数集合
                tab2Str.add("不限");
                // A missing or empty style list leaves only "不限" in that tab and keeps
                // styleListDTOS as it was; the floor list below works the same way.
                if (designSketchBean.getStyleList() != null && designSketchBean.getStyleList().size() > 0) {
                    styleListDTOS.clear();
                    styleListDTOS.addAll(designSketchBean.getStyleList());

                    for (int i = 0; i < styleListDTOS.size(); i++) {
                        tab1Str.add(styleListDTOS.get(i).getBaseContent());
                    }
                }
                if (designSketchBean.getFloorList() != null && designSketchBean.getFloorList().size() > 0) {
                    floorListDTOS.clear();
                    floorListDTOS.addAll(designSketchBean.getFloorList());

                    for (int i = 0; i < floorListDTOS.size(); i++) {
                        tab2Str.add(floorListDTOS.get(i).getBaseContent());
                    }
                }
                initMenu();
            }
            // Every non-null reply, first or not, replaces the sketch list. refreshComplete gets
            // the new item count to end the refresh header.
            dataList.clear();
            mRecyclerView.refreshComplete(designSketchBean.getDesignSketchList().size());
            dataList.addAll(designSketchBean.getDesignSketchList());
            sketchAdapter.setDataList(dataList);
            sketchAdapter.notifyDataSetChanged();
        } else {
            // A null reply ends the refresh with zero items and leaves the current list shown.
            mRecyclerView.refreshComplete(0);
        }


    }

    @Override
    public void showProgress() {
        // A pull refresh already shows its own header spinner, so the dialog is skipped then.
        if (!isRefresh) {
            showLoadingDialog();
        }
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // Resets the flag and ends the header, so a failed refresh neither suppresses later
        // dialogs nor leaves the spinner running.
        isRefresh = false;
        mRecyclerView.refreshComplete(0);
        hideLoadingDialog();
    }


    /**
     * Only back is handled here, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
