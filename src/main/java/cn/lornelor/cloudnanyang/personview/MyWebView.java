/*
 * Compares each measured height with the last one seen and calls a single optional listener only
 * when it differs.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for article bodies that tells a listener whenever its measured height changes (so the
 * page can re-measure the video placeholders in it).
 */
public class MyWebView extends WebView {
    public interface OnMeasureChangeListener {
        void onMeasureChange();
    }

    private OnMeasureChangeListener mListener;
    /**
     * Starts at -1, which no measured height equals, so the first measure always notifies.
     */
    private int mLastHeight = -1;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMeasureChangeListener(OnMeasureChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // onMeasure can run several times in one layout pass; the comparison stops repeated passes
        // with the same height from firing the listener again. The height is stored even when no
        // listener is set.
        if (height != mLastHeight) {
            mLastHeight = height;
            if (mListener != null) mListener.onMeasureChange();
        }
    }
}
