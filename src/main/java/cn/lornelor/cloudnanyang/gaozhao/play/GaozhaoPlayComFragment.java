/*
 * Shows and posts comments for the article held by the hosting play activity. initView wires up
 * the views, reply targeting on item click, keyboard and touch handling, pull-to-refresh,
 * load-more and a repeating timer, and initViewAfter loads the first page. getComments fetches up
 * to 50 comments per request: a refresh replaces the list, and load-more appends using the last
 * comment's id as a cursor. The input's tag holds the comment being replied to; it is set on item
 * click and cleared when the keyboard hides. comment() sends the typed text through CommentAction,
 * and the timer is stopped in onDestroyView.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoCommonAdapter;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.GaozhaoCommentBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.MyTimeTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

public class GaozhaoPlayComFragment extends GaozhaoPlayBaseFragment {

    LinearLayout root_view;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    EditText editPodcastPlayMessage;

    private LinearLayoutManager layoutManager;
    private GaozhaoCommonAdapter commentsAdapter;
    private GaozhaoPlayActivity mActivity;
    private List<GaozhaoCommentBean.ResultBean> notShow = new ArrayList<>();
    private List<GaozhaoCommentBean.ResultBean> linShow = new ArrayList<>();
    private String newId;
    private String isTop = "true";
    private MyTimeTask getComTask;
    /**
     * Updated from setUserVisibleHint so that the keyboard listeners, which are registered against
     * the activity, only act while this page is the visible one.
     */
    boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gaozhao_comment;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        editPodcastPlayMessage = (EditText) view.findViewById(R.id.edit_podcast_play_message);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp_gaozhao_im);
        root_view = (LinearLayout) view.findViewById(R.id.root_view);
        mActivity = ((GaozhaoPlayActivity) getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        commentsAdapter = new GaozhaoCommonAdapter(getActivity(), new ArrayList<>());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentsAdapter);
        initEdit();

        commentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getComments(false);
            }
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off before the refresh request so a pending load-more
                // cannot append onto a list that the refresh is about to replace.
                commentsAdapter.setEnableLoadMore(false);
                getComments(true);
            }
        });
        setTimer();
    }

    public void hideKeyBoard(){
        KeyBoardUtils.hideKeyBoard( editPodcastPlayMessage);
    }

    private void initEdit() {

        commentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked comment is stored as the input's tag, and keyBoardShow reads it back
                // to build the reply hint.
                GaozhaoCommentBean.ResultBean bean = (GaozhaoCommentBean.ResultBean) adapter.getData().get(position);
                editPodcastPlayMessage.setTag(bean);
                editPodcastPlayMessage.setText(null);
                if (MyStringUtils.isString(bean.getNickName())) {
                    editPodcastPlayMessage.setHint("回复  " + bean.getNickName());
                } else {
                    // A comment with no usable nickname is not kept as the reply target, so the
                    // keyboard-show listener falls back to the plain leave-message hint.
                    editPodcastPlayMessage.setTag(null);
                    editPodcastPlayMessage.setHint("回复  " + "匿名");
                }
                KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
            }
        });

        editPodcastPlayMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submission is triggered only when the editor action id equals KEYCODE_BACK.
                // Logged-out users are sent to login instead of posting. Returning false leaves
                // the default editor handling in place.
                if (actionId == KeyEvent.KEYCODE_BACK) {
                    if (!AppHelper.isLogined()){
                        AppHelper.jumpLogin(getActivity());
                    }else {
                        comment();
                    }
                }
                return false;
            }
        });
        editPodcastPlayMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Any pending click runnable on the activity handler is cancelled and posted
                    // again 500 ms later, so repeated touches keep pushing it back. The
                    // full-screen button stays unclickable until the runnable runs.
                    mActivity.mClickHandler.removeCallbacks(mActivity.mClickRunnable);
                    mActivity.mIsFullScreenBtnCanClick = false;
                    if (mActivity.mIsEditTextBtnCanClick) {
                        // Clearing focus before requesting it again makes the focus change happen
                        // even when the field already has focus, and then the keyboard is shown.
                        editPodcastPlayMessage.clearFocus();
                        editPodcastPlayMessage.requestFocus();
                        KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
                    }
                    mActivity.mClickHandler.postDelayed(mActivity.mClickRunnable, 500);
                }
                // Returning false lets the EditText still handle the touch itself, such as cursor
                // placement.
                return false;
            }
        });
        // 设置键盘变化监听
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (!isVisibleToUser) {
                    return;
                }
                // The login page is opened, but the steps below still run, so the field is
                // prepared either way.
                if (!AppHelper.isLogined()){
                    AppHelper.jumpLogin(getActivity());
                }
                editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                GaozhaoCommentBean.ResultBean tag = (GaozhaoCommentBean.ResultBean) editPodcastPlayMessage.getTag();
                // Any earlier text is discarded each time the keyboard opens. The hint names the
                // reply target when a tag is present, and otherwise invites a new top-level
                // comment.
                editPodcastPlayMessage.setText(null);
                if (tag == null) {
                    editPodcastPlayMessage.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editPodcastPlayMessage.setHint("回复  " + tag.getNickName());
                }
                editPodcastPlayMessage.setCursorVisible(true);
                editPodcastPlayMessage.setFocusable(true);
                editPodcastPlayMessage.setFocusableInTouchMode(true);
                if (!editPodcastPlayMessage.hasFocus()) {
                    editPodcastPlayMessage.requestFocus();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (!isVisibleToUser) {
                    return;
                }

                // The pen icon is chosen from the text before it is cleared further down.
                if (TextUtils.isEmpty(editPodcastPlayMessage.getText())) {
                    editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                editPodcastPlayMessage.setCursorVisible(false);
                // Clearing the tag ends reply mode, so the next keyboard opening starts as a new
                // comment unless an item is clicked again.
                editPodcastPlayMessage.setTag(null);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.clearFocus();
                Log.e("----onFocusChange", "clearFocus");
                editPodcastPlayMessage.setHint(getResources().getString(R.string.commentdefaulthint));
            }
        }, activity);
    }

    private void setTimer() {
        // MyTimeTask is given 10000 and 10000 as its timing values. Each run refreshes only when
        // the list cannot scroll up, which means it is at the top. This keeps a user who has
        // scrolled down from having the list replaced under them.
        getComTask = new MyTimeTask(10000, 10000, new TimerTask() {
            @Override
            public void run() {
                if (!recyclerView.canScrollVertically(-1)) {
                    Log.e("----recyclerView", "auto");
                    getComments(true);
                }
            }
        });
        getComTask.start();
    }

    @Override
    public void initViewAfter() {
        // First load after the views exist, always as a full refresh.
        getComments(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped here because its task touches recyclerView and the adapter, which
        // belong to the destroyed view.
        stopTimer();
    }

    private void stopTimer() {
        if (getComTask != null) {
            getComTask.stop();
        }
    }

    /**
     * 获取评论
     */
    private void getComments(boolean isNews) {
        // Without an article there is nothing to query. The spinner is stopped so a
        // pull-to-refresh does not hang.
        if (activity.newsItem == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        GetBuilder builder = OkHttpUtils.get()
                .url(BaseUrlList.GwUrl + "news-comment/get-comment-with-article-gz")
                .addParams("articleId", activity.newsItem.getId())
                .addParams("pageSize", "50");
        // Cursor paging: for load-more with a non-empty list, beginCommentId is the last shown
        // comment's id. Example: 50 comments loaded with last id X, so the next request asks for
        // up to 50 from X. A refresh, or an empty list, omits the cursor and gets the newest page.
        if (!isNews && commentsAdapter.getData().size() > 0) {
            builder.addParams("beginCommentId", commentsAdapter.getData().get(commentsAdapter.getData().size() - 1).getCommentId());
            Log.e("----GetBuilder", "----begin");
        } else {
            Log.e("----GetBuilder", "----nobegin");
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    commentsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // No list updates happen once swipeRefreshLayout is null.
                if (swipeRefreshLayout == null) return;
                swipeRefreshLayout.setRefreshing(false);
                try {
                    GaozhaoCommentBean bean = GSON.toObject(response, GaozhaoCommentBean.class);
                    if (bean != null && bean.getResult() != null) {
                        List<GaozhaoCommentBean.ResultBean> result = bean.getResult();
                        // A non-empty page either replaces the data (refresh) or is appended
                        // (load-more). An empty page marks the end of the list, so no more
                        // load-more requests are made.
                        if (result.size() > 0) {
                            if (isNews) {
                                commentsAdapter.setNewData(result);
                            } else {
                                commentsAdapter.addData(result);
                            }
                            commentsAdapter.loadMoreComplete();
                        } else {
                            commentsAdapter.loadMoreEnd();
                        }
                    } else {
                        // A response that parses to null or has no result list counts as a
                        // failure, the same as a parse exception, so the adapter offers a retry.
                        commentsAdapter.loadMoreFail();
                    }
                } catch (Exception e) {
                    commentsAdapter.loadMoreFail();
                }

            }
        });
    }

    /**
     * 详情 -> 评论
     */
    private void comment() {
        // Posting needs the article, and without it the user is told to retry.
        if (activity.newsItem == null) {
            showToast("获取院校信息失败，请重试");
            return;
        }
        // CommentAction reads the text from the passed EditText. On success the field is cleared,
        // and on failure the exception message is shown as a toast.
        new CommentAction().commentDetail(activity, activity.newsItem, editPodcastPlayMessage).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                editPodcastPlayMessage.setText("");
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toast(e.getMessage());
            }
        });
    }
}
