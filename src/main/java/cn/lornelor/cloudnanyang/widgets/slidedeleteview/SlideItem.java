package cn.lornelor.cloudnanyang.widgets.slidedeleteview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * List row that slides left to uncover a menu (edit, delete) on its right. A tap on the closed
 * row goes to the OnSlideItemClickListener; a tap on the open row closes it.
 */
public class SlideItem extends HorizontalScrollView {
    public interface OnSlideItemClickListener {
        void onClick();
    }

    private final LinearLayout mContainer;
    private View mContent, mMenu;
    private OnSlideItemClickListener mListener;
    private float mDownX;
    private boolean mMoved;

    public SlideItem(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setContentView(View content, View menu) {
        mContainer.removeAllViews();
        mContent = content;
        mMenu = menu;
        mContainer.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        mContainer.addView(menu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnSlideItemClickListener(OnSlideItemClickListener listener) {
        mListener = listener;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void close() {
        smoothScrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mContent != null && width > 0 && mContent.getLayoutParams().width != width) {
            mContent.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > 10) mMoved = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                int menuWidth = mMenu == null ? 0 : mMenu.getWidth();
                if (!mMoved && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (isOpen()) close();
                    else if (mListener != null) mListener.onClick();
                } else {
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
