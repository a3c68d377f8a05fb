/*
 * Turns a fixed list of ready-made views into ViewPager pages, using each view itself as its page
 * key. instantiateItem attaches the view at a position and returns it, isViewFromObject matches by
 * identity, and destroyItem detaches the same view.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {


    /**
     * Kept by reference; the page count follows this list's size.
     */
    List<View> list;

    public ImageViewPagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
