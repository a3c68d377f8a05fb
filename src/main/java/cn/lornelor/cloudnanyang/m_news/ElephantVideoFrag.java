/*
 * Shows one channel of video news as a pull-to-refresh vertical list with two header views on top:
 * one featured item and a horizontally scrolling strip. Pulling down resets the page counter to 1
 * and requests both the paged list and the strip. Pulling up requests the next page. On page 1 the
 * first returned item is split off into the featured header, and an advert row may be inserted.
 * Favourite state is shared through Constant.scStates, which solveSc writes and the header reads
 * when it binds. EventBus events trigger redraws; registration happens in onCreateView and ends in
 * onDestroyView.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HorizontalElephantVideoActivity;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ScInfoBean;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大象视频的首页 的新闻频道 新闻碎片
 */

public class ElephantVideoFrag extends NewsChildFragBase {
    /**
     * Root view kept across onCreateView calls, so the list, headers and adapters are built once;
     * on later calls it is only detached from its old parent.
     */
    private View view;
    /**
     * Channel read from the "EXTRA" argument on every onCreateView; its id is the channelId of
     * both article requests.
     */
    private Channel.ResultBean.ValueBean extra;
    private RefreshRecylerView mRefreshRecylerView;
    /**
     * Adapter of the main vertical list; it also holds both header views, in the order they were
     * added.
     */
    private ElephantVideoAdapter.HorizontalImgAdapter mElephantVideoMainAdapter;
    private ElephantVideoAdapter.VerticalImgAdapter mElephantVideoMoudle2Adapter;
    private LoadingDialog mLoadingDialog;
    /**
     * Page to request next for the main list; reset to 1 on pull-down and advanced only after a
     * page that returned items.
     */
    private int mCurPage = 1;
    private static BaseNetworkService mBaseNetworkService;
    private ImageView mImg;
    private TextView mTvOrigin;
    private TextView mTvTime;
    private TextView mTvTitle;
    private ImageView mIvCollection;
    public RelativeLayout mRlRoot;
    /**
     * First item of page 1, shown in the featured header instead of as a list row; the header
     * click listeners read this field when clicked, not when set.
     */
    private NewsItem mTopItem;
    /**
     * Static, so every instance shares it: true after addAdvert inserts a row; false when ads are
     * off, the list is empty, or the local advert lacks an image or a title.
     */
    public static boolean mIsShowAdvert;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // First creation only: inflate, replace the shared follow (gzStates) and favourite
            // (scStates) maps with empty ones so items fall back to their own flags, then build
            // the list and headers.
            view = inflater.inflate(R.layout.frag_elephant_video, null);

            // 初始化数据
            Constant.gzStates = new HashMap<>();
            Constant.scStates = new HashMap<>();

