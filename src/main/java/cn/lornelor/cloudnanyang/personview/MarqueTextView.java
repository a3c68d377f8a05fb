/*
 * Text view that reports itself focused at all times, so a marquee ellipsize set on it keeps
 * scrolling; the three constructors pass straight to TextView for creation from code or layout
 * inflation.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueTextView extends TextView {

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        // 重写isFocused这个方法，使其不论如何都返回true，才能在不失去焦点的状态下实现跑马灯效果
        return true;
    }

}
