/*
 * Lists the cities of the province passed as the "bundata" parcelable and returns the chosen
 * city's name as "Name" with result code 3. With no province or no city list, the title falls back
 * to "选择城市" and the list stays empty.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citythreelist.CityAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.MyCityAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：列出 "bundata"（ProvinceActivity 选出的省份）下的城市，选中后以结果码 3 返回城市名 "Name"。
 */
public class CityActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the province's own list, and that same list is given to the
     * adapter.
     */
    private List<CityInfoBean> cityList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_city_list);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        CityInfoBean province = getIntent().getParcelableExtra("bundata");
        if (province != null && province.getCityList() != null) {
            cityList = province.getCityList();
            tvTitle.setText(province.getName());
        } else {
            tvTitle.setText("选择城市");
        }
        // The adapter is created after cityList is assigned, so it receives the province's list
        // and not the initial empty one.
        MyCityAdapter adapter = new MyCityAdapter(this, cityList);
        adapter.setOnItemClickListener(new CityAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                Intent intent = new Intent();
                // The position indexes cityList, the same list the adapter displays.
                intent.putExtra("Name", cityList.get(position).getName());
                // 3 是 AppointmentActivity 认的结果码
                setResult(3, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
