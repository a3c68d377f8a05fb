/*
 * Shows the replies to one comment as a paged list, lets the user reply or like a reply, and lets
 * them share the article. Intent extras fill the fields in onCreate, and getComments then loads
 * page curPage through CommentGetList into CommentsAdapter. Each successful load also writes a
 * short reply preview and the reply total back into recordsBean and sets it as the activity
 * result. A keyboard listener switches the bottom bar between a one-line field and an expanded
 * editor. EventBus events and a sticky login event trigger a reload from page 1 or close the
 * screen, and broadcasts are sent on resume and pause.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Registered on EventBus from onCreate until onDestroy; the adapter, keyboard helper and page
 * counter are all set up in onCreate, so the other methods assume it has already run.
 */
public class PopCommentTargetActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key, read with default 0; only the value 1 lets pull-down reload the list from
     * page 1.
     */
    public static final String FINISHTYPE = "PopCommentActivity_finishType";
    /**
     * Intent extra key for a pixel height used as the list's top margin when EXTRA_TYPE is 0 and
     * EXTRA_2 is absent or -1.
     */
    public static final String VIDEOHEIGHT = "height";
    /**
     * Intent extra key; when true, taps on the input field and on reply open CommentSubmitActivity
     * instead of using the inline field, and the flag is passed on to it.
     */
    public static final String CANADDPIC = "can_add_pic";
    /**
     * Intent extra key, default true; decides whether the status bar height is added to the
     * VIDEOHEIGHT margin.
     */
    public static final String SHOWSTATUSBARHEIGHT = "SHOWStatusBarHeight";
    private View sendtextlayout;
    private TextView sendtext;
    private ImageView myPraiseimg;
    private EditText editText;
    private RefreshRecylerView listView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private CommentsAdapter commentsAdap;
    private boolean showAddPic;
    /**
     * Read from "comment_param_bean"; its article type picks the CommentAction call in comment(),
     * and it is forwarded to CommentSubmitActivity.
     */
    private CommentParam commentParam;
    /**
     * Read from "EXTRA_3" and sent unchanged with every page request.
     */
    String replyToCommentId;
    RelativeLayout rl_dz, rl_shareimg;
    private ShareSDKUtils shareSDKUtils;
    /**
     * Article from "EXTRA_1"; used for share visibility and share data, for the default comment
     * submit and as the target of like requests.
     */
    NewsItem newsItem;
    /**
     * The comment whose replies are listed, read from "EXTRA"; its id is the parent id for replies
     * and likes, and it is returned as the result after loads and likes.
     */
    private CommentsNew.ResultBean.RecordsBean recordsBean;
    /**
     * First reply of page 1, tagged with the parent id; it becomes the input field's tag after
     * page 1 loads and again on every keyboard hide, replacing any reply target set by reply().
     */
    private CommentsNew.ResultBean.RecordsBean topRecordsBean;
    RelativeLayout lin_num;
    TextView tv_num;
    /**
     * Created in onCreate; onBackPressed and finish query it to decide whether to only hide the
     * keyboard.
     */
    KeyBoardUtils keyBoardUtils;

    LinearLayout lin_publish;
    TextView tv_over;
    TextView mTvTextLength;
    TextView mTvPublish;
    private CommentGetList mCommentGetList;
    /**
     * Instance used for relative time text; like counts go through the static numToHumaniy
     * instead.
     */
    FormatUtils formatUtils;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_usercomments);
        // The guard keeps a second register call from running; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCommentGetList=new CommentGetList();
        formatUtils = new FormatUtils();

        Intent intent = getIntent();
        showAddPic = intent.getBooleanExtra(CANADDPIC, false);
        // The next four extras must be present as the code expects: recordsBean and newsItem are
        // dereferenced further down in onCreate.
        commentParam = (CommentParam) intent.getSerializableExtra("comment_param_bean");
        recordsBean = (CommentsNew.ResultBean.RecordsBean) intent.getSerializableExtra("EXTRA");
        replyToCommentId = intent.getStringExtra("EXTRA_3");
        newsItem = (NewsItem) intent.getSerializableExtra("EXTRA_1");
        Log.e("心的","88"+ GSON.toJson(newsItem));
        // Defaults to 2; only 0 takes the video-layout branch below, and every other value gets
        // the tinted full-screen look.
        int type = intent.getIntExtra("EXTRA_TYPE", 2);//0 竖屏视频
        editText = (EditText) findViewById(R.id.edittext);
        LinearLayout bottomcontainner = (LinearLayout) findViewById(R.id.bottomcontainner);
        myPraiseimg = (ImageView) findViewById(R.id.praiseimg);
        // The bottom-bar like icon starts in the parent comment's liked state; setPraise flips it
        // later.
        myPraiseimg.setSelected(recordsBean.isLikesFlag());

        // Callers that allow pictures (can_add_pic) get the full comment editor instead of the inline field.
        if (showAddPic) {
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppHelper.isLogined()) {
                        startActivity(new Intent(PopCommentTargetActivity.this, CommentSubmitActivity.class)
                                .putExtra(CANADDPIC, true)
                                .putExtra("reply_content", recordsBean)
                                .putExtra("comment_param_bean", commentParam));
                    } else {
                        AppHelper.jumpLogin(PopCommentTargetActivity.this);
                    }
                }
            });
            // Without focus, a tap fires only the click listener above and never raises the
            // keyboard for inline typing.
            editText.setFocusable(false);
        }

        RelativeLayout swipeFinishLayout = (RelativeLayout) findViewById(R.id.swipefinishlayout);
        // The top margin set on this params object pushes the comment panel down below a video
        // area.
        ViewGroup.MarginLayoutParams swipeFinishParams = (ViewGroup.MarginLayoutParams) swipeFinishLayout.getLayoutParams();
        /**
         * 视频跳转进来
         * */
        if (type == 0) {
            int height = intent.getIntExtra("EXTRA_2", -1);
            if (height != -1) {
                swipeFinishParams.topMargin = height;
            } else {
                height = intent.getIntExtra(VIDEOHEIGHT, 0);
                if (height > 0) {
                    if (intent.getBooleanExtra(SHOWSTATUSBARHEIGHT, true)) {
                        height = height
                                + ScreenUtils.getStatusBarHeight(PopCommentTargetActivity.this);
                        swipeFinishParams.topMargin = height;
                    } else {
                        swipeFinishParams.topMargin = height;
                    }
                } else {
                    height = (int) getResources().getDimension(R.dimen.videoheight);
                    height = height + ScreenUtils.getStatusBarHeight(this);
                    swipeFinishParams.topMargin = height;
                }
            }
        } else {
            // Non-video callers get a translucent dark status bar and backdrop instead of a top
            // margin.
            ScreenUtils.setStatusBarColor(PopCommentTargetActivity.this, Color.parseColor("#50000000"));
            swipeFinishLayout.setBackgroundColor(Color.parseColor("#50000000"));
        }
        // Final so the refresh listener created below can read it.
        final int finishType = intent.getIntExtra(FINISHTYPE, 0);
        rl_shareimg = (RelativeLayout) findViewById(R.id.rl_shareimg);
        // Sharing needs a visit URL; keyBoardHide checks the same condition again before showing
        // the button.
        if (TextUtils.isEmpty(newsItem.getVisitUrl())) {
            rl_shareimg.setVisibility(View.GONE);
        }


        rl_dz = (RelativeLayout) findViewById(R.id.rl_dz);
        // The like area in the bottom bar stays hidden for the whole screen.
        rl_dz.setVisibility(View.GONE);

        lin_num = (RelativeLayout) findViewById(R.id.rel_comment_num);
        lin_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the comment-count header jumps the list back to its first row.
                internalRecyclerView.scrollToPosition(0);
            }
        });

        tv_num = (TextView) findViewById(R.id.tv_comment_num);

        lin_publish = (LinearLayout) findViewById(R.id.lin_publish);
        tv_over = (TextView) findViewById(R.id.tv_over);

        mTvTextLength = (TextView) findViewById(R.id.tv_text_length);
        mTvPublish = (TextView) findViewById(R.id.tv_publish);
        //字数提示
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining-characters counter: 30 typed shows "70"; exactly 100 shows "0" and the
                // tv_over warning, and any other length hides it.
                int len = editText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - len));
                if (len == 100) {
                    tv_over.setVisibility(View.VISIBLE);
                } else {
                    tv_over.setVisibility(View.INVISIBLE);
                }
                // The publish button is only clickable with text: each change re-attaches the
                // listener, and emptying the field removes it and greys the button.
                if (len > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppHelper.isLogined()) {
                                comment();
                            } else {
                                AppHelper.jumpLogin(PopCommentTargetActivity.this);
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
        sendtextlayout = findViewById(R.id.sendtextlayout);
        sendtext = (TextView) findViewById(R.id.sendtext);
        sendtext.setOnClickListener(this);

        // Keyboard show expands the editor and lifts the bar; keyboard hide collapses it and
        // throws away the typed text.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                editText.requestFocus();
                editText.setCursorVisible(true);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                sendtextlayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                editText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                editText.setMinLines(3);
                editText.setLines(3);
                editText.setGravity(Gravity.TOP);
                lin_num.setVisibility(View.GONE);
                lin_publish.setVisibility(View.VISIBLE);
                rl_shareimg.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomcontainner.getLayoutParams();
                // Setting the bottom margin to the keyboard height keeps the input bar just above
                // the keyboard.
                layoutParams.bottomMargin = height;
                bottomcontainner.setLayoutParams(layoutParams);


            }

            @Override
            public void keyBoardHide(int height) {
                editText.setCursorVisible(false);
                if (TextUtils.isEmpty(editText.getText())) {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0,
                            0, 0);
                } else {
                    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                sendtextlayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.GONE);
                editText.setLines(1);
                editText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                editText.setGravity(Gravity.CENTER_VERTICAL);
                mTvPublish.setVisibility(View.GONE);
                lin_num.setVisibility(View.VISIBLE);
                lin_publish.setVisibility(View.GONE);
                tv_over.setVisibility(View.INVISIBLE);
                // Share reappears only when the article has a visit URL, matching the check in
                // onCreate.
                if (!TextUtils.isEmpty(newsItem.getVisitUrl())) {
                    rl_shareimg.setVisibility(View.VISIBLE);
                }

                // Resetting the tag and clearing the text means a reply target chosen in reply()
                // and any draft are both dropped once the keyboard closes.
                editText.setTag(topRecordsBean);
                editText.setText(null);
                // A banned user sees the ban hint and no pen icon; everyone else gets the normal
                // comment hint.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                } else {
                    editText.setHint("评论…");
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = 0;
                bottomcontainner.setLayoutParams(layoutParams);


            }
        }, this);

        findViewById(R.id.closeimg).setOnClickListener(this);

        listView = (RefreshRecylerView) findViewById(R.id.listview);
        internalRecyclerView = listView.getRefreshableView();
        // The adapter starts empty; the first getComments call fills it.
        commentsAdap = new CommentsAdapter(new ArrayList<CommentsNew.ResultBean.RecordsBean>());

        // BOTH enables pull-down and pull-up; the pull-down handler still ignores it unless
        // finishType is 1.
        listView.setMode(RefreshBase.Mode.BOTH);
        listView.setAdapter(commentsAdap);
        // Set a listener to be invoked when the list should be refreshed.
        listView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-down reloads from page 1 only when the screen was opened with FINISHTYPE 1.
                // For any other value, pull-down loads nothing and the refresh ends at once.
                if (finishType == 1) {
                    curPage = 1;
                    getComments();
                } else {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up requests curPage, which after each successful load already points at the
                // next page.
                getComments();
            }
        });

        curPage = 1;

        rl_shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        // Loads the first page, then applies the ban state to the input field.
        getComments();
        getBanDays();
    }

    /**
     * Next page to request: set to 1 for a full reload and incremented only after a successful
     * load.
     */
    int curPage = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void getComments() {
        // Input is disabled while a page loads and re-enabled when the load succeeds or fails.
        editText.setEnabled(false);
        // Each request carries the parent comment id, the reply target id, the page number as text
        // and the article.
        mCommentGetList.getPopComment(this,recordsBean.getCommentId(),replyToCommentId,
                String.valueOf(curPage),this.newsItem).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean response) {
                if(listView!=null){
                    listView.onRefreshComplete();
                }
                try {
                    editText.setEnabled(true);

                    // Example: with 3 pages, curPage 2 still allows pull-up, while curPage 3 marks
                    // the list as complete.
                    listView.setHasMoreData(curPage < response.getPages());
                    tv_num.setVisibility(View.GONE);
                    // Page 1 replaces the list and refreshes topRecordsBean and the input tag;
                    // later pages are appended.
                    if (curPage == 1) {
                        commentsAdap.clear();
                        commentsAdap.setNewData(response.getRecords());
                        if (response.getRecords() != null && response.getRecords().size() > 0) {
                            topRecordsBean = response.getRecords().get(0);
                            topRecordsBean.setParentCommentId(recordsBean.getCommentId());
                            editText.setTag(topRecordsBean);
                        }

                    } else {
                        commentsAdap.addData(response.getRecords());
                    }
                    // The preview is built from all loaded rows, so it always reflects the first
                    // rows of the list, not only the newest page.
                    int loadedCount = commentsAdap.getData().size();
                    List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subComment = new ArrayList<>();
                    CommentsNew.ResultBean.RecordsBean record;
                    for (int index = 0; index < loadedCount; index++) {
                        record = commentsAdap.getItem(index);
                        subComment.add(new CommentsNew.ResultBean.RecordsBean.SubCommentBean(record));
                        // Builds at most four preview entries: the break comes after index 3 is
                        // added, so index runs 0..3. With 10 loaded rows the preview holds 4; with 2
                        // rows it holds 2; with none it stays empty.
                        if (index >= 3) {
                            break;
                        }
                    }
                    // If anything above throws, the empty catch skips this increment and the
                    // result below, so the next pull-up asks for the same page again.
                    curPage++;
                    commentsAdap.notifyDataSetChanged();
                    // The caller receives the parent comment with the fresh preview and server
                    // total as replyNum on every successful load.
                    recordsBean.setSubComment(subComment);
                    recordsBean.setReplyNum(response.getTotal());
                    setResult(RESULT_OK, new Intent().putExtra("EXTRA", recordsBean));
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(Call call, Throwable e) {
                // Both failure paths only re-enable input and end the refresh; curPage stays put
                // for a retry.
                editText.setEnabled(true);
                if(listView!=null){
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onFailInResponse(Call call, String errorMsg) {
                editText.setEnabled(true);
                if(listView!=null){
                    listView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sending needs a login; otherwise the login screen opens and nothing is posted.
            case R.id.sendtext:
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
            case R.id.closeimg:
                // Going through onBackPressed means that, with the keyboard open, close only hides
                // the keyboard instead of leaving.
                onBackPressed();
                break;
        }
    }

    /**
     * 评论提交
     */
    private void comment() {
        CommentAction mAction;
        // Article type "2", "3", "6", "5" or "-1" picks a specific submit call; any other value
        // falls back to commentDetail with the article.
        switch (commentParam.getArticleType()) {
            //热线
            case "2":
                mAction = new CommentAction().commentHotLine(this, commentParam, editText);
                break;
            //互动
            case "3":
                mAction = new CommentAction().commentPk(this, commentParam.getArticleId(),
                        commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            //社区
            case "6":
                mAction = new CommentAction().commentZbhnForum(this, commentParam.getArticleId(),
                        commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            case "5":
                mAction = new CommentAction().commentLycForum(this, commentParam.getArticleId(), commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);

                break;
            case "-1":
                mAction = new CommentAction().commentOther(this, commentParam.getArticleType(),
                        commentParam.getTypeId(), commentParam.getArticleId(),
                        commentParam.getArticleTitle(), commentParam.getMoudleId(), editText);
                break;
            default:
                mAction = new CommentAction().commentDetail(this, this.newsItem, editText);
                break;

        }

        // Success posts CommentActiveEvent(3) on EventBus and as a broadcast; this activity's own
        // subscriber answers 3 by reloading page 1, so the new comment appears.
        mAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String createTime) {
                EventBus.getDefault().post(new CommentActiveEvent(3));
                Intent intent = new Intent();
                intent.setAction("notifyCommentActiveEvent");
                intent.putExtra("CommentActiveEvent", new CommentActiveEvent(3));
                PopCommentTargetActivity.this.sendBroadcast(intent);
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The first back press with the keyboard showing only hides it; the next one closes the
        // screen.
        if (keyBoardUtils.isKeyboradShowing()) {
            KeyBoardUtils.hideKeyBoard(editText);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinish is only true after finish(), so a pause caused by closing sends the
        // isStartMoreComments broadcast, and any other pause sends isPlay false.
        if (isFinish) {
            Intent intent = new Intent();
            intent.setAction("isStartMoreComments");
            intent.putExtra("isStart", false);
            this.sendBroadcast(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction("isElephantFilmPlay");
            intent.putExtra("isPlay", false);
            this.sendBroadcast(intent);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent();
        intent.setAction("isElephantFilmPlay");
        intent.putExtra("isPlay", true);
        this.sendBroadcast(intent);
    }

    /**
     * Set only in finish() and read in onPause.
     */
    private boolean isFinish;

    @Override
    public void finish() {
        // Set before super.finish so the onPause that follows sees it.
        isFinish = true;
        if (keyBoardUtils.isKeyboradShowing()) {
            KeyBoardUtils.hideKeyBoard(editText);
        }
        super.finish();
    }

    /**
     * Binds one reply per row and handles like taps on the rows' praise areas.
     */
    public class CommentsAdapter extends BaseQuickAdapter<CommentsNew.ResultBean.RecordsBean, CommentsAdapter.ViewHolder>
            implements View.OnClickListener {

        List<CommentsNew.ResultBean.RecordsBean> list;

        /**
         * The list field refers to the same list handed to the base adapter; clear() and addAll()
         * work on that reference.
         */
        public CommentsAdapter(List<CommentsNew.ResultBean.RecordsBean> list) {
            super(R.layout.item_comment_user, list);
            this.list = new ArrayList<>();
            this.list = list;
        }

        @Override
        protected void convert(final ViewHolder helper, final CommentsNew.ResultBean.RecordsBean childBean) {
            // The adapter position stored under R.id.praisecontainer is read back by onClick to
            // find the record; the holder itself is the plain tag set in ViewHolder.
            helper.itemView.setTag(R.id.root, helper.getAdapterPosition());
            helper.praisecontainer.setTag(R.id.praisecontainer, helper.getAdapterPosition());
            /**
             * 顶
             * */
            helper.praiseimg.setSelected(childBean.isLikesFlag());
            // A liked row loads the cancel animation and an unliked row the like animation, so the
            // next tap plays the right one; progress 0 shows the first frame.
            String name = childBean.isLikesFlag() ? "praise_cancel.json" : "praise_already.json";
            helper.praiseimg.setAnimation(name);
            helper.praiseimg.setProgress(0);
            helper.praisenumtext.setSelected(childBean.isLikesFlag());

            /**
             * 评论图片
             */
            if (MyStringUtils.isString(childBean.getPicUrl())) {
                helper.pic.setVisibility(View.VISIBLE);
                GlideUtil.loadImageGen(PopCommentTargetActivity.this, childBean.getPicUrl(), helper.pic, R.drawable.cover_default_16x9);
            } else {
                helper.pic.setVisibility(View.GONE);
            }

            // INVISIBLE instead of GONE keeps the layout steady when the count is zero.
            if (childBean.getLikesNum() > 0) {
                helper.praisenumtext.setVisibility(View.VISIBLE);
            } else {
                helper.praisenumtext.setVisibility(View.INVISIBLE);
            }

            helper.praisenumtext.setText(FormatUtils.numToHumaniy(childBean.getLikesNum()));

            helper.nametext.setText(childBean.getNickName());
            helper.tv_reply_target.setVisibility(View.GONE);
            helper.contenttext.setText(childBean.getComment());
            // Returning true consumes the long press, so the click-to-reply listener below does
            // not also fire.
            helper.contenttext.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentComList.deleteAndCopyComment(PopCommentTargetActivity.this, childBean.getObjectId(), childBean.getNickName(),
                            childBean.getCommentUserId(), childBean.getCommentId(), CommentActiveEvent.DELETE, helper.contenttext, childBean.getComment());
                    return true;
                }
            });
            helper.timetext.setText(formatUtils.timeStrToHumanity(childBean.getCreateTime()));
            // Tapping either the reply label or the content text starts a reply to this row.
            helper.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reply(childBean);
                }
            });
            helper.contenttext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reply(childBean);
                }
            });

            //头像
            if (!TextUtils.isEmpty(childBean.getIcon())) {
                Glide.with(PopCommentTargetActivity.this).load(childBean.getIcon()).into(helper.logoimg);
            } else {
                helper.logoimg.setImageResource(R.drawable.avatar_default);
            }

            /**
             * 本人标签
             * 作者点赞
             * */
            helper.tvMe.setVisibility(SharePreferenceU.getUserId().equals(childBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
            helper.tvAuthorPraise.setVisibility(childBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
            /**
             * 身份标签
             * */
            helper.logoimg.setIdentifyFlag(childBean.getIdentifyFlag());


            /**
             * 个人名片
             * */
            helper.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(PopCommentTargetActivity.this, childBean.getDxnumId());
                }
            });

            /**
             * 设置字体最新
             * */
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(helper.contenttext.getTextSize())) {
                helper.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }
        }


        class ViewHolder extends BaseViewHolder {
            View itemView;
            private View praisecontainer;
            ImageView pic;
            LottieAnimationView praiseimg;
            AvatarImageView logoimg;
            TextView nametext, praisenumtext, contenttext, timetext, tv_reply_target, tv_reply, tvMe, tvAuthorPraise;

            /**
             * Storing the holder as the praise container's plain tag lets onClick reach this row's
             * views without looking them up again.
             */
            public ViewHolder(View v) {
                super(v);
                this.itemView = v;
                itemView.setOnClickListener(CommentsAdapter.this);
                praisecontainer = v.findViewById(R.id.praisecontainer);
                praisecontainer.setOnClickListener(CommentsAdapter.this);
                praisecontainer.setTag(this);
                logoimg = (AvatarImageView) v.findViewById(R.id.user_logo);
                tvMe = (TextView) v.findViewById(R.id.tv_me);
                tvAuthorPraise = (TextView) v.findViewById(R.id.tv_author_praise);
                praiseimg = (LottieAnimationView) v.findViewById(R.id.praiseimg);
                nametext = (TextView) v.findViewById(R.id.nametext);
                praisenumtext = (TextView) v.findViewById(R.id.praisetext);
                contenttext = (TextView) v.findViewById(R.id.contenttext);
                timetext = (TextView) v.findViewById(R.id.statustext);
                tv_reply = (TextView) v.findViewById(R.id.reply);
                tv_reply_target = (TextView) v.findViewById(R.id.tv_reply_target);
                pic = (ImageView) v.findViewById(R.id.pic);

            }
        }

        /**
         * clear() and addAll() work on the list passed to the constructor; the load path uses
         * clear() followed by the base adapter's setNewData.
         */
        public void clear() {
            list.clear();
        }

        public void addAll(List<CommentsNew.ResultBean.RecordsBean> list) {
            this.list.addAll(list);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.praisecontainer:
                    // Position and holder come from the tags set in convert and in the ViewHolder
                    // constructor.
                    final int parentPosition = (int) v.getTag(R.id.praisecontainer);
                    final ViewHolder holder = (ViewHolder) v.getTag();
                    // The state is captured before the request and its opposite is applied on
                    // success. Example: liked with 5 likes becomes unliked with 4.
                    final boolean responsePrasised = holder.praiseimg.isSelected();
                    final CommentsNew.ResultBean.RecordsBean record = getData().get(parentPosition);
                    // The current selected state tells the like call whether this is a like or an
                    // unlike of the reply.
                    DzAction mAction = new DzAction().dzWithParentId(PopCommentTargetActivity.this, record.getCommentId(), PopCommentTargetActivity.this.newsItem.getId(), holder.praiseimg.isSelected(), "PL", PopCommentTargetActivity.this.newsItem);
                    mAction.setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int flag) {
                            record.setLikesFlag(!responsePrasised);
                            holder.praiseimg.setSelected(!responsePrasised);
                            holder.praisenumtext.setSelected(!responsePrasised);
                            if (responsePrasised) {
                                holder.praiseimg.setAnimation("praise_cancel.json");
                                holder.praiseimg.playAnimation();
                                record.setLikesNum(record.getLikesNum() - 1);
                                holder.praisenumtext.setText(FormatUtils.numToHumaniy(record.getLikesNum()));
                            } else {
                                holder.praiseimg.setAnimation("praise_already.json");
                                holder.praiseimg.playAnimation();
                                record.setLikesNum(record.getLikesNum() + 1);
                                holder.praisenumtext.setText(FormatUtils.numToHumaniy(record.getLikesNum()));
                            }
                            if (record.getLikesNum() > 0) {
                                holder.praisenumtext.setVisibility(View.VISIBLE);
                            } else {
                                holder.praisenumtext.setVisibility(View.INVISIBLE);
                            }
                            CommentActiveEvent commentActiveEvent = new CommentActiveEvent(CommentActiveEvent.DZ);
                            // The parent comment id is stored on the record before the DZ event is
                            // posted on EventBus and as a broadcast.
                            record.setBaseCommentId(PopCommentTargetActivity.this.recordsBean.getCommentId());
                            commentActiveEvent.setRecordsBean(record);
                            EventBus.getDefault().post(commentActiveEvent);
                            Intent intent = new Intent();
                            intent.setAction("notifyCommentActiveEvent");
                            intent.putExtra("CommentActiveEvent", commentActiveEvent);
                            PopCommentTargetActivity.this.sendBroadcast(intent);
                        }

                        @Override
                        public void onFail(okhttp3.Call call, Exception e, int id) {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Builds the share map from the article; the description falls back from summary to origin to
     * a fixed default text.
     */
    private void showShare() {
        if (newsItem == null) {
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(PopCommentTargetActivity.this);
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("share_url", newsItem.getVisitUrl());
        hashMap.put("share_title", newsItem.getTitle());
        String context;
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            context = newsItem.getSummary();
            hashMap.put("share_context", context);
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            context = newsItem.getOrigin();
            hashMap.put("share_context", context);
        } else {
            context = "南阳新闻";
            hashMap.put("share_context", context);
        }
        hashMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        hashMap.put("share_id", newsItem.getId());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }

    /**
     * 文章点赞
     */
    private void setPraise() {
        if (TextUtils.isEmpty(newsItem.getId())) {
            AlertUtils.getsingleton().toast("数据出错");
            return;
        }
        DzAction mAction = new DzAction().dzWithParentId(PopCommentTargetActivity.this,
                recordsBean.getCommentId(),
                newsItem.getId(),
                myPraiseimg.isSelected(),
                "PL", newsItem);
        mAction.setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int likeNumber) {
                myPraiseimg.setSelected(!myPraiseimg.isSelected());
                setResult(RESULT_OK, new Intent().putExtra("EXTRA", recordsBean));
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Checks run in order: a banned user gets the ban-days toast, a reply marked isDsh is ignored,
     * then the picture-capable path or the inline path is taken.
     */
    private void reply(final CommentsNew.ResultBean.RecordsBean childBean) {
        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
            ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
            return;
        }
        //该状态下的评论不可回复
        if (childBean.isDsh()) {
            return;
        }
        // The picture path sends both the parent and the chosen reply to the full editor and needs
        // a login.
        if (showAddPic) {
            if (AppHelper.isLogined()) {
                startActivity(new Intent(PopCommentTargetActivity.this, CommentSubmitActivity.class)
                        .putExtra(CANADDPIC, true)
                        .putExtra("reply_content", recordsBean)
                        .putExtra("reply_content2", new CommentsNew.ResultBean.RecordsBean.SubCommentBean(childBean))
                        .putExtra("comment_param_bean", commentParam));
            } else {
                AppHelper.jumpLogin(this);
            }
        } else {
            // The inline path tags the field with this reply as a child of the parent and raises
            // the keyboard; keyBoardShow then expands the editor.
            childBean.setChild(true);
            childBean.setParentCommentId(recordsBean.getCommentId());
            editText.setTag(childBean);
            editText.setText(null);
            editText.setHint("回复  " + childBean.getNickName());
            KeyBoardUtils.showKeyBoard(editText);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent commentActiveEvent) {
        // Codes 1 and 3 reload from page 1, 11 closes the screen, and any other code is ignored.
        switch (commentActiveEvent.active) {
            case 1:
            case 3:
                curPage = 1;
                getComments();
                break;
            case 11:
                finish();
                break;
        }
    }

    /**
     * Being sticky, the last EventLogin posted is also delivered when this activity registers; a
     * "yes" login reloads from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin eventLogin) {
        if ("yes".equals(eventLogin.getIsLogind())) {
            curPage = 1;
            getComments();
        }
    }

    /**
     * Runs only for a logged-in user. When a ban is active it removes the key listener so no
     * typing is possible, and every touch is consumed and shows the ban-days toast.
     */
    private void getBanDays() {
        if (!AppHelper.isLogined()) {
            return;
        }
        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
            editText.setCompoundDrawables(null, null, null, null);
            editText.setHint("禁言中");
            editText.setKeyListener(null);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                    return true;
                }
            });
        }
    }
}
