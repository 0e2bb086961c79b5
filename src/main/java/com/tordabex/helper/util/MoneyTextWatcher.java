/*
 * Normalises what is typed into a money EditText and calls the callback only when the normalised
 * text differs from the last value seen. beforeTextChanged records the old text. afterTextChanged
 * rewrites the Editable through fix() and then compares. The fixing flag keeps the rewrite from
 * re-entering both callbacks.
 */
package com.tordabex.helper.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入框的监听：限制小数位数，"." 开头补成 "0."，去掉整数部分多余的前导 0。
 * 内容真的变了才回调 OnChange.onBack()，所以在回调里给别的输入框 setText 相同的内容不会来回触发。
 */
public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;
    private OnChange onChange;
    /**
     * 允许的小数位数，默认 2 位
     */
    private int digits = 2;
    /**
     * 变化前的内容
     */
    private String beforeText = "";
    /**
     * 本监听自己在改写内容时为 true，此时不再处理
     */
    private boolean fixing = false;

    public MoneyTextWatcher(EditText editText, OnChange onChange) {
        this.editText = editText;
        this.onChange = onChange;
    }

    /**
     * 设置小数位数
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // During this watcher's own replace, beforeText keeps the value from before the user's
        // edit instead of the unfixed text.
        if (!fixing) {
            beforeText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fixing) {
            return;
        }
        String text = s.toString();
        String fixed = fix(text);
        if (!fixed.equals(text)) {
            fixing = true;
            // replace calls this watcher again synchronously, and the fixing flag makes those
            // nested calls return at once.
            s.replace(0, s.length(), fixed);
            fixing = false;
            // The cursor goes to the end because the fixed text may be shorter than the old cursor
            // position.
            editText.setSelection(s.length());
            text = fixed;
        }
        // The comparison is against the text before the user's edit. With 2 digits, typing "1.234"
        // over "1.23" is cut back to "1.23" and fires nothing.
        if (text.equals(beforeText)) {
            return;
        }
        beforeText = text;
        if (onChange != null) {
            onChange.onBack();
        }
    }

    /**
     * 按金额格式修正输入，例如 "1.234" → "1.23"（两位小数），".5" → "0.5"，"05" → "5"
     */
    private String fix(String text) {
        String result = text;
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        // Trace with 2 digits: "..5" becomes "0..5", then dot = 1, decimals = "5", result "0.5".
        // "00.5" keeps its point, then the loop strips one zero, giving "0.5".
        int dot = result.indexOf('.');
        if (dot >= 0) {
            // 只保留第一个小数点，并截到允许的位数
            String decimals = result.substring(dot + 1).replace(".", "");
            // With zero or fewer digits, the point and everything after it are dropped, e.g. "3.7"
            // becomes "3".
            if (digits <= 0) {
                result = result.substring(0, dot);
            } else {
                if (decimals.length() > digits) {
                    decimals = decimals.substring(0, digits);
                }
                result = result.substring(0, dot + 1) + decimals;
            }
        }
        // 整数部分不要前导 0，如 "007" → "7"，"0.5" 保留
        while (result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        return result;
    }

    /**
     * 内容变化的回调
     */
    public interface OnChange {
        void onBack();
    }
}
