/*
 * A BaseBean subtype carrying one villaId string, with a plain getter and setter.
 */
package com.tordabex.helper.mvp.bean;

public class HomePostResult extends BaseBean {

    /**
     * villaId : string
     */

    private String villaId;

    public String getVillaId() {
        return villaId;
    }

    public void setVillaId(String villaId) {
        this.villaId = villaId;
    }
}
