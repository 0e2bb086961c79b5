package com.tordabex.helper.mvp.bean;

/**
 * One marker of the project map: a region name, its project count, its position and the
 * county id.
 */
public class MapDataItemBean {

    private String name;
    private String num;
    private String lat;
    private String lng;
    private String countyId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getlat() {
        return lat;
    }

    public void setlat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }
}
