/*
 * Makes a ViewPager as tall as its tallest page and keeps horizontal drags away from its parent.
 * onMeasure measures each child with unbounded height and then measures itself at exactly that
 * maximum, or 0 with no children. dispatchTouchEvent blocks parent interception on touch down.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyHdViewPager extends ViewPager {

	private Context context;
	int lastX = -1;
	int lastY = -1;

	public MyHdViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MyHdViewPager(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int h = child.getMeasuredHeight();
			if (h > height)
				height = h;
		}
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int curX = (int) ev.getRawX();
		int curY = (int) ev.getRawY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// The parent may intercept only when vertical movement since the previous event
			// exceeds horizontal movement. A move of 12 px across and 5 down keeps the parent out,
			// 3 across and 10 down lets it scroll, and a tie counts as horizontal.
			if (Math.abs(curX - lastX) + Math.abs(0) >= Math.abs(curY - lastY) + Math.abs(0))
				getParent().requestDisallowInterceptTouchEvent(true);
			else
				getParent().requestDisallowInterceptTouchEvent(false);
			lastX = curX;
			lastY = curY;
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

}
