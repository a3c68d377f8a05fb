package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.PodcastChaProgramListAdapter;
import cn.lornelor.cloudnanyang.adapter.PodcastChaProgramPageAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChaProgramPageBean;
import cn.lornelor.cloudnanyang.event.MyAppIjkplayerEvent;
import cn.lornelor.cloudnanyang.event.PodCastGetCommentEvent;
import cn.lornelor.cloudnanyang.event.PodCastPlayEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastPlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 播客上面剧集展示页面
 */
public class ChaProgramFragment extends ChaFragment {

    private final static int PAGESIZE = 20;//每页大小

    LinearLayout llTitle;
    SwipeRefreshLayout refreshLayout;
    RecyclerView rcyChaProgramChose;
    RefreshRecylerView rcyChaProgramList;
    ImageView imgFlog;
    TextView tinttext;
    TextView tvChaProgramNum;
    TextView tvChaProgramPlayAll;

    private String chaProgramNumStr;

    private PodcastChaProgramListAdapter programListAdapter;
    private PodcastChaProgramPageAdapter programPageAdapter;

    private boolean isOrder;  //是否是顺序播放
    private boolean isShowList = true; //两个列表是否显示默认展示节目列表
    private List<ChaProgramPageBean> listPage = new ArrayList<>();

    private int totalPage;  //总页数
    private int upPage = 1; //当前上面页数，默认从1开始
    private int downPage = 1; //当前下面页数，默认从1开始
    private boolean isInitDataSuccess;//初始数据是否加载成功

    @Override
    public int getLayout() {
        return R.layout.fragment_cha_program;
    }

