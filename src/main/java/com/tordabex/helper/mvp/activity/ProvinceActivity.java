/*
 * Lets the user pick a province from a list parsed out of a bundled text asset and returns the
 * choice to the calling screen. The base activity's hooks set up the layout, the title and the
 * back button. processLogic then turns the asset into CityInfoBean provinces, each holding its own
 * city list, and hands them to the adapter. A tapped row is looked up by position in provinceList,
 * so that list and the adapter's data must be the same list. The activity then finishes with
 * result code 3.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citythreelist.CityAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.MyCityAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择省份：省市数据随应用一起发布（assets/province_city.txt，每行“省名:市名,市名,...”）。
 * 选中后以结果码 3 返回省名 "Name" 和带着下属城市的省份 "bundata"（CityInfoBean）。
 */
public class ProvinceActivity extends BaseActivity {

    /**
     * Opened through getAssets(), so the name is resolved inside the app's assets folder.
     */
    private static final String DATA_FILE = "province_city.txt";

    private ImageView ivBack;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    /**
     * Replaced as a whole in processLogic; the click listener indexes it by adapter position, so
     * it must stay the list given to the adapter.
     */
    private List<CityInfoBean> provinceList = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_city_list);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tvTitle.setText("选择省份");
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
        provinceList = readProvinces();
        MyCityAdapter adapter = new MyCityAdapter(this, provinceList);
        adapter.setOnItemClickListener(new CityAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                // Position comes from the adapter, which was built from this same list, so the
                // index maps straight to a province.
                CityInfoBean province = provinceList.get(position);
                Intent intent = new Intent();
                intent.putExtra("Name", province.getName());
                // The whole province goes into the result, including the city list built in
                // readProvinces; putExtra only accepts it because CityInfoBean is Parcelable or
                // Serializable.
                intent.putExtra("bundata", province);
                // 3 是 AppointmentActivity 认的结果码
                setResult(3, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 读出全部省份及其城市；文件读不出时列表为空。
     */
    private List<CityInfoBean> readProvinces() {
        List<CityInfoBean> provinces = new ArrayList<>();
        BufferedReader reader = null;
        try {
            // Decoded as UTF-8 explicitly, so Chinese names read the same whatever the device's
            // default charset is.
            reader = new BufferedReader(new InputStreamReader(getAssets().open(DATA_FILE), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // A line with no colon (index -1) or starting with one (empty province name) is
                // skipped. For example, ":A,B" adds nothing.
                if (colon <= 0) {
                    continue;
                }
                CityInfoBean province = new CityInfoBean();
                province.setName(line.substring(0, colon).trim());
                List<CityInfoBean> cities = new ArrayList<>();
                // Example: "Guangdong: Guangzhou, ,Shenzhen" gives province "Guangdong" with
                // cities "Guangzhou" and "Shenzhen"; the blank piece is dropped by the isEmpty
                // check. A line "X:" yields a province with an empty city list.
                for (String cityName : line.substring(colon + 1).split(",")) {
                    if (!TextUtils.isEmpty(cityName.trim())) {
                        CityInfoBean city = new CityInfoBean();
                        city.setName(cityName.trim());
                        cities.add(city);
                    }
                }
                province.setCityList(cities);
                provinces.add(province);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally whether reading succeeded or not; a close error is ignored because
            // the data is already collected.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return provinces;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
