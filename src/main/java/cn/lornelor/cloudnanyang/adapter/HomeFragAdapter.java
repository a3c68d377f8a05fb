/*
 * Supplies the RecyclerView adapters for the home screen as static classes nested in one holder
 * class: a mixed news feed, series cards, special-topic cards, local-origin avatars, navigation
 * shortcuts and a film column. HomeVideoAdapter is the main feed. getItemViewType maps each
 * NewsItem's show style to one of four layouts, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it in. Binding also sizes video views, starts an async follow-state
 * lookup and renders ads from the shared Constant ad beans. Closing an ad removes its row from the
 * backing list and marks that bean closed. The other adapters bind the list they are handed and,
 * on tap, open a detail screen through NewsItem.jumpIntoDetail, a DxhUtils helper, or a network
 * lookup that builds a NewsItem before jumping.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.ZaoYeActivity;
import cn.lornelor.cloudnanyang.m_news.homepager.FilmAceColumnActivity;
import cn.lornelor.cloudnanyang.m_news.homepager.HomePageFrag;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.model.HomeChannel;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.OnClickUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Holds no state or members of its own; it only namespaces the static adapter classes below so the
 * home fragment can reach them as HomeFragAdapter.X.
 */
public class HomeFragAdapter {

    /**
     * Mixed home feed adapter. Row type comes from each item's show style: TYPE_1 hosts a
     * horizontal strip driven by fmAdap, TYPE_2 is a video card, TYPE_3 a configurable ad slot and
     * TYPE_4 a self-run ad. It also implements View.OnClickListener so holders can register it on
     * their item views, though its onClick does nothing.
     */
    public static class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        /**
         * Backing list for every row. Each constructor replaces it with the caller's list, so the
         * caller and the adapter share one list, and removals made by the ad close handlers are
         * seen by both.
         */
        public ArrayList<NewsItem> list = new ArrayList<NewsItem>();
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder; the three methods must agree on these values.
         */
        protected final int TYPE_1 = 1;
        protected final int TYPE_2 = 2;
        protected final int TYPE_3 = 3;
        protected final int TYPE_4 = 4;
        /**
         * Adapter for the horizontal strip shown in TYPE_1 rows. A single instance is shared by
         * every TYPE_1 holder, and getFmAdap exposes it so the caller can fill it.
         */
        private ElephantVideoAdapter.VerticalImgHomeAdapter fmAdap;
        protected LayoutInflater inflater;
        private ShareSDKUtils shareSDKUtils;
        private Activity activity;
        /**
         * Receives the id of each item added through addAll or add.
         */
        private List<String> newsIds = new ArrayList<>();
        private LoadingDialog loadingDialog;
        private View mAdView;
        /**
         * Needed by the video card's volume and click callbacks, which read and set flags on the
         * fragment; when null those callbacks skip the fragment work and no state-change listener
         * is installed.
         */
        private HomePageFrag homePageFrag;
        private FormatUtils formatUtils;
        private boolean isToFull = false;

        /**
         * Builds the feed without a fragment. The strip adapter starts empty and gets a fixed
         * channel code, and the share helper, loading dialog and date formatter are created once
         * here and reused by every bind.
         */
        public HomeVideoAdapter(Activity activity, ArrayList<NewsItem> list) {
            this.activity = activity;
            this.list = list;
            inflater = activity.getLayoutInflater();
            // The strip adapter is created once per feed adapter, so refilling it later updates
            // every TYPE_1 row that shows it.
            fmAdap = new ElephantVideoAdapter.VerticalImgHomeAdapter(new ArrayList<NewsItem>());
            fmAdap.setChannelCode("1429629448005357569");
            shareSDKUtils = new ShareSDKUtils(activity);
            loadingDialog = new LoadingDialog(activity);
            formatUtils = new FormatUtils();
        }

        /**
         * Variant that also takes an ad view; it sets up the same helpers as the first constructor
         * and leaves homePageFrag as it was.
         */
        public HomeVideoAdapter(Activity activity, ArrayList<NewsItem> list, View mAdView, HomePageFrag homePageFrag) {
            this.activity = activity;
            this.list = list;
            inflater = activity.getLayoutInflater();
            fmAdap = new ElephantVideoAdapter.VerticalImgHomeAdapter(new ArrayList<NewsItem>());
            fmAdap.setChannelCode("1429629448005357569");
            shareSDKUtils = new ShareSDKUtils(activity);
            this.mAdView = mAdView;
            loadingDialog = new LoadingDialog(activity);
            formatUtils = new FormatUtils();
        }

        /**
         * Variant used when the fragment's visibility, pause and mute flags must drive the inline
         * player; only this constructor assigns homePageFrag.
         */
        public HomeVideoAdapter(Activity activity, ArrayList<NewsItem> list, HomePageFrag homePageFrag) {
            this.activity = activity;
            this.list = list;
            this.homePageFrag = homePageFrag;
            inflater = activity.getLayoutInflater();
            fmAdap = new ElephantVideoAdapter.VerticalImgHomeAdapter(new ArrayList<NewsItem>());
            fmAdap.setChannelCode("1429629448005357569");
            shareSDKUtils = new ShareSDKUtils(activity);
            loadingDialog = new LoadingDialog(activity);
            formatUtils = new FormatUtils();
        }


        /**
         * Returns the shared strip adapter so the owner can push data into it and then notify it.
         */
        public ElephantVideoAdapter.VerticalImgHomeAdapter getFmAdap() {
            return fmAdap;
        }

        /**
         * Empties the shared backing list without notifying RecyclerView; the caller must call a
         * notify method afterwards.
         */
        public void clear() {
            list.clear();
        }

        /**
         * Appends items whose equals match none already held and returns how many were appended.
         * Example: list holds A and B, newsItems is B, C, D, so C and D are appended and 2 is
         * returned. Null or empty input returns 0. No notify is sent, so the caller uses the count
         * to notify the inserted range.
         */
        public int addAll(List<NewsItem> newsItems) {
            int count = 0;
            if (newsItems != null && newsItems.isEmpty() == false) {
                int size = newsItems.size();
                NewsItem newsItem;
                for (int i = 0; i < size; i++) {
                    newsItem = newsItems.get(i);
                    // The duplicate check uses List.contains, so it depends on NewsItem.equals and
                    // scans the whole list for each new item.
                    if (list.contains(newsItem) == false) {
                        count++;
                        list.add(newsItem);
                        newsIds.add(newsItem.getId());
                    }
                }
            }
            return count;
        }

