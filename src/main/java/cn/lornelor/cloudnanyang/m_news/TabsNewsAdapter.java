/*
 * Shows tagged article sections in one flat list. For every tag there is a title row, that tag's
 * articles and a clickable footer row that loads further pages. refreshAll rebuilds the list from
 * the tag beans and stamps each row with its tag index. getItemViewType and onCreateViewHolder
 * turn the marker rows into header and footer holders and pass every other row to the parent
 * adapter. A footer click goes through onClick to loadMore, which asks for the next page for that
 * tag, inserts the result just above the footer through addTabNews, then updates or removes the
 * footer.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineQuestionFocusActivity2;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewClickable;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Footer rows carry a load state: 0 while a request runs and 1 when more may remain. Any other
 * value shows no more data; 2 is set when a page comes back empty.
 */
public class TabsNewsAdapter extends MultipleNewsRecyclerAdapter implements View.OnClickListener {
    private Activity activity;
    private String articleId;
    private String referArticleId;
    /**
     * Returned by getItemViewType for the marker rows; every other type comes from the parent
     * adapter.
     */
    final int TYPE_HEADER = 10000;
    final int TYPE_FOOTER = 10001;
    /**
     * The tag beans from the last refreshAll with a non-null list. Each bean's article list is
     * kept in step with the rows shown, so its size tells addTabNews where the tag's rows end.
     */
    List<SpecialDTOBean.ListBean> tagListBean;
    LayoutInflater layoutInflater;
    SAASNetworkService saasNetworkService;
    /**
     * Scratch buffer reused by addTabNews and cleared on each call.
     */
    private List<NewsItem> datas = new ArrayList<>();
    /**
     * Maps a tag index to the next page number to request; a missing key means page 1.
     */
    private Map<Integer, Integer> pageNoMap = new HashMap<>();

    public Map<Integer, Integer> getPageNoMap() {
        return pageNoMap;
    }

