/*
 * Shows one film or series: the player on top, a pager with the video and discussion fragments
 * below, and a bottom bar for like, collect and share. onCreate builds the views, then
 * getArticleDetail fetches the full article for newsItem's id. It replaces newsItem with the
 * result, refreshes the like count and icon states, and hands the data to both fragments.
 * newsItem, mMyYSNYVideo and originPath are inherited, and player lifecycle work goes to the
 * parent's onPlayer methods.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantTvNavAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.fragment.FilmCommentDetailFrag;
import cn.lornelor.cloudnanyang.fragment.FilmVideoDetailFrag;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 影视剧（articleType "11"）详情："EXTRA" 为 NewsItem（至少含 id），可选 "EPISODE_ID" 指定集；
 * 上方播放器，下方“视频”（FilmVideoDetailFrag，选集/看点）与“讨论”（FilmCommentDetailFrag）两页，底栏点赞、收藏、分享
 */
public class FilmAndTelevisionActivity extends FloatingPlayerControlActivity {
    public String mEpisodeId;
    public final Handler mClickHandler = new Handler();
    /**
     * While mIsClickCom is set, onResume and onPause leave the player alone.
     */
    public boolean mIsClickCom, mIsClickFw, mIsComStarting;
    public boolean mIsEditTextBtnCanClick = true, mIsFullScreenBtnCanClick = true;
    /**
     * Re-enables both click flags. onDestroy removes it from mClickHandler so it cannot run after
     * the page is gone.
     */
    public final Runnable mClickRunnable = () -> {
        mIsEditTextBtnCanClick = true;
        mIsFullScreenBtnCanClick = true;
    };

    private final FilmVideoDetailFrag videoFrag = new FilmVideoDetailFrag();
    private final FilmCommentDetailFrag commentFrag = new FilmCommentDetailFrag();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View networkCover;
    private ImageView praiseImg, collectionImg;
    private TextView praiseNum;
    private ShareSDKUtils shareSDKUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarBlack(this);
        setContentView(R.layout.activity_film_and_television);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Any type of EPISODE_ID extra is accepted and turned into text; for example, an int 5
        // becomes "5".
        Object episode = getIntent().getExtras() == null ? null : getIntent().getExtras().get("EPISODE_ID");
        mEpisodeId = episode == null ? null : String.valueOf(episode);
        mMyYSNYVideo = findViewById(R.id.myVideoView);
        ViewGroup.LayoutParams lp = mMyYSNYVideo.getLayoutParams();
        lp.width = ScreenUtils.widthPixels;
        // Height keeps a 16:9 ratio, but the division truncates first. For example, width 1080
        // gives 67 * 9 = 603 px.
        lp.height = lp.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(lp);
        mMyYSNYVideo.getBackButton().setOnClickListener(v -> onBackPressed());
        networkCover = findViewById(R.id.networkcover);
        // The error cover starts hidden; its refresh button hides it again and repeats the article
        // request.
        networkCover.setVisibility(View.INVISIBLE);
        networkCover.findViewById(R.id.freshbtn).setOnClickListener(v -> {
            networkCover.setVisibility(View.INVISIBLE);
            getArticleDetail();
        });
        praiseImg = findViewById(R.id.praiseimg);
        praiseNum = findViewById(R.id.praisenum);
        collectionImg = findViewById(R.id.iv_collection);
        findViewById(R.id.rl_praise).setOnClickListener(v -> solveDz());
        findViewById(R.id.rl_collection).setOnClickListener(v -> solveSc());
        findViewById(R.id.rl_share).setOnClickListener(v -> showShare());

        List<NavigationBean> pages = new ArrayList<>();
        pages.add(new NavigationBean("视频", videoFrag));
        pages.add(new NavigationBean("讨论", commentFrag));
        viewPager = findViewById(R.id.viewpager);
        // A limit of 2 keeps both pages attached while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ElephantTvNavAdapter(getSupportFragmentManager(), pages));
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
        ((TextView) tabLayout.getTabAt(0).getCustomView()).setText("视频");
        ((TextView) tabLayout.getTabAt(1).getCustomView()).setText("讨论");
        // This check runs after the views are built, so with no article the page finishes before
        // any request is made.
        if (newsItem == null) {
            finish();
            return;
        }
        getArticleDetail();
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public MyYSNYVideo getmLiveVideoView() {
        return mMyYSNYVideo;
    }

