/*
 * Shows one live broadcast: a video player inside a collapsing app bar, a horizontal strip of
 * other streams, and three pages (messages, comments, recommendations) with a comment bar.
 * onCreate finds the views, wires the keyboard listener and calls getData. getData fills the
 * stream strip from newsItem and requests the article detail. Only a response with code 0 builds
 * the pages, loads like, collect and follow state, configures the player and calls startPlayer.
 * startPlayer either shows an announcement cover, when the live begin time is still ahead, or
 * starts playback of path. Tapping a stream row switches the player's source, and in
 * vertical-screen mode the app-bar offset listener resizes the video between videoheiMin and
 * videoheiMax.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.widgets.player.MyPlayer;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils2;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailIntroFrag;
import cn.lornelor.cloudnanyang.m_news.live.LiveInteractionFrag;
import cn.lornelor.cloudnanyang.m_news.live.LiveRecommendFrag;
import cn.lornelor.cloudnanyang.m_news.live.TouchStateCoordinatorLayout;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.heartview.HeartView;
import cn.lornelor.cloudnanyang.pysh.KeyBoardUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.AppBarStateChangeEvent;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.player.LiveVideoView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class JpushLivePlayActivity extends FloatingPlayerControlActivity implements View.OnClickListener {
    private AppBarLayout appBarLayout;
    TouchStateCoordinatorLayout coordinatorLayout;

    /**
     * Stays true until the end of the first onResume. onResume and startPlayer use it to act at
     * once the first time and after a delay later on.
     */
    private boolean mIsFirstRunOnResume = true;

    /**
     * Cover shown in place of playback while the live has not started. startPlayer checks its
     * visibility to decide whether to start the video.
     */
    public View announcecover;
    TextView covertitletext;
    TextView coverstamptext;
    FormatUtils formatUtils;

    private CollapsingToolbarLayout collapsing_toolbar;
    private RelativeLayout rl_img_live_loading;
    private ImageView img_live_loading;

    private View bottomcontainner;
    private TextView viewtext;
    List<Fragment> fralist = new ArrayList<>();
    private View braveDorView;
    private boolean isVR;
    private ImageView scImg;
    private ImageView dzImg;
    private LiveVideoView newsliveVideoView;

    private ImageView herald_share;
    private RecyclerView recycler;
    private HotRecyclerAdapter hotRecyclerAdapter;
    /**
     * Source that startPlayer plays. setVideoView replaces it with the first stream's 720 address
     * when newsItem has at least one stream, so with no streams the initial value stays.
     */
    private String path =  "http://cache.utovr.com/201508270528174780.m3u8";
    /**
     * Full screen height in pixels. The app-bar listener adds the negative vertical offset to it
     * to get the visible video height.
     */
    int videoheiMax;
    /**
     * Smallest video height, taken from the videoheight dimension. It is also the collapsed
     * minimum height of the toolbar in vertical mode.
     */
    int videoheiMin;
    LiveInteractionFrag liveInteractionFrag;
    LiveRecommendFrag liveRecommendFrag;
    LiveDetailIntroFrag liveDetailIntroFrag;

    private TabLayout tablayout;
    private ViewPager viewpager;
    private View bottomActionLayout;
    public EditText editText;
    private View sendtextLayout;
    private TextView sendtext;
    private KeyBoardUtils keyBoardUtils;
    private HeartView heartLayout;

    private ArticleDetail.ResultBean articleDetail;
    private ShareSDKUtils2 shareSDKUtils2;
    private GzLayout gzlayout;
    private ImageView originavatarimg;
    private TextView origintext;

    /**
     * Index of the last selected stream row. setCurSelectPos writes it, and leaving full screen
     * scrolls the strip back to it.
     */
    private int mLastVideoPosition;
    private ImageView iconimg_inputlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setWindowStatusBarTransparent(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   //屏幕常亮

        videoheiMin = getResources().getDimensionPixelSize(R.dimen.videoheight);
        videoheiMax = ScreenUtils.heightPixels;
        formatUtils = new FormatUtils();
        MyApp.IsBookPlay = 4;
        setContentView(R.layout.activity_livedetail);
        coordinatorLayout = (TouchStateCoordinatorLayout) findViewById(R.id.coordinator);
        collapsing_toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        newsliveVideoView = (LiveVideoView) findViewById(R.id.customvideoview);

        announcecover = findViewById(R.id.announcecover);
        covertitletext = announcecover.findViewById(R.id.titletext);
        coverstamptext = announcecover.findViewById(R.id.stamptext);
        herald_share = (ImageView) findViewById(R.id.herald_share);


        setSwipeBackEnable(false);
        findViewById(R.id.backimg).setOnClickListener(this);

        originavatarimg = (ImageView) findViewById(R.id.iconimg);
        origintext = (TextView) findViewById(R.id.origintext);
        viewtext = (TextView) findViewById(R.id.viewtext);


        gzlayout = (GzLayout) findViewById(R.id.gzlayout);


        gzlayout.setOnClickListener(this);

        bottomcontainner = findViewById(R.id.bottomcontainner);
        iconimg_inputlayout = (ImageView) bottomcontainner.findViewById(R.id.iconimg_inputlayout);
        iconimg_inputlayout.setOnClickListener(this);
        // icon stays null when no user is logged in or the stored user lookup throws, and Glide is
        // then given null for the avatar.
        String icon = null;
        if (AppHelper.isLogined()) {
            try {
                icon = SharePreferenceU.getUser().getResult().getIcon();
            } catch (Exception e) {
                icon = null;
            }
        }
        Glide.with(this).load(icon).apply(GlideConfigs.pichead).into(iconimg_inputlayout);

        sendtextLayout = bottomcontainner.findViewById(R.id.sendtextlayout);
        bottomActionLayout = bottomcontainner.findViewById(R.id.bottom_actionlayout);
        // Keyboard show lifts the bottom bar by the keyboard height and swaps the action buttons
        // for the text input, and keyboard hide reverses this. The EditText tag carries the
        // comment being replied to. A RecordsBean tag turns the hint into a reply to that
        // nickname, and a null tag gives the leave-message hint. keyBoardHide clears the tag, so a
        // reply target lasts for one keyboard session only.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The parent of bottomcontainner must use FrameLayout params, or this cast throws
                // ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = height;
                bottomcontainner.setLayoutParams(layoutParams);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                Object tag = editText.getTag();
                // The tag must be null or a RecordsBean. Any other type fails this cast.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) tag;
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setText(null);
                if (recordsBean == null) {
                    editText.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editText.setHint("回复  " + recordsBean.getNickName());
                }
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = 0;
                bottomcontainner.setLayoutParams(layoutParams);
                editText.setCursorVisible(false);
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(getResources().getString(R.string.commentdefaulthint));
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
            }
        }, this);
        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        sendtext = (TextView) findViewById(R.id.sendtext);
        editText = (EditText) findViewById(R.id.edittext);
        heartLayout = (HeartView) findViewById(R.id.heart);

        sendtext.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        herald_share.setOnClickListener(this);


        // Horizontal strip of alternative streams with 10dp gaps. getData hides it when newsItem
        // has fewer than two streams.
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10)));
        hotRecyclerAdapter = new HotRecyclerAdapter();
        recycler.setAdapter(hotRecyclerAdapter);
        // Called last, because the stream strip and the response callbacks use the views found
        // above.
        getData();
    }

    /**
     * Adapter for the stream strip. It holds its own copy of the streams and curSelectPos, the
     * index of the highlighted row. It also serves as the click listener on every row root, so a
     * tap highlights that row and restarts the player on that stream.
     */
    class HotRecyclerAdapter extends RecyclerView.Adapter<HotRecyclerAdapter.ViewHolder> implements View.OnClickListener {
        ArrayList<NewsItem.StreamsBean> list = new ArrayList<>(4);
        /**
         * Colours are read once, when the adapter is built. The highlighted title is blue and the
         * others are white.
         */
        int textblue = getResources().getColor(R.color.text_blue);
        int textwhite = getResources().getColor(R.color.text_white);
        LayoutInflater layoutInflater;
        int curSelectPos;

        public HotRecyclerAdapter() {
            layoutInflater = getLayoutInflater();
        }

        /**
         * Replaces the list and picks the highlighted row. This is the last stream whose original
         * address equals the live state's stream address, or 0 when none matches. For example,
         * with three streams where only index 2 matches, curSelectPos becomes 2. Streams with a
         * null original address are never matched.
         */
        public void refresh(List<NewsItem.StreamsBean> records) {
            list.clear();
            list.addAll(records);
            curSelectPos = 0;
            for (int i = 0; i < list.size(); i++) {
                String adr_original = records.get(i).getAdr_original();
                if (adr_original != null && adr_original.equals(newsItem.getLiveState().streamAddress))
                    curSelectPos = i;
            }
            notifyDataSetChanged();
        }

        /**
         * Acts only when the index really changes. It redraws only the old and new rows so their
         * colours swap, and records the index in mLastVideoPosition. Passing the current index
         * does nothing.
         */
        public void setCurSelectPos(int curSelectPos) {
            if (this.curSelectPos != curSelectPos) {
                int last = this.curSelectPos;
                this.curSelectPos = curSelectPos;
                notifyItemChanged(last);
                notifyItemChanged(this.curSelectPos);
                mLastVideoPosition = curSelectPos;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = layoutInflater.inflate(R.layout.item_newslivedetail_hots, parent, false);
            ViewHolder viewHolder = new ViewHolder(item);
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bindData(list.get(position), position);
        }

        public NewsItem.StreamsBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_root:
                    try {
                        // A row that is no longer attached gives no holder, and the resulting
                        // exception is swallowed like any other here, so that tap does nothing. A
                        // position of -1 (no position, during a layout change) is skipped as well.
                        int layoutPosition = recycler.findContainingViewHolder(v).getLayoutPosition();
                        if (layoutPosition != -1) {
                            NewsItem.StreamsBean streamsBean = list.get(layoutPosition);
                            if (streamsBean != null) {
                                setCurSelectPos(layoutPosition);
                                resetVideo(streamsBean);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }

        /**
         * Asks the stream for its addresses at the player's current resolution and plays the entry
         * at index 1. The array must have at least two entries, and the exception from a shorter
         * one is caught by onClick.
         */
        private void resetVideo(NewsItem.StreamsBean streamsBean) {
            String[] urlArray = streamsBean.getUrlByResolution(newsliveVideoView.getCurResolution());
            newsliveVideoView.setOriginPath(urlArray[1]);
            newsliveVideoView.start();
        }

        /**
         * Empties the stored list only. No change notification is sent.
         */
        public void clear() {
            list.clear();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * ButterKnife fills the four view fields from the row layout through the binding class.
         * The root then forwards its clicks to the enclosing adapter.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            View item_root;
            ImageView img;
            TextView titletext;
            TextView statetext_top;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                item_root.setOnClickListener(HotRecyclerAdapter.this);
            }

            /**
             * Loads the 16:9 thumbnail and the stream name. The title colour depends on whether
             * pos equals curSelectPos.
             */
            void bindData(NewsItem.StreamsBean item, int pos) {
                Glide.with(JpushLivePlayActivity.this).load(item.getLivePic()).apply(GlideConfigs.item_pic16x9).into(img);
                titletext.setText(item.getStreamName());
                if (pos == curSelectPos) {
                    titletext.setTextColor(textblue);
                    statetext_top.setVisibility(View.INVISIBLE);
                } else {
                    titletext.setTextColor(textwhite);
                    statetext_top.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Builds the three page fragments, all sharing one argument bundle: the news item under
     * "EXTRA" and the vertical-screen flag under "EXTRA_ACTION". The order of fralist must match
     * the order of the tabs added below, because the tab index and the page index are used
     * interchangeably in both directions.
     */
    private void initViewPager() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        liveInteractionFrag = new LiveInteractionFrag();
        liveRecommendFrag = new LiveRecommendFrag();
        liveDetailIntroFrag = new LiveDetailIntroFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", newsItem);
        bundle.putBoolean("EXTRA_ACTION", newsItem.getLiveState().isVerticalScreen);
        liveInteractionFrag.setArguments(bundle);
        liveDetailIntroFrag.setArguments(bundle);
        liveRecommendFrag.setArguments(bundle);
        fralist.add(liveDetailIntroFrag);
        fralist.add(liveInteractionFrag);
        fralist.add(liveRecommendFrag);

        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fralist));
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        tablayout.addTab(tablayout.newTab().setText("消息"));
        tablayout.addTab(tablayout.newTab().setText("评论"));
        tablayout.addTab(tablayout.newTab().setText("推荐"));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab selection drives the page, and onPageSelected below drives the tab back,
                // keeping the two in step.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.getTabAt(position).select();
                // The comment bar is visible only on the interaction page, which is index 1 in
                // fralist.
                if (fralist.get(position) == liveInteractionFrag) {
                    bottomcontainner.setVisibility(View.VISIBLE);
                } else {
                    bottomcontainner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * In vertical mode the app bar fills the screen and collapses down to videoheiMin, and
     * appBarStateChangeEvent resizes the video during the scroll. In horizontal mode the app bar
     * wraps a fixed toolbar of videoheiMin plus 42dp, and the listener is removed. Both modes then
     * install a full-screen listener. For horizontal mode only, it stretches the bar to full
     * screen and later back to 252dp. On entering full screen it dismisses the share popup in
     * either mode.
     */
    private void configVideoScreen(boolean isVerticalScreen) {
        if (isVerticalScreen) {
            appBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            collapsing_toolbar.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            collapsing_toolbar.setMinimumHeight(videoheiMin);
            appBarLayout.addOnOffsetChangedListener(appBarStateChangeEvent);
        } else {
            appBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            collapsing_toolbar.getLayoutParams().height = videoheiMin + ScreenUtils.dp2px(42);
            collapsing_toolbar.setMinimumHeight(videoheiMin + ScreenUtils.dp2px(42));
            appBarLayout.removeOnOffsetChangedListener(appBarStateChangeEvent);
        }
        newsliveVideoView.getConfig().setOnScreenChangeListener(new LiveVideoView.OnScreenChangeListener() {
            @Override
            public void onFullScreen() {
                if (!isVerticalScreen) {
                    ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    appBarLayout.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams toolbarParams = collapsing_toolbar.getLayoutParams();
                    toolbarParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    collapsing_toolbar.setLayoutParams(toolbarParams);
                    collapsing_toolbar.setMinimumHeight(ScreenUtils.heightPixels);
                    LogUtils.i("Jfdklsalkfdaf", "onFullScreen");
                }
                // shareSDKUtils2 is assigned earlier in the same detail-response handler that
                // calls configVideoScreen.
                shareSDKUtils2.dismiss();
            }

            @Override
            public void onUnFullScreen() {
                ViewGroup.LayoutParams toolbarParams = collapsing_toolbar.getLayoutParams();
                if (!isVerticalScreen) {
                    ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    appBarLayout.setLayoutParams(layoutParams);
                    toolbarParams.height = ScreenUtils.dp2px(252);
                    collapsing_toolbar.setLayoutParams(toolbarParams);
                    collapsing_toolbar.setMinimumHeight(ScreenUtils.dp2px(252));
                    LogUtils.i("Jfdklsalkfdaf", "onUnFullScreen");
                }
                // After leaving full screen, the strip scrolls back to the last selected stream.
                // The 500 ms delay lets the scroll run after the layout change above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recycler.smoothScrollToPosition(mLastVideoPosition);
                    }
                }, 500);
            }
        });
    }

    /**
     * Attached only in vertical mode. When expanded, the player hides its back button and the
     * comment bar hides. When collapsed, both show again. The bar changes only while the comment
     * page is current. The idle state in between clears the player's full-screen flag.
     */
    AppBarStateChangeEvent appBarStateChangeEvent = new AppBarStateChangeEvent() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
            if (state == State.EXPANDED) {
                //展开状态
                newsliveVideoView.getConfig().hasBackNav(false);
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag)
                    bottomcontainner.setVisibility(View.GONE);
            } else if (state == State.COLLAPSED) {
                //折叠状态
                newsliveVideoView.getConfig().hasBackNav(true);
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag)
                    bottomcontainner.setVisibility(View.VISIBLE);
            } else if (state == State.IDLE) {
                //中间状态
                newsliveVideoView.setFullScreenFlag(false);
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            super.onOffsetChanged(appBarLayout, verticalOffset);
            // verticalOffset is 0 when expanded and negative while collapsing, so adding it to
            // videoheiMax gives the visible height. For example, on a 2000 px screen an offset of
            // -1400 gives 600. If videoheiMin were 700, the height would be clamped to 700. The
            // early return skips the relayout when the height already matches the unclamped value.
            verticalOffset = videoheiMax + verticalOffset;
            int height = newsliveVideoView.getHeight();
            if (height == verticalOffset) return;

            LogUtils.i("jfdksafdafda", "verticalOffset == " + verticalOffset);

            if (verticalOffset < videoheiMin) {
                verticalOffset = videoheiMin;
            }
            ViewGroup.LayoutParams videoParams = newsliveVideoView.getLayoutParams();
            videoParams.height = verticalOffset;
            newsliveVideoView.setLayoutParams(videoParams);
            newsliveVideoView.adaptScreen(verticalOffset);
        }
    };

    /**
     * Configures the player from newsItem: vertical-video support, video type 5, and the share
     * button, which works only outside full screen and is used once the share helper exists. It
     * also shows the loading gif overlay and hides the VR view.
     */
    private void setVideoView() {

        newsliveVideoView.setViewFromNewsItem(newsItem);
        newsliveVideoView.enableVerticalVideo(true);

        newsliveVideoView.setVideoType(5);
        // The window was made transparent in onCreate, so the coordinator is pushed down by the
        // status-bar height. Its parent must use FrameLayout params for this cast.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        layoutParams.topMargin = statusBarHeight;
        coordinatorLayout.setLayoutParams(layoutParams);

        newsliveVideoView.getConfig().
                setVerticalScreen(newsItem.getLiveState().isVerticalScreen).
                hasBackNav(false).
                hasBottomSeekbar(false).hasShareOnlyUnFullScreen(true).setOnShareClickListener(new LiveVideoView.OnShareClickListener() {
            @Override
            public void onShare() {
                if (shareSDKUtils2 != null)
                    shareSDKUtils2.showPop();
            }
        });

        braveDorView = findViewById(R.id.vr_player);
        List<NewsItem.StreamsBean> streams = newsItem.getStreams();
        isVR = false;
        if (streams != null && streams.size() > 0)
            path = streams.get(0).getAdr_720();
        rl_img_live_loading = (RelativeLayout) findViewById(R.id.rl_img_live_loading);
        newsliveVideoView.setVisibility(View.VISIBLE);

        img_live_loading = (ImageView) findViewById(R.id.img_live_loading);
        Glide.with(this).load(R.drawable.loadvideogif).into(img_live_loading);
        rl_img_live_loading.setVisibility(View.VISIBLE);
        braveDorView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume enables auto-orientation immediately, and later resumes wait one second
        // before doing so.
        if (mIsFirstRunOnResume)
            newsliveVideoView.enableAutoOrientation();
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    newsliveVideoView.enableAutoOrientation();
                }
            }, 1000);
        mIsFirstRunOnResume = false;
    }

    /**
     * Shows the strip only for two or more streams. It then requests the article detail, merges
     * the result into newsItem and runs the setup in order. The share helper comes first because
     * getDumpInfo and the full-screen listener use it. Then come the pages, state, player view,
     * screen mode and start. An exception anywhere in the setup is logged and skips the remaining
     * steps. A null response or a non-zero code leaves the screen with no pages and no playback.
     */
    public void getData() {
        List<NewsItem.StreamsBean> streams = newsItem.getStreams();
        if (streams != null && streams.size() > 1)
            hotRecyclerAdapter.refresh(streams);
        else {
            recycler.setVisibility(View.GONE);
        }

        NetUtils.getArticleDetail(newsItem.getId(), new ArticleDetail.ArticleDetailCallBack() {

            @Override
            public void onResponse(ArticleDetail response, int id) {
                if (response != null && response.getCode() == 0) {
                    try {
                        articleDetail = response.getResult();
                        newsItem.set(articleDetail);

                        shareSDKUtils2 = ShareSDKUtils2.getInstance(JpushLivePlayActivity.this, newsItem);

                        Glide.with(JpushLivePlayActivity.this).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.origin).into(originavatarimg);
                        origintext.setText(newsItem.getOrigin());
                        viewtext.setText(newsItem.getClickNumFormated() + "人次观看");

                        // The follow button appears only when getFixOn is non-zero.
                        if (newsItem.getFixOn() != 0)
                            gzlayout.setVisibility(View.VISIBLE);
                        initViewPager();
                        getDumpInfo();
                        setVideoView();
                        configVideoScreen(newsItem.getLiveState().isVerticalScreen);
                        startPlayer(newsItem);
                    } catch (Exception e) {
                        LogUtils.e("获取信息3", e.toString());
                    }
                }
            }
        });
    }

    /**
     * A begin time in the future shows the cover with the formatted time and the title. The player
     * then gets the cover image, and the layout is forced into horizontal mode, overriding the
     * mode set by getData. A past or null begin time hides the cover and plays path. It resumes at
     * onGoingVideoInfo's position when that exists. Otherwise it starts at once only before the
     * first onResume has finished, and after 500 ms in every other case. For example, a detail
     * response that arrives after the first onResume finds the flag already false, so its start is
     * delayed.
     */
    private void startPlayer(NewsItem newsItem) {
        newsItem.getExtFieldsList();
        Date date = formatUtils.longToDate(newsItem.getLiveBeginTime());
        if (date != null) {
            if (date.getTime() > System.currentTimeMillis()) {
                //直播暂未开始
                Log.e("开始时间", String.valueOf(date.getTime()));

                announcecover.setVisibility(View.VISIBLE);

                coverstamptext.setText("直播时间：" + formatUtils.formatMonth_Minutes(date));
                covertitletext.setText(newsItem.getTitle());
            } else {
                //已经开始直播
                announcecover.setVisibility(View.GONE);
            }
        } else {
            announcecover.setVisibility(View.GONE);
        }

        if (announcecover.getVisibility() != View.VISIBLE) {
            newsliveVideoView.setOriginPath(path);
            if (onGoingVideoInfo != null) {
                newsliveVideoView.start(onGoingVideoInfo.getCurPosition());
            } else {
                if (mIsFirstRunOnResume)
                    newsliveVideoView.start();
                else
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            newsliveVideoView.start();
                        }
                    }, 500);
            }
        } else {
            newsliveVideoView.setAnnounceCover(newsItem.getDefaultCoverImg());
            configVideoScreen(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume re-enables auto-orientation after this pause.
        newsliveVideoView.onPause();
        newsliveVideoView.pauseAutoOrientation();
    }

    /**
     * Posts the text in editText as a comment. On success it reloads the first comments in the
     * interaction page and switches to page 1. Failures are ignored.
     */
    private void comment() {

        new CommentAction().commentDetail(JpushLivePlayActivity.this, newsItem, editText).
                setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String response) {
                        liveInteractionFrag.getFirstComments();
                        viewpager.setCurrentItem(1);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int errorPosition) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves full screen. When not in full screen, it releases the
        // shared player if an ijk player exists and then finishes.
        if (newsliveVideoView.isFullScreen())
            newsliveVideoView.setUnFullScreen(1);
        else {
            if (newsliveVideoView.getIjkMediaPlayer() != null) {
                MyPlayer.releasePlayer();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a fresh GzInfoBean on the default EventBus when the screen is destroyed.
        EventBus.getDefault().post(new GzInfoBean());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iconimg_inputlayout:
                // A tap on the avatar does something only when logged out, by opening login.
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(JpushLivePlayActivity.this);
                }
                break;
            case R.id.backimg:
                onBackPressed();
                break;
            // Toggles follow for the article's origin. The new follow flag is stored on newsItem
            // and returned with RESULT_OK under "EXTRA", so the caller receives the updated item
            // when this activity finishes.
            case R.id.gzlayout:
                UserActionUtils.solveGz(
                        JpushLivePlayActivity.this,
                        newsItem.getArticleOriginCode(),
                        newsItem.getArticleOriginLogo(),
                        null,
                        new UserActionUtils.ResultCallBack() {

                            @Override
                            public void onResult(boolean isSuccess, boolean followFlag) {
                                super.onResult(isSuccess, followFlag);
                                newsItem.setFollowFlag(followFlag);
                                setResult(RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
                            }
                        }, gzlayout);
                break;
            case R.id.herald_share:
                // The share helper exists only after a successful detail response. Before that, a
                // tap does nothing.
                if (shareSDKUtils2 != null)
                    shareSDKUtils2.showPop();
                break;
            case R.id.shareimg:
                if (shareSDKUtils2 != null)
                    shareSDKUtils2.showPop();
                break;
            case R.id.sendtext:
                // Sending a comment requires login.
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(JpushLivePlayActivity.this);
                }
                break;
            case R.id.collectimg:
                solveSc();
                break;
            case R.id.praiseimg:
                // The heart animation plays on every tap, before the like request runs and
                // whatever its result.
                heartLayout.addHeart();
                UserActionUtils.solveDz(
                        JpushLivePlayActivity.this,
                        dzImg,
                        newsItem.getId(),
                        newsItem.getOrigin(),
                        "WZ",
                        new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccess, boolean dzFlag) {
                                super.onResult(isSuccess, dzFlag);
                            }
                        });
                break;
        }
    }

    /**
     * Passes the current selected state so the request toggles collect. On success the icon flips
     * and a toast names the new state. On failure the icon stays unchanged.
     */
    public void solveSc() {

        new SCAction().SCWz(JpushLivePlayActivity.this, newsItem, scImg.isSelected()).
                setOnSCChangeListener(new SCAction.onSCChangeListener() {

                    @Override
                    public void onSuccess(String result) {
                        if (scImg.isSelected()) {

                            AlertUtils.getsingleton().toast("取消收藏");
                            scImg.setSelected(false);
                        } else {

                            AlertUtils.getsingleton().toast("收藏成功");
                            scImg.setSelected(true);

                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int errorPosition) {
                    }
                });
    }

    /**
     * Runs two independent state requests. The article state sets the like and collect icons and
     * the share helper's state. The origin state sets the follow button, with its third value
     * being the follow state whatever the parameter is called.
     */
    private void getDumpInfo() {
        new BusinessState().getWzState(JpushLivePlayActivity.this, newsItem).
                setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean dzSelected, boolean scSelected, boolean shareSelected) {

                        scImg.setSelected(scSelected);
                        dzImg.setSelected(dzSelected);
                        // shareSDKUtils2 is null until getInstance has been called, so the guard
                        // covers that case.
                        if (shareSDKUtils2 != null)
                            shareSDKUtils2.setState(shareSelected, scImg.isSelected());
                    }

                    @Override
                    public void onFail(Call call, Exception e, int errorPosition) {
                    }
                });

        new BusinessState().getYsState(JpushLivePlayActivity.this, newsItem.getArticleOriginCode(), newsItem.getFixOn()).
                setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean dzSelected, boolean scSelected, boolean gzSelected) {

                        gzlayout.setSelected(gzSelected, false);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int errorPosition) {
                    }
                });
    }

    /**
     * Pages come straight from the given list, so the order of fralist defines the page order and
     * getCount follows its size.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
