/*
 * Draws an inline image span so that the icon's vertical middle sits on the middle of the
 * surrounding text, not on the baseline.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 文字中的小图标（置顶、焦点等），与文字垂直居中
 */
public class TextImgSpan extends ImageSpan {

    public TextImgSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // (descent + ascent) / 2 is the text's center relative to baseline y, because ascent is
        // negative; subtracting half the bounds' bottom (used as the height) puts the icon's
        // middle there. For example, y=100, ascent=-30, descent=10 and height 20 give
        // 100-10-10=80.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
