/*
 * Search results list built on the shared multi-layout news adapter, adding keyword highlighting
 * on titles. Every item passed to addAll has its top flag set to "0" before the parent stores it.
 * The parent's view type for each item selects a layout and holder class here. On bind, the parent
 * fills the holder first, then the keyword from setKeyword recolors the title text the parent just
 * set. The keyword starts as an empty string and is applied only when MyStringUtils.isString
 * accepts it.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import java.util.List;

public class SearchAdapter extends MultipleNewsRecyclerAdapter {
    /**
     * Read only at bind time, so a new keyword affects only rows bound after setKeyword is called.
     */
    String searchText = "";

    public SearchAdapter(Activity activity, HeaderRecyclerView headerRecyclerView) {
        super(activity, headerRecyclerView);
    }

    public String getKeyword() {
        return searchText;
    }

    public void setKeyword(String keyword) {
        this.searchText = keyword;
    }

    @Override
    public int addAll(List<NewsItem> newsItems) {
        // The items are changed in place, so the caller's NewsItem objects also keep topFlag "0"
        // afterwards.
        for (NewsItem datum : newsItems) {
            datum.setTopFlag("0");
        }
        // Returns whatever the parent's addAll returns for the modified items.
        return super.addAll(newsItems);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseHolder mBaseHolder = null;
        View view = null;
        // View types 5 and 8 share the video layout and holder, and 2 and 7 share the
        // one-image-right layout; the parent must only produce the listed types, since any other
        // value leaves mBaseHolder unset.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.multi_news_onlytext, viewGroup, false);
                mBaseHolder = new BaseHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.multi_news_onlyimgs, viewGroup, false);
                mBaseHolder = new OnlyImgsHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.multi_news_1imgright, viewGroup, false);
                mBaseHolder = new ImgRightHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.multi_news_1imgcenter, viewGroup, false);
                mBaseHolder = new ImgCenterHolder(view);
                break;
            case 4:
                view = inflater.inflate(R.layout.multi_news_3imgcenter, viewGroup, false);
                mBaseHolder = new ThreeImgHolder(view);
                break;
            case 5:
                view = inflater.inflate(R.layout.multi_news_video, viewGroup, false);
                mBaseHolder = new VideoImgHolder(view);
                break;
            case 8:
                view = inflater.inflate(R.layout.multi_news_video, viewGroup, false);
                mBaseHolder = new VideoImgHolder(view);
                break;
            case 6:
                view = inflater.inflate(R.layout.multi_news_recommend, viewGroup, false);
                mBaseHolder = new RecommendHolder(view);
                break;
            case 7:
                view = inflater.inflate(R.layout.multi_news_1imgright, viewGroup, false);
                mBaseHolder = new ImgRightHolder(view);
                break;
            case 9:
                view = inflater.inflate(R.layout.item_my_advert, viewGroup, false);
                mBaseHolder = new MyAdvertHolder(view);
                break;
            case 10:
                view = inflater.inflate(R.layout.item_other_advert, viewGroup, false);
                mBaseHolder = new OtherAdvertHolder(view);
                break;
            case 12:
                view = inflater.inflate(R.layout.multi_news_1img_flat, viewGroup, false);
                mBaseHolder = new ImgFlatHolder(view);
                break;
        }
        return mBaseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The parent sets the title text first; the highlighting below reads that text back from
        // the view, so it has to run after this call.
        super.onBindViewHolder(holder, position);
        if (MyStringUtils.isString(searchText)) {
            CharSequence titletext = holder.titletext.getText();
            // An exact match colors the whole title. Otherwise, each occurrence is colored through
            // a span built by MyStringUtils.setTextColor. For keyword "rain", a title "rain" is
            // recolored whole and "heavy rain today" gets a span. Both checks are case-sensitive.
            if (titletext.toString().equals(searchText)) {
                holder.titletext.setTextColor(Color.parseColor("#0281CB"));
            } else {
                // A title that does not contain the keyword keeps the text the parent bound.
                if (titletext.toString().indexOf(searchText) != -1) {
                    SpannableStringBuilder mSpannableString = MyStringUtils.setTextColor(titletext.toString(), searchText, Color.parseColor("#0281CB"));
                    holder.titletext.setText(mSpannableString);
                }
            }
        }
    }

    /**
     * Reads the parent's list directly; the position must be within its current size.
     */
    public NewsItem getItem(int position) {
        return list.get(position);
    }
}
