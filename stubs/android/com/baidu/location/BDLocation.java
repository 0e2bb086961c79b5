// Stand-in for Baidu Location SDK (com.baidu.location): one location result, with its type code and
// address parts (stubs/, not the real library). Fields the stand-in client does not fill read as null / 0.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    /** Fix from satellites. */
    public static final int TypeGpsLocation = 61;
    /** No fix: nothing to locate from. */
    public static final int TypeCriteriaException = 62;
    /** No fix: the network failed. */
    public static final int TypeNetWorkException = 63;
    /** Fix from the offline data. */
    public static final int TypeOffLineLocation = 66;
    /** No fix from the offline data. */
    public static final int TypeOffLineLocationFail = 67;
    /** Fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** No fix: the location service failed. */
    public static final int TypeServerError = 167;

    private String time;
    private int locType;
    private String locTypeDescription;
    private double latitude;
    private double longitude;
    private float radius;
    private String countryCode;
    private String country;
    private String province;
    private String cityCode;
    private String city;
    private String district;
    private String town;
    private String street;
    private String streetNumber;
    private String addrStr;
    private int userIndoorState;
    private float direction;
    private String locationDescribe;
    private List<Poi> poiList = new ArrayList<>();
    private PoiRegion poiRegion;
    private float speed;
    private int satelliteNumber;
    private double altitude;
    private boolean hasAltitude;
    private int gpsAccuracyStatus;
    private int operators;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public void setLocTypeDescription(String locTypeDescription) {
        this.locTypeDescription = locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public int getUserIndoorState() {
        return userIndoorState;
    }

    public float getDirection() {
        return direction;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public PoiRegion getPoiRegion() {
        return poiRegion;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public double getAltitude() {
        return altitude;
    }

    public boolean hasAltitude() {
        return hasAltitude;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public int getOperators() {
        return operators;
    }
}
