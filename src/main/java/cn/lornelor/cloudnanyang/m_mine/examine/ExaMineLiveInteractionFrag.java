package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LiveCommentAdapter;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.stream.Collectors;

import retrofit2.Call;

public class ExaMineLiveInteractionFrag extends Fragment implements View.OnTouchListener {
    private String TAG="LiveInteractionFrag";

    private LinearLayoutManager layoutManager;
    private OkHttpClient client;
    private WebSocket mSocket;
    private Request request;

    FormatUtils formatUtils;
    RecyclerView recyclerView;
    LiveCommentAdapter commentsAdapter;
    View commentBackView;
    private RefreshRecylerView refreshRecyclerView;
    private CommentGetList mCommentGetList;
    private Handler mHandler;
    private static final long HEART_BEAT_RATE = 2000;
    private EchoWebSocketListener listener;
    public int curPage=1;

    private NewsItem newsItem;
    private EditText editText;
    boolean nestScrollEnable;
    Context context;
    private MyTimeTask getComTask, setComTask;//轮询评论
    private List<CommentsNew.ResultBean.RecordsBean> notShow = new ArrayList<>();//未显示的评论
    private List<CommentsNew.ResultBean.RecordsBean> linShow = new ArrayList<>();//临时需要显示评论
    private int PageSize = 40;//每页评论数
    private TextView tv_un_read; //  未读新消息提示

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_newslive_interaction_exa, null);
        if (getActivity() instanceof LiveDetailActivity) {
            editText = ((LiveDetailActivity) getActivity()).editText;
        } else if (getActivity() instanceof ExaMineLiveDetailActivity) {
            editText = ((ExaMineLiveDetailActivity) getActivity()).editText;
        } else {
            throw new NullPointerException("LiveInteractionFrag中要用到activity中传入的输入框来标识用户回复数据");
        }
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        view.setOnTouchListener(this);
        newsItem = (NewsItem) getArguments().getSerializable("EXTRA");
        nestScrollEnable = getArguments().getBoolean("EXTRA_ACTION");
        commentBackView = view.findViewById(R.id.comment_backview);
        tv_un_read = view.findViewById(R.id.tv_un_read);
        tv_un_read.setVisibility(View.GONE);
        tv_un_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount());
            }
        });

        context = getContext();

        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滑动停止且最后一条完全可见->未读消息为0
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    tiaoshu = 0;
                    Log.e(TAG, "onScrollStateChanged  tiaoshu change:tiaoshu:" + tiaoshu);
                    tv_un_read.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        commentsAdapter = new LiveCommentAdapter(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
        commentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != -1) {
                    CommentsNew.ResultBean.RecordsBean item = commentsAdapter.getData().get(position);
                    editText.setTag(item);
                }
            }
        });
        recyclerView.setAdapter(commentsAdapter);

        return view;
    }

    public void initCom() {
        if (LiveDetailActivity.isActualChat) {
            stopTimer();
            initweb();
        } else {
            destroyWeb();
            setTimer();
        }
    }

    // 开启评论轮询
    private void setTimer() {
        if (getComTask == null) {
            getComTask = new MyTimeTask(5000, 5000, new TimerTask() {
                @Override
                public void run() {
                    Log.e("----", "run");
                    // 获取网络数据
                    if (commentsAdapter.getItemCount() > 0) {
                        getNewComments();
                    } else {
                        getFirstComments();
                    }
                }
            });
            getComTask.start();
            setComTask = new MyTimeTask(500, 5000, new TimerTask() {
                @Override
                public void run() {
                    setNotShow(false);
                }
            });
            setComTask.start();
        }
    }

    private void setNotShow(boolean isActualChat) {
        if (notShow.size() == 0) {
            Log.i("setComTask", "没有储备数据");
        } else if (notShow.size() <= 10) {
            forAddAndRemove(1, isActualChat);
        } else if (notShow.size() <= 20) {
            forAddAndRemove(4, isActualChat);
        } else {
            forAddAndRemove(8, isActualChat);
        }
    }

    int tiaoshu = 0;

    private void forAddAndRemove(int i, boolean isActualChat) {
        linShow.clear();
        for (int j = 0; j < i; j++) {
            try {
                tiaoshu++;
                Log.e(TAG, "setComTask  forAddAndRemove tiaoshu change:tiaoshu:" + tiaoshu);
                linShow.add(notShow.get(0));
                notShow.remove(0);
            } catch (Exception e) {
                break;
            }
        }
        if (getActivity() != null) {
            // 此处为子线程修改
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commentsAdapter.addData(linShow);
                    scrollToBottom(isActualChat);
                    linShow.clear();
                }
            });
        }
    }

    private void scrollToBottom(boolean isActualChat) {
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int count = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();
        if (!isActualChat && childCount > 0 || isActualChat && childCount > -1) {
            if ((lastPosition > count - 3 || lastPosition == count - 2) && state == 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tiaoshu = 0;
                        Log.e(TAG, "scrollToBottom  tiaoshu change:tiaoshu:" + tiaoshu);
                        tv_un_read.setVisibility(View.GONE);
                        layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    }
                });

            } else {
                if (tiaoshu > 99) {
                    tv_un_read.setText("99+条新消息");
                } else {
                    tv_un_read.setText(tiaoshu + "条新消息");
                }
                tv_un_read.setVisibility(View.VISIBLE);
            }
        } else {
            if (tiaoshu > 99) {
                tv_un_read.setText("99+条新消息");
            } else {
                tv_un_read.setText(tiaoshu + "条新消息");
            }
            tv_un_read.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (LiveDetailActivity.isActualChat) {
            destroyWeb();
        } else {
            stopTimer();
        }
    }

    private void stopTimer() {
        if (getComTask != null) {
            getComTask.stop();
        }
        if (setComTask != null) {
            setComTask.stop();
        }
        getComTask = null;
    }

    public void getFirstComments() {
        getFirstComments(false);
    }

    public void getFirstComments(final boolean isInit) {
        curPage = 1;
        Log.e("getcomments", "getFirstComments");
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage), PageSize)
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentList) {
                try {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = commentList.getRecords();
                    tiaoshu = 0;
                    Log.e(TAG, "getFirstComments   tiaoshu change:tiaoshu:" + tiaoshu);
                    tv_un_read.setVisibility(View.GONE);
                    if (records.size() > 0) {
                        Collections.reverse(records);
                        notShow.clear();
                        linShow.clear();
                        commentsAdapter.setNewData(records);
                        if (isInit) {
                            if (commentsAdapter.getItemCount() > 20) {
                                recyclerView.scrollToPosition(19);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount() - 1);
                                    }
                                }, 200);
                            } else {
                                recyclerView.smoothScrollToPosition(commentsAdapter.getItemCount() - 1);
                            }
                        } else {
                            layoutManager.scrollToPositionWithOffset(commentsAdapter.getItemCount() - 1, Integer.MIN_VALUE);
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
            public void onFailInResponse(Call call, String errerMsg) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    public void scrollCommentsToEnd() {
        layoutManager.scrollToPosition(commentsAdapter.getItemCount() - 1);
    }

    public void getComments() {
        Log.e("getcomments", "getComments   " + curPage);
        curPage = commentsAdapter.getData().size() / PageSize + 1;
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage), PageSize)
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentList) {
                try {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = commentList.getRecords();
                    if (records.size() > 0) {
                        Collections.reverse(records);
                        if (commentsAdapter.getData().size() > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                records = records.stream()
                                        .filter(item -> !(commentsAdapter.getData().stream().map(CommentsNew.ResultBean.RecordsBean::getCommentId).collect(Collectors.toList()).contains(item.getCommentId())))
                                        .collect(Collectors.toList());
                            } else {
                                String commentId = commentsAdapter.getData().get(commentsAdapter.getData().size() - 1).getCommentId();
                                records = quchong(commentId, records);
                            }
                        }
                        if (records.size() > 0) {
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
            public void onFailInResponse(Call call, String errerMsg) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }

    private List<CommentsNew.ResultBean.RecordsBean> quchong(String commentId, List<CommentsNew.ResultBean.RecordsBean> records) {
        if (records == null || records.size() <= 0) {
            return new ArrayList<>();
        } else {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getCommentId().equals(commentId)) {
                    return records.subList(0, i);
                }
            }
            return records;
        }
    }

    public void getNewComments() {
        Log.e("getcomments", "getNewComments   " + curPage);
        curPage = 1;
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage), PageSize)
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean commentList) {
                try {
                    if (refreshRecyclerView.isRefreshing()) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                    List<CommentsNew.ResultBean.RecordsBean> records = commentList.getRecords();
                    if (records.size() > 0) {
                        if (commentsAdapter.getData().size() > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                records = records.stream()
                                        .filter(item -> !(commentsAdapter.getData().stream().map(CommentsNew.ResultBean.RecordsBean::getCommentId).collect(Collectors.toList()).contains(item.getCommentId()))
                                                && !(notShow.stream().map(CommentsNew.ResultBean.RecordsBean::getCommentId).collect(Collectors.toList()).contains(item.getCommentId())))
                                        .collect(Collectors.toList());
                            } else {
                                String commentId = notShow.size() > 0 ? notShow.get(notShow.size() - 1).getCommentId()
                                        : commentsAdapter.getData().get(commentsAdapter.getData().size() - 1).getCommentId();
                                records = quchong(commentId, records);
                            }
                        }
                        if (records.size() > 0) {
                            Collections.reverse(records);
                            notShow.addAll(records);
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
            public void onFailInResponse(Call call, String errerMsg) {
                if (refreshRecyclerView.isRefreshing()) {
                    refreshRecyclerView.onRefreshComplete();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }


    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                mSocket.send("ping");
                sendTime = System.currentTimeMillis();
            }
            if (mHandler != null) mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    private void initweb() {
        if (mHandler == null) {
            mHandler = new Handler();
        } else {
            return;
        }
        listener = new EchoWebSocketListener(new EchoWebSocketListener.ConnectListener() {
            @Override
            public void reconnect() {
                if (mHandler != null) mSocket = client.newWebSocket(request, listener);

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            CommentsNew.ResultBean.RecordsBean recordsBean;
                            try {
                                recordsBean = gson.fromJson(text, CommentsNew.ResultBean.RecordsBean.class);
                            } catch (Exception e) {
                                return;
                            }
                            notShow.add(recordsBean);
                            setNotShow(true);
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
        request = new Request.Builder().url(BaseUrlList.WssUrl + "connect?channel=1-" + newsItem.getId()).build();
        client = new OkHttpClient();
        mSocket = client.newWebSocket(request, listener);
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    private void destroyWeb() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mSocket != null) {
            mSocket.cancel();
            mSocket.close(1000, null);
        }
    }

    private String sendData() {
        Map map = new HashMap();
        map.put("cmd", "wd_heartbeat");
        String json = buildRequestParams(map);
        Log.e("TAG", "sendData: " + json);
        return json;
    }

    public static String buildRequestParams(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    private long sendTime = 0L;

}
