/*
 * Shows one forum post, received as a DisclosureBean intent extra, with its author, title and
 * media in a header view above a paged comment list. From this screen the user can comment,
 * collect, follow, share and, when allowed, delete the post. onCreate reads the extras, builds the
 * views and comment adapter, fills the media area and requests the first comment page. The shared
 * field pages holds the page number the next request asks for; it is reset to 1 on refresh, after
 * posting a comment and on some comment events. EventBus delivers the comment total and comment
 * changes, so the activity registers in onCreate and unregisters in onDestroy.
 */
package cn.lornelor.cloudnanyang.activity;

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
import cn.lornelor.cloudnanyang.adapter.ReportGridviewItemAdapter;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.SCAction;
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
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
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
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the click listener for the share, back, send, collect and follow views, and onClick
 * dispatches on the view id.
 */
public class LycForumDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    private TextView report_title;
    private ImageView image_logo;
    private RelativeLayout lin_image;
    private AvatarImageView logo;
    private TextView name;
    private TextView time;
    private MyGridView gridView;
    /**
     * The post comes from the "EXTRA" parcelable extra and is read without null checks in nearly
     * every method, so the activity cannot start without it.
     */
    private DisclosureBean contentBean;
    private RecyclerView listView;
    /**
     * Holds a copy of the post's media list and is handed to the image grid adapter.
     */
    private List<DisclosureBean.VideoUrlBean> urls;
    /**
     * Inflated once and added as the adapter header, so comment rows start at adapter position 1.
     */
    private View headview;
    private SwipeRefreshLayout swiperefreshlayout;
    private ImageView topshareimg,collectimg;
    private LinearLayout lin_gz;
    private ImageView gzaddimg;
    private TextView gztext, sendtext,
            commentnumtext;
    private ImageView backimg;
    private EditText edit_text;
    private RvCommentAdapter commentsAdap;
    private View sendLayout, bottomActionLayout;
    private FormatUtils formatUtils;
    public static final String BUSINESS_TYPE = "UserCameraDetailsActivity_BUSINESS_TYPE";
    private ShareSDKUtils shareSDKUtils;
    /**
     * One instance is reused for every page request.
     */
    private CommentGetList mCommentGetList;
    /**
     * Starts at 1 and is incremented only after a non-empty page arrives, so a failed or empty
     * load retries the same page.
     */
    private int pages = 1;
    /**
     * Never reassigned in this class, and passed as the channel in every comment parameter bundle
     * and in the NewsItem.
     */
    String channelid = "";
    private SAASNetworkService mBaseNetworkServiceSave;
    /**
     * Read from the "delete" int extra with default 0; only the value 1 shows the delete button.
     */
    private int delete;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus no longer holds or delivers events
        // to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lyc_forum_detail);
        mCommentGetList = new CommentGetList();
        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ScreenUtils.setStatusBarWhite(LycForumDetailActivity.this);
        // This service is used only for the delete request in intiview.
        mBaseNetworkServiceSave = SAASRetrofitFactory.createPaikeApi();
        contentBean = getIntent().getParcelableExtra("EXTRA");
        delete = getIntent().getIntExtra("delete",0);
        formatUtils = new FormatUtils();
        // Order matters: intiview finds the views and builds commentsAdap, seteditview needs
        // edit_text, initdata needs gridView and lin_image, and initListener attaches listeners to
        // commentsAdap.
        intiview();
        seteditview();
        initdata();
        getComments();
        initListener();
    }

    private void seteditview() {

        // Tapping the input box does not type inline but opens CommentSubmitActivity with the post
        // id, title, channel and type "5"; logged-out users go to the login screen instead.
        edit_text.setOnClickListener(v -> {
            if (AppHelper.isLogined()) {
                startActivity(new Intent(LycForumDetailActivity.this, CommentSubmitActivity.class)
                        .putExtra("can_add_pic", true)
                        .putExtra("needAdd", true)
                        .putExtra("comment_param_bean",
                                CommentSubmitActivity.initCommentParam(contentBean.getId(), contentBean.getBreakingName(), channelid, "5"))
                );
            } else {
                AppHelper.jumpLogin(LycForumDetailActivity.this);
            }
        });
    }

    /**
     * Chooses the media display from the first item only. If that item has no video picture, every
     * item goes to the photo grid; otherwise the first item's cover is shown as a video. A null or
     * empty list leaves both areas untouched.
     */
    private void initdata() {
        urls = new ArrayList<>();
        // getVideoUrl() may be null for a post without a media list, so it is copied only when
        // present.
        if (contentBean.getVideoUrl() != null) {
            urls.addAll(contentBean.getVideoUrl());
        }
        // Example: two items, both with a null video picture, give a two-cell grid, and tapping
        // the second cell sends position 1 to BigPhotoActivity.
        if (contentBean.getVideoUrl() != null && !contentBean.getVideoUrl().isEmpty()) {
            if (contentBean.getVideoUrl().get(0).getVideoPicture() == null) {
                gridView.setAdapter(new ReportGridviewItemAdapter(urls));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(LycForumDetailActivity.this, BigPhotoActivity.class);
                        // EXTRA_1 carries the tapped index and EXTRA carries the whole post, so
                        // the viewer can page through all of its images.
                        intent.putExtra("EXTRA_1", position).putExtra("EXTRA", contentBean);
                        startActivity(intent);
                    }
                });
            } else {
                // The cover area is made visible only in the video case.
                lin_image.setVisibility(View.VISIBLE);
                // clone() copies the shared 4:3 options before centerCrop is added, so the shared
                // GlideConfigs object is not changed.
                Glide.with(this).load(contentBean.getVideoUrl().get(0).getVideoPicture()).apply(GlideConfigs.item_pic4x3.clone().centerCrop()).into(image_logo);
                lin_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LycForumDetailActivity.this, BigVideoActivity.class);
                        intent.putExtra("EXTRA", contentBean);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Finds views in both the activity layout and the inflated header, wires the top and bottom
     * buttons, and builds the comment adapter that later steps use.
     */
    private void intiview() {
        topshareimg = findViewById(R.id.topshareimg);
        topshareimg.setOnClickListener(this);
        commentnumtext = findViewById(R.id.tv_comment_num);
        backimg = findViewById(R.id.backimg);
        TextView title_delete=findViewById(R.id.title_delete);
        if(delete==1){
            title_delete.setVisibility(View.VISIBLE);
        }else {
            title_delete.setVisibility(View.GONE);
        }
        title_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the activity shows a toast, returns RESULT_OK so the caller can
                // react, and closes.
                mBaseNetworkServiceSave.deleteLycForum(contentBean.getId()).enqueue(new MyBaseCallback<BaseEntity>(LycForumDetailActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        toast("删除成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Failure handling is left entirely to MyBaseCallback.
                        super.onFail(errMsg);
                    }
                });
            }
        });
        listView = findViewById(R.id.listview);
        swiperefreshlayout = findViewById(R.id.swiperefreshlayout);
        // Inflated with no parent, so its children must be looked up through headview.findViewById
        // rather than the activity's findViewById.
        headview = View.inflate(this, R.layout.procamera_head_layout, null);
        lin_gz = headview.findViewById(R.id.lin_gz);
        // A false tag means not followed. solveGz casts this tag to Boolean, so it must always
        // hold a Boolean.
        lin_gz.setTag(false);
        gzaddimg = headview.findViewById(R.id.gzaddimg);
        gztext = headview.findViewById(R.id.gztext);
        lin_gz.setOnClickListener(this);
        sendLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);
        TextView title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("详情");
        image_logo = headview.findViewById(R.id.image_logo);
        lin_image = headview.findViewById(R.id.lin_image);
        logo = (AvatarImageView) headview.findViewById(R.id.logo);
        name = (TextView) headview.findViewById(R.id.name);
        time = (TextView) headview.findViewById(R.id.time);
        gridView = (MyGridView) headview.findViewById(R.id.my_gridview);
        report_title = (TextView) headview.findViewById(R.id.report_title);
        sendtext = findViewById(R.id.sendtext);
        sendtext.setOnClickListener(this);
        collectimg = findViewById(R.id.collectimg);
        collectimg.setOnClickListener(this);
        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);

        report_title.setText(contentBean.getBreakingName());
        // The adapter's row count changing does not resize the list, and nested scrolling is
        // turned off for the list.
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        backimg.setOnClickListener(this);
        // Packs the post id, channel and title into the NewsItem form that the adapter and the
        // reply screens expect.
        final NewsItem newsItem = new NewsItem();
        newsItem.setId(contentBean.getId());
        newsItem.setChannelId(channelid);
        newsItem.setTitle(contentBean.getBreakingName());
        // The adapter starts with an empty list; rows arrive through getComments.
        commentsAdap = new RvCommentAdapter(LycForumDetailActivity.this, newsItem.getId(), new ArrayList<>(), newsItem);
        commentsAdap.addHeaderView(headview);
        commentsAdap.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean resultBean) {
                // Tapping a comment opens its thread screen sliding in from the bottom, passing
                // the comment, the NewsItem and the same comment parameters, with request code
                // 106.
                startActivityForResult((new Intent(LycForumDetailActivity.this, PopCommentActivity.class))
                                .putExtra("EXTRA_TYPE", 2)
                                .putExtra("EXTRA", resultBean)
                                .putExtra("can_add_pic", true)
                                .putExtra("PopCommentActivity_finishType", 1)
                                .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "5"))
                                .putExtra("EXTRA_1", newsItem)
                        , 106);
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View widget) {
                // The clicked comment is read from the span view's tag stored under the
                // R.id.statustext key.
                CommentsNew.ResultBean.RecordsBean item = (CommentsNew.ResultBean.RecordsBean) widget.getTag(R.id.statustext);
                if (AppHelper.isLogined()) {
                    startActivity(new Intent(LycForumDetailActivity.this, CommentSubmitActivity.class)
                            .putExtra("can_add_pic", true)
                            .putExtra("reply_content", item)
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "5"))
                    );
                } else {
                    showToast("未登录");
                }
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean commentBean) {
                //回复 子评论点击事件

                if (AppHelper.isLogined()) {
                    // A reply to a sub-comment passes both the parent comment and the sub-comment,
                    // so the submit screen knows both targets.
                    startActivity(new Intent(LycForumDetailActivity.this, CommentSubmitActivity.class)
                            .putExtra("can_add_pic", true)
                            .putExtra("reply_content", commentBean)
                            .putExtra("reply_content2", subCommentBean)
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "5"))
                    );
                } else {
                    showToast("未登录");
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setAdapter(commentsAdap);


        findViewById(R.id.rel_comment_num).setOnClickListener((v) -> {
            // Position 1 is the first comment because position 0 is the header;
            // scrollToPositionWithOffset with offset 0 then aligns that row with the list's top.
            listView.scrollToPosition(1);
            manager.scrollToPositionWithOffset(1, 0);
        });


        // edit_text is assigned here, which is why seteditview must run after intiview.
        edit_text = findViewById(R.id.edittext);
        mTvTextLength = findViewById(R.id.tv_text_length);
        RequestOptions options = new RequestOptions();
        // The same grey default avatar serves as error, placeholder and fallback image; Glide uses
        // the fallback when the icon model is null.
        options.error(R.drawable.minehead_default_gray)
                .placeholder(R.drawable.minehead_default_gray).fallback(R.drawable.minehead_default_gray);
        Glide.with(this).load(contentBean.getIcon()).apply(options).into(logo);

        name.setText(contentBean.getBreakingPeople());
        // The raw time string is parsed and then reformatted for display.
        time.setText(formatUtils.formatYear_Day(formatUtils.parseTimeStr(contentBean.getBreakingTime())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topshareimg:
                // 分享
                showShare();
                break;
            case R.id.backimg:
                // 返回
                finish();
                break;
            case R.id.sendtext:
                // Posting a comment requires login; otherwise the user is sent to the login
                // screen.
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(LycForumDetailActivity.this);
                }
                break;
            case R.id.collectimg:
                solveSc();
                break;
            case R.id.lin_gz:
                solveGz();
                break;
        }
    }

    private void initListener() {
        // Resetting pages to 1 makes the success handler in getComments clear the list instead of
        // appending to it.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pages = 1;
                getComments();
            }
        });
        // Load-more asks for whatever page the pages field currently holds.
        commentsAdap.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComments();
            }
        }, listView);
    }

    /**
     * 获取评论总数
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        // Sticky subscription delivers the last posted count on registration; events for other
        // articles are ignored. Examples: 150 shows "99+", 5 shows "5", and 0 or below hides the
        // badge.
        if (MyStringUtils.isString(event.articleId) && event.articleId.equals(contentBean.getId())) {
            if (event.num > 99) {
                commentnumtext.setVisibility(View.VISIBLE);
                commentnumtext.setText("99+");
            } else if (event.num > 0) {
                commentnumtext.setVisibility(View.VISIBLE);
                commentnumtext.setText(String.valueOf(event.num));
            } else {
                commentnumtext.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取评论
     */
    private void getComments() {
        // Requests the comment total separately, so every page load, including refresh and
        // load-more, also refreshes the count.
        CommentComList.getComNum(this, contentBean.getId());
        // Asks for one page of this forum's comment type for this post, with the page number sent
        // as a string.
        mCommentGetList.getCommentById(this, String.valueOf(IDDEBUGList.CommentTypeId.liYuanLunTan), contentBean.getId(), String.valueOf(pages))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean result) {
                        try {
                            swiperefreshlayout.setRefreshing(false);
                            if (result != null) {
                                List<CommentsNew.ResultBean.RecordsBean> records = result.getRecords();
                                // On page 1 the list is cleared first, so a refresh replaces the
                                // old rows rather than duplicating them.
                                if (pages == 1) {
                                    commentsAdap.replaceData(new ArrayList<>());
                                }
                                // Example: page 1 returns 10 records, so the list is cleared, 10
                                // rows are added and pages becomes 2. An empty page calls
                                // loadMoreEnd and leaves pages unchanged.
                                if (records != null && records.size() > 0) {
                                    commentsAdap.addData(records);
                                    commentsAdap.loadMoreComplete();
                                    pages++;
                                } else {
                                    commentsAdap.loadMoreEnd();
                                }
                            } else {
                                // A null result, or any exception while applying it, marks
                                // load-more as failed without advancing pages.
                                commentsAdap.loadMoreFail();
                            }
                        } catch (Exception e) {
                            commentsAdap.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable t) {
                        // The refresh spinner is stopped on every outcome, success or failure.
                        swiperefreshlayout.setRefreshing(false);
                        commentsAdap.loadMoreFail();
                    }

                     @Override
                    public void onFailInResponse(Call call, String response) {
                        swiperefreshlayout.setRefreshing(false);
                        commentsAdap.loadMoreFail();
                    }
                });
    }

    /**
     * 调用CommentAction，执行评论
     */
    private void comment() {
        // Sends the comment for this post from the input box. On success it reloads from page 1,
        // so the new comment appears in the list.
        new CommentAction().commentLycForum(this, contentBean.getId(), contentBean.getBreakingName(), channelid, edit_text)
                .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String response) {
                        pages = 1;
                        getComments();
                    }

                    @Override
                    public void onFail(okhttp3.Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 处理评论回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // Codes 1, 3 and 11 reload the list from page 1, 21 updates the like state of a top-level
        // comment, and 2 updates a sub-comment; any other code is ignored.
        switch (event.active) {
            case 1:
            case 3:
            case 11:
                pages = 1;
                getComments();
                break;
            case 21:
                //点赞状态
                CommentsNew.ResultBean.RecordsBean likeJCStatus = event.getRecordsBean();
                if (likeJCStatus == null) {
                    return;
                }

                //一级评论
                for (int j = 0; j < commentsAdap.getData().size(); j++) {
                    if (likeJCStatus.getCommentId().equals(commentsAdap.getData().get(j).getCommentId())) {
                        commentsAdap.getData().get(j).setLikesFlag(likeJCStatus.isLikesFlag());
                        commentsAdap.getData().get(j).setLikesNum(likeJCStatus.getLikesNum());
                        commentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            case 2:
                CommentsNew.ResultBean.RecordsBean subReplyLikeJCStatus = event.getRecordsBean();
                if (subReplyLikeJCStatus == null) {
                    return;
                }
                for (int i = 0; i < commentsAdap.getData().size(); i++) {
                    // The parent row is matched through the event's base comment id, and only rows
                    // with a non-empty sub-comment list are searched. For example, sub-comment B
                    // under comment A is found by matching A first, then B within A's sub list.
                    if (subReplyLikeJCStatus.getBaseCommentId().equals(commentsAdap.getData().get(i).getCommentId()) && commentsAdap.getData().get(i).getSubComment() != null && commentsAdap.getData().get(i).getSubComment().size() > 0) {
                        for (int j = 0; j < commentsAdap.getData().get(i).getSubComment().size(); j++) {
                            if (subReplyLikeJCStatus.getCommentId().equals(commentsAdap.getData().get(i).getSubComment().get(j).getCommentId())) {
                                commentsAdap.getData().get(i).getSubComment().get(j).setLikesFlag(subReplyLikeJCStatus.isLikesFlag());
                                // Sub-comments store their count through setLikeNum, while the
                                // event carries it as getLikesNum.
                                commentsAdap.getData().get(i).getSubComment().get(j).setLikeNum(subReplyLikeJCStatus.getLikesNum());
                                commentsAdap.notifyDataSetChanged();
                                return;
                            }
                        }

                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Assigned in intiview from R.id.tv_text_length.
     */
    TextView mTvTextLength;
    /**
     * 设置关注
     */
    private void setAlreadyGzState() {
        // The tag must change together with the visuals, because solveGz reads it to choose
        // between the follow and unfollow endpoints.
        gzaddimg.setVisibility(View.GONE);
        lin_gz.setBackgroundResource(R.drawable.btn_radius_gray_3);
        gztext.setText("已关注");
        lin_gz.setTag(true);
    }

    private void setNotGzState() {
        gzaddimg.setVisibility(View.VISIBLE);
        lin_gz.setBackgroundResource(R.drawable.btn_radius_orange_3);
        gztext.setText("关注");
        lin_gz.setTag(false);
    }


    /**
     * Passes the current selected state so SCAction knows whether to add or remove the collection.
     * The icon's selected flag is flipped only after a successful response.
     */
    private void solveSc() {
        new SCAction().SCPK(LycForumDetailActivity.this, contentBean, "PK", collectimg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {

                if (collectimg.isSelected()) {
                    toast("取消收藏");
                    collectimg.setSelected(false);
                } else {
                    toast("收藏成功");
                    collectimg.setSelected(true);
                }
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }
        });
    }


    public void solveGz() {//加减关注
        // The Boolean tag on lin_gz picks the endpoint, and the same tag is read again in the
        // response to decide the new state, since it does not change until then. Example: a false
        // tag uses the operation endpoint, and code 0 calls setAlreadyGzState, which sets the tag
        // to true.
        if (AppHelper.isLogined()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("dictDetailRemark", "");
            // objectInfo is the JSON of a one-entry map whose dictDetailRemark value is empty.
            String objectInfo = GSON.toJson(params);
            String url = "";
            if ((Boolean) lin_gz.getTag()) {//当前已关注，取消关注
                url = Constant.BASE_HUDONG + "/TB/user/withdrawal ";
            } else {//当前是未关注
                url = Constant.BASE_HUDONG + "/TB/user/operation";
            }
            OkHttpUtils.post()
                    .url(url)
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("commentVersion", "v2")
                    .addParams("objectId", contentBean.getId())
                    .addParams("objectInfo", objectInfo)
                    .addParams("operationType", "GZ")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("objectType", "PK")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e, int i) {
                    AlertUtils.getsingleton().toast("关注失败，请检查网络");
                }

                @Override
                public void onResponse(String response, int i) {
                    try {
                        LogUtils.e("返回", response);
                        // A non-zero code or an unparseable body shows a failure toast and leaves
                        // the follow state unchanged.
                        if (new JSONObject(response).getInt("code") == 0) {
                            if ((Boolean) lin_gz.getTag()) {//已成功取消关注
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
            AppHelper.jumpLogin(LycForumDetailActivity.this);
        }
    }

    /**
     * ShareSDKUtils is created once and given this map, and every showShare call rewrites the same
     * keys before showing the share panel.
     */
    private HashMap<String, String> shareInfoMap = new HashMap<>();
    private void showShare() {
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", contentBean.getId());
        // Constant.DEBUG chooses between two share hosts; both links end with the post id.
        if (Constant.DEBUG) {
            shareInfoMap.put("share_url", "https://pre-res.share-host.example/app/lyc/forum/#/?id=" + contentBean.getId());
        } else {
            shareInfoMap.put("share_url", "https://res.share-host.example/app/lyc/forum/#/?id=" + contentBean.getId());
        }

        shareInfoMap.put("share_title", "来自 " + contentBean.getBreakingPeople() + " 《梨园论坛》的分享，快来跟我一起交流吧！");

        // Share text names a video only when the list holds exactly one item with a non-empty
        // video picture. A post with two items, for example, uses the post title instead.
        if (contentBean.getVideoUrl() != null && contentBean.getVideoUrl().size() == 1 && contentBean.getVideoUrl().get(0) != null && !TextUtils.isEmpty(contentBean.getVideoUrl().get(0).getVideoPicture())) {
            shareInfoMap.put("share_context", contentBean.getBreakingPeople() + "的视频");
        } else {
            shareInfoMap.put("share_context", contentBean.getBreakingName());
        }
        shareInfoMap.put("share_imageurl", contentBean.getIcon());
        shareInfoMap.put("share_is_show_cus_image", "share_value_true");
        shareSDKUtils.showPop();
    }


}
