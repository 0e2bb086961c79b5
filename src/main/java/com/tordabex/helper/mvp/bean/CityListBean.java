package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * 城市列表的返回结果 (mapps.cityList.get)。
 */
public class CityListBean {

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
