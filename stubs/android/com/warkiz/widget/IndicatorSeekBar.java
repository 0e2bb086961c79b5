/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget): a seek bar usable in layouts
 * (stubs/, not the real library).
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * ProcessAnalyzeAcitivity only finds it by id and keeps it in a field, so this is a plain SeekBar
 * with the two layout constructors.
 */
public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
