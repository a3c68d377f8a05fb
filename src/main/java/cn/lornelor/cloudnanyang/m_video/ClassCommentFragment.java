/*
 * Shows the paged comment list for the article held by the host ClassPlayActivity and sends reply
 * actions into that activity's shared EditText. getComments asks CommentGetList for curPage. A
 * page-1 response replaces the adapter contents and later pages append. Pull-to-refresh, scrolling
 * to rest at the last row, setNewsItem and EventBus comment events all set curPage before calling
 * getComments. Like events patch matching loaded comments in place without a reload, while add,
 * reply and delete events reload from page 1.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import retrofit2.Call;

public class ClassCommentFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    ListView listView;
    View commentBackView;
    LvCommentAdapter commentsAdapter;//评论列表适配器
    Context context;
    /**
     * Article whose comments are listed: taken from the host activity and replaceable through
     * setNewsItem.
     */
    public NewsItem newsItem;

    private CommentGetList mCommentGetList;//调用评论请求类
    private SwipeRefreshLayout swipeLayout;
    FormatUtils formatUtils;
    private EditText editText;
    /**
     * Next 1-based page to request; a failed request does not move it back.
     */
    public int curPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the root element of interaction_layout
        // are not applied.
        View view = inflater.inflate(R.layout.interaction_layout, null);
        // The host must be a ClassPlayActivity whose editText and newsItem are already set,
        // because both are read here.
        ClassPlayActivity activity = (ClassPlayActivity) getActivity();
        editText = activity.editText;
        mCommentGetList = new CommentGetList();
        formatUtils = new FormatUtils();
        view.setOnTouchListener(this);//监听点击事件，用于隐藏键盘
        // Registered here and unregistered in onDestroy; a recreated view keeps the existing
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//接收针对评论用户的行为操作（点赞、删除 、回复）点击消息
        }

        newsItem = activity.newsItem;
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        commentBackView = view.findViewById(R.id.comment_backview);//评论列表点击背景
        context = getContext();
        listView = view.findViewById(R.id.listview);
        // The adapter keeps the article id and item given here; setNewsItem later does not
        // recreate it.
        commentsAdapter = new LvCommentAdapter(context, newsItem.getId(), newsItem);
        commentsAdapter.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Opens the comment pop-up in mode 2 with the tapped comment and the article,
                // sliding in from the bottom.
                startActivity(new Intent(context, PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2)
                        .putExtra("EXTRA", recordsBean)
                        .putExtra("EXTRA_1", newsItem)
                        .putExtra("PopCommentActivity_finishType", 1));
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The comment comes from the tag stored under R.id.statustext on the clicked span
                // view. The reply box then keeps it as its own tag, replacing any earlier reply
                // target.
                CommentsNew.ResultBean.RecordsBean commentBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                editText.setTag(commentBean);
                // The text is cleared and the hint names the user being replied to before the
                // keyboard opens.
                editText.setText(null);
                editText.setHint("回复  " + commentBean.getNickName());
                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean) {
                // Same flow as a span click, but the target is a sub-comment, whose name comes
                // from getNickname.
                editText.setTag(subCommentBean);
                editText.setText(null);
                editText.setHint("回复  " + subCommentBean.getNickname());
                KeyBoardUtils.showKeyBoard(editText);
            }
        });
        listView.setAdapter(commentsAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //判断最后一条是否位于列表底部
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && listView.getLastVisiblePosition() == listView.getCount() - 1) {
                    curPage++;
                    getComments();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                curPage = 1;
                getComments();
            }
        });
        getComments();

        return view;
    }

    /**
     * Loads comments for the new item immediately, starting from the first page.
     */
    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
        curPage = 1;
        getComments();
    }

    //============事件总线===============
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        // Codes 1, 3 and 11 reload from page 1; codes 2 and 21 patch like state in memory; any
        // other code is ignored.
        switch (event.active) {
            case 1://增加1条评论
                curPage = 1;
                getComments();
                break;
            case 2://评论中子评论进行点赞
                CommentsNew.ResultBean.RecordsBean recordsBean2 = event.getRecordsBean();
                if (recordsBean2 == null) {
                    return;
                }
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    // The parent comment is found by the event bean's base comment id, then the
                    // sub-comment by its own id. Only the first match is updated before returning.
                    if (recordsBean2.getBaseCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        if (commentsAdapter.getData().get(i).getSubComment() != null && commentsAdapter.getData().get(i).getSubComment().size() > 0) {
                            for (int j = 0; j < commentsAdapter.getData().get(i).getSubComment().size(); j++) {
                                if (recordsBean2.getCommentId().equals(commentsAdapter.getData().get(i).getSubComment().get(j).getCommentId())) {
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBean2.isLikesFlag());
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikeNum(recordsBean2.getLikesNum());
                                    commentsAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 3://回复成功后刷新评论列表
                curPage = 1;
                getComments();
                break;
            case 11://删除评论或回复成功后刷新评论列表
                curPage = 1;
                getComments();
                break;
            case 21://在评论点赞
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    // Top-level like: the first loaded comment with the same id takes the event's
                    // flag and count.
                    if (recordsBean.getCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        commentsAdapter.getData().get(i).setLikesFlag(recordsBean.isLikesFlag());
                        commentsAdapter.getData().get(i).setLikesNum(recordsBean.getLikesNum());
                        commentsAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            default:
        }
    }

    /**
     * 获取评论列表
     */
    public void getComments() {
        // The page is sent as a string, and the listener is attached to the object getComment
        // returns.
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean result) {
                        // Each outcome, success or either failure, stops the refresh spinner if it
                        // is running.
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        // A null result leaves the list unchanged.
                        if (result != null) {
                            // Any exception while updating the adapter is only logged, leaving the
                            // list as it was at that point.
                            try {
                                List<CommentsNew.ResultBean.RecordsBean> records = result.getRecords();
                                // Page 1 clears old rows first, so a refresh replaces the list.
                                // Example: with curPage 2, the new records go after those of page
                                // 1.
                                if (curPage == 1) {
                                    commentsAdapter.clear();
                                }
                                commentsAdapter.addAll(records);
                                commentsAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.e("----", e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable t) {
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailInResponse(Call call, String result) {
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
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

    /**
     * 键盘添加文本
     *
     * @param text 所占文本框
     * @param c    所添加文本
     */
    private void addChar(EditText text, String c) {
        // Inserts at the start of the current selection, that is, at the cursor.
        int currentPoint = text.getSelectionStart();
        text.getText().insert(currentPoint, c);
    }

    private boolean isSoftShowing() {
        // Compares the decor view height with the bottom of the visible frame; any gap is read as
        // the soft keyboard showing.
        int screenHeight = getActivity().getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom != 0;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 跳转到登录
     */
    private void goLogin() {
        AppHelper.jumpLogin(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 106 with RESULT_OK carries the changed comment under EXTRA, which is handed
        // to the adapter together with the list view.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            CommentsNew.ResultBean.RecordsBean bean = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
            commentsAdapter.updateItem(bean, listView);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false, so the touch is not consumed and normal handling still runs after the
        // keyboard is hidden.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }
}
