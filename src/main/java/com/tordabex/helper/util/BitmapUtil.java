/*
 * Scales bitmaps with a matrix and finds the most frequent colour in a grid of sampled pixels,
 * returning white for an empty bitmap. Both methods are static and keep no state between calls.
 */
package com.tordabex.helper.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 位图工具
 */
public class BitmapUtil {

    /**
     * 取主色时每边最多采样的点数
     */
    private static final int SAMPLE_SIZE = 100;

    private BitmapUtil() {
    }

    /**
     * 把位图缩放到指定宽高
     */
    public static Bitmap zoomImg(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A non-positive size would give a zero or negative scale, so the input bitmap is returned
        // unchanged instead of a new one.
        if (width <= 0 || height <= 0 || newWidth <= 0 || newHeight <= 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Each scale factor is target over source for its own axis, e.g. 200x100 to 100x100 gives
        // 0.5 and 1.0.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 位图里出现最多的颜色（均匀取点统计），用作图片留白处的背景色；空图为白色。
     */
    public static int getBigColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return Color.WHITE;
        }
        // The step keeps about SAMPLE_SIZE samples per side: a 1080-wide bitmap steps by 10,
        // reading x = 0, 10, …, 1070, while widths below 200 step by 1 and read every column.
        int stepX = Math.max(1, width / SAMPLE_SIZE);
        int stepY = Math.max(1, height / SAMPLE_SIZE);
        Map<Integer, Integer> counts = new HashMap<>();
        int bigColor = Color.WHITE;
        int bigCount = 0;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int color = bitmap.getPixel(x, y);
                Integer count = counts.get(color);
                int newCount = count == null ? 1 : count + 1;
                counts.put(color, newCount);
                // Strictly greater keeps the earlier colour on a tie; a later colour only takes
                // over once its count passes the leader's.
                if (newCount > bigCount) {
                    bigCount = newCount;
                    bigColor = color;
                }
            }
        }
        return bigColor;
    }
}
