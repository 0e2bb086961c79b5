/*
 * Holds a code, a message and a map from string keys to lists of PermissionSettingItem, each with
 * a getter and setter. Serializing an instance succeeds only if the map, its lists and every item
 * in them are serializable at runtime; otherwise NotSerializableException is thrown.
 */
package com.tordabex.helper.mvp.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 权限用户ListBean
 */
public class PermissionUserListBean implements Serializable {
    private String code;
    /**
     * The map is kept by reference, and no key order is imposed here; iteration order depends on
     * the Map implementation the caller supplies.
     */
    private Map<String, List<PermissionSettingItem>> userAlphabetMap;
    private String message;

    public PermissionUserListBean() {
    }

    public PermissionUserListBean(String code, Map<String, List<PermissionSettingItem>> userAlphabetMap, String message) {
        this.code = code;
        this.userAlphabetMap = userAlphabetMap;
        this.message = message;
    }

    public Map<String, List<PermissionSettingItem>> getUserAlphabetMap() {
        return userAlphabetMap;
    }

    public void setUserAlphabetMap(Map<String, List<PermissionSettingItem>> userAlphabetMap) {
        this.userAlphabetMap = userAlphabetMap;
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
}
