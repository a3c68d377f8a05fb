/*
 * Reuses HomeZbjxNewsRecyclerAdapter's news rows for search results. It passes each title through
 * a search-term colouring step, adds an isHot styling mode and replaces click handling. addAll
 * clears the top flag on incoming items before the parent stores them. onClick turns the clicked
 * view into a data position by subtracting header rows when a header recycler is present, then
 * hands that position to runJump.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.List;

public class HomeSearchResultMainAdap extends HomeZbjxNewsRecyclerAdapter {

    /**
     * Set only by the constructor. When true, every bound row gets full-width, wrap-content params
     * and a light background, and every click jumps to position 0, whichever row was tapped.
     */
    private Boolean isHot = false;
    /**
     * Null until setSearchText is called, so rows bound before that pass null to the colouring
     * call.
     */
    private String mSearchText;

    public HomeSearchResultMainAdap(Activity context, Fragment fragment, RefreshRecylerView mRecycler, boolean isHot) {
        super(context, fragment, mRecycler.getRefreshableView(),false);
        this.isHot = isHot;
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the parent's bind so it acts on the title text the parent has just set.
        MyStringUtils.mateSearchTextColor(holder.titletext,mSearchText,"#1C7AEE");

        if (isHot) {
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.itemView.setBackgroundColor(Color.parseColor("#F4F9FF"));
        }

        if (holder.ic_more != null) {
            holder.ic_more.setVisibility(View.GONE);
        }
    }

    public void setSearchText(String content) {
        mSearchText = content;
    }

    @Override
    public int addAll(List<NewsItem> newsItems) {
        for (NewsItem item : newsItems) {
            // Writes "0" into the caller's own NewsItem objects before they reach the parent's
            // list.
            item.setTopFlag("0");
        }
        return super.addAll(newsItems);
    }

    public NewsItem getItem(int pos) {
        return list.get(pos);
    }
    @Override
    public void onClick(View view) {
        if (isHot) {
            runJump(0);
        }else {
            // Example: with one header row, a view at adapter position 3 maps to data position 2.
            // Any exception here ends the click with no jump.
            try {
                BaseHolder holder = null;
                int position = 0;
                if (headerRecyclerView!=null) {
                    holder = (BaseHolder) headerRecyclerView.getChildViewHolder(view);
                    position = holder.getAdapterPosition()-headerRecyclerView.getHeadersCount();
                }else{
                    holder = (BaseHolder) recyclerView.getChildViewHolder(view);
                    position = holder.getAdapterPosition();
                }
                runJump(position);
            } catch (Exception e) {
            }
        }
    }

}
