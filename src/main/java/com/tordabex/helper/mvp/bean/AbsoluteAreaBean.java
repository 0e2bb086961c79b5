package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 省/市/区列表的返回结果 (mapps.getArea.get)。省份、城市和区县三级都放在同一个 areaLast 列表里，由请求的参数决定是哪一级。
 */
public class AbsoluteAreaBean {

    private List<AreaLastDTO> areaLast;

    public List<AreaLastDTO> getAreaLast() {
        return areaLast;
    }

    public void setAreaLast(List<AreaLastDTO> areaLast) {
        this.areaLast = areaLast;
    }

    /**
     * One province, city or district. Serializable, because ConditionListActivity and
     * HomePostAcitivity pass the picked levels through Intent extras ("province", "city", "area").
     */
    public static class AreaLastDTO implements Serializable {

        private String areaid;
        private String areaname;

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }
    }
}