        /**
         * Puts the batch at the front of the list in its original order and returns the batch
         * size. Unlike addAll it does not check for duplicates, so an item already present can
         * appear twice.
         */
        public int add(List<NewsItem> newsItems) {
            int count = 0;
            if (newsItems != null && newsItems.isEmpty() == false) {
                int size = newsItems.size();
                NewsItem newsItem;
                for (int i = 0; i < size; i++) {
                    newsItem = newsItems.get(i);
                    count++;
                    // Inserting at index i rather than 0 keeps the batch order. Example: list X, Y
                    // plus batch A, B gives A, X, Y and then A, B, X, Y.
                    list.add(i, newsItem);
                    newsIds.add(newsItem.getId());
                }
            }
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The type comes from getItemViewType. Any value other than 1, 3 or 4, including
            // TYPE_2, falls into the video card layout.
            if (i == TYPE_1) {
                View view = inflater.inflate(R.layout.multi_homefm_recycler, viewGroup, false);
                return new HomeFMViewHolder(view);
            } else if (i == TYPE_3) {
                View view = inflater.inflate(R.layout.item_home_advert, viewGroup, false);
                return new OtherAdvertHolder(view);
            } else if (i == TYPE_4) {
                View view = inflater.inflate(R.layout.item_my_advert, viewGroup, false);
                return new MyAdvertHolder(view);
            } else {
                View view = inflater.inflate(R.layout.multi_homevideo_layout, viewGroup, false);
                return new HomeRecyclerViewHolder(view);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder myViewHolder, int i) {
            // The type is recomputed here from the same item, so getItemViewType and this switch
            // must stay in step or the holder casts below throw ClassCastException.
            int type = getItemViewType(i);
            final NewsItem newsItem = list.get(i);
            String title;
            final OtherAdvertHolder otherAdvertHolder;
            newsItem.getCoverImagesList();
            newsItem.getDefaultCoverImg();
            // Items of article type "11" show their cover video title when MyStringUtils.isString
            // accepts it; every other case, including an unusable cover title, falls back to the
            // plain title.
            if (newsItem.getArticleType().equals("11") && MyStringUtils.isString(newsItem.getCoverVideoTitle())) {
                title = newsItem.getCoverVideoTitle();
            } else {
                title = newsItem.getTitle();
            }

            // Only TYPE_4 rows use these ad fields, but they are read for every row before the
            // switch.
            String advertImgUrl = newsItem.getAdvertImgUrl();
            String content = newsItem.getAdvertIntroduce();

            String advertTitle = newsItem.getAdvertTitle();

            switch (type) {
                case TYPE_1:
                    final HomeFMViewHolder holder = (HomeFMViewHolder) myViewHolder;
                    // A recycled TYPE_1 holder already has the layout manager, the spacing
                    // decoration and fmAdap attached. Doing that setup only the first time keeps
                    // decorations from stacking, which would add 6 dp more spacing on each rebind;
                    // later binds just refresh the shared adapter.
                    if (holder.home_fm_recyclerview.getAdapter() == null) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        holder.home_fm_recyclerview.setLayoutManager(linearLayoutManager);
                        holder.home_fm_recyclerview.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(6)));
                        holder.home_fm_recyclerview.setAdapter(fmAdap);
                    } else {
                        holder.home_fm_recyclerview.getAdapter().notifyDataSetChanged();
                    }

                    // Stores the holder on its own item view for code that looks it up from the
                    // view.
                    holder.itemView.setTag(holder);
                    break;
                case TYPE_2:
                    final HomeRecyclerViewHolder home_videoHolder = (HomeRecyclerViewHolder) myViewHolder;
                    MyYSNYVideo home_video_livevideoview = home_videoHolder.home_video_livevideoview;
                    // The player, cover image and announcement overlay all get the same 16:9 box,
                    // screen width minus 24 dp with 3 dp taken off the height. The division by 16
                    // is done on integers before multiplying by 9. Example: width 1080 px,
                    // dp2px(24) = 72 and dp2px(3) = 9 give 1008 wide and 1008 / 16 * 9 - 9 = 558
                    // high.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.width = ScreenUtils.widthPixels - UIUtils.dp2px(24.0F);
                    layoutParams.height = (ScreenUtils.widthPixels - UIUtils.dp2px(24.0F)) / 16 * 9 - UIUtils.dp2px(3.0F);
                    home_video_livevideoview.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.width = ScreenUtils.widthPixels - UIUtils.dp2px(24.0F);
                    layoutParams2.height = (ScreenUtils.widthPixels - UIUtils.dp2px(24.0F)) / 16 * 9 - UIUtils.dp2px(3.0F);
                    home_videoHolder.cover_image.setLayoutParams(layoutParams2);
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.width = ScreenUtils.widthPixels - UIUtils.dp2px(24.0F);
                    layoutParams1.height = (ScreenUtils.widthPixels - UIUtils.dp2px(24.0F)) / 16 * 9 - UIUtils.dp2px(3.0F);
                    home_videoHolder.announcecover.setLayoutParams(layoutParams1);
                    // The adapter position is stored as a string tag on the player view so other
                    // code can map a playing view back to its row.
                    home_video_livevideoview.setTag("" + i);
                    // The listener is only installed when a fragment was passed, since its volume
                    // handling reads the fragment's flags.
                    if (homePageFrag != null) {
                        home_video_livevideoview.setOnPlayerStateChangeListener(new MyYSNYVideo.OnPlayerStateChangeListener() {
                            @Override
                            public void onPlayingChange(boolean isPlaying) {

                            }

                            @Override
                            public void onVolumeChange(int volume) {
                                // Applies mute or unmute only while the fragment is visible, not
                                // paused, and no floating video service instance exists, so a
                                // volume change during any other state leaves the player alone.
                                if (null != homePageFrag && homePageFrag.mIsVisibleToUser && !homePageFrag.mIsPause && null == FloatingVideoService.floatingVideoService) {
                                    MyYSNYVideo myYSNYVideo = (MyYSNYVideo) home_video_livevideoview.getCurrentPlayer();
                                    // Any volume of 0 or below counts as muted. The flag is stored
                                    // on the fragment so the choice can be shared beyond this
                                    // player.
                                    homePageFrag.isJy = volume <= 0 ? true : false;
                                    if (homePageFrag.isJy) {
                                        myYSNYVideo.setSilence();
                                    } else {
                                        myYSNYVideo.setVolume();
                                    }
                                }
                            }

                            @Override
                            public void onFullClick() {
                            }
                        });
                    }


