/*
 * Adds a name and a price list URL, both plain text, to what ResultBean already carries.
 */
package com.tordabex.helper.mvp.bean;

public class ExcelBean extends ResultBean {
    private String name;
    private String priceListUrl;

    public String getPriceListUrl() {
        return priceListUrl;
    }

    public void setPriceListUrl(String priceListUrl) {
        this.priceListUrl = priceListUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
