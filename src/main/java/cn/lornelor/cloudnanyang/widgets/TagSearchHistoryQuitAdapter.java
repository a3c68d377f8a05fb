/*
 * Same collapsed-or-full history tag adapter as TagSearchHistoryAdapter, but it starts empty and
 * loads nothing itself. Content can only be supplied through the live list that getmList returns,
 * followed by notifyDataSetChanged.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.local.SearchHis;

import java.util.ArrayList;
import java.util.List;

public class TagSearchHistoryQuitAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchHis> mList;
    private LayoutInflater inflater;
    private int layoutId = R.layout.item_flowtagtext;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    private boolean isShowMore;

    public TagSearchHistoryQuitAdapter(Context context) {
        this.mContext = context;

        this.inflater = LayoutInflater.from(context);
        // Starts empty, so getCount is 0 until entries are added to this list.
        mList = new ArrayList<>();

    }

    @Override
    public int getCount() {
        if (isShowMore) {
            return mList.size();
        }
        // Shows at most 10 entries unless isShowMore is set. For example, 25 entries count as 10
        // collapsed and 25 expanded.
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
     * This is the backing list itself, the only way to put entries into this adapter.
     */
    public List<SearchHis> getmList() {
        return mList;
    }


    static class ViewHolder {
        TextView tagtext;
    }

}
