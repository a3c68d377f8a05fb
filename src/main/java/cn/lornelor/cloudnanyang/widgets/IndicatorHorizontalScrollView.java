/*
 * Horizontal tab strip bound to a ViewPager. Each adapter page becomes a tab view inside one
 * horizontal LinearLayout, with the selected tab at 20sp bold and the others at 16sp normal. Taps
 * and page changes both go through selectTab, which also moves the pager. onPageSelected then
 * scrolls the strip so the selected tab's right edge is visible. setUpViewPager needs a pager that
 * already has an adapter, and any adapter change rebuilds the tabs and selects page 0.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

/**
 * 指示器水平滚动视图
 */
public class IndicatorHorizontalScrollView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	private ViewPager viewPager;
	Paint mPaint;
	/**
	 * Density-scaled pixels. The height is also used as the paint's stroke width.
	 */
	private float indicatorHeight = 2 * ScreenUtils.density;
	private float mTranslationX;
    private float indicatorWidth = 7*ScreenUtils.density;
	private LayoutInflater inflater;
	private LinearLayout childLinner;

	public IndicatorHorizontalScrollView(Context context) {
		super(context);
	}
	
	public IndicatorHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init(){
		// The single child of the scroll view. Tabs are added to this layout, not to the scroll
		// view itself.
		childLinner = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		childLinner.setLayoutParams(params);
		childLinner.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(childLinner, params);

		mPaint = new Paint();
		mPaint.setColor(getResources().getColor(R.color.white));
		mPaint.setStrokeWidth(indicatorHeight);
	}

	public void setUpViewPager(ViewPager pager,LayoutInflater inflater){
		this.viewPager = pager;
		this.inflater = inflater;
		this.viewPager.addOnPageChangeListener(this);
		// On every adapter change, curSelectPos is reset to -1 before the rebuild. selectTab skips
		// a position equal to curSelectPos and would otherwise leave the new tab 0 unstyled. The
		// reset also stops it from touching an index of the removed views.
		DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				LogUtils.i("jfdiafdoisafd","DataSetObserver");
				curSelectPos = -1;
				generateTitle();
				selectTab(0);
			}
		};
		this.viewPager.getAdapter().registerDataSetObserver(observer);
		// Only builds the tabs. No tab looks selected until a tap, a page change or an adapter
		// change.
		generateTitle();
	}

	OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag holds the page index that generateTitle stored on the text view.
			int pos = (Integer)v.getTag();
			selectTab(pos);
		}
	};

	/**
	 * -1 means no tab is styled, so selectTab has no previous tab to reset.
	 */
	int curSelectPos = -1;
	/**
	 * Resets the previous tab, styles pos and moves the pager without animation. A pos with no
	 * child returns after the previous tab has already been reset, and curSelectPos keeps its old
	 * value.
	 */
	public void selectTab(int pos){
		if (pos != curSelectPos){
			if (curSelectPos != -1){
				View itemView = childLinner.getChildAt(curSelectPos);
				TextView tview = itemView.findViewById(R.id.text);
				tview.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
				tview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			}
			View itemView = childLinner.getChildAt(pos);
			if (itemView == null) return;
			TextView tview = itemView.findViewById(R.id.text);
			tview.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
			tview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			viewPager.setCurrentItem(pos,false);
			curSelectPos = pos;
		}
	}

	private void generateTitle()
	{
		if(childLinner.getChildCount() > 0){
			childLinner.removeAllViews();
		}
		// One params object, with a 24 dp right margin, is shared by every tab until the last is
		// replaced.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		params.rightMargin = (int) (24 * ScreenUtils.density);
		PagerAdapter adapter = viewPager.getAdapter();
		int count = adapter.getCount();
		for(int i=0; i< count;i++){
			CharSequence tabTitle = adapter.getPageTitle(i);
			// Inflated without attaching, so addView supplies the shared params.
			View itemView = inflater.inflate(R.layout.item_titletab,childLinner,false);
			TextView tview = itemView.findViewById(R.id.text);
			tview.setText(tabTitle);
			tview.setTag(i);
			tview.setOnClickListener(onClickListener);
			childLinner.addView(itemView,params);
		}
		// The last tab gets fresh params without the margin, so the strip ends without a trailing
		// gap.
		if(count>0){
			childLinner.getChildAt(count-1).setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
	}
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		LogUtils.i("fjksajflkdal","onScrollChanged=="+l);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {  //偏移量改变就回调
	}


	@Override
	public void onPageSelected(int i) {  //选中了几号传几号
		selectTab(i);
        View childAt = childLinner.getChildAt(i);
        // Example: a tab whose right edge is at 900px in a 720px-wide strip gives an offset of
        // 180, which scrolls that edge to the strip's right side. Tabs that already fit scroll
        // back to 0.
        int offset = childAt.getRight() - getWidth();
        if (offset > 0){
            smoothScrollTo(offset,0);
        }else{
            smoothScrollTo(0,0);
        }
	}

	@Override
	public void onPageScrollStateChanged(int i) {  //滑动状态改变就回调

	}

	public LinearLayout getChildLinear() {
		return childLinner;
	}
}
