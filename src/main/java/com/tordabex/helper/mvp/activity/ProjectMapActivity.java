/*
 * Shows a map of markers whose detail level follows the zoom, plus a paged list of cases for one
 * picked county. When a zoom or pan finishes, onMapStatusChangeFinish maps the zoom to levelType
 * 1–4 and asks for that level's markers if the band changed. getMapDataList then redraws every
 * marker from the reply. A marker click at levels 1–3 zooms in one band and fetches the next
 * level. At level 4 it reads the county stored in the marker's extras and asks for the first case
 * page, which getMapPageInfo puts into dataList and shows in the case panel. Pull-to-refresh and
 * load-more reuse lastCountyId, pageNum and totalPageNum, so they need a county to have been
 * clicked first.
 */
package com.tordabex.helper.mvp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.FirstPageInfoDataAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.CaseBean;
import com.tordabex.helper.mvp.bean.FirstPageInfoBean;
import com.tordabex.helper.mvp.bean.MapDataBean;
import com.tordabex.helper.mvp.bean.MapDataItemBean;
import com.tordabex.helper.mvp.presenter.GetMapDataListPresenter;
import com.tordabex.helper.mvp.presenter.GetMapPageInfoPresenter;
import com.tordabex.helper.mvp.view.GetMapDataInfoView;
import com.tordabex.helper.mvp.view.GetMapPageInfoView;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for two presenters: GetMapDataInfoView receives marker data for a level, and
 * GetMapPageInfoView receives one page of a county's cases.
 */
public class ProjectMapActivity extends BaseActivity implements GetMapDataInfoView, GetMapPageInfoView {

    /**
     * These fields are filled by ProjectMapActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mmap)
    MapView mMapView;
    @BindView(R.id.mapView)
    RelativeLayout maplayout;
    @BindView(R.id.mLRecyclerView)
    LRecyclerView mRecyclerView;
    @BindView(R.id.projectCaseView)
    LinearLayout mProjectCaseView;
    @BindView(R.id.projectName)
    TextView projectNameTextView;
    @BindView(R.id.centrePoint)
    RelativeLayout centrePoint;

    /**
     * Map controller taken from mMapView in findViewById; every map listener and marker redraw
     * goes through it.
     */
    private BaiduMap mBaiduMap;

