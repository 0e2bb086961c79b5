/*
 * Wraps a response that holds a code, a message and a map from String keys to lists of
 * UserAlphabetMapItemBean entries.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;
import java.util.Map;

public class UserAlphabetListBean {

    private String code;
    /**
     * The map and its lists are stored by reference and returned by the getter as is, so changes a
     * caller makes through them show up here, and a null map stays null.
     */
    private Map<String,List<UserAlphabetMapItemBean>> userAlphabetMap;
    private String message;

    public UserAlphabetListBean() {
    }

    /**
     * Parameters come in the order code, map, message, matching field declaration order.
     */
    public UserAlphabetListBean(String code, Map<String, List<UserAlphabetMapItemBean>> userAlphabetMap, String message) {
        this.code = code;
        this.userAlphabetMap = userAlphabetMap;
        this.message = message;
    }

    public Map<String, List<UserAlphabetMapItemBean>> getUserAlphabetMap() {
        return userAlphabetMap;
    }

    public void setUserAlphabetMap(Map<String, List<UserAlphabetMapItemBean>> userAlphabetMap) {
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
