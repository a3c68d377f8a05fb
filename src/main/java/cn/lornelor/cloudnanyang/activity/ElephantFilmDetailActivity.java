/*
 * Plays a multi-episode video article: it loads the watch record, then the article detail, builds
 * the episode list either from a single video attachment or from a special list plus a tag page,
 * and starts playback, resuming from the record or from a floating window. The list films and the
 * index lastPosition are shared by the fullscreen episode adapter, the two tab fragments, playNext
 * and the item click handler. playFilm updates newsItem and the fragments and, for .m3u8 links,
 * fetches a signed address before startPlay sets up and starts the player. Back outside
 * fullscreen, the player's back button and the small-screen button hand playback to a floating
 * service, which needs the overlay permission, and clear mIsStopPlay so onDestroy keeps the player
 * alive. Lifecycle methods pause and resume the player, save records and run the viewing timer.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantDetailFilmFullScreenAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.event.ElephantFilmPlayCompleteEvent;
import cn.lornelor.cloudnanyang.fragment.ElephantFilmCommentDetailFrag;
import cn.lornelor.cloudnanyang.fragment.ElephantFilmVideoDetailFrag;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout1;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ElephantFilmDetailActivity extends FloatingPlayerControlActivity implements GlobalConfigChangeInterface {


    /**
     * Discussion tab fragment, created once in onCreate and returned by NavigationAdapter for page
     * 1; its hideKeyboard is called on tab touches, tab changes and fullscreen entry.
     */
    private ElephantFilmCommentDetailFrag mCommentDetailFrag;
    /**
     * Last URL passed to startPlay, already signed when the .m3u8 path was taken; it is compared
     * with the floating window's path to decide whether to seek.
     */
    private String mOriginUrl;
    /**
     * Set only at the end of startPlay for a non-empty URL; showFloatWindow does nothing while it
     * is empty, so the floating window needs an episode that was started.
     */
    private String mPlayUrl;
    /**
     * While true, onResume does not resume and onPause does not pause the player; it is public and
     * is set outside the methods here.
     */
    public boolean mIsStartMoreComments;
    /**
     * Watch record loaded before the article request; setView reads its episode id and start time
     * to resume where the user left off.
     */
    private VideoRecordBean mVideoRecordBean;
    private boolean mIsFirstRun = true;

    /**
     * Exposes the inherited player field to callers outside this class.
     */
    public MyYSNYVideo getmLiveVideoView() {
        return this.mMyYSNYVideo;
    }

    /**
     * Episode list shown inside the player in fullscreen; it starts empty and receives the films
     * in setView through addData.
     */
    public ElephantDetailFilmFullScreenAdapter mElephantDetailFilmFullScreenAdapter;

    View mRlContent;
    TextView mTvAllFilmNums;
    TextView mTvFilmName;
    TextView mTvKeywords;
    TextView mTvSynopsis;
    ImageView mIvSynopsisInvisible;
    /**
     * Full synopsis panel: showSynopsis makes it visible, the close icon hides it, and its empty
     * click listener makes it clickable so taps stop at the panel.
     */
    RelativeLayout mRlAllSynopsis;

    /**
     * Video tab fragment; besides serving page 0 it is told which episode to scroll to and reloads
     * its data on each playFilm.
     */
    private ElephantFilmVideoDetailFrag mVideoDetailFrag;
    ViewPager mViewPager;
    ChannelTablayout1 mTablayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarBlack(this);
        setContentView(R.layout.activity_elephant_film_detail);
        // 亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The Retrofit service must exist before getFilms or playFilm run, since both enqueue
        // calls on it.
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        // Both fragments are created once and reused by NavigationAdapter, so playFilm and the tab
        // listeners talk to the same instances the pager shows.
        mVideoDetailFrag = new ElephantFilmVideoDetailFrag();
        mCommentDetailFrag = new ElephantFilmCommentDetailFrag();

        // Views are bound first because initView and initListener dereference them.
        assignViews();

        initView();
        initListener();
        // Loading starts with the network cover hidden; the failure branches of the requests below
        // show it again.
        mNetworkcover.setVisibility(View.INVISIBLE);
        // The record lookup comes before the article request so that setView can use the record.
        getArticleDetailsByRecord();
    }

    private boolean mIsActivityPause;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared here and set in onPause; the player's pause callback skips saving a record while
        // it is true, because onPause saves one itself.
        mIsActivityPause = false;
        // Resumes only when the player already has a URL, that is after an episode was set up; any
        // exception from the resume is ignored.
        if (mMyYSNYVideo != null && !TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl())) {
            try {
                // 打开更多评论时返回不继续播放
                if (!this.mIsStartMoreComments) {
                    onPlayerResume("",0);
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActivityPause = true;
        // Saves the watch record from newsItem, whose articleIdTwo and recordTitle playFilm keeps
        // pointing at the current episode.
        VideoUtils.saveVideoRecord(this, newsItem);

        // No pause when playback was handed to the floating window, which keeps playing, or when
        // the comments screen was opened.
        if (!TextUtils.isEmpty(mMyYSNYVideo.getOriginUrl()) && !mIsShowFloatWindow && !mIsStartMoreComments) {
            try {
                onPlayerPause();
            }catch (Exception e){

            }
        }
        // Stops the viewing timer that onStart and playFilm start.
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }
    @Override
    public void onBackPressed() {
        onPlayerBackPressed();
    }

    private void initView() {
        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.myVideoView);
        // 播放器宽高 16:9
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = ScreenUtils.widthPixels;
        // Height follows 16:9 with the integer division done first: a 1080 px width gives 1080 /
        // 16 = 67, times 9 = 603 px.
        params.height = params.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(params);
        // Player options and listeners are set before the back button and the episode adapter are
        // attached.
        setPlayerConfig();
        // Acts like the back key in onKeyDown: first return to portrait, then leave window
        // fullscreen if the player is in it, otherwise hand playback to the floating window.
        mMyYSNYVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先返回正常状态
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
                //关闭video
                if (!GSYVideoManager.backFromWindowFull(ElephantFilmDetailActivity.this)) {
                    // Cleared so onDestroy keeps the player for the floating service instead of
                    // calling onPlayerDestroy.
                    mIsStopPlay = false;
                    startFloatingWindowService(true);
                }
            }
        });
        mElephantDetailFilmFullScreenAdapter = new ElephantDetailFilmFullScreenAdapter(new ArrayList<NewsItem>(),"ViewArticle");
        mMyYSNYVideo.setRlvFilmsAdapter(mElephantDetailFilmFullScreenAdapter);
    }

    /**
     * True by default; cleared before switching to the floating window so onDestroy only releases
     * the orientation listener and the network receiver rather than destroying the player.
     */
    private boolean mIsStopPlay = true;

    private void initListener() {
        mRlAllSynopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mIvSynopsisInvisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRlAllSynopsis.setVisibility(View.GONE);
            }
        });
        // Retry reruns the whole chain: record lookup, article request, then the episode list.
        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetworkcover.setVisibility(View.INVISIBLE);
                getArticleDetailsByRecord();
            }
        });
        // Returning false lets the tab layout still handle the touch after the keyboard is hidden.
        mTablayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mCommentDetailFrag.hideKeyboard();
                return false;
            }
        });

        // Tab选中监听
        mTablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCommentDetailFrag.hideKeyboard();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mCommentDetailFrag.hideKeyboard();
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mCommentDetailFrag.hideKeyboard();
            }
        });

        // Selecting an episode in the fullscreen list plays it unless it is already current, then
        // rewrites the selected flag of every film so only the clicked one is set. Clicking
        // position 2 while lastPosition is 2 only refreshes the highlight.
        mElephantDetailFilmFullScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < films.size(); i++) {

                    if (position == i) {
                        if (lastPosition != position && films != null && films.size() > 0) {
                            playFilm(films.get(position), false, position);
                        }
                        films.get(i).setSelected(true);
                        lastPosition = position;
                    } else {
                        films.get(i).setSelected(false);
                    }
                }
                // Both episode lists show the selection, so both adapters are refreshed after the
                // flags change.
                mElephantDetailFilmFullScreenAdapter.notifyDataSetChanged();
                mVideoDetailFrag.mElephantDetailFilmAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getArticleDetailsByRecord() {
        // getArticleDetails is started only from this callback, with whatever record it delivers.
        VideoUtils.findVideoRecordById(this, newsItem, new VideoUtils.OnGetVideoRecordCallback() {
            @Override
            public void onGetVideoRecord(VideoRecordBean videoRecordBean) {
                mVideoRecordBean = videoRecordBean;
                getArticleDetails();
            }
        });
    }

    private void playNext() {
        // Advances one episode and wraps around: with 5 films and lastPosition 4, position 5 is
        // out of range, so index 0 plays next.
        int position = lastPosition + 1;
        if (position < films.size()) {
            playFilm(films.get(position), false, position);

            // Posts the new index on the EventBus for its subscribers.
            ElephantFilmPlayCompleteEvent event = new ElephantFilmPlayCompleteEvent();
            event.position = position;
            EventBus.getDefault().post(event);

            // lastPosition is updated only after playFilm has already used position as the scroll
            // target.
            for (int i = 0; i < films.size(); i++) {
                if (position == i) {
                    films.get(i).setSelected(true);
                    lastPosition = position;
                } else {
                    films.get(i).setSelected(false);
                }
            }
        } else {
            playFilm(films.get(0), false, 0);

            ElephantFilmPlayCompleteEvent event = new ElephantFilmPlayCompleteEvent();
            event.position = 0;
            EventBus.getDefault().post(event);

            for (int i = 0; i < films.size(); i++) {
                if (0 == i) {
                    films.get(i).setSelected(true);
                    lastPosition = 0;
                } else {
                    films.get(i).setSelected(false);
                }
            }
        }
        mElephantDetailFilmFullScreenAdapter.notifyDataSetChanged();
        mVideoDetailFrag.mElephantDetailFilmAdapter.notifyDataSetChanged();
    }

    /**
     * Episode list passed to the fragments through the pager bundle and added to the fullscreen
     * adapter; its order defines the indexes used by lastPosition, playNext and the saved records.
     */
    private ArrayList<NewsItem> films = new ArrayList<>();

    private void getArticleDetails() {
        // GET with the bearer token and a fixed tenant header; the version parameter and the
        // article id from newsItem select the data.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")// 接口版本
                .addParams("articleId", newsItem.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error only shows the cover, whose refresh button retries.
                        LogUtils.e("获取信息1", e.toString());
                        mNetworkcover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LogUtils.str("获取信息6", response);
                            // The parsed detail is kept because NavigationAdapter puts it into
                            // each page's arguments.
                            mArticleDetail = GSON.toObject(response, ArticleDetail.class);
                            if (mArticleDetail.getCode() == 0) {
                                ArticleDetail.ResultBean resultBean = mArticleDetail.getResult();
                                if (resultBean != null) {
                                    // An article carrying a playable VIDEO attachment plays as one
                                    // episode built from the result; any other loads its episode
                                    // list through getFilms.
                                    if (!isDy(resultBean)) {
                                        getFilms(resultBean);
                                    } else {
                                        NewsItem item = new NewsItem();
                                        item.set(resultBean);
                                        // Cleared before adding so that a retry does not leave
                                        // duplicates.
                                        films.clear();
                                        films.add(item);
                                        setView(resultBean);
                                    }
                                } else {
                                    mNetworkcover.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mNetworkcover.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or building the views also ends in the
                            // cover.
                            LogUtils.e("获取信息3", e.toString());
                            mNetworkcover.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private SAASNetworkService mBaseNetworkService;

    /**
     * Builds the episode list from the first special entry and its tag page. The chained checks
     * stop at the first missing piece; if any fails, no request is made and the cover stays
     * hidden.
     */
    private void getFilms(final ArticleDetail.ResultBean resultBean) {
        if(!TextUtils.isEmpty(resultBean.getArticleId())
                && resultBean.getSpecialDTO() != null
                && resultBean.getSpecialDTO().getList() != null
                && resultBean.getSpecialDTO().getList().size() != 0
                && resultBean.getSpecialDTO().getList().get(0) != null
                && !TextUtils.isEmpty(resultBean.getSpecialDTO().getList().get(0).getTag())){

            // Page 1 with size 1000 asks for the tag's articles in one call.
            mBaseNetworkService.getTagPage(resultBean.getArticleId(), resultBean.getSpecialDTO().getList().get(0).getTag(), 1, 1000)
                    .enqueue(new MyBaseCallback<BaseEntity<List<NewsItem>>>(this) {
                        @Override
                        public void onSuccess(BaseEntity<List<NewsItem>> detailBaseEntity) {
                            super.onSuccess(detailBaseEntity);
                            if (detailBaseEntity.getCode() == 0) {
                                // Order matters: the special's own articles come first, then the
                                // tag results, so indexes from records and lastPosition refer to
                                // this order.
                                films.clear();
                                films.addAll(resultBean.getSpecialDTO().getList().get(0).getArticleDTOList());

                                // The result is cast to ArrayList before being appended; code 0
                                // with no articles at all shows the cover.
                                ArrayList<NewsItem> newsItems = (ArrayList<NewsItem>) detailBaseEntity.getResult();
                                films.addAll(newsItems);

                                if( films != null && films.size() > 0 ){
                                    setView(resultBean);
                                }else{
                                    mNetworkcover.setVisibility(View.VISIBLE);
                                }

                            } else {
                                mNetworkcover.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onFail(String errMsg) {
                            super.onFail(errMsg);
                            mNetworkcover.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * True when any attachment has category VIDEO and a non-empty URL; a null attachment list
     * gives false, and the loop stops at the first match.
     */
    private boolean isDy(ArticleDetail.ResultBean resultBean) {
        boolean isDy = false;
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = resultBean.getArticleAttachmentsList();
        if (articleAttachmentsList != null) {
            for (NewsItem.ArticleAttachmentsListBean listBean : articleAttachmentsList) {
                if ("VIDEO".equals(listBean.getCategory())
                        && !TextUtils.isEmpty(listBean.getUrl())){
                    isDy = true;
                    break;
                }
            }
        }
        return isDy;
    }

    private void setView(ArticleDetail.ResultBean resultBean) {

        mTvFilmName.setText(resultBean.getArticleTitle());
        mTvSynopsis.setText(resultBean.getSeoDescription());
        mTvKeywords.setText(resultBean.getSeoKeywords());

        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = resultBean.getExtFieldsList();
        if (extFieldsList != null) {
            for (NewsItem.ExtFieldsListBean listBean : extFieldsList) {
                // The episode count comes from the extension field labelled 剧集; with several such
                // fields the last one wins.
                if ("剧集".equals(listBean.getLabel())) {
                    mTvAllFilmNums.setText(listBean.getFieldValue());
                }
            }
        }

        // Two fixed pages: 视频 maps to mVideoDetailFrag and 讨论 to mCommentDetailFrag in
        // NavigationAdapter.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("视频");
        mTitles.add("讨论");

        // The adapter is created only after films is filled, so getItem puts the loaded list into
        // the fragments' arguments.
        NavigationAdapter adapter = new NavigationAdapter(getSupportFragmentManager(), mTitles);
        mViewPager.setAdapter(adapter);
        mTablayout.setupWithViewPager(mViewPager);

        if (films != null && films.size() > 0) {
            // Resume from the record only when not coming back from the floating window, whose
            // position startPlay uses instead. A record whose articleIdTwo equals
            // films.get(3).getId() sets lastPosition to 3 and mRecordCurPlayPosition to its start
            // time, so episode 3 starts and seeks there.
            if( onGoingVideoInfo == null && mVideoRecordBean != null ){
                long startTime = mVideoRecordBean.getStartTime();
                String articleIdTwo = mVideoRecordBean.getArticleIdTwo();
                // With no matching id, or an empty one, lastPosition keeps its previous value.
                if (!TextUtils.isEmpty(articleIdTwo)) {
                    for (int i = 0; i < films.size(); i++) {
                        if (articleIdTwo.equals(films.get(i).getId())) {
                            lastPosition = i;
                            break;
                        }
                    }
                }
                this.mRecordCurPlayPosition = startTime;
            }
            // isInitFilm true: the list jumps without animation, and startPlay may seek and show
            // the resume tip.
            playFilm(films.get(lastPosition), true, lastPosition);
            films.get(lastPosition).setSelected(true);


            // addData appends the films to the fullscreen adapter's list.
            mElephantDetailFilmFullScreenAdapter.addData(films);
        }
    }

    private ArticleDetail mArticleDetail;

    /**
     * 观看视频埋点
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Times viewing of the article itself; playFilm restarts the timer with each episode id.
        if (newsItem != null)
            IntegrationTimer.getInstance().startViewVideoTimer(newsItem.getId());
    }

    private int mMovePosition;

    public void playFilm(NewsItem newsItem, boolean isInitFilm, int position) {

        if (newsItem != null)
            IntegrationTimer.getInstance().startViewVideoTimer(newsItem.getId());

        // Kept so onQuitFullscreen can scroll the episode list back to this episode.
        mMovePosition = position;
        // The scroll is animated only for changes made during viewing, not on first load.
        if (isInitFilm) {
            mVideoDetailFrag.moveToPosition(position, false);
        } else {
            mVideoDetailFrag.moveToPosition(position, true);
        }

        if (newsItem != null) {
            // These two newsItem fields carry the current episode into saved records and into the
            // title used by startPlay.
            this.newsItem.setArticleIdTwo(newsItem.getId());
            this.newsItem.setRecordTitle(newsItem.getTitle());

            // An episode summary replaces the series synopsis; an empty one leaves the previous
            // text.
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                mTvSynopsis.setText(newsItem.getSummary());
            }
        }

        if( newsItem != null && !TextUtils.isEmpty(newsItem.getVideoPlayUrl()) ){
            // Both tabs load data for the episode before playback starts.
            mVideoDetailFrag.getData(newsItem);
            mCommentDetailFrag.getData(newsItem);

            // URLs ending in .m3u8, in any letter case, first go to the service for a signed
            // address, which is played with isSecureUrl true.
            if(newsItem.getVideoPlayUrl().toLowerCase().endsWith(".m3u8")){
                mBaseNetworkService.getFilmSecutiyUrl(newsItem.getVideoPlayUrl())
                        .enqueue(new MyBaseCallback<BaseEntity<String>>(this) {
                            @Override
                            public void onSuccess(BaseEntity<String> dataBaseEntity) {
                                super.onSuccess(dataBaseEntity);
                                if(dataBaseEntity != null && dataBaseEntity.getCode() == 0 ){
                                    if(!TextUtils.isEmpty(dataBaseEntity.getResult())){
                                        startPlay(dataBaseEntity.getResult(),isInitFilm,true);
                                    }else {
                                        // A missing or failed signed URL hides the net layer, sets
                                        // the player up with a placeholder address and starts it.
                                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                                        mMyYSNYVideo.setUp("null", false, "");
                                        mMyYSNYVideo.startPlayLogic();
                                    }
                                }else {
                                    mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                                    mMyYSNYVideo.setUp("null", false, "");
                                    mMyYSNYVideo.startPlayLogic();
                                }
                            }
                            @Override
                            public void onFail(String errMsg) {
                                // A failed request only runs the base callback; the player is left
                                // as it was.
                                super.onFail(errMsg);
                            }
                        });
            }else{
                startPlay(newsItem.getVideoPlayUrl(),isInitFilm,false);
            }
        } else {
            // No item or an empty play URL takes the same placeholder path.
            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
            mMyYSNYVideo.setUp("null", false, "");
            mMyYSNYVideo.startPlayLogic();
        }
    }

    private void startPlay(String uhd,boolean isInitFilm,boolean isSecureUrl) {
        // The URL is stored before the empty check, so an empty one also overwrites mOriginUrl.
        this.mOriginUrl = uhd;
        if(TextUtils.isEmpty(mOriginUrl)){
            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
            mMyYSNYVideo.setUp("null", false, "");
            mMyYSNYVideo.startPlayLogic();
            return;
        }
        // The title falls back from recordTitle, set by playFilm, to the article title, then to
        // empty. The player gets the address from VideoUtils.getP2pUrl, while mOriginUrl keeps the
        // unconverted one for comparisons.
        String title = "";
        if (!TextUtils.isEmpty(this.newsItem.getRecordTitle())) {
            title = this.newsItem.getRecordTitle();
        } else if (!TextUtils.isEmpty(this.newsItem.getTitle())) {
            title = this.newsItem.getTitle();
        }
        // 真实取得播放地址
        mMyYSNYVideo.getCurrentPlayer().setUp(
                VideoUtils.getP2pUrl(mOriginUrl), false, title);

        // 浮窗点进来时续播放
        if (onGoingVideoInfo != null && !TextUtils.isEmpty(onGoingVideoInfo.getOriginPath())) {
            // Coming from the floating window: signed URLs are compared only up to "wsSecret", so
            // two signed addresses of the same file match; on a match playback seeks to the
            // floating player's position.
            String floatingUrl;
            String currentUrl;
            if(isSecureUrl){
                floatingUrl = onGoingVideoInfo.getOriginPath().substring(0,onGoingVideoInfo.getOriginPath().indexOf("wsSecret"));
                currentUrl = mOriginUrl.substring(0,mOriginUrl.indexOf("wsSecret"));
            }else{
                floatingUrl = onGoingVideoInfo.getOriginPath();
                currentUrl = mOriginUrl;
            }
            if (floatingUrl.equals(currentUrl)) {
                mMyYSNYVideo.getCurrentPlayer().setSeekOnStart(onGoingVideoInfo.curPosition);
                mMyYSNYVideo.getCurrentPlayer().startPlayLogic();
            } else {
                mMyYSNYVideo.getCurrentPlayer().startPlayLogic();
            }
        } else {
            // 第一次进来+浏览记录--》续播放
            if (isInitFilm && ((mRecordCurPlayPosition > 0L || lastPosition > 0))) {
                if( mRecordCurPlayPosition > 0L ){
                    mMyYSNYVideo.getCurrentPlayer().setSeekOnStart(mRecordCurPlayPosition);
                }
                // When showWifiTip returns true, playback and the resume tip wait for a tap on the
                // player's net play button.
                if (mMyYSNYVideo.showWifiTip()) {
                    mMyYSNYVideo.mTvNetPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mMyYSNYVideo.startPlayIgnoreWifi();
                            showPlayRecordTip();
                        }
                    });
                } else {
                    mMyYSNYVideo.startPlayLogic();
                    showPlayRecordTip();
                }
            } else if (NetUtils.isFlow(this) && isInitFilm && onGoingVideoInfo == null) {
                mMyYSNYVideo.startPlayLogicWifi();
            } else {
                mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                mMyYSNYVideo.getCurrentPlayer().startPlayLogic();
            }
        }
        // Reached only for a non-empty URL, which is what showFloatWindow requires.
        this.mPlayUrl = uhd;
    }

    @Override
    public void onTextSizeChanged() {

        // May be called before the tab layout is bound.
        if( mTablayout == null){
            return;
        }
        int tabCount = mTablayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = mTablayout.getTabAt(i);
            // Each tab's custom view must contain R.id.text; the selected tab gets the selected
            // size from the app's text style, the others the unselected one.
            if(tabAt != null){
                final View customView = tabAt.getCustomView();
                TextView tvText = (TextView) customView.findViewById(R.id.text);
                tvText.setTextSize(
                        tabAt.isSelected() ? MyApp.myApp.textSizeStyle.getChanneltitleselected() : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }
        }
    }

    @Override
    public void onLocation(String city) {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: return to portrait, leave window fullscreen if active,
        // otherwise switch to the floating window.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
            System.out.println("按下了back键   onKeyDown()");
            //先返回正常状态
            if (mOrientationUtils != null) {
                mOrientationUtils.backToProtVideo();
            }
            //关闭video
            if (!GSYVideoManager.backFromWindowFull(this)) {
                mIsStopPlay = false;
                // true: cancelling the permission dialog also closes the activity.
                startFloatingWindowService(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long mRecordCurPlayPosition;

    //进度转分秒
    private void showPlayRecordTip() {
        String playText;
        // Dropping the last three digits divides by 1000: 125400 becomes "125", which FormatUtils
        // turns into the displayed time. Values up to 1000 show 00:00.
        if (mRecordCurPlayPosition > 1000L) {
            String playDuration = String.valueOf(mRecordCurPlayPosition);
            String newStr1 = playDuration.substring(0, playDuration.length() - 3);// 去掉末尾3位数
            playText = String.format("%s", "定位至" + new FormatUtils().miaoToSfmSkipZeroHours(newStr1));
        } else {
            playText = String.format("%s", "定位至" + "00:00");
        }
        mMyYSNYVideo.setPlayRecord(playText);
    }

    /**
     * Pager adapter over the two fixed fragments; every getItem call rebuilds their arguments from
     * the current newsItem, article detail and films.
     */
    private class NavigationAdapter extends FragmentPagerAdapter {

        private List<String> mTitles;

        private NavigationAdapter(FragmentManager fm, List<String> mTitles) {
            super(fm);
            this.mTitles = mTitles;
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA", newsItem);
            bundle.putParcelable("EXTRA_1", mArticleDetail);
            bundle.putSerializable("EXTRA_2", films);

            // Position 0 is the video tab, any other the discussion tab; the same instances are
            // returned each time.
            Fragment mFragment = position == 0 ? mVideoDetailFrag : mCommentDetailFrag;
            mFragment.setArguments(bundle);
            return mFragment;
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so each page keeps the same id.
            return position;
        }

    }

    /**
     * 显示整集简介
     */
    public void showSynopsis() {
        mRlAllSynopsis.setVisibility(View.VISIBLE);
    }

    /**
     * 是否点赞
     */
    public void setDzSelected(boolean dzSelected) {
        // Like state is pushed to both tabs so they show the same value.
        mVideoDetailFrag.setDzSelected(dzSelected);
        mCommentDetailFrag.setDzSelected(dzSelected);
    }

    /**
     * 是否收藏
     */
    public void setScSelected(boolean scSelected) {
        // Favourite state is pushed to both tabs the same way.
        mVideoDetailFrag.setScSelected(scSelected);
        mCommentDetailFrag.setScSelected(scSelected);
    }

    @Override
    public void startFloatingWindowService() {
        if( !Settings.canDrawOverlays(this)){
            AlerDialog dialog = new AlerDialog(this, getString(R.string.floatingwindowtint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startActivity(new Intent(
                            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                }
            });
            dialog.show();
        }else{
            showFloatWindow(GSYVideoManager.instance().isPlaying());
        }
    }

    private boolean mIsShowFloatWindow;

    /**
     * Same as the overload without arguments, except that cancelling the dialog finishes the
     * activity only when isfinish is true.
     */
    public void startFloatingWindowService(boolean isfinish) {
        if (!Settings.canDrawOverlays(this)) {
            AlerDialog dialog = new AlerDialog(this, getString(R.string.floatingwindowtint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startActivity(new Intent(
                            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if (isfinish)
                        finish();
                }
            });
            dialog.show();
        } else {
            showFloatWindow(GSYVideoManager.instance().isPlaying());
        }
    }

    /**
     * 切换到悬浮窗播放
     * @param isPlaying 当前是否正在播放
     */
    private void showFloatWindow(boolean isPlaying) {

        // Needs a player and a started URL; otherwise nothing happens and the activity stays open.
        if(mMyYSNYVideo.getCurrentPlayer() != null  && !TextUtils.isEmpty(mPlayUrl)){
            // A paused video is resumed with sound muted; onPrepared clears the mute again.
            if (!isPlaying){
                GSYVideoManager.instance().setNeedMute(true);
                mMyYSNYVideo.getCurrentPlayer().onVideoResume(false);
            }
            // An existing floating service is finished first, and a running, unreleased audio
            // service leaves the foreground.
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                    AudioPlayService.audioPlayService.stopForeground(true);
                }
            }
            // The snapshot passes URL, current position, article id and playing state to the
            // service, along with this component and the episode index.
            VideoInfo videoInfo = new VideoInfo(mPlayUrl, mMyYSNYVideo.getCurrentPlayer().getCurrentPositionWhenPlaying(),newsItem.getId(), isPlaying, false);
            Intent service = new Intent(ElephantFilmDetailActivity.this, FloatingVideoService.class);
            // The static fields keep the media type and item for code outside this class.
            Constant.lastMediaType = 31;
            Constant.newsItem = newsItem;
            service.putExtra("EXTRA_TYPE", 31).putExtra("EXTRA_1", videoInfo).putExtra("EXTRA_2", ElephantFilmDetailActivity.this.getComponentName()).putExtra("EXTRA_3", lastPosition).putExtra("EXTRA_ACTION", true);
            startService(service);
            ElephantFilmDetailActivity.this.finish();
            // Set after finish(), yet before onPause runs, since finish only schedules it; onPause
            // then skips pausing the player.
            mIsShowFloatWindow = true;
        }
    }

    //评论数
    public void setCommentNums(int size) {
        mTablayout.setCommentNums(size);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When playback moved to the floating window only listeners are released, leaving the
        // player running.
        if(mIsStopPlay){
            onPlayerDestroy();
        } else {
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
            }
            if (mMyYSNYVideo != null) {
                mMyYSNYVideo.unregisterNetChangeReceiver();
            }
        }
        // Drops a pending debounce reset so it does not run after destroy.
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    private void setPlayerConfig() {
        // Registered here and unregistered in onDestroy or onPlayerDestroy.
        mMyYSNYVideo.registerNetChangeReceiver();

        //设置旋转
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // Rotation stays off until onPrepared enables it 500 ms later, provided the player is not
        // locked.
        mOrientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The library's own Wi-Fi tip is off; startPlay handles metered networks itself.
        gsyVideoOption.setNeedShowWifiTip(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        try {
                            // objects[1] is cast to the player; exceptions in this callback are
                            // only logged.
                            MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                            videoPlayer.mBottomNextPlay.setVisibility(View.VISIBLE);
                            videoPlayer.mTvChooseVideo.setVisibility(View.VISIBLE);
                            videoPlayer.setIsBackButtonVisible(true);
                            videoPlayer.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            videoPlayer.mBottomSmallScreen.setVisibility(View.GONE);
                            if (mVideoDetailFrag != null)
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoDetailFrag.hidePop();
                                    }
                                }, 100);
                            if (mCommentDetailFrag != null)
                                mCommentDetailFrag.hideKeyboard();

                        } catch (Exception e) {
                            Log.d("aosfihsighoig", e.getMessage());
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Clears the mute that showFloatWindow sets for a paused video.
                        GSYVideoManager.instance().setNeedMute(false);
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        // The next, choose-episode and small-screen buttons swap with the mode;
                        // back and speed are shown in both modes.
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.mBottomNextPlay.setVisibility(View.VISIBLE);
                            videoPlayer.mTvChooseVideo.setVisibility(View.VISIBLE);
                            videoPlayer.setIsBackButtonVisible(true);
                            videoPlayer.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            videoPlayer.mBottomSmallScreen.setVisibility(View.GONE);
                        } else {
                            videoPlayer.mBottomNextPlay.setVisibility(View.GONE);
                            videoPlayer.mTvChooseVideo.setVisibility(View.GONE);
                            videoPlayer.setIsBackButtonVisible(true);
                            videoPlayer.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            videoPlayer.mBottomSmallScreen.setVisibility(View.VISIBLE);
                        }
                        // Sets the inherited playing flag.
                        mIsPlay = true;
                        // 未锁屏时延迟开启旋转
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The lock is checked again after the delay, so locking within 500
                                // ms keeps rotation off.
                                if (!videoPlayer.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        try {
                            if (mOrientationUtils != null) {
                                mOrientationUtils.backToProtVideo();
                            }
                            MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                            videoPlayer.mBottomNextPlay.setVisibility(View.GONE);
                            videoPlayer.mTvChooseVideo.setVisibility(View.GONE);
                            videoPlayer.setIsBackButtonVisible(true);
                            videoPlayer.mTvVideoSpeed.setVisibility(View.VISIBLE);
                            videoPlayer.mBottomSmallScreen.setVisibility(View.VISIBLE);

                            // 退出全屏后重新定位到当前剧集
                            if (mVideoDetailFrag != null) {
                                // Scrolls the episode list back to the episode playFilm last
                                // recorded.
                                mVideoDetailFrag.moveToPosition(mMovePosition, true);
                            }

                        } catch (Exception e) {
                            Log.d("aosfihsighoig", e.getMessage());
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking disables rotation and unlocking allows it again.
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);

        ShenCeUtils.beiSuClick(mMyYSNYVideo,newsItem);

        //设置全屏按键功能
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: each tap cancels the pending reset, clears mIsEditTextBtnCanClick and
                // reposts the reset 500 ms later; taps at 0 and 300 ms set both flags back at 800
                // ms.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                // mIsFullScreenBtnCanClick is only read in this handler; it is public, and the
                // reset sets it to true.
                if (mIsFullScreenBtnCanClick) {
                    if (mCommentDetailFrag != null) mCommentDetailFrag.hideKeyboard();//软键盘的隐藏
                    //直接横屏
                    mOrientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mMyYSNYVideo.startWindowFullscreen(ElephantFilmDetailActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        mMyYSNYVideo.mBottomSmallScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the overload without arguments, whose cancel button always finishes the
                // activity.
                mIsStopPlay = false;
                startFloatingWindowService();
            }
        });

        mMyYSNYVideo.setOnNextPlayListener(new MyYSNYVideo.OnNextPlayListener() {
            @Override
            public void onNextPlay() {
                // The next button and completion both go through playNext, which wraps to the
                // first episode.
                playNext();
            }
        });

        mMyYSNYVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayNormal() {
            }
            @Override
            public void onVideoPlayPrepareing() {
            }
            @Override
            public void onVideoPlayPlaying() {
            }
            @Override
            public void onVideoPlayBufferStart() {
            }
            @Override
            public void onVideoPlayPause() {
                // While the activity is paused onPause has already saved the record, so it is
                // skipped here.
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(ElephantFilmDetailActivity.this, newsItem);
                }
            }
            @Override
            public void onVideoPlayComplete() {
                playNext();
            }
            @Override
            public void onVideoPlayError() {
            }
        });
        mMyYSNYVideo.setIsBackButtonVisible(true);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }

    @Override
    public void onPlayerDestroy() {

        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        if (mMyYSNYVideo != null) {
            // The player is released only when no floating service instance exists.
            if (FloatingVideoService.floatingVideoService == null) {
                mMyYSNYVideo.getCurrentPlayer().release();
            }
            mMyYSNYVideo.unregisterNetChangeReceiver();
            mMyYSNYVideo.breakTv();
        }
    }


    /**
     * 网络异常遮罩视图
     */
    View mNetworkcover;
    /**
     * Handler and flags for the fullscreen button debounce; mClickRunnable sets both flags back to
     * true.
     */
    public Handler mClickHandler = new Handler();
    public boolean mIsFullScreenBtnCanClick = true;
    public boolean mIsEditTextBtnCanClick = true;

    public Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    /**
     * 绑定布局中的视图
     */
    protected void assignViews() {
        mRlContent = findViewById(R.id.rl_content);
        mNetworkcover = findViewById(R.id.networkcover);
        mIvSynopsisInvisible = (ImageView) findViewById(R.id.iv_synopsis_invisible);
        mTvSynopsis = (TextView) findViewById(R.id.tv_synopsis);
        mTvKeywords = (TextView) findViewById(R.id.tv_keywords);
        mTvAllFilmNums = (TextView) findViewById(R.id.tv_all_film_nums);
        mTvFilmName = (TextView) findViewById(R.id.tv_film_name);
        mRlAllSynopsis = (RelativeLayout) findViewById(R.id.rl_all_synopsis);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTablayout = (ChannelTablayout1) findViewById(R.id.tablayout);
    }

}
