/*
 * Draws the image normally into an offscreen layer, then draws a circle with a DST_IN paint so
 * only the pixels inside the circle inscribed in the padded content area survive.
 */
package com.tordabex.helper.mvp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）：图片按原有 scaleType 绘制，再裁成内切圆，边缘抗锯齿。
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * DST_IN keeps the existing pixels only where this paint draws, scaled by its alpha; its own
     * color is ignored.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Without a drawable or with zero size there is nothing to clip, so no layer is allocated.
        if (getDrawable() == null || width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, width, height);
        // 在单独的图层里先画图片，再用圆形遮罩只留下圆内的部分
        int layer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? canvas.saveLayer(bounds, null)
                : canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // With width 100, height 80 and padding 10 on each side the content is 80 by 60, giving
        // radius 30 at centre (50, 40).
        float radius = Math.min(width - getPaddingLeft() - getPaddingRight(),
                height - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawCircle(centerX, centerY, radius, maskPaint);
        // Restoring composites the clipped layer onto the canvas; the mask touched only the layer,
        // so the parent's background stays.
        canvas.restoreToCount(layer);
    }
}