                    // Article type "3" gets a live-status overlay chosen by comparing the start
                    // and end times with the current time. Any other type, or a missing start or
                    // end date, hides the overlay.
                    if (newsItem.getArticleType().equals("3")) {
                        Date date = formatUtils.longToDate(newsItem.getLiveBeginTime());
                        Date date1 = formatUtils.longToDate(newsItem.getLiveEndTime());
                        if (date != null && date1 != null) {
                            // Start still in the future: the overlay shows the formatted start
                            // time and the title, and the stamp row replaces the playback icon.
                            if (date.getTime() > System.currentTimeMillis()) {
                                Log.e("开始时间", String.valueOf(date.getTime()));
                                home_videoHolder.announcecover.setVisibility(View.VISIBLE);
                                home_videoHolder.coverstamptext.setText("直播时间：" + formatUtils.formatMonth_Minutes(date));
                                home_videoHolder.covertitletext.setText(newsItem.getTitle());
                                home_videoHolder.img_playback.setVisibility(View.GONE);
                                home_videoHolder.rl_stamp.setVisibility(View.VISIBLE);
                            } else if (date1.getTime() > System.currentTimeMillis()) {
                                home_videoHolder.announcecover.setVisibility(View.GONE);
                            } else if (!(newsItem.getStreams() != null && newsItem.getStreams().size() > 0 && newsItem.getStreams().get(0) != null && !TextUtils.isEmpty(newsItem.getStreams().get(0).getBackUrl()))) {
                                home_videoHolder.announcecover.setVisibility(View.VISIBLE);
                                home_videoHolder.covertitletext.setText("直播已结束，回放生成中");
                                home_videoHolder.img_playback.setVisibility(View.VISIBLE);
                                home_videoHolder.rl_stamp.setVisibility(View.GONE);
                            } else {
                                home_videoHolder.announcecover.setVisibility(View.GONE);
                            }
                        } else {
                            home_videoHolder.announcecover.setVisibility(View.GONE);
                        }
                    } else {
                        home_videoHolder.announcecover.setVisibility(View.GONE);
                    }

