/*
 * A themed Dialog whose content view gets minimum sizes converted from dp to pixels, with its
 * window centred.
 */
package com.tordabex.helper.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 显示给定布局的居中对话框。width、height 是内容的最小宽高（dp），内容更大时按内容显示。
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 101 dp at density 1.5
        // gives 151.5 + 0.5, which is 152.
        layout.setMinimumWidth((int) (width * density + 0.5f));
        layout.setMinimumHeight((int) (height * density + 0.5f));
        setContentView(layout);
        Window window = getWindow();
        // Window attributes are changed only when a window exists; gravity is set after
        // setContentView.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }
}
