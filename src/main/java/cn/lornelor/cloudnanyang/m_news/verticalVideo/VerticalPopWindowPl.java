/*
 * Shows a comment sheet for one NewsItem. The constructor inflates the layout, draws like, collect
 * and count from Constant's maps, and starts loading page 1. Pull-down reloads from page 1, and
 * pull-up loads mCurPage. Each loaded page updates the item's comment total and plCounts, which
 * the feed page reads when the sheet closes. Like and collect go through the fragment's adapter,
 * whose solveDz and solveSc call back setDz and setSc. Publishing a comment posts the input, then
 * triggers a refresh that reloads page 1.
 */
package cn.lornelor.cloudnanyang.m_news.verticalVideo;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Bottom sheet with the comments of the video shown by VerticalVideoFragment: a paged comment
 * list, an input row, and like, collect and share buttons that act through the fragment's adapter.
 */
public class VerticalPopWindowPl extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private VerticalVideoFragment mFragment;
    private NewsItem mItem;
    /**
     * Slides in with translate_show_anim each time showPop runs.
     */
    private View mTranslateView;
    private View mDzImg;
    private View mScImg;
    /**
     * The input row stays hidden until the input field is tapped, and hides again after a
     * successful post.
     */
    private View mLlComment2;
    private EditText mEtInputText;
    private TextView mTvCommentCounts;
    private TextView mCommentNumText;
    private RefreshRecylerView1 mRlvComment;
    private RvCommentAdapter mAdapter;
    private LoadingDialog mLoadingDialog;
    /**
     * The next page to load; it advances only when a page returned records.
     */
    private int mCurPage = 1;

    public VerticalPopWindowPl(Activity activity, VerticalVideoFragment fragment, NewsItem item) {
        // The window is focusable, so the input can take the keyboard. It spans the full width and
        // wraps its height.
        super(View.inflate(activity, R.layout.vertical_xsp_pl_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mFragment = fragment;
        mItem = item;
        mLoadingDialog = new LoadingDialog(activity);
        // A background lets outside touches and back dismiss the window.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        // The adjust-resize mode shrinks the window when the keyboard opens, keeping the input row
        // visible.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = getContentView();
        mTranslateView = view.findViewById(R.id.translationlayout);
        mDzImg = view.findViewById(R.id.praiseimg);
        mScImg = view.findViewById(R.id.collectimg);
        mLlComment2 = view.findViewById(R.id.ll_comment2);
        mEtInputText = view.findViewById(R.id.et_input_text);
        mTvCommentCounts = view.findViewById(R.id.tv_comment_counts);
        mCommentNumText = view.findViewById(R.id.commentnumtext);
        mRlvComment = view.findViewById(R.id.rlv_comment);
        // Every listed view routes to onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.praiseimg, R.id.collectimg, R.id.shareimg, R.id.rl_delete, R.id.fl_shadow1, R.id.et_input, R.id.tv_publish}) {
            view.findViewById(id).setOnClickListener(this);
        }
        mLlComment2.setVisibility(View.GONE);
        // Missing entries in the maps show as off.
        setDz(Boolean.TRUE.equals(Constant.dzStates.get(item.getId())));
        setSc(Boolean.TRUE.equals(Constant.scStates.get(item.getId())));
        Integer num = Constant.plCounts.get(item.getId());
        // The session count in plCounts is preferred, and the item's number is used only when the
        // map has no entry.
        setCommentNum(num == null ? item.getCommentNumber() : num);

        // The adapter starts empty and fills as pages arrive in getComments.
        mAdapter = new RvCommentAdapter(activity, item.getId(), new ArrayList<CommentsNew.ResultBean.RecordsBean>(), item);
        mRlvComment.setAdapter(mAdapter);
        mRlvComment.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView1.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                // Resetting to 1 makes getComments clear the list before adding the reloaded page.
                mCurPage = 1;
                getComments();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                // Loads mCurPage, which already points past the last page that returned records.
                getComments();
            }
        });
        // The first load starts here, so it can finish before or after showPop is called.
        getComments();
    }

    public void showPop() {
        // Anchored to the activity's decor view at the bottom, so the sheet sits at the screen's
        // bottom edge.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        mTranslateView.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.translate_show_anim));
    }

    public void setDz(boolean isDz) {
        mDzImg.setSelected(isDz);
    }

    public void setSc(boolean isSc) {
        mScImg.setSelected(isSc);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.praiseimg) {
            // Going through the fragment's adapter keeps the page, the shared maps and this sheet
            // in step after the server answers.
            mFragment.mAdapter.toggleDz(mItem);
        } else if (id == R.id.collectimg) {
            mFragment.mAdapter.toggleSc(mItem);
        } else if (id == R.id.shareimg) {
            mFragment.showShare();
        } else if (id == R.id.rl_delete || id == R.id.fl_shadow1) {
            // The keyboard is hidden before dismissing so it does not stay open over the feed.
            KeyBoardUtils.hideKeyBoard(mEtInputText);
            dismiss();
        } else if (id == R.id.et_input) {
            mLlComment2.setVisibility(View.VISIBLE);
            mEtInputText.requestFocus();
            // The view gets focus before the keyboard is requested for it.
            KeyBoardUtils.showKeyBoard(mEtInputText);
        } else if (id == R.id.tv_publish) {
            // Empty input sends nothing; a guest is sent to login and keeps the draft.
            if (mEtInputText.getText().toString().trim().isEmpty()) {
                return;
            }
            if (AppHelper.isLogined()) {
                submitComment();
            } else {
                AppHelper.jumpLogin(mActivity);
            }
        }
    }

    /**
     * The badge is capped at "99+" and hidden at 0; the header shows the full formatted number.
     */
    private void setCommentNum(int num) {
        // For example, 150 shows the header "(" + formatNum(150) + ")" and the badge "99+". A
        // count of 0 hides the badge.
        mTvCommentCounts.setText("(" + MyStringUtils.formatNum(num) + ")");
        mCommentNumText.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mCommentNumText.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    private void getComments() {
        new CommentGetList().getComment(mActivity, mItem, String.valueOf(mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean result) {
                // The spinner stops on every success, even when the result is null.
                mRlvComment.onRefreshComplete();
                if (result == null) {
                    return;
                }
                // The total is kept with the item and in plCounts, which the page's count reads.
                mItem.setCommentNumber(result.getTotal());
                Constant.plCounts.put(mItem.getId(), result.getTotal());
                setCommentNum(result.getTotal());
                // Checked before mCurPage advances. For example, page 2 of 3 leaves more to load,
                // and page 3 of 3 does not.
                mRlvComment.setHasMoreData(mCurPage < result.getPages());
                List<CommentsNew.ResultBean.RecordsBean> records = result.getRecords();
                // Page 1 replaces the list, even when empty, so no stale rows remain.
                if (mCurPage == 1) {
                    // Clearing happens before the null check on records, so an empty first page
                    // still empties the list.
                    mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                }
                if (records != null && records.size() > 0) {
                    mAdapter.addData(records);
                    // A page with no records keeps mCurPage, so the next pull-up asks for the same
                    // page again.
                    mCurPage++;
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable e) {
                // mCurPage is unchanged after a failure, so the same page is requested again.
                mRlvComment.onRefreshComplete();
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String s) {
            }
        });
    }

    private void submitComment() {
        // Shown before the request and dismissed in both callbacks.
        mLoadingDialog.show();
        // The EditText itself is passed, so the action reads the text from the view.
        new CommentAction().commentDetail(mActivity, mItem, mEtInputText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                mLoadingDialog.dismiss();
                mLlComment2.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyBoard(mEtInputText);
                // The input is cleared only on success. A failure keeps the draft and the open
                // row.
                mEtInputText.setText("");
                // Refreshing reloads page 1 so the new comment and total show.
                mRlvComment.setRefreshing(true);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                mLoadingDialog.dismiss();
            }
        });
    }
}
