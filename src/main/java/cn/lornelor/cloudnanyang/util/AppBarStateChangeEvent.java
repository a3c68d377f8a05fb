/*
 * Turns AppBarLayout offset callbacks into three coarse states and reports only transitions.
 * Subclasses implement onStateChanged and receive the offset that caused the change.
 */
package cn.lornelor.cloudnanyang.util;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 展开、折叠、中间三种状态变化的监听；状态不变时不回调
 */
public abstract class AppBarStateChangeEvent implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starting at IDLE means a first callback from a mid-scroll offset is not reported; only
     * EXPANDED or COLLAPSED would be.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // The offset is 0 when fully expanded and grows negative as the bar scrolls up: with a
        // range of 300, -300 is COLLAPSED and -120 is IDLE.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
