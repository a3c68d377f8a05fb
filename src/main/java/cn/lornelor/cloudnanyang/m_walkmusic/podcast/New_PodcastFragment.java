/*
 * Shows a pull-to-refresh, two-column grid of child channels beneath two header rows: a horizontal
 * radio-station strip with a programme-list button, and a snapping horizontal slide row.
 * onCreateView registers with EventBus, builds the list and headers, and calls getData; getData
 * requests the channel grid and also requests the station list while the station adapter is empty.
 * Station taps and TVSelectEvent ids both go through selectPindao, which updates selection flags,
 * isNewDialog and lastVideoPosition, then hands the station to startMusic to toggle or start
 * playback. Events that arrive before any stations are loaded are retried by two delayed Handlers.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.NewPodcastQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.SlideAdapter;
import cn.lornelor.cloudnanyang.adapter.TvQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.TVSelectEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.RadioListDialog;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.PragrassSign;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class New_PodcastFragment extends Fragment implements GlobalConfigChangeInterface {

    private TvQuickAdapter.ChannlAdapter adapter_list;
    private NewPodcastQuickAdapter.ChannelAdapter adapter_channel;
    private SlideAdapter adapter_slide;
    private RefreshRecylerView recyclerView_main;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    private MyHorRecyclerView recyclerView_slide;
    private HenanBean mHenanBean;
    private View view;
    private SAASNetworkService saasNetworkService;
    /**
     * Next page number to request. Pull-down resets it to 1, and setList advances it only when it
     * applies a non-empty, newer response.
     */
    private int page = 1;
    /**
     * Uptime of the newest request whose result was applied. If request A starts at 1000 and
     * request B at 1200, and B returns first, this becomes 1200. A's later response then fails the
     * 1000 < 1200 check and is discarded.
     */
    long lastViewPagerRequestTimeMills;
    private RelativeLayout rel_root;
    //tablink
    private View header_tab;
    private MyHorRecyclerView channelRlv;
    private CenterLayoutManager channelManager;
    private TextView mTvChannelTitle;
    /**
     * Station last started by startMusic. It is compared by reference, so only the same HenanBean
     * instance counts as the station already playing.
     */
    private HenanBean mLastHenanBean;
    /**
     * Passed to radioListDialog.show and cleared after each show. It is set true again whenever
     * the station list reloads or a different station is selected.
     */
    private boolean isNewDialog = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detaches a root kept from an earlier call so it no longer sits in its old parent before
        // a new root is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice, and onCreateView can run again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        saasNetworkService = SAASRetrofitFactory.createCmsApi();

        view = inflater.inflate(R.layout.podcast_new_layout, null);
        // Must run before getData, because getData and its callbacks read adapter_channel,
        // recyclerView_main and the header views created here.
        initListView();
        getData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView, so events stop arriving once the views they
        // touch are gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    /**
     * All three GlobalConfigChangeInterface callbacks are empty, so location, text-size and
     * reconnect notifications have no effect here.
     */
    @Override
    public void onLocation(String s) {

    }

    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onNetReconnect() {

    }

    /**
     * Selects the station with the event's id right away if stations are loaded. Otherwise it
     * posts the id to handler after 1000 ms. Exceptions are swallowed, including the
     * NumberFormatException clickHenan throws for a non-numeric id.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(TVSelectEvent menuEvent) {
        try {
            if (adapter_channel.getData().size() > 0) {
                clickHenan(menuEvent.getId());
            } else {
                final Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("id", menuEvent.getId());
                message.setData(bundle);
                handler.sendMessageDelayed(message, 1000);
            }
        } catch (Exception ignored) {

        }
    }

    private void initListView() {
        recyclerView_main = view.findViewById(R.id.rcy_podcast_list);
        internalRecyclerView = (RefreshRecylerView.InternalRecyclerView) recyclerView_main.getRefreshableView();
        // Two columns, so each pair of channel cards shares a row; the two header views sit above
        // the grid.
        GridLayoutManager verticalLayout = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyclerView_main.setLayoutManager(verticalLayout);
        adapter_list = new TvQuickAdapter.ChannlAdapter(new ArrayList<>(), 1, internalRecyclerView);
        rel_root = view.findViewById(R.id.rel_root);
        recyclerView_main.setAdapter(adapter_list);
        adapter_list.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positionIn) {
                // Adapter positions count the header views, so they are subtracted to get the data
                // index. With two headers, a tap at position 3 maps to data item 1.
                int position = positionIn - internalRecyclerView.getHeadersCount();
                Channel.ResultBean resultBean = (Channel.ResultBean) adapter_list.getData().get(position);
                NewsFragmentActivity.jumpToChannel(getContext(), resultBean.getChannelName(), resultBean.getChannelId());
            }
        });
        // BOTH enables pull-down, which reloads page 1, and pull-up, which requests the page
        // setList advanced to.
        recyclerView_main.setMode(RefreshBase.Mode.BOTH);
        internalRecyclerView.setFocusableInTouchMode(false);
        internalRecyclerView.requestFocus();
        recyclerView_main.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> base) {
                page = 1;
                getData();
            }
        });
        recyclerView_main.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // page is not changed here because setList already incremented it after the
                // previous successful load.
                getData();
            }
        });
        initHaederChannel();
        initHeaderSlide();
    }

    private void initHaederChannel() {
        // Created once and captured by the button's listener. isNewDialog therefore tells this
        // single instance whether it must rebuild for a different station or can reuse its
        // contents.
        RadioListDialog radioListDialog = new RadioListDialog(getActivity(), ScreenUtils.dp2px(250));
        header_tab = LayoutInflater.from(getActivity()).inflate(R.layout.header_podcast_channel, rel_root, false);
        channelRlv = header_tab.findViewById(R.id.rcy_header_podcast_channel);
        mTvChannelTitle = header_tab.findViewById(R.id.tv_title);
        ImageView mIvList = header_tab.findViewById(R.id.iv_programme_list);
        channelManager = new CenterLayoutManager(getActivity());
        channelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        channelRlv.setLayoutManager(channelManager);
        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.live_name_board_fav_icon_margin)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        channelRlv.addItemDecoration(decoration);
        adapter_channel = new NewPodcastQuickAdapter.ChannelAdapter(new ArrayList<>());
        channelRlv.setAdapter(adapter_channel);
        adapter_channel.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap passes isFromShare false, so tapping the station that is already playing
                // toggles playback instead of restarting it.
                selectPindao(position, false);
            }
        });
        mIvList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxt", "听广播_节目单");
                // Scrolls the grid to the top before showing the dialog. The first stream URL, if
                // any, marks the entry currently playing.
                if (mHenanBean != null) {
                    internalRecyclerView.scrollToPosition(0);
                    if (mHenanBean.getStreams() != null && mHenanBean.getStreams().size() > 0) {
                        radioListDialog.setPlayingUrl(mHenanBean.getStreams().get(0));
                    }
                    radioListDialog.show(mHenanBean, isNewDialog);
                    isNewDialog = false;
                } else {
                    AlertUtils.getsingleton().toast("获取节目单数据失败,请刷新重试");
                }
            }
        });
        // Choosing a programme in the dialog only changes the header title; playback is not
        // touched here.
        radioListDialog.setOnSelectPlayer(new RadioListDialog.OnSelectPlayer() {
            @Override
            public void clickItem(FMVodProgramBean.Programs program) {
                mTvChannelTitle.setText(program.getTitle());
            }
        });
        // Stays hidden until parseAndResetChannel receives a non-empty station list.
        header_tab.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_tab);
    }

    private void initHeaderSlide() {
        View head_hor = LayoutInflater.from(getActivity()).inflate(R.layout.header_podcast_slide, rel_root, false);
        recyclerView_slide = head_hor.findViewById(R.id.rcy_header_podcast_slide);
        recyclerView_slide.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView_slide.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10)));
        adapter_slide = new SlideAdapter(new ArrayList<>());
        recyclerView_slide.setAdapter(adapter_slide);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps the horizontal slide row to one item at a time.
        pagerSnapHelper.attachToRecyclerView(recyclerView_slide);
        adapter_slide.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem item = (NewsItem) adapter_slide.getData().get(position);
                NewsItem.SkipRelatedDTO skipRelatedDTO = item.getSkipRelatedDTO();
                // The analytics click is recorded only for type 0 items that have a channel code.
                // jumpIntoDetail runs for every item either way.
                if (skipRelatedDTO != null && skipRelatedDTO.getType() == 0 && !TextUtils.isEmpty(skipRelatedDTO.getChannelCode())) {
                    ShenCeUtils.baseModuleClick("radio", "up_" + skipRelatedDTO.getChannelCode(), "");
                }
                item.jumpIntoDetail(getActivity());
            }
        });
        internalRecyclerView.addHeaderView(head_hor);
    }

    /**
     * First retry for an event id, 1000 ms after the event. If the stations are still empty, the
     * same bundle goes to handler2 after another 1500 ms. An empty or invalid id is dropped at
     * once.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id = msg.getData().getString("id");
            if (!MyStringUtils.isString(id)) {
                return;
            }
            if (adapter_channel.getData().size() > 0) {
                clickHenan(id);
            } else {
                Message message = Message.obtain();
                message.setData(msg.getData());
                handler2.sendMessageDelayed(message, 1500);
            }

        }
    };
    /**
     * Final retry, about 2.5 s after the event. If stations still have not loaded, the id is
     * dropped without further attempts.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id = msg.getData().getString("id");
            if (!MyStringUtils.isString(id)) {
                return;
            }
            if (adapter_channel.getData().size() > 0) {
                clickHenan(id);
            }
        }
    };
    /**
     * Index of the selected station. It is compared in selectPindao to tell a reselect from a
     * switch, and reset to 0 whenever the list reloads.
     */
    private int lastVideoPosition;

    /**
     * Marks the app's playback mode as 2 and closes any floating video before deciding. After a 50
     * ms delay it toggles the player only if the call is not from a share, the station is the same
     * instance started last time, and a GSY media player exists. In every other case it starts the
     * audio service, starts the radio timer keyed by the station cid, updates the title and
     * remembers the station.
     */
    private void startMusic(final HenanBean henanBean, final boolean isFromShare) {
        if (MyApp.IsBookPlay != 2) {
            MyApp.IsBookPlay = 2;
        }
        if (FloatingVideoService.floatingVideoService != null)
            FloatingVideoService.floatingVideoService.finishFloatingService();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFromShare && mLastHenanBean != null && mLastHenanBean == henanBean && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                    AudioPlayService.switchPlayerState();
                } else {
                    AudioPlayService.startMusicService(new AudioInfo(henanBean, null));
                    IntegrationTimer.getInstance().startRadioTimer(String.valueOf(henanBean.getCid()));
                    mTvChannelTitle.setText(henanBean.getLive());
                    mLastHenanBean = henanBean;
                }
            }
        }, 50);
    }

    private void goPlayActivity(NewsItem item) {
        Intent intent = new Intent(getActivity(), PodCastPlayActivity.class);
        intent.putExtra("EXTRA", item);
        startActivity(intent);
    }

    /**
     * The grid is requested every time, but the station list only while none is loaded.
     * Pull-to-refresh therefore does not reload the stations once they are shown.
     */
    private void getData() {
        getList();
        if (adapter_channel.getData().size() == 0) {
            getChannelList();
        }
    }

    private void getList() {
        // Captured before enqueueing, so setList compares responses by when their requests started
        // rather than when they arrived.
        final long requestTimeMills = SystemClock.uptimeMillis();
        Map<String, String> map_all = new HashMap<>();
        map_all.put("channelId", "1194174056535035904");
        map_all.put("pageNo", String.valueOf(page));
        map_all.put("pageSize", "10");
        map_all.put("tenantId", "151");
        map_all.put("distinct_id", ""+SensorsDataAPI.sharedInstance().getDistinctId());
        map_all.put("version", "v3");
        saasNetworkService.getChanneChild("1194174056535035904").enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> response) {
                super.onSuccess(response);
                Log.e("共几次", GSON.toJson(response.getResult()));
                // Stops the refresh indicator before the data is applied, whether or not setList
                // accepts it.
                recyclerView_main.onRefreshComplete();
                setList(response.getResult(), requestTimeMills);
            }

            @Override
            public void onFail(String errorMsg) {
                recyclerView_main.onRefreshComplete();
                Log.e("获取", errorMsg);

                // On failure, falls back to the JSON that setList last cached under pod_list, if
                // that cache is not empty.
                if (!"".equals(SharePreferenceU.read("pod_list", ""))) {
                    setList(GSON.toList(SharePreferenceU.read("pod_list", ""), new TypeToken<List<Channel.ResultBean>>() {
                    }.getType()), requestTimeMills);
                }
            }
        });
    }

    /**
     * First removes entries whose appShowFlag is 0, in place. It then applies the rest only if
     * some remain and the request is newer than the last applied one. Page 1 replaces the grid;
     * later pages append. For example, a page-1 response of 5 items with 2 hidden shows 3 and sets
     * page to 2. The filtered list is cached even when it is not applied.
     */
    private void setList(List<Channel.ResultBean> result, long requestTimeMills) {
        try {
            Iterator<Channel.ResultBean> iterator = result.iterator();
            while (iterator.hasNext()) {
                Channel.ResultBean resultBean = iterator.next();
                if (resultBean.getAppShowFlag() == 0) {
                    iterator.remove();
                }
            }
            if (result != null && result.size() > 0 && this.lastViewPagerRequestTimeMills < requestTimeMills) {
                // Marks the list as having no more data each time a response is applied.
                recyclerView_main.setHasMoreData(false);
                this.lastViewPagerRequestTimeMills = requestTimeMills;
                if (page == 1)
                    adapter_list.replaceData(new ArrayList<Channel.ResultBean>());
                adapter_list.addData(result);

                page = page + 1;
            }
            Log.e("共几次", adapter_list.getData().size() + "  " + page);
            SharePreferenceU.write("pod_list", GSON.toJson(result));
        } catch (Exception ignored) {
        }

    }


    private void getChannelList() {
        GetBuilder builder = OkHttpUtils.get();
        // Adds signing data to the GET builder before the URL, built from the tenant id, is passed
        // through BaseUrlList.server.
        PragrassSign.getSign(builder);
        builder.url(BaseUrlList.server(new StringBuffer("https://api.example/program/getAuth/live/class/").append(Constant.ZuHu_ID).append("/3").toString())).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("", "");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("fjdksafdas", response);
                // The raw response is cached under broad_programme only when parsing did not fail,
                // so an unparseable body never replaces the stored copy.
                if (parseAndResetChannel(response)) {
                    SharePreferenceU.write("broad_programme", response);
                }
            }
        });
    }

    /**
     * Returns false for an empty body, or for a parse exception after showing a toast. It returns
     * true for any parsed list, including an empty one, which hides the header. A non-empty list
     * makes its first station current and selected and resets the dialog and position state. This
     * does not start playback.
     */
    private boolean parseAndResetChannel(String response) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            List<HenanBean> henanBeanList = GSON.toList(response, new TypeToken<List<HenanBean>>() {
            }.getType());
            if (henanBeanList != null && henanBeanList.size() > 0) {
                isNewDialog = true;
                lastVideoPosition = 0;
                mHenanBean = henanBeanList.get(0);
                mTvChannelTitle.setText(mHenanBean.getLive());
                mHenanBean.setSelect(true);
                adapter_channel.replaceData(new ArrayList<HenanBean>());
                adapter_channel.addData(henanBeanList);
                header_tab.setVisibility(View.VISIBLE);
            } else {
                header_tab.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            AlertUtils.getsingleton().toast("数据加载错误");
            return false;
        }

    }


    private void getSlideList() {
        Map<String, String> map_all = new HashMap<>();
        map_all.put("channelId", "1646336012460851201");
        map_all.put("pageNo", "1");
        map_all.put("version", "v3");
        map_all.put("commentVersion", "v2");
        map_all.put("pageSize", "6");
        map_all.put("distinct_id", ""+SensorsDataAPI.sharedInstance().getDistinctId());
        map_all.put("tenantId", "151");
        saasNetworkService.getSaaSArticles(map_all).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                boolean isShown = false;
                if (response != null && response.getCode() == 0) {
                    ArticleBean result = response.getResult();
                    if (result != null) {
                        List<NewsItem> content = result.getContent();
                        if (content != null && content.size() > 0) {
                            adapter_slide.replaceData(new ArrayList<NewsItem>());
                            adapter_slide.addData(content);
                            recyclerView_slide.setVisibility(View.VISIBLE);
                            isShown = true;
                        }
                    }

                }
                if (!isShown) {
                    recyclerView_slide.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * isNewDialog becomes true when no player exists or the call comes from a share. Otherwise it
     * is true only for a different position. For example, with a player running and
     * lastVideoPosition 2, tapping 2 gives false and tapping 4 gives true.
     */
    private void selectPindao(int position, final boolean isFromShare) {
        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
            if (isFromShare) {
                isNewDialog = true;
            } else {
                isNewDialog = lastVideoPosition != position;
            }
        } else {
            isNewDialog = true;
        }
        mHenanBean = adapter_channel.getData().get(position);
        if (mHenanBean != null) {
            ShenCeUtils.baseModuleClick("radio", "radio_guangbo_FM" + mHenanBean.getFM(), mHenanBean.getName());
            startMusic(mHenanBean, isFromShare);
        }

        // Leaves exactly one station flagged as selected, then redraws the whole strip so the old
        // highlight clears.
        for (int i = 0; i < adapter_channel.getData().size(); i++) {
            if (i == position) {
                this.lastVideoPosition = position;
                adapter_channel.getData().get(i).setSelect(true);
            } else {
                adapter_channel.getData().get(i).setSelect(false);
            }
        }
        adapter_channel.notifyDataSetChanged();
        // Only share or event selections scroll the strip, since a tapped station is already on
        // screen.
        if (isFromShare) {
            scrollChannel(position);
        }
    }

    /**
     * Delayed 50 ms, then smooth-scrolled through CenterLayoutManager with a fresh
     * RecyclerView.State.
     */
    private void scrollChannel(int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                channelManager.smoothScrollToPosition(channelRlv, new RecyclerView.State(), position);
            }
        }, 50);
    }

    /**
     * Integer.parseInt throws on a non-numeric id; callers either catch this or have already
     * checked the id. Only the first station whose cid matches is selected; if none matches,
     * nothing happens.
     */
    private void clickHenan(String id) {
        List<HenanBean> data = adapter_channel.getData();
        int view_id = Integer.parseInt(id);
        for (int i = 0; i < data.size(); i++) {
            if (view_id == data.get(i).getCid()) {
                selectPindao(i, true);
                break;
            }
        }
    }

    /**
     * Does nothing before onCreateView has created the list. Posting the call delays setRefreshing
     * until the view's pending work has run.
     */
    public void refresh() {
        if (recyclerView_main != null) {
            recyclerView_main.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView_main.setRefreshing(true);
                }
            });
        }
    }
}
