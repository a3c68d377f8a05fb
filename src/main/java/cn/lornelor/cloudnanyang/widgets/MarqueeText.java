/*
 * Single-line text view that scrolls overflowing text as a marquee without real focus, because
 * isFocused always reports true. The single-line and marquee settings are applied only in the
 * two-argument constructor.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeText extends TextView {
    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
