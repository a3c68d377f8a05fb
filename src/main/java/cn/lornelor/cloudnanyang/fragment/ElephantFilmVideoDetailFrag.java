/*
 * Shows the detail pane of a video album: title, episode count, heat, praise count, a horizontal
 * episode strip and a three-column grid of recommended items. onCreateView builds and wires the
 * view only once and returns the cached view on later calls; initData reads the bundle arguments,
 * drops episodes without a play URL and fills the views. The host calls getData with the current
 * item to reset and reload the praise count, the praise button state and the heat value. Share,
 * collect and praise clicks go through business helpers and report results back to the hosting
 * ElephantFilmDetailActivity. A sticky EventBus login event refreshes the praise button.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity;
import cn.lornelor.cloudnanyang.adapter.ElephantDetailFilmAdapter;
import cn.lornelor.cloudnanyang.adapter.ElephantFilmVerticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentOrDzGetNum;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ElephantFilmVideoDetailFrag extends NewsChildFragBase {
    /**
     * Cached root view, so initView, initListener and initData run only when it is still null.
     */
    private View mView;
    //收藏 分享
    private ImageView mIvShare, mScImg, mDzImg;
    //文章信息
    private TextView mTvFilmName, mTvAllFilmNums, mTvFilmPlayNums, mTvPraiseNums;
    /**
     * Separator dot that setView shows and hides together with the episode-count text.
     */
    private ImageView mDot1;
    //试看/专辑 列表--顶部
    private RecyclerView mRlvFilms;
    /**
     * Episode list from the arguments, filtered in initData; its indexes are used as adapter
     * positions in the item click handler.
     */
    private ArrayList<NewsItem> films;
    //专辑重点推荐 列表--底部
    private RecyclerView mRlvRecommendFilms;
    private ElephantFilmVerticalAdapter mRecommendFilmsAdapter;
    //Activity 当前这条信息--分享收藏点赞用的
    private NewsItem mNewsItem;
    //详情相关
    private ElephantFilmDetailActivity mActivity;
    /**
     * Set only when the ArticleDetail argument has code 0; showShare refuses to share while it is
     * null.
     */
    private ArticleDetail.ResultBean mArticleDetail;
    //谁点击打开这页面--用来分享
    private NewsItem mJumpNewsItem;
    //分享
    private HashMap<String, String> mShareInfoMap = new HashMap<>();
    private ShareSDKUtils mShareSDKUtils;
    //顶部列表布局
    private CenterLayoutManager mManager;
    //点赞数
    public int mDzNum;

    /**
     * CMS service, used by getPlayNums for the article detail request.
     */
    public SAASNetworkService mBaseNetworkService;
    public SAASNetworkService mBaseNetworkService1;
    public ElephantDetailFilmAdapter mElephantDetailFilmAdapter;
    public RelativeLayout mRlSynopsis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned again.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            // The cast requires the host to be ElephantFilmDetailActivity; any other activity
            // throws ClassCastException here.
            mActivity = (ElephantFilmDetailActivity) getActivity();
            // Registration happens only on this first-creation branch.
            EventBus.getDefault().register(this);
            mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
            mBaseNetworkService1 = SAASRetrofitFactory.createBehaviorApi();

            // attachToRoot is false because the fragment system attaches the returned view itself.
            mView = inflater.inflate(R.layout.frag_elephant_film_video_detail, container, false);
            // Order matters: initListener sets listeners on the views found here, and initData
            // writes into them through setView.
            initView(mView);
            initListener();
            initData();
        }
        return mView;
    }

    private void initView(View v) {
        //收藏 分享
        mIvShare = v.findViewById(R.id.iv_share);
        mScImg = v.findViewById(R.id.iv_collect);
        mDzImg = v.findViewById(R.id.iv_praise);
        //文章信息
        mRlSynopsis = v.findViewById(R.id.rl_synopsis);
        mTvFilmName = v.findViewById(R.id.tv_film_name);
        mTvAllFilmNums = v.findViewById(R.id.tv_all_film_nums);
        mTvFilmPlayNums = v.findViewById(R.id.tv_film_play_nums);
        mTvPraiseNums = v.findViewById(R.id.tv_praise_nums);
        mDot1 = v.findViewById(R.id.dot1);

        //Film列表
        mRlvFilms = v.findViewById(R.id.rlv_films);
        //Recommend列表
        mRlvRecommendFilms = v.findViewById(R.id.rlv_recommend_films);

        /**
         * Film列表 相关初始化
          */
        mManager = new CenterLayoutManager(getActivity());
        // Horizontal strip; moveToPosition uses this CenterLayoutManager for animated scrolling.
        mManager.setOrientation(RecyclerView.HORIZONTAL);
        mRlvFilms.setLayoutManager(mManager);

        // 设置适配器
        mElephantDetailFilmAdapter = new ElephantDetailFilmAdapter(new ArrayList<NewsItem>(), "ViewArticle");
        mRlvFilms.setAdapter(mElephantDetailFilmAdapter);

        /**
         * Recommend列表 相关初始化
          */
        // 设置适配器
        mRecommendFilmsAdapter = new ElephantFilmVerticalAdapter(new ArrayList<NewsItem>(), true);
        // Three columns, with 9dp spacing converted to pixels by the decoration.
        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 3);
        mRlvRecommendFilms.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(9)));
        mRlvRecommendFilms.setLayoutManager(mgr);
        mRlvRecommendFilms.setAdapter(mRecommendFilmsAdapter);
    }

    private void initListener() {
        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        mScImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solveSc();
            }
        });

        mDzImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                solveDz();
            }
        });

        /**
         * 点击切换到简介
         */
        mRlSynopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.showSynopsis();
            }
        });

        mTvFilmName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.showSynopsis();
            }
        });

        mElephantDetailFilmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int lastPosition) {
                // 播放视频列表当前子item，然后更改此时列表的item（SELECTED）
                for (int i = 0; i < films.size(); i++) {
                    if (lastPosition == i) {
                        if (mActivity.lastPosition != lastPosition) {
                            if (films != null && films.size() > 0) {
                                mActivity.playFilm(films.get(lastPosition), false, lastPosition);
                            }
                        }
                        films.get(i).setSelected(true);
                        mActivity.lastPosition = lastPosition;
                    } else {
                        films.get(i).setSelected(false);
                    }
                }
                // Both adapters are refreshed so the activity's full-screen list shows the same
                // selection.
                mElephantDetailFilmAdapter.notifyDataSetChanged();
                mActivity.mElephantDetailFilmFullScreenAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        //获取下方 专辑重点推荐
        getRecommendFilmsData();

        // Keys: "EXTRA" is the item that opened the page, "EXTRA_1" the ArticleDetail response,
        // and "EXTRA_2" the episode list.
        Bundle arguments = getArguments();
        if (arguments != null) {
            //谁点击打开这页面--用来分享
            mJumpNewsItem = (NewsItem) arguments.get("EXTRA");
            //文章详情
            ArticleDetail mArticleBean = (ArticleDetail) arguments.get("EXTRA_1");
            //列表
            films = (ArrayList<NewsItem>) arguments.get("EXTRA_2");

            // Code 0 is treated as success. Otherwise nothing is filled in, and mArticleDetail
            // stays null.
            if (mArticleBean != null && mArticleBean.getCode() == 0) {
                mArticleDetail = mArticleBean.getResult();

                /**
                 * 所有的数据装载完后初始化顶部列表状态
                 */
                ArrayList<NewsItem> clone = new ArrayList<>(films);
                for (int i = 0; i < clone.size(); i++) {
                    if (TextUtils.isEmpty(clone.get(i).getVideoPlayUrl())) {
                        films.remove(clone.get(i));
                    }
                }
                setView();
            }
        }
    }

    /**
     * Posts the scroll 50 ms later on a Handler bound to the calling thread's Looper. The animated
     * path uses the layout manager's smooth scroll; otherwise it jumps straight to position n.
     */
    public void moveToPosition(final int n, boolean isNeedAnim) {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNeedAnim) {
                    if (mManager != null) {
                        mManager.smoothScrollToPosition(mRlvFilms, new RecyclerView.State(), n);
                    }
                } else {
                    mRlvFilms.scrollToPosition(n);
                }
            }
        }, 50);
    }

    /**
     * Resets the praise button and count before loading, so the previous item's values are not
     * shown. The views are null-checked because this can be called before onCreateView has run. A
     * null item only clears the display and sends no requests.
     */
    public void getData(NewsItem newsItem) {
        //清空之前的
        if (mDzImg != null) {
            mDzImg.setSelected(false);
        }
        mDzNum = 0;
        if (mTvPraiseNums != null) {
            mTvPraiseNums.setText(new FormatUtils().numToHumaniy(mDzNum) + "人点赞");
        }

        mNewsItem = newsItem;
        if (newsItem != null) {
            //点赞数
            getPraiseNums();
            //播放数
            getPlayNums();
        }
    }

    /**
     * 设置点赞按钮状态
     */
    private void getDumpInfo() {
        // The state callback delivers three flags; only the first one is applied, to the praise
        // button.
        new BusinessState().getWzState(getActivity(), mNewsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean b, boolean b1, boolean b2) {
                mDzImg.setSelected(b);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 获取文章详情播放数
     */
    private void getPlayNums() {
        // Fetches the article detail only for its click count, which is shown as the heat value in
        // humanised form.
        retrofit2.Call<BaseEntity<ArticleDetail.ResultBean>> articleDetail = mBaseNetworkService.getArticleDetail(mNewsItem.getId(), "v3");
        articleDetail.enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
                super.onSuccess(response);
                if (response != null && response.getResult() != null) {
                    mTvFilmPlayNums.setText("热度" + new FormatUtils().numToHumaniy(response.getResult().getClickNum()));
                }
            }

            @Override
            public void onFail(String exception) {
                super.onFail(exception);
            }
        });
    }

    /**
     * 获取文章详情点赞数
     */
    private void getPraiseNums() {
        // getDumpInfo is started right after this request is sent, so the count and the button
        // state load at the same time and may arrive in either order.
        new CommentOrDzGetNum()
                .getDzNum(getActivity(), mNewsItem.getId())
                .setOnCommentOrDzGetNumListener(new CommentOrDzGetNum.OnCommentOrDzGetNumListener() {

                    @Override
                    public void onSuccess(int i) {
                        mDzNum = i;
                        mTvPraiseNums.setText(new FormatUtils().numToHumaniy(mDzNum) + "人点赞");
                    }

                    @Override
                    public void onFail(retrofit2.Call<BaseEntity> request, Throwable t) {

                    }
                });

        getDumpInfo();
    }

    /**
     * 获取 专辑重点推荐数据
     */
    private void getRecommendFilmsData() {
        SAASNetworkService cmsApi = SAASRetrofitFactory.createCmsApi();

        // Requests the first page of six items for one fixed channel and tenant, which fills two
        // rows of the three-column grid.
        Map<String, String> map = new HashMap<>();
        map.put("channelId", "1362576137305329664");
        map.put("pageNo", "1");
        map.put("pageSize", "6");
        map.put("tenantId", "151");
        // Appending "" turns the analytics distinct id into a string for the query map.
        map.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        map.put("version", "v3");
        retrofit2.Call<BaseEntity<ArticleBean>> call = cmsApi.getSaaSArticles(map);

        call.enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);

                if (response != null && response.getCode() == 0) {

                    ArticleBean bean = response.getResult();
                    if (bean != null) {
                        List<NewsItem> content = bean.getContent();
                        if (content != null && content.size() > 0) {
                            // addData appends without clearing; this runs once per view creation,
                            // from initData.
                            mRecommendFilmsAdapter.addData(content);
                        }
                    }
                }
            }

            @Override
            public void onFail(String exception) {
                super.onFail(exception);
            }
        });
    }

    private void setView() {
        mTvFilmName.setText(mArticleDetail.getArticleTitle());

        //ExtFieldsList	array	扩展信息
        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = mArticleDetail.getExtFieldsList();
        if (extFieldsList != null) {
            for (NewsItem.ExtFieldsListBean bean : extFieldsList) {
                // Only the extension field labelled "剧集" controls the episode-count text. It is
                // shown only when its value is non-empty and more than one playable episode
                // remains; with value "12" and one episode, the text and the dot are hidden.
                if ("剧集".equals(bean.getLabel())) {
                    if (!TextUtils.isEmpty(bean.getFieldValue()) && films != null && films.size() > 1) {
                        mTvAllFilmNums.setText(bean.getFieldValue());
                        mDot1.setVisibility(View.VISIBLE);
                        mTvAllFilmNums.setVisibility(View.VISIBLE);
                    } else {
                        mDot1.setVisibility(View.GONE);
                        mTvAllFilmNums.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The episodes are added after filtering, so adapter positions match indexes in films.
        if (films != null && films.size() > 0) {
            mElephantDetailFilmAdapter.addData(films);
        }
    }

    /**
     * Updates the count locally instead of reloading it: with a count of 5, passing true shows 6
     * and passing false shows 4.
     */
    public void setDzSelected(boolean b) {
        mDzImg.setSelected(b);

        if (b) {
            mDzNum++;
            mTvPraiseNums.setText(new FormatUtils().numToHumaniy(mDzNum) + "人点赞");
        } else {
            mDzNum--;
            mTvPraiseNums.setText(new FormatUtils().numToHumaniy(mDzNum) + "人点赞");
        }
    }

    /**
     * 点赞
     */
    private void solveDz() {
        // Passes the button's current state so the helper knows whether to praise or withdraw. In
        // onSuccess the button has not yet changed, so a selected button means the withdrawal
        // succeeded. The new state is applied through the activity, not set on the button here.
        new DzAction().dzWz(getActivity(), mNewsItem.getId(), mDzImg.isSelected(), mNewsItem.getFixOn(), mNewsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int i) {
                if (mDzImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消点赞");
                    mActivity.setDzSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("点赞成功");
                    mActivity.setDzSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sets only the button state; no collect count is kept.
     */
    public void setScSelected(boolean b) {
        mScImg.setSelected(b);
    }

    /**
     * 收藏
     */
    private void solveSc() {
        // Same pattern as solveDz: the pre-change selected state decides between the "cancelled"
        // and "collected" toasts, and the new state is sent to the activity.
        new SCAction().SCWz(getActivity(), mNewsItem, mScImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String s) {
                if (mScImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消收藏");
                    mActivity.setScSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("收藏成功");
                    mActivity.setScSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 点击分享
     */
    private void showShare() {
        // Sharing needs both the loaded article detail and the item that opened the page; without
        // either, the no-share toast is shown.
        if (mArticleDetail != null && mJumpNewsItem != null) {
            NewsItem mItem = new NewsItem();
            mItem.set(mArticleDetail);
            //分享禁用标识符
            if (mItem.getDisableShareFlag() == 1) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                return;
            } else if ("true".equals(mItem.getExtField("禁用分享"))) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                return;
            }

            // The share helper is created on the first share and reused afterwards.
            if (mShareSDKUtils == null) {
                mShareSDKUtils = new ShareSDKUtils(getActivity());
                mShareSDKUtils.setHashMap(mShareInfoMap);
            }
            mShareInfoMap.put("share_id", mArticleDetail.getArticleId());
            mShareInfoMap.put("share_url", mArticleDetail.getVisitUrl());
            mShareInfoMap.put("share_title", mJumpNewsItem.getTitle());

            // The share text falls back from the summary, to the origin, to a fixed default text.
            if (!TextUtils.isEmpty(mJumpNewsItem.getSummary())) {
                mShareInfoMap.put("share_context", mJumpNewsItem.getSummary());
            } else {
                if (!TextUtils.isEmpty(mJumpNewsItem.getOrigin())) {
                    mShareInfoMap.put("share_context", mJumpNewsItem.getOrigin());
                } else {
                    mShareInfoMap.put("share_context", "南阳新闻");
                }
            }
            mShareInfoMap.put("share_imageurl", mJumpNewsItem.getDefaultCoverImg());

            mShareSDKUtils.showPop();
        } else {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
        }
    }

    /**
     * Because the subscription is sticky, the last posted login event is also delivered when the
     * fragment registers, on the main thread. Only "yes" triggers a refresh of the praise button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin event) {
        String login = event.getIsLogind();
        if ("yes".equals(login)) {
            getDumpInfo();
        }
    }

    /**
     * 隐藏分享PopWindow
     */
    public void hidePop() {
        // Hides the share popup only when one exists and is showing.
        if (mShareSDKUtils != null && mShareSDKUtils.isShowing()) {
            mShareSDKUtils.hidePop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
