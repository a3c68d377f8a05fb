/*
 * A click flips mOpened through setOpened and then notifies the listener, while calling setOpened
 * from code only redraws without notifying. onDraw colours the track by state and puts the knob at
 * the matching end.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob; a tap toggles it.
 */
public class SwitchView extends View {
    public interface OnStateChangedListener {
        void onStateChanged(SwitchView view, boolean opened);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mOpened;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(!mOpened);
                // The listener hears the new state after it is stored, so isOpened() inside the
                // callback already agrees.
                if (mListener != null) mListener.onStateChanged(SwitchView.this, mOpened);
            }
        });
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 48×28 dp; resolveSize lets an exact spec, or a smaller at-most spec, override
        // that.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Corner radius and knob radius both come from half the height, so the track ends are
        // semicircles; the knob is inset by 2 dp and centred at r or w − r, e.g. 48×28 dp puts its
        // centre at x 14 dp off and 34 dp on.
        float h = getHeight(), w = getWidth(), r = h / 2;
        mRect.set(0, 0, w, h);
        mPaint.setColor(mOpened ? Color.parseColor("#1C7AEF") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mOpened ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, mPaint);
    }
}
