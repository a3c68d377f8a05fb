/*
 * Shows one forum post passed in the launching Intent as a DisclosureBean. The screen has a header
 * with the author, time, title and either an image grid or a video cover, a paged comment list
 * below it, and share, follow and favourite actions. onCreate reads the bean, builds the views and
 * the comment adapter, then sets up media and loads the first comment page. Refresh, load-more, a
 * posted comment and several CommentActiveEvent values either reset or reuse the shared pages
 * counter and call getComments again. Follow state is the Boolean tag on lin_gz and favourite
 * state is collectimg's selected flag; each flips only after a server reply with code 0.
 */
package cn.lornelor.cloudnanyang.m_news.hdw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.IDDEBUGList;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.adapter.ReportGridviewItemAdapter;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.m_disclosure.BigVideoActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.MyGridView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class HdwForumDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    public static final String BUSINESS_TYPE = "UserCameraDetailsActivity_BUSINESS_TYPE";
    private ImageView backimg;
    private View bottomActionLayout;
    private ImageView collectimg;
    private ImageView gzaddimg;
    private ImageView image_logo;
    private AvatarImageView logo;
    private RecyclerView listView;
    private TextView name;
    private TextView time;
    private ImageView topshareimg;
    private SwipeRefreshLayout swiperefreshlayout;
    private ShareSDKUtils shareSDKUtils;
    private View headview;
    private TextView gztext;
    private TextView report_title;
    private MyGridView gridView;
    private RvCommentAdapter commentsAdap;
    /**
     * Next comment page to request, starting at 1. Refresh, a new comment and some events reset it
     * to 1. It only goes up after a page returns at least one record, so an empty page leaves it
     * as it is.
     */
    private int pages = 1;
    /**
     * Holds the post's media list for the grid adapter. It is built fresh in initdata and stays an
     * empty list when the bean has no media.
     */
    private List<DisclosureBean.VideoUrlBean> urls;
    private LinearLayout lin_gz;
    private View sendLayout;
    private TextView sendtext;
    private EditText edit_text;
    TextView mTvTextLength;
    private FormatUtils formatUtils;
    private RelativeLayout lin_image;
    /**
     * Never reassigned in this class, so every comment parameter and the NewsItem carry this empty
     * channel id.
     */
    String channelid = "";
    /**
     * Read from the "EXTRA" parcelable. Nearly every method dereferences it, so the activity needs
     * it to be non-null from onCreate onward.
     */
    private DisclosureBean contentBean;
    /**
     * The same map instance is handed to ShareSDKUtils once, and showShare rewrites its keys on
     * every tap. The helper therefore sees the latest values without being rebuilt.
     */
    private HashMap<String, String> shareInfoMap = new HashMap<>();
    private int delete;
    private TextView commentnumtext;
    private SAASNetworkService mBaseNetworkServiceSave;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate, so no event handlers run on views after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdw_forum_detail);
        // Guard keeps the same subscriber from being registered twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ScreenUtils.setStatusBarWhite(this);

        mBaseNetworkServiceSave = SAASRetrofitFactory.createPaikeApi();
        // The post must arrive under the "EXTRA" key. Views, media, comments and all network
        // actions below read from it.
        contentBean = getIntent().getParcelableExtra("EXTRA");
        delete = getIntent().getIntExtra("delete", 0);

        formatUtils = new FormatUtils();
        // Order matters. intiview creates the adapter and header views that initdata, getComments
        // and initListener use, and it also binds edit_text before seteditview attaches its listener.
        intiview();
        seteditview();
        initdata();
        getComments();
        initListener();
    }

    private void seteditview() {
        // Tapping the input box does not start typing here. For a logged-in user it opens
        // CommentSubmitActivity with pictures allowed, the post id and title, the channel id and
        // type "5". Logged-out users are sent to login instead.
        edit_text.setOnClickListener(v -> {
            if (AppHelper.isLogined()) {
                startActivity(
                        new Intent(this, CommentSubmitActivity.class)
                                .putExtra("can_add_pic", true)
                                .putExtra("needAdd", true)
                                .putExtra("comment_param_bean",
                                        CommentSubmitActivity.initCommentParam(contentBean.getId(), contentBean.getBreakingName(), channelid, "5")));


            } else {
                AppHelper.jumpLogin(this);
            }

        });
    }

    /**
     * Media layout is chosen from the first entry only. If its video picture is null, the whole
     * list is treated as images and shown in the grid. Otherwise that entry's picture becomes a
     * clickable video cover. With a null or empty list neither view is set up.
     */
    private void initdata() {
        urls = new ArrayList<>();
        if (contentBean.getVideoUrl() != null) {
            // Copies into urls so the grid adapter gets a non-null list it can hold on to.
            urls.addAll(contentBean.getVideoUrl());
        }
        if (contentBean.getVideoUrl() != null && !contentBean.getVideoUrl().isEmpty()) {
            // Example: three entries whose first has no videoPicture give a three-image grid.
            // Tapping the second image sends position 1 as EXTRA_1.
            if (contentBean.getVideoUrl().get(0).getVideoPicture() == null) {
                gridView.setAdapter(new ReportGridviewItemAdapter(urls));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.setClass(HdwForumDetailActivity.this, BigPhotoActivity.class);
                        // The tapped grid position goes along with the whole post, so
                        // BigPhotoActivity receives both the list and an index.
                        intent.putExtra("EXTRA_1", position);
                        intent.putExtra("EXTRA", contentBean);
                        startActivity(intent);
                    }
                });
            } else {
                // lin_image is only made visible in this branch, so posts made of images show just
                // the grid.
                lin_image.setVisibility(View.VISIBLE);

                // clone() copies the shared 4:3 options before centerCrop is added, so other users
                // of GlideConfigs.item_pic4x3 are unaffected.
                Glide.with(this).load(contentBean.getVideoUrl().get(0).getVideoPicture()).apply(GlideConfigs.item_pic4x3.clone().centerCrop()).into(image_logo);
                lin_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(HdwForumDetailActivity.this, BigVideoActivity.class);
                        intent.putExtra("EXTRA", contentBean);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    private void intiview() {
        topshareimg = findViewById(R.id.topshareimg);
        topshareimg.setOnClickListener(this);
        commentnumtext = findViewById(R.id.tv_comment_num);
        backimg = (ImageView) findViewById(R.id.backimg);
        TextView title_delete = (TextView) findViewById(R.id.title_delete);
        listView = (RecyclerView) findViewById(R.id.listview);
        swiperefreshlayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // The header is inflated with no parent and later attached through addHeaderView, so its
        // child views must be found through headview, not through the activity.
        headview = View.inflate(this, R.layout.procamera_head_layout, null);
        lin_gz = (LinearLayout) headview.findViewById(R.id.lin_gz);
        // solveGz casts this tag to Boolean, so it has to be set before any click on the follow
        // button can happen.
        lin_gz.setTag(false);//默认未关注
        gzaddimg = (ImageView) headview.findViewById(R.id.gzaddimg);
        gztext = (TextView) headview.findViewById(R.id.gztext);
        lin_gz.setOnClickListener(this);
        sendLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        TextView title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("详情");
        image_logo = (ImageView) headview.findViewById(R.id.image_logo);
        lin_image = (RelativeLayout) headview.findViewById(R.id.lin_image);
        logo = (AvatarImageView) headview.findViewById(R.id.logo);
        name = (TextView) headview.findViewById(R.id.name);
        time = (TextView) headview.findViewById(R.id.time);
        gridView = (MyGridView) headview.findViewById(R.id.my_gridview);
        report_title = (TextView) headview.findViewById(R.id.report_title);
        sendtext = (TextView) findViewById(R.id.sendtext);
        sendtext.setOnClickListener(this);
        collectimg = (ImageView) findViewById(R.id.collectimg);
        collectimg.setOnClickListener(this);

        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);

        // The title goes into the header, which scrolls with the comments rather than staying
        // fixed.
        report_title.setText(contentBean.getBreakingName());
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        backimg.setOnClickListener(this);

        // Wraps the post as a NewsItem so the comment adapter and the reply screens get the id,
        // channel and title in the shape they take.
        NewsItem newsItem = new NewsItem();
        newsItem.setId(contentBean.getId());
        newsItem.setChannelId(channelid);
        newsItem.setTitle(contentBean.getBreakingName());

        // Starts with an empty list; getComments fills it page by page.
        commentsAdap = new RvCommentAdapter(this, newsItem.getId(), new ArrayList<>(), newsItem);
        // The header takes adapter position 0, which shifts every comment down by one position.
        commentsAdap.addHeaderView(headview);
        commentsAdap.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {//回复评论
                // Opens the reply popup for result with request code 106 and slides it in from the
                // bottom. Unlike the other two callbacks, this path does not check login first.
                startActivityForResult(
                        new Intent(HdwForumDetailActivity.this, PopCommentActivity.class)
                                .putExtra("EXTRA_TYPE", 2)
                                .putExtra("EXTRA", recordsBean)
                                .putExtra("can_add_pic", true)
                                .putExtra("PopCommentActivity_finishType", 1)
                                .putExtra("EXTRA_1", newsItem)
                                .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "5"))
                        , 106);
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View contentview) {
                // The clicked comment is recovered from the view's tag stored under the
                // R.id.statustext key.
                Object tag = contentview.getTag(R.id.statustext);
                final CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) tag;
                if (AppHelper.isLogined()) {
                    Intent intent = new Intent(HdwForumDetailActivity.this, CommentSubmitActivity.class)
                            .putExtra("can_add_pic", true)
                            .putExtra("reply_content", recordsBean)
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "5"));
                    startActivity(intent);
                } else {
                    // Logged-out users only get a toast here, not the login redirect used for the
                    // input box.
                    showToast("未登录");
                }
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean consRecordsBean, CommentsNew.ResultBean.RecordsBean recordsBean) {//回复评论
                if (AppHelper.isLogined()) {
                    startActivity(
                            new Intent(HdwForumDetailActivity.this, CommentSubmitActivity.class)
                                    .putExtra("can_add_pic", true)
                                    .putExtra("reply_content", recordsBean)
                                    .putExtra("reply_content2", consRecordsBean)
                                    .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "5"))
                    );
                } else {
                    showToast("未登录");
                }
            }
        });

        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(commentsAdap);
        findViewById(R.id.rel_comment_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 is the first comment because the header sits at 0. The offset call
                // then pins that comment to the top of the list instead of just scrolling it into
                // view.
                listView.scrollToPosition(1);
                manager.scrollToPositionWithOffset(1, 0);
            }
        });
        // edit_text is only bound here, which is why seteditview has to run after intiview.
        edit_text = (EditText) findViewById(R.id.edittext);
        mTvTextLength = (TextView) findViewById(R.id.tv_text_length);


        RequestOptions requestOptions = new RequestOptions();
        // The same grey default avatar covers loading, a failed load and a null icon URL.
        requestOptions.error(R.drawable.minehead_default_gray).placeholder(R.drawable.minehead_default_gray).fallback(R.drawable.minehead_default_gray);
        Glide.with(this).load(contentBean.getIcon()).apply(requestOptions).into(logo);
        name.setText(contentBean.getBreakingPeople());
        // The raw breaking time is parsed and then reformatted to a date string by the same
        // FormatUtils instance.
        time.setText(formatUtils.formatYear_Day(formatUtils.parseTimeStr(contentBean.getBreakingTime())));
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks for every view that registered this activity as its listener. Sending
        // a comment requires login; the other cases decide for themselves.
        switch (v.getId()) {
            //返回
            case R.id.backimg:
                this.finish();
                break;
            //分享
            case R.id.topshareimg:
                showShare();
                break;
            case R.id.lin_gz:
                solveGz();
                break;
            case R.id.sendtext: {
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
            }
            break;
            case R.id.collectimg:
                solveSc();
                break;
        }
    }

    private void initListener() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getComments clear the list before adding the first
                // page.
                pages = 1;
                getComments();
            }
        });
        commentsAdap.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more does not touch pages. It requests whatever page the last successful
                // load left it on.
                getComments();
            }
        }, listView);
    }

    /**
     * Because the subscription is sticky, the most recent sticky count event is delivered when the
     * activity registers. The count can therefore appear even if it was posted before this screen
     * existed.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent commentAllNumEvent) {
        if (MyStringUtils.isString(commentAllNumEvent.articleId)) {
            // Count events for other articles are ignored.
            if (commentAllNumEvent.articleId.equals(contentBean.getId())) {
                // Example: 150 shows "99+", 7 shows "7", and 0 or a negative number hides the
                // badge.
                if (commentAllNumEvent.num > 99) {
                    commentnumtext.setVisibility(View.VISIBLE);
                    commentnumtext.setText("99+");
                } else if (commentAllNumEvent.num > 0) {
                    commentnumtext.setVisibility(View.VISIBLE);
                    commentnumtext.setText(String.valueOf(commentAllNumEvent.num));
                } else {
                    commentnumtext.setVisibility(View.GONE);
                }
            }
        }
    }


    private void getComments() {
        // The total comment count is requested again on every page load, including load-more.
        CommentComList.getComNum(this, contentBean.getId());
        // Requests comments of the hedawei comment type for this post, with the current page
        // number sent as a string.
        new CommentGetList().getCommentById(this, String.valueOf(IDDEBUGList.CommentTypeId.hedawei), contentBean.getId(), String.valueOf(pages)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean result) {
                try {
                    // The refresh spinner is stopped in every outcome, including both failure
                    // callbacks below.
                    HdwForumDetailActivity.this.swiperefreshlayout.setRefreshing(false);
                    if (result != null) {
                        List<CommentsNew.ResultBean.RecordsBean> records = result.getRecords();
                        // Example: a refresh sets pages to 1, ten records come back, and the list
                        // becomes those ten with pages at 2. A later load-more asks for "2"; if
                        // that returns none, loadMoreEnd is called and pages stays 2.
                        if (HdwForumDetailActivity.this.pages == 1)
                            commentsAdap.replaceData(new ArrayList<>());
                        if (records != null && records.size() > 0) {
                            commentsAdap.addData(records);
                            commentsAdap.loadMoreComplete();
                            HdwForumDetailActivity.this.pages++;
                        } else {
                            commentsAdap.loadMoreEnd();
                        }
                    } else {
                        // A null result counts as a failure, which lets the user retry load-more
                        // instead of ending it.
                        commentsAdap.loadMoreFail();
                    }
                } catch (Exception e) {
                    // Any exception while applying the page is also reported as a load-more
                    // failure, not passed on.
                    commentsAdap.loadMoreFail();
                }
            }

            @Override
            public void onFail(Call call, Throwable t) {
                HdwForumDetailActivity.this.swiperefreshlayout.setRefreshing(false);
                commentsAdap.loadMoreFail();
            }

            @Override
            public void onFailInResponse(Call call, String message) {
                HdwForumDetailActivity.this.swiperefreshlayout.setRefreshing(false);
                commentsAdap.loadMoreFail();
            }
        });
    }


    private void comment() {
        // CommentAction takes the EditText itself rather than its text. After a successful post,
        // comments reload from page 1 so the new comment appears.
        new CommentAction().commentHdwForum(this, contentBean.getId(), contentBean.getBreakingName(), channelid, edit_text).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String msg) {
                pages = 1;
                getComments();
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int i) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // Values 1, 3 and 11 reload from page 1. Value 2 updates the like state of a sub-comment,
        // and 21 updates a top-level comment. Any other value is ignored.
        switch (event.active) {
            case 1:
            case 3:
            case 11:
                pages = 1;
                getComments();
                break;
            case 2:
            {
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) return;
                for (int j = 0; j < commentsAdap.getData().size(); j++) {
                    // First finds the parent by matching the event's base comment id against
                    // top-level comment ids. It then looks for the sub-comment with the same
                    // comment id. It stops at the first match and redraws the whole list.
                    if (recordsBean.getBaseCommentId().equals(commentsAdap.getData().get(j).getCommentId())) {   //点击的评论的父级Id和列表中的评论Id相等
                        if (commentsAdap.getData().get(j).getSubComment() != null && commentsAdap.getData().get(j).getSubComment().size() > 0) {
                            for (int i = 0; i < commentsAdap.getData().get(j).getSubComment().size(); i++) {
                                if (recordsBean.getCommentId().equals(commentsAdap.getData().get(j).getSubComment().get(i).getCommentId())) {  //点击的评论,匹配item 获取指定子评论
                                    commentsAdap.getData().get(j).getSubComment().get(i).setLikesFlag(recordsBean.isLikesFlag());
                                    commentsAdap.getData().get(j).getSubComment().get(i).setLikeNum(recordsBean.getLikesNum());
                                    commentsAdap.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            break;
            case 21:
            {
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) return;
                for (int j = 0; j < commentsAdap.getData().size(); j++) {
                    // Top-level comments are matched directly by comment id; only the first match
                    // is updated.
                    if (recordsBean.getCommentId().equals(commentsAdap.getData().get(j).getCommentId())) {
                        commentsAdap.getData().get(j).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdap.getData().get(j).setLikesNum(recordsBean.getLikesNum());
                        commentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
            }
            break;
        }
    }

    //已关注
    private void setAlreadyGzState() {
        // The tag is set to true so the next tap on the follow button picks the withdrawal
        // endpoint.
        gzaddimg.setVisibility(View.GONE);
        lin_gz.setBackgroundResource(R.drawable.btn_radius_gray_3);
        gztext.setText("已关注");
        lin_gz.setTag(true);
    }

    //未关注
    private void setNotGzState() {
        // The tag is set back to false so the next tap sends a follow operation.
        gzaddimg.setVisibility(View.VISIBLE);
        lin_gz.setBackgroundResource(R.drawable.btn_radius_orange_3);
        gztext.setText("关注");
        lin_gz.setTag(false);
    }

    /**
     * Toggles the favourite for this post. It posts the business id, object id, a JSON summary,
     * object type DM, operation SC and the user id. Logged-out users are sent to login.
     */
    private void solveSc() {
        if (AppHelper.isLogined()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("businessId", "YSNYAPP_WZ");
            params.put("objectId", contentBean.getId());
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", contentBean.getId());
            map.put("title", contentBean.getBreakingName());
            map.put("publishDate", contentBean.getCreateTime());
            map.put("origin", "");
            // objectInfo is sent as a JSON string holding id, title, publish date and an empty
            // origin.
            params.put("objectInfo", GSON.toJson(map));
            params.put("objectType", "DM");
            params.put("operationType", "SC");
            params.put("userId", SharePreferenceU.getUserId());
            String url;
            // A selected collectimg means the post is currently favourited, so the withdrawal
            // endpoint is used.
            if (collectimg.isSelected()) {
                //取消收藏
                url = Constant.BASE_HUDONG + "/TB/user/withdrawal ";
            } else {
                url = Constant.BASE_HUDONG + "/TB/user/operation";
            }
            PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
            postFormBuilder.params(params).build().execute(new StringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    toast("收藏失败，请检查网络");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        LogUtils.e("返回", response);
                        JSONObject object = new JSONObject(response);
                        // Only a reply with code 0 flips the selected state. The state is read
                        // again at reply time to choose which toast to show.
                        if (object.getInt("code") == 0) {
                            if (collectimg.isSelected()) {
                                // 取消收藏
                                toast("取消收藏");
                                collectimg.setSelected(false);
                            } else {
                                toast("收藏成功");
                                collectimg.setSelected(true);
                            }
                        } else {
                            toast("收藏失败");
                        }


                    } catch (Exception e) {
                        toast("收藏失败");
                    }

                }
            });
        } else {
            AppHelper.jumpLogin(HdwForumDetailActivity.this);
        }

    }

    public void solveGz() {
        // Follow toggle with the same endpoints as favourites. The parameters are added inline
        // with operation GZ, commentVersion v2 and an objectInfo JSON holding only an empty
        // dictDetailRemark.
        if (AppHelper.isLogined()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("dictDetailRemark", "");
            String StrJson = GSON.toJson(map);

            String url;
            // The Boolean tag set in intiview and in the two state setters decides between
            // withdrawing and following.
            if ((Boolean) lin_gz.getTag()) {
                //取消关注
                url = Constant.BASE_HUDONG + "/TB/user/withdrawal ";
            } else {
                url = Constant.BASE_HUDONG + "/TB/user/operation";
            }
            OkHttpUtils.post().url(url)
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("commentVersion", "v2")
                    .addParams("objectId", contentBean.getId())
                    .addParams("objectInfo", StrJson)
                    .addParams("operationType", "GZ")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("objectType", "DM")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(okhttp3.Call call, Exception e, int id) {
                            // Errors here use the AlertUtils singleton toast instead of the
                            // activity's own toast helper.
                            AlertUtils.getsingleton().toast("关注失败，请检查网络");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                LogUtils.e("返回", response);
                                JSONObject object = new JSONObject(response);
                                // On success the button and its tag switch to the opposite state.
                                // On any other code or a parse error they stay as they were.
                                if (object.getInt("code") == 0) {
                                    if ((Boolean) lin_gz.getTag()) {
                                        setNotGzState();
                                    } else {
                                        setAlreadyGzState();
                                    }
                                } else {
                                    AlertUtils.getsingleton().toast("关注失败");
                                }
                            } catch (Exception e) {
                                AlertUtils.getsingleton().toast("关注失败");
                            }
                        }
                    });
        } else {
            AppHelper.jumpLogin(HdwForumDetailActivity.this);
        }

    }

    private void showShare() {
        // The share helper is created lazily, once, and keeps its reference to shareInfoMap for
        // later taps.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", contentBean.getId());
        // Constant.DEBUG chooses between the pre-release and release share host, and the post id
        // is appended as the id query value.
        if (Constant.DEBUG) {
            shareInfoMap.put("share_url", "https://pre-res.portal.example/app/hdw/forum/#/?id=" + contentBean.getId());
        } else {
            shareInfoMap.put("share_url", "https://res.portal.example/app/hdw/forum/#/?id=" + contentBean.getId());
        }
        shareInfoMap.put("share_title", "来自 " + contentBean.getBreakingPeople() + " 《DM专区》的分享，快来跟我一起交流吧！");

        // Exactly one media entry with a non-empty cover picture makes the description mention the
        // author's video. Any other case, such as two images, uses the post title.
        if (contentBean.getVideoUrl() != null && contentBean.getVideoUrl().size() == 1 && contentBean.getVideoUrl().get(0) != null && !TextUtils.isEmpty(contentBean.getVideoUrl().get(0).getVideoPicture())) {
            shareInfoMap.put("share_context", "" + contentBean.getBreakingPeople() + "的视频");
        } else {
            shareInfoMap.put("share_context", contentBean.getBreakingName());
        }
        // The share image is the author's icon, not the post's media.
        shareInfoMap.put("share_imageurl", contentBean.getIcon());
        shareInfoMap.put("share_is_show_cus_image", "share_value_true");
        shareSDKUtils.showPop();

    }


}
