// Stand-in for Umeng share (com.umeng.socialize): the share panel. open() lists the platforms in a dialog;
// with no share service and no network, choosing one reports onStart then onResult at once
// (stubs/, not the real library).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * new ShareAction(activity).withMedia(web).setDisplayList(...).setCallback(listener).open().
 * The dialog (AlertDialog with one item per platform and a "取消" button) is returned by
 * getDialog(). Choosing a platform calls onStart(platform) then onResult(platform); the cancel
 * button or the back key calls onCancel(null).
 */
public class ShareAction {

    private final Activity activity;
    private UMWeb web;
    private List<SHARE_MEDIA> displayList = new ArrayList<>();
    private UMShareListener callback;
    private AlertDialog dialog;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms == null ? new ArrayList<SHARE_MEDIA>()
                : new ArrayList<>(Arrays.asList(platforms));
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void open() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CharSequence[] labels = new CharSequence[displayList.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = labelOf(displayList.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                SHARE_MEDIA platform = displayList.get(which);
                if (callback != null) {
                    callback.onStart(platform);
                    callback.onResult(platform);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (callback != null) {
                    callback.onCancel(null);
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (callback != null) {
                    callback.onCancel(null);
                }
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog opened by open(), or null before it.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    private static String labelOf(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            default:
                return platform.name();
        }
    }
}
