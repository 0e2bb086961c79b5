/*
 * Adds nothing to Tab1Adapter; it keeps the same layout, styling and single choice under its own
 * type.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;

import java.util.List;

/**
 * 下拉筛选菜单里的网格（首页的区域），显示和单选方式同 Tab1Adapter。
 */
public class Tab4Adapter extends Tab1Adapter {

    public Tab4Adapter(Context context, List<String> list) {
        super(context, list);
    }
}
