// Stand-in for Umeng share (com.umeng.socialize): the share targets the callers offer
// (stubs/, not the real library).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
