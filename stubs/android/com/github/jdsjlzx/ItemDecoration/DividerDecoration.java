/*
 * Stand-in for LRecyclerView (com.github.jdsjlzx): DividerDecoration, a coloured line under each
 * item of a RecyclerView (stubs/, not the real library).
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * Leaves height pixels under every item and fills them with the colour, inset by the left and right
 * padding. When the list's adapter is an LRecyclerViewAdapter, its refresh header, added headers and
 * footer get no line. Built with Builder, whose setters take resource ids.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int leftPadding;
    private final int rightPadding;
    private final Paint paint;

    private DividerDecoration(int height, int leftPadding, int rightPadding, int color) {
        this.height = height;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter lRecyclerViewAdapter = (LRecyclerViewAdapter) adapter;
            return !lRecyclerViewAdapter.isHeader(position) && !lRecyclerViewAdapter.isFooter(position);
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() + leftPadding;
            int right = child.getRight() - rightPadding;
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + height;
            if (right > left) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    public static class Builder {

        private final Context context;
        private int height = 1;
        private int leftPadding;
        private int rightPadding;
        private int color = 0xFFDDDDDD;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Line height, as a dimension resource id.
         */
        public Builder setHeight(int heightResource) {
            height = context.getResources().getDimensionPixelSize(heightResource);
            return this;
        }

        /**
         * Left and right inset, as a dimension resource id.
         */
        public Builder setPadding(int paddingResource) {
            leftPadding = context.getResources().getDimensionPixelSize(paddingResource);
            rightPadding = leftPadding;
            return this;
        }

        /**
         * Left inset, as a dimension resource id.
         */
        public Builder setLeftPadding(int paddingResource) {
            leftPadding = context.getResources().getDimensionPixelSize(paddingResource);
            return this;
        }

        /**
         * Right inset, as a dimension resource id.
         */
        public Builder setRightPadding(int paddingResource) {
            rightPadding = context.getResources().getDimensionPixelSize(paddingResource);
            return this;
        }

        /**
         * Line colour, as a colour resource id.
         */
        public Builder setColorResource(int colorResource) {
            color = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height, leftPadding, rightPadding, color);
        }
    }
}
