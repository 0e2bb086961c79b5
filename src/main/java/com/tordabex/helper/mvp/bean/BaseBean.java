/*
 * Base for reply beans; subclasses add their own payload lists, so every such reply can be checked
 * for code and message first.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 接口返回的公共部分。code 为 "1" 表示成功，否则 message 说明原因。两者都是文本，所以判断时比较字符串。
 */
public class BaseBean {

    private String code;
    private String message;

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
