/*
 * Carries the salesman list of a marketing-service reply on top of the shared fields inherited
 * from BaseBean. The outer bean holds only the list; each entry is a static nested bean of four
 * text values with plain accessors and no logic.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 营销服务 (mapps.salesmanList.get) reply: the salesmen under salesmanList.
 */
public class MarketServerBean extends BaseBean {

    private List<SalesmanBean> salesmanList;

    public List<SalesmanBean> getSalesmanList() {
        return salesmanList;
    }

    public void setSalesmanList(List<SalesmanBean> salesmanList) {
        this.salesmanList = salesmanList;
    }

    /**
     * 一位营销人员：姓名、电话和负责的区域。
     */
    public static class SalesmanBean {

        /**
         * Identifier of the salesman, kept as text; nothing here checks it for uniqueness across
         * the list.
         */
        private String salesmanId;
        private String name;
        private String phone;
        private String areaName;

        public String getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
