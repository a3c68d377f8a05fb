/*
 * Shows the live-comment list for one live news item and feeds new comments to the host page's
 * danmaku player, working in one of two modes chosen by LiveDetailActivity.isActualChat. In push
 * mode a WebSocket delivers comments one at a time, with a 2 s ping heartbeat; in polling mode one
 * timer fetches the newest page every 5 s and another drains the results into the list. Both modes
 * put incoming comments into the notShow buffer, and setNotShow/forAddAndRemove move them into the
 * adapter in batches. scrollToBottom then either follows the end of the list or shows a count of
 * unread comments (tiaoshu). initCom must run after onCreateView has built the views, and
 * onDestroyView stops whichever mode the flag selects.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.EchoWebSocketListener;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.VRDemoActivity;
import cn.lornelor.cloudnanyang.adapter.LiveCommentAdapter;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineLiveDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.util.MyTimeTask;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import dc.squareup.okhttp3.OkHttpClient;
import dc.squareup.okhttp3.Request;
import dc.squareup.okhttp3.WebSocket;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.stream.Collectors;

import retrofit2.Call;

/**
 * Touching the root view hides the soft keyboard; the host activity's input box, plus its tag,
 * marks which comment the user is replying to.
 */
public class LiveInteractionFrag extends Fragment implements View.OnTouchListener {
    public RefreshRecylerView refreshRecyclerView;
    RecyclerView recyclerView;
    FormatUtils formatUtils;
    View commentBackView;
    // 获取评论列表
    private CommentGetList mCommentGetList;
    LiveCommentAdapter commentsAdapter;
    /**
     * Reset to 1 by the first and newest fetches; getComments recomputes it from the adapter size.
     */
    public int curPage = 1;
    private LinearLayoutManager layoutManager;
    private EditText editText;
    boolean nestScrollEnable;
    private NewsItem newsItem;
    Context context;
    /**
     * Stays true until the first successful first or newest fetch, so the page loaded at start is
     * not replayed as danmaku.
     */
    boolean isFirstLoadData = true;
    private LiveDetailActivity mLiveDetailActivity;
    /**
     * Comments received but not yet in the adapter, kept in the same order as the adapter;
     * forAddAndRemove drains it from index 0.
     */
    private List<CommentsNew.ResultBean.RecordsBean> notShow = new ArrayList<>();
    /**
     * Scratch batch moved out of notShow; it is handed to the adapter on the UI thread and then
     * cleared.
     */
    private List<CommentsNew.ResultBean.RecordsBean> linShow = new ArrayList<>();
    /**
     * Used both as the request page size and to work out the page number for older comments.
     */
    private int PageSize =40;//评论每页数量
    /**
     * Non-null only while polling mode is running; setTimer treats a null getComTask as "not
     * started".
     */
    private MyTimeTask getComTask,setComTask;;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_newslive_interaction, null);
        // The host must expose an editText, so only these three activities are accepted; only
        // LiveDetailActivity is kept for danmaku.
        if (getActivity() instanceof LiveDetailActivity) {
            mLiveDetailActivity = (LiveDetailActivity) getActivity();
            editText = ((LiveDetailActivity) getActivity()).editText;
        } else if (getActivity() instanceof ExaMineLiveDetailActivity) {
            editText = ((ExaMineLiveDetailActivity) getActivity()).editText;
        } else if (getActivity() instanceof VRDemoActivity) {
            editText = ((VRDemoActivity) getActivity()).editText;
        } else {
            throw new NullPointerException("LiveInteractionFrag中要用到activity中传入的输入框来标识用户回复数据");
        }
        // The guard is needed because onCreateView can run again for the same instance, while
        // unregistering happens only once, in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        view.setOnTouchListener(this);
        // getArguments() must be non-null here; a null "EXTRA" item makes getFirstComments return
        // without requesting anything.
        newsItem = (NewsItem) getArguments().getSerializable("EXTRA");
        nestScrollEnable = getArguments().getBoolean("EXTRA_ACTION");
        commentBackView = view.findViewById(R.id.comment_backview);
        tv_un_read = view.findViewById(R.id.tv_un_read);
        tv_un_read.setVisibility(View.GONE);
        // Tapping the unread label scrolls to the end, and the idle scroll listener then resets
        // the counter and hides the label.
        tv_un_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());
            }
        });
        //评论列表数据
        context = getContext();
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        // Only pulling from the start is enabled; pulling down loads the first page into an empty
        // list, or older comments otherwise.
        refreshRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_START);
        refreshRecyclerView.setFooterLoadingVisibility(View.INVISIBLE);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                if (commentsAdapter.getData().size() == 0) {
                    getFirstComments();
                } else {
                    getComments();
                }
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
            }
        });
        recyclerView = refreshRecyclerView.getRefreshableView();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops with the last item fully visible, every buffered comment
                // counts as read.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    //滚动到了最底部  不显示 不提示
                    tiaoshu = 0;
                    Log.e(TAG, "onScrollStateChanged  tiaoshu change:" + "tiaoshu:" + tiaoshu);
                    tv_un_read.setVisibility(View.GONE);
                }

            }
        });
        commentsAdapter = new LiveCommentAdapter(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
        // Banned users get a toast instead. Otherwise the tapped comment is stored as the input
        // box's tag as the reply target, and the keyboard opens.
        commentsAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            if(MyApp.myApp.msgBanBean!=null&&MyApp.myApp.msgBanBean.isBanStatus()){
                ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                return;
            }
            // -1 is the RecyclerView "no position" value, which a click can report while the list
            // is changing.
            if (position != -1) {
                CommentsNew.ResultBean.RecordsBean exMineInfo = commentsAdapter.getData().get(position);
                editText.setTag(exMineInfo);
                KeyBoardUtils.showKeyBoard(editText);
            }
        });
        recyclerView.setAdapter(commentsAdapter);
        return view;
    }

    /**
     * Each branch shuts down the other mode first, so switching modes never leaves both the socket
     * and the timers running.
     */
    public void initCom() {
        if (LiveDetailActivity.isActualChat) {
            stopTimer();
            initweb();
        } else {
            destroyWeb();
            setTimer();
        }
    }


    private void setTimer() {
        // The null check keeps repeated initCom calls from starting a second pair of timers.
        if(getComTask==null){//开启定时器，5000毫秒获取一次
            getComTask = new MyTimeTask(5000, 5000, new TimerTask() {//延迟5秒就开始请求，每隔5秒请求一次
                @Override
                public void run() {
                    Log.e("----", "run");
                    // With comments already shown, only the newest page is fetched into the
                    // buffer; an empty list gets a full first load instead.
                    if(commentsAdapter.getItemCount()>0){
                        getNewComments();
                    }else{
                        getFirstComments();
                    }

                }
            });
            getComTask.start();

            //定时插入弹幕，延迟500毫秒开始，每隔5000毫秒插入一次
            setComTask = new MyTimeTask(500, 5000, new TimerTask() {
                @Override
                public void run() {
                    setNotShow(false);
                }
            });
            setComTask.start();
        }
    }
    /**
     * The batch size grows with the backlog. Starting from 15 buffered, one tick moves 4 (leaving
     * 11), the next moves 4 (leaving 7), and later ticks move 1 each; more than 20 buffered moves
     * 8 per tick.
     */
    private void setNotShow(boolean isActual) {
        if(notShow.size()==0){
            Log.i("setComTask", "没有储备数据");
        }else if (notShow.size() <= 10){
            forAddAndRemove(1, isActual);
        }else if (notShow.size() <= 20) {
            forAddAndRemove(4, isActual);
        }else{
            forAddAndRemove(8, isActual);
        }
    }

    /**
     * position is the number of comments to move. Each move bumps the unread counter; when notShow
     * runs out, get(0) throws and the loop ends early, so asking for 8 with 5 left moves 5.
     */
    private void forAddAndRemove(int position, boolean isActual) {
        linShow.clear();
        for (int i = 0; i < position; i++) {
            try {
                tiaoshu++;
                Log.e(TAG, "setComTask  forAddAndRemove" + " tiaoshu change:" + "tiaoshu:" + tiaoshu);
                linShow.add(notShow.get(0));
                notShow.remove(0);
            }catch (Exception e){
                break;
            }
        }
        // Adapter and scroll changes must run on the UI thread because timer ticks may call this
        // from another thread.
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commentsAdapter.addData(linShow);
                    scrollToBottom(isActual);
                    linShow.clear();
                }
            });
        }
    }

    private TextView tv_un_read;
    int tiaoshu = 0;
    /**
     * Follows new comments only when the user is already at or next to the end; otherwise it shows
     * the unread count.
     */
    private void scrollToBottom(boolean isActual) {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();
        // childCount is never negative, so in push mode this test always passes; in polling mode
        // the list must have laid out at least one child.
        if (!isActual && childCount > 0 || isActual && childCount > -1) {
            // Same as lastVisible >= itemCount - 2: with 50 items, a last visible index of 48 or
            // 49 counts as being at the bottom.
            if (lastVisibleItemPosition > itemCount - 2 || lastVisibleItemPosition == itemCount - 2) {
                // Auto-scrolling only while idle avoids fighting a drag or fling that is under
                // way.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(getActivity()!=null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //无论是普通直播还是实时，一旦滚动到底部，就不显示未显示消息数，
                                // 并让recyclerview再滚动到最底部
                                //最底部处理并且未显示 数量为0 UI不显示
                                tiaoshu = 0;
                                Log.e(TAG, "scrollToBottom  tiaoshu change:" + "tiaoshu:" + tiaoshu);
                                tv_un_read.setVisibility(View.GONE);
                                layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                            }
                        });
                    }
                    // Returning here skips the unread label, because the list is following the
                    // end.
                    return;
                }
            }
        }
        //滚动未到最底部
        if (tiaoshu > 99) {
            tv_un_read.setText("99+条新消息");
        } else {
            tv_un_read.setText(tiaoshu+ "条新消息");
        }
        tv_un_read.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The current flag decides which mode to stop, so it must still match the mode initCom
        // started.
        if (LiveDetailActivity.isActualChat) {
            destroyWeb();
        } else {
            stopTimer();
        }

    }

    private void stopTimer() {
        if(getComTask!=null){
            getComTask.stop();
        }
        if(setComTask!=null){
            setComTask.stop();
        }
        // Nulling both tasks lets a later setTimer call start fresh timers.
        getComTask = null;
        setComTask = null;
    }

    public void getFirstComments() {
        getFirstComments(false);
    }
    public List<CommentsNew.ResultBean.RecordsBean> getAdapterData(){
        return commentsAdapter.getData();
    }
    /**
     * 首次获取评论
     */
    public void getFirstComments(boolean isInit) {
        if(newsItem==null){
            return;
        }
        // Always asks for page 1 and replaces the adapter contents with that page.
        curPage = 1;
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage), PageSize).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentsList) {
                try {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = commentsList.getRecords();
                    // The copy is taken before records is reversed in place, so addDanMu sees the
                    // server's order.
                    List<CommentsNew.ResultBean.RecordsBean> recordsAll = new ArrayList<>(records);
                    tiaoshu = 0;
                    tv_un_read.setVisibility(View.GONE);
                    if (records.size() > 0) {
                        // On a reload, only comments newer than the first one already shown go to
                        // danmaku, because addDanMu stops at the first one it already has.
                        if (!isFirstLoadData) {
                            addDanMu(commentsAdapter.getData(), recordsAll);
                        }
                        Collections.reverse(records);
                        // Buffered comments are dropped because setNewData replaces the whole
                        // list, which now includes them.
                        notShow.clear();
                        linShow.clear();
                        commentsAdapter.setNewData(records);
                        // On init, lists of more than 20 jump to index 19 and then, after 200 ms,
                        // smooth-scroll to the last item; shorter lists smooth-scroll directly. A
                        // plain reload jumps without animation.
                        if (isInit) {
                            if (commentsAdapter.getItemCount() > 20) {
                                recyclerView.scrollToPosition(19);
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount()-1);
                                    }
                                }, 200);
                            } else {
                                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount()-1);
                            }
                        } else {
                            layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                        }
                    }
                    isFirstLoadData = false;
                } catch (Exception e) {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void onFail(Call call, Throwable t) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }

            @Override
            public void onFailInResponse(Call call, String message) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // Only active == 1 with a non-empty id is handled: the first comment with that id is
        // removed, and then older comments are fetched.
        if (event.active == 1) {
            if (TextUtils.isEmpty(event.id)){
                return;
            }
            for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                if(event.id.equals(commentsAdapter.getData().get(i).getCommentId())){
                    commentsAdapter.remove(i);
                    break;
                }
            }

            getComments();
        }
    }
    /**
     * 滚动评论列表到最底部
     */
    public void scrollCommentsToEnd(){
        layoutManager.scrollToPosition(commentsAdapter.getItemCount() - 1);
    }
    /**
     * 获取历史评论
     */
    public void getComments() {
        Log.e("getcomments", "getComments" + "   " + curPage);
        // The next page follows from the adapter size; for example, 85 shown comments with
        // PageSize 40 gives 85/40 + 1 = 3.
        curPage = commentsAdapter.getData().size() / PageSize + 1;
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage), PageSize).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentsList) {
                try {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = commentsList.getRecords();
                    if (records.size() > 0) {
                        // Reversed in place so the page reads in the same order as the adapter
                        // before it is prepended.
                        Collections.reverse(records);
                        if (commentsAdapter.getData().size() > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // On API 24 and up, any record whose id is already in the adapter
                                // is dropped; the id list is rebuilt for each record.
                                records = records.stream().filter(x -> !commentsAdapter.getData().stream().map(CommentsNew.ResultBean.RecordsBean::getCommentId).collect(Collectors.toList()).contains(x.getCommentId())).collect(Collectors.toList());
                            } else {
                                // Below API 24, quchong cuts the page at the adapter's last
                                // comment id.
                                String lastCommentId = commentsAdapter.getData().get(commentsAdapter.getData().size() - 1).getCommentId();
                                records = quchong(lastCommentId, records);
                            }
                        }
                        if (records.size() > 0) {
                            // After prepending, the view jumps so the previous top comment sits at
                            // the top, then scrolls up 500 px to reveal some of the older ones.
                            commentsAdapter.addData(0, records);
                            layoutManager.scrollToPositionWithOffset(records.size(), 0);
                            recyclerView.smoothScrollBy(0, -500);
                        }
                    }
                } catch (Exception e) {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                }

            }

            @Override
            public void onFail(Call call, Throwable t) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }

            @Override
            public void onFailInResponse(Call call, String message) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Returns the records before the first one whose id equals lastCommentId, or the whole list if
     * none match. For ids [a,b,c,d] with "c", the result is [a,b], a subList view of records. Null
     * or empty input gives a new empty list.
     */
    private List<CommentsNew.ResultBean.RecordsBean> quchong(String lastCommentId, List<CommentsNew.ResultBean.RecordsBean> records) {
        if (records == null || records.size() <= 0) {
            return new ArrayList<>();
        }
        List<CommentsNew.ResultBean.RecordsBean> shenyu = records;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getCommentId().equals(lastCommentId)) {
                shenyu = records.subList(0, i);
                break;
            }
        }
        return shenyu;
    }

    public void getNewComments() {
        // Always fetches page 1, so only the newest PageSize comments are compared with what is
        // already held.
        curPage = 1;
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage), PageSize).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentsList) {
                try {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = commentsList.getRecords();
                    List<CommentsNew.ResultBean.RecordsBean> recordsAll = new ArrayList<>(records);

                    if (records.size() > 0) {
                        if (commentsAdapter.getData().size() > 0) {
                            if (!isFirstLoadData) {
                                // comments still waiting in notShow already had their danmaku
                                List<CommentsNew.ResultBean.RecordsBean> had = new ArrayList<>(commentsAdapter.getData());
                                had.addAll(notShow);
                                addDanMu(had, recordsAll);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // On API 24 and up, records already in the adapter or waiting in
                                // notShow are both excluded, so nothing is buffered twice.
                                records = records.stream().filter(x -> !commentsAdapter.getData().stream().map(CommentsNew.ResultBean.RecordsBean::getCommentId).collect(Collectors.toList()).contains(x.getCommentId()) && !notShow.stream().map(CommentsNew.ResultBean.RecordsBean::getCommentId).collect(Collectors.toList()).contains(x.getCommentId())).collect(Collectors.toList());
                            } else {
                                // The newest held comment is the last buffered one if the buffer
                                // is not empty, otherwise the adapter's last item.
                                String lastCommentId = notShow.size() > 0 ? notShow.get(notShow.size() - 1).getCommentId() : commentsAdapter.getData().get(commentsAdapter.getData().size() - 1).getCommentId();
                                records = quchong(lastCommentId, records);
                            }
                        }
                        if (records.size() > 0) {
                            // Reversed before appending so the buffer keeps the adapter's order,
                            // and forAddAndRemove releases the oldest first.
                            Collections.reverse(records);
                            notShow.addAll(records);
                        }
                    }
                    isFirstLoadData = false;
                } catch (Exception e) {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                }

            }

            @Override
            public void onFail(Call call, Throwable t) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }

            @Override
            public void onFailInResponse(Call call, String message) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning false leaves the touch for other handlers; it only hides the keyboard.
        return false;
    }


    private final static long HEART_BEAT_RATE = 2 * 1000;//每隔2秒进行一次对长连接的心跳检测
    private Request request;//构造请求体
    private WebSocket mSocket;//代表当前的WebSocket
    private EchoWebSocketListener listener;//webSocket回调
    private OkHttpClient client;
    private Handler mHandler;
    private long sendTime = 0L;
    private String TAG = "LiveInteractionFrag";
    /**
     * mHandler doubles as the "started" flag: a second call returns at once, and destroyWeb nulls
     * it so push mode can start again.
     */
    private void initweb() {
        if (mHandler == null) {
            mHandler = new Handler();
        } else {
            return;
        }
        listener = new EchoWebSocketListener(new EchoWebSocketListener.ConnectListener() {
            @Override
            public void reconnect() {
                //断线重连
                if (mHandler != null)
                    mSocket = client.newWebSocket(request, listener);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // Each message is parsed on the UI thread and malformed JSON is dropped. The
                // comment is buffered, sent to danmaku at once, and released through
                // setNotShow(true) without waiting for a timer.
                try {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommentsNew.ResultBean.RecordsBean bean;
                                try {
                                    bean = new Gson().fromJson(text, CommentsNew.ResultBean.RecordsBean.class);
                                } catch (Exception e) {
                                    return;
                                }
                                notShow.add(bean);
                                // the VR page hosts this tab too: its danmaku goes to its own player (mLiveDetailActivity is null there)
                                if (getActivity() instanceof VRDemoActivity) ((VRDemoActivity) getActivity()).addDanMu(bean.getComment(), bean.getCommentUserId(), bean.getCommentId(), bean.getPlayMoment());
                                else if (mLiveDetailActivity != null) mLiveDetailActivity.addDanMu(bean.getComment(), bean.getCommentUserId(), bean.getCommentId(), bean.getPlayMoment());
                                setNotShow(true);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
        // The socket URL combines BaseUrlList.WssUrl with the news item's id, so newsItem must be
        // non-null here.
        request = new Request.Builder().url(BaseUrlList.WssUrl + "connect?channel=1-" + newsItem.getId()).build();
        client = new OkHttpClient();
        mSocket = client.newWebSocket(request, listener);
        //开启心跳检测，2 s后第一次检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }


    /**
     * Removing all callbacks stops the heartbeat, and nulling mHandler blocks reconnects; the
     * socket is cancelled and then given a normal close code.
     */
    private void destroyWeb() {
        if (mHandler != null) {//退出房间后自己也要停了
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mSocket != null) {
            mSocket.cancel();
            mSocket.close(1000, null);
        }
    }


    /**
     * Sends "ping" at most once per HEART_BEAT_RATE and reschedules itself for as long as mHandler
     * is non-null.
     */
    private Runnable heartBeatRunnable = new Runnable() {//每隔一定的时间，对长连接进行一次心跳检测
        @Override
        public void run() {
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                mSocket.send("ping");
                sendTime = System.currentTimeMillis();
            }
            if (mHandler != null) {//每隔2秒进行一次检测
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    /**
     * 构造心跳数据
     *
     * @return params
     */
    private String sendData() {
        Map<String, String> params = new HashMap<>();
        params.put("cmd", "wd_heartbeat");
        String heartBeat = buildRequestParams(params);
        Log.e("TAG", "sendData: " + heartBeat);
        return heartBeat;
    }

    /**
     * Serializes any object to JSON with a new Gson instance.
     */
    public static String buildRequestParams(Object params) {
        Gson gson = new Gson();
        return gson.toJson(params);
    }

    /**
     * Walks beansNew in order on a background thread, collecting comments until the first one that
     * beans already contains, matched by equals. Each collected comment is posted to the UI thread
     * for the host's danmaku player. For [n1,n2,o1,...] with o1 already held, only n1 and n2 are
     * sent; an empty beans sends everything.
     */
    private void addDanMu(List<CommentsNew.ResultBean.RecordsBean> beans, List<CommentsNew.ResultBean.RecordsBean> beansNew) {
        if (beansNew != null && beansNew.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<CommentsNew.ResultBean.RecordsBean> comments = new ArrayList<>();
                    for (int i = 0; i < beansNew.size(); i++) {
                        if (beans != null && beans.size() > 0 && beans.contains(beansNew.get(i))) {
                            break;
                        }
                        comments.add(beansNew.get(i));
                    }
                    for (CommentsNew.ResultBean.RecordsBean bean : comments) {
                        // The host may be gone by the time the thread runs, so each post checks
                        // getActivity() again.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // the VR page hosts this tab too: its danmaku goes to its own player (mLiveDetailActivity is null there)
                                    if (getActivity() instanceof VRDemoActivity) ((VRDemoActivity) getActivity()).addDanMu(bean.getComment(), bean.getCommentUserId(), bean.getCommentId(), bean.getPlayMoment());
                                    else if (mLiveDetailActivity != null) mLiveDetailActivity.addDanMu(bean.getComment(), bean.getCommentUserId(), bean.getCommentId(), bean.getPlayMoment());
                                }
                            });
                        }
                    }
                }
            }).start();
        }
    }
}
