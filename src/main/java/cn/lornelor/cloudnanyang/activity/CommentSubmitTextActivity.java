/*
 * Collects the text of a comment or reply and submits it through CommentAction. The intent
 * supplies a CommentParam and, for replies, the top-level record and sub-comment being answered.
 * Each text change updates a remaining-characters counter and enables or disables the publish
 * button. The enabled button checks login, refetches the article's comment-audit flag, then calls
 * commentCom. commentCom picks one submit route: a rebuilt-reply route when isDxhMsg() is true, a
 * forum route for article type "5", or a hotline route otherwise. A successful forum or hotline
 * submit posts EventBus events and notifies a cached uni mini program before the page closes.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.HotlineCommentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentParam;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventCommentResultBean;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import de.greenrobot.event.EventBus;

import io.dcloud.feature.sdk.Interface.IUniMP;

import okhttp3.Call;

/**
 * 评论提交页面
 */
public class CommentSubmitTextActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate: the comment parameters, the top-level record being
     * replied to, and the sub-comment being replied to.
     */
    public static final String COMMENTPARAMBEAN = "comment_param_bean";
    public static final String REPLYCONTENT = "reply_content";
    public static final String REPLYCONTENT2 = "reply_content2";


    /**
     * Besides holding the typed text, this view carries the reply target as its tag, which
     * commentCom sets before handing the view to CommentAction.
     */
    EditText editContext;
    TextView tv_over,mTvPublish ,mTvTextLength;
    CommentParam commentParam;
    CommentsNew.ResultBean.RecordsBean recordsBean;
    CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean;
    /**
     * Read from the "needAdd" extra and false when absent; when true, a successful forum or
     * hotline submit also posts a HotlineCommentEvent with the article id.
     */
    private boolean hotlineNeedAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_submit_text);
        ScreenUtils.setStatusBarColor(this, 0xFF999999);
        editContext = findViewById(R.id.edit_context);
        // Tapping the transparent area outside the input closes the page without submitting.
        findViewById(R.id.view_transparent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hotlineNeedAdd = getIntent().getBooleanExtra("needAdd", false);
        mTvTextLength = ((TextView) findViewById(R.id.tv_text_length));
        tv_over = (TextView) findViewById(R.id.tv_over);
        mTvPublish = (TextView) findViewById(R.id.tv_publish);
        // Any of the three extras may be absent and come back null; the reply hint below is set
        // only when the parameters exist and carry a nickname.
        commentParam = (CommentParam) getIntent().getSerializableExtra(COMMENTPARAMBEAN);
        recordsBean = (CommentsNew.ResultBean.RecordsBean) getIntent().getSerializableExtra(REPLYCONTENT);
        subCommentBean = (CommentsNew.ResultBean.RecordsBean.SubCommentBean) getIntent().getSerializableExtra(REPLYCONTENT2);
        if (commentParam != null) {
            if (MyStringUtils.isString(commentParam.getReplyToUserNickname())) {
                editContext.setHint("回复 " + commentParam.getReplyToUserNickname());
            }
        }
        // Clears any compound drawables on the input and anchors its text at the top of the box.
        editContext.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        editContext.setGravity(Gravity.TOP);
        editContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 100 minus the current length, so 37 typed characters display
                // 63. The over-limit label is visible only at exactly 100 and hidden at every
                // other length.
                int length = editContext.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if(length == 100){
                    tv_over.setVisibility(View.VISIBLE );
                }else{
                    tv_over.setVisibility(View.INVISIBLE);
            }
            // A new click listener is attached on every change while there is text; an empty box
            // restores the gray style and sets the listener to null, so taps are ignored.
            if (length > 0) {
                mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                mTvPublish.setTextColor(Color.WHITE);
                mTvPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to login instead of submitting. Logged-in
                        // users first refetch the article detail so the audit flag reflects the
                        // server's current setting.
                        if (AppHelper.isLogined()) {
                            //获取审核状态
                            SAASRetrofitFactory.createCmsApi().getArticleDetail(commentParam.getArticleId()
                                    , "v3")
                                    .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(CommentSubmitTextActivity.this) {
                                        @Override
                                        public void onSuccess(BaseEntity<ArticleDetail.ResultBean> data) {
                                            super.onSuccess(data);
                                            // If the result or its flag cannot be read, the
                                            // exception is swallowed and the flag already in the
                                            // parameters is kept.
                                            try {
                                                commentParam.setCommentAuditFlag(data.getResult().getCommentAuditFlag());
                                            } catch (Exception e) {

                                            }
                                            commentCom();
                                        }

                                        @Override
                                        public void onFail(String message) {
                                            // A failed detail request still submits the comment,
                                            // using the flag that came with the intent.
                                            commentCom();
                                        }
                                    });
                        } else {
                            //登录
                            AppHelper.jumpLogin(CommentSubmitTextActivity.this);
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
        showSoftInput();

}

    private void showSoftInput() {
        if (editContext != null) {
            // Defers opening the keyboard by 100 ms through a main-thread Handler, so the request
            // runs after onCreate has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.showKeyBoard(editContext);
                }
            }, 100);
        }
    }

    /**
     * Chooses the submit route and attaches the result listener. For replies, it also sets the
     * reply target on the input's tag and updates the parent or reply-to ids in commentParam.
     */
    private void commentCom() {
        if (commentParam.isDxhMsg()) {
            CommentAction commentAction = new CommentAction();
            // Replaces any record from the intent with one built from the parameters: parent id,
            // the replied-to user, comment id and nickname. It becomes the input's tag.
            recordsBean = new CommentsNew.ResultBean.RecordsBean();
            recordsBean.setParentCommentId(commentParam.getParentCommentId());
            recordsBean.setCommentUserId(commentParam.getReplyToUserId());
            recordsBean.setCommentId(commentParam.getReplyToComment());
            recordsBean.setNickName(commentParam.getReplyToUserNickname());
            editContext.setTag(recordsBean);
            // Type 0 submits as an article comment, and any non-zero audit flag is passed as true.
            // Types other than 0 and 1 submit nothing and leave the page open.
            if (commentParam.getCommentType() == 0) {
                commentAction.commentGen(CommentSubmitTextActivity.this, "1", commentParam.getArticleId()
                        , commentParam.getArticleTitle(), "", editContext, CommentAction.COMMENT_TYPE_1, commentParam.getCommentAuditFlag() != 0, null, null, null, -2L);

                // On success the page closes; on failure the exception text is toasted and the
                // page stays open so the user can retry.
                commentAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String some) {
                        finish();
                    }

                    @Override
                    public void onFail(Call call, Exception e, int statusCode) {
                        AlertUtils.getsingleton().toast(e.toString());
                    }
                });
            } else if (commentParam.getCommentType() == 1) {
                // Type 1 wraps the article id, title and audit flag in a NewsItem with the fixed
                // origin "shortplay" and article type "14".
                NewsItem newsItem = new NewsItem();
                newsItem.setId(commentParam.getArticleId());
                newsItem.setTitle(commentParam.getArticleTitle());
                newsItem.setCommentAuditFlag(commentParam.getCommentAuditFlag());
                newsItem.setRootin("shortplay");
                newsItem.setArticleType("14");
                commentAction.commentDetailShortPlay(CommentSubmitTextActivity.this, newsItem, editContext);
                commentAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String some) {
                        finish();
                    }

                    @Override
                    public void onFail(Call call, Exception e, int statusCode) {
                        AlertUtils.getsingleton().toast(e.toString());
                    }
                });
            }
        } else {

            // Replying to a top-level comment: that comment's id becomes the parent id, both in
            // the parameters and on the record used as the tag.
            if (recordsBean != null) {
                commentParam.setParentCommentId(recordsBean.getCommentId());
                recordsBean.setParentCommentId(recordsBean.getCommentId());
                editContext.setTag(recordsBean);
            }
            // Replying to a sub-comment overrides the tag and the reply-to user set above. The
            // base id is read from recordsBean, so a sub-comment is expected to arrive together
            // with its top-level record.
            if (subCommentBean != null) {
                commentParam.setReplyToUserId(subCommentBean.getCommentUserId());
                subCommentBean.setBaseCommentId(recordsBean.getCommentId());
                editContext.setTag(subCommentBean);
            }
            if ("5".equals(commentParam.getArticleType())) {
                CommentAction commentAction = new CommentAction();
                commentAction.commentLycForum(CommentSubmitTextActivity.this, commentParam.getArticleId(), commentParam.getArticleTitle(), commentParam.getReplyToUserId(), editContext)
                        .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                            @Override
                            public void onSuccess(String some) {
                                // On success, the matching cached mini program gets a
                                // "replySuccess" event and a result with code 0 is posted. If
                                // either step throws, finish is called, but the remaining events
                                // below are still posted.
                                try {
                                    IUniMP uniMP = UniJumpUtil.getUniMPCaches("__UNI__4C5A015");
                                    if (uniMP != null) {
                                        uniMP.sendUniMPEvent("replySuccess", "");
                                    }
                                    EventCommentResultBean resultBean = new EventCommentResultBean();
                                    resultBean.setCode(0);
                                    resultBean.setArticleId(commentParam.getArticleId());
                                    EventBus.getDefault().post(resultBean);
                                } catch (Exception e) {
                                    finish();
                                }
                                EventBus.getDefault().post(new CommentActiveEvent(3));
                                if (hotlineNeedAdd) {
                                    EventBus.getDefault().post(new HotlineCommentEvent(commentParam.getArticleId()));
                                }
                                finish();
                            }

                            @Override
                            public void onFail(Call call, Exception e, int statusCode) {
                                // On failure, the exception text is toasted and a result with code
                                // -1 is posted for the article, so listeners learn of the failure
                                // while the page stays open.
                                AlertUtils.getsingleton().toast(e.toString());
                                EventCommentResultBean resultBean = new EventCommentResultBean();
                                resultBean.setCode(-1);
                                resultBean.setArticleId(commentParam.getArticleId());
                                EventBus.getDefault().post(resultBean);
                            }
                        });
            } else {
                CommentAction commentAction = new CommentAction();
                // Same flow as the forum route, with two differences: it notifies a different
                // cached mini-program id, and on failure it toasts only the exception message.
                commentAction.commentHotLine(CommentSubmitTextActivity.this, commentParam, editContext)
                        .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                            @Override
                            public void onSuccess(String some) {
                                try {
                                    IUniMP uniMP = UniJumpUtil.getUniMPCaches("__UNI__FAE12B7");
                                    if (uniMP != null) {
                                        uniMP.sendUniMPEvent("replySuccess", "");
                                    }
                                    EventCommentResultBean resultBean = new EventCommentResultBean();
                                    resultBean.setCode(0);
                                    resultBean.setArticleId(commentParam.getArticleId());
                                    EventBus.getDefault().post(resultBean);
                                } catch (Exception e) {
                                    finish();
                                }
                                EventBus.getDefault().post(new CommentActiveEvent(3));
                                if (hotlineNeedAdd) {
                                    EventBus.getDefault().post(new HotlineCommentEvent(commentParam.getArticleId()));
                                }
                                finish();
                            }

                            @Override
                            public void onFail(Call call, Exception e, int statusCode) {
                                AlertUtils.getsingleton().toast(e.getMessage());
                                EventCommentResultBean resultBean = new EventCommentResultBean();
                                resultBean.setCode(-1);
                                resultBean.setArticleId(commentParam.getArticleId());
                                EventBus.getDefault().post(resultBean);
                            }
                        });
            }
        }
    }
}
