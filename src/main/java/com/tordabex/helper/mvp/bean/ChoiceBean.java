/*
 * Plain data holder with two string fields and their accessors. Neither field is checked, so
 * either may be null until it is set.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 选择列表中的一行：id 用来标记已选项，name 用来显示。
 */
public class ChoiceBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
