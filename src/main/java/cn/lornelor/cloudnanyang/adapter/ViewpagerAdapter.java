/*
 * Makes a ViewPager loop over a fixed set of views by reporting Integer.MAX_VALUE pages and
 * mapping each page position back onto the list.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewpagerAdapter extends PagerAdapter {
    List<View> list;

    int currentIndex;

    public ViewpagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view ==object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (list.size()!=0){
            // With three views, position 7 maps to index 1 (7 % 3 = 1).
            currentIndex=position%list.size();
            Log.e("得到","pp"+list.size());
            // A view can have only one parent, and one view serves many positions, so it is
            // detached before being added again.
            container.removeView(list.get(currentIndex));
            container.addView(list.get(currentIndex));

            return list.get(currentIndex);
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