    public TabsNewsAdapter(Activity activity, HeaderRecyclerView mHeaderRecyclerView) {
        super(activity, mHeaderRecyclerView);
        this.activity = activity;
        layoutInflater = activity.getLayoutInflater();
    }



    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder;
        if (viewType == TYPE_HEADER) {
            View headerview = layoutInflater.inflate(R.layout.questionfocus_news_header, parent, false);
            holder = new HeaderHolder(headerview);
        } else if (viewType == TYPE_FOOTER) {
            // The footer is built in code rather than inflated, so it needs explicit layout params
            // to fill the row width; its clicks come back to this adapter's onClick.
            FooterLoadViewClickable footerView = new FooterLoadViewClickable(activity);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(layoutParams);
            footerView.setOnClickListener(this);
            holder = new FooterHolder(footerView);
        } else {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        LogUtils.i("jfdksjaflda", "onBindViewHolder==" + position);
        // Marker rows are ordinary NewsItems in the shared list, so the same position indexes all
        // three row kinds.
        NewsItem newsItem = list.get(position);
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.nametext.setText(newsItem.getTitle());
        } else if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            // Stores the holder on the view so onClick can find the tapped footer and its current
            // adapter position.
            footerHolder.footerView.setTag(R.id.loadmoreview, footerHolder);
            // State 1 shows the load-more prompt, 0 the loading indicator, and anything else the
            // no-more-data text.
            if (newsItem.getState() == 1) {
                footerHolder.footerView.setMoreDataRemain();
            } else if (newsItem.getState() == 0) {
                footerHolder.footerView.setLoading();
            } else {
                footerHolder.footerView.setNoDataMore();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }

    }


    @Override
    public int getItemViewType(int position) {
        NewsItem newsItem = list.get(position);
        String newsItemArticleShowStyle = newsItem.getArticleShowStyle();
        // The show style set by the NewsItem constructor in refreshAll marks the synthetic rows;
        // real articles keep the parent's view type.
        if ("headerStyle".equals(newsItemArticleShowStyle)) {
            return TYPE_HEADER;
        } else if ("footerStyle".equals(newsItemArticleShowStyle)) {
            return TYPE_FOOTER;
        } else {
            return super.getItemViewType(position);
        }
    }


    // 整体刷新
    public void refreshAll(NewsItem curItem, List<SpecialDTOBean.ListBean> tagListBean) {
        // Page counters and article ids are reset even when the tag list is null, and in that case
        // the current rows stay as they are. This method does not notify the adapter of any
        // change.
        pageNoMap.clear();
        articleId = curItem.getId();
        referArticleId = curItem.getReferArticleId();
        if (tagListBean == null) {
            return;
        }
        this.tagListBean = tagListBean;
        list.clear();
        int size = this.tagListBean.size();
        for (int i = 0; i < size; i++) {
            SpecialDTOBean.ListBean listBean = this.tagListBean.get(i);
            // A missing article list is replaced by an empty one stored back on the bean, so
            // addTabNews can later read its size and append to it.
            List<NewsItem> datas = listBean.getArticleDTOList();
            if (datas == null) {
                datas = new ArrayList<>();
                listBean.setArticleDTOList(datas);
            }
            for (NewsItem news : datas) {
                news.setTabIndex(i); //赋值tabIndex
            }
            // Rows for each tag go in the order header, articles, footer, and
            // getCurTabStartPosition relies on the header being the first row with that tab index.
            // Example: two tags with 2 and 0 articles give header0, a, b, footer0, header1,
            // footer1.
            NewsItem headNews = new NewsItem("headerStyle");
            headNews.setId("headerStyle" + i);
            headNews.setTitle(listBean.getTag());
            headNews.setTabIndex(i);
            list.add(headNews);
            list.addAll(datas);

            NewsItem footNews = new NewsItem("footerStyle");
            footNews.setId("footerStyle" + i);
            footNews.setTabIndex(i);
            list.add(footNews);
        }
    }


    @Override
    public void onClick(View v) {
        // Footer clicks are told apart by view id, and the holder is read back from the tag set in
        // onBindViewHolder.
        if (v.getId() == R.id.loadmoreview) {
            loadMore((FooterHolder) v.getTag(R.id.loadmoreview));
        } else {
            super.onClick(v);
        }
    }


    public void loadMore(final FooterHolder footerHolder) {
        int adapterPosition = footerHolder.getAdapterPosition();
        //adapterPosition须减去头部数量
        adapterPosition -= headerRecyclerView.getHeadersCount();
        // This row is the footer itself; its state also acts as the lock against a second request
        // while one is running.
        NewsItem newsItem = list.get(adapterPosition);
        if (newsItem.getState() == 0) {
            return;
        }
        int tabIndex = newsItem.getTabIndex();
        //加载数据
        SpecialDTOBean.ListBean curTabItem = tagListBean.get(tabIndex);
        // Marked as loading before the request, so repeated clicks return early at the check
        // above.
        newsItem.setState(0);
        footerHolder.footerView.setLoading();
        if (saasNetworkService == null) {
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
        }

        String requestArticleId;
        // The refer article id is used when present, otherwise the current article id.
        if (TextUtils.isEmpty(referArticleId)) {
            requestArticleId = articleId;
        } else {
            requestArticleId = referArticleId;
        }
        int pageno;
        // For a tab with no entry, get returns null and unboxing it throws, so the catch seeds the
        // map with page 1. This also lets the increment in onSuccess read a value.
        try {
            pageno = pageNoMap.get(tabIndex);
        } catch (Exception e) {
            pageNoMap.put(tabIndex, 1);
            pageno = 1;
        }

        Call<BaseEntity<List<NewsItem>>> tagPage;
        // The activity's type alone picks which of the two endpoints is called; both ask for 10
        // items per page.
        if (activity instanceof ExaMineQuestionFocusActivity2) {
            tagPage = saasNetworkService.getNewTagPage(requestArticleId, curTabItem.getTag(), pageno, 10);
        } else {
            tagPage = saasNetworkService.getTagPage(requestArticleId, curTabItem.getTag(), pageno, 10);
        }
        tagPage.enqueue(new MyBaseCallback<BaseEntity<List<NewsItem>>>(activity) {
            @Override
            public void onSuccess(BaseEntity<List<NewsItem>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                try {
                    List<NewsItem> listNews = listBaseEntity.getResult();
                    if (listNews == null || listNews.isEmpty()) {
                        //加载完毕
                        newsItem.setState(2);
                    } else {
                        // addTabNews returns the list index where the new rows begin, which is the
                        // footer's old place; the footer moves down by the batch size.
                        int start = addTabNews(tabIndex, listNews);
                        notifyItemRangeInserted(start, listNews.size());
                        //加载数据后重置状态
                        newsItem.setState(1);
                        // The counter advances only after a non-empty page, so a failed request
                        // leaves the same page to be asked for again.
                        pageNoMap.put(tabIndex, pageNoMap.get(tabIndex) + 1);
                    }
                    notifyFooterChange(newsItem);
                } catch (Exception e) {
                    //加载有异常时也重置，不影响用户再次刷新
                    newsItem.setState(1);
                    notifyFooterChange(newsItem);
                }

            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
                //加载有异常时也重置，不影响用户再次刷新
                newsItem.setState(1);
                notifyFooterChange(newsItem);
            }
        });
    }

    private void notifyFooterChange(NewsItem newsItem) {
        // The footer is looked up by object rather than by a stored position because insertions
        // above it shift its index. A result of -1 means it is no longer in the list, and nothing
        // is notified.
        int indexOf = list.indexOf(newsItem);
        if (indexOf != -1) {
            if (newsItem.getState() != 2) {
                //数据变化需要回调
                notifyItemChanged(indexOf);
            } else {
                //加载完毕时移除底部项
                list.remove(indexOf);
                notifyItemRemoved(indexOf);
            }
        }
    }

    public int addTabNews(int tabIndex, List<NewsItem> datas) {
        // Each new item gets the tab index and the current article id before it is inserted.
        this.datas.clear();
        for (NewsItem item : datas) {
            item.setTabIndex(tabIndex);
            item.setQFID(articleId);
            this.datas.add(item);
        }
        // Read before the batch is appended below. Example: tab 1's header at 5 with 3 articles
        // gives 5 + 1 + 3 = 9, which is the footer's position, so the rows go just above it.
        int index = tagListBean.get(tabIndex).getArticleDTOList().size();
        int curTabStartPosition = getCurTabStartPosition(tabIndex);
        int youxiao = curTabStartPosition + 1/*从主题后开始插入*/ + index/*新闻自己最后位置*/;
        this.list.addAll(youxiao, datas);
        // Appending to the bean's list as well keeps its size equal to the tab's article rows for
        // the next insertion.
        tagListBean.get(tabIndex).getArticleDTOList().addAll(this.datas);
        return youxiao;
    }

    public int getCurNewsTabIndex(int position) {
        // Returns -1 for positions outside the list instead of throwing.
        if (position < 0 || position >= list.size())
            return -1;
        NewsItem newsItem = this.list.get(position);
        return newsItem.getTabIndex();
    }

    public int getCurTabStartPosition(int tabIndex) {
        // Linear scan that returns the first row with this tab index, which is the tag's header
        // after refreshAll; -1 when no row has it.
        for (int i = 0; i < list.size(); i++) {
            NewsItem newsItem = list.get(i);
            if (newsItem.getTabIndex() == tabIndex) {
                return i;
            }
        }
        return -1;
    }


    class HeaderHolder extends BaseHolder {
        TextView nametext;

        public HeaderHolder(View itemView) {
            super(itemView);
            nametext = (TextView) itemView.findViewById(R.id.nametext);
        }
    }

    /**
     * The holder's view is the footer widget itself, created in onCreateViewHolder.
     */
    class FooterHolder extends BaseHolder {
        FooterLoadViewClickable footerView;

        public FooterHolder(View itemView) {
            super(itemView);
            footerView = (FooterLoadViewClickable) itemView;
        }
    }
}
