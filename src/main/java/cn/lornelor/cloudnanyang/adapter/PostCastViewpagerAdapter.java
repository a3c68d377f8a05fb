/*
 * A ViewPager adapter that makes a fixed list of Views look endless. It reports Integer.MAX_VALUE
 * pages and maps each position onto the list by modulo. The same View instances are detached and
 * reattached as pages, rather than being created or destroyed.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PostCastViewpagerAdapter extends PagerAdapter {
    List<View> list ;
    /**
     * Written on each instantiateItem call; it holds the list index of the page most recently
     * instantiated.
     */
    int currentPosition ;
    public PostCastViewpagerAdapter(List<View> list) {
        this.list=list;
    }


    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //初始化一个条目
    //position 要显示条目的下标
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // An empty list makes instantiateItem return null, and nothing is added.
        if (list.size()!=0) {
            //给ViewPager添加条目
            //要显示条目View
            currentPosition = position % list.size();
            // A View can have only one parent, so it is detached from wherever it sits before
            // being added again. Otherwise addView would throw IllegalStateException.
            container.removeView(list.get(currentPosition));

            container.addView(list.get(currentPosition));
            return list.get(currentPosition);
        }
        return null;
    }

    //条目不在此处移除，由instantiateItem复用
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getCount() {
        // The very large count lets the user keep swiping in either direction without reaching an
        // end.
        return Integer.MAX_VALUE;
    }
}
