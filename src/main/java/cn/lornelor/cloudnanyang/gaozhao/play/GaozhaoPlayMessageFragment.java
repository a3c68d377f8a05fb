/*
 * Shows the comment list for the item the host activity plays, lets the user post a comment or
 * reply to one, and appends comments pushed over a WebSocket as they arrive. initView wires the
 * list, the input box and pull-to-refresh, then opens the socket; initViewAfter loads the first
 * page of 20 comments, and pull-to-refresh prepends more, keyed on the comment id at the top of
 * the list. Each fetched page is reversed before it is shown. A Handler posts a ping every two
 * seconds while the socket is open, and onDestroyView stops it and closes the socket. The input
 * box's tag holds the comment being replied to.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.EchoWebSocketListener;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoCommentAdapter;
import cn.lornelor.cloudnanyang.bean.LiveRelatedBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import dc.squareup.okhttp3.OkHttpClient;
import dc.squareup.okhttp3.Request;
import dc.squareup.okhttp3.WebSocket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class GaozhaoPlayMessageFragment extends GaozhaoPlayBaseFragment {
    RecyclerView recyclerView;
    /**
     * Page number sent with each fetch; it starts at 1 and goes up by one after every non-empty
     * page, from the first load or a refresh. So after a first load that returns comments it is 2,
     * and the next pull-to-refresh asks for page 2 together with the top comment id.
     */
    private int mPageNo = 1;
    private GaozhaoCommentAdapter commentsAdapter;

    EditText editPodcastPlayMessage;
    private GaozhaoPlayActivity mActivity;
    private CommentGetList mCommentGetList;
    SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager layoutManager;
    LinearLayout root_view;


    private static final long HEART_BEAT_RATE = 2 * 1000;//每隔2秒进行一次对长连接的心跳检测
    private WebSocket mSocket;
    /**
     * Non-null only between initweb and destroyWeb, so it doubles as the "socket is live" flag
     * checked by initweb, the reconnect callback and the heartbeat loop.
     */
    private Handler mHandler;
    private EchoWebSocketListener listener;
    private Request request;
    private OkHttpClient client;


    /**
     * Keeps the visibility flag so the keyboard callbacks in initEdit can ignore show and hide
     * events while this fragment is not the visible one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Starts false and stays false until the hint is set to true, so until then both keyboard
     * callbacks return at once.
     */
    boolean isVisibleToUser;

    @Override
    public void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        editPodcastPlayMessage = (EditText) view.findViewById(R.id.edit_podcast_play_message);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp_gaozhao_im);
        root_view = (LinearLayout) view.findViewById(R.id.root_view);

        mCommentGetList = new CommentGetList();
        mActivity = (GaozhaoPlayActivity) getActivity();
        layoutManager = new LinearLayoutManager(getActivity());
        commentsAdapter = new GaozhaoCommentAdapter(getActivity(), new ArrayList<CommentsNew.ResultBean.RecordsBean>());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentsAdapter);
        // Must run after commentsAdapter is created, because initEdit installs the item click
        // listener on it.
        initEdit();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                commentsAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                getTopComments();
            }
        });
        // Opened last, because onMessage writes to commentsAdapter and recyclerView, which must
        // already exist.
        initweb();


    }

    /**
     * Does nothing when there is no item or when mHandler is already set, so a second call while
     * the socket is live opens no second connection.
     */
    private void initweb() {
        if (activity.newsItem == null) {
            return;
        }
        if (mHandler == null) {
            mHandler = new Handler();
            listener = new EchoWebSocketListener(new EchoWebSocketListener.ConnectListener() {
                @Override
                public void reconnect() {
                    if (mHandler != null) {
                        mSocket = client.newWebSocket(request, listener);
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    try {
                        // The listener calls back off the UI thread, so the adapter and
                        // RecyclerView are touched only inside runOnUiThread. This try covers
                        // getActivity() and the posting; a text that is not a comment, such as a
                        // heartbeat reply, is skipped inside run().
                        getActivity().runOnUiThread(new Runnable() {//将接收到的消息展示到ui上
                            @Override
                            public void run() {
                                // A text that does not parse as a record returns here, so nothing
                                // is added to the list.
                                CommentsNew.ResultBean.RecordsBean recordsBean;
                                try {
                                    recordsBean = new Gson().fromJson(text, CommentsNew.ResultBean.RecordsBean.class);
                                } catch (Exception e) {
                                    return;
                                }
                                // Inserting at index size() appends to the end, and the scroll
                                // then follows the newest comment to the bottom.
                                commentsAdapter.addData(commentsAdapter.getData().size(), recordsBean);
                                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());
                            }
                        });
                    } catch (Exception e) {

                    }


                }
            });
            //创建连接请求Request
            request = new Request.Builder().url(BaseUrlList.WssUrl + "connect?channel=1-" + activity.newsItem.getId()).build();
            client = new OkHttpClient();
            //开始连接，直接newWebSocket()即可
            mSocket = client.newWebSocket(request, listener);
            // The first ping goes out two seconds after the connection is requested; the runnable
            // then reschedules itself.
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }
    }

    /**
     * Time of the last ping. Starting at 0 makes the first check pass, because the current time
     * minus 0 is far more than 2000 ms.
     */
    private long sendTime = 0L;
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            //发送心跳包
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                mSocket.send("ping");
                sendTime = System.currentTimeMillis();
            }
            //递归调用本runnable
            if (mHandler != null) {
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    private void destroyWeb() {
        //如果请求不为空，则关闭socket
        if (mHandler != null) {
            // A null token removes every pending post on this handler, which drops the next
            // heartbeat run.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mSocket != null) {
            //1000完全关闭，1001停止使用，1002被迫停止连接（协议错误），1003被迫停止连接（不可接受的数据(如：不接受二进制)），1004不使用，1005不使用，1006不使用，1007关闭的连接是因为消息的类型不一致，1008因为消息违反策略连接关闭，1009关闭是因为消息太大。
            mSocket.cancel();
            mSocket.close(1000, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing here and nulling mHandler lets initweb open a fresh socket if the view is
        // created again.
        destroyWeb();
    }

    public void hideKeyBoard() {
        KeyBoardUtils.hideKeyBoard(editPodcastPlayMessage);
    }

    /**
     * The EditText tag carries the reply target from an item click to keyBoardShow, and
     * keyBoardHide clears it.
     */
    private void initEdit() {
        //点击评论列表
        commentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) adapter.getData().get(position);
                editPodcastPlayMessage.setTag(recordsBean);
                editPodcastPlayMessage.setText(null);
                if (MyStringUtils.isString(recordsBean.getNickName())) {
                    editPodcastPlayMessage.setHint("回复" + "  " + recordsBean.getNickName());
                } else {
                    // With no nickname the tag is cleared. keyBoardShow then sees a null tag and
                    // shows the leave-message hint instead of this one.
                    editPodcastPlayMessage.setTag(null);
                    editPodcastPlayMessage.setHint("回复" + "  " + "匿名");
                }

                KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
            }
        });


        editPodcastPlayMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击软键盘上的发送按钮，发起评论
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!AppHelper.isLogined()) {
                        AppHelper.jumpLogin(getActivity());
                    } else {
                        comment();
                    }
                }
                return false;
            }
        });
        editPodcastPlayMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch-down cancels the activity's pending click runnable, blocks the
                // full-screen button, and posts the runnable again 500 ms later. Repeated taps
                // within that window therefore keep pushing it back.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mActivity.mClickHandler.removeCallbacks(mActivity.mClickRunnable);
                    mActivity.mIsFullScreenBtnCanClick = false;//控制全屏按钮防抖动
                    if (mActivity.mIsEditTextBtnCanClick) {//控制评论输入框防抖动
                        // Clearing focus before requesting it again makes the request take effect
                        // even when the box already has focus.
                        editPodcastPlayMessage.clearFocus();
                        editPodcastPlayMessage.requestFocus();
                        KeyBoardUtils.showKeyBoard(editPodcastPlayMessage);
                    }
                    mActivity.mClickHandler.postDelayed(mActivity.mClickRunnable, 500);
                }
                // Returning false lets the EditText still handle the touch itself, such as placing
                // the cursor.
                return false;
            }
        });
        KeyBoardUtils keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (!isVisibleToUser) {
                    return;
                }
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(getActivity());
                }
                editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                // The tag set by an item click decides the hint. With a record it reads "回复" plus
                // the nickname, and the record is flagged with setIslive(true).
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) editPodcastPlayMessage.getTag();
                editPodcastPlayMessage.setText(null);
                if (recordsBean == null) {
                    editPodcastPlayMessage.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editPodcastPlayMessage.setHint("回复" + "  " + recordsBean.getNickName());
                    recordsBean.setIslive(true);
                }
                editPodcastPlayMessage.setCursorVisible(true);
                editPodcastPlayMessage.setFocusable(true);
                editPodcastPlayMessage.setFocusableInTouchMode(true);
                if (!editPodcastPlayMessage.hasFocus()) {
                    editPodcastPlayMessage.requestFocus();
                }
                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());
            }

            @Override
            public void keyBoardHide(int height) {
                if (!isVisibleToUser) {
                    return;
                }
                if (TextUtils.isEmpty(editPodcastPlayMessage.getText())) {
                    editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                } else {
                    editPodcastPlayMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                editPodcastPlayMessage.setCursorVisible(false);
                editPodcastPlayMessage.setTag(null);
                editPodcastPlayMessage.setText(null);
                editPodcastPlayMessage.clearFocus();
                Log.e("----onFocusChange", "clearFocus");

                editPodcastPlayMessage.setHint(getResources().getString(R.string.commentdefaulthint));
            }
        }, activity);

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gaozhao_comment;
    }

    @Override
    public void initViewAfter() {
        getCommentsFirst();
    }

    /**
     * Without an item it only stops the refresh spinner. Otherwise it asks for page mPageNo with
     * 20 per page.
     */
    private void getCommentsFirst() {
        if (activity.newsItem == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        mCommentGetList.getComment(
                getActivity(), activity.newsItem, String.valueOf(mPageNo), 20)
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean result) {
                        // The null check guards the case where the view fields have already been
                        // released when the response arrives.
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        try {
                            // A null records list throws on size(), and the catch below turns that
                            // into loadMoreFail.
                            List<CommentsNew.ResultBean.RecordsBean> comments = result.getRecords();
                            if (comments.size() > 0) {
                                Collections.reverse(comments);
                                // setNewData replaces the whole list, so this is only for the
                                // first load; later pages go through addData in getTopComments.
                                commentsAdapter.setNewData(comments);
                                commentsAdapter.loadMoreComplete();
                                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());

                                mPageNo++;
                            } else {
                                commentsAdapter.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            commentsAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onFail(Call call, Throwable t) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            commentsAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailInResponse(Call call, String msg) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            commentsAdapter.loadMoreFail();
                        }
                    }
                });

    }

    // 下拉刷新
    private void getTopComments() {
        if (activity.newsItem == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // An empty list has no top comment id to key the request on, so the refresh just stops.
        if (commentsAdapter.getData().size() == 0) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        mCommentGetList.getCommentByCommentId(
                getActivity(), activity.newsItem, String.valueOf(mPageNo), 20, commentsAdapter.getData().get(0).getCommentId())
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean result) {
                        if (swipeRefreshLayout == null) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        try {
                            List<CommentsNew.ResultBean.RecordsBean> comments = result.getRecords();
                            if (comments.size() > 0) {
                                Collections.reverse(comments);
                                // The reversed page is inserted at index 0, above the oldest shown
                                // comment. The 500-pixel upward scroll brings part of it into
                                // view.
                                commentsAdapter.addData(0, comments);
                                commentsAdapter.loadMoreComplete();
                                recyclerView.smoothScrollBy(0, -500);
                                mPageNo++;
                            } else {
                                commentsAdapter.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            commentsAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onFail(Call call, Throwable t) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            commentsAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onFailInResponse(Call call, String msg) {
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                            commentsAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Every send attaches a fresh LiveRelatedBean to the item before CommentAction reads the text
     * from the EditText.
     */
    private void comment() {
        if (activity.newsItem == null) {
            showToast("获取院校信息失败，请重试");
            return;
        }


        LiveRelatedBean liveRelatedBean = new LiveRelatedBean();
        liveRelatedBean.setLiveCommentType("1");
        liveRelatedBean.setLiveCommentInterval("3");
        liveRelatedBean.setLiveCommentRepeatFlag("1");
        activity.newsItem.setLiveRelated(liveRelatedBean);
        CommentAction commentAction = new CommentAction();
        commentAction.commentDetail(activity, activity.newsItem, editPodcastPlayMessage).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String s) {
                // The box is cleared only on success, so after a failure the text stays for
                // another try, and the exception message is shown as a toast.
                editPodcastPlayMessage.setText("");
            }

            @Override
            public void onFail(okhttp3.Call call, Exception exception, int errortype) {
                AlertUtils.getsingleton().toast(exception.getMessage());
            }


        });

    }


}
