package cn.lornelor.cloudnanyang.widgets.textView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One-line text that scrolls to the left while rolling. A pass ends when the text has left the
 * view; the listener is told, and then it stops (repeat type 0) or starts again from the right.
 */
public class MarqueeView3 extends View {
    public interface OnMarqueeCompleteListener {
        void onMarqueeComplete();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mContent = "";
    private float mX;
    private float mStep;
    private int mRepetType = 1;
    private boolean mRolling;
    private OnMarqueeCompleteListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRolling) return;
            mX -= mStep;
            if (mX < -mPaint.measureText(mContent)) {
                if (mListener != null) mListener.onMarqueeComplete();
                if (mRepetType == 0) {
                    // rolled once: the text comes to rest at its start
                    mRolling = false;
                    mX = 0;
                    invalidate();
                    return;
                }
                mX = getWidth();
            }
            invalidate();
            postDelayed(this, 16);
        }
    };

    public MarqueeView3(Context context) {
        this(context, null);
    }

    public MarqueeView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mStep = getResources().getDisplayMetrics().density;
    }

    /** Sets the text and puts it back at the start. */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mX = 0;
        invalidate();
    }

    /** Width of the text in pixels. */
    public float getContentWidth(String content) {
        return content == null ? 0 : mPaint.measureText(content);
    }

    /** 0 rolls once and rests at the start; any other value keeps rolling. */
    public void setRepetType(int repetType) {
        mRepetType = repetType;
    }

    public void setOnMarqueeCompleteListener(OnMarqueeCompleteListener listener) {
        mListener = listener;
    }

    /** Rolls on from where the text is. */
    public void continueRoll() {
        if (mRolling) return;
        mRolling = true;
        postDelayed(mTick, 16);
    }

    public void stopRoll() {
        mRolling = false;
        removeCallbacks(mTick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = (getHeight() - fm.descent - fm.ascent) / 2;
        canvas.drawText(mContent, mX + getPaddingLeft(), baseline, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mTick);
        if (mRolling) postDelayed(mTick, 16);
    }
}
