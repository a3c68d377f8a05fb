/*
 * Shows the comment list for the podcast item currently selected in the host activity, and lets
 * the user post comments or replies from a bottom input bar. Pages come from CommentGetList, with
 * curPage as the shared cursor. Pull-to-refresh, a sticky PodCastGetCommentEvent and a successful
 * post all reset it to 1 before reloading. The first load and the adapter's load-more callback
 * request whatever page curPage holds. The input bar switches between a one-line collapsed form
 * and a three-line editor as the soft keyboard shows and hides, while the EditText's tag carries
 * the comment being replied to. EventBus delivers comment counts, and a mute-status lookup locks
 * the input when the user is banned.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast.ch_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.RvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.event.PodCastGetCommentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChaCommentFragment extends ChaFragment {

    ImageView ivNoData;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the visible comments; page 1 replaces its data, and later pages are appended to it.
     */
    private RvCommentAdapter commentsAdapter;
    private CommentGetList mCommentGetList;
    /**
     * Set once any page has loaded. After that, a failed request no longer shows the tinttext
     * error hint, so a failed load-more leaves the existing list on screen.
     */
    private boolean isInitDataSuccess;
    /**
     * Next page number to request, starting at 1. It is advanced only when a response brings a
     * non-empty record list, so a page that came back empty or failed is requested again next
     * time.
     */
    private int curPage = 1;
    TextView tinttext;
    LinearLayout linPodcastPlayMessage;
    EditText mEditText;//输入框
    LinearLayout mBottomLayout;//底部布局父布局
    LinearLayout mBottomcontainner;//底部布局
    View mSendLayout;//输入框旁边可以@和####的布局
    TextView mTvTextLength;//剩余短文计数
    TextView mTvPublish;//发布
    LinearLayout mLinPublish;//包含短文计数和发布的布局
    TextView mTvOver;//占位
    TextView mCommentnumtext;//评论的数量
    RelativeLayout mCommentimg;//展示窗口评论图标

    @Override
    public int getLayout() {
        return R.layout.fragment_cha_comment;
    }

    @Override
    public void initView() {
        tinttext = view.findViewById(R.id.tinttext);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        ivNoData = view.findViewById(R.id.iv_no_data);
        linPodcastPlayMessage = view.findViewById(R.id.lin_podcast_play_message);
        mEditText = view.findViewById(R.id.edittext);//输入框
        mSendLayout = view.findViewById(R.id.sendtextlayout);//输入框旁边可以@和####的布局
        mTvTextLength = view.findViewById(R.id.tv_text_length);//剩余短文计数
        mTvPublish = view.findViewById(R.id.tv_publish);//发布
        mTvOver = view.findViewById(R.id.tv_over);//占位
        mCommentnumtext = view.findViewById(R.id.commentnumtext);//评论的数量
        mCommentimg = view.findViewById(R.id.commentimg);
        mBottomcontainner = view.findViewById(R.id.bottomcontainner);//底部布局
        mLinPublish = view.findViewById(R.id.lin_publish);//包含短文计数和发布的布局
        mBottomLayout = view.findViewById(R.id.bottom_layout);//底部布局父布局
        View viewFrame = view.findViewById(R.id.view_frame);//底部透明布局
        recyclerView = view.findViewById(R.id.listview);
        Log.i("----", "ChaCommentFragment----initView");
        // The base class calls initView again each time the view is recreated. Registering an
        // already registered subscriber makes EventBus throw, so the call is guarded;
        // onDestroyView unregisters, so a recreated view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mCommentGetList = new CommentGetList();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The model is null until an audio item is chosen, so an empty id is passed here; handlers
        // that need the model check it again themselves.
        commentsAdapter = new RvCommentAdapter(getActivity(), activity.model == null?"":activity.model.getId(), new ArrayList<>(), activity.model);
        recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fires when the list is scrolled to its end; the previous successful page has
                // already advanced curPage, so this fetches the following page.
                getComments();
            }
        }, recyclerView);

        //如果是打开软键盘后点击键盘右下角的发送触发的方法
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the keyboard's send action posts. Users who are not logged in are sent to
                // login instead, and returning false leaves the editor's default handling in
                // place.
                if (id == EditorInfo.IME_ACTION_SEND) {
                    if (AppHelper.isLogined()) {
                        comment();
                    } else {
                        AppHelper.jumpLogin(getActivity());
                    }
                }
                return false;
            }
        });
        //点击评论的时候滑动到页面最上面
        mCommentimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);

            }
        });
        //点击评论回复时的回调 展示回复界面
        commentsAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean comment) {
                if (activity.model == null){
                    showToast("请先选择一个音频");
                    return;
                }
                // Opens the reply screen in mode 2, passing the tapped comment and the current
                // model, under request code 106.
                startActivityForResult(new Intent(getActivity(), PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE",2)
                        .putExtra("EXTRA",comment)
                        .putExtra("EXTRA_1",activity.model),
                        106);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View v) {
                // The clicked span view carries its record under the statustext id. Storing that
                // record as the EditText's tag attaches the reply target to the input, and
                // keyBoardHide clears it again.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) v.getTag(R.id.statustext);
                mEditText.setTag(recordsBean);
                mEditText.setText(null);
                mEditText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(mEditText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean,CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Same as a span click, but the target is a sub-comment, whose nickname comes from
                // getNickname rather than getNickName.
                mEditText.setTag(subCommentBean);
                mEditText.setText(null);
                mEditText.setHint("回复  " + subCommentBean.getNickname());
                KeyBoardUtils.showKeyBoard(mEditText);
            }
        });
        //软键盘显示或者隐藏的监听器
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘显示时，获取焦点
                if (!mEditText.hasFocus()) {
                    mEditText.requestFocus();
                }
                //设置输入框光标可见
                mEditText.setCursorVisible(true);
                mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                mSendLayout.setVisibility(View.GONE);
                mCommentimg.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                //设置输入框类型
                mEditText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));
                mEditText.setLines(3);
                mEditText.setGravity(Gravity.TOP);
                // Clearing the text also runs afterTextChanged, which resets the counter to 100
                // and greys out the publish button.
                mEditText.setText(null);
                //设置发布和短文计数的布局是否显示
                mLinPublish.setVisibility(View.VISIBLE);
                //动态修改底部布局的随着键盘的高度修改其高度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomcontainner.getLayoutParams();
                // The keyboard height becomes the container's bottom margin, so the bar sits just
                // above the keyboard (e.g. height 800 px gives an 800 px margin). The inner
                // layout's 20dp margin is removed so that no gap remains.
                layoutParams.bottomMargin = height;
                mBottomcontainner.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mBottomLayout.getLayoutParams();
                linearLayoutParams.bottomMargin = 0;
                mBottomLayout.setLayoutParams(linearLayoutParams);
                //设置透明布局是否显示
                viewFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                //设置输入框光标不可见
                mEditText.setCursorVisible(false);
                //隐藏输入框上边的@和####
                mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                mSendLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.GONE);
                //设置输入框类型
                mEditText.setLines(1);
                mEditText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                mEditText.setGravity(Gravity.CENTER_VERTICAL);
                //不显示发布布局
                mTvPublish.setVisibility(View.GONE);
                //显示评论图标
                mCommentimg.setVisibility(View.VISIBLE);
                // Dropping the tag keeps a reply target chosen earlier from carrying over to the
                // next input.
                mEditText.setTag(null);
                mEditText.setText(null);
                // getBanDays stores the mute status in the app-wide MyApp field, and the hint is
                // chosen from it each time the keyboard closes.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    mEditText.setCompoundDrawables(null, null, null, null);
                    mEditText.setHint("禁言中");
                } else {
                    mEditText.setHint("评论…");
                }
                //不显示发布布局
                mLinPublish.setVisibility(View.GONE);
                //设置占位布局是否展示
                mTvOver.setVisibility(View.INVISIBLE);
                //恢复底部布局的边距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = 0;
                mBottomcontainner.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) mBottomLayout.getLayoutParams();
                // Restores the 20dp bottom margin that keyBoardShow set to 0.
                linearLayoutParams.bottomMargin = UIUtils.dp2px(20);
                mBottomLayout.setLayoutParams(linearLayoutParams);
                //不显示透明布局
                viewFrame.setVisibility(View.GONE);
            }
        }, activity);

        //点击透明布局时隐藏软键盘
        viewFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyBoardUtils.hideKeyboard(activity);
                return false;
            }
        });

        //当输入框输入时的监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //计数，动态修改
                int length = mEditText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(0xffffffff);
                    // The publish button gets a click handler only while there is text, and each
                    // change replaces the previous handler. An empty field removes the handler, so
                    // tapping the grey button does nothing.
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppHelper.isLogined()) {
                                comment();
                            } else {
                                KeyBoardUtils.hideKeyboard(activity);
                                AppHelper.jumpLogin(getActivity());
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
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from the first page, so the success handler replaces the list
                // instead of appending to it.
                curPage = 1;
                getComments();
            }
        });

    }

    @Override
    public void initViewAfter() {
        // Loads the page in curPage, which is 1 on first creation, and then checks the mute
        // status.
        getComments();

        getBanDays();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery hands over the last posted event even if this fragment registers after it
     * was sent. Nothing is reloaded while no item is selected.
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastGetCommentEvent event) {
        Log.i("postEvent", "get-------");
        if (activity.model != null) {
            curPage = 1;
            getComments();
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(CommentAllNumEvent event) {
        // Counts apply only when the event's article id matches the current item, so counts for
        // other items are ignored. For example, 150 shows "评论（99+）" with badge "99+", 5 shows
        // "评论（5）", and 0 or less hides the badge.
        if (MyStringUtils.isString(event.articleId) && activity.model != null && event.articleId.equals(activity.model.getId())) {
            if (event.num > 99) {
                activity.tv_comment.setText("评论（99+）");
                mCommentnumtext.setVisibility(View.VISIBLE);
                mCommentnumtext.setText("99+");
            } else if (event.num > 0) {
                activity.tv_comment.setText("评论（" + event.num + "）");
                mCommentnumtext.setVisibility(View.VISIBLE);
                mCommentnumtext.setText(String.valueOf(event.num));

            } else {
                activity.tv_comment.setText("评论（0）");
                mCommentnumtext.setVisibility(View.GONE);
            }
        }
    }

    private void getComments() {
        // Hides the error hint before every request; the failure callbacks show it again only if
        // nothing has loaded yet.
        tinttext.setVisibility(View.GONE);
        // With no item selected, the refresh spinner is stopped and the empty image is shown; no
        // request is made.
        if (activity.model == null) {
            swipeLayout.setRefreshing(false);
            ivNoData.setVisibility(View.VISIBLE);
            return;
        }
        // The total count is requested separately from the page of records.
        CommentComList.getComNum(getActivity(), activity.model.getId());
        mCommentGetList.getComment(getActivity(), activity.model, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean result) {
                        try {
                            isInitDataSuccess = true;
                            swipeLayout.setRefreshing(false);
                            if (result != null) {
                                // Load-more ends once the current page reaches the page count. For
                                // example, page 3 of 3 calls loadMoreEnd, while page 2 of 3 calls
                                // loadMoreComplete so that scrolling can fetch page 3.
                                if (result.getCurrent() >= result.getPages()) {
                                    commentsAdapter.loadMoreEnd();
                                } else {
                                    commentsAdapter.loadMoreComplete();
                                }
                                List<CommentsNew.ResultBean.RecordsBean> list = result.getRecords();
                                if (list != null && list.size() > 0) {
                                    // Page 1 replaces the list and hides the empty image; later
                                    // pages are appended. An empty page 1 clears the list and
                                    // shows the empty image, while an empty later page leaves the
                                    // list unchanged.
                                    if (result.getCurrent() == 1) {
                                        ivNoData.setVisibility(View.GONE);
                                        commentsAdapter.setNewData(list);
                                    } else {
                                        commentsAdapter.addData(list);
                                    }
                                    // Advanced only after records arrive, so the next load-more
                                    // asks for the following page.
                                    curPage++;
                                } else {
                                    if (result.getCurrent() == 1) {
                                        ivNoData.setVisibility(View.VISIBLE);
                                        commentsAdapter.setNewData(new ArrayList<>());
                                    }
                                }
                            } else {
                                commentsAdapter.loadMoreFail();
                            }
                        } catch (Exception e) {
                            // An exception while applying the result is reported to the adapter as
                            // a failed load-more, just like a null result.
                            commentsAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable t) {
                        swipeLayout.setRefreshing(false);
                        commentsAdapter.loadMoreFail();
                        // The error hint appears only when no page has loaded successfully yet;
                        // later failures only mark load-more as failed.
                        if (!isInitDataSuccess) {
                            tinttext.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailInResponse(Call call, String errorMsg) {
                        swipeLayout.setRefreshing(false);
                        commentsAdapter.loadMoreFail();
                        if (!isInitDataSuccess) {
                            tinttext.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * 发表评论，成功后刷新评论列表
     */
    private void comment() {
        if (activity.model == null){
            showToast("请先选择一个音频");
            return;
        }
        // CommentAction sends the post using the EditText. On success the list is reloaded from
        // page 1; a failure is ignored here.
        new CommentAction().commentDetail(getActivity(), activity.model, mEditText)
            .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                @Override
                public void onFail(okhttp3.Call call, Exception e, int id) {

                }

                @Override
                public void onSuccess(String msg) {
                    curPage = 1;
                    getComments();
                }
            });
    }
    /**
     * 获取禁言天数
     */
    private void getBanDays() {
        // The mute status is fetched only for logged-in users, so for anyone else the app-wide ban
        // field stays as it was.
        if (!AppHelper.isLogined()) {
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> baseEntity) {
                super.onSuccess(baseEntity);
                // Stored app-wide so that keyBoardHide can pick the hint from it later.
                MyApp.myApp.msgBanBean = baseEntity.getResult();
                if (MyApp.myApp.msgBanBean.isBanStatus()) {
                    mEditText.setCompoundDrawables(null, null, null, null);
                    mEditText.setHint("禁言中");
                    // Removing the key listener makes the field uneditable. The touch listener
                    // returns true and so consumes every touch, which keeps the field from gaining
                    // focus, and shows the ban duration as a toast instead.
                    mEditText.setKeyListener(null);
                    mEditText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            ChaCommentFragment.this.showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return true;
                        }
                    });
                }
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }
}
