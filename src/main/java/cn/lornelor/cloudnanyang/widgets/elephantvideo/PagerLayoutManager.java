/*
 * Turns a RecyclerView into a one-page-at-a-time pager, with a PagerSnapHelper settling each fling
 * on a single item. Listener callbacks come from three places: a child-attach hook reports the
 * first page once, the matching detach hook reports pages leaving, and the idle scroll state
 * reports the page the snap helper settled on. The last scroll delta is kept so that a detach can
 * tell which way the list was moving.
 */
package cn.lornelor.cloudnanyang.widgets.elephantvideo;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that snaps one full page at a time (like a vertical pager) and reports the
 * page that settles, the pages that leave and the first page laid out.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    private RecyclerView mRecyclerView;
    /**
     * Last dy or dx passed to scrolling; zero or positive means the list was moving towards later
     * items.
     */
    private int mDrift;
    private boolean mInitDone;

    public PagerLayoutManager(Context context) {
        super(context);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // The snap helper is attached only when no fling listener is set yet, because attaching it
        // over an existing one throws.
        if (view.getOnFlingListener() == null) mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // Fires once, when a child arrives while it is the only child on screen.
                if (!mInitDone && mListener != null && getChildCount() == 1) {
                    mInitDone = true;
                    mListener.onInitComplete(child);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (mListener != null) mListener.onPageRelease(mDrift >= 0, getPosition(child), child);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null) return;
        // Reports only after scrolling comes to rest, using the view the snap helper would centre;
        // isBottom is true for the last adapter position.
        View view = mSnapHelper.findSnapView(this);
        if (view == null) return;
        int position = getPosition(view);
        mListener.onPageSelected(position, position == getItemCount() - 1, view);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
