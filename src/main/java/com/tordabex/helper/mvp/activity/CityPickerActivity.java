/*
 * Picks a city. The current location comes in as the "city" extra, and every city search goes
 * through CityListPresenter with the current keyword. Each response refills hotList and cityList
 * in place and refreshes two adapters that hold those same list objects. The hot grid is hidden
 * while a keyword is entered or when it is empty. Choosing the location row, a hot city or a
 * listed city returns that HotListBean as "city" with RESULT_OK.
 */
package com.tordabex.helper.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.CityListBean;
import com.tordabex.helper.mvp.presenter.CityListPresenter;
import com.tordabex.helper.mvp.view.CityListView;
import com.tordabex.helper.util.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市（HomeFragment 的 tv_location 打开，请求码 1001）。
 * 收到的 "city"（CityListBean.HotListBean，可为 null）是当前定位，显示在顶部，点它也可以选；
 * 城市来自 mapps.cityList.get（CityListPresenter）：无关键字时显示热门城市和全部城市，
 * 输入关键字后只显示查到的城市。点一个城市：RESULT_OK，extra "city" 为所选的 HotListBean。
 */
public class CityPickerActivity extends BaseActivity implements CityListView {

    /**
     * 一次取回的城市数
     */
    private static final String CITY_LIMIT = "500";

    private ImageView ivBack;
    private TextView tvTitle;
    private EditText edSearch;
    private TextView tvCurrentCity;
    private TextView tvHotTitle;
    private MyGridView gvHot;
    private ListView lvCity;
    private TextView tvEmpty;

    private CityListPresenter cityListPresenter;
    /**
     * Null when no usable location arrived, and a tap on the location row is then ignored.
     */
    private CityListBean.HotListBean currentCity;
    /**
     * Both adapters keep references to these two lists, so they are cleared and refilled rather
     * than reassigned, which keeps notifyDataSetChanged() working.
     */
    private List<CityListBean.HotListBean> hotList = new ArrayList<>();
    private List<CityListBean.HotListBean> cityList = new ArrayList<>();
    private CityAdapter hotAdapter;
    private CityAdapter cityAdapter;
    /**
     * The keyword last sent. Empty means no search, which shows the hot cities.
     */
    private String searchText = "";

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_city_picker);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        edSearch = (EditText) findViewById(R.id.ed_search);
        tvCurrentCity = (TextView) findViewById(R.id.tv_current_city);
        tvHotTitle = (TextView) findViewById(R.id.tv_hot_title);
        gvHot = (MyGridView) findViewById(R.id.gv_hot);
        lvCity = (ListView) findViewById(R.id.lv_city);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvTitle.setText("选择城市");
        hotAdapter = new CityAdapter(hotList, R.layout.item_city_hot);
        gvHot.setAdapter(hotAdapter);
        cityAdapter = new CityAdapter(cityList, R.layout.item_city);
        lvCity.setAdapter(cityAdapter);
        cityListPresenter = new CityListPresenter(this);
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCity != null) {
                    choose(currentCity);
                }
            }
        });
        gvHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(hotList.get(position));
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(cityList.get(position));
            }
        });
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means adding or removing only surrounding spaces does not trigger a new
                // request. For example, "杭" to "杭 " leaves searchText at "杭".
                String text = s.toString().trim();
                if (!text.equals(searchText)) {
                    searchText = text;
                    loadCities();
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        // A location with an empty area name is treated like none: the field is set to null so the
        // row cannot be chosen.
        currentCity = (CityListBean.HotListBean) getIntent().getSerializableExtra("city");
        if (currentCity != null && !TextUtils.isEmpty(currentCity.getAreaname())) {
            tvCurrentCity.setText("当前定位：" + currentCity.getAreaname());
        } else {
            currentCity = null;
            tvCurrentCity.setText("当前定位：未获取到定位");
        }
        // The first load runs with an empty keyword, so hot cities and the full list appear.
        loadCities();
    }

    /**
     * 参数依次为 headcode（首字母，不限）、limit、offset、search
     */
    private void loadCities() {
        // Always offset "0" and up to CITY_LIMIT cities, so results past the first 500 are never
        // requested.
        cityListPresenter.getDataResults("", CITY_LIMIT, "0", searchText);
    }

    private void choose(CityListBean.HotListBean city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void getCityList(CityListBean cityListBean) {
        // A null response or any code other than "1" shows the failure toast and keeps the lists
        // as they were.
        if (cityListBean == null || !"1".equals(cityListBean.getCode())) {
            showLoadFailMsg();
            return;
        }
        hotList.clear();
        if (cityListBean.getHotList() != null) {
            hotList.addAll(cityListBean.getHotList());
        }
        cityList.clear();
        if (cityListBean.getCityList() != null) {
            cityList.addAll(cityListBean.getCityList());
        }
        // For example, keyword "杭" gives searching true, so the hot title and grid are hidden. An
        // empty keyword with a non-empty hot list shows them.
        boolean searching = !TextUtils.isEmpty(searchText);
        tvHotTitle.setVisibility(searching || hotList.isEmpty() ? View.GONE : View.VISIBLE);
        gvHot.setVisibility(searching || hotList.isEmpty() ? View.GONE : View.VISIBLE);
        // The empty hint depends only on the full list, whatever the keyword.
        tvEmpty.setVisibility(cityList.isEmpty() ? View.VISIBLE : View.GONE);
        hotAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * No dialog is shown, since a request can be sent on every keystroke.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg() {
        showToast("城市列表加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * One adapter class serves both the grid and the list. Each row layout it inflates must
     * contain tv_city_name, and it displays whichever list it was built with.
     */
    private class CityAdapter extends BaseAdapter {
        private final List<CityListBean.HotListBean> list;
        private final int layoutId;

        CityAdapter(List<CityListBean.HotListBean> list, int layoutId) {
            this.list = list;
            this.layoutId = layoutId;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position is used.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and only its text is reset.
            if (convertView == null) {
                convertView = LayoutInflater.from(CityPickerActivity.this).inflate(layoutId, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_city_name)).setText(list.get(position).getAreaname());
            return convertView;
        }
    }
}
