/*
 * Shows one forum post passed in through the Intent, with its author, time, images or video cover
 * and a paged list of comments. It lets the user comment or reply, follow the author, bookmark the
 * post, share it, and delete it when the caller allows. The integer businessType extra selects one
 * of three forum kinds and sets the title, comment type, list endpoint, delete endpoint and share
 * link. The header view sits at list position 0 with comments below it. The page counter pages is
 * reset to 1 on refresh, after posting and on some EventBus events, and getComments uses it to
 * decide whether to clear the adapter or append. The edit box's tag carries the comment being
 * replied to between the adapter's reply callbacks and the keyboard handling.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.IDDEBUGList;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.adapter.ReportGridviewItemAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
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
import cn.lornelor.cloudnanyang.pysh.VpSwipeRefreshLayout;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity is its own click listener for back, send, share, follow and bookmark, and
 * dispatches on view id in onClick.
 */
public class UserCameraDetailsActivity extends SwipeBackActivity implements View.OnClickListener {
    public static final String BUSINESS_TYPE = "UserCameraDetailsActivity_BUSINESS_TYPE";
    private CommentGetList mCommentGetList;
    private VpSwipeRefreshLayout swiperefreshlayout;
    private ListView listView;
    private ImageView backimg;
    private ImageView topshareimg;
    private DisclosureBean contentBean;
    private View headview;
    private TextView report_text, report_title;
    private ImageView image_logo;
    private AvatarImageView logo;
    private TextView name;
    private TextView time;
    private MyGridView gridView;
    private LinearLayout lin_gz;
    private ImageView gzaddimg;
    private TextView gztext;
    private TextView sendtext, commentnumtext;
    private View bottomActionLayout;
    private ImageView collectimg;
    private FormatUtils formatUtils;
    private View footer_load;
    private TextView loadcompletetext;
    private ProgressBar loadprogressBar;
    private LvCommentAdapter commentsAdap;
    private EditText edit_text;
    private RelativeLayout lin_image;
    private List<DisclosureBean.VideoUrlBean> urls;
    /**
     * Read from the "delete" extra; only the value 1 shows the delete button in the title bar.
     */
    private int delete;
    private SAASNetworkService mBaseNetworkServiceSave;
    private int businessType = 0;//0论坛，1梨园论坛，2福利社区
    private View sendLayout;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate so the activity stops getting comment events
        // once it is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportdetail);
        mCommentGetList = new CommentGetList();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before intiview, because intiview picks the title text and share visibility from
        // it.
        businessType = getIntent().getIntExtra(BUSINESS_TYPE, 0);
        ScreenUtils.setStatusBarWhite(this);
        mBaseNetworkServiceSave = SAASRetrofitFactory.createPaikeApi();
        // The post is required: the next statements and every view setup call methods on it
        // without a null check, so an Intent without "EXTRA" fails here.
        contentBean = getIntent().getParcelableExtra("EXTRA");
        delete = getIntent().getIntExtra("delete", 0);
        formatUtils = new FormatUtils();

        String commentType;
        // The comment type follows the forum kind; 1 and 2 map to their own types and every other
        // value, including the default 0, falls back to type 3.
        if (businessType == 1) {
            commentType = CommentAction.COMMENT_TYPE_5;
        } else if (businessType == 2) {
            commentType = CommentAction.COMMENT_TYPE_6;
        } else {
            commentType = CommentAction.COMMENT_TYPE_3;
        }
        // channelid is a field initializer, so it already holds its empty value here although it
        // is declared below this method.
        commentParam = CommentSubmitActivity.initCommentParam(contentBean.getId(), contentBean.getBreakingName(), channelid, commentType);

