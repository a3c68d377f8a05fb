/*
 * Wraps the platform length filter and fires the callback whenever it trims or rejects input.
 */
package cn.lornelor.cloudnanyang.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入长度，超出时截断并回调 onInputMax
 */
public class MyLengthFilter extends InputFilter.LengthFilter {
    private final OnInputMaxCallback callback;

    public interface OnInputMaxCallback {
        void onInputMax();
    }

    public MyLengthFilter(int max, OnInputMaxCallback callback) {
        super(max);
        this.callback = callback;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        // The base filter returns null when the whole edit fits. With max 5, typing "xy" after
        // "abcd" returns "x", so the callback fires.
        if (result != null && callback != null) {
            callback.onInputMax();
        }
        return result;
    }
}
