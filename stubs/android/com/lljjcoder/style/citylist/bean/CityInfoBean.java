// Stand-in for CityPicker (com.lljjcoder): one province, city or district with its child areas, passed
// between screens as a Parcelable (stubs/, not the real library).
package com.lljjcoder.style.citylist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An area: its id, its name and the areas under it (the cities of a province, the districts of a
 * city).
 */
public class CityInfoBean implements Parcelable {

    private String id;
    private String name;
    private List<CityInfoBean> cityList = new ArrayList<>();

    public CityInfoBean() {
    }

    protected CityInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        cityList = in.createTypedArrayList(CityInfoBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityInfoBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityInfoBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(cityList);
    }

    public static final Creator<CityInfoBean> CREATOR = new Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel in) {
            return new CityInfoBean(in);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };
}
