/*
 * Reuses the news list fragment for one home column and adds a refresh method that triggers
 * pull-to-refresh on its list.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.view.View;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

/**
 * 首页“2023yc”栏目：普通新闻列表（NewsMultiTypeFrag），再次点击栏目时下拉刷新
 */
public class YCFragment extends NewsMultiTypeFrag {

    public void refresh() {
        View view = getView();
        // getView is null before the view exists or after it is destroyed, so refresh does nothing
        // then.
        if (view != null) {
            RefreshRecylerView list = view.findViewById(R.id.pullrefreshList);
            if (list != null) {
                list.setRefreshing();
            }
        }
    }
}
