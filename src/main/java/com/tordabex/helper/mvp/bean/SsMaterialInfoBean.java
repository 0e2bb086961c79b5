/*
 * One material line of a sample: a product number, a product name, a quantity and a remark, all
 * held as text with plain accessors. It is Serializable and contains only Strings, so it
 * serializes without further work.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;

/**
 * One material row of a sample (SampledetialBean.ssMaterialInfo).
 */
public class SsMaterialInfoBean implements Serializable {

    private String pno;
    private String pname;
    /**
     * The quantity is text; parse it before doing sums.
     */
    private String useNumber;
    private String remark;

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