    /**
     * Requests the article with its related data, using version v3 and newsItem's id. Any failure
     * shows the network cover and its retry button.
     */
    private void getArticleDetail() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("articleId", newsItem.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        networkCover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        final ArticleDetail detail = GSON.toObject(response, ArticleDetail.class);
                        // A null parse, a non-zero code and an empty result are all handled like a
                        // network error.
                        if (detail == null || detail.getCode() != 0 || detail.getResult() == null) {
                            networkCover.setVisibility(View.VISIBLE);
                            return;
                        }
                        // newsItem becomes a fresh NewsItem filled from the detail, so values that
                        // came with the intent but are missing from the detail are not kept.
                        NewsItem item = new NewsItem();
                        item.set(detail.getResult());
                        newsItem = item;
                        // A count of 0 shows as empty text instead of "0".
                        praiseNum.setText(newsItem.getPraiseNumber() == 0 ? "" : MyStringUtils.formatNum(newsItem.getPraiseNumber()));
                        getState();
                        // The fragments receive the data in a post to the pager's queue, after
                        // this callback returns.
                        viewPager.post(() -> {
                            videoFrag.getData(newsItem);
                            commentFrag.getData(newsItem, detail);
                        });
                    }
                });
    }

    private void getState() {
        // Sets the like and collect icons only; the follow flag isgz is ignored, and a failure
        // leaves the icons unchanged.
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isdz, boolean isSc, boolean isgz) {
                praiseImg.setSelected(isdz);
                collectionImg.setSelected(isSc);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 播放选中的剧集，isFirst 为首次自动播放
     */
    public void playFilm(String url, String title, boolean isFirst) {
        // An empty url shows a toast and leaves the current video untouched.
        if (TextUtils.isEmpty(url)) {
            AlertUtils.getsingleton().toast("暂无播放地址");
            return;
        }
        // originPath and the item's playing url keep the raw url, while the player gets the
        // address returned by VideoUtils.getP2pUrl.
        originPath = url;
        newsItem.setPlayingUrl(url);
        mMyYSNYVideo.onVideoReset();
        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(url), false, title);
        if (isFirst) {
            mMyYSNYVideo.startPlayLogicWifi();
        } else {
            mMyYSNYVideo.startPlayLogic();
        }
    }

    /**
     * Tab 1 is the discussion tab. For example, num 0 shows the bare label, and 12 appends the
     * formatted count after a space.
     */
    public void updateCommentTab(int num) {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab != null) {
            ((TextView) tab.getCustomView()).setText(num > 0 ? "讨论 " + MyStringUtils.formatNum(num) : "讨论");
        }
    }

    public void solveDz() {
        if (newsItem == null) {
            return;
        }
        // The current icon state is sent as the state before the action; the icon and count flip
        // only after the server accepts.
        new DzAction().dzWz(this, newsItem.getId(), praiseImg.isSelected(), newsItem.getFixOn(), newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int code) {
                        boolean selected = !praiseImg.isSelected();
                        praiseImg.setSelected(selected);
                        // The local count moves by one and is clamped at 0. For example, removing
                        // a like at 1 gives 0, and the text becomes empty.
                        newsItem.setPraiseNumber(Math.max(0, newsItem.getPraiseNumber() + (selected ? 1 : -1)));
                        praiseNum.setText(newsItem.getPraiseNumber() == 0 ? "" : MyStringUtils.formatNum(newsItem.getPraiseNumber()));
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
    }

    public void solveSc() {
        if (newsItem == null) {
            return;
        }
        new SCAction().SCWz(this, newsItem, collectionImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {
                // The message is chosen from the state before the flip: a selected icon means this
                // call removed the item from the collection.
                AlertUtils.getsingleton().toast(collectionImg.isSelected() ? "取消收藏" : "收藏成功");
                collectionImg.setSelected(!collectionImg.isSelected());
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    public void showShare() {
        // Either share-disable flag alone blocks sharing, as does a missing item.
        if (newsItem == null || "true".equals(newsItem.getExtField("禁用分享")) || newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        // The share helper is created on first use and reused. Each share refills its map from the
        // current newsItem, with fixed text when the summary is empty.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("share_url", newsItem.getVisitUrl());
        map.put("share_title", newsItem.getContentTitle());
        map.put("share_context", TextUtils.isEmpty(newsItem.getSummary()) ? "南阳新闻" : newsItem.getSummary());
        map.put("share_imageurl", newsItem.getDefaultCoverImg());
        shareSDKUtils.setHashMap(map);
        shareSDKUtils.showPop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when a video url has been set and mIsClickCom is clear.
        if (mMyYSNYVideo != null && !TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl()) && !mIsClickCom) {
            onPlayerResume("", 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!mIsClickCom) {
            onPlayerPause();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled entirely by the player's back logic, with no call to super here.
        onPlayerBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending click re-enable is dropped before the player is torn down.
        mClickHandler.removeCallbacks(mClickRunnable);
        onPlayerDestroy();
    }
}
