/*
 * Stand-in for DropDownMenu (com.yyydjk.library): a row of filter tabs above a content view, each
 * tab opening its own popup view over the content (stubs/, not the real library).
 */
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical layout: the tab row, a thin line, then a frame holding the content view, a dimming mask
 * and the popup views. Tapping a tab opens its popup over the top of the content with the mask
 * below it; tapping the same tab again or the mask closes it. setTabText renames the open tab.
 * setDropDownMenu may be called again: it replaces the tabs, popups and content.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR_NORMAL = 0xFF333333;
    private static final int TEXT_COLOR_SELECTED = 0xFF2F7DE1;
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupMenuViews;
    private final List<TextView> tabViews = new ArrayList<>();
    // Index of the open tab, -1 while all are closed.
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View underLine = new View(context);
        underLine.setBackgroundColor(0xFFE5E5E5);
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        maskView = new View(context);
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * Builds one tab per text with the popup of the same index, and puts contentView under the tab
     * row. Both lists must have the same size.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        currentTabPosition = -1;
        tabMenuView.removeAllViews();
        tabViews.clear();
        popupMenuViews.removeAllViews();
        containerView.removeAllViews();

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }

        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        for (View popupView : popupViews) {
            detach(popupView);
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text of the open tab. Does nothing while every tab is closed.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            tabViews.get(currentTabPosition).setText(text);
        }
    }

    /**
     * Closes the open popup and the mask.
     */
    public void closeMenu() {
        if (currentTabPosition != -1) {
            tabViews.get(currentTabPosition).setTextColor(TEXT_COLOR_NORMAL);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            currentTabPosition = -1;
        }
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setSingleLine();
        tab.setEllipsize(android.text.TextUtils.TruncateAt.END);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_COLOR_NORMAL);
        tab.setText(text);
        tab.setPadding(dp(5), dp(12), dp(5), dp(12));
        tab.setCompoundDrawablePadding(dp(4));
        tab.setCompoundDrawables(null, null, arrow(), null);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabViews.add(tab);
    }

    // Opens the popup of the tapped tab, or closes it when it is already open.
    private void switchMenu(int index) {
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        if (currentTabPosition != -1) {
            tabViews.get(currentTabPosition).setTextColor(TEXT_COLOR_NORMAL);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
        }
        currentTabPosition = index;
        tabViews.get(index).setTextColor(TEXT_COLOR_SELECTED);
        popupMenuViews.getChildAt(index).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    // A small downward triangle drawn after each tab text.
    private ShapeDrawable arrow() {
        int width = dp(8);
        int height = dp(5);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width / 2f, height);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, width, height));
        drawable.getPaint().setColor(0xFF999999);
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
