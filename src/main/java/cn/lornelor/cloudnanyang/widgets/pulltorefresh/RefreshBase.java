/*
 * Builds a vertical layout of header, refreshable view and load-more footer, and runs both ends of
 * pull-to-refresh as one small state machine. onInterceptTouchEvent records the down point and
 * decides whether a downward drag belongs to the header. onTouchEvent then resizes the header and,
 * on release, either starts a refresh or collapses it. Load-more starts from onReachEnd, which
 * subclass scroll listeners or an upward drag at the end call, or from a tap on a failed footer.
 * The flags mRefreshing, mLoadingMore, mHasMoreData and mLoadFailed decide the footer's text and
 * visibility in updateFooter, and the caller must end each load with onRefreshComplete,
 * setHasMoreData or setLoadFailed.
 */
package cn.lornelor.cloudnanyang.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.imgframe.ImageFrameView;

/**
 * Pull-to-refresh container: a header that is pulled down above the refreshable view T starts a
 * refresh, and reaching (or pulling past) the end of T loads more, shown in a footer row that the
 * subclass adds to T. Listeners are called as OnRefreshListener.onRefresh for both ends, or as
 * OnRefreshListener2.onPullDownToRefresh / onPullUpToRefresh.
 */
public abstract class RefreshBase<T extends View> extends LinearLayout {

    /**
     * Which ends may start a load by gesture or scroll; setRefreshing never checks the mode, so it
     * still works under DISABLED.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(RefreshBase<V> refreshView);
    }

    /**
     * When set, it replaces OnRefreshListener, so the two ends get separate callbacks.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(RefreshBase<V> refreshView);

        void onPullUpToRefresh(RefreshBase<V> refreshView);
    }

    T mRefreshableView;
    private final View mHeader;
    private final TextView mHeaderText;
    private final ImageFrameView mHeaderImage;
    protected final View mFooter;
    private final TextView mFooterText;
    private final ImageFrameView mFooterImage;
    /**
     * Full header height in pixels; a drag must reach it to refresh, and the header may stretch to
     * twice it.
     */
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    /**
     * mRefreshing is the pull-down state and mLoadingMore the load-more state; startLoadMore will
     * not begin while either is set. mLoadFailed stops automatic load-more until a footer tap,
     * setRefreshing or setHasMoreData clears it.
     */
    private boolean mRefreshing, mLoadingMore, mHasMoreData = true, mLoadFailed;
    private boolean mScrollingWhileRefreshingEnabled = true;
    private boolean mBeingDragged;
    private boolean mInterceptTouch = true;
    /**
     * Visibility the footer takes whenever it has text to show; with no text it is always GONE.
     */
    private int mFooterVisibility = VISIBLE;
    /**
     * Y of the last ACTION_DOWN, the origin for both the drag threshold and the header height.
     */
    private float mDownY;
    /** True while a load-more is running (its footer row is the last row). */
    public boolean isFooterLoading;

    public RefreshBase(Context context) {
        this(context, null);
    }

