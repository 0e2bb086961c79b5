/*
 * Runs a home screen that has a search field, a tabbed pager of LazyFragment pages and a location
 * label, and drives searches in the current page with a keyword plus the coordinates of the chosen
 * location. initData registers a local broadcast receiver, and loadData then restores the saved
 * location from preferences, starts the location client, wires the search field and builds the
 * pager. Searches from the keyboard, the clear icon and the broadcast all go through reloadData,
 * which passes the static latitude/longitude strings and the keyword to the current page. Three
 * sources feed those coordinates: the persisted location, a city chosen in the picker, and a
 * device fix, which the listener takes once before stopping the client.
 */
package com.tordabex.helper.mvp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.CityPickerActivity;
import com.tordabex.helper.mvp.activity.HomePostAcitivity;
import com.tordabex.helper.mvp.base.BaseFragment;
import com.tordabex.helper.mvp.bean.CityListBean;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.MyLocationClient;
import com.tordabex.helper.util.SPUtils;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.google.gson.Gson;

/**
 * Keeps three location slots: mlocation for the latest device fix, mChoiceLocation for a city
 * picked in this instance, and mTempLocation for the location persisted under the "tempLocation"
 * preference key.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Used as the ViewPager offscreen limit, so up to two pages on each side of the current one
     * stay alive.
     */
    public static final int TAB_HISTORY_COUNT = 2;
    public static final String TAG = "HomeFragment";
    /**
     * Matched in onActivityResult, so only results from the city picker change the location.
     */
    private static final int REQUEST_CODE_CITY_PICK = 1001;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private Context self;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    InputMethodManager manager;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    private MyFragmentPagerAdapter myFragmentPagerAdapter;

    private String sessionId = "";
    /**
     * The page that reloadData feeds. It stays null until a page change sets it or reloadData
     * falls back to the adapter's item 0.
     */
    public LazyFragment currentFragment;
    private WxBindChangeReceiver receiver;
    private LocalBroadcastManager mLocalBroadcastManager;
    private int load = 0;

    /**
     * Rebuilt from every usable device fix in mListener, and preferred as the "city" extra when
     * the picker opens.
     */
    private CityListBean.HotListBean mlocation = null;
    /**
     * Set only from a picker result, and it prevents a device fix from overwriting the label and
     * coordinates.
     */
    private CityListBean.HotListBean mChoiceLocation = null;
    /**
     * Restored from preferences as JSON in loadData and replaced by a picker result or a confirmed
     * dialog. Each replacement is written back under the same key.
     */
    private CityListBean.HotListBean mTempLocation = null;
    /**
     * Static, so every instance shares them. They stay empty strings until a stored, picked or
     * fixed location supplies them, and they are passed to pages as text.
     */
    public static String latitude = "", longitude = "";
    /**
     * Gates the switch-location dialog. Either dialog button clears it, so the prompt can reappear
     * on later fixes until the user answers it once.
     */
    private boolean isfirstopen=true;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The host activity serves as context for the system service, preferences and the location
        // client, and it is cast to Activity for the dialogs.
        self = getActivity();
        manager = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Registered here and removed in onDestroy through unregisterAutoLoginReceiver.
        registerWxBindReceiver();
    }


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * On any matching broadcast, reruns the search with the trimmed text currently in the search
     * field.
     */
    public class WxBindChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String searchK = edSearch.getText().toString().trim();
            reloadData(searchK);
        }
    }

    private void registerWxBindReceiver() {
        receiver = new WxBindChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this exact action reach the receiver, and they go through
        // LocalBroadcastManager, so they come from inside the app process.
        intentFilter.addAction("com.tordabex.helper.data.bind");
        //注册本地广播
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(self);
        mLocalBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    public void unregisterAutoLoginReceiver() {
        mLocalBroadcastManager.unregisterReceiver(receiver);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterAutoLoginReceiver();
        // The location client is obtained through getInstance, so the listener added in loadData
        // is removed here to stop callbacks reaching this fragment after it is destroyed.
        MyLocationClient.getInstance(self).unRegisterLocationListener(mListener);
    }

    @OnClick({R.id.iv_clear, R.id.iv_add,R.id.tv_location})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing also runs an empty-keyword search, so the page reloads unfiltered
                // results rather than keeping the old ones.
                ivClear.setVisibility(View.INVISIBLE);
                edSearch.setText("");
                reloadData("");
                break;
            case R.id.iv_add:
                // Reads the session from preferences on every tap instead of the sessionId field.
                // An empty value shows the login tip and does not open the post screen.
                if (TextUtils.isEmpty(String.valueOf(SPUtils.get(self, "sessionId", "")))) {
                    AppUtils.showLoginTipDialog(((Activity) self), "温馨提示", "您还未登录呦~");
                    return;
                }
                intent = new Intent(self, HomePostAcitivity.class);
                self.startActivity(intent);
                break;
            case R.id.tv_location://选择城市
                intent = new Intent(self, CityPickerActivity.class);

                // Prefers the latest device fix and falls back to the persisted location as the
                // picker's starting city.
                if (mlocation != null) {
                    intent.putExtra("city",mlocation);
                } else if(mTempLocation!=null){
                    intent.putExtra("city",mTempLocation);
                } else {
                    intent.putExtra("city",mlocation);
                }
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with REQUEST_CODE_CITY_PICK.
                startActivityForResult(intent, REQUEST_CODE_CITY_PICK);
                break;
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void loadData() {

        // A missing key yields "", which skips parsing. Otherwise the value is the JSON written by
        // onActivityResult or the dialog's confirm handler.
        String temp =String.valueOf(SPUtils.get(self,"tempLocation",""));
        if (!TextUtils.isEmpty(temp)) {
            mTempLocation = new Gson().fromJson(temp,CityListBean.HotListBean.class);
            if (mTempLocation!=null) {
                tvLocation.setText(mTempLocation.getAreaname());
                // Seeds the shared coordinates from the stored location, so searches have
                // coordinates before any device fix arrives.
                latitude =mTempLocation.getLatitude();
                longitude=mTempLocation.getLongitude();
            }
        }
        //定位监听
        MyLocationClient.getInstance(self).registerLocationListener(mListener); //注册监听函数
        // Fixes arrive in mListener, which stops the client again after the first fix that has a
        // district.
        MyLocationClient.getInstance(self).start();
        // A city picked earlier takes the label over the restored one, although the coordinates
        // set just above come from mTempLocation.
        if (mChoiceLocation != null) {
            tvLocation.setText(mChoiceLocation.getAreaname());
        }
        //android 获取sessionId
        sessionId = String.valueOf(SPUtils.get(getActivity(), "sessionId", ""));
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the field has text. INVISIBLE, rather than GONE,
                // keeps its space in the layout.
                if (!TextUtils.isEmpty(edSearch.getText().toString())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload and consumes the event.
                // Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchK = v.getText().toString().trim();
                    reloadData(searchK);
                    return true;
                }
                return false;
            }
        });

        initViewPager();
    }

    private void reloadData(String searchK) {
        // Falls back to the first page when no page-change callback has set currentFragment yet,
        // for example when searching before any swipe.
        if (currentFragment == null) {
            currentFragment = (LazyFragment) myFragmentPagerAdapter.getItem(0);
        }
        // Coordinates and keyword are set before the load call, so the page loads with the new
        // values. Order matters here.
        currentFragment.setSearchText(latitude, longitude,searchK);
        currentFragment.setDataFromFragment();
    }

    private void initViewPager() {
        mViewPager.setOffscreenPageLimit(TAB_HISTORY_COUNT);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());

        // Keeps currentFragment in step with the visible page, so later searches go to the page
        // the user is viewing.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "position==" + position);
                currentFragment = (LazyFragment) myFragmentPagerAdapter.getItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mViewPager.setAdapter(myFragmentPagerAdapter);
        // The tabs follow the pager and take their titles from the adapter's page titles.
        slidingTabs.setupWithViewPager(mViewPager);
        //设置indicator的长度
        slidingTabs.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.setIndicator(slidingTabs, 12, 0);
            }
        });
        //设置Tab标签的选中监听
        slidingTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重新选择城市后，使用这个定位
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CITY_PICK) {
            CityListBean.HotListBean serializableExtra = (CityListBean.HotListBean) data.getSerializableExtra("city");
            if (serializableExtra != null) {
               // The picked city becomes both the session choice and the persisted location, so
               // the next loadData restores it from preferences.
               mChoiceLocation =serializableExtra;
               mTempLocation =mChoiceLocation;
               SPUtils.put(self,"tempLocation",new Gson().toJson(mTempLocation));
                // The shared coordinates change here without a reload, so the pages use them on
                // the next search.
                latitude = mChoiceLocation.getLatitude();
                longitude =mChoiceLocation.getLongitude();
                tvLocation.setText(mChoiceLocation.getAreaname());
            }
        }
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation clocation) {

            // Ignores null results and server errors. A fix without a district also returns early
            // while the client keeps running, so a later fix can still fill in the district.
            if (null != clocation && clocation.getLocType() != BDLocation.TypeServerError) {
                if(TextUtils.isEmpty(clocation.getDistrict())){
                    return;
                }
                // Collects every field of the fix into text that is only written to the log and
                // does not affect the state.
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(clocation.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(clocation.getLocType());
                sb.append("\nlocType description : ");// 对应的定位类型说明
                sb.append(clocation.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(clocation.getLatitude());
                sb.append("\nlongtitude : ");// 经度
                sb.append(clocation.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(clocation.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(clocation.getCountryCode());
                sb.append("\nProvince : ");// 获取省份
                sb.append(clocation.getProvince());
                sb.append("\nCountry : ");// 国家名称
                sb.append(clocation.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(clocation.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(clocation.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(clocation.getDistrict());
                sb.append("\nTown : ");// 获取镇信息
                sb.append(clocation.getTown());
                sb.append("\nStreet : ");// 街道
                sb.append(clocation.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(clocation.getAddrStr());
                sb.append("\nStreetNumber : ");// 获取街道号码
                sb.append(clocation.getStreetNumber());
                sb.append("\nUserIndoorState: ");// 用户室内外判断结果
                sb.append(clocation.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(clocation.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(clocation.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                // Each POI adds its name, tags, address and rank.
                if (clocation.getPoiList() != null && !clocation.getPoiList().isEmpty()) {
                    for (int i = 0; i < clocation.getPoiList().size(); i++) {
                        Poi poi = clocation.getPoiList().get(i);
                        sb.append("poiName:");
                        sb.append(poi.getName() + ", ");
                        sb.append("poiTag:");
                        sb.append(poi.getTags() + "\n");
                        sb.append("poiAddr:");
                        sb.append(poi.getAddr() + "\n");
                        sb.append("poiRank:");
                        sb.append(poi.getRank() + "\n");
                    }
                }
                if (clocation.getPoiRegion() != null) {
                    sb.append("PoiRegion: ");// 定位位置相对poi的位置关系
                    PoiRegion poiRegion = clocation.getPoiRegion();
                    sb.append("DerectionDesc:");// POIREGION的位置关系
                    sb.append(poiRegion.getDerectionDesc() + "; ");
                    sb.append("Name:");// POIREGION的名字
                    sb.append(poiRegion.getName() + "; ");
                    sb.append("Tags:");// POIREGION的类型
                    sb.append(poiRegion.getTags() + "; ");
                    sb.append("\nSDK版本: ");
                }
                // Which extra fields are logged depends on the location type: GPS adds speed,
                // satellites, altitude and accuracy, and network adds operators and altitude when
                // present.
                if (clocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(clocation.getSpeed());// 速度
                    sb.append("\nsatellite : ");
                    sb.append(clocation.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(clocation.getAltitude());// 海拔高度
                    sb.append("\ngps status : ");
                    sb.append(clocation.getGpsAccuracyStatus());// gps质量判断
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (clocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (clocation.hasAltitude()) {// 如果有海拔高度
                        sb.append("\nheight : ");
                        sb.append(clocation.getAltitude());
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(clocation.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (clocation.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (clocation.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (clocation.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (clocation.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }

                Log.e("locationxx", sb.toString());
                // Offers a switch only while isfirstopen is set, a location is persisted and its
                // area name differs from the fix's district. For example, stored "X" and fix "Y"
                // open the dialog, and confirming persists "Y" with the fix coordinates.
                if (isfirstopen&&mTempLocation!=null&&!mTempLocation.getAreaname().equals(clocation.getDistrict())){
                    AppUtils.showTipDialog(((Activity) self),"温馨提示","当前地址为"+clocation.getDistrict()+"，是否更换？", new AppUtils.OnBack() {
                        @Override
                        public void onComfirm() {
                            isfirstopen =false;
                            // A new object is built from the fix rather than reusing mlocation,
                            // then written to preferences and mirrored into the label and the
                            // shared coordinates.
                            mTempLocation = new CityListBean.HotListBean();
                            mTempLocation.setAreaname(clocation.getDistrict());
                            mTempLocation.setLatitude(clocation.getLatitude()+"");
                            mTempLocation.setLongitude(clocation.getLongitude()+"");
                            SPUtils.put(self,"tempLocation",new Gson().toJson(mTempLocation));
                            tvLocation.setText(clocation.getDistrict()+"");
                            latitude = clocation.getLatitude() + "";
                            longitude = clocation.getLongitude() + "";

                        }

                        @Override
                        public void onCancel() {
                            isfirstopen =false;
                        }
                    }).show();
                }
                // With no picked and no persisted location, the fix drives the label and
                // coordinates directly and no dialog appears. Nothing is persisted in this case.
                if (mChoiceLocation == null && mTempLocation == null) {
                    tvLocation.setText(clocation.getDistrict()+"");
                    latitude = clocation.getLatitude() + "";
                    longitude = clocation.getLongitude() + "";
                }
                // Always refreshed from the latest usable fix, so the city picker opens on the
                // current district.
                mlocation = new CityListBean.HotListBean();
                mlocation.setAreaname(clocation.getDistrict());
                mlocation.setLatitude(clocation.getLatitude()+"");
                mlocation.setLongitude(clocation.getLongitude()+"");
                // Stops after the first fix that gets this far. A new fix comes only when loadData
                // starts the client again.
                MyLocationClient.getInstance(self).stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");

            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }
            Log.e("locationxx", sb.toString());
        }
    };


}
