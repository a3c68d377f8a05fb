/*
 * Shows related special news in a RecyclerView. Item 0 of mList is drawn as a header and every
 * later item as content. Both holder kinds open the tapped item's detail through
 * NewsItem.jumpIntoDetail with the Activity given at construction.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class RelatedSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_HEADER = 1;   //标题
    private final int TYPE_CONTENT = 2;   //内容
    private final Activity mActivity;
    public List<NewsItem> mList;
    public RelatedSpecialAdapter(Activity mActivity, List<NewsItem> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }
    //inflate view
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns TYPE_HEADER or TYPE_CONTENT, so one of the cases always
        // assigns myHolder.
        MyHolder myHolder = null;
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = mActivity.getLayoutInflater().inflate(R.layout.item_related_special_head, parent, false);
                myHolder = new MyHolder(view);
                break;
            case TYPE_CONTENT:
                view = mActivity.getLayoutInflater().inflate(R.layout.item_related_special_content, parent, false);
                myHolder = new ContentHolder(view);
                break;
        }
        return myHolder;
    }
    //bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsItem newsItem = mList.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_HEADER:
                MyHolder myHolder = (MyHolder) holder;
                myHolder.mTvContent.setText(newsItem.getTitle());
                break;
            case TYPE_CONTENT:
                ContentHolder newsHolder = (ContentHolder) holder;
                newsHolder.mTvContent.setText(newsItem.getTitle());
                // Only the first content row, at position 1, shows tv_title. Every other content
                // row hides it, which also resets recycled holders.
                if (position == 1) {
                    newsHolder.mTvTitle.setVisibility(View.VISIBLE);
                } else {
                    newsHolder.mTvTitle.setVisibility(View.GONE);
                }
                break;
        }
    }
    //how many items
    @Override
    public int getItemCount() {
        return mList == null ? 0:mList.size();
    }
    /**
     * Appends to the shared list and redraws every row. The header stays at position 0.
     */
    public void addAll(List<NewsItem> moreNews) {
        mList.addAll(moreNews);
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_CONTENT;
        }
    }
    protected class MyHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;
        public MyHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            // The item is looked up by the holder's adapter position when it is tapped, not when
            // it was bound, so the click follows the row after list changes.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsItem newsItem = mList.get(MyHolder.this.getAdapterPosition());
                    newsItem.jumpIntoDetail(mActivity);
                }
            });
        }
    }
    /**
     * Inherits tv_content and the click handler, and adds tv_title.
     */
    private class ContentHolder extends MyHolder {
        TextView mTvTitle;
        public ContentHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
