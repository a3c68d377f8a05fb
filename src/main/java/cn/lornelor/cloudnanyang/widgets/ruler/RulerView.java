package cn.lornelor.cloudnanyang.widgets.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Time ruler inside a MyHorizontalScrollView: one tick per second, a long tick with its label
 * every ten seconds, and a fixed red line in the middle of the scroll view marking the current
 * value. Scrolling changes the value; setScaleScroll moves the ruler to a value.
 */
public class RulerView extends View {
    public interface onChangedListener {
        void onSlide(float scale);
    }

    private static final int MAX_SECONDS = 3600;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mUnit;
    private MyHorizontalScrollView mScrollView;
    private onChangedListener mListener;
    private float mCurrent;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUnit = 10 * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setHorizontalScrollView(MyHorizontalScrollView scrollView) {
        mScrollView = scrollView;
        // the width counts the scroll view's, which it has only once laid out: measured again after that layout
        scrollView.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
            if (r - l != oldR - oldL) post(this::requestLayout);
        });
    }

    public void onChangedListener(onChangedListener listener) {
        mListener = listener;
    }

    /** Starts the ruler at the given value (seconds). */
    public void setDefaultScaleValue(float value) {
        mCurrent = value;
        scrollToCurrent();
    }

    /** Moves the ruler to the given second. */
    public void setScaleScroll(int seconds) {
        mCurrent = seconds;
        scrollToCurrent();
    }

    /** The current value in milliseconds. */
    public float getCurrentMillis() {
        return mCurrent * 1000;
    }

    /** Follows the scroll view: its scroll position decides the value. */
    public void setScrollerChanaged(int l, int t, int oldl, int oldt) {
        mCurrent = l / mUnit;
        invalidate();
        if (mListener != null) mListener.onSlide(mCurrent);
    }

    private void scrollToCurrent() {
        if (mScrollView != null) {
            final int x = (int) (mCurrent * mUnit);
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollTo(x, 0);
                }
            });
        }
    }

    private int sidePadding() {
        return mScrollView != null ? mScrollView.getWidth() / 2 : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (MAX_SECONDS * mUnit) + 2 * sidePadding();
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pad = sidePadding();
        int h = getHeight();
        mPaint.setColor(0xFF999999);
        android.graphics.Rect clip = canvas.getClipBounds();
        int first = Math.max(0, (int) ((clip.left - pad) / mUnit) - 1);
        int last = Math.min(MAX_SECONDS, (int) ((clip.right - pad) / mUnit) + 1);
        for (int s = first; s <= last; s++) {
            float x = pad + s * mUnit;
            boolean longTick = s % 10 == 0;
            canvas.drawLine(x, 0, x, longTick ? h / 2f : h / 4f, mPaint);
            if (longTick) canvas.drawText(String.valueOf(s), x, h * 0.8f, mPaint);
        }
        mPaint.setColor(0xFFFF0000);
        float mid = pad + mCurrent * mUnit;
        canvas.drawLine(mid, 0, mid, h, mPaint);
    }
}
