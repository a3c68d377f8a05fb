/*
 * Draws a list of strings as a vertical wheel and turns touches into a pixel offset. mSelected is
 * the row resting in the middle, and mOffset is how far the rows are currently moved down from
 * there. While a finger is down only the offset changes; on finger up, settle turns it into whole
 * rows, stores the new selection, zeroes the offset and tells the listener. Row height is text
 * size times the spacing factor and drives measuring, drawing and settling alike.
 */
package cn.lornelor.cloudnanyang.widgets.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text rows: the selected row sits in the middle between two divider lines; dragging or
 * flinging moves the wheel and it settles on a row, which is then reported as selected.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mDetector;
    private List<String> mItems = new ArrayList<>();
    private int mSelected;
    /**
     * Pixels the rows are moved downward from rest; a positive value brings earlier items to the
     * middle, and it is 0 after settle or setSelectedIndex.
     */
    private float mOffset;
    private int mVisibleCount = 5;
    private float mLineSpacing = 2f;
    private boolean mCyclic;
    private int mCenterColor = 0xFF333333, mOutColor = 0xFFAAAAAA, mDividerColor = 0xFFDDDDDD;
    private String mLabel;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so subtracting it moves the
                // rows with the finger.
                mOffset -= distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Adds a tenth of the velocity in one jump, so 3000 px/s gives 300 px. The
                // detector calls this during the finger-up event, before onTouchEvent runs settle,
                // so the jump is counted.
                mOffset += velocityY / 10;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Turns a tap into the offset that brings the tapped row to the middle: with 96 px
                // rows, a tap 96 px below centre gives -96, which settle rounds to one row
                // forward.
                mOffset = getHeight() / 2f - e.getY();
                return true;
            }
        });
        mDetector.setIsLongpressEnabled(false); // a finger held before it moves still turns the wheel (no long press here)
    }

    public void setItems(List<String> items) {
        // Keeps the caller's list itself rather than a copy; the selection is clamped, so an empty
        // list leaves it at 0.
        mItems = items == null ? new ArrayList<String>() : items;
        mSelected = Math.max(0, Math.min(mSelected, mItems.size() - 1));
        requestLayout();
        invalidate();
    }

    public List<String> getItems() {
        return mItems;
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public String getSelectedItem() {
        return mSelected < mItems.size() ? mItems.get(mSelected) : null;
    }

    public void setSelectedIndex(int index) {
        // A selection set here is clamped and drawn but not reported to the listener.
        mSelected = Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    /** Number of rows shown; the middle one is the selected row. */
    public void setVisibleCount(int count) {
        // Setting the low bit makes the count odd so there is a middle row: 4 becomes 5 and 6
        // becomes 7.
        mVisibleCount = count | 1;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextSize(float sp) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacing = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        mCenterColor = color;
    }

    public void setTextColorOut(int color) {
        mOutColor = color;
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
    }

    /** Text drawn after the selected row, such as a unit. */
    public void setLabel(String label) {
        mLabel = label;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) settle();
        // Keeps parents such as scroll views from taking over the drag while it lasts; only finger
        // up lets them intercept again.
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        return handled || super.onTouchEvent(event);
    }

    /** Moves to the row nearest the middle and reports it. */
    private void settle() {
        int size = mItems.size();
        if (size == 0) return;
        // Example: with selection 3, an offset of 150 px and 96 px rows, 150/96 rounds to 2, so
        // the target is row 1. Cyclic wheels then wrap, turning -2 with 12 items into 10, and
        // other wheels clamp to the ends.
        int target = mSelected - Math.round(mOffset / itemHeight());
        target = mCyclic ? ((target % size) + size) % size : Math.max(0, Math.min(target, size - 1));
        mOffset = 0;
        mSelected = target;
        invalidate();
        // The listener hears every settle, even when the row did not change.
        if (mListener != null) mListener.onItemSelected(target);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mItems.size();
        float h = itemHeight();
        float center = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, center - h / 2, getWidth(), center - h / 2, mPaint);
        canvas.drawLine(0, center + h / 2, getWidth(), center + h / 2, mPaint);
        if (size == 0) return;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Splits the offset into whole rows and a remainder of at most half a row. With the
        // numbers above, shift 2 and rest -42 draw row 1 at 42 px above centre, which is still the
        // centre row and the same row settle would choose.
        int shift = Math.round(mOffset / h);
        float rest = mOffset - shift * h;
        // One extra row on each side covers rows partly scrolled in at the edges.
        int half = mVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected - shift + i;
            if (mCyclic) index = ((index % size) + size) % size;
            else if (index < 0 || index >= size) continue;
            float y = center + i * h + rest;
            boolean isCenter = Math.abs(y - center) < h / 2;
            mPaint.setColor(isCenter ? mCenterColor : mOutColor);
            String text = mItems.get(index);
            if (isCenter && mLabel != null) text = text + mLabel;
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }
}
