/*
 * Base activity that makes the status bar transparent on creation and plays a bottom slide-out
 * animation when the back key closes it.
 */
package cn.lornelor.cloudnanyang;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.SwipeFinishLayout;

/**
 * 右滑关闭的Activity
 */
public class SwipeFinishActivity extends BaseActivity {
    protected SwipeFinishLayout swipefinishlayout;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, so this transition replaces the default one for that
        // finish.
        overridePendingTransition(0,R.anim.slide_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this);
    }

    @Override
    public void finish(){
        super.finish();
    }

    /**
     * swipefinishlayout is not assigned in this class. A subclass must set it before calling this,
     * or the call throws a NullPointerException.
     */
    public void setSlideFinishFlags(int flags){
        swipefinishlayout.setFlags(flags);
    }
}