    @Override
    public void initView() {
        llTitle = view.findViewById(R.id.ll_title);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        rcyChaProgramChose = view.findViewById(R.id.rcy_cha_program_chose);
        rcyChaProgramList = view.findViewById(R.id.rcy_cha_program_list);
        imgFlog = view.findViewById(R.id.img_cha_program_flog);
        tinttext = view.findViewById(R.id.tinttext);
        tvChaProgramNum = view.findViewById(R.id.tv_cha_program_num);
        tvChaProgramPlayAll = view.findViewById(R.id.tv_cha_program_play_all);

        isOrder = Constant.isOrderPlay;
        setOrderButtonState(true);

        //初始化节目列表
        rcyChaProgramList.setLayoutManager(new LinearLayoutManager(getActivity()));
        programListAdapter = new PodcastChaProgramListAdapter(new ArrayList<>());
        rcyChaProgramList.setAdapter(programListAdapter);
        if (null != activity.model) {
            programListAdapter.setId(activity.model.getId());
        }
        programListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                checkItem(position);
            }
        });

        //初始化节目选择
        rcyChaProgramChose.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        programPageAdapter = new PodcastChaProgramPageAdapter(listPage);
        rcyChaProgramChose.setAdapter(programPageAdapter);
        programPageAdapter.setOnMyItemClickListener(new PodcastChaProgramPageAdapter.onMyItemClickListener() {
            @Override
            public void onItemClick(ChaProgramPageBean bean) {
                rcyChaProgramList.onRefreshComplete();
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }

                // A page that was loaded before keeps its items on its ChaProgramPageBean, so it
                // is shown again without a request. Pages never loaded have a null list and are
                // fetched.
                if (null != bean.getList()) {
                    //当前分集列表已经存在毋庸在添加
                    programListAdapter.setNewData(new ArrayList<>(bean.getList()));  //点击分页更换列表顺便改变当前当前页码

                    // upPage and downPage both start at the chosen page. Later pulls grow the list
                    // outward from it in each direction.
                    upPage = downPage = bean.getPage();
                    //是否加载更多
                    rcyChaProgramList.setHasMoreData(isOrder ? upPage != totalPage : upPage != 1);
                    //解决：后台返回数据不足
                    if (!isOrder && upPage >= 2 && null != bean.getList() && bean.getList().size() < PAGESIZE) {
                        getDataByPage(upPage - 1, false, true);
                    }
                } else {
                    programListAdapter.setNewData(new ArrayList<>());  //点击分页更换列表顺便改变当前当前页码
                    getDataByPageBean(bean);
                }
                //标识展示分页
                isShowList = false;
                setChaProgramDisplay();
            }
        });


        //分页刷新监听
        rcyChaProgramList.setMode(RefreshBase.Mode.PULL_FROM_END);//底部刷新
        rcyChaProgramList.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

            }

            /**
             * 上拉刷新
             * @param refreshView
             */
            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // upPage tracks the end of the list toward the pull-up direction. In forward order
                // that is higher page numbers; in reverse it is lower ones. In both cases the
                // result is appended (isHead = true).
                if (isOrder) {  //顺序向上
                    if (upPage == totalPage) {//判断当前页是最后一页
                        rcyChaProgramList.onRefreshComplete();
                        if (null != refreshLayout) {
                            refreshLayout.setRefreshing(false);
                        }
                        rcyChaProgramList.setHasMoreData(false);
                    } else {
                        getDataByPage(upPage + 1, false, true);
                    }
                } else {  // 倒序向下
                    if (upPage < 2) {//判断当前页是最后一页
                        rcyChaProgramList.onRefreshComplete();
                        if (null != refreshLayout) {
                            refreshLayout.setRefreshing(false);
                        }
                        rcyChaProgramList.setHasMoreData(false);
                    } else {
                        getDataByPage(upPage - 1, false, true);
                    }
                }
            }
        });


        //展开节目列表数据
        tvChaProgramNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The display is switched using the current flag, then the flag is flipped. The
                // flag therefore describes what the next click will do, not what is visible now.
                setChaProgramDisplay();
                isShowList = !isShowList;
            }
        });

        //全部按钮点击
        tvChaProgramPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is flipped before the request so the callback reverses the data and
                // picks the starting page for the new order. Page 1 is the start of forward order;
                // totalPage is the start of reverse order.
                isOrder = !isOrder;
                if (totalPage > 0) {
                    if (isOrder) {
                        getDataByPage(1, true, false);
                    } else {
                        getDataByPage(totalPage, true, false);
                    }
                } else {
                    // With no pages known, nothing is reloaded. Only the button is redrawn to show
                    // the new order.
                    setOrderButtonState(true);
                }
            }
        });

        //下刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Until either initial request succeeds, totalPage and the page counters are not
                // valid, so swipe-down retries the initial load instead.
                if (isInitDataSuccess) {
                    // downPage tracks the top of the list. A swipe-down loads the page before it
                    // in display order and prepends it (isHead = false). In forward order that is
                    // downPage - 1; in reverse it is downPage + 1.
                    if (isOrder) {  //顺序向上
                        if (downPage < 2) {//判断当前页是第一页
                            rcyChaProgramList.onRefreshComplete();
                            refreshLayout.setRefreshing(false);
                        } else {
                            getDataByPage(downPage - 1, false, false);
                        }
                    } else {  // 倒序向下
                        if (downPage == totalPage) {//判断当前页是最后一页
                            rcyChaProgramList.onRefreshComplete();
                            refreshLayout.setRefreshing(false);
                        } else {
                            getDataByPage(downPage + 1, false, false);
                        }
                    }
                } else {
                    initData();
                }
            }
        });
    }

    @Override
    public void initViewAfter() {
        //初始化请求数据
        initData();
    }


    private void getFirstData() {
        try {
            tinttext.setVisibility(View.GONE);
            mBaseNetworkService.getArticleListById("v3", "1", activity.channelsBean.getChannelId(), 1, PAGESIZE)
                    .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                        @Override
                        public void onSuccess(BaseEntity<ArticleBean> entity) {
                            super.onSuccess(entity);
                            isInitDataSuccess = true;
                            if (null != refreshLayout) {
                                refreshLayout.setRefreshing(false);
                            }
                            llTitle.setVisibility(View.VISIBLE);
                            if (getActivity() == null) return;

                            if (entity.getResult() != null && entity.getResult().getContent() != null
                                    && entity.getResult().getContent().size() > 0) {

                                //页面展示
                                chaProgramNumStr = "共" + entity.getResult().getTotal() + "期";
                                tvChaProgramNum.setText(chaProgramNumStr);
                                totalPage = entity.getResult().getTotalPage();
                                //构造分集列表数据
                                analysisData(entity.getResult());

                                //节目列表展示： 动态添加index 1、正序 2、倒序
                                List<NewsItem> list = entity.getResult().getContent();
                                for (int i = 0; i < list.size(); i++) {
                                    // Items are numbered by absolute position across the whole
                                    // program: page 3 with PAGESIZE 20 gives indices 41..60. The
                                    // index is set before any reversal, so it keeps the
                                    // chronological number even when the list is shown in reverse.
                                    list.get(i).setIndex(((entity.getResult().getPageNo() * PAGESIZE) - PAGESIZE) + i + 1);
                                }

                                if (!isOrder) {
                                    Collections.reverse(list);
                                }

                                //初始化适配器
                                programListAdapter.setNewData(new ArrayList<>(list));

                                //显示分页： 1、正序 2、倒序
                                listPage.get(entity.getResult().getPageNo() - 1).setList(new ArrayList<>(list));
                                // Reversing listPage in place means that, in reverse mode,
                                // listPage indices no longer match pageNo - 1. Any later lookup by
                                // pageNo - 1 has to rebuild the list first, as getDataByPage does
                                // with listPage.clear() before analysisData.
                                if (!isOrder) {
                                    Collections.reverse(listPage);
                                }
                                programPageAdapter.setNewData(new ArrayList<>(listPage));

                                //当前页码
                                upPage = downPage = entity.getResult().getPageNo();

                                //是否加载更多：如果是正序则判断是否是最后一页如果是倒序判断是否是第一页
                                boolean ishaMore = isOrder ? upPage != totalPage : upPage != 1;
                                rcyChaProgramList.setHasMoreData(ishaMore);
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            tinttext.setVisibility(View.VISIBLE);
                            if (null != refreshLayout) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                    });

        } catch (Exception e) {
        }
    }


    private void getArticleIndexState() {
        try {
            tinttext.setVisibility(View.GONE);
            mBaseNetworkService.getArticleLocation("1", activity.channelsBean.getChannelId(), activity.model.getId(), PAGESIZE)
                    .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(activity) {
                        @Override
                        public void onSuccess(BaseEntity<ArticleBean> entity) {
                            super.onSuccess(entity);
                            isInitDataSuccess = true;
                            if (null != refreshLayout) {
                                refreshLayout.setRefreshing(false);
                            }

                            if (null != llTitle) {
                                llTitle.setVisibility(View.VISIBLE);
                            }
                            if (getActivity() == null) return;

                            // Unlike getFirstData, this path has no empty check on the result.
                            // A null result or null content ends the callback with no change.
                            ArticleBean result = entity.getResult();
                            if (result == null || result.getContent() == null) return;

                            //页面显示处理
                            chaProgramNumStr = "共" + result.getTotal() + "期";
                            tvChaProgramNum.setText(chaProgramNumStr);
                            totalPage = entity.getResult().getTotalPage();
                            //分集列表数据
                            analysisData(result);

                            //节目列表展示： 动态添加index
                            List<NewsItem> list = entity.getResult().getContent();
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setIndex(((entity.getResult().getPageNo() * PAGESIZE) - PAGESIZE) + i + 1);
                            }

                            if (!isOrder) {
                                Collections.reverse(list);
                            }

                            //初始化适配器
                            programListAdapter.setNewData(new ArrayList<>(list));

                            //显示分页
                            listPage.get(entity.getResult().getPageNo() - 1).setList(new ArrayList<>(list));
                            if (!isOrder) {
                                Collections.reverse(listPage);
                            }
                            programPageAdapter.setNewData(new ArrayList<>(listPage));

                            //当前页码
                            upPage = downPage = result.getPageNo();

                            //是否加载更多
                            boolean isHaMore = isOrder ? upPage == totalPage : upPage == 1;
                            rcyChaProgramList.setHasMoreData(!isHaMore);
                        }

                        @Override
                        public void onFail(String msg) {
                            tinttext.setVisibility(View.VISIBLE);
                            if (null != refreshLayout) {
                                refreshLayout.setRefreshing(false);
                            }
                        }
                    });

        } catch (Exception e) {
        }
    }


    /**
     * 用于点击分集跳转
     */
    private void getDataByPageBean(ChaProgramPageBean programPageBean) {

        // 禁用按钮
        setProgramNumButtonState(false);
        setOrderButtonState(false);

        mBaseNetworkService.getArticleListById("v3", "1", activity.channelsBean.getChannelId(),
                programPageBean.getPage(), PAGESIZE).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                if (getActivity() == null) return;

                List<NewsItem> list = null;
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    list = entity.getResult().getContent();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIndex(((entity.getResult().getPageNo() * PAGESIZE) - PAGESIZE) + i + 1);
                    }

                    if (!isOrder) {
                        Collections.reverse(list);
                    }
                    programListAdapter.setNewData(new ArrayList<>(list));

                    //添加列表数据
                    programPageBean.setList(new ArrayList<>(list));

                    //当前页码
                    upPage = downPage = programPageBean.getPage();
                    //是否加载更多：正序、倒序
                    rcyChaProgramList.setHasMoreData(isOrder ? upPage != totalPage : upPage != 1);
                }

                // 启用按钮
                setProgramNumButtonState(true);
                setOrderButtonState(true);
                //解决：后台返回数据不足
                if (!isOrder && upPage >= 2 && null != list && list.size() < PAGESIZE) {
                    getDataByPage(upPage - 1, false, true);
                }

            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // 启用按钮
                setProgramNumButtonState(true);
                setOrderButtonState(true);
            }
        });
    }


    /**
     * 用于加载更多
     */
    private void getDataByPage(int pager, boolean isNewAdapter, boolean isHead) {

        // 禁用按钮
        setProgramNumButtonState(false);
        setOrderButtonState(false);

        mBaseNetworkService.getArticleListById("v3", "1", activity.channelsBean.getChannelId(),
                pager, PAGESIZE).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                rcyChaProgramList.onRefreshComplete();
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                if (getActivity() == null) return;

                if (entity.getResult() != null && entity.getResult().getContent() != null) {

                    List<NewsItem> list = entity.getResult().getContent();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIndex(((entity.getResult().getPageNo() * PAGESIZE) - PAGESIZE) + i + 1);
                    }

                    if (!isOrder) {//逆序数
                        Collections.reverse(list);
                    }

                    // A full reload after an order switch. listPage is cleared before analysisData
                    // so page slots are rebuilt in page order before pageNo - 1 indexing and any
                    // reversal. Without the clear, analysisData would append a second set of
                    // pages.
                    if (isNewAdapter) {
                        programListAdapter.setNewData(new ArrayList<>(list));
                        listPage.clear();
                        analysisData(entity.getResult());
                        //添加到分页列表
                        listPage.get(entity.getResult().getPageNo() - 1).setList(new ArrayList<>(list));
                        if (!isOrder) {
                            Collections.reverse(listPage);
                        }
                        programPageAdapter.setNewData(new ArrayList<>(listPage));
                        upPage = downPage = pager;
                        //解决：后台返回数据不足
                        if (!isOrder && upPage >= 2 && list.size() < PAGESIZE) {
                            getDataByPage(upPage - 1, false, true);
                        }

                        // The global order is saved only after a successful reload, so a failed
                        // switch does not change it.
                        Constant.isOrderPlay = isOrder;
                    } else {
                        // isHead = true appends at the bottom and moves upPage. false prepends at
                        // the top and moves downPage. The two counters keep the loaded range
                        // contiguous.
                        if (isHead) {
                            programListAdapter.addData(list);
                            upPage = pager;
                        } else {
                            programListAdapter.addData(0, list);
                            downPage = pager;
                        }
                    }
                    rcyChaProgramList.setHasMoreData(isOrder ? upPage != totalPage : upPage != 1);
                }
                // 启用按钮
                setProgramNumButtonState(true);
                setOrderButtonState(true);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                rcyChaProgramList.onRefreshComplete();
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(false);
                }
                // 启用按钮
                setProgramNumButtonState(true);
                setOrderButtonState(true);
            }
        });
    }


    /**
     * 数据构造解析
     */
    private void analysisData(ArticleBean articleBean) {
        //分集内容构造
        int contentTotal = articleBean.getTotal();
        int pageTotal = articleBean.getTotalPage();
        // One selector entry per page, labelled with its 1-based item range, with the last page
        // capped at total. For example, total 45 with PAGESIZE 20 gives 1-20, 21-40, 41-45. Only
        // the returned page gets the highlight flag.
        for (int i = 0; i < pageTotal; i++) {
            ChaProgramPageBean pageBean = new ChaProgramPageBean();
            int min = (i * PAGESIZE) + 1;  //起始点
            int max = ((i * PAGESIZE) + PAGESIZE) > contentTotal ? contentTotal : ((i * PAGESIZE) + PAGESIZE); //结束点
            pageBean.setShowNum(min + "-" + max);  //显示的数据
            if (i == (articleBean.getPageNo() - 1)) {
                pageBean.setFlog(true);
            } else {
                pageBean.setFlog(false);
            }
            pageBean.setPage(i + 1);
            listPage.add(pageBean);
        }
    }


    /**
     * 点击列表item
     */
    private void checkItem(int position) {

        // Items without a playable audio URL are rejected before any state changes.
        if (!MyStringUtils.isString(MyStringUtils.getAutoUrl(programListAdapter.getData().get(position).getArticleAttachmentsList()))) {
            showToast("获取此音频失败");
            return;
        }
        NewsItem newsItem = programListAdapter.getData().get(position);
        if (newsItem != null && newsItem.getId() != null) {
            // With no visible floating player, the full play screen is opened. Otherwise playback
            // is switched in place through the service, unless the tapped item is already the
            // current one.
            if (FloatingVideoService.floatingVideoService == null || FloatingVideoService.floatingVideoService.isHide) {
                //启动播客页面
                activity.model = programListAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), PodCastPlayActivity.class);
                intent.putExtra("EXTRA", (Serializable) programListAdapter.getData().get(position));
                startActivity(intent);
            } else {
                if (!newsItem.getId().equals(programListAdapter.getId())) {
                    activity.model = programListAdapter.getData().get(position);

                    sendHistory(activity.model.getId());

                    //启动服务
                    String accessUrl = MyStringUtils.getAutoUrl(activity.model.getArticleAttachmentsList());
                    // Non-https URLs are rewritten by replacing the "http" text with "https".
                    if (!accessUrl.startsWith("https")) {
                        accessUrl = accessUrl.replace("http", "https");
                    }
                    // The whole visible list becomes the player queue, with the tapped position as
                    // the current index. This is done before getLast and getNext compute the
                    // neighbours.
                    MyApp.myApp.articleList.clear();
                    MyApp.myApp.articleList.addAll(programListAdapter.getData());
                    MyApp.myApp.articleListIndex = position;
                    MyApp.myApp.isComplete = false;
                    MyApp.myApp.getLast();
                    MyApp.myApp.getNext();//初始化上一个和下一个

                    //通知播客界面改变样式
                    EventBus.getDefault().post(new PodCastPlayEvent());
                    AudioPlayService.startMusicService(new AudioInfo(accessUrl, activity.model, 2));
                } else {
                    return;
                }
            }
            //改变播放界面当前标识id
            programListAdapter.setIdAndNotify(programListAdapter.getData().get(position).getId());
            //初始化评论
            EventBus.getDefault().post(new PodCastGetCommentEvent());
        }
    }

    //记录播放历史
    private void sendHistory(String id) {
        mBaseNetworkService.sendHistory(SharePreferenceU.getUserId(), id).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {

            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }


    /**
     * 播放器切换音频后更新当前播放的节目标识
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(MyAppIjkplayerEvent objectEvent) {
        // Only listener value "1" means the player moved to another track. The current item is
        // then read from slot 0 and highlighted in the list.
        if ("1".equals(objectEvent.getState())) {
            NewsItem model = MyApp.myApp.getArticleModel(0);
            if (null != model) {
                activity.model = model;
                programListAdapter.setIdAndNotify(activity.model.getId());
            } else {
                AlertUtils.getsingleton().toast("获取音频失败");
            }
        }
    }


    //手动切换列表显示方式
    private void setChaProgramDisplay() {
        if (isShowList) {
            rcyChaProgramChose.setVisibility(View.VISIBLE);
            imgFlog.setImageDrawable(getResources().getDrawable(R.drawable.ic_cha_program_close));
            setOrderButtonState(false);
        } else {
            rcyChaProgramChose.setVisibility(View.GONE);
            imgFlog.setImageDrawable(getResources().getDrawable(R.drawable.ic_cha_program_open));
            setOrderButtonState(true);
        }
    }

    //控制分集按钮状态
    private void setProgramNumButtonState(boolean isEnabled) {
        if (isEnabled) {
            tvChaProgramNum.setClickable(true);
            tvChaProgramNum.setText(chaProgramNumStr);
        } else {
            tvChaProgramNum.setText("加载中...");
            tvChaProgramNum.setClickable(false);
        }
    }

    private void setOrderButtonState(boolean isEnabled) {
        Drawable orderDrawable;
        if (isEnabled) {
            if (isOrder) {
                orderDrawable = getResources().getDrawable(R.drawable.icon_order);
                tvChaProgramPlayAll.setText("顺序播放");
            } else {
                orderDrawable = getResources().getDrawable(R.drawable.icon_unorder);
                tvChaProgramPlayAll.setText("倒序播放");
            }
            tvChaProgramPlayAll.setTextColor(Color.parseColor("#666666"));
            tvChaProgramPlayAll.setClickable(true);
        } else {
            if (isOrder) {
                orderDrawable = getResources().getDrawable(R.drawable.icon_order1);
                tvChaProgramPlayAll.setText("顺序播放");
            } else {
                orderDrawable = getResources().getDrawable(R.drawable.icon_unorder1);
                tvChaProgramPlayAll.setText("倒序播放");
            }
            tvChaProgramPlayAll.setTextColor(Color.parseColor("#D5D8DA"));
            tvChaProgramPlayAll.setClickable(false);
        }

        // The minimum width is used for both sides, so the icon is drawn square.
        orderDrawable.setBounds(0, 0, orderDrawable.getMinimumWidth(), orderDrawable.getMinimumWidth());
        tvChaProgramPlayAll.setCompoundDrawables(orderDrawable, null, null, null);
    }


    private void initData() {
        // With no current model there is no item to locate, so page 1 is loaded. Otherwise the
        // server is asked for the page that contains the model.
        if (activity.model == null) {
            getFirstData();
        } else {
            getArticleIndexState();
        }
    }

}
