/*
 * Seek bar that draws "progress/duration" text centred on its thumb, e.g. "01:05/03:20". Callers
 * set the two strings; neither setter requests a redraw, so new text shows on the next draw. The
 * thumb is kept in a field so onDraw can read its bounds.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.lornelor.cloudnanyang.utils.UIUtils;

public class SeekBarAndText extends AppCompatSeekBar {
    private Drawable mThumb;
    private String mProgressValue = "00:00";//左边数字
    private String mDurationValue = "00:00";//右边数字
    private Paint mPaint;

    public SeekBarAndText(Context context) {
        this(context, null);
    }

    public SeekBarAndText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.WHITE);
        // 9 dp, converted to pixels for the text paint.
        mPaint.setTextSize(UIUtils.dp2px(context,9));
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        mThumb = thumb;
    }
    public Drawable getSeekBarThumb() {
        return mThumb;
    }

    //滑块偏移量取原值的三分之一
    @Override
    public void setThumbOffset(int thumbOffset) {
        // Example: a requested offset of 12 is stored as 4 (integer division).
        super.setThumbOffset(thumbOffset/3);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moves the canvas into the coordinates the thumb bounds are given in, so the text lands
        // on the thumb.
        canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
        Rect bounds = getSeekBarThumb().getBounds();
        // Baseline centres the text vertically: with bounds top 0 and height 30, ascent -9 and
        // descent 3, the text is 12 tall and the baseline is 0 + 9 + (30 - 12) / 2 = 18.
        canvas.drawText(mProgressValue + "/" + mDurationValue, bounds.left + bounds.width() / 2f,
                +bounds.top - mPaint.ascent() + (bounds.height() - (mPaint.descent() - mPaint.ascent())) / 2f, mPaint);
        canvas.restore();
    }

    public void setProgressValue(String progressValue){
        mProgressValue = progressValue;
    }

    public void setDurationValue(String mDurationValue){
        this.mDurationValue = mDurationValue;
    }


}
