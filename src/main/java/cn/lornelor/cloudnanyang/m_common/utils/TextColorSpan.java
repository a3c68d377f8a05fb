/*
 * Wraps a string in a SpannableString and colors the first match of a substring when fillColor is
 * called. Because fillColor returns the same object, construction, fillColor and getResult can be
 * chained in one expression.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 把 text 中第一次出现的 part 染成 color
 */
public class TextColorSpan {
    private final SpannableString result;
    private final String part;
    private final int color;

    public TextColorSpan(String text, String part, int color) {
        this.result = new SpannableString(text);
        this.part = part;
        this.color = color;
    }

    public TextColorSpan fillColor() {
        int start = result.toString().indexOf(part);
        // indexOf returns -1 when part is absent, and the text is then left uncolored; for text
        // "abcab" and part "ab", only characters 0 to 2 get the color.
        if (start >= 0) {
            result.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableString getResult() {
        return result;
    }
}
