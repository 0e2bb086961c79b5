/*
 * Holds the request code used when asking for the phone-call permission.
 */
package com.tordabex.helper.mvp.base;

/**
 * 类型定义
 */

public interface RequestPermissionType {
    int REQUEST_CODE_ASK_CALL_PHONE = 100;// 拨号
}
