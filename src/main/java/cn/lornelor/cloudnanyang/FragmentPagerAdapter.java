/*
 * Both constructors only pass the FragmentManager to the AndroidX FragmentPagerAdapter; the layout
 * and position arguments of the second are dropped at this level.
 */
package cn.lornelor.cloudnanyang;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

/**
 * 各页面 ViewPager 使用的 Fragment 适配器
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 带频道栏“+”按钮和定位频道位置的构造；这两个参数只由子类自己使用
     */
    public FragmentPagerAdapter(FragmentManager fm, RelativeLayout rl_addNavi, int locationPosition) {
        super(fm);
    }
}