    //构造广播监听类，监听 SDK key 验证以及网络异常广播
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("permission check error")) {
            }
        }
    }

    private SDKReceiver mReceiver;

    /**
     * Items of the latest successful marker reply; replaced on each one.
     */
    private List<MapDataItemBean> mapDataList = new ArrayList<>();
    /**
     * Icon for the marker being built; overwritten for each item in getMapDataList.
     */
    private BitmapDescriptor bitmap;
    /**
     * Options of the markers drawn for the current level, rebuilt on each successful reply.
     */
    private List<OverlayOptions> options = new ArrayList<OverlayOptions>();
    /**
     * levelType is always 1 to 4; it starts at 2, the band of the opening zoom 7. lastLevelType
     * holds the last level requested, so a fetch is only sent when the level changes.
     */
    private int levelType = 2;
    private int lastLevelType = 2;

    private GetMapDataListPresenter getMapDataListPresenter;
    private GetMapPageInfoPresenter getMapPageInfoPresenter;

    /**
     * Positions of the markers actually drawn; items skipped for missing data are not in it.
     */
    private List<LatLng> latLngsList = new ArrayList<>();

    private double maxLatitude;
    private double maxLongitude;
    private double minLatitude;
    private double minLongitude;
    private List<Double> latitudeList = new ArrayList<>();
    private List<Double> longitudeList = new ArrayList<>();

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private FirstPageInfoDataAdapter mDataAdapter = null;
    /**
     * One-based page of the case list; the request offset is (pageNum - 1) * 10, so page 3 starts
     * at 20.
     */
    private int pageNum = 1;
    /**
     * Page count from the last successful case reply; load-more stops once pageNum reaches it.
     */
    private int totalPageNum;
    /**
     * Every case page loaded so far for the current county, shared with the adapter and the
     * item-click handler.
     */
    ArrayList<CaseBean> dataList = new ArrayList<>();

    /**
     * Starting map center, set in findViewById.
     */
    private LatLng zhengzhouPoint;

    private LatLng pointClicked;
    /**
     * County id, name and count read from the last clicked level-4 marker; refresh and load-more
     * request lastCountyId again, and the panel title uses the other two.
     */
    private String lastCountyId, lastName, lastNum;
    private LatLng center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the two click handlers through
        // ProjectMapActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_project_map);
    }

    @Override
    protected void findViewById() {
        //获取地图控件引用
        mBaiduMap = mMapView.getMap();
        // Zoom 7 lies in the level-2 band of onMapStatusChangeFinish, the level the first request
        // below asks for.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(7f));
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        // Limits zoom to 5.5–18, a range that reaches every band of onMapStatusChangeFinish, from
        // level 1 (below 6.5) to level 4 (9 and up).
        mBaiduMap.setMaxAndMinZoomLevel(18f,5.5f);
        //注册 SDK 广播监听者
        registerReceiver();
        tvTitle.setText("地图查询");
        ivBack.setVisibility(View.VISIBLE);

        // Sets the center marker's top margin to half the display width, so a display 1080 px wide
        // gives a 540 px margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) centrePoint.getLayoutParams();
        params.setMargins(0, getWindowManager().getDefaultDisplay().getWidth() / 2, 0, 0);
        centrePoint.setLayoutParams(params);
        initListener();
        // Both presenters get this activity as their view, so replies come back through
        // getMapDataList and getMapPageInfo.
        getMapDataListPresenter = new GetMapDataListPresenter(this);
        getMapPageInfoPresenter = new GetMapPageInfoPresenter(this);
        // The case panel's list is wired once; each response only updates its rows.
        initRecylerView();
        getMapDataListPresenter.getDataResults(levelType);
        zhengzhouPoint = new LatLng(34.76, 113.65);
        // levelType is still 2 here, so this only pans and keeps zoom 7.
        setCenter(zhengzhouPoint);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @OnClick({R.id.iv_back, R.id.cancelButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cancelButton:
                // Hides the case panel but keeps dataList, pageNum and lastCountyId, so reopening
                // a county starts from its own first page.
                mProjectCaseView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView needs the activity's lifecycle calls passed on; onResume and onPause below
        // do the same.
        mMapView.onDestroy();
        //取消监听 SDK 广播
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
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
        hideLoadingDialog();
        // Also ends any pending pull-to-refresh or load-more, so the list leaves its loading state
        // after a failed request.
        mRecyclerView.refreshComplete(10);
    }

    @Override
    public void getMapDataList(MapDataBean mapDataListBean) {
        // Only code "1" is handled; any other code leaves the markers already on the map.
        if ("1".equals(mapDataListBean.getCode())) {
            options.clear();
            mapDataList.clear();
            latLngsList.clear();
            // Removes every overlay, so the previous level's markers disappear before the new ones
            // are added.
            mBaiduMap.clear();
            mapDataList.addAll(mapDataListBean.getMapdatalist());
            for (int i = 0; i < mapDataList.size(); i++) {
                MapDataItemBean bean = mapDataList.get(i);
                String markerName = bean.getName();
                String markerNum = bean.getNum();
                String lat = bean.getlat();
                String lng = bean.getLng();
                // Items with no name or no coordinates are skipped, so they get no marker and no
                // entry in latLngsList.
                if (markerName == null || markerName.length()==0
                        || lat == null || lat.length()==0
                        || lng == null || lng.length()==0) {
                    continue;
                }
                // The coordinates arrive as strings; a value that is not a number makes
                // parseDouble throw NumberFormatException.
                LatLng point = new LatLng(Double.parseDouble(bean.getlat()), Double.parseDouble(bean.getLng()));
                latLngsList.add(point);
                // The label is the name alone, or the name with the count appended, so name "A"
                // and num "12" give "A12".
                if (markerNum == null || markerNum.length()==0) {
                    bitmap = getBitmapFromtext(markerName);
                } else {
                    bitmap = getBitmapFromtext(markerName + markerNum);
                }
                OverlayOptions option = new MarkerOptions()
                        .position(point)
                        .icon(bitmap).title(markerName);
                options.add(option);

                //地图标点
                Marker addOverlay = (Marker) mBaiduMap.addOverlay(option);
                //给标点添加内容
                if (bean.getCountyId().length()!=0) {
                    Bundle bundle = new Bundle();
                    // 放置countyId参数
                    bundle.putString("countyId", bean.getCountyId());
                    bundle.putString("name", bean.getName());
                    bundle.putString("num", bean.getNum());
                    addOverlay.setExtraInfo(bundle);
                }
            }
        }
    }

    /**
     * At level 4 it first zooms to 10 and then aims 0.41° of latitude south of the point, so 34.76
     * becomes 34.35. At other levels it pans to the point and keeps the zoom. Both moves animate
     * over 500 ms.
     */
    private void setCenter(LatLng center) {
        if (levelType == 4) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(10F));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(center.latitude - .41, center.longitude));
            mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
        } else {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(center);
            mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
        }

    }

    /**
     * 添加地图浮层，使用typeValue填充浮层内容
     */
    private BitmapDescriptor getBitmapFromtext(String typeValue) {
        TextView _id = new TextView(getApplicationContext());
        _id.setGravity(Gravity.CENTER);
        _id.setText(typeValue);
        _id.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        _id.setTextColor(Color.WHITE);
        if (levelType == 4) {
            _id.setBackgroundResource(R.drawable.marker_water);
            _id.setPadding(5,0,0,10);
        } else {
            _id.setBackgroundResource(R.drawable.map_icon);
            _id.setPadding(20,0,0,30);
        }
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromView(_id);
        return bdA;
    }

    /**
     * 用于注册 SDK 广播监听者
     */
    public void registerReceiver() {
        /**
         * 注册 SDK 广播监听者
         */
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        // The instance is kept in a field because onDestroy must unregister this same object.
        mReceiver = new SDKReceiver();
        registerReceiver(mReceiver, iFilter);
    }

    private void initListener() {
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
            }
        });
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {

            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                float rate = mapStatus.zoom;
                // Zoom maps to bands: below 6.5 gives 1, 6.5 to under 7.5 gives 2, 7.5 to under 9
                // gives 3, and 9 or more gives 4. For example, zoom 8 gives level 3.
                if (rate < 6.5f) {
                    levelType = 1;
                } else if (rate < 7.5f) {
                    levelType = 2;
                } else if (rate < 9f) {
                    levelType = 3;
                } else {
                    levelType = 4;
                }
                // Pans and small zooms inside one band send no request; only a band change fetches
                // new markers.
                if (lastLevelType != levelType) {
                    lastLevelType = levelType;
                    getMapDataListPresenter.getDataResults(levelType);
                }
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                pointClicked = marker.getPosition();
                // setCenter runs before levelType is raised, so only a click made at level 4 uses
                // the zoomed, offset move.
                setCenter(pointClicked);
                if (levelType < 4) {
                    // Each branch zooms to a value inside the next band: 7 falls in band 2, 8 in
                    // band 3 and 10 in band 4. That keeps the map's zoom and levelType in step.
                    if (levelType == 1) {
                        levelType++;
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(7f));
                    } else if (levelType == 2) {
                        levelType++;
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8f));
                    } else {
                        levelType++;
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(10f));
                    }
                    // Recording the new level here means a status-change finish that reports this
                    // same band does not request it a second time.
                    lastLevelType = levelType;
                    getMapDataListPresenter.getDataResults(levelType);
                } else {
                    // Level 4 markers open the case panel instead of zooming; markers without
                    // extras are ignored.
                    Bundle extraInfo = marker.getExtraInfo();
                    if (extraInfo == null) {
                        return true;
                    }
                    lastCountyId = extraInfo.getString("countyId");
                    lastName = extraInfo.getString("name");
                    lastNum = extraInfo.getString("num");
                    // First page of the county's cases: 10 items from offset "0". Paging starts
                    // over for the new county.
                    pageNum = 1;
                    mRecyclerView.setNoMore(false);
                    getMapPageInfoPresenter.getDataResults(lastCountyId, 10, "0");
                }
                // Returning true tells the map the click was handled.
                return true;
            }
        });
    }

    /**
     * A first page (new county or refresh) replaces dataList; a load-more page is added to it. A
     * failed code ends the refresh or load-more, steps pageNum back so the same page is asked for
     * again, and shows the server message.
     */
    @Override
    public void getMapPageInfo(FirstPageInfoBean mFirstPageInfoBean) {
        if ("1".equals(mFirstPageInfoBean.getCode())) {
            if (pageNum == 1) {
                dataList.clear();
            }
            dataList.addAll(mFirstPageInfoBean.getCaseList());
            // The panel is shown only after a successful page, so a failed first request leaves it
            // as it was.
            mProjectCaseView.setVisibility(View.VISIBLE);
            totalPageNum = mFirstPageInfoBean.getpTotalPage();
            // With name "X" and num "5" the title reads "X (5个项目）".
            projectNameTextView.setText(lastName + " (" + lastNum + "个项目）");
            // The adapter is handed the same list again, so it shows the appended or replaced
            // rows.
            mDataAdapter.setDataList(dataList);
            mRecyclerView.refreshComplete(10);
        } else {
            if (pageNum > 1) {
                pageNum--;
            }
            mRecyclerView.refreshComplete(10);
            showToast(mFirstPageInfoBean.getMessage());
        }
    }

    private void initRecylerView() {
        /**
         * 初始化RecyclerView
         */
        mDataAdapter = new FirstPageInfoDataAdapter(this);
        mDataAdapter.setDataList(dataList);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_05)
                .setPadding(R.dimen.default_divider_padding)
                .setLeftPadding(R.dimen.pager_item_horizontal_margin)
                .setColorResource(R.color.bg_page)
                .build();

        mRecyclerView.setHasFixedSize(true);
        //添加分隔线
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPullRefreshEnabled(true);
//设置下拉刷新监听
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // A refresh always asks for offset 0, the first page; getMapPageInfo then clears
                // dataList because pageNum is 1.
                int offSet = (pageNum - 1) * 10;
                getMapPageInfoPresenter.getDataResults(lastCountyId, 10, String.valueOf(offSet));
            }
        });

        mRecyclerView.setLoadMoreEnabled(true);
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPageNum 3 and pageNum 2, this asks for page 3 at offset 20. The next
                // call then marks the list as having no more pages. Before any case reply,
                // totalPageNum is 0, so load-more only sets no-more.
                if (pageNum < totalPageNum) {
                    pageNum++;
                    int offSet = (pageNum - 1) * 10;
                    getMapPageInfoPresenter.getDataResults(lastCountyId, 10, String.valueOf(offSet));
                } else {
                    mRecyclerView.setNoMore(true);
                }
                if (!lastCountyId.isEmpty()) {
                } else {

                }

            }
        });
        //添加点击事件
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the case detail screen, passing the case's id and name as extras.
                Intent intent = new Intent(ProjectMapActivity.this, CaseDetailsActivity.class);
                // position indexes dataList, which holds every page loaded so far.
                intent.putExtra("projectDockId", dataList.get(position).getUtiId());
                intent.putExtra("caseName", dataList.get(position).getCaseName());
                startActivity(intent);
            }
        });

        // Footer colors and the three footer hints shown while loading, when all pages are loaded,
        // and after a failed load.
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, R.color.bg_page);
        mRecyclerView.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

}