            // Order matters: initMainView creates the main adapter that both header initialisers
            // add to, so the featured header sits above the strip.
            initMainView();
            initRlvMoudle1();
            initRlvMoudle2();
        }

        if (getActivity() instanceof HomeActivity) {
            // Inside HomeActivity the content is pushed down by the status bar height plus 78dp.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        // Registered on each view creation and unregistered in onDestroyView, so registrations
        // stay paired.
        EventBus.getDefault().register(this);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
        if (mRefreshRecylerView != null) {
            // Posted to the view's queue rather than called directly during onCreateView; if
            // initMainView has not run, mRefreshRecylerView is null and nothing is posted.
            mRefreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    @Subscribe
    public void onGetGzInfo(GzInfoBean gzInfoBean) {
        // The event payload is not read; both lists simply redraw every row.
        mElephantVideoMainAdapter.notifyDataSetChanged();
        mElephantVideoMoudle2Adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onGetScInfo(ScInfoBean scInfoBean) {
        // A favourite change elsewhere re-binds the top item so its collect icon matches
        // Constant.scStates.
        getRlvMoudle1Datas();

        // Then both lists redraw, as in onGetGzInfo.
        mElephantVideoMainAdapter.notifyDataSetChanged();
        mElephantVideoMoudle2Adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化主要View
     */
    private void initMainView() {
        mRefreshRecylerView = view.findViewById(R.id.rlv);
        mElephantVideoMainAdapter = new ElephantVideoAdapter.HorizontalImgAdapter(new ArrayList<NewsItem>(), getActivity());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshRecylerView.setLayoutManager(llm);
        mRefreshRecylerView.setAdapter(mElephantVideoMainAdapter);
        mRefreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Restart at page 1; getMainViewDatas clears the list only when page 1 comes back
                // with items.
                mCurPage = 1;
                getMainViewDatas();

                // 刷新模块二的数据
                getRlvMoudle2Datas();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Requests mCurPage, which already points past the last page that returned items.
                getMainViewDatas();
            }
        });
    }

    /**
     * 初始化模块1
     */
    private void initRlvMoudle1() {
        // Inflated against the list for layout params but not attached (false); the adapter shows
        // it as a header.
        View head1View = LayoutInflater.from(getActivity()).inflate(R.layout.header_elephant_video_moudle1, mRefreshRecylerView, false);

        mBaseNetworkService = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
        mLoadingDialog = new LoadingDialog(getActivity());

        mImg = head1View.findViewById(R.id.img);
        mTvOrigin = head1View.findViewById(R.id.tv_origin);
        mTvTime = head1View.findViewById(R.id.tv_time);
        mTvTitle = head1View.findViewById(R.id.tv_title);
        mIvCollection = head1View.findViewById(R.id.iv_collection);
        mRlRoot = head1View.findViewById(R.id.rl_root);

        // 初始化操作
        mElephantVideoMainAdapter.addHeaderView(head1View);
    }

    /**
     * 初始化模块2
     */
    private void initRlvMoudle2() {
        View head2View = LayoutInflater.from(getActivity()).inflate(R.layout.header_elephant_video_moudle2, mRefreshRecylerView, false);
        RecyclerView rlv = head2View.findViewById(R.id.rlv);

        mElephantVideoMoudle2Adapter = new ElephantVideoAdapter.VerticalImgAdapter(new ArrayList<>(), getActivity());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // The second header scrolls sideways inside the vertical list.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv.setLayoutManager(llm);
        rlv.setAdapter(mElephantVideoMoudle2Adapter);

        // 初始化操作
        mElephantVideoMainAdapter.addHeaderView(head2View);
    }

    /**
     * 设置广告内容
     *
     * @param list
     */
    private void addAdvert(List<NewsItem> list) {
        // Nothing is inserted when ads are hidden for this app version, the list is null or empty,
        // Constant.adsenseBean184 is null, or its open flag is "0".
        if (!AdsUtils.isHideAdvertVersion() && list != null && list.size() > 0 && Constant.adsenseBean184 != null && !"0".equals(Constant.adsenseBean184.getOpen())) {
            NewsItem newsItem = new NewsItem();
            // Local advert path: only the first ad of the config is used and it needs both an
            // image and a title.
            if ("1".equals(Constant.adsenseBean184.getOpen())) {//本地广告
                if (Constant.adsenseBean184 == null || Constant.adsenseBean184.getAds() == null || Constant.adsenseBean184.getAds().size() <= 0 || Constant.adsenseBean184.getAds().get(0) == null ||
                        TextUtils.isEmpty(Constant.adsenseBean184.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean184.getAds().get(0).getTitle())) {
                    mIsShowAdvert = false;
                    return;
                } else {
                    // The display is reported before the row is built.
                    ShenCeUtils.ADShow(Constant.adsenseBean184.getAds().get(0).getAid(), "self", Constant.adsenseBean184.getPid());
                }
                newsItem.setAdvertTitle(Constant.adsenseBean184.getAds().get(0).getTitle());
                if (!TextUtils.isEmpty(Constant.adsenseBean184.getAds().get(0).getIntroduce())) {
                    newsItem.setAdvertIntroduce(Constant.adsenseBean184.getAds().get(0).getIntroduce());
                }
                newsItem.setAdvertImgUrl(Constant.adsenseBean184.getAds().get(0).getImage_src());
                // Style "100" with id "-100" marks this row as the local advert; the "3" branch
                // uses "101" and "-101" instead.
                newsItem.setArticleShowStyle("100");
                newsItem.setId("-100");
                // 列表不足两条时插到末尾
                list.add(Math.min(2, list.size()), newsItem);
                mIsShowAdvert = true;
            } else if ("3".equals(Constant.adsenseBean184.getOpen())) {
                newsItem.setArticleShowStyle("101");
                newsItem.setId("-101");
                newsItem.setLogId(Constant.adsenseBean184.getPid());
                list.add(Math.min(2, list.size()), newsItem);
                mIsShowAdvert = true;
            }
        } else {
            mIsShowAdvert = false;
        }

    }

    /**
     * 得到 主要View 数据
     */
    private void getMainViewDatas() {
        SAASNetworkService saasNetworkService = SAASRetrofitFactory.createCmsApi();
        Map<String, String> query = new HashMap<>();
        query.put("channelId", extra.getId());
        query.put("pageNo", "" + mCurPage);
        // Ten items per page; the strip request uses twenty.
        query.put("pageSize", "10");
        // userId is sent only when a user id is stored.
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            query.put("userId", SharePreferenceU.getUserId());
        }
        query.put("businessId", "YSNYAPP_LY");
        query.put("tenantId", "151");
        query.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        query.put("version", "v3");
        saasNetworkService.getSaaSArticles(query).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                if (mRefreshRecylerView != null) {
                    // The spinner stops on any successful response, even one with a non-zero code
                    // or empty content.
                    mRefreshRecylerView.onRefreshComplete();
                }

                if (articleBeanBaseEntity != null && articleBeanBaseEntity.getCode() == 0) {
                    ArticleBean result = articleBeanBaseEntity.getResult();
                    if (result != null) {
                        List<NewsItem> contentList = result.getContent();
                        // Checked before mCurPage++: page 2 of 3 allows more, page 3 of 3 does
                        // not.
                        mRefreshRecylerView.setHasMoreData(mCurPage < result.getTotalPage());

                        if (contentList != null && contentList.size() > 0) {
                            if (mCurPage == 1) {
                                mElephantVideoMainAdapter.replaceData(new ArrayList<>());
                                // Bound to the header before it is removed from contentList, so
                                // the header still sees it.
                                mTopItem = contentList.get(0);
                                getRlvMoudle1Datas();

                                // Removed so the featured item does not repeat as a row; the
                                // advert index then counts from the second returned item.
                                contentList.remove(0);

                                // 添加广告数据
                                addAdvert(contentList);
                            }

                            mElephantVideoMainAdapter.addData(contentList);
                            // Advances only when items arrived, so an empty page leaves the next
                            // pull-up asking for the same page.
                            mCurPage++;
                        }
                    }
                }
            }

            @Override
            public void onFail(String s) {
                // On failure only the spinner stops; the list and mCurPage are unchanged.
                if (mRefreshRecylerView != null) {
                    mRefreshRecylerView.onRefreshComplete();
                }
            }
        });
    }


    /**
     * 得到 模块1 数据
     */
    private void getRlvMoudle1Datas() {
        // Does nothing until page 1 has set mTopItem.
        if (mTopItem != null) {
            // 设置TextView字体大小
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvOrigin.getTextSize())) {
                // Each size is reset only when it differs from the app-wide text size setting, so
                // a changed setting is applied on the next bind.
                mTvOrigin.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
            }
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTime.getTextSize())) {
                mTvTime.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
            }
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_15(mTvTitle.getTextSize())) {
                mTvTitle.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
            }

            // The cover is loaded only while the fragment has an activity.
            if (getActivity() != null && !TextUtils.isEmpty(mTopItem.getDefaultCoverImg())) {
                Glide.with(getActivity()).load(mTopItem.getDefaultCoverImg()).apply(GlideConfigs.item_pic4x3).into(mImg);
            }
            if (!TextUtils.isEmpty(mTopItem.getOrigin())) {
                mTvOrigin.setText(mTopItem.getOrigin());
            }
            if (mTopItem.getArticleAttachmentsList() != null && mTopItem.getArticleAttachmentsList().size() > 0 && !TextUtils.isEmpty(mTopItem.getArticleAttachmentsList().get(0).getDuration())) {
                String duration = mTopItem.getArticleAttachmentsList().get(0).getDuration();
                // Drops a zero hour part: "00:03:25" shows "03:25", while "01:03:25" is shown
                // whole.
                String prefixDuration = duration.substring(0, 2);
                if ("00".equals(prefixDuration)) {
                    String endDuration = duration.substring(3);
                    mTvTime.setText(endDuration);
                } else {
                    mTvTime.setText(duration);
                }
            }
            if (!TextUtils.isEmpty(mTopItem.getTitle())) {
                mTvTitle.setText(mTopItem.getTitle());
            }
            // 收藏
            if (Constant.scStates != null && !TextUtils.isEmpty(mTopItem.getId())) {
                // An entry in scStates, written by solveSc, overrides the item's own collectFlag;
                // with no entry, no map or an empty id, collectFlag is used.
                Boolean isSelected = Constant.scStates.get(mTopItem.getId());
                if (isSelected != null) {
                    mIvCollection.setSelected(isSelected);
                } else {
                    mIvCollection.setSelected(mTopItem.getCollectFlag());
                }
            } else {
                mIvCollection.setSelected(mTopItem.getCollectFlag());
            }

            // Listeners are set again on every bind and act on whatever mTopItem holds at click
            // time.
            mIvCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    solveSc(mTopItem);
                }
            });

            // 机构号点击事件
            mTvOrigin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(getActivity(), mTopItem);
                }
            });

            // Root点击事件
            mRlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), HorizontalElephantVideoActivity.class);
                        // The video activity is opened at position 0 with the featured item's id.
                        intent.putExtra(HorizontalElephantVideoActivity.KEY_JUMP_ITEM_POSITION, 0);
                        intent.putExtra(HorizontalElephantVideoActivity.KEY_JUMP_ITEM_ID, mTopItem.getId());
                        getActivity().startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 得到 模块2 数据
     */
    private void getRlvMoudle2Datas() {
        // The strip always asks for page 1 with 20 items, independent of mCurPage.
        SAASNetworkService saasNetworkService = SAASRetrofitFactory.createCmsApi();
        Map<String, String> query = new HashMap<>();
        query.put("channelId", extra.getId());
        query.put("pageNo", "" + 1);
        query.put("pageSize", "20");
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            query.put("userId", SharePreferenceU.getUserId());
        }
        query.put("businessId", "YSNYAPP_LY");
        query.put("tenantId", "151");
        query.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        query.put("version", "v3");
        saasNetworkService.getSaaSArticles(query).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> o) {
                super.onSuccess(o);
                if (o != null && o.getCode() == 0) {
                    ArticleBean result = o.getResult();
                    if (result != null) {
                        List<NewsItem> contentList = result.getContent();
                        if (contentList != null && contentList.size() > 0) {
                            // Replaced only when the response has items; an empty or failed
                            // response keeps the old strip.
                            mElephantVideoMoudle2Adapter.replaceData(new ArrayList<>());
                            mElephantVideoMoudle2Adapter.addData(contentList);
                        }
                    }
                }
            }

            @Override
            public void onFail(String s) {
                // Failure is left to the base callback; the strip is not touched.
                super.onFail(s);
            }
        });
    }

    /**
     * 处理收藏与取消收藏
     *
     * @param newsItem
     */
    private void solveSc(NewsItem newsItem) {
        // Without a login the user is sent to the login screen and no request is made.
        if (AppHelper.isLogined()) {
            // The icon's current selected state is passed with the item.
            new SCAction().SCWz(getActivity(), newsItem, mIvCollection.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                @Override
                public void onSuccess(String message) {
                    // Reads the icon again at success time and flips it, then stores the new state
                    // under the item id in scStates, which getRlvMoudle1Datas prefers over
                    // collectFlag.
                    if (mIvCollection.isSelected()) {
                        AlertUtils.getsingleton().toast("取消收藏");
                        mIvCollection.setSelected(false);

                        // 存入map
                        if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                            Constant.scStates.put(newsItem.getId(), false);
                        }
                    } else {
                        AlertUtils.getsingleton().toast("收藏成功");
                        mIvCollection.setSelected(true);

                        // 存入map
                        if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                            Constant.scStates.put(newsItem.getId(), true);
                        }
                    }

                }

                @Override
                public void onFail(okhttp3.Call call, Exception e, int id) {
                }
            });
        } else {
            AppHelper.jumpLogin(getActivity());
        }
    }
}
