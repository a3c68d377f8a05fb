/*
 * Shows the paged comment list for one news item, read from the fragment arguments, together with
 * a bottom bar for liking, collecting, sharing and writing a comment. initView wires the views and
 * listeners, then initViewAfter fetches the item's like and collect state and the first page of
 * comments. Every page load goes through getComments and is driven by the field curPage:
 * swipe-to-refresh and some EventBus events reset it to 1, and the adapter's load-more callback
 * advances it. Other EventBus events patch like flags and counts of listed comments in place or
 * update the comment-count badge; the subscription starts in initView and ends in onDestroyView.
 */
package cn.lornelor.cloudnanyang.comment.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.base.BaseFragment;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class CommentFragment extends BaseFragment{
    /**
     * Argument key under which the caller stores the Serializable NewsItem that initView reads
     * back into newsItem.
     */
    public static final String NEWSITEMKEY = "COMMENTFRAGMENT_NEWSITEMKEY";
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout rootView;
    LinearLayout bottomcontainner;
    LinearLayout linPublish;
    TextView tvPublish;
    TextView tvOver;
    LinearLayout bottomLayout;
    LinearLayout bottomActionlayout;
    ImageView praiseimg;
    ImageView shareimg;
    ImageView collectimg;
    RelativeLayout commentimg;
    TextView commentnumtext;
    LinearLayout sendtextlayout;
    TextView sendtext;
    RelativeLayout rlCommentInput;
    TextView tvTextLength;
    EditText editPodcastPlayMessage;

    RecyclerView recyclerView;
    /**
     * Page number most recently requested from the server, starting at 1; getComments sends it,
     * and it is rolled back by one when a load-more request fails.
     */
    private int curPage = 1;
    /**
     * Created once in initView and reused for every page request.
     */
    private CommentGetList mCommentGetList;
    private RvCommentAdapter commentsAdapter;
    /**
     * The article whose comments are shown; it supplies the id, title and channel for every submit
     * screen opened from here, as well as the share data.
     */
    private NewsItem newsItem;

    @Override
    public int getLayout() {
        return R.layout.fragment_comment;
    }
    @Override
    public void initView() {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        rootView = (LinearLayout) view.findViewById(R.id.root_view);
        bottomcontainner = (LinearLayout) view.findViewById(R.id.bottomcontainner);
        linPublish = (LinearLayout) view.findViewById(R.id.lin_publish);
        tvPublish = (TextView) view.findViewById(R.id.tv_publish);
        tvOver = (TextView) view.findViewById(R.id.tv_over);
        bottomLayout = (LinearLayout) view.findViewById(R.id.bottom_layout);
        bottomActionlayout = (LinearLayout) view.findViewById(R.id.bottom_actionlayout);
        praiseimg = (ImageView) view.findViewById(R.id.praiseimg);
        shareimg = (ImageView) view.findViewById(R.id.shareimg);
        collectimg = (ImageView) view.findViewById(R.id.collectimg);
        commentimg = (RelativeLayout) view.findViewById(R.id.commentimg);
        commentnumtext = (TextView) view.findViewById(R.id.commentnumtext);
        sendtextlayout = (LinearLayout) view.findViewById(R.id.sendtextlayout);
        sendtext = (TextView) view.findViewById(R.id.sendtext);
        rlCommentInput = (RelativeLayout) view.findViewById(R.id.rl_comment_input);
        tvTextLength = (TextView) view.findViewById(R.id.tv_text_length);
        editPodcastPlayMessage = (EditText) view.findViewById(R.id.edittext);
        recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        Log.i("----", "ChaCommentFragment----initView");
        mCommentGetList = new CommentGetList();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() !=null){
            newsItem = (NewsItem) getArguments().getSerializable(NEWSITEMKEY);
        }
        // The like, collect and share buttons each delegate to a private method further down; the
        // result of like and collect is shown through the selected state of the button.
        praiseimg.setOnClickListener(view -> solveDz());
        collectimg.setOnClickListener(view -> solveSc());
        shareimg.setOnClickListener(view->showShare());
        commentimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment icon does not open a new screen; it only scrolls the list back to
                // its first item.
                recyclerView.smoothScrollToPosition(0);
            }
        });
        // Tapping the input field opens the submit screen instead of typing in place, and only for
        // a logged-in user; anyone else is sent to login.
        editPodcastPlayMessage.setOnClickListener(view->{
            //评论
            if (AppHelper.isLogined()) {
                startActivity(new Intent(getActivity(), CommentSubmitActivity.class).putExtra("can_add_pic", true).putExtra("needAdd",true)
                        .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "0")));
            } else {
                AppHelper.jumpLogin(getActivity());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list; rows arrive only through setNewData or addData in
        // getComments.
        commentsAdapter = new RvCommentAdapter(getActivity(),newsItem.getId(),new ArrayList<>(),newsItem);
        recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request is made and is rolled back on failure.
                // A retried load-more therefore asks for the same page again.
                curPage++;
                getComments();
            }
        },recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, and getComments replaces rather than
                // appends once the server reports current page 1.
                curPage = 1;
                getComments();
            }
        });
        commentsAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Opens the detail screen for the tapped top-level comment with request code 106,
                // and the slide animation below is applied right after the launch.
                startActivityForResult(new Intent(getActivity(), PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 2)
                        .putExtra("EXTRA", recordsBean)
                        .putExtra("can_add_pic",true)
                        .putExtra("PopCommentActivity_finishType",1)
                        .putExtra("EXTRA_1", newsItem)
                        .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "0")), 106);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
            }
            @Override
            public void onClickableSpanClick(View view) {
                // The adapter attaches the comment record to the clicked span view as a tag under
                // R.id.statustext, and it is read back here to open a reply to that comment.
                CommentsNew.ResultBean.RecordsBean recordsBean=(CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                if (AppHelper.isLogined()) {
                    startActivity(new Intent(getActivity(), CommentSubmitActivity.class).putExtra("can_add_pic", true).putExtra("reply_content", recordsBean)
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "0")));
                }else
                    showToast("未登录");
            }
            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                if (AppHelper.isLogined()) {
                    // Replying to a sub-comment sends both the parent record and the sub-comment,
                    // so the submit screen receives the thread and its target.
                    startActivity(new Intent(getActivity(), CommentSubmitActivity.class).putExtra("can_add_pic", true).putExtra("reply_content", recordsBean)
                            .putExtra("reply_content2", subCommentBean)
                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(newsItem.getId(), newsItem.getTitle(), newsItem.getChannelId(), "0")));
                }else
                    showToast("未登录");
            }
        });
    }

    @Override
    public void initViewAfter() {
        // The like and collect state is loaded first only to set the button highlight; a failure
        // leaves both buttons unselected, and the comment load below runs either way.
        new BusinessState().getWzState(getActivity(),newsItem)
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isDz,boolean isSc,boolean isVote) {
                        collectimg.setSelected(isSc);
                        praiseimg.setSelected(isDz);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
        getComments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription started in initView, so events posted after the view is gone no
        // longer reach these handlers.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent commentActiveEvent){
        // Active values 1, 3 and 11 reload from page 1; 2 updates one sub-comment and 21 updates
        // one top-level comment; any other value is ignored.
        switch (commentActiveEvent.active){
            case 1:
            case 3:
            case 11:
                curPage = 1;
                getComments();
                break;
            case 2:
                CommentsNew.ResultBean.RecordsBean changedReply=commentActiveEvent.getRecordsBean();
                if (changedReply==null){return;}
                // Finds the top-level comment whose id matches the base id of the changed reply,
                // then the sub-comment with the reply's own id, copies its like flag and count,
                // redraws and stops at the first match; if none matches, nothing changes.
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    if (changedReply.getBaseCommentId().equals(commentsAdapter.getData().get(i).getCommentId())){
                        if (commentsAdapter.getData().get(i).getSubComment()!=null&&commentsAdapter.getData().get(i).getSubComment().size()>0){
                            for (int j = 0; j < commentsAdapter.getData().get(i).getSubComment().size(); j++) {
                                if (changedReply.getCommentId().equals(commentsAdapter.getData().get(i).getSubComment().get(j).getCommentId())){
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikesFlag(changedReply.isLikesFlag());
                                    commentsAdapter.getData().get(i).getSubComment().get(j).setLikeNum(changedReply.getLikesNum());
                                    commentsAdapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 21:
                CommentsNew.ResultBean.RecordsBean changedComment=commentActiveEvent.getRecordsBean();
                if (changedComment==null){return;}
                for (int i = 0; i < commentsAdapter.getData().size(); i++) {
                    // Matches on comment id among the loaded top-level comments only, so a comment
                    // on a page not yet loaded is left alone.
                    if (changedComment.getCommentId().equals(commentsAdapter.getData().get(i).getCommentId())) {
                        commentsAdapter.getData().get(i).setLikesFlag(changedComment.isLikesFlag());
                        commentsAdapter.getData().get(i).setLikesNum(changedComment.getLikesNum());
                        commentsAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }
    }
    /**
     * As a sticky subscriber this handler also receives the last count posted before registration,
     * so the badge can be set before any page loads.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event){
        // Events for other articles are ignored. Example: num 150 shows "99+", num 42 shows "42",
        // and num 0 hides the badge with GONE.
        if (MyStringUtils.isString(event.articleId)&&event.articleId.equals(newsItem.getId())){
            if (event.num>99) {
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

    private void getComments(){
        // Without an article there is nothing to request, so the refresh spinner is stopped at
        // once.
        if (newsItem==null) {swipeRefreshLayout.setRefreshing(false);return;}
        // The page sent is captured so each callback can tell whether curPage has moved since the
        // request was made.
        final int page = curPage;
        mCommentGetList.getComment(getActivity(),newsItem, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        if (swipeRefreshLayout!=null)swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (resultBean != null) {
                                // The badge here follows the server total with the same 99+ cap as
                                // the event handler, but a total of 0 uses INVISIBLE, which keeps
                                // the badge's space in the layout.
                                int total = resultBean.getTotal();
                                if (total > 99) {
                                    commentnumtext.setVisibility(View.VISIBLE);
                                    commentnumtext.setText("99+");
                                } else if (total > 0) {
                                    commentnumtext.setVisibility(View.VISIBLE);
                                    commentnumtext.setText(Integer.toString(total));
                                } else {
                                    commentnumtext.setVisibility(View.INVISIBLE);
                                }
                                // Example: current 3 of 3 pages ends load-more for good; current 1
                                // of 4 only completes this load so the next scroll asks for page
                                // 2.
                                if (resultBean.getCurrent() >= resultBean.getPages()) {
                                    commentsAdapter.loadMoreEnd();
                                } else {
                                    commentsAdapter.loadMoreComplete();
                                }
                                List<CommentsNew.ResultBean.RecordsBean> data = resultBean.getRecords();
                                // The page number the server reports, not curPage, decides whether
                                // the list is replaced (page 1) or appended to.
                                if (resultBean.getCurrent() == 1)
                                    commentsAdapter.setNewData(data);
                                else
                                    commentsAdapter.addData(data);
                            } else {
                                // A null result counts as a failure. Example: curPage went from 2
                                // to 3 for load-more, the request for page 3 fails and curPage
                                // drops back to 2; if a refresh had already reset curPage to 1, it
                                // no longer equals page and is left alone.
                                if (curPage == page && page > 1) curPage--;
                                commentsAdapter.loadMoreFail();
                            }
                        }catch (Exception e){
                            // Any exception while applying the result is treated the same as a
                            // failed load.
                            if (curPage == page && page > 1) curPage--;
                            commentsAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable t) {
                        // Transport failures and server-reported errors get the same handling:
                        // stop the spinner, roll back the page and let the adapter offer a retry.
                        if (swipeRefreshLayout!=null)swipeRefreshLayout.setRefreshing(false);
                        if (curPage == page && page > 1) curPage--;
                        commentsAdapter.loadMoreFail();
                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call, String msg) {
                        if (swipeRefreshLayout!=null)swipeRefreshLayout.setRefreshing(false);
                        if (curPage == page && page > 1) curPage--;
                        commentsAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Created on first share and then kept; it holds shareInfoMap itself, so refilling the map on
     * each call updates what the next popup shares.
     */
    private ShareSDKUtils shareSDKUtils;
    HashMap<String,String> shareInfoMap = new HashMap<>();

    private void showShare(){
        if (newsItem==null)return;
        if (shareSDKUtils==null) {
            shareSDKUtils=new ShareSDKUtils(getActivity());
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", newsItem.getId());
        shareInfoMap.put("share_url", newsItem.getVisitUrl());
        shareInfoMap.put("share_title", newsItem.getTitle());
        // The share text falls back from the summary to the origin, and then to a fixed label when
        // both are empty.
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            shareInfoMap.put("share_context", newsItem.getSummary());
        } else {
            if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                shareInfoMap.put("share_context", newsItem.getOrigin());
            } else {
                shareInfoMap.put("share_context", "南阳新闻");
            }
        }
        shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        LogUtils.i("FJDLKSADA",shareInfoMap.toString());
        shareSDKUtils.showPop();
    }
    private void solveDz(){
        // The current selected state is passed so the action knows whether to like or unlike; only
        // a success flips the button and shows a toast, while a failure leaves it as it was.
        new DzAction().dzWz(getActivity(),newsItem.getId(),praiseimg.isSelected(),newsItem.getFixOn(),newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int cellArticlelikes) {
                        if (praiseimg.isSelected()){
                            //取消点赞
                            showToast("取消点赞");
                            praiseimg.setSelected(false);
                        }else {
                            showToast("点赞成功");
                            praiseimg.setSelected(true);
                        }
                    }
                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }
    private void solveSc(){
        // Works like solveDz: the current collected state goes to the action, and only a success
        // toggles the button and shows the matching toast.
        new SCAction().SCWz(getActivity(),newsItem,collectimg.isSelected())
                .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String strings) {
                        if (collectimg.isSelected()){
                            //取消收藏
                            showToast("取消收藏");
                            collectimg.setSelected(false);
                        }else {
                            showToast("收藏成功");
                            collectimg.setSelected(true);
                        }
                    }
                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }
}