        // The order matters: intiview finds the views and builds the adapter, seteditview's
        // keyboard callbacks use edit_text, sendLayout and the publish views found there, initdata
        // fills the grid or video cover, and getComments needs the adapter before the first page
        // arrives.
        intiview();
        seteditview();
        initdata();
        getComments();
        initListener();
    }

    String channelid = "";

    private void seteditview() {
        // Keyboard callbacks switch the bottom bar between a one-line comment hint and a
        // three-line editor with a character count and a publish button, and move the bar up by
        // the keyboard height.
        final LinearLayout bottomcontainner = (LinearLayout) findViewById(R.id.bottomcontainner);
        //判断键盘状态
        KeyBoardUtils keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Focus is forced so typing goes to this box even when the keyboard was raised
                // some other way.
                if (!edit_text.hasFocus()) {
                    edit_text.requestFocus();
                }
                edit_text.setCursorVisible(true);
                edit_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                edit_text.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                edit_text.setMinLines(3);
                edit_text.setGravity(Gravity.TOP);
                // Clearing the text here does not clear the tag, so a reply target set by the
                // adapter just before showKeyBoard is kept while the user types.
                edit_text.setText(null);

                //设置yzLinear的布局
                RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams) bottomcontainner.getLayoutParams();
                // Setting the bottom margin to the reported keyboard height keeps the input bar
                // just above the keyboard; keyBoardHide applies its own height value the same way.
                localLayoutParams1.bottomMargin = height;
                bottomcontainner.setLayoutParams(localLayoutParams1);
            }

            @Override
            public void keyBoardHide(int height) {
                edit_text.setCursorVisible(false);
                // The edit icon shows only while the box is empty, as a hint; once text exists it
                // is removed.
                if (TextUtils.isEmpty(edit_text.getText())) {
                    edit_text.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_comment_edit, 0, 0, 0);
                } else {
                    edit_text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                sendLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.GONE);
                edit_text.setLines(1);
                edit_text.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                edit_text.setGravity(Gravity.CENTER_VERTICAL);
                mTvPublish.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                // Clearing the tag drops any reply target, so the next comment goes to the post
                // itself until a new reply is chosen.
                edit_text.setTag(null);
                edit_text.setText(null);
                edit_text.setHint("评论…");

                RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams) bottomcontainner.getLayoutParams();
                localLayoutParams1.bottomMargin = height;
                bottomcontainner.setLayoutParams(localLayoutParams1);
            }
        }, UserCameraDetailsActivity.this);
    }

    private void initdata() {
        // urls is a separate list for the grid adapter; it stays empty when the post has no media.
        urls = new ArrayList<>();
        if (contentBean.getVideoUrl() != null) {
            urls.addAll(contentBean.getVideoUrl());
        }
        if (contentBean.getVideoUrl() != null && !contentBean.getVideoUrl().isEmpty()) {
            // The first media item decides the layout: with no video picture all items are treated
            // as images in the grid, otherwise only the first item's picture is shown as a video
            // cover.
            if (contentBean.getVideoUrl().get(0).getVideoPicture() == null) {
                gridView.setAdapter(new ReportGridviewItemAdapter(urls));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(UserCameraDetailsActivity.this, BigPhotoActivity.class);
                        // The tapped index goes to BigPhotoActivity with the whole post, so the
                        // viewer can open on that image.
                        intent.putExtra("EXTRA_1", position);
                        intent.putExtra("EXTRA", contentBean);
                        startActivity(intent);
                    }
                });
            } else {
                lin_image.setVisibility(View.VISIBLE);
                // The cover uses a cloned copy of the shared GlideConfigs options, so adding
                // centerCrop here leaves the shared instance unchanged.
                Glide.with(this).load((contentBean.getVideoUrl().get(0).getVideoPicture())).apply(GlideConfigs.item_pic4x3.clone().centerCrop()).into(image_logo);
                lin_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserCameraDetailsActivity.this, BigVideoActivity.class);
                        intent.putExtra("EXTRA", contentBean);
                        startActivity(intent);
                    }
                });
            }
        }


    }

    private void intiview() {
        TextView loadreport_text = (TextView) findViewById(R.id.title_name);
        topshareimg = findViewById(R.id.topshareimg);
        topshareimg.setOnClickListener(this);
        // Only forum kinds 1 and 2 show the share button; the default kind hides it, which matches
        // showShare having no link for that kind.
        switch (businessType) {
            case 1:
                topshareimg.setVisibility(View.VISIBLE);
                loadreport_text.setText("梨园论坛");
                break;
            case 2:
                topshareimg.setVisibility(View.VISIBLE);
                loadreport_text.setText("福利社区");
                break;
            default:
                loadreport_text.setText("论坛");
                topshareimg.setVisibility(View.GONE);
                break;
        }
        commentnumtext = (TextView) findViewById(R.id.tv_comment_num);
        // Hidden at start, and onEventMainThread for CommentAllNumEvent hides it again on any
        // matching event.
        commentnumtext.setVisibility(View.GONE);
        backimg = (ImageView) findViewById(R.id.backimg);
        TextView title_delete = (TextView) findViewById(R.id.title_delete);
        if (delete == 1) {
            title_delete.setVisibility(View.VISIBLE);
        } else {
            title_delete.setVisibility(View.GONE);
        }
        title_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Call<BaseEntity> call = null;
                // The delete endpoint follows the same forum-kind mapping as the comment type,
                // with the default kind using deletePaike.
                switch (businessType) {
                    case 1:
                        call = mBaseNetworkServiceSave.deleteLycForum(contentBean.getId());
                        break;
                    case 2:
                        call = mBaseNetworkServiceSave.deleteZbhnForum(contentBean.getId());
                        break;
                    default:
                        call = mBaseNetworkServiceSave.deletePaike(contentBean.getId());
                        break;
                }
                call.enqueue(new MyBaseCallback<BaseEntity>(UserCameraDetailsActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        super.onSuccess(entity);
                        toast("删除成功");
                        // RESULT_OK tells the opening screen that the post was removed, then the
                        // details page closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);


                    }
                });
            }
        });

        listView = (ListView) findViewById(R.id.listview);
        swiperefreshlayout = (VpSwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        report_text = (TextView) findViewById(R.id.report_text);
        report_text.setVisibility(View.GONE);

        // The post header is inflated separately and added as a list header, so it scrolls with
        // the comments and takes list position 0.
        headview = View.inflate(this, R.layout.procamera_head_layout, null);
        lin_gz = (LinearLayout) headview.findViewById(R.id.lin_gz);
        // The tag on lin_gz stores the follow state as a Boolean; it starts false and solveGz
        // reads it to choose the endpoint.
        lin_gz.setTag(false);
        gzaddimg = (ImageView) headview.findViewById(R.id.gzaddimg);
        gztext = (TextView) headview.findViewById(R.id.gztext);
        lin_gz.setOnClickListener(this);
        sendLayout = findViewById(R.id.sendtextlayout);
        bottomActionLayout = findViewById(R.id.bottom_actionlayout);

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
        //悬浮布局
        View layout = findViewById(R.id.bottom_layout);
        layout.setVisibility(View.VISIBLE);
        //底部加载提示
        footer_load = View.inflate(this, R.layout.footer_loadmore_pull, null);
        loadprogressBar = (ProgressBar) footer_load.findViewById(R.id.progressbar);
        loadcompletetext = (TextView) footer_load.findViewById(R.id.text);
        loadcompletetext.setText("已显示全部留言～");

        report_title.setText(contentBean.getBreakingName());

        listView.addHeaderView(headview);
        backimg.setOnClickListener(this);

        findViewById(R.id.rel_comment_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 1 is the first comment, because position 0 is the header view.
                listView.setSelection(1);
            }
        });
        // The adapter is created with no initial data; getComments fills it page by page.
        commentsAdap = new LvCommentAdapter(this, contentBean.getId(), null);
        commentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean bean) {
                //item
                NewsItem item = new NewsItem();
                item.setId(UserCameraDetailsActivity.this.contentBean.getId());
                item.setChannelId(channelid);
                item.setTitle(contentBean.getBreakingName());
                UserCameraDetailsActivity.this.startActivity(new Intent(UserCameraDetailsActivity.this,
                        PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2)
                        .putExtra("EXTRA", bean)
                        .putExtra("EXTRA_1", item)
                        .putExtra("PopCommentActivity_finishType", 1)
                        .putExtra("comment_param_bean", UserCameraDetailsActivity.this.commentParam));
                UserCameraDetailsActivity.this.overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The adapter stores the clicked comment on the view under the statustext id; it
                // becomes edit_text's tag so the reply target survives until the keyboard is
                // hidden.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                edit_text.setTag(recordsBean);
                edit_text.setText(null);
                edit_text.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(edit_text);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean) {
                // A sub-comment reply stores a SubCommentBean in the same tag slot, so the tag may
                // hold either bean type.
                edit_text.setTag(subCommentBean);
                edit_text.setText(null);
                edit_text.setHint("回复  " + subCommentBean.getNickname());
                KeyBoardUtils.showKeyBoard(edit_text);

            }
        });
        listView.setAdapter(commentsAdap);
        edit_text = (EditText) findViewById(R.id.edittext);

        mTvTextLength = findViewById(R.id.tv_text_length);
        mTvPublish = findViewById(R.id.tv_publish);
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows what is left of 100 characters; for example 37 typed
                // characters display "63", and past 100 it goes negative because nothing here caps
                // the length.
                int length = edit_text.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                // The publish button only gets a click listener while there is text, so an empty
                // box cannot post; clearing the text removes the listener again.
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A login check runs on every tap, so a user who logs in later can
                            // publish without reopening the page.
                            if (AppHelper.isLogined()) {
                                comment();
                            } else {
                                AppHelper.jumpLogin(UserCameraDetailsActivity.this);
                            }
                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        });

        RequestOptions mRequestOptions = new RequestOptions();
        // The same grey default avatar is used while loading, on error and when the icon URL is
        // null.
        mRequestOptions.error(R.drawable.minehead_default_gray).placeholder(R.drawable.minehead_default_gray).fallback(R.drawable.minehead_default_gray);
        Glide.with(this)
                .load(contentBean.getIcon())
                .apply(mRequestOptions)
                .into(logo);
        name.setText(contentBean.getBreakingPeople());
        // The post time string is parsed and reformatted by FormatUtils before display.
        time.setText(formatUtils.formatYear_Day(formatUtils.parseTimeStr(contentBean.getBreakingTime())));

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging starts only when scrolling stops with the last row in view; getCount
                // includes the header, so a list holding only the header already counts as at the
                // end.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (listView.getLastVisiblePosition() == listView.getCount() - 1) {
                        // The page is advanced before the request, and getComments appends because
                        // pages is no longer 1.
                        pages++;
                        getComments();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg://返回
                UserCameraDetailsActivity.this.finish();
                break;
            case R.id.sendtext:
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(UserCameraDetailsActivity.this);
                }
                break;
            case R.id.topshareimg://分享
                showShare();
                break;
            case R.id.lin_gz://关注
                solveGz();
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
                // A refresh is ignored while yibu is true; otherwise paging resets to 1 and the
                // reload runs through mhandler.
                if (!yibu) {
                    pages = 1;
                    Message message = new Message();
                    // arg1 1 is the only message kind mhandler acts on.
                    message.arg1 = 1;
                    mhandler.sendMessageAtTime(message, 2000);
                }
            }
        });
    }

    private int pages = 1;
    private Boolean yibu = false;
    private CommentParam commentParam;

    /**
     * Runs the pull-to-refresh reload: it stops the spinner and then reloads page 1 through
     * getComments.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                swiperefreshlayout.setRefreshing(false);
                getComments();
            }
        }
    };

    /**
     * Sticky, so an event posted before this activity registered is still delivered when it
     * registers in onCreate.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        // The count view is hidden only when MyStringUtils.isString accepts the event's article
        // id.
        if (commentnumtext != null && MyStringUtils.isString(event.articleId)) {
            commentnumtext.setVisibility(View.GONE);
        }
    }

    private void getComments() {
        // The comment count is asked for on every page load, next to the list request.
        CommentComList.getComNum(this, contentBean.getId());

        // The comment type id passed to the list request follows the forum kind, with the default
        // kind using paiKe.
        CommentGetList builder = null;
        switch (businessType) {
            case 1:
                builder = mCommentGetList.getCommentById(this, String.valueOf(IDDEBUGList.CommentTypeId.liYuanLunTan), contentBean.getId(), String.valueOf(pages));
                break;
            case 2:
                builder = mCommentGetList.getCommentById(this, String.valueOf(IDDEBUGList.CommentTypeId.ZBHNlT), contentBean.getId(), String.valueOf(pages));
                break;
            default:
                builder = mCommentGetList.getCommentById(this, String.valueOf(IDDEBUGList.CommentTypeId.paiKe), contentBean.getId(), String.valueOf(pages));
                break;
        }
        builder.setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBean) {
                try {

                    Log.e("成功", GSON.toJson(resultBean));
                    if (resultBean != null) {
                        List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();
                        // Page 1 replaces the list, so a refresh or a new comment does not
                        // duplicate rows; later pages are appended.
                        if (pages == 1) {
                            commentsAdap.clear();
                        }
                        // The footer shows once the requested page reaches the server's page
                        // count; for example with 3 pages in total, loading page 3 shows "all
                        // shown" and pages 1 and 2 hide it.
                        if (resultBean.getPages() <= pages) {
                            footer_load.setVisibility(View.VISIBLE);
                            loadcompletetext.setVisibility(View.VISIBLE);
                            loadprogressBar.setVisibility(View.GONE);
                        } else {
                            footer_load.setVisibility(View.GONE);
                        }
                        commentsAdap.addAll(records);
                        commentsAdap.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("失败", e.toString());
                }
            }

            @Override
            public void onFail(Call call, Throwable throwable) {
                // String.valueOf keeps the log call working when the throwable has no message.
                Log.e("失败2", String.valueOf(throwable.getMessage()));
            }

            @Override
            public void onFailInResponse(Call call, String throwable) {
            }
        });

    }

    private void comment() {
        // The action is picked by forum kind and gets the edit box itself, not its text, along
        // with the post id, title and channel.
        CommentAction commentAction = null;
        switch (businessType) {
            case 1:
                commentAction = new CommentAction().commentLycForum(this, contentBean.getId(), contentBean.getBreakingName(), channelid, edit_text);
                break;
            case 2:
                commentAction = new CommentAction().commentZbhnForum(this, contentBean.getId(), contentBean.getBreakingName(), channelid, edit_text);
                break;
            default:
                commentAction = new CommentAction().commentPk(this, contentBean.getId(), contentBean.getBreakingName(), channelid, edit_text);
                break;
        }
        commentAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String userResultBean) {
                // After a successful post the list reloads from page 1 so the new comment appears
                // in the fresh first page.
                pages = 1;
                getComments();

            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // Event codes: 1, 3 and 11 reload page 1; 2 updates the like state of a sub-comment; 21
        // updates the like state of a top-level comment.
        switch (event.active) {
            case 1: {//刷新评论列表
                pages = 1;
                getComments();
                break;
            }
            case 2: {//子评论点赞
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                // A like event with no comment attached is dropped.
                if (recordsBean == null) return;
                for (int position = 0; position < commentsAdap.getData().size(); position++) {
                    // The event's base comment id finds the parent row, then its sub-comments are
                    // searched by the event's own comment id.
                    if (recordsBean.getBaseCommentId().equals(commentsAdap.getData().get(position).getCommentId())) {
                        //找到二级评论
                        CommentsNew.ResultBean.RecordsBean recordsBeans = commentsAdap.getData().get(position);
                        if (recordsBeans.getSubComment() != null && recordsBeans.getSubComment().size() > 0) {
                            for (int position1 = 0; position1 < commentsAdap.getData().get(position).getSubComment().size(); position1++) {
                                if (recordsBean.getCommentId().equals(commentsAdap.getData().get(position).getSubComment().get(position1).getCommentId())) {
                                    commentsAdap.getData().get(position).getSubComment().get(position1).setLikesFlag(recordsBean.isLikesFlag());
                                    commentsAdap.getData().get(position).getSubComment().get(position1).setLikeNum(recordsBean.getLikesNum());
                                    commentsAdap.notifyDataSetChanged();
                                    // Returns after the first match, since one event changes one
                                    // sub-comment.
                                    return;
                                }
                            }
                        }
                    }

                }
                break;
            }
            case 3:
            case 11: {
                pages = 1;
                getComments();

                break;
            }
            case 21: {
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) return;
                for (int position = 0; position < commentsAdap.getData().size(); position++) {
                    // Top-level likes match the row by comment id directly; the loop stops at the
                    // first match.
                    if (recordsBean.getCommentId().equals(commentsAdap.getData().get(position).getCommentId())) {
                        commentsAdap.getData().get(position).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdap.getData().get(position).setLikesNum(recordsBean.getLikesNum());
                        commentsAdap.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            }

        }
    }

    /**
     * Shows the followed look and sets lin_gz's tag to true, which solveGz reads on the next tap.
     */
    private void setAlreadyGzState() {
        gzaddimg.setVisibility(View.GONE);
        lin_gz.setBackgroundResource(R.drawable.btn_radius_gray_3);
        gztext.setText("已关注");
        lin_gz.setTag(true);
    }

    /**
     * Shows the follow-again look and sets lin_gz's tag back to false.
     */
    private void setNotGzState() {
        gzaddimg.setVisibility(View.VISIBLE);
        lin_gz.setBackgroundResource(R.drawable.btn_radius_orange_3);
        gztext.setText("关注");
        lin_gz.setTag(false);
    }


    /**
     * The bookmark state is the selected state of collectimg; it is sent as the current state and
     * flipped only after a successful reply.
     */
    private void solveSc() {
        // The bookmark object type follows the forum kind: 1 gives "HT", 2 gives "ZBLT" and the
        // rest give "PK".
        String businessType2 = "PK";
        switch (businessType) {
            case 1:
                businessType2 = "HT";
                break;
            case 2:
                businessType2 = "ZBLT";
                break;
            default:
                businessType2 = "PK";
                break;
        }
        new SCAction().SCPK(this, contentBean, businessType2, collectimg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String mesg) {
                // The toast reflects the state before flipping, so a bookmarked post reports
                // removal and an unbookmarked one reports success.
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

    public void solveGz() {
        // Following needs a login; without one the user is sent to the login screen and no request
        // is made.
        if (AppHelper.isLogined()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("dictDetailRemark", "");
            String objectInfo = GSON.toJson(map);
            String url1 = "";
            // The Boolean tag set by setAlreadyGzState and setNotGzState chooses between the
            // withdraw endpoint and the follow endpoint.
            if ((boolean) lin_gz.getTag()) {
                url1 = Constant.BASE_HUDONG + "/TB/user/withdrawal ";
            } else {
                url1 = Constant.BASE_HUDONG + "/TB/user/operation";
            }
            // This block sets its own object type string for the follow request from the forum
            // kind.
            String businessType1 = "PK";
            switch (businessType) {
                case 1:
                    businessType1 = "PK";
                    break;
                case 2:
                    businessType1 = "ZBLT";
                    break;
                default:
                    businessType1 = "HT";
                    break;
            }
            OkHttpUtils.post()
                    .url(url1)
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("commentVersion", "v2")
                    .addParams("objectId", contentBean.getId())
                    .addParams("objectInfo", objectInfo)
                    .addParams("operationType", "GZ")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("objectType", businessType1)
                    .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    // A transport error only shows a toast; the follow state and the tag stay as
                    // they were.
                    AlertUtils.getsingleton().toast("关注失败，请检查网络");
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        LogUtils.e("返回", response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // Only a response code of 0 flips the follow UI; any other code or a body
                        // that is not valid JSON leaves the state unchanged and shows a failure
                        // toast.
                        if (code == 0) {
                            if ((boolean) lin_gz.getTag()) {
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
            AppHelper.jumpLogin(this);
        }

    }

    private ShareSDKUtils shareSDKUtils;
    private HashMap<String, String> shareInfoMap = new HashMap<>();//分享内容
    TextView mTvPublish;
    TextView mTvTextLength;

    //分享
    private void showShare() {
        // The share helper is made once and reused, and gets shareInfoMap at creation; each call
        // refills the map before showPop.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", contentBean.getId());
        String routeUrl = "";
        String url = "";
        // The base address depends on Constant.DEBUG, and the forum path below is added to it.
        if (Constant.DEBUG) {//测试
            routeUrl = "https://pre-res.media.example/";
            shareInfoMap.put("share_url", routeUrl + "app/lyc/forum/#/?id=" + contentBean.getId());
        } else {//正式
            routeUrl = "https://res.media.example/";
            shareInfoMap.put("share_url", routeUrl + "app/lyc/forum/#/?id=" + contentBean.getId());
        }
        String title = "";
        switch (businessType) {
            case 1:
                url = "app/lyc/forum/#/?id=";
                title = "《梨园论坛》";
                shareInfoMap.put("share_origin", "梨园论坛作品");
                break;
            case 2:
                url = "app/zbhn/forum/#/?id=";
                title = "《福利社区》";
                shareInfoMap.put("share_origin", "福利社区作品");
                break;
            // Only forum kinds 1 and 2 have a share path; any other kind shows a toast and returns
            // before the share popup opens.
            default:
                showToast("未设置分享类型");
                return;
        }
        shareInfoMap.put("share_url", routeUrl + url + contentBean.getId());
        shareInfoMap.put("share_title", "来自 " + contentBean.getBreakingPeople() + title + "的分享，快来跟我一起交流吧！");
        shareInfoMap.put("share_status", "106");
        // A post with exactly one media item that has a video picture is described as the author's
        // video; every other case, including no media, uses the post title as the share text.
        if (contentBean.getVideoUrl() == null || contentBean.getVideoUrl().size() != 1 || contentBean.getVideoUrl().get(0) == null || TextUtils.isEmpty(contentBean.getVideoUrl().get(0).getVideoPicture())) {
            shareInfoMap.put("share_context", contentBean.getBreakingName());
        } else {
            shareInfoMap.put("share_context", contentBean.getBreakingPeople() + "的视频");
        }

        // The author's icon is used as the share image.
        shareInfoMap.put("share_imageurl", contentBean.getIcon());
        shareInfoMap.put("share_is_show_cus_image", "share_value_true");
        shareSDKUtils.showPop();
    }

}