    public RefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp converted to pixels for this display, e.g. 180 px at density 3.
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        LayoutInflater inflater = LayoutInflater.from(context);
        mHeader = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
        mHeaderText = mHeader.findViewById(R.id.pull_to_refresh_text);
        mHeaderImage = mHeader.findViewById(R.id.pull_to_refresh_image);
        // The header starts at zero height; pulling only changes this LayoutParams height.
        addView(mHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // This subclass hook runs inside this constructor, before the subclass's own constructor
        // body and field initialisers, so it can rely only on its arguments.
        mRefreshableView = createRefreshableView(context, attrs);
        // Zero height with weight 1 lets the refreshable view take all the space left after the
        // header.
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mFooter = inflater.inflate(R.layout.pull_to_refresh_footer, this, false);
        mFooterText = mFooter.findViewById(R.id.pull_to_refresh_text);
        mFooterImage = mFooter.findViewById(R.id.pull_to_refresh_image);
        // Only a failed footer reacts to a tap; clearing mLoadFailed before retrying makes
        // updateFooter show the loading text instead of the failure text.
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadFailed) {
                    mLoadFailed = false;
                    startLoadMore();
                }
            }
        });
        // The footer state is set before addFooter, so the footer starts GONE because there is no
        // message yet.
        updateFooter();
        addFooter(mFooter);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Adds the load-more footer row to the end of the refreshable view. */
    protected abstract void addFooter(View footer);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * null falls back to the default PULL_FROM_START.
     */
    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.PULL_FROM_START : mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * Only one listener kind is kept; setting one clears the other.
     */
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        mScrollingWhileRefreshingEnabled = enabled;
    }

    /**
     * True during either a pull-down refresh or a load-more.
     */
    public boolean isRefreshing() {
        return mRefreshing || mLoadingMore;
    }

    public void setRefreshing() {
        setRefreshing(true);
    }

    /** Shows the header and calls the pull-down listener, as a pull by the user would. */
    public void setRefreshing(boolean doScroll) {
        // A second call while refreshing does nothing, so the listener fires once per refresh.
        if (mRefreshing) return;
        mRefreshing = true;
        mLoadFailed = false;
        setHeaderHeight(mHeaderHeight);
        mHeaderText.setText("正在刷新...");
        mHeaderImage.start();
        if (doScroll) scrollToStart();
        // OnRefreshListener gets the same onRefresh call from both ends; isFooterLoading is what
        // tells a load-more apart.
        if (mOnRefreshListener != null) mOnRefreshListener.onRefresh(this);
        else if (mOnRefreshListener2 != null) mOnRefreshListener2.onPullDownToRefresh(this);
    }

    /** Ends a running refresh or load-more and hides the header. */
    public void onRefreshComplete() {
        // Both states are cleared at once, so this one call ends either a refresh or a load-more;
        // updateFooter then hides the loading row or shows the no-more or failure text.
        mRefreshing = false;
        mLoadingMore = false;
        mBeingDragged = false;
        mHeaderImage.stop();
        setHeaderHeight(0);
        updateFooter();
    }

    /** false shows the "no more" footer and stops load-more until set back to true. */
    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        // Running out of data also ends a load-more in progress, without calling
        // onRefreshComplete.
        if (!hasMoreData) mLoadingMore = false;
        mLoadFailed = false;
        updateFooter();
    }

    /** Ends a load-more as failed; a tap on the footer tries again. */
    public void setLoadFailed() {
        mLoadingMore = false;
        mLoadFailed = true;
        updateFooter();
    }

    /** false keeps the load-more footer hidden (INVISIBLE or GONE) in every state. */
    public void setFooterLoadingVisibility(int visibility) {
        mFooterVisibility = visibility;
        updateFooter();
    }

    /** false leaves all touches to the refreshable view: no pull-down by hand. */
    public void setIsInterceptTouchEvent(boolean intercept) {
        mInterceptTouch = intercept;
    }

    /** Shows or hides the refreshing header without calling the listener. */
    public void setShowRefreshView(boolean show) {
        // Ignored while a real refresh runs, so it cannot collapse that header.
        if (mRefreshing) return;
        setHeaderHeight(show ? mHeaderHeight : 0);
        mHeaderText.setText("正在刷新...");
        if (show) mHeaderImage.start();
        else mHeaderImage.stop();
    }

    /** Called by the subclass when the refreshable view reaches its end. */
    protected void onReachEnd() {
        // Checks the mode, remaining data and failure flag; startLoadMore then refuses if a
        // refresh or load-more is already running.
        if (mMode.permitsPullFromEnd() && mHasMoreData && !mLoadFailed) startLoadMore();
    }

    private void startLoadMore() {
        // Guards against a load-more during a pull-down refresh or starting one twice.
        if (mRefreshing || mLoadingMore) return;
        mLoadingMore = true;
        updateFooter();
        if (mOnRefreshListener != null) mOnRefreshListener.onRefresh(this);
        else if (mOnRefreshListener2 != null) mOnRefreshListener2.onPullUpToRefresh(this);
    }

    /**
     * Does nothing here; subclasses override it so setRefreshing(true) brings the list back to its
     * top.
     */
    protected void scrollToStart() {
    }

    private void updateFooter() {
        isFooterLoading = mLoadingMore;
        // Priority is loading, then failure, then no more data; e.g. with mHasMoreData false and
        // mLoadFailed true the failure text wins. null means no message, which hides the footer.
        String text = mLoadingMore ? "正在加载..." : mLoadFailed ? "加载失败，点击重试" : !mHasMoreData ? "没有更多了" : null;
        mFooter.setVisibility(text == null ? GONE : mFooterVisibility);
        if (text != null) mFooterText.setText(text);
        if (mLoadingMore) mFooterImage.start();
        else mFooterImage.stop();
        // The spinner image shows only while loading; the failure and no-more rows are text only.
        mFooterImage.setVisibility(mLoadingMore ? VISIBLE : GONE);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        // Negative heights from dragging back up past the start point are clamped to zero.
        lp.height = Math.max(0, height);
        mHeader.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling disabled during a refresh, every touch is taken here and swallowed by
        // onTouchEvent, so the list cannot scroll.
        if (mRefreshing && !mScrollingWhileRefreshingEnabled) return true;
        // This check comes after the refresh lock, so turning interception off does not lift that
        // lock.
        if (!mInterceptTouch) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The gesture is taken only for a downward move beyond the touch slop, at the top,
                // in a mode that allows pulling from the start, with no refresh or load-more
                // running. An upward move beyond the slop at the end asks for a load-more but does
                // not take the gesture.
                if (!isRefreshing() && dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                    mBeingDragged = true;
                } else if (dy < -mTouchSlop && isReadyForPullEnd()) {
                    onReachEnd();
                }
                break;
        }
        // Once this returns true, Android sends the child ACTION_CANCEL and routes later events of
        // the gesture to onTouchEvent.
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing && !mScrollingWhileRefreshingEnabled) return true;
        // Touches that are not part of a pull get LinearLayout's own handling.
        if (!mBeingDragged) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel becomes the header height, capped at twice the full
                // height. E.g. with a 180 px header, a 400 px drag gives 200 px and the
                // release-to-refresh text, and a 300 px drag gives 150 px and the pull-to-refresh
                // text.
                int h = (int) ((ev.getY() - mDownY) / 2);
                setHeaderHeight(Math.min(h, mHeaderHeight * 2));
                mHeaderText.setText(h >= mHeaderHeight ? "松开刷新" : "下拉刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                // A release at or past full height starts a refresh without scrolling, and
                // setRefreshing resets the height to exactly mHeaderHeight; a shorter pull
                // collapses the header.
                if (mHeader.getLayoutParams().height >= mHeaderHeight) setRefreshing(false);
                else setHeaderHeight(0);
                return true;
        }
        return true;
    }
}
