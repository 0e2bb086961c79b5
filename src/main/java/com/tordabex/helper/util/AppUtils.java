/*
 * Static UI helpers with one piece of shared state, lastClickTime, which isFastDoubleClick reads
 * and updates for every caller in the process. The dialog and popup helpers inflate a layout, wire
 * the buttons so each tap closes the window before calling back, and return the shown window;
 * showLoginTipDialog and the two popup menus are thin wrappers over showTipDialog and
 * showTwoItemPopWindow.
 */
package com.tordabex.helper.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.LoginActivity;

import java.lang.reflect.Field;

/**
 * 界面相关的通用方法：屏幕尺寸、防连点、提示框、弹出菜单、TabLayout 指示器、视频时长和视频截图。
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * 两次点击的最小间隔（毫秒），间隔内的第二次点击算连点
     */
    private static final long FAST_CLICK_INTERVAL = 500;

    /**
     * 上一次有效点击的时间，-1 表示还没有点击过
     */
    private static long lastClickTime = -1;

    /**
     * Only static members; the private constructor stops instances.
     */
    private AppUtils() {
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转像素（四舍五入）
     */
    public static int dip2Px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for non-negative values: 3 dp at density
        // 2.625 is 7.875, plus 0.5 gives 8.375, cast to 8.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 是否是连点：距上一次有效点击不到 500 毫秒时返回 true（这次不算有效点击）。
     */
    public static synchronized boolean isFastDoubleClick() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot make a click look early
        // or late.
        long time = SystemClock.elapsedRealtime();
        // Rejected clicks do not move lastClickTime: taps at 1000, 1300 and 1600 ms give false,
        // true, false, since 1600 is 600 ms after 1000. The state is shared, so a tap on one
        // button can block another within the interval.
        if (lastClickTime >= 0 && time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 显示带标题、内容和"取消""确定"按钮的提示框并返回它。点按钮先关闭对话框再回调；
     * 按返回键取消也回调 onCancel。
     */
    public static MyDialog showTipDialog(Activity activity, String title, String message, final OnBack onBack) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_util_tip, null);
        final MyDialog dialog = new MyDialog(activity, 270, 120, view, R.style.dialog);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_util_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_dialog_util_message);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_util_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_util_confirm);
        tvTitle.setText(title);
        tvMessage.setText(message);
        // A null or empty message hides its view, leaving just the title.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        dialog.setCanceledOnTouchOutside(false);
        // Reached through cancel(), such as the back key, since outside taps are off; both buttons
        // use dismiss(), which does not cancel, so onCancel is not reported twice.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (onBack != null) {
                    onBack.onCancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback, so a callback that opens another dialog
                // or activity finds this one gone.
                dialog.dismiss();
                if (onBack != null) {
                    onBack.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onBack != null) {
                    onBack.onComfirm();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 未登录提示框：确定后打开登录页。
     */
    public static MyDialog showLoginTipDialog(final Activity activity, String title, String message) {
        return showTipDialog(activity, title, message, new OnBack() {
            @Override
            public void onComfirm() {
                // No flags are set, so LoginActivity opens on top of the current task's stack.
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 详情页作者菜单：在 anchor 下方弹出"编辑""删除"。
     */
    public static PopupWindow showPopWindowForHomeDetail(Activity activity, View anchor, OnPopBack onPopBack) {
        return showTwoItemPopWindow(activity, anchor, "编辑", "删除", onPopBack);
    }

    /**
     * 自己的评论的菜单：在 anchor 下方弹出"回复""删除"。
     */
    public static PopupWindow showPopWindowForRepeat(Context context, View anchor, OnPopBack onPopBack) {
        return showTwoItemPopWindow(context, anchor, "回复", "删除", onPopBack);
    }

    private static PopupWindow showTwoItemPopWindow(Context context, View anchor, String firstText, String secondText,
                                                    final OnPopBack onPopBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_util_menu, null);
        // The last argument makes the popup focusable, so it takes key input and the back key
        // closes it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 有背景才能点外部关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        TextView tvFirst = (TextView) view.findViewById(R.id.tv_pop_util_first);
        TextView tvSecond = (TextView) view.findViewById(R.id.tv_pop_util_second);
        tvFirst.setText(firstText);
        tvSecond.setText(secondText);
        tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onPopBack != null) {
                    onPopBack.onfirst();
                }
            }
        });
        tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onPopBack != null) {
                    onPopBack.onSecond();
                }
            }
        });
        // Placed below the anchor, aligned to its left edge.
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /**
     * 设置 TabLayout 指示器的左右留白（dp）：每个 tab 加上左右外边距，指示器随之变短。
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        LinearLayout tabStrip = null;
        // Tries each private field name in turn; a missing field moves to the next, and the first
        // that exists ends the loop.
        for (String fieldName : new String[]{"slidingTabIndicator", "mTabStrip"}) {
            try {
                Field field = TabLayout.class.getDeclaredField(fieldName);
                field.setAccessible(true);
                tabStrip = (LinearLayout) field.get(tabs);
                break;
            } catch (NoSuchFieldException e) {
                // 换下一个字段名
            } catch (IllegalAccessException e) {
                Log.e(TAG, "setIndicator", e);
                return;
            }
        }
        // Neither field was found, so the tabs are left as they were.
        if (tabStrip == null) {
            return;
        }
        int left = dip2Px(tabs.getContext(), leftDip);
        int right = dip2Px(tabs.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip equally; margins of 10 dp each at density 2
            // take 20 px off both sides, and the indicator, sized to the tab, shortens by 40 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 本地视频的时长（秒），读不到时为 0
     */
    public static int getLocalVideoDuration(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isEmpty(duration)) {
                return 0;
            }
            // The metadata is milliseconds as text; integer division truncates, so 59999 ms gives
            // 59.
            return (int) (Long.parseLong(duration) / 1000);
        } catch (RuntimeException e) {
            Log.e(TAG, "getLocalVideoDuration", e);
            return 0;
        } finally {
            try {
                // Released on every path; a failure here is only logged so it cannot replace the
                // value already being returned.
                retriever.release();
            } catch (Exception e) {
                Log.e(TAG, "release", e);
            }
        }
    }

    /**
     * 用 Glide 加载视频在 frameTimeMicros（微秒）处的一帧作为封面
     */
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros) {
        // frameOf takes microseconds, so the frame at 2 seconds is 2000000; centerCrop fills the
        // ImageView and crops the excess.
        RequestOptions options = RequestOptions.frameOf(frameTimeMicros).centerCrop();
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 提示框按钮的回调
     */
    public interface OnBack {
        void onComfirm();

        void onCancel();
    }

    /**
     * 两项弹出菜单的回调
     */
    public interface OnPopBack {
        void onfirst();

        void onSecond();
    }
}
