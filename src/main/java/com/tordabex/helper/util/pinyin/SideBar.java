/*
 * Draws a vertical strip of 27 index letters, each given an equal slice of the padded height, and
 * turns touches into letter choices. dispatchTouchEvent maps the touch's y to a slice index,
 * stores it in choose and calls invalidate; onDraw then paints that letter in the chosen colour.
 * The listener and the popup TextView hear only about index changes, so sliding within one slice
 * sends one callback. Release or cancel resets choose, the popup and the background.
 */
package com.tordabex.helper.util.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 列表右侧的字母索引条（A-Z 和 #）。手指按住或滑动到某个字母时回调 OnTouchingLetterChangedListener，
 * 并在 setTextView 给的 TextView 里放大显示这个字母；抬起后隐藏。
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", CharacterParser.OTHER_LETTER};

    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int CHOSEN_COLOR = Color.parseColor("#2F7DE1");
    private static final int TOUCH_BACKGROUND = Color.parseColor("#22000000");

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * 当前按住的字母下标，-1 表示没有
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textDialog;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 按住字母时显示该字母的 TextView
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        if (height <= 0 || width <= 0) {
            return;
        }
        // Worked example: 540 px of padded height gives 540 / 27 = 20 px per letter.
        float singleHeight = (float) height / LETTERS.length;
        float maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        // Text is capped at 12sp and otherwise at 80% of a slice, so letters do not overlap on a
        // short bar; with 20 px slices the size is at most 16 px.
        paint.setTextSize(Math.min(maxTextSize, singleHeight * 0.8f));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Font metrics top is negative and bottom positive, so this offset places the baseline
        // where the glyph box sits centred in its slice.
        float baselineOffset = (singleHeight - fontMetrics.bottom - fontMetrics.top) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? CHOSEN_COLOR : NORMAL_COLOR);
            // Baseline of letter i: top padding, plus i whole slices, plus the centring offset.
            float y = getPaddingTop() + singleHeight * i + baselineOffset;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Float division keeps the fraction. For example, y 100 px below the top padding on a 540
        // px bar gives 100 / 540 * 27 = 5.0, which is index 5, "F". The int cast truncates toward
        // zero, so a touch just above the bar still yields 0. Positions farther above, or at or
        // below the bottom, fall outside 0..26 and are skipped below.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel send no callback; they only clear the highlight, the
                // background and the popup.
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                setBackgroundColor(TOUCH_BACKGROUND);
                // Down and move events both land here. The index check skips repeated callbacks
                // within one slice and skips out-of-range positions, but the background still
                // takes the touch colour.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[index]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Returning true consumes every event, so the bar keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    /**
     * 按住的字母变化时的回调
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
