/*
 * Empty abstract base that ties news list adapters to BaseAdapter.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.widget.BaseAdapter;

public abstract class NewsListAdapter extends BaseAdapter {
}
