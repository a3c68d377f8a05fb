/*
 * Shows one video news item. It plays the item's first VIDEO attachment in a player that shrinks
 * as the app bar collapses, and shows the item's title, summary and counts. Below them come up to
 * three related articles and a paged comment list with replies, likes and drill-down into reply
 * threads. onCreate runs iniview and then inidata, and inidata ends in initChatPan, which fetches
 * the article details and the first comment page. onResume starts playback and refreshes the like,
 * collect and follow states. curPage is shared by scroll loading, comment posting and the response
 * handler. The edit text's tag holds the comment being replied to.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_news.SingleLayoutNewsAdapter;
import cn.lornelor.cloudnanyang.model.EventbusLivebean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.AppBarStateChangeEvent;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * One onClick switch handles the header, bottom bar and praise clicks. The onTouch implementation
 * hides the soft keyboard. newsItem, mMyYSNYVideo, originPath and the onPlayer* methods are used
 * without being declared here, so they are inherited from FloatingPlayerControlActivity.
 */
public class YshnVideoActivity extends FloatingPlayerControlActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Created in inidata. Its callbacks swap the bottom bar between the action icons and the send
     * layout as the soft keyboard appears and disappears.
     */
    KeyBoardUtils keyBoardUtils;
    View bottominputlayout;

    ImageView scImg;
    private ShareSDKUtils shareSDKUtils;
    private TextView commit_sum;
    private GzLayout gzlayout;
    private ImageView praiseimg_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MyApp.IsBookPlay = 3;
        // Both helpers must exist before inidata runs. inidata reaches getComments through
        // initChatPan, and the comments adapter formats times with formatUtils.
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        setContentView(R.layout.activity_yshn_video);
        // iniview binds the player and applies its options. inidata then binds the text views,
        // fills them from newsItem and starts the network requests.
        iniview();
        inidata();
    }
    /**
     * Reads newsItem straight away, so newsItem must already be set when onCreate reaches this
     * call.
     */
    private void inidata() {
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Keeps focus on the edit text so that typed characters go into it even when the
                // keyboard was opened some other way.
                if (!editText.isFocused()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
                // The tag is set by the reply span in the comments adapter. A null tag means a new
                // top-level comment; otherwise the hint names the author being answered. Any draft
                // text is cleared each time the keyboard opens.
                CommentsNew.ResultBean.RecordsBean tag = (CommentsNew.ResultBean.RecordsBean) editText.getTag();

                editText.setText(null);

                if(tag==null)
                    editText.setHint(getResources().getString(R.string.leavemessage));
                else
                    editText.setHint("回复  "+tag.getNickName());
            }

            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);
                // The pen icon is shown only when the field is empty, so it sits beside the hint
                // and never beside typed text.
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                // Clearing the tag on hide means the next keyboard opening, unless it comes from a
                // reply span, targets a top-level comment.
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(getResources().getString(R.string.leavemessage));
            }
        }, this);
        gzlayout = (GzLayout) findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        origintext = (TextView) findViewById(R.id.origintext);
        titleText = (TextView) findViewById(R.id.titletext);
        showDescripImg = (ImageView) findViewById(R.id.showDescripImg);
        showDescripImg.setOnClickListener(this);
        descriptext = (TextView) findViewById(R.id.descriptext);
        frequencytext = (TextView) findViewById(R.id.frequencytext);
        timetext = (TextView) findViewById(R.id.timetext);
        stamplayout = findViewById(R.id.stamplayout);
        praiseimg = (ImageView) findViewById(R.id.praiseimg);
        zan_sum = (TextView) findViewById(R.id.zan_sum);
        commit_sum = (TextView) findViewById(R.id.commit_sum);
        praiseimg.setOnClickListener(this);
        praiseimg_bottom = (ImageView) findViewById(R.id.praiseimg_bottom);
        // A method reference to this activity's onClick, so it has the same effect as passing
        // this.
        praiseimg_bottom.setOnClickListener(this::onClick);
        praisetext = (TextView) findViewById(R.id.praisetext);
        praisetext.setOnClickListener(this);
        origintext.setText(newsItem.getOrigin());
        timetext.setText(newsItem.getPublishDate());
        titleText.setText(newsItem.getTitle());
        descriptext.setText(newsItem.getSummary());
        // The play count and the praisetext value go through numToHumaniy. zan_sum and commit_sum
        // show the raw numbers.
        frequencytext.setText(FormatUtils.numToHumaniy(newsItem.getClickNum())+" 次播放");
        zan_sum.setText(newsItem.getPraiseNumber()+" 赞");
        commit_sum.setText(newsItem.getCommentNumber()+" 评论");
        praisetext.setText(FormatUtils.numToHumaniy(newsItem.getPraiseNumber()));
        findViewById(R.id.image_back).setOnClickListener(this);
        initChatPan();
    }

    /**
     * Runs on every resume. Playback is set up again, and the like, collect and follow states are
     * fetched again, so changes made on other screens show when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean hasVideo = false;
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
        if (articleAttachmentsList != null) {
            for (int i = 0; i < articleAttachmentsList.size(); i++) {
                NewsItem.ArticleAttachmentsListBean bean = articleAttachmentsList.get(i);
                // Only the first attachment whose category is exactly "VIDEO" is played, and the
                // loop stops after it.
                if (!"VIDEO".equals(bean.getCategory())) continue;
                hasVideo = true;
                // The raw URL is kept in originPath, while the player is set up with the URL
                // returned by VideoUtils.getP2pUrl. onPlayerResume receives the raw URL and
                // position 0.
                originPath = bean.getUrl();
                mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(bean.getUrl()), false, "");
                onPlayerResume(bean.getUrl(), 0);
                break;
            }
        }
        // With no video attachment, the network layout is hidden and the player is still set up,
        // with the literal string "null", and started.
        if (!hasVideo) {
            mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
            mMyYSNYVideo.setUp("null", false, "");
            mMyYSNYVideo.startPlayLogic();
        }
        getDumpInfo();
    }


    @Override
    public void finish() {
        // Hands the possibly changed newsItem back to the caller under "EXTRA". solveDz changes
        // its praise count.
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so onPlayerBackPressed decides whether the screen
        // closes. The result is set here as well.
        onPlayerBackPressed();
        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
    }

    private AppBarLayout appBarLayout;
    private LinearLayout bottomcontainner;
    /**
     * Becomes true after the first zero-offset callback. From then on, offset changes resize the
     * player instead of measuring it again.
     */
    private boolean isFullHeightRead=false;
    /**
     * The player's measured height when the app bar is fully expanded. setStat subtracts the
     * collapse distance from it.
     */
    private int fullVideoHeight;
    private void iniview() {

        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.video_preview);
        setPlayerConfig();
        bottomcontainner = (LinearLayout) findViewById(R.id.bottomcontainner);
        // The bottom container is visible only when the app bar is fully collapsed, and hidden
        // when expanded or in between.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeEvent() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state,int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    bottomcontainner.setVisibility(View.GONE);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    bottomcontainner.setVisibility(View.VISIBLE);

                } else {
                    //中间状态
                    bottomcontainner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                // The first zero offset arrives when the bar is fully expanded, so the player's
                // height at that moment is taken as its full height. Later zero offsets restore
                // that full height through setStat.
                if(verticalOffset==0){
                    if(!isFullHeightRead){
                        fullVideoHeight = mMyYSNYVideo.getHeight();
                        isFullHeightRead=true;
                    }else{
                        setStat(verticalOffset);
                    }
                }else{
                    setStat(verticalOffset);

                }
            }
        });




    }

    private void setStat(int verticalOffset) {
        ViewGroup.LayoutParams layoutParams = mMyYSNYVideo.getLayoutParams();
        // verticalOffset is zero or negative, so the player shrinks as the bar collapses, e.g.
        // fullVideoHeight 600 and offset -200 gives a height of 400.
        layoutParams.height = verticalOffset+fullVideoHeight;
        mMyYSNYVideo.setLayoutParams(layoutParams);
        Log.e("看房1",String.valueOf(verticalOffset));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback through the inherited player handling whenever the activity leaves the
        // foreground.
        onPlayerPause();
    }


    private TextView origintext;
    private TextView titleText;
    private ImageView showDescripImg;
    private TextView descriptext;
    private TextView frequencytext;
    private TextView timetext;

    private View stamplayout;
    private ImageView praiseimg;
    private TextView praisetext;
    private TextView zan_sum;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareimg:
                showShare();
                break;
            // All three praise views, in the header and the bottom bar, toggle the same article
            // like through solveDz.
            case R.id.praisetext:
            case R.id.praiseimg_bottom:
            case R.id.praiseimg:
                solveDz();
                break;
            case R.id.sendtext:
                // Posting needs a logged-in user. Otherwise the login screen opens and the typed
                // text stays in the field.
                if (!AppHelper.isLogined()) {
                    goLogin();
                    return;
                }
                comment();
                break;
            case R.id.collectimg:
                solveSc();
                break;
            case R.id.gzlayout:
                UserActionUtils.solveDxhGz(YshnVideoActivity.this, newsItem, gzlayout);
                break;
            case R.id.showDescripImg://显示/隐藏详情
                // The tag is Boolean.TRUE only after expandDetail. The initial null tag counts as
                // collapsed, so the first click expands.
                if (Boolean.TRUE.equals(v.getTag())) {
                    collapseDetail();
                } else {
                    expandDetail();
                }
                break;
            case R.id.image_back:
                onBackPressed();
                break;
        }

    }
    /**
     * Hides the summary. With recommendations, the title shrinks to one line and the counts are
     * hidden; without them, the title may use two lines and the counts stay visible.
     */
    private void collapseDetail() {
        showDescripImg.setTag(false);
        descriptext.setVisibility(View.GONE);
        showDescripImg.setImageResource(R.drawable.expand_black_triangle_32);
        if (hasRecommends) {//有相关推荐时设置
            titleText.setLines(1);
            frequencytext.setVisibility(View.GONE);
            stamplayout.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(layoutParams);
            titleText.setMaxLines(2);
            frequencytext.setVisibility(View.VISIBLE);
            stamplayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows the summary and the counts. The title is set back to wrap-content with at most two
     * lines only when recommendations exist, because only collapseDetail's recommendation branch
     * fixes it to one line.
     */
    private void expandDetail() {
        showDescripImg.setTag(true);
        descriptext.setVisibility(View.VISIBLE);
        showDescripImg.setImageResource(R.drawable.collapse_black_triangle_32);
        if (hasRecommends) {
            ViewGroup.LayoutParams layoutParams = titleText.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titleText.setLayoutParams(layoutParams);
            titleText.setMaxLines(2);
        }

        frequencytext.setVisibility(View.VISIBLE);
        stamplayout.setVisibility(View.VISIBLE);
    }
    /**
     * Registers for EventBus here; onDestroy unregisters. The comments ListView gets the loading
     * footer and a header that holds the related-news list, so list indexes include those two
     * extra rows.
     */
    public void initChatPan() {
        //注册eventbus
        EventBus.getDefault().register(this);
        listView = (ListView) findViewById(R.id.listview);

        footerLoadView = new FooterLoadViewPull(this);
        listView.addFooterView(footerLoadView);

        relatednewsHeader = getLayoutInflater().inflate(R.layout.header_yhvideo_detil, listView, false);
        relatednewsList = (ListView) relatednewsHeader.findViewById(R.id.relatednewsList);
        recommendsAdapter = new SingleLayoutNewsAdapter(this);
        relatednewsList.setAdapter(recommendsAdapter);
        commentsAdapter = new CommentsAdapter();
        listView.setAdapter(commentsAdapter);
        listView.addHeaderView(relatednewsHeader);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if(scrollState==SCROLL_STATE_IDLE) // 滑动事件结束
                {
                    // getCount includes the header and footer rows. With a header, 10 comments and
                    // a footer, the count is 12, so this fires once position 11, the footer, is on
                    // screen.
                    if(listView.getLastVisiblePosition() ==listView.getCount()-1 ) // 如果滑到最后一位
                    {
                        // A visible footer means a load is already running, and hasNoData means
                        // every page is loaded. Either case skips the request, which avoids
                        // duplicate page fetches.
                        if(!footerLoadView.hasNoData()&&footerLoadView.getVisibility()!=View.VISIBLE){
                            footerLoadView.setLoading(); // 显示加载中
                            getComments();
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        bottominputlayout = findViewById(R.id.bottominputlayout);
        sendtextLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        expressionImg = findViewById(R.id.expressionimg);
        moreImg = (ImageView) findViewById(R.id.moreimg);
        moreImg.setOnClickListener(this);
        commentnumtext = (TextView) findViewById(R.id.commentnumtext);

        dzImg = (ImageView) findViewById(R.id.praiseimg);
        scImg = (ImageView) findViewById(R.id.collectimg);
        shareImg = (ImageView) findViewById(R.id.shareimg);
        sendtext = (TextView) findViewById(R.id.sendtext);
        sendtext.setOnClickListener(this);
        shareImg.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);

        editText = (EditText) findViewById(R.id.edittext);

        // The two requests run independently; neither waits for the other.
        getArticleDetails();
        getComments();
    }

    /**
     * GET request carrying the stored bearer token, a tenant_id header and version v3. Only a
     * response with code 0 is used.
     */
    private void getArticleDetails() {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version","v3")
                .addParams("articleId", newsItem.getId()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.e("获取信息1",e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    LogUtils.e("获取信息6",response);
                    ArticleDetail detail = GSON.toObject(response,ArticleDetail.class);
                    if(detail.getCode() == 0){
                        articleDetail = detail.getResult();
                        List recommends = articleDetail.getRelatedList();
                        // Related items are capped at three. With 5 related items, only indexes 0
                        // to 2 are added.
                        if(recommends.size()>3){
                            recommends = recommends.subList(0, 3);
                            recommendsAdapter.addAll(recommends);
                        }else {
                            recommendsAdapter.addAll(recommends);
                        }
                        recommendsAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    LogUtils.e("获取信息3",e.toString());
                }
            }
        });
    }

    ListView listView;
    FooterLoadViewPull footerLoadView;

    View expressionImg;
    private ImageView moreImg;
    ImageView shareImg;
    ImageView dzImg;
    View bottomActionLayout;
    TextView sendtext;
    EditText editText;
    View sendtextLayout;


    /**
     * Two separate state requests. The first sets the collect and like selections and the heart
     * icon; the second sets the follow layout. Failures are ignored, so the views keep their
     * current state.
     */
    private void getDumpInfo() {
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean dz, boolean sc, boolean gz) {
                scImg.setSelected(sc);
                dzImg.setSelected(dz);
                if (dz) {
                    praiseimg.setImageResource(R.drawable.ic_heart_help_true);
                } else {
                    praiseimg.setImageResource(R.drawable.ic_heart_white);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
        new BusinessState().getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean dz, boolean sc, boolean gz) {

                gzlayout.setSelected(gz, false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * An inner class, so it reads the activity's editText, formatUtils and listView directly. Its
     * list holds comments in load order, and positions in the tags are indexes into that list, not
     * ListView rows.
     */
    public class CommentsAdapter extends BaseAdapter implements View.OnClickListener {

        List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();

        /**
         * A format string that receives the reply count in setChildComments.
         */
        String viewallcomments = getResources().getString(R.string.viewallcomments);

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Rows are recycled through the tag. Every bind therefore has to set each field again,
            // including the avatar fallback below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_comment_newsdetail, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);
            // Stores the adapter position under the layout id key, so updateItem can find which
            // visible row shows a given comment.
            viewHolder.itemView.setTag(R.layout.item_comment_newsdetail, Integer.valueOf(position));//保存当前子项position
            viewHolder.nametext.setText(recordsBean.getNickName());
            viewHolder.contenttext.setText(recordsBean.getComment());
            String timeToHumanity = formatUtils.timeToHumanity(recordsBean.getCreateTime());

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The suffix " · 回复" is five characters, so each span covers exactly it. For a time
            // text 4 characters long, the spans cover offsets 4 to 9.
            builder.append(timeToHumanity+" · 回复");
            builder.setSpan(sizeSpan, timeToHumanity.length(), timeToHumanity.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(clickableSpan, timeToHumanity.length(), timeToHumanity.length()+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is what passes taps on the text to the ClickableSpan.
            viewHolder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setSpan(text_normalspan, timeToHumanity.length(), timeToHumanity.length()+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The three span objects are shared by every row. The clicked widget's tag under this
            // key tells the shared clickableSpan which comment to answer.
            viewHolder.timetext.setTag(R.id.statustext,recordsBean);
            viewHolder.timetext.setText(builder);

            // An empty icon URL falls back to the default avatar, which also replaces a picture
            // left in a recycled row.
            if (!TextUtils.isEmpty(recordsBean.getIcon())) {
                Glide.with(YshnVideoActivity.this).load(recordsBean.getIcon()).into(viewHolder.logoimg);
            } else {
                viewHolder.logoimg.setImageResource(R.drawable.avatar_default);
            }
            //设置v标
            viewHolder.logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());
            // A new listener is created on each bind, so it captures this row's comment and not a
            // recycled one.
            viewHolder.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到个人中心
                    DxhUtils.jumpPersonalDxh(YshnVideoActivity.this,recordsBean.getDxnumId());
                }
            });


            // The position goes under the id key. The plain tag already holds the ViewHolder, set
            // in its constructor.
            viewHolder.praisecontainer.setTag(R.id.praisecontainer, position);
            viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
            viewHolder.praisenumtext.setSelected(recordsBean.isLikesFlag());
            viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

            //观点跟帖
            viewHolder.commentlayout.setTag(R.id.commentlayout, position);

            // The size is set only when the current size differs from the configured one. The main
            // text and both reply texts change together.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(viewHolder.contenttext.getTextSize())) {
                viewHolder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());//设置字号大小
                viewHolder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());//设置字号大小
                viewHolder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());//设置字号大小
            }

            setChildComments(viewHolder, recordsBean);
            return convertView;
        }
        /**
         * Visibility follows replyNum, not the size of subComment. 0 hides the block, 1 shows one
         * slot, 2 shows two, and anything higher shows two slots plus the view-all line. Slot
         * texts are filled only from subComment entries that exist.
         */
        private void setChildComments(ViewHolder viewHolder, CommentsNew.ResultBean.RecordsBean recordsBean) {
            List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subComment = recordsBean.getSubComment();
            if (recordsBean.getReplyNum() == 0) {
                viewHolder.commentlayout.setVisibility(View.GONE);
            } else if (recordsBean.getReplyNum() == 1) {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.GONE);
                viewHolder.moretext.setVisibility(View.GONE);

                if (subComment != null && subComment.size() > 0) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean temBean = subComment.get(0);
                    viewHolder.nametext1.setText(temBean.getNickname());
                    viewHolder.contenttext1.setText(temBean.getComment());
                }
            } else if (recordsBean.getReplyNum() == 2) {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
                viewHolder.moretext.setVisibility(View.GONE);
                if (subComment != null ) {
                    if( subComment.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean temBean = subComment.get(0);
                        viewHolder.nametext1.setText(temBean.getNickname());
                        viewHolder.contenttext1.setText(temBean.getComment());
                    }
                    if( subComment.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean temBean = subComment.get(1);
                        viewHolder.nametext2.setText(temBean.getNickname());
                        viewHolder.contenttext2.setText(temBean.getComment());
                    }
                }
            } else {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
                viewHolder.moretext.setVisibility(View.VISIBLE);
                // With 5 replies, the view-all format string receives 5.
                viewHolder.moretext.setText(String.format(viewallcomments, recordsBean.getReplyNum()));

                if (subComment != null) {
                    if( subComment.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean temBean = subComment.get(0);
                        viewHolder.nametext1.setText(temBean.getNickname());
                        viewHolder.contenttext1.setText(temBean.getComment());
                    }
                    if( subComment.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean temBean = subComment.get(1);
                        viewHolder.nametext2.setText(temBean.getNickname());
                        viewHolder.contenttext2.setText(temBean.getComment());
                    }
                }
            }
        }

        ForegroundColorSpan text_normalspan = new ForegroundColorSpan(getResources().getColor(R.color.text_normal));

        /**
         * Built once per inflated row. The adapter is registered as the click listener on the row,
         * the praise container and the reply block.
         */
        class ViewHolder {
            AvatarImageView logoimg;
            TextView nametext;
            TextView contenttext;
            TextView timetext;
            View praisecontainer;
            ImageView praiseimg;
            TextView praisenumtext;


            View itemView;

            TextView nametext1;
            TextView nametext2;
            TextView contenttext1;
            TextView contenttext2;
            private View commentlayout;
            private View usercommentlayout1;
            private View usercommentlayout2;
            private final TextView moretext;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
                itemView.setOnClickListener(CommentsAdapter.this);
                logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);

                praisecontainer = itemView.findViewById(R.id.praisecontainer);
                praisecontainer.setOnClickListener(CommentsAdapter.this);
                // The plain tag lets onClick reach the praise views of the clicked row.
                praisecontainer.setTag(this);

                praiseimg = (ImageView) itemView.findViewById(R.id.praiseimg);
                praisenumtext = (TextView) itemView.findViewById(R.id.praisetext);


                nametext = (TextView) itemView.findViewById(R.id.nametext);
                contenttext = (TextView) itemView.findViewById(R.id.contenttext);
                timetext = (TextView) itemView.findViewById(R.id.statustext);

                nametext1 = (TextView) itemView.findViewById(R.id.nametext1);
                nametext2 = (TextView) itemView.findViewById(R.id.nametext2);
                contenttext1 = (TextView) itemView.findViewById(R.id.contenttext1);
                contenttext2 = (TextView) itemView.findViewById(R.id.contenttext2);
                commentlayout = itemView.findViewById(R.id.commentlayout);
                commentlayout.setOnClickListener(CommentsAdapter.this);
                usercommentlayout1 = itemView.findViewById(R.id.usercommentlayout1);
                usercommentlayout2 = itemView.findViewById(R.id.usercommentlayout2);
                moretext = (TextView) itemView.findViewById(R.id.moretext);
            }
        }

        /**
         * Does not notify the list; getComments notifies after adding the new page.
         */
        public void clear() {
            list.clear();
        }

        /**
         * 13sp converted to pixels with the current display metrics. With a scaled density of 3,
         * that is 39 pixels.
         */
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,13, getResources().getDisplayMetrics()));

        /**
         * Marks the tapped comment as the reply target and opens the keyboard. keyBoardShow then
         * reads this tag to set the reply hint.
         */
        ClickableSpan clickableSpan = new ClickableSpan() {


            @Override
            public void onClick(View widget) {

                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) widget.getTag(R.id.statustext);
                editText.setTag(recordsBean);
                editText.setText(null);
                editText.setHint("回复  "+recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default underline, so the reply link only changes color and size.
                ds.setUnderlineText(false);
            }
        };




        /**
         * Appends without notifying. A null list throws here, and getComments catches that and
         * resets the footer.
         */
        public void addAll(final List<CommentsNew.ResultBean.RecordsBean> subList) {
            list.addAll(subList);
        }

        /**
         * Only two ids act. A tap on the reply block opens the thread with request code 106; a tap
         * on the praise container toggles the comment like. Clicks on the row itself match neither
         * id and do nothing.
         */
        @Override
        public void onClick(final View v) {
            if (v.getId() == R.id.commentlayout) {
                int position = (int) v.getTag(R.id.commentlayout);
                CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);

                //跳转到观点跟帖详情
                startActivityForResult(new Intent(YshnVideoActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1",newsItem), 106);

                // The thread screen slides in from the bottom, with no exit animation for this
                // screen.
                YshnVideoActivity.this.overridePendingTransition(R.anim.slide_bottom_in,0);
                return;
            }

            if (v.getId() == R.id.praisecontainer) {
                int position = (int) v.getTag(R.id.praisecontainer);
                final ViewHolder viewHolder = (ViewHolder) v.getTag();
                // The selection state is read before the request, so success flips from this value
                // even if the view changed in the meantime. A liked comment with 10 likes becomes
                // unliked with 9.
                final boolean isprise = viewHolder.praiseimg.isSelected();
                final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);
                // "PL" and the comment id are passed along with the article id and newsItem. The
                // request direction comes from isprise.
                new DzAction().dzWithParentId(YshnVideoActivity.this, recordsBean.getCommentId(), newsItem.getId(), isprise, "PL", newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int code) {
                                viewHolder.praiseimg.setSelected(!isprise);
                                viewHolder.praisenumtext.setSelected(!isprise);
                                recordsBean.setLikesFlag(!isprise);
                                if (isprise) {
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                                    viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                                } else {
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                                    viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                                }
                            }

                            @Override
                            public void onFail(Call call, Exception e, int code) {

                            }
                        });
            }

        }

        /**
         * Finds the matching comment with List.indexOf, which uses RecordsBean.equals. When
         * nothing matches, nothing changes.
         */
        public void updateItem(CommentsNew.ResultBean.RecordsBean recordsBean) {
            int indexOf = list.indexOf(recordsBean);
            if (indexOf >= 0) {
                // Copies the like count, the like flag and the reply count into the stored
                // comment, so rows bound later show the new values.
                list.get(indexOf).setLikesNum(recordsBean.getLikesNum());
                list.get(indexOf).setLikesFlag(recordsBean.isLikesFlag());
                list.get(indexOf).setReplyNum(recordsBean.getReplyNum());

                // Child views include the header and footer. Their tag under the layout key is
                // null, so the check below skips them, and only on-screen rows are refreshed here.
                int childCount = listView.getChildCount();

                for (int i = 0; i < childCount; i++) {

                    View view = listView.getChildAt(i);
                    Object tag = view.getTag(R.layout.item_comment_newsdetail);
                    if (tag != null && (Integer) tag == indexOf) {
                        ViewHolder viewHolder = (ViewHolder) view.getTag();
                        viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                        viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
                        setChildComments(viewHolder, recordsBean);
                    }
                }
            }
        }
    }

    CommentsAdapter commentsAdapter;//评论Adapter

    FormatUtils formatUtils;
    private CommentGetList mCommentGetList;

    /**
     * Requests page curPage. curPage goes up only after a page is handled without error, so a
     * failed page is requested again on the next scroll.
     */
    public void getComments() {
        mCommentGetList.getComment(this, newsItem, String.valueOf(curPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBean) {
                if (resultBean == null) return;
                try {
                    int total = resultBean.getTotal();

                    // Zero comments shows the empty footer and hides the count. Records are still
                    // added afterwards.
                    if (total <= 0) {
                        footerLoadView.setEmptyBackGround();
                        commentnumtext.setVisibility(View.INVISIBLE);
                    } else {
                        commentnumtext.setVisibility(View.VISIBLE);
                        // Counts above 999 are capped for the badge; 1200 shows as "999+".
                        // commit_sum still shows the exact total.
                        if (total > 999) {
                            commentnumtext.setText("999+");
                        } else {
                            commentnumtext.setText(Integer.toString(total));
                        }
                        commit_sum.setText(total+" 评论");
                        // With 3 pages, loading page 3 marks everything loaded. Otherwise the
                        // footer hides so that the next scroll to the end loads again.
                        if (resultBean.getPages() <= curPage) {
                            footerLoadView.setLoadAllComplete();//无更多评论
                        }else{
                            footerLoadView.goneForNextPull();
                        }
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();

                    // Page 1 replaces the list, which is how a reload after posting drops the old
                    // rows.
                    if (curPage == 1) {
                        commentsAdapter.clear();
                    }
                    commentsAdapter.addAll(records);

                    commentsAdapter.notifyDataSetChanged();

                    curPage++;
                }catch (Exception e){
                    footerLoadView.goneForNextPull();
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable t) {
                footerLoadView.goneForNextPull();
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String response) {
                footerLoadView.goneForNextPull();
            }
        });
    }

    /**
     * CommentAction sends the edit text's content. On success, the comments reload from page 1 so
     * the new comment appears; failures are ignored.
     */
    private void comment() {
        new CommentAction().commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                curPage=1;
                getComments();
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * The 1-based number of the next comment page to request.
     */
    int curPage = 1;

    /**
     * Releases the player, and unregisters the EventBus subscription that initChatPan made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onPlayerDestroy();

        //取消观点跟帖消费者订阅
        EventBus.getDefault().unregister(this);
    }


    /**
     * The keyboard counts as showing when the visible frame ends above the decor view's bottom. A
     * decor height of 1920 with a visible bottom of 1200 returns true.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView()
                .getHeight();

        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);

        return screenHeight - rect.bottom != 0;
    }

    /**
     * Both subscribers accept sticky EventbusLivebean posts and do nothing with them.
     */
    @Subscribe(sticky = true)
    public void updateSc(EventbusLivebean eventbusLivebean) {

    }

    @Subscribe(sticky = true)
    public void upView(EventbusLivebean livebean) {

    }

    /**
     * The current selection tells DzAction whether to like or unlike. On success, the selection
     * flips and newsItem's praise count moves by one, e.g. 41 to 42, and finish returns that count
     * to the caller.
     */
    public void solveDz() {
        new DzAction().dzWz(this, newsItem.getId(), dzImg.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int code) {
                if (dzImg.isSelected()) {
                    dzImg.setSelected(false);
                    newsItem.setPraiseNumber(newsItem.getPraiseNumber() - 1);
                    praiseimg.setImageResource(R.drawable.ic_heart_white);
                } else {
                    dzImg.setSelected(true);
                    newsItem.setPraiseNumber(newsItem.getPraiseNumber() + 1);
                    praiseimg.setImageResource(R.drawable.ic_heart_help_true);
                }
                praisetext.setText(FormatUtils.numToHumaniy(newsItem.getPraiseNumber()));
            }

            @Override
            public void onFail(Call call, Exception e, int code) {

            }
        });
    }

    private void goLogin() {
        AppHelper.jumpLogin(this);
    }

    /**
     * The toast and the icon reflect the state after the toggle, judged from the selection before
     * it.
     */
    public void solveSc() {
        new SCAction().SCWz(this, newsItem, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {
                if (scImg.isSelected()) {
                    toast("取消收藏");
                    scImg.setSelected(false);
                } else {
                    toast("收藏成功");
                    scImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Inserts the text at the start of the current selection, i.e. at the cursor.
     */
    private void addChar(EditText editText, String str) {

        int index = editText.getSelectionStart();

        editText.getText().insert(index, str);

    }

    private TextView commentnumtext;

    /**
     * Request 106 comes from the comment thread screen. Its returned comment is merged into the
     * adapter so the like and reply counts match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 106:
                if (resultCode == RESULT_OK) {
                    CommentsNew.ResultBean.RecordsBean resultExtra = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
                    commentsAdapter.updateItem(resultExtra);
                    LogUtils.i("jfkdslada","onActivityResult"+resultExtra.toString());
                }
                break;
        }

    }


    private ListView relatednewsList;
    private SingleLayoutNewsAdapter recommendsAdapter;
    private boolean hasRecommends = false;

    View relatednewsHeader;

    /**
     * Sharing needs a visit URL. The sharing helper is created on first use and reused afterwards.
     */
    private void showShare() {
        if (newsItem.getVisitUrl() == null) {
            AlertUtils.getsingleton().makeText(YshnVideoActivity.this, "此视频不可分享", Toast.LENGTH_SHORT).show();
            return;
        }

        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("share_id", newsItem.getId());
        hashMap.put("share_url", newsItem.getVisitUrl());
        hashMap.put("share_title", newsItem.getTitle());

        // The share text falls back from the summary to the origin, and then to a fixed label.
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            hashMap.put("share_context", newsItem.getSummary());
        }else if(!TextUtils.isEmpty(newsItem.getOrigin())){
            hashMap.put("share_context", newsItem.getOrigin());
        }else{
            hashMap.put("share_context", "南阳新闻");
        }


        ArrayList<NewsItem.CoverImagesListBean> coverImagesList = newsItem.getCoverImagesList();
        ArrayList<NewsItem.ArticleAttachmentsListBean> attachmentsListBeen = newsItem.getArticleAttachmentsList();
        String shareImgUrl = null;
        // The share image is the first cover image, otherwise the first attachment's URL,
        // otherwise null.
        if (coverImagesList != null && !coverImagesList.isEmpty()) {
            shareImgUrl = coverImagesList.get(0).getUrl();
        } else if (attachmentsListBeen != null && !attachmentsListBeen.isEmpty()) {
            shareImgUrl = attachmentsListBeen.get(0).getUrl();
        }
        hashMap.put("share_imageurl", shareImgUrl);

        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Hides the soft keyboard for the touched view's window and returns false, so the touch is
        // still handled normally.
        InputMethodManager manager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

        return false;
    }
    //-------------------------------------播放器-----------------------------------------------------
    private ArticleDetail.ResultBean articleDetail;

    /**
     * Must run after mMyYSNYVideo is bound in iniview, because build applies these options to that
     * player. setShowType changes a global GSYVideoType setting.
     */
    private void setPlayerConfig() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        new GSYVideoOptionBuilder().setNeedShowWifiTip(false)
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
                        // The callback's second extra argument is cast to the player. Both in and
                        // out of full screen, the full-screen button stays hidden and the back
                        // button visible.
                        MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
                        gsyVideoPlayer.setIsBackButtonVisible(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
                        gsyVideoPlayer.setIsBackButtonVisible(true);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Turns off muting in the shared GSYVideoManager each time a video is
                        // prepared.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                })
                .build(mMyYSNYVideo);

        mMyYSNYVideo.setIsBackButtonVisible(true);
        //设置全屏按键功能
        mMyYSNYVideo.getFullscreenButton().setVisibility(View.GONE);

        // Setting touch interception to false lets touches reach views other than the player.
        mMyYSNYVideo.setIsInterceptTouchEvent(false);
    }

}
