/*
 * Detects the soft keyboard opening and closing by listening to global layout changes and
 * comparing the window's visible height with a baseline taken while no keyboard covered the
 * screen. A change larger than one fifth of the screen height is reported through
 * OnKeyBoardChangeListener as a show, anything smaller as a hide. The first constructor also
 * resizes the content's first child by the keyboard height; the second picks what to watch from
 * the window's soft input adjust mode, adding an invisible popup when the window itself never
 * resizes. The fields hold the baseline and last height between listener calls, and the content
 * view must already be set before either constructor runs.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class KeyBoardUtils  {
	private int maxUsableHeight = 0; //最大的可用屏幕高度
	private int usableHeightPrevious = 0; //上一次布局发生变化时的可用屏幕高度
	private boolean isKeyboradShowingState=false;
	private Activity activity;
	
	public void onStop() {
	}

	/**
	 * Use interface to send message to activity
	 * 
	 *
	 */
	public interface OnKeyBoardChangeListener {

		/**
		 * The height is maxUsableHeight minus the current visible height, so on a hide it is small
		 * and can be zero or negative.
		 */
		public void keyBoardShow(int height);

		public void keyBoardHide(int height);

	}

	Rect r = new Rect(); // 放在外面，不用每次都进行内存分配
	View mChildOfContent;
	/**
	 * Height of the content's first child when the baseline was captured; the layout height is
	 * restored to this on every hide.
	 */
	private int mChildOfContentHeightOrigin;
	/**
	 * Resizes the content's first child to follow the keyboard
	 * @param activity
	 */
	public KeyBoardUtils(Activity activity,
			final OnKeyBoardChangeListener keyBoardChangeListener) {
		 FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
	     final int screenheight= ScreenUtils.heightPixels;
	     mChildOfContent = content.getChildAt(0);             
	         mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	             public void onGlobalLayout() {
	                 if (activity == null
							|| activity.isFinishing()) {
	                	 mChildOfContent.getViewTreeObserver()
	                     .removeOnGlobalLayoutListener(this);
					}
	                 // The visible frame excludes the area covered by the keyboard, so its height
	                 // falls when the keyboard opens.
	                 mChildOfContent.getWindowVisibleDisplayFrame(r);            
	                 int usableHeightNow = r.bottom-r.top;
	                 if(maxUsableHeight==0){
	                	 // The baseline is taken only when less than a fifth of the screen is
	                	 // hidden. Example: screen 2000 px, visible 1900: 100 < 400, so
	                	 // maxUsableHeight becomes 1900.
	                	 if(screenheight-usableHeightNow<screenheight/5){
	                		 maxUsableHeight=usableHeightNow;
	                		 mChildOfContentHeightOrigin=mChildOfContent.getHeight();
	                	 }
	                 }
	                 // Nothing is reported until a baseline exists, and a layout with an unchanged
	                 // height is ignored, which stops the requestLayout below from reporting the
	                 // same state again.
	                 if (maxUsableHeight != 0 && usableHeightNow != usableHeightPrevious) {
	                	int visibleHeight=maxUsableHeight-usableHeightNow;
	                	 // Continuing the example, visible 1100 gives 1900 - 1100 = 800 > 400, so
	                	 // a show is reported and the child is set to its original height minus
	                	 // 800.
	                	 if(visibleHeight>screenheight/5){
		                	 // 布局大小发生变化，说明键盘被显示出来
	                		 mChildOfContent.getLayoutParams().height=mChildOfContentHeightOrigin-visibleHeight;
		                     keyBoardChangeListener.keyBoardShow(visibleHeight);
		                     isKeyboradShowingState=true;
	                	 }else{
	                		 mChildOfContent.getLayoutParams().height=mChildOfContentHeightOrigin;
	                		 keyBoardChangeListener.keyBoardHide(visibleHeight);
	                		 isKeyboradShowingState=false;
	                	 }
	                	 mChildOfContent.requestLayout();
	                	 usableHeightPrevious = usableHeightNow;
	                 }
	             }
	     });
	}
	
	
	private View contentView;
	PopupWindow popupWindow=null;
	/**
	 * Watches the keyboard according to the window's soft input adjust mode
	 * @param keyBoardChangeListener
	 * @param activity
	 */
	public KeyBoardUtils(final OnKeyBoardChangeListener keyBoardChangeListener,
			Activity activity) {
		this.activity = activity;
		final int screenheight=activity.getResources().getDisplayMetrics().heightPixels;
		// Only the adjust bits of softInputMode matter here; the masking drops the state bits
		// stored in the same value.
		int mode=activity.getWindow().getAttributes().softInputMode;
		mode = mode&WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
		// 未指定调整模式时不监听
		if (mode == 0) {
			return;
		}
		switch (mode) {
			case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING:
				LogUtils.i("FJdksafdas", "SOFT_INPUT_ADJUST_NOTHING");
				// With ADJUST_NOTHING the activity window never shrinks, so a zero-width,
				// full-height popup set to ADJUST_RESIZE and INPUT_METHOD_NEEDED is used instead;
				// its window does resize when the keyboard opens, and that resize is what the
				// listener below measures.
				popupWindow=new PopupWindow();
				contentView=new View(activity);
				popupWindow.setContentView(contentView);
				popupWindow.setBackgroundDrawable(new ColorDrawable(0));
				popupWindow.setWidth(0);  
				popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);  
				popupWindow.setSoftInputMode(
			    	WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			    popupWindow.setInputMethodMode(
			    	PopupWindow.INPUT_METHOD_NEEDED);  
			    final View decorView=activity.getWindow().getDecorView();  
			    // Showing is posted to the decor view so it runs once the view is attached; shown
			    // earlier, the popup would have no window token to attach to.
			    decorView.post(new Runnable() {
					
					@Override
					public void run() {
						popupWindow.showAtLocation(decorView,Gravity.NO_GRAVITY,0,0);  
						
					}
				});
				break;
			case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE:
				LogUtils.i("FJdksafdas", "SOFT_INPUT_ADJUST_RESIZE");
				FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
				// With ADJUST_RESIZE the content itself shrinks, so its first child can be watched
				// directly.
				contentView=content.getChildAt(0);
				break;
			// For any other adjust mode, such as ADJUST_PAN, nothing is watched.
			default:
				return;
			
		}
		LogUtils.i("FJdksafdas", ""+mode);
			contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	             @SuppressWarnings("deprecation")
				public void onGlobalLayout() {
	                 if (activity == null
							|| activity.isFinishing()) {
	                	 LogUtils.i("jfkdsalfda", "dismiss");
	                	 // The popup exists only in the ADJUST_NOTHING case, so it is dismissed
	                	 // only when one was created.
	                	 if (popupWindow != null) {
	                		 popupWindow.dismiss();
	                	 }
	                	 contentView.getViewTreeObserver()
	                     .removeOnGlobalLayoutListener(this);
					}
	                 
	                 contentView.getWindowVisibleDisplayFrame(r);            
	                 int usableHeightNow = r.bottom-r.top;
	                 LogUtils.i("jdklsajfd", "usableHeightNow="+usableHeightNow);  
	                 if(maxUsableHeight==0){
	                	 if(screenheight-usableHeightNow<screenheight/5){
	                		 maxUsableHeight=usableHeightNow;
	                	 }
	                 }
	                 // Unlike the first constructor, no baseline is required here: while
	                 // maxUsableHeight is still 0, visibleHeight is negative and any change is
	                 // reported as a hide.
	                 if (usableHeightNow != usableHeightPrevious) {
	                	int visibleHeight=maxUsableHeight-usableHeightNow;
	                	 if(visibleHeight>screenheight/5){
		                	 // 布局大小发生变化，说明键盘被显示出来
		                     keyBoardChangeListener.keyBoardShow(visibleHeight);
		                     isKeyboradShowingState=true;
	                	 }else{
	                		 keyBoardChangeListener.keyBoardHide(visibleHeight);
	                		 isKeyboradShowingState=false;
	                	 }
	                	 usableHeightPrevious = usableHeightNow;
	                 }
	             }
	     });
		
	}



	/**
	 * Reflects the last reported change, not a fresh measurement.
	 */
	public boolean isKeyboradShowingState(){
		return isKeyboradShowingState;
	}
	public static void showKeyBoard(View mEditText) {
		InputMethodManager inputManager = (InputMethodManager) mEditText
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			// showSoftInput acts on the focused view, so focus is requested first.
			mEditText.requestFocus();
			inputManager.showSoftInput(mEditText, 0);
		}
	}
	
	
	public static void hideKeyBoard(View mEditText) {
		InputMethodManager inputManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			// The keyboard is closed through the view's window token, and flag 0 applies no extra
			// conditions to hiding it.
			inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		}
	}
}
