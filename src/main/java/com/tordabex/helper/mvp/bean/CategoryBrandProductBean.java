/*
 * Serializable holder for a result code, a message and three lists: suggested products, normal
 * products and product types. The lists are kept and returned by reference, so a change made
 * through a getter's result alters this bean. No field is checked or defaulted, so each list is
 * null until it is set.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 型类 品牌 产品暂用实体类
 */

public class CategoryBrandProductBean implements Serializable {

    /**
     * A string, so success checks compare text and not numbers.
     */
    private String code;
    private String message;
    private List<SuggestProductBean> suggestProductList;
    private List<NormalProductBean> normalProductList;
    private List<ProductTypeBean> productTypeList;


    /**
     * Leaves the code, the message and all three lists null.
     */
    public CategoryBrandProductBean() {
    }

    /**
     * Stores all five arguments by reference and in order.
     */
    public CategoryBrandProductBean(String code, String message, List<SuggestProductBean> suggestProductList, List<NormalProductBean> normalProductList, List<ProductTypeBean> productTypeList) {
        this.code = code;
        this.message = message;
        this.suggestProductList = suggestProductList;
        this.normalProductList = normalProductList;
        this.productTypeList = productTypeList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SuggestProductBean> getSuggestProductList() {
        return suggestProductList;
    }

    public void setSuggestProductList(List<SuggestProductBean> suggestProductList) {
        this.suggestProductList = suggestProductList;
    }

    public List<NormalProductBean> getNormalProductList() {
        return normalProductList;
    }

    public void setNormalProductList(List<NormalProductBean> normalProductList) {
        this.normalProductList = normalProductList;
    }

    public List<ProductTypeBean> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<ProductTypeBean> productTypeList) {
        this.productTypeList = productTypeList;
    }
}
