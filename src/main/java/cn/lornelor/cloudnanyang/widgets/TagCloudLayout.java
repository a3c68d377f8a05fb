/*
 * Lays out a BaseAdapter's views as wrapping lines of tags and reports taps by position.
 * setAdapter registers an observer, so every data change rebuilds all children through fill. Each
 * child gets click and long-click handlers that read the listener at tap time, so
 * setItemClickListener works before or after the data arrives. onMeasure and onLayout walk the
 * children with the same wrap test, so the measured height matches the lines actually placed. The
 * 8 dp spacing is used both between tags in a line and between lines.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Flow layout of tags: the adapter's views are placed left to right and wrap to the next line
 * when a line is full; a tap or a long press on a tag goes to the TagItemClickListener with its position.
 */
public class TagCloudLayout extends ViewGroup {
    public interface TagItemClickListener {
        void itemClick(int position);

        void itemLongClick(int position);
    }

    /**
     * 8 dp converted to pixels, e.g. 16 px at density 2.
     */
    private final int mSpacing;
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(BaseAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer rebuild this
        // layout.
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        fill();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mListener = listener;
    }

    private void fill() {
        // All children are dropped and rebuilt on every change. getView gets a null convertView,
        // so each tag view is inflated anew.
        removeAllViews();
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Copied into a final local so each handler reports its own child's position, not the
            // loop's last value.
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.itemClick(position);
                }
            });
            child.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) mListener.itemLongClick(position);
                    // The long press counts as handled only when a listener is set; otherwise it
                    // is left unconsumed.
                    return mListener != null;
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A line wraps when the tag would pass the inner width, but never before a line's
            // first tag, so a tag wider than the line sits alone on it. Example with inner width
            // 300, spacing 16 and three tags each 120 wide: x goes 0, 136, 272; the third tag
            // gives 392 > 300 and starts a new line. With an unspecified width there is no
            // wrapping and all tags stay on one line.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + mSpacing;
            // x carries a trailing spacing after each tag, so that spacing is subtracted to get
            // the line's real width.
            widest = Math.max(widest, x - mSpacing);
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // A bounded width always takes the full spec size, whatever the line widths. Only the
        // unspecified case shrinks to the widest line plus padding.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here x starts at the left padding and maxWidth keeps that padding in. The wrap test is
        // therefore the same as onMeasure's, and lines break at the same tags.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxWidth) {
                y += lineHeight + mSpacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
