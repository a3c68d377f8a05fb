/*
 * Shows the articles of one subject as a list under a header holding the subject summary, and
 * plays the tapped article's video in the host activity's player. initView builds the list, header
 * and listeners, then calls getData, which fills the first page and stores the tag that
 * getNextData needs for load-more. The click handler and the lifecycle methods share playNewsItem:
 * a tap starts the view-video timer for that item, onStart restarts it and onPause stops it.
 * isFirstPlay and lastPosition carry state from one tap to the next.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ClassQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassSubjectFragment extends ClassBaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ClassQuickAdapter.SubjectAdapter adapter;
    /**
     * Starts null and is set only by getData; load-more calls getNextData only when
     * MyStringUtils.isString accepts it.
     */
    private String tag;
    /**
     * The first tap starts playback through startPlayLogicWifi; each later tap hides mLlNet and
     * calls startPlayLogic instead.
     */
    private boolean isFirstPlay = true;
    private NewsItem playNewsItem;
    /**
     * Starts at -1, so the first tap never matches; tapping the row that was last tapped again
     * does nothing.
     */
    private int lastPosition = -1;

    @Override
    public void initView() {
        RecyclerView view = (RecyclerView) this.view.findViewById(R.id.rcy_cha_likes);
        swipeRefreshLayout = (SwipeRefreshLayout) this.view.findViewById(R.id.swp_cha_likes);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClassQuickAdapter.SubjectAdapter(new ArrayList<NewsItem>());

        View headView = getLayoutInflater().inflate(R.layout.head_class_subject, null);
        TextView viewById = (TextView) headView.findViewById(R.id.descriptext);
        // Reads activity.newsItem, so the host activity must have set it before initView runs.
        viewById.setText(activity.newsItem.getSummary());
        adapter.addHeaderView(headView);
        view.setAdapter(adapter);
        //精品课堂的点击事件
        TextView tvFineClass = headView.findViewById(R.id.tv_more_fine_class);
        tvFineClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    Intent mIntent = new Intent(getActivity(), HomeActivity.class);
                    mIntent.putExtra("JumpToFineClass", true);
                    startActivity(mIntent);
                    getActivity().finish();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skipping a repeat tap keeps the current video from being set up and restarted.
                if (lastPosition == position) {
                    return;
                }
                NewsItem item = ClassSubjectFragment.this.adapter.getData().get(position);
                playNewsItem = item;
                if (playNewsItem != null) {
                    // Restarts the view-video timer with the newly tapped item's id.
                    IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
                }
                String videoUrl = item.getVideoPlayUrl();
                activity.setCommentNewsItem(item);
                if (!TextUtils.isEmpty(videoUrl)) {
                    // The playback URL is passed through VideoUtils.getP2pUrl before the player is
                    // set up.
                    activity.mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
                    if (isFirstPlay) {
                        activity.mMyYSNYVideo.startPlayLogicWifi();
                    } else {
                        activity.mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                        activity.mMyYSNYVideo.startPlayLogic();
                    }
                    // While the player reports it is sending to a TV, the new source is sent there
                    // too.
                    if (activity.mMyYSNYVideo.isSendTv()) {
                        activity.mMyYSNYVideo.sendTv();
                    }
                    // Marks the tapped row as the playing one, then redraws the whole list so the
                    // previous mark is cleared.
                    ClassSubjectFragment.this.adapter.setIndex(position);
                    ClassSubjectFragment.this.adapter.notifyDataSetChanged();
                } else {
                    // With no video URL the player is set up with the literal string "null" and
                    // started, so it moves away from the previous source.
                    activity.mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                    activity.mMyYSNYVideo.setUp("null", false, "");
                    activity.mMyYSNYVideo.startPlayLogic();
                }

                activity.bottomcontainner.setVisibility(View.VISIBLE);
                isFirstPlay = false;
                // Stored even when the item had no URL, so that row also ignores a second tap.
                lastPosition = position;
            }
        });
        
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (MyStringUtils.isString(tag)) {
                    getNextData();
                }
            }
        }, view);
        // Loads the first page as soon as the views are ready, without a pull-to-refresh gesture.
        getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes counting for the last item played when the fragment becomes visible again.
        if (playNewsItem != null) {
            IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_class_subject;
    }

    @Override
    public void initViewAfter() {

    }

    private void getData() {
        // The articles sit in the first entry of the special list. A missing level throws, and the
        // catch below reports the load as failed.
        mBaseNetworkService.getArticleDetail(activity.newsItem.getId(), "v3").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> data) {
                super.onSuccess(data);
                swipeRefreshLayout.setRefreshing(false);
                try {
                    adapter.setNewData(data.getResult().getSpecialDTO().getList().get(0).getArticleDTOList());
                    // Fewer than 10 articles means there is nothing more to fetch. For example, 7
                    // items calls loadMoreEnd, while 10 or more calls loadMoreComplete so
                    // scrolling can request more.
                    if (data.getResult().getSpecialDTO().getList().get(0).getArticleDTOList().size() < 10) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } catch (Exception e) {
                    adapter.loadMoreFail();
                }
                // Kept in its own try so the tag is still read when only the article list handling
                // failed. If the lookup throws, tag keeps its earlier value.
                try {
                    tag = data.getResult().getSpecialDTO().getList().get(0).getTag();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(String msg) {
                // The refresh spinner is stopped on failure as well as on success.
                swipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }
        });
    }

    private void getNextData() {
        // Requests page 1 with size 1000 and appends the result, then always ends load-more. The
        // remaining items arrive in a single request.
        mBaseNetworkService.getTagPage(activity.newsItem.getId(), tag, 1, 1000).enqueue(new MyBaseCallback<BaseEntity<List<NewsItem>>>(activity) {
            @Override
            public void onSuccess(BaseEntity<List<NewsItem>> data) {
                super.onSuccess(data);
                try {
                    adapter.addData(data.getResult());
                    adapter.loadMoreEnd();
                } catch (Exception e) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String msg) {
                adapter.loadMoreFail();
            }
        });
    }

}
