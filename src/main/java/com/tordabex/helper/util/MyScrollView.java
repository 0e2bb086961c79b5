/*
 * A ScrollView subclass that only forwards the three standard view constructors, so layouts can
 * inflate it by this class name.
 */
package com.tordabex.helper.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 详情页的滚动容器（布局里用这个类名声明，滚动监听和 smoothScrollTo 用 ScrollView 自带的）。
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
