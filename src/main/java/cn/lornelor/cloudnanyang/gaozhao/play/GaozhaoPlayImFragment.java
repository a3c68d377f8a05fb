/*
 * Shows a live comment feed for the current article, with an input box for new comments and
 * replies. On first load the newest 50 comments are fetched. After that, getComTask repeatedly
 * fetches comments newer than newId and queues them in notShow, and setComTask moves them from
 * that queue into the adapter in small batches. Pull-to-refresh loads older comments, or the first
 * page if the list is empty. The input's tag holds the comment being replied to, and the keyboard
 * show/hide callbacks reset the hint, text, icon and focus around it. Both timer tasks are stopped
 * in onDestroyView.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

public class GaozhaoPlayImFragment extends GaozhaoPlayBaseFragment {

    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    EditText editPodcastPlayMessage;

    LinearLayout root_view;

    private GaozhaoCommonAdapter commentsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Comments fetched but not yet shown. getTimeerComments appends to the tail, and setComTask
     * takes from the head inside a TimerTask, so the list is wrapped as synchronized.
     */
    private List<GaozhaoCommentBean.ResultBean> notShow = Collections.synchronizedList(new ArrayList<>());
    /**
     * Scratch batch reused by each forAddAndRemove run. It is filled from notShow, handed to the
     * adapter on the UI thread, then cleared.
     */
    private List<GaozhaoCommentBean.ResultBean> linShow = new ArrayList<>();
    /**
     * gzCommentId of the newest comment received so far, taken from the first element of a
     * response before it is reversed. Incremental polls send it as beginCommentId.
     */
    private String newId;
    /**
     * Sent as the "top" parameter on every request; nothing in this class changes it.
     */
    private String isTop = "false";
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
        layoutManager = new LinearLayoutManager(getActivity());
        commentsAdapter = new GaozhaoCommonAdapter(getActivity(), new ArrayList<>());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped comment is stored as the input's tag, so keyBoardShow can read it
                // back to build the reply hint.
                GaozhaoCommentBean.ResultBean item = (GaozhaoCommentBean.ResultBean) adapter.getData().get(position);
                editPodcastPlayMessage.setTag(item);
                editPodcastPlayMessage.setText(null);
                if (MyStringUtils.isString(item.getNickName())) {
                    editPodcastPlayMessage.setHint("回复  " + item.getNickName());
                } else {
                    // When the commenter has no nickname, no reply target is kept; only the hint
                    // says anonymous.
                    editPodcastPlayMessage.setTag(null);
                    editPodcastPlayMessage.setHint("回复  "+ "匿名");
                }
                KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
            }
        });
        editPodcastPlayMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEND:
                        // Sending requires a login. The listener returns false on every path, so
                        // the editor's default action handling still runs.
                        if (!AppHelper.isLogined()) {
                            AppHelper.jumpLogin(getActivity());
                            return false;
                        }
                        comment();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // The listener is built with the activity rather than this fragment, so its callbacks
        // check isVisibleToUser and do nothing while this page is hidden.
        keyutil = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (!isVisibleToUser) {
                    return;
                }
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(getActivity());
                }
                // Removes the pen icon while the user is typing.
                editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                GaozhaoCommentBean.ResultBean item = (GaozhaoCommentBean.ResultBean) editPodcastPlayMessage.getTag();
                editPodcastPlayMessage.setText(null);
                if (item == null) {
                    // With no reply target this is a plain comment, and the list jumps to its last
                    // item. Integer.MIN_VALUE is LinearLayoutManager's "no offset" value, so the
                    // item is simply brought into view.
                    layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    editPodcastPlayMessage.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editPodcastPlayMessage.setHint("回复  " + item.getNickName());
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
                // The pen icon comes back only when the field is empty.
                if (TextUtils.isEmpty(editPodcastPlayMessage.getText())) {
                    editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                editPodcastPlayMessage.setCursorVisible(false);
                // Hiding the keyboard discards both the reply target and any unsent text.
                editPodcastPlayMessage.setTag(null);
                editPodcastPlayMessage.setText(null);
                if (editPodcastPlayMessage.hasFocus()) {
                    editPodcastPlayMessage.clearFocus();
                }
                Log.e("----onFocusChange", "clearFocus");
                editPodcastPlayMessage.setHint(getResources().getString(R.string.commentdefaulthint));
            }
        }, activity);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getNextComments reads item 0 of the adapter, so an empty list loads the first
                // page instead.
                if (commentsAdapter.getData().size() == 0) {
                    getNewComments();
                } else {
                    getNextComments();
                }
            }
        });
        setTimer();
    }

    private MyTimeTask getComTask;
    private MyTimeTask setComTask;
    private void setTimer() {
        // If comments are already shown, this fetches only ones newer than newId. Otherwise it
        // retries the first page, for example after an earlier load failed or returned nothing.
        getComTask = new MyTimeTask(20000, 20000, new TimerTask() {
            @Override
            public void run() {
                Log.e("----", "run");
                if (commentsAdapter.getData().size() > 0)
                    getTimeerComments();
                else
                    getNewComments();
            }
        });
        getComTask.start();
        // Batch size grows with the backlog: 8 queued gives 1 per run, 30 gives 3, and 120 gives
        // 6.
        setComTask = new MyTimeTask(700, 25000, new TimerTask() {
            @Override
            public void run() {
                if (notShow.size() == 0) {
                    Log.i("setComTask", "没有储备数据");
                    return;
                }else if (notShow.size() <= 10) {
                    forAddAndRemove(1);
                }else if (notShow.size() <= 50) {
                    forAddAndRemove(3);
                }else {
                    forAddAndRemove(6);
                }
            }

            // Moves up to num comments from the head of notShow. If the queue runs out part-way,
            // get(0) throws and the loop stops with whatever was collected.
            private void forAddAndRemove(int num) {
                linShow.clear();
                for (int i = 0; i < num; i++) {
                    try {
                        linShow.add(notShow.get(0));
                        notShow.remove(0);
                    } catch (Exception e) {
                        break;
                    }
                }
                // Adapter changes and scrolling must happen on the UI thread. linShow is cleared
                // only after addData has received it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        commentsAdapter.addData(linShow);
                        scrollToBottom();
                        linShow.clear();
                    }

                });
            }
        });
        setComTask.start();
    }

    boolean isVisibleToUser;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void initViewAfter() {
        getNewComments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both timer tasks so they no longer touch the adapter or activity once the view is
        // destroyed.
        stopTimer();
    }

    private void stopTimer() {
        if (getComTask != null) {
            getComTask.stop();
        }
        if (setComTask != null) {
            setComTask.stop();
        }
    }

    // 获取评论信息 最新
    private void getTimeerComments() {
        // Fetches up to 100 comments after newId. They go into notShow instead of the adapter, so
        // setComTask can release them gradually. The server's first element is treated as the
        // newest. For [c9, c8, c7], newId becomes c9 and the queue receives c7, c8, c9 in that
        // order. An empty result leaves newId unchanged, and errors are ignored.
        OkHttpUtils.get()
                .url(BaseUrlList.GwUrl + "news-comment/gz/get-comment-with-article-gz-latest")
                .addParams("articleId", activity.newsItem.getId())
                .addParams("pageSize", "100")
                .addParams("beginCommentId", newId)
                .addParams("top", isTop)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            GaozhaoCommentBean bean = GSON.toObject(response, GaozhaoCommentBean.class);
                            if (bean != null && bean.getResult() != null) {
                                List<GaozhaoCommentBean.ResultBean> list = bean.getResult();
                                if (list.size() > 0) {
                                    newId = list.get(0).getGzCommentId();
                                    Collections.reverse(list);
                                    notShow.addAll(list);
                                }
                            }
                        } catch (Exception e) {}
                    }
                });
    }

    // 获取评论信息 最新
    private void getNewComments() {
        // Without a current article there is nothing to load, so the spinner is stopped right
        // away.
        if (activity.newsItem == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Replaces the adapter contents with the newest 50 comments, in oldest-first order, and
        // resets newId to the newest of them. Items already queued in notShow are kept.
        OkHttpUtils.get()
                .url(BaseUrlList.GwUrl + "news-comment/gz/get-comment-with-article-gz")
                .addParams("articleId", activity.newsItem.getId())
                .addParams("pageSize", "50")
                .addParams("top",isTop)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swipeRefreshLayout.setRefreshing(false);
                        Log.e("----", response);
                        try {
                            GaozhaoCommentBean bean = GSON.toObject(response, GaozhaoCommentBean.class);
                            if (bean != null && bean.getResult() != null) {
                                List<GaozhaoCommentBean.ResultBean> list = bean.getResult();
                                if (list.size() > 0) {
                                    newId = list.get(0).getGzCommentId();
                                    Collections.reverse(list);
                                    // setNewData swaps out the whole list, then the view jumps to
                                    // the last, newest comment.
                                    commentsAdapter.setNewData(list);
                                    layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("error", e.getMessage());
                        }
                    }
                });
    }

    private void scrollToBottom() {
        // Auto-scrolls only when the user is already following the feed. With 40 items, a last
        // visible position of 37 scrolls and 36 does not.
        int max = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();// 0 停止滚动
        // A child count of zero means nothing has been laid out yet, so the visible-position check
        // would be meaningless.
        if (childCount > 0) {
            // "Near the bottom" means the last visible item is within 3 of the end and the list
            // isn't scrolling.
            if ((max >= totalCount - 3) && state == RecyclerView.SCROLL_STATE_IDLE) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                });
            }
        }
    }

    // 获取更早的评论信息
    private void getNextComments() {
        if (activity.newsItem == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Requests a page of 50 starting from the gzCommentId of the first, oldest comment shown.
        // The reversed page is prepended so the order stays oldest-first.
        OkHttpUtils.get()
                .url(BaseUrlList.GwUrl + "news-comment/gz/get-comment-with-article-gz")
                .addParams("articleId", activity.newsItem.getId())
                .addParams("pageSize", "50")
                .addParams("beginCommentId", commentsAdapter.getData().get(0).getGzCommentId())
                .addParams("top",isTop)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swipeRefreshLayout.setRefreshing(false);
                        try {
                            GaozhaoCommentBean bean = GSON.toObject(response, GaozhaoCommentBean.class);
                            if (bean != null && bean.getResult() != null) {
                                List<GaozhaoCommentBean.ResultBean> list = bean.getResult();
                                if (list.size() > 0) {
                                    // If the response starts with the same commentId as the
                                    // current first item, the page is taken as already shown and
                                    // dropped.
                                    if (!list.get(0).getCommentId().equals(commentsAdapter.getData().get(0).getCommentId())) {
                                        Collections.reverse(list);
                                        commentsAdapter.addData(0, list);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * CommentAction receives the input view itself. On success the text is cleared; on failure the
     * exception text is shown as a toast.
     */
    private void comment() {
        if (activity.newsItem == null) {
            showToast("获取院校信息失败，请重试");
            return;
        }
        new CommentAction().commentDetail(activity, activity.newsItem, editPodcastPlayMessage).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String comment) {
                editPodcastPlayMessage.setText("");
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toast(e.toString());
            }
        });
    }

    private KeyBoardUtils keyutil;

}
