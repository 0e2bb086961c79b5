/*
 * Builds and shows a system alert dialog with a confirm and a cancel button, and returns it so the
 * caller can dismiss it later.
 */
package com.tordabex.helper.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 系统样式的提示框
 */
public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * 带"确认""取消"两个按钮的确认框，点按钮时分别回调对应的监听（which 为 BUTTON_POSITIVE / BUTTON_NEGATIVE）。
     */
    public static AlertDialog showConfirm(Context context, String title, String message,
                                          DialogInterface.OnClickListener positiveListener,
                                          DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确认", positiveListener)
                .setNegativeButton("取消", negativeListener)
                .create();
        // The caller gets a dialog that is already visible. A null listener still shows its
        // button, and clicking either button dismisses the dialog.
        dialog.show();
        return dialog;
    }
}
