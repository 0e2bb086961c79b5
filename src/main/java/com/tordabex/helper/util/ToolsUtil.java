/*
 * Does decimal arithmetic on strings with BigDecimal, reading bad input as zero and formatting
 * results to two places with HALF_UP. It also reads the screen width and version name from a
 * Context.
 */
package com.tordabex.helper.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算（BigDecimal，字符串进、字符串出，结果保留两位小数、四舍五入）、屏幕宽度和版本名。
 */
public class ToolsUtil {

    /**
     * 结果保留的小数位数，例如 12.50 × 0.30 = 3.75，21.93 × 10 / 100 = 2.19
     */
    private static final int SCALE = 2;

    private ToolsUtil() {
    }

    /**
     * 空串、null 或无法解析的文本（如输入中途的 "."）按 0 计算
     */
    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // trim lets " 12.5 " parse; any other stray character makes BigDecimal throw, and the
            // value then counts as zero.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value) {
        // HALF_UP rounds ties away from zero: 2.195 gives "2.20" and -2.195 gives "-2.20".
        return value.setScale(SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 加法，"1.5" + "2" = "3.50"
     */
    public static String bigAdd(String v1, String v2) {
        return format(toDecimal(v1).add(toDecimal(v2)));
    }

    /**
     * 乘法，"12.50" × "0.30" = "3.75"
     */
    public static String bigMultiply(String v1, String v2) {
        return format(toDecimal(v1).multiply(toDecimal(v2)));
    }

    /**
     * 除法，"219.30" / "100" = "2.19"；除数为 0 时结果为 "0.00"
     */
    public static String bigDivide(String v1, String v2) {
        BigDecimal divisor = toDecimal(v2);
        // signum tests the numeric value, so "0", "0.00" and unparsable text all count as zero,
        // which would otherwise make divide throw ArithmeticException.
        if (divisor.signum() == 0) {
            return format(BigDecimal.ZERO);
        }
        // Rounding is done inside divide at scale 2, since a quotient like 1/3 has no exact
        // decimal form; 219.30 / 100 = 2.193 gives "2.19".
        return toDecimal(v1).divide(divisor, SCALE, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getAndroiodScreenPropertyPxWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 当前应用的版本名，取不到时为空串
     */
    public static String getVerName(Context context) {
        try {
            // Flags 0 ask for no extra package data; only versionName is read.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
