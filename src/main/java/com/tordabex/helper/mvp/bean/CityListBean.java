package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市列表的返回结果 (mapps.cityList.get)：热门城市 hotList，和按首字母 headcode、关键字 search
 * 分页查出的城市 cityList（共 total 个）。
 */
public class CityListBean extends BaseBean {

    private int total;
    private List<HotListBean> hotList;
    private List<HotListBean> cityList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HotListBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<HotListBean> hotList) {
        this.hotList = hotList;
    }

    public List<HotListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<HotListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * A city or district with its coordinates, all held as text. Serializable, because it goes to
     * and comes back from the city picker as the Intent extra "city"; HomeFragment also stores it
     * as JSON under "tempLocation".
     */
    public static class HotListBean implements Serializable {

        private String areaname;
        private String latitude;
        private String longitude;

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
