/*
 * Adapter for stored news-search history. The constructor loads entries from the local database
 * once, and getView shows each entry's search text in an item_flowtagtext view. The isShowMore
 * flag switches between a collapsed list of at most 10 entries and the full list. Later data
 * changes go through getmList or setmList, not a reload.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.model.local.DbManager;
import cn.lornelor.cloudnanyang.model.local.SearchHis;

import java.util.ArrayList;
import java.util.List;

public class TagSearchHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchHis> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private int layoutId = R.layout.item_flowtagtext;

    public boolean isShowMore() {
        return isShowMore;
    }

    /**
     * Changing the flag does not redraw by itself; notifyDataSetChanged must follow for the new
     * count to take effect.
     */
    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Defaults to false, so a new adapter starts collapsed.
     */
    private boolean isShowMore;

    public TagSearchHistoryAdapter(Context context) {
        this.mContext = context;

        this.inflater = LayoutInflater.from(context);
        // The history is read synchronously on the calling thread.
        List<SearchHis> searchHis = DbManager.getInstance(mContext).getSearchHisDao().getSearchHistory(SearchActivity.TYPE_NEWS_SEARCH);
        mList.addAll(searchHis);
    }

    @Override
    public int getCount() {
        if (isShowMore) {
            return mList.size();
        }
        // Collapsed mode caps the count: 14 stored entries show as 10, and 6 show as 6. With
        // isShowMore set, all 14 show.
        return mList.size() > 10 ? 10 : mList.size();
    }

    @Override
    public SearchHis getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so layout_ attributes on the item's root view are not
            // applied.
            convertView = inflater.inflate(layoutId, null);
            holder = new ViewHolder();
            holder.tagtext = (TextView) convertView.findViewById(R.id.tagtext);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchHis bean = getItem(position);
        holder.tagtext.setText(bean.getSearchItem());
        return convertView;
    }

    /**
     * Returns the live backing list, so edits made through it change what the adapter shows.
     */
    public List<SearchHis> getmList() {
        return mList;
    }

    /**
     * Replaces the list reference and drops the one loaded in the constructor. A null list would
     * make getCount throw.
     */
    public void setmList(List<SearchHis> mList) {
        this.mList = mList;
    }

    static class ViewHolder {
        TextView tagtext;
    }

}
