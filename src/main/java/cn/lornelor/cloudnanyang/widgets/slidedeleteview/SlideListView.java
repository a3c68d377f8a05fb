package cn.lornelor.cloudnanyang.widgets.slidedeleteview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView of SlideItem rows: touching the list closes any row that is open, except the touched
 * one.
 */
public class SlideListView extends ListView {

    public SlideListView(Context context) {
        super(context);
    }

    public SlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int touched = pointToPosition((int) ev.getX(), (int) ev.getY()) - getFirstVisiblePosition();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (i != touched && child instanceof SlideItem && ((SlideItem) child).isOpen()) {
                    ((SlideItem) child).close();
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
