/*
 * Finds web addresses in a TextView's text and replaces their default handlers with click spans
 * that route through IntentUtil.webFilterJump.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * 文本中的链接改为在应用内打开
 */
public class SpanUtils {
    private final Context context;

    private SpanUtils(Context context) {
        this.context = context;
    }

    public static SpanUtils getInstance(Context context) {
        // A new instance is made on every call; the one it returns holds the context used for
        // later clicks.
        return new SpanUtils(context);
    }

    /**
     * 识别文本里的网址，点击时交给 IntentUtil.webFilterJump
     */
    public void interceptHyperLink(TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        // Linkify.addLinks first removes any URLSpans already in the copy. When it finds no
        // address it returns false, and the view is left untouched.
        if (!Linkify.addLinks(text, Linkify.WEB_URLS)) {
            return;
        }
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Each URLSpan is removed and a ClickableSpan placed over the same range, so a tap no
            // longer opens the browser.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    IntentUtil.webFilterJump(context, span.getURL(), null);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod the spans never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