                    home_videoHolder.cover_image.setVisibility(View.VISIBLE);
                    // Origin logo and the fixed player icon load through Glide with memory caching
                    // skipped; the logo uses the shared circular head options from GlideConfigs.
                    Glide.with(activity).load(newsItem.getArticleOriginLogo()).skipMemoryCache(true).apply(GlideConfigs.picheadDxhCircle).into(home_videoHolder.home_video_originlogo);
                    Glide.with(activity).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_videoHolder.card_white_03);

                    // Cover image uses the 16:9 item options; memory caching is skipped here too.
                    Glide.with(activity).asDrawable().load(newsItem.getDefaultCoverImg())
                            .apply(GlideConfigs.item_pic16x9).skipMemoryCache(true).into(home_videoHolder.cover_image);

                    if ((home_videoHolder.cover_image.getVisibility() == View.GONE))
                        home_videoHolder.cover_image.setVisibility(View.VISIBLE);

                    // The live badge is shown only when the live state code is exactly 1.
                    if (newsItem.getLiveState().liveState == 1) {
                        home_videoHolder.rl_live.setVisibility(View.VISIBLE);
                    } else {
                        home_videoHolder.rl_live.setVisibility(View.GONE);
                    }
                    // The follow button is shown for any non-zero fix-on value. Its selected state
                    // comes from the item's follow flag first and may be updated later by the
                    // BusinessState lookup below.
                    if (newsItem.getFixOn() != 0) {
                        home_videoHolder.gzlayout.setVisibility(View.VISIBLE);
                    } else {
                        home_videoHolder.gzlayout.setVisibility(View.GONE);
                    }
                    home_videoHolder.home_video_name.setText(title);
                    home_videoHolder.home_video_originname.setText(newsItem.getArticleOriginCode());
                    // The second argument passed to setSelected is false here and in the lookup
                    // callback below.
                    home_videoHolder.gzlayout.setSelected(newsItem.isFollowFlag(), false);

                    // Follow toggling is delegated to UserActionUtils, which receives the layout
                    // so it can update the button itself.
                    home_videoHolder.gzlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UserActionUtils.solveDxhGz(activity, newsItem, home_videoHolder.gzlayout);
                        }
                    });

                    // Tapping the origin name opens the origin page and passes whether the follow
                    // button is currently selected.
                    home_videoHolder.home_video_originname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DxhUtils.jumpToDxh(activity, newsItem, home_videoHolder.gzlayout.isSelected());
                        }
                    });

                    // Cover tap: tells the fragment a detail jump is under way, saves the player's
                    // current position into the item so the detail screen can resume there,
                    // releases all players, then opens the detail screen with an empty related
                    // list.
                    home_videoHolder.cover_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (homePageFrag != null) {
                                homePageFrag.mIsJumpIntoDetail = true;
                            }
                            // The position is read before releaseAllVideos, which stops every
                            // player, so the value still reflects where playback was.
                            int currentPositionWhenPlaying = ((MyYSNYVideo) (home_video_livevideoview.getCurrentPlayer())).getCurrentPositionWhenPlaying();
                            newsItem.setLastVideoPlayPosition(currentPositionWhenPlaying);
                            // Releasing every GSY player before leaving keeps the feed's inline
                            // player from running under the detail screen.
                            GSYVideoManager.releaseAllVideos();
                            newsItem.jumpIntoDetail(activity, new ArrayList<NewsItem>());
                        }
                    });

                    home_videoHolder.home_video_originlogo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DxhUtils.jumpToDxh(activity, newsItem, home_videoHolder.gzlayout.isSelected());
                        }
                    });
                    home_videoHolder.home_video_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showShare(newsItem);
                        }
                    });
                    // Tapping the card root does the same as tapping the cover: flag the jump,
                    // save the position, release players and open the detail.
                    home_videoHolder.root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (homePageFrag != null) {
                                homePageFrag.mIsJumpIntoDetail = true;
                            }
                            int currentPositionWhenPlaying = ((MyYSNYVideo) (home_video_livevideoview.getCurrentPlayer())).getCurrentPositionWhenPlaying();
                            newsItem.setLastVideoPlayPosition(currentPositionWhenPlaying);
                            GSYVideoManager.releaseAllVideos();
                            newsItem.jumpIntoDetail(activity, new ArrayList<NewsItem>());
                        }
                    });


                    // Starts an async follow-state request for this item on every bind. On success
                    // it writes the result into the item and the follow button; failures are
                    // ignored, leaving the state set above.
                    BusinessState businessState = new BusinessState();
                    BusinessState.OnStateGetListener onStateGetListener = new BusinessState.OnStateGetListener() {
                        @Override
                        public void onSuccess(boolean isShowJwt, boolean isShowDxh, boolean isAlreadyDxhGz) {
                            newsItem.setFollowFlag(isAlreadyDxhGz);
                            home_videoHolder.gzlayout.setSelected(isAlreadyDxhGz, false);
                        }

                        @Override
                        public void onFail(Call call, Exception e, int id) {
                        }
                    };
                    // The listener is attached after getDXHState is called on the returned object,
                    // so that object has to deliver its result later for onSuccess to be reached.
                    businessState.getDXHState(activity, newsItem).setOnStateGetListener(onStateGetListener);
                    break;

                // The slot's content comes from the global Constant.adsenseBean219, not from the
                // row's item; the item only reserves the position. If ads are hidden for this
                // version or the bean is null, nothing here changes, and the holder keeps its
                // inflated or last bound state.
                case TYPE_3: // 第三方广告
                    otherAdvertHolder = ((OtherAdvertHolder) myViewHolder);
                    if (!AdsUtils.isHideAdvertVersion() && Constant.adsenseBean219 != null) {
                        // Open value "1" shows the first self-run ad, "3" renders a third-party
                        // express ad into the frame, and any other value hides the slot.
                        if ("1".equals(Constant.adsenseBean219.getOpen())) {//展示自有广告

                            // A missing ad list, an empty list, a null first entry or an empty
                            // image URL hides the slot instead of binding a blank card.
                            if (Constant.adsenseBean219.getAds() == null || Constant.adsenseBean219.getAds().size() <= 0 ||
                                    Constant.adsenseBean219.getAds().get(0) == null ||
                                    TextUtils.isEmpty(Constant.adsenseBean219.getAds().get(0).getImage_src())) {

                                otherAdvertHolder.lin_ad1.setVisibility(View.GONE);
                            } else {
                                // Reports the impression through ShenCeUtils with the ad id, a
                                // fixed "self" source and the slot pid, once per bind, so
                                // scrolling back to the row reports it again.
                                ShenCeUtils.ADShow(Constant.adsenseBean219.getAds().get(0).getAid(), "self", Constant.adsenseBean219.getPid());

                                otherAdvertHolder.lin_ad1.setVisibility(View.VISIBLE);
                                otherAdvertHolder.lin_ad11.setVisibility(View.VISIBLE);
                                otherAdvertHolder.fram_ad12.setVisibility(View.GONE);

                                Glide.with(activity).load(Constant.adsenseBean219.getAds().get(0).getImage_src()).skipMemoryCache(true)
                                        .apply(GlideConfigs.item_pic16x9_1).into(otherAdvertHolder.ad1_icon);
                                otherAdvertHolder.ad1_title.setText(Constant.adsenseBean219.getAds().get(0).getTitle());
                                otherAdvertHolder.ad1_channel.setText(Constant.adsenseBean219.getAds().get(0).getIntroduce());
                                // Tapping the card hands the whole bean, not just the first ad, to
                                // AdsUtils.jumpToAds together with the shared loading dialog.
                                otherAdvertHolder.lin_ad1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AdsUtils.jumpToAds(loadingDialog, Constant.adsenseBean219, activity);
                                    }
                                });

                                // Closing asks for confirmation in a dialog. On close the row's
                                // item is removed from the shared list, the whole adapter is
                                // refreshed, and the bean is marked closed so other code can tell
                                // the user dismissed it.
                                AdvertCloseDialogFragment advertCloseDialogFragment = new AdvertCloseDialogFragment();
                                advertCloseDialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                                    @Override
                                    public void onClose() {
                                        // Removal is by object, not by position, so it still finds
                                        // the row if earlier rows moved after this bind.
                                        list.remove(newsItem);
                                        notifyDataSetChanged();
                                        Constant.adsenseBean219.setClose(true);
                                    }
                                });
                                otherAdvertHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        advertCloseDialogFragment.show(activity.getFragmentManager(), "");
                                    }
                                });
                            }

                        } else if ("3".equals(Constant.adsenseBean219.getOpen())) {//展示三方广告的
                            // The third-party branch shows the outer container and the frame and
                            // hides the self-run card. A fresh ThirdInfoAdvertBean loads into the
                            // frame with the bean's width, height and pid, and its hide callback
                            // collapses the whole slot when it fires.
                            otherAdvertHolder.lin_ad1.setVisibility(View.VISIBLE);
                            otherAdvertHolder.fram_ad12.setVisibility(View.VISIBLE);
                            otherAdvertHolder.lin_ad11.setVisibility(View.GONE);

                            // The hide callback captures this holder, so it acts on whichever row
                            // the holder shows at the time it fires.
                            new ThirdInfoAdvertBean(activity, "945398484", otherAdvertHolder.fram_ad12, Constant.adsenseBean219.getWidth(), Constant.adsenseBean219.getHeight(), Constant.adsenseBean219.getPid(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                                @Override
                                public void onHide() {
                                    otherAdvertHolder.lin_ad1.setVisibility(View.GONE);
                                }
                            }).loadExpressAd();


                        } else {//关闭
                            // Any open value other than "1" or "3" collapses the slot.
                            otherAdvertHolder.lin_ad1.setVisibility(View.GONE);
                        }
                    }

                    break;

                // Self-run ad row: text and image come from the row's own item, while the tap and
                // the close flag act on the global Constant.adsenseBean218.
                case TYPE_4: // 我的广告

                    MyAdvertHolder myAdvertHolder = (MyAdvertHolder) myViewHolder;
                    // The ad title and introduction read before the switch are set as plain text,
                    // so null values give empty views.
                    myAdvertHolder.mTvTitle.setText(advertTitle);
                    myAdvertHolder.mtvContent.setText(content);
                    Glide.with(activity).load(advertImgUrl).apply(GlideConfigs.item_pic4x3).into(myAdvertHolder.mImg);
                    // The tap opens the ad described by the global bean together with the shared
                    // loading dialog.
                    myAdvertHolder.mItemRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdsUtils.jumpToAds(loadingDialog, Constant.adsenseBean218, activity);

                        }
                    });

                    // Same confirm-and-remove flow as the self-run slot above, except that
                    // adsenseBean218 is marked closed.
                    AdvertCloseDialogFragment advertCloseDialogFragment = new AdvertCloseDialogFragment();
                    advertCloseDialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                        @Override
                        public void onClose() {

                            list.remove(newsItem);
                            notifyDataSetChanged();
                            Constant.adsenseBean218.setClose(true);
                        }
                    });
                    myAdvertHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            advertCloseDialogFragment.show(activity.getFragmentManager(), "");
                        }
                    });
                    break;

                default:
                    break;
            }
        }

        /**
         * Builds the share parameters from the item and opens the share popup; a null item does
         * nothing. The map keys share_title, share_url, share_context, share_imageurl and share_id
         * are what ShareSDKUtils reads through setHashMap.
         */
        private void showShare(NewsItem newsItem) {
            if (newsItem == null) {
                return;
            }
            if (shareSDKUtils == null) {
                shareSDKUtils = new ShareSDKUtils(activity, false, newsItem);
            }
            // The share URL starts from the item's visit URL; only article type "11" can get a
            // query string added.
            StringBuilder stringBuilder = new StringBuilder(newsItem.getVisitUrl());
            HashMap hashMap = new HashMap<>();
            hashMap.put("share_title", newsItem.getTitle());

            // For type "11", video ids are appended in the order videosId, videoId, relateId, and
            // each one only if the one before it is present and non-zero. Example: videosId 7,
            // videoId 3, relateId 0 gives base?videosId=7&videoId=3; videosId 0 leaves the URL
            // unchanged.
            if ("11".equals(newsItem.getArticleType())) {
                if (null != newsItem.getVideoCoverDto() && newsItem.getVideoCoverDto().getVideosId() != 0) {
                    stringBuilder.append("?");
                    stringBuilder.append("videosId=");
                    stringBuilder.append(newsItem.getVideoCoverDto().getVideosId());
                    if (newsItem.getVideoCoverDto().getVideoId() != 0) {
                        stringBuilder.append("&");
                        stringBuilder.append("videoId=");
                        stringBuilder.append(newsItem.getVideoCoverDto().getVideoId());
                        if (newsItem.getVideoCoverDto().getRelateId() != 0) {
                            stringBuilder.append("&");
                            stringBuilder.append("relateId=");
                            stringBuilder.append(newsItem.getVideoCoverDto().getRelateId());
                        }
                    }
                }
                // Type "11" always shares the cover video title, replacing the plain title set
                // above, even when the cover title is empty.
                hashMap.put("share_title", newsItem.getCoverVideoTitle());
            }
            hashMap.put("share_url", stringBuilder.toString());
            // The share text falls back from summary to origin to a fixed string, so it is never
            // empty.
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                hashMap.put("share_context", newsItem.getSummary());
            } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                hashMap.put("share_context", newsItem.getOrigin());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }
            hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
            hashMap.put("share_id", newsItem.getId());
            shareSDKUtils.setHashMap(hashMap);
            shareSDKUtils.showPop();
        }

        /**
         * Lets the owner close the share popup, for example when leaving the screen; nothing
         * happens if no share helper exists.
         */
        public void hidePop() {
            if (shareSDKUtils != null) {
                shareSDKUtils.hidePop();
            }
        }

        /**
         * Returns the shared backing list itself, so changes made through it are the adapter's
         * data.
         */
        public ArrayList<NewsItem> getDataList() {
            return list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Maps the show style to a view type: "-1" the strip row, "100" the self-run ad, "101" the
         * configurable ad slot, anything else the video card.
         */
        @Override
        public int getItemViewType(int position) {
            NewsItem newsItem = list.get(position);
            String articleShowStyle = newsItem.getArticleShowStyle();
            switch (articleShowStyle) {
                case "-1":
                    return TYPE_1;
                case "100":
                    return TYPE_4;
                case "101":
                    return TYPE_3;
                default:
                    return TYPE_2;
            }
        }

        @Override
        public void onClick(View view) {

        }

        /**
         * Views of the video card. The announcement overlay, stamp row and playback icon are
         * toggled by the live-status logic in onBindViewHolder.
         */
        public class HomeRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView home_video_name;
            MyYSNYVideo home_video_livevideoview;
            AvatarImageView home_video_originlogo;
            TextView home_video_originname;
            GzLayout gzlayout;
            ImageView home_video_share;
            ImageView cover_image;
            RelativeLayout root, rl_live, announcecover;
            TextView coverstamptext, covertitletext;
            ImageView img_playback;
            RelativeLayout rl_stamp;
            ImageView card_white_03;

            public HomeRecyclerViewHolder(View itemView) {
                super(itemView);
                // The item view click goes to the adapter's empty onClick; the real taps are
                // handled by the per-view listeners set in onBindViewHolder.
                itemView.setOnClickListener(HomeVideoAdapter.this);
                img_playback = itemView.findViewById(R.id.img_playback);
                rl_stamp = itemView.findViewById(R.id.rl_stamp);
                home_video_name = itemView.findViewById(R.id.home_video_name);
                home_video_livevideoview = itemView.findViewById(R.id.home_video_livevideoview);
                home_video_originlogo = itemView.findViewById(R.id.home_video_originlogo);
                home_video_originname = itemView.findViewById(R.id.home_video_originname);
                gzlayout = itemView.findViewById(R.id.gzlayout);
                home_video_share = itemView.findViewById(R.id.home_video_share);
                cover_image = itemView.findViewById(R.id.cover_image);
                root = itemView.findViewById(R.id.root);

                rl_live = itemView.findViewById(R.id.rl_live);
                announcecover = itemView.findViewById(R.id.announcecover);
                // The overlay's stamp and title texts live under the ids stamptext and titletext,
                // not under names matching the fields.
                coverstamptext = itemView.findViewById(R.id.stamptext);
                covertitletext = itemView.findViewById(R.id.titletext);

                card_white_03 = itemView.findViewById(R.id.card_white_03);
            }
        }

        /**
         * Holder for the strip row; the adapter and layout manager are attached on the first bind,
         * not here.
         */
        public class HomeFMViewHolder extends RecyclerView.ViewHolder {
            MyHorRecyclerView home_fm_recyclerview;

            public HomeFMViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(HomeVideoAdapter.this);
                home_fm_recyclerview = itemView.findViewById(R.id.home_fm_recyclerview);

            }
        }

        /**
         * Holds both variants of the ad slot: lin_ad11 is the self-run card and fram_ad12 is the
         * container that third-party ads are rendered into, both inside lin_ad1.
         */
        public class OtherAdvertHolder extends RecyclerView.ViewHolder {

            private LinearLayout lin_ad1;
            private FrameLayout fram_ad12;
            private LinearLayout lin_ad11;
            private TextView ad1_title;
            private TextView ad1_channel;
            private ImageView ad1_icon;
            private ImageView mIvDelete;

            public OtherAdvertHolder(View itemView) {
                super(itemView);
                lin_ad1 = itemView.findViewById(R.id.lin_ad1);
                lin_ad11 = itemView.findViewById(R.id.lin_ad1_1);
                fram_ad12 = itemView.findViewById(R.id.fram_ad1_2);
                ad1_title = itemView.findViewById(R.id.tv_ad1_title);
                ad1_channel = itemView.findViewById(R.id.tv_ad1_channel);
                ad1_icon = itemView.findViewById(R.id.img_ad1_icon);
                mIvDelete = itemView.findViewById(R.id.iv_delete);

            }
        }

        /**
         * Holder for the self-run ad row; its views are filled from the item's ad fields in
         * onBindViewHolder.
         */
        public class MyAdvertHolder extends RecyclerView.ViewHolder {

            ImageView mIvDelete;
            ImageView mImg;
            TextView mTvTitle;
            TextView mtvContent;
            RelativeLayout mItemRoot;

            public MyAdvertHolder(View itemView) {
                super(itemView);
                mIvDelete = itemView.findViewById(R.id.iv_delete);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mtvContent = itemView.findViewById(R.id.tv_content);
                mItemRoot = itemView.findViewById(R.id.item_root);

            }
        }

        /**
         * Inner strip adapter that uses the outer adapter's inflater and activity, so it can only
         * be created through an existing HomeVideoAdapter instance.
         */
        public class FMAdap extends RecyclerView.Adapter<FMAdap.FMItemHolder> implements View.OnClickListener {
            List<NewsItem> fmlist = new ArrayList<>();

            @NonNull
            @Override
            public FMItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Inflated rows register this adapter as their click handler in the FMItemHolder
                // constructor.
                View view = inflater.inflate(R.layout.multi_homefm_layout, viewGroup, false);
                return new FMItemHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull FMItemHolder fmItemHolder, int i) {
                // Keys the position tag by the layout id so onClick can read it back without
                // clashing with other tags on the view.
                fmItemHolder.itemView.setTag(R.layout.multi_homefm_layout, i);
                NewsItem newsItem = fmlist.get(i);
                // Picks the image URL from the item's cover list through
                // MyStringUtils.getCoverImageUrl, with false as its second argument.
                String imgUrl = MyStringUtils.getCoverImageUrl(newsItem.getCoverImagesList(), false);

                Glide.with(activity).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(fmItemHolder.home_fm_image);
                fmItemHolder.home_fm_name.setText(newsItem.getTitle());
                fmItemHolder.home_fm_context.setText(newsItem.getSummary());

            }

            @Override
            public int getItemCount() {
                return fmlist.size();
            }

            /**
             * Acts only for a view whose id is root and only when OnClickUtils.isFastClick returns
             * true. The position comes from the tag set in onBindViewHolder, and the whole strip
             * list is passed as the related list.
             */
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.root && OnClickUtils.isFastClick()) {
                    // Casting the tag to int throws NullPointerException if the view was never
                    // bound, since the tag is only set in onBindViewHolder.
                    int index = (int) view.getTag(R.layout.multi_homefm_layout);
                    NewsItem newsItem = fmlist.get(index);
                    newsItem.jumpIntoDetail(activity, fmlist);
                }
            }

            class FMItemHolder extends RecyclerView.ViewHolder {
                RoundAngleImageView home_fm_image;
                TextView home_fm_name, home_fm_context;

                public FMItemHolder(View itemView) {
                    super(itemView);
                    itemView.setOnClickListener(FMAdap.this);
                    home_fm_image = itemView.findViewById(R.id.home_fm_image);
                    home_fm_name = itemView.findViewById(R.id.home_fm_name);
                    home_fm_context = itemView.findViewById(R.id.home_fm_context);
                }
            }

            /**
             * Replaces the contents in place without notifying; the caller must call
             * notifyDataSetChanged afterwards. The argument must not be null, because addAll would
             * throw.
             */
            public void setDataSource(List<NewsItem> list) {
                fmlist.clear();
                fmlist.addAll(list);
            }
        }
    }

    /**
     * Series cards built on BaseQuickAdapter, which creates the HomeTVHolder itself and calls
     * convert for each row; convert forwards to the holder's bindData.
     */
    public static class HomeTVAdapter extends BaseQuickAdapter<NewsItem, HomeTVAdapter.HomeTVHolder> {
        private Activity mActivity;

        public HomeTVAdapter(List<NewsItem> data, Activity activity) {
            super(R.layout.multi_hometv_layout, data);
            mActivity = activity;
        }

        @Override
        protected void convert(HomeTVHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        /**
         * Non-static inner holder, so it can read mActivity for image loading and navigation.
         */
        class HomeTVHolder extends BaseViewHolder {
            TextView home_tv_name;
            RoundAngleImageView home_tv_image;
            TextView home_tv_context;
            RelativeLayout root;

            public HomeTVHolder(View itemView) {
                super(itemView);
                home_tv_name = itemView.findViewById(R.id.home_tv_name);
                home_tv_image = itemView.findViewById(R.id.home_tv_image);
                home_tv_context = itemView.findViewById(R.id.home_tv_context);
                root = itemView.findViewById(R.id.root);
            }

            /**
             * Sets the title, an episode-progress line and the cover, and makes the root open the
             * detail screen; a null item leaves the row as it was.
             */
            void bindData(final NewsItem newsItem) {
                if (newsItem == null) {
                    return;
                }
                home_tv_name.setText(newsItem.getTitle());
                // The two extension fields hold the episode reached so far and the total count,
                // both compared as strings.
                String updateTo = newsItem.getExtField("更新至");
                String holeNum = newsItem.getExtField("全集共");
                // An empty or "0" progress value clears the line, so recycled rows lose old text.
                if (TextUtils.isEmpty(updateTo) || updateTo.equals("0")) {
                    home_tv_context.setText("");
                } else if (updateTo.equals(holeNum)) {
                    home_tv_context.setText("全集共" + holeNum + "集");
                } else {
                    home_tv_context.setText("更新至第" + updateTo + "集");
                }

                // The cover uses the shared 16:9 options with memory caching skipped.
                Glide.with(mActivity).load(newsItem.getDefaultCoverImg()).skipMemoryCache(true).apply(GlideConfigs.item_pic16x9_1).into(home_tv_image);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newsItem.jumpIntoDetail(mActivity, new ArrayList<NewsItem>());
                    }
                });
            }
        }
    }

    /**
     * Special-topic cards: same structure as HomeTVAdapter but with a title and cover only, and a
     * different row layout.
     */
    public static class HomeSpecialAdapter extends BaseQuickAdapter<NewsItem, HomeSpecialAdapter.HomeTVHolder> {
        private Activity mActivity;

        public HomeSpecialAdapter(List<NewsItem> data, Activity activity) {
            super(R.layout.item_recommend_special, data);
            mActivity = activity;
        }

        @Override
        protected void convert(HomeTVHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        /**
         * The holder reuses the HomeTVHolder name, nested in this adapter so it is a separate
         * class.
         */
        class HomeTVHolder extends BaseViewHolder {
            TextView home_tv_name;
            RoundAngleImageView home_tv_image;
            RelativeLayout root;

            public HomeTVHolder(View itemView) {
                super(itemView);
                home_tv_name = itemView.findViewById(R.id.home_tv_name);
                home_tv_image = itemView.findViewById(R.id.home_tv_image);
                root = itemView.findViewById(R.id.root);
            }

            /**
             * A null item leaves the row unbound. Otherwise the title and 16:9 cover are set and a
             * root tap opens the detail with an empty related list.
             */
            void bindData(final NewsItem newsItem) {
                if (newsItem == null) {
                    return;
                }
                home_tv_name.setText(newsItem.getTitle());
                Glide.with(mActivity).load(newsItem.getDefaultCoverImg()).skipMemoryCache(true).apply(GlideConfigs.item_pic16x9_1).into(home_tv_image);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newsItem.jumpIntoDetail(mActivity, new ArrayList<NewsItem>());
                    }
                });
            }
        }
    }

    /**
     * Grid of local origins. Each row shows a shortened name, a logo with a text fallback, a
     * badge, and a marker for origins that carry a linked article.
     */
    public static class DxhAdapter extends RecyclerView.Adapter<DxhAdapter.HomeImgHolder> {


        private Context context;
        private List<Origins.ResultBean> data;
        /**
         * Created lazily by show() on the first article lookup, then reused for later lookups.
         */
        private LoadingDialog loadingDialog;

        public DxhAdapter(Context context, List<Origins.ResultBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public HomeImgHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.multi_homedx_layout, viewGroup, false);
            return new HomeImgHolder(view);
        }

        /**
         * The context is cast to Activity in the click handlers, so this adapter must be given an
         * Activity context or a tap throws ClassCastException.
         */
        @Override
        public void onBindViewHolder(final HomeImgHolder homeImgHolder, int i) {
            final Origins.ResultBean newsItem = data.get(i);
            // Every occurrence of the fixed suffix is removed for display, so a name ending in it
            // shows only its leading part. The full name is still passed when navigating.
            homeImgHolder.dxh_name.setText(newsItem.getName().replace("融媒体中心", ""));
            homeImgHolder.iconnametext.setText(newsItem.getName().replace("融媒体中心", ""));
            // The listener swaps the logo and the text fallback. A failed load makes the logo
            // invisible, keeping its space, and shows iconlayout with the name. A successful load
            // does the reverse, which is needed because a recycled row may have shown the fallback
            // before.
            Glide.with(context).load(newsItem.getIconUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    homeImgHolder.dxh_logo.setVisibility(View.INVISIBLE);
                    homeImgHolder.iconlayout.setVisibility(View.VISIBLE);

                    // Returning false lets Glide carry on with its normal handling, including
                    // setting the resource on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    homeImgHolder.dxh_logo.setVisibility(View.VISIBLE);
                    homeImgHolder.iconlayout.setVisibility(View.INVISIBLE);

                    return false;
                }
            }).into(homeImgHolder.dxh_logo);

            // The badge is shown only when the yellow-V flag is exactly "1".
            if (newsItem.getYellowV().equals("1")) {
                homeImgHolder.dxh_vip.setVisibility(View.VISIBLE);
            } else {
                homeImgHolder.dxh_vip.setVisibility(View.GONE);
            }
            // A non-empty article id marks the origin with dxh_zb, and the same test decides what
            // a root tap does below.
            if (!TextUtils.isEmpty(newsItem.getArticleId())) {
                homeImgHolder.dxh_zb.setVisibility(View.VISIBLE);
            } else {
                homeImgHolder.dxh_zb.setVisibility(View.GONE);
            }

            // Tapping the name or the fallback text always opens the origin page, even when an
            // article id exists.
            homeImgHolder.dxh_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpNameToOriginActivity((Activity) context, newsItem.getName(), newsItem.getId());
                }
            });
            homeImgHolder.iconnametext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpNameToOriginActivity((Activity) context, newsItem.getName(), newsItem.getId());
                }
            });

            // Root tap: without an article id it opens the origin page; with one it first fetches
            // the article and then opens its detail.
            homeImgHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(newsItem.getArticleId())) {
                        DxhUtils.jumpNameToOriginActivity((Activity) context, newsItem.getName(), newsItem.getId());
                    } else {
                        getArticleDetails(newsItem.getArticleId());
                    }
                }
            });

        }

        /**
         * Creates the dialog on first use with this adapter's context, then shows it.
         */
        private void show() {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();
        }

        /**
         * Dismisses only if the dialog exists and is showing, so it can be called from any result
         * path without checks.
         */
        private void diss() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        /**
         * Shows the loading dialog, requests the article with its related items, and either opens
         * the detail or toasts a failure message. Every path through both callbacks dismisses the
         * dialog.
         */
        private void getArticleDetails(String articleId) {

            show();

            // The request carries the stored bearer token and a fixed tenant header, plus version
            // and article id parameters.
            GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("version", "v3")
                    .addParams("articleId", articleId);
            // The user id parameter is added only for logged-in users.
            if (AppHelper.isLogined()) {
                getBuilder.addParams("userId", SharePreferenceU.getUserId());
            }

            // The request runs through OkHttpUtils; its callbacks touch the dialog and toasts
            // directly.
            getBuilder.build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {

                    diss();
                    AlertUtils.getsingleton().toast("跳转失败");
                    LogUtils.e("获取信息1", e.toString());

                }

                @Override
                public void onResponse(String response, int id) {

                    // A parse failure or any exception while opening the detail lands in the
                    // catch, which dismisses and toasts, so the dialog cannot stay open.
                    try {

                        LogUtils.str("获取信息67", "" + response);
                        ArticleDetail titleItemData = GSON.toObject(response, ArticleDetail.class);
                        // Only code 0 counts as success. The result is copied into a fresh
                        // NewsItem so the shared jumpIntoDetail path can open it.
                        if (titleItemData.getCode() == 0) {
                            NewsItem newsItem = new NewsItem();
                            newsItem.set(titleItemData.getResult());
                            newsItem.jumpIntoDetail(context, new ArrayList<NewsItem>());
                        } else {
                            AlertUtils.getsingleton().toast("跳转失败");
                        }

                        // Reached after both the success and the non-zero-code branches.
                        diss();

                    } catch (Exception e) {
                        diss();
                        AlertUtils.getsingleton().toast("跳转失败");
                        LogUtils.e("获取信息3", e.toString());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class HomeImgHolder extends BaseViewHolder {
            TextView dxh_zb;
            AvatarImageView dxh_logo;
            ImageView dxh_vip;
            FrameLayout iconlayout;
            TextView iconnametext;
            TextView dxh_name;
            RelativeLayout root;

            public HomeImgHolder(View itemView) {
                super(itemView);
                dxh_zb = itemView.findViewById(R.id.dxh_zb);
                dxh_logo = itemView.findViewById(R.id.dxh_logo);
                dxh_vip = itemView.findViewById(R.id.dxh_vip);
                dxh_name = itemView.findViewById(R.id.dxh_name);
                root = itemView.findViewById(R.id.root);
                iconlayout = itemView.findViewById(R.id.iconlayout);
                iconnametext = itemView.findViewById(R.id.iconnametext);

            }
        }
    }

    /**
     * Navigation shortcut buttons. Each entry's button type picks where a tap goes: 0 an origin or
     * a fixed reading screen, 1 public services, 2 a channel, 3 an article, 4 an external link.
     */
    public static class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.HomeNavigationHolder> {

        private Context context;
        private List<HomeChannel.ResultBean> data;

        public NavigationAdapter(Context context, List<HomeChannel.ResultBean> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public HomeNavigationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.multi_homenavigation_layout, viewGroup, false);
            return new HomeNavigationHolder(view);
        }

        /**
         * Binds the name, icon, tap routing and optional background color for one shortcut.
         */
        @Override
        public void onBindViewHolder(HomeNavigationHolder holder, int i) {
            final HomeChannel.ResultBean resultBean = data.get(i);
            // Names longer than five characters are cut to five plus "...", and the cut is written
            // back into the bean. Example: a 7-character name becomes 8 characters; a later rebind
            // cuts it to the same 8 again. The truncated name is also what the click analytics and
            // name checks below see.
            if (resultBean.getName().length() > 5) {
                resultBean.setName(resultBean.getName().substring(0, 5) + "...");
            }
            holder.home_navigation_name.setText(resultBean.getName());
            // The icon is loaded with the circular options from GlideConfigs.
            Glide.with(context).load(resultBean.getPicUrl()).skipMemoryCache(true).apply(GlideConfigs.piccircle).into(holder.home_navigation_logo);

            // The context is started from and cast to Activity, so it must be an Activity for type
            // 0 origin jumps.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the tap as an "index" module click with the shortcut's name before
                    // routing.
                    ShenCeUtils.baseModuleClick("index", resultBean.getName());
                    switch (resultBean.getButtonType()) {
                        case 0: //入驻
                            // Type 0 entries whose name equals the fixed reading-screen name open
                            // ZaoYeActivity; the rest open the origin page by channel name. The
                            // name compared here is the one possibly truncated above.
                            if ("早报夜读".equals(resultBean.getName())) {
                                Intent intent = new Intent(context, ZaoYeActivity.class);
                                context.startActivity(intent);
                            } else {
                                DxhUtils.jumpNameToOriginActivity((Activity) context, resultBean.getChannelName());
                            }

                            break;

                        case 1: //公共服务
                            Intent intent1 = new Intent(context, PublicOriginsActivity.class);
                            context.startActivity(intent1);
                            break;
                        case 2: // 频道

                            // One fixed business id opens the film column screen. Every other
                            // channel is wrapped in a type 5 selection bean and passed to
                            // NewsFragmentActivity under the extra key it reads.
                            if (resultBean.getBusinessId().equals("1425367417235980290")) {
                                Intent intent = new Intent(context, FilmAceColumnActivity.class);
                                context.startActivity(intent);
                            } else {
                                // The picture URL goes into the link URL field and the business id
                                // is used both as the id and as the only entry of the id list.
                                RecommendTabBean.ResultBean selectBean = new RecommendTabBean.ResultBean();
                                List<String> list = new ArrayList<>();
                                list.add(resultBean.getBusinessId());
                                selectBean.setType(5);
                                selectBean.setLinkUrl(resultBean.getPicUrl());
                                selectBean.setName(resultBean.getChannelName());
                                selectBean.setId(resultBean.getBusinessId());
                                selectBean.setIds(list);
                                selectBean.setChannelCode(resultBean.getChannelCode());

                                Intent intent = new Intent(context, NewsFragmentActivity.class);
                                intent.putExtra("NewsFragmentActivity_selectionChannel", selectBean);
                                context.startActivity(intent);
                            }

                            break;
                        case 3: //文章
                            // The article lookup starts only when OnClickUtils.isFastClick returns
                            // true.
                            if (OnClickUtils.isFastClick())
                                getNewsItem(resultBean.getBusinessId());
                            break;
                        case 4: // 外链

                            // An external link is wrapped in a bare NewsItem carrying only the
                            // link, since WebNewsActivity reads its target from the "EXTRA" item.
                            NewsItem newsItem = new NewsItem();
                            newsItem.setLinkTo(resultBean.getLink());
                            Intent intent = new Intent(context, WebNewsActivity.class);
                            intent.putExtra("EXTRA", newsItem);
                            context.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            });
            // A hex color sets the fill of the background GradientDrawable. A bad color string, or
            // a background that is not a GradientDrawable, throws and is ignored, leaving the
            // previous fill.
            if (!TextUtils.isEmpty(resultBean.getColor())) {
                try {
                    // getBackground may return a drawable shared with other views inflated from
                    // the same resource, so setting the color here can affect them too.
                    GradientDrawable myGrad = (GradientDrawable) holder.home_navigation_back.getBackground();
                    myGrad.setColor(Color.parseColor(resultBean.getColor()));
                } catch (Exception e) {
                }
            }

        }

        /**
         * Fetches the article through NetUtils and opens its detail on code 0. Other codes, null
         * responses and exceptions while opening are ignored without user feedback.
         */
        public void getNewsItem(String itemId) {

            NetUtils.getArticleDetail(itemId, new ArticleDetail.ArticleDetailCallBack() {

                @Override
                public void onResponse(ArticleDetail response, int id) {
                    // The result is copied into a new NewsItem so the standard detail jump can be
                    // used.
                    if (response != null && response.getCode() == 0) {
                        try {
                            NewsItem newsItem = new NewsItem();
                            newsItem.set(response.getResult());
                            newsItem.jumpIntoDetail(context, new ArrayList<NewsItem>());
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Errors are passed to the base callback's own handling.
                    super.onError(call, e, id);
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class HomeNavigationHolder extends BaseViewHolder {
            RelativeLayout home_navigation_back;
            AvatarImageView home_navigation_logo;
            TextView home_navigation_name;
            RelativeLayout root;

            public HomeNavigationHolder(View itemView) {
                super(itemView);
                home_navigation_back = itemView.findViewById(R.id.home_navigation_back);
                home_navigation_logo = itemView.findViewById(R.id.home_navigation_logo);
                home_navigation_name = itemView.findViewById(R.id.home_navigation_name);
                root = itemView.findViewById(R.id.root);
            }
        }
    }

    /**
     * Grid of film-column items showing a title and 4:3 cover; a tap opens the item's detail.
     */
    public static class FilmAceColumnAdapter extends RecyclerView.Adapter<FilmAceColumnAdapter.HomeFilmAceColumnHolder> {

        private Context context;
        private List<NewsItem> data;

        public FilmAceColumnAdapter(Context context, List<NewsItem> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public HomeFilmAceColumnHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_film_ace, viewGroup, false);
            return new HomeFilmAceColumnHolder(view);
        }

        /**
         * Binds the title and the 4:3 cover with memory caching skipped.
         */
        @Override
        public void onBindViewHolder(HomeFilmAceColumnHolder holder, int i) {
            final NewsItem resultBean = data.get(i);
            holder.tv_tv_ace.setText(resultBean.getTitle());
            Glide.with(context).load(resultBean.getDefaultCoverImg()).skipMemoryCache(true).apply(GlideConfigs.item_pic4x3).into(holder.img_tv_ace);
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the one-argument jumpIntoDetail, unlike the other adapters, which pass
                    // an empty related list.
                    resultBean.jumpIntoDetail(context);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Holder for film items; it finds the title, cover and root views once when inflated.
         */
        class HomeFilmAceColumnHolder extends BaseViewHolder {
            RoundAngleImageView img_tv_ace;
            TextView tv_tv_ace;
            RelativeLayout root;

            public HomeFilmAceColumnHolder(View itemView) {
                super(itemView);
                img_tv_ace = itemView.findViewById(R.id.img_tv_ace);
                tv_tv_ace = itemView.findViewById(R.id.tv_tv_ace);
                root = itemView.findViewById(R.id.root);
            }
        }
    }
}
