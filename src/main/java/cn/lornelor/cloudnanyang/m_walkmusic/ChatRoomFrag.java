/*
 * A fragment that shows a paged list of comments for one broadcast item and lets the user post
 * comments, reply to a comment, like comments and open a comment's reply thread. The article being
 * discussed comes from a sticky BroadBean event when the type argument is 3, or from the parent
 * TelevisionFragment's selected channel when it is 15; getComments fetches one page for it and
 * CommentsAdapter holds the growing list. A global layout listener on the host activity's root
 * detects the soft keyboard and moves the input bar between its in-layout container and a
 * bottom-aligned spot above the keyboard. Page state lives in curPage, which refresh, new data and
 * a successful post reset to 1.
 */
package cn.lornelor.cloudnanyang.m_walkmusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.m_video.TelevisionFragment;
import cn.lornelor.cloudnanyang.model.BroadBean;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The fragment is its own click listener for the send button, its own touch listener for hiding
 * the keyboard, and receives text-size changes through GlobalConfigChangeInterface.
 */
public class ChatRoomFrag extends Fragment implements View.OnClickListener, View.OnTouchListener, GlobalConfigChangeInterface {
    Context context;
    ListView listView;
    View bottomActionLayout;
    CommentsAdapter commentsAdapter;
    TextView sendtext;
    EditText editText;
    View expressionImg;
    private View sendLayout;
    /**
     * The 1-based page number passed to getCommentById; it goes up by one when scrolling stops on
     * the last row and is reset to 1 by pull-to-refresh, a new BroadBean, updateData and a
     * successful post. When it is 1 the adapter is cleared before the fetched records are
     * appended.
     */
    int curPage = 1;
    FormatUtils formatUtils;
    private View view;
    private ImageView moreImg;
    ViewGroup bottomcontainner;
    View bottominputlayout;
    private TextView commentnumtext;
    private BroadBean broadBean;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Read from the EXTRA_TYPE argument with 3 as the default; 15 takes the article from the
     * parent TelevisionFragment, any other value takes it from broadBean. updateSc acts only when
     * this is 3 and updateData only when it is 15.
     */
    private int type;
    private CommentGetList mCommentGetList;
    View commentBackView;
    /**
     * Guards the layout listener so the input bar is moved only once per keyboard appearance and
     * once per disappearance, not on every layout pass.
     */
    private boolean isKeyboardShowing;
    /**
     * Visible-frame height with no keyboard, captured once and used as the baseline for the
     * keyboard height. While it is still 0 the computed gap is negative, so no keyboard is
     * detected. Example with density 3: a visible height of 2250 on a 2340-pixel screen differs by
     * 90, under 300, so 2250 becomes the baseline; a later visible height of 1400 gives a gap of
     * 850, which counts as the keyboard.
     */
    private int maxAvailableHeight;
    /**
     * Channel id sent with comments and reply-thread NewsItems on the type-15 path; radiochannelid
     * below plays the same role on the other path.
     */
    private String televisionchannelid = "1164839474539139072";
    private String radiochannelid = "1164839556063825920";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is kept across calls, so a repeated onCreateView detaches it from its old
        // parent and returns it as is. Listeners, adapter contents and scroll state survive, and
        // the setup below, including the EventBus registration, runs only on the first call.
        if (view != null){
            ViewGroup parent = (ViewGroup)view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        mCommentGetList = new CommentGetList();

        // getArguments() must be non-null here, because the type is read from it before anything
        // else.
        type = getArguments().getInt("EXTRA_TYPE", 3);
        view = inflater.inflate(R.layout.chatroom_layout, null);
        editText = (EditText)view.findViewById(R.id.edittext);
        sendLayout = view.findViewById(R.id.sendtextlayout);
        bottomcontainner = (ViewGroup)view.findViewById(R.id.bottomcontainner);
        bottominputlayout = view.findViewById(R.id.bottominputlayout);
        sendtext = (TextView)view.findViewById(R.id.sendtext);
        sendtext.setOnClickListener(this);
        bottomActionLayout = view.findViewById(R.id.bottom_actionlayout);
        // Only HomeActivity and New_RadioActivity expose the RelativeLayout the input bar is moved
        // into; under any other host root stays null and the keyboard listener is never installed.
        RelativeLayout rl = null;
        ViewGroup root = null;
        if (getActivity() instanceof HomeActivity) {
            rl =  ((HomeActivity) getActivity()).getActivityRoot();
            root = (ViewGroup) rl.getRootView();
        } else if (getActivity() instanceof New_RadioActivity) {
            rl =  ((New_RadioActivity) getActivity()).getActivityRoot();
            root = (ViewGroup) rl.getRootView();
        }
        final ViewGroup finalRoot = root;
        final RelativeLayout activityRoot = rl;
        // Bottom-aligned params for the input bar while it sits in the activity root; its
        // bottomMargin is set to the keyboard height so the bar rests just above the keyboard.
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Params used when the input bar goes back into bottomcontainner at index 0.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final Animation alphaIn = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_in_opaque);
        // One Rect is reused on every layout pass and filled by getWindowVisibleDisplayFrame.
        final Rect visibleFrame = new Rect();
        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (root != null && root.getViewTreeObserver() != null)
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is attached to the activity's root tree, not the fragment's
                    // view, so it removes itself once the fragment is detached or being removed
                    // rather than working on views that are gone.
                    if (isDetached() || isRemoving()) {
                        finalRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }
                    finalRoot.getWindowVisibleDisplayFrame(visibleFrame);
                    // The visible height shrinks by roughly the keyboard's height while the
                    // keyboard covers the window.
                    int viewHeight = visibleFrame.bottom - visibleFrame.top;
                    // The baseline is taken only once, and only when the visible height is within
                    // 100dp of ScreenUtils.heightPixels, meaning no keyboard is covering the
                    // window.
                    if (maxAvailableHeight == 0 && (ScreenUtils.heightPixels - viewHeight) < (100 * ScreenUtils.density)) {
                        maxAvailableHeight = viewHeight;
                    }
                    int i = maxAvailableHeight - viewHeight;
                    LogUtils.i("Jfkdsjalkfda", "root.getbottom="+finalRoot.getBottom() + "" +  visibleFrame.bottom  + "--" + visibleFrame.top);
                    // A gap of more than 100dp below the baseline is treated as the keyboard being
                    // shown; anything smaller counts as hidden.
                    if (i > (100 * ScreenUtils.density)) {
                        // The bar moves only when this fragment's EditText is the active input or
                        // has focus, so a keyboard opened for another field leaves the layout
                        // alone.
                        if ((inputMethodManager != null && inputMethodManager.isActive(editText)) || editText.isFocused()) {
                            if (!isKeyboardShowing) {
                                isKeyboardShowing = true;
                                // The bar is removed from its container before being added to
                                // activityRoot, since a view can have only one parent; the index
                                // check stops a second add.
                                bottomcontainner.removeView(bottominputlayout);
                                lp.bottomMargin = i;
                                if (activityRoot.indexOfChild(bottominputlayout) < 0) { //如果没添加过，就添加一次
                                    activityRoot.addView(bottominputlayout, lp);
                                    bottominputlayout.startAnimation(alphaIn); //动画
                                }
                                editText.requestFocus();
                                editText.setCursorVisible(true);
                                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                sendLayout.setVisibility(View.VISIBLE);
                                bottomActionLayout.setVisibility(View.GONE);
                                // The EditText's tag holds the comment being replied to, set by
                                // the reply link in a row; null means a top-level comment. The
                                // draft is cleared and the hint shows either the generic prompt or
                                // the reply target's nickname.
                                CommentsNew.ResultBean.RecordsBean commentItem = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                                editText.setText(null);
                                if (commentItem == null) {
                                    editText.setHint(getResources().getString(R.string.leavemessage));
                                } else {
                                    editText.setHint("回复  " + commentItem.getNickName());
                                }
                            }
                        }
                    } else if (isKeyboardShowing) {
                        isKeyboardShowing = false;
                        activityRoot.removeView(bottominputlayout); //去掉
                        if (bottomcontainner.indexOfChild(bottominputlayout) < 0) {
                            bottomcontainner.addView(bottominputlayout, 0, layoutParams);
                            bottominputlayout.startAnimation(alphaIn); //动画
                        }
                        editText.setCursorVisible(false);
                        if (TextUtils.isEmpty(editText.getText())) {
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.pen_comment_gray_45, 0, 0, 0);
                        } else {
                            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        sendLayout.setVisibility(View.GONE);
                        bottomActionLayout.setVisibility(View.VISIBLE);
                        editText.setTag(null);
                        editText.setText(null);
                        editText.setHint("评论");
                    }
                }
            });


        formatUtils = new FormatUtils();
        // A touch on the fragment's root view reaches onTouch, which hides the keyboard.
        view.setOnTouchListener(this); //监听，隐藏软件盘
        // Subscribes to sticky BroadBean events, so the latest BroadBean already posted is
        // delivered at registration and triggers the first load through updateSc. The matching
        // unregister is in onDestroy, which fits the view being kept between onCreateView calls.
        EventBus.getDefault().register(this);

        swipeLayout = (SwipeRefreshLayout)view.findViewById(R.id.swiperefreshlayout);
        commentBackView = view.findViewById(R.id.comment_backview);
        context = getContext();
        listView = (ListView) view.findViewById(R.id.listview);
        commentsAdapter = new CommentsAdapter();
        listView.setAdapter(commentsAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops with the last row visible, the next page is requested and
                // appended by getComments.
                if (scrollState == SCROLL_STATE_IDLE){
                    if (listView.getLastVisiblePosition() == listView.getCount()-1){
                        curPage++;
                        getComments();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 1; getComments clears the list before adding
                // the result and stops the spinner in every callback.
                curPage = 1;
                getComments();
            }
        });

        expressionImg = view.findViewById(R.id.expressionimg);
        moreImg = (ImageView)view.findViewById(R.id.moreimg);
        moreImg.setOnClickListener(this);
        commentnumtext = (TextView) view.findViewById(R.id.commentnumtext);

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focusMent) {

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action posts the draft through comment(); returning false
                // leaves the event to the default handling as well.
                if (actionId== EditorInfo.IME_ACTION_SEND) {
                    Log.e("---", "搜索操作执行");
                    comment();
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Resolves the article id for the current type and returns without a request when there is
     * none. Otherwise it fetches page curPage; on success it updates the count badge and replaces
     * or extends the list.
     */
    private void getComments() {
        String id;
        if (type == 15) {
            // With type 15 the parent fragment must be a TelevisionFragment, or this cast fails.
            TelevisionFragment parentFragment = (TelevisionFragment) getParentFragment();
            if (parentFragment.curSelectChannel == null || TextUtils.isEmpty(parentFragment.curSelectChannel.getArticle_id())) {
                return;
            }
            id = parentFragment.curSelectChannel.getArticle_id();
        } else {
            if (broadBean == null || TextUtils.isEmpty(broadBean.getArticle_id())) {
                return;
            }
            id = broadBean.getArticle_id();
        }

        mCommentGetList.getCommentById(getActivity(), id, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBeen) {
                try {

                    // The refresh spinner is stopped on success, on network failure and on a
                    // failed response, so a pull-to-refresh never stays stuck spinning.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (resultBeen != null) {
                        int total = resultBeen.getTotal();
                        // The badge caps at "999+", shows the exact total from 1 to 999, and is
                        // made INVISIBLE (still taking its space) for 0 or less. Example: a total
                        // of 1500 shows "999+", 42 shows "42".
                        if (total > 999) {
                            commentnumtext.setVisibility(View.VISIBLE);
                            commentnumtext.setText("999+");
                        } else {
                            if (total > 0) {
                                commentnumtext.setVisibility(View.VISIBLE);
                                commentnumtext.setText(Integer.toString(total));
                            } else {
                                commentnumtext.setVisibility(View.INVISIBLE);
                            }
                        }
                        List<CommentsNew.ResultBean.RecordsBean> resultBeanRecords = resultBeen.getRecords();
                        // Page 1 replaces the current rows and later pages are appended; the
                        // adapter does not notify itself, so notifyDataSetChanged follows.
                        if (curPage == 1) {
                            commentsAdapter.clear();
                        }
                        commentsAdapter.addAll(resultBeanRecords);
                        commentsAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(Call call, Throwable e) {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailInResponse(Call call, String reason) {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Posts the EditText's draft through CommentAction.commentGen for the current article. The
     * type-15 path uses the selected channel's id and name. The other path uses broadBean's
     * article id, with the title taken from the currently playing item when AudioPlayService has
     * one, otherwise from broadBean's name, or "" when that is empty.
     */
    private void comment() {
        CommentAction commentAction = new CommentAction();
        if (type == 15) {
            TelevisionFragment parentFragment = (TelevisionFragment) getParentFragment();
            Log.e("提交", parentFragment.curSelectChannel.getName());
            commentAction.commentGen(getActivity(), "", parentFragment.curSelectChannel.getArticle_id()
                    , parentFragment.curSelectChannel.getName(), televisionchannelid, editText
                    , CommentAction.COMMENT_TYPE_4, false, null, null, null, -2L);
        } else {
            String newTitle = "";
            if (!TextUtils.isEmpty(broadBean.getName())) {
                newTitle = broadBean.getName();
            }
            commentAction.commentGen(getActivity(), "", broadBean.getArticle_id()
                    , AudioPlayService.getCurPlayInfo() != null ? AudioPlayService.getCurPlayInfo().getTitle() : newTitle
                    , radiochannelid, editText
                    , CommentAction.COMMENT_TYPE_4, false, null, null, null, -2L);
        }
        // After a successful post the first page is reloaded so the new comment appears; a failure
        // changes nothing.
        commentAction.setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String resultBeen) {
                curPage = 1;
                getComments();
            }

            @Override
            public void onFail(okhttp3.Call call, Exception e, int errorCode) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration done on the first onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky EventBus subscriber: only a type-3 fragment stores the new BroadBean and reloads from
     * page 1; other types ignore the event.
     */
    @Subscribe(sticky = true)
    public void updateSc(BroadBean broadBean) {
        if (type == 3){
            this.broadBean = broadBean;
            curPage = 1;
            getComments();
        }
    }

    /**
     * Reloads the first page for the type-15 path, which reads the parent's current channel on
     * every request; it does nothing for other types.
     */
    public void updateData() {
        if (type == 15) {
            curPage = 1;
            getComments();
        }
    }
    /**
     * Inserts the string at the selection start, so when text is selected the string goes in
     * before the selection and replaces nothing.
     */
    private void addChar(EditText editText, String paramString)
    {
        int start = editText.getSelectionStart();
        editText.getText().insert(start, paramString);
    }

    /**
     * Measures the keyboard as the decor view's height minus the bottom of the visible frame.
     * Example with density 3: a decor height of 2340 and a visible bottom of 1500 give 840, which
     * is over 300, so this returns true.
     */
    private boolean isSoftShowing() {

        //获取当屏幕内容的高度
        int screenHeight = getActivity().getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = screenHeight - rect.bottom; //如果两者相等，说明键盘未弹出

        return height > 100*ScreenUtils.density;
    }

    @Override
    public void onClick(View view) {
        // Sending requires a logged-in user; otherwise the login screen is opened and the draft
        // stays in place.
        if (view.getId() == R.id.sendtext) {
            if (AppHelper.isLogined()) {
                comment();
            } else {
                AppHelper.jumpLogin(getActivity());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 106 is the request code used when the reply-thread screen is opened; its result carries
        // the updated record under "EXTRA", which updateItem merges into the matching row.
        if (requestCode == 106){
            if (resultCode == Activity.RESULT_OK) {
                CommentsNew.ResultBean.RecordsBean extra = (CommentsNew.ResultBean.RecordsBean)data.getSerializableExtra("EXTRA");
                commentsAdapter.updateItem(extra);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); //获取系统服务
        // 隐藏软键盘
        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning false after hiding the keyboard lets the touch continue to other handlers.
        return false;
    }

    @Override
    public void onTextSizeChanged() {
        // Rebinding visible rows is enough, because getView re-applies the configured text size
        // whenever it differs from the current one.
        if (commentsAdapter != null) {
            commentsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLocation(String location) {

    }

    @Override
    public void onNetReconnect() {

    }

    /**
     * The adapter owns the list of top-level comment records shown in listView. Rows are recycled
     * through ViewHolder, and the adapter handles clicks on a row's reply area (opening the
     * thread) and on its like control (toggling the like).
     */
    public class CommentsAdapter extends BaseAdapter implements View.OnClickListener {
        List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        String viewallcomments = getResources().getString(R.string.viewallcomments);
        /**
         * One builder and one set of spans are shared by every row; the builder is cleared at the
         * start of each getView before the spans are applied again.
         */
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        /**
         * 13sp converted to pixels for the current display.
         */
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        ForegroundColorSpan text_normalspan = new ForegroundColorSpan(getResources().getColor(R.color.text_normal));
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup viewGroup) {

            ViewHolder viewHolder;
            // Standard recycling: a new row is inflated only when no view is passed in, and its
            // ViewHolder rides in the row's plain tag.
            if (v == null){
                v = inflater.inflate(R.layout.item_comment_newsdetail, null);
                viewHolder = new ViewHolder(v);
                v.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)v.getTag();
            }
            final CommentsNew.ResultBean.RecordsBean commentsBean = list.get(position);
            // The position is stored under a layout-id key so updateItem can find which visible
            // row shows a given list index.
            viewHolder.itemView.setTag(R.layout.item_comment_newsdetail, position);
            viewHolder.nametext.setText(commentsBean.getNickName());
            viewHolder.contenttext.setText(commentsBean.getComment());

            String time = formatUtils.timeToHumanity(commentsBean.getCreateTime());
            spannableStringBuilder.clear();
            // The span range from time.length() to time.length()+5 covers the 5-character suffix "
            // · 回复". Example: a 4-character time gives a 9-character string whose span covers
            // indexes 4 to 9, the whole suffix.
            spannableStringBuilder.append(time + " · " + "回复");

            spannableStringBuilder.setSpan(sizeSpan, time.length(), time.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The tapped span reads the record from timetext's keyed tag set below. When the
            // record's isDsh() is true the tap does nothing; otherwise the record becomes the
            // reply target on the EditText, the field and hint are reset, and the keyboard is
            // opened, which the layout listener then handles.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommentsNew.ResultBean.RecordsBean resultBean = (CommentsNew.ResultBean.RecordsBean) widget.getTag(R.id.statustext);
                    if (resultBean.isDsh()) {
                        return;
                    }
                    editText.setTag(resultBean);
                    editText.setText(null);
                    editText.setHint("回复  " + (TextUtils.isEmpty(resultBean.getNickName()) ? "" : resultBean.getNickName()));
                    KeyBoardUtils.showKeyBoard(editText);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, time.length(), time.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
            viewHolder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
            spannableStringBuilder.setSpan(text_normalspan, time.length(), time.length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.timetext.setTag(R.id.statustext, commentsBean);
            viewHolder.timetext.setText(spannableStringBuilder);
            // Glide loads the record's icon URL, or the default avatar when the icon is empty.
            if (!TextUtils.isEmpty(commentsBean.getIcon())) {
                Glide.with(getActivity()).load(commentsBean.getIcon()).into(viewHolder.logoimg);
            } else {
                Glide.with(getActivity()).load(R.drawable.avatar_default).into(viewHolder.logoimg);
            }
            viewHolder.logoimg.setIdentifyFlag(commentsBean.getIdentifyFlag());
            viewHolder.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(context, commentsBean.getDxnumId());
                }
            });
            // The like control and the reply area carry the row position under their own id keys;
            // the adapter's onClick reads them back to find the record.
            viewHolder.praisecontainer.setTag(R.id.praisecontainer, position);
            viewHolder.praiseimg.setSelected(commentsBean.isLikesFlag());
            viewHolder.praisenumtext.setSelected(commentsBean.isLikesFlag());
            viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(commentsBean.getLikesNum()));
            viewHolder.commentlayout.setTag(R.id.commentlayout, position);

            // Text sizes are reset only when the content text's size differs from the configured
            // one, so a normal rebind does not touch them.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(viewHolder.contenttext.getTextSize())) {
                viewHolder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                viewHolder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                viewHolder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }

            setChildComments(viewHolder, commentsBean);

            return v;
        }

        /**
         * 主评论是否有例数评论
         * @param viewHolder
         * @param commentsBean
         */
        private void setChildComments(ViewHolder viewHolder, CommentsNew.ResultBean.RecordsBean commentsBean) {
            // The reply count, not the list size, picks the layout: 0 hides the reply area, 1
            // shows one reply, 2 shows two, and any other value shows two plus a "view all" line
            // with the count. Names and texts are filled from at most the first two entries of
            // subComment.
            List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subComment = commentsBean.getSubComment();
            if (commentsBean.getReplyNum() == 0) {
                viewHolder.commentlayout.setVisibility(View.GONE);
            } else if (commentsBean.getReplyNum() == 1) {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.GONE);
                viewHolder.moretext.setVisibility(View.GONE);
                if (subComment != null && subComment.size() > 0) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = subComment.get(0);
                    viewHolder.nametext1.setText(subCommentBean.getNickname());
                    viewHolder.contenttext1.setText(subCommentBean.getComment());
                }
            } else if (commentsBean.getReplyNum() == 2) {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
                viewHolder.moretext.setVisibility(View.GONE);
                if (subComment != null) {
                    if (subComment.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = subComment.get(0);
                        viewHolder.nametext1.setText(subCommentBean.getNickname());
                        viewHolder.contenttext1.setText(subCommentBean.getComment());
                    }
                    if (subComment.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = subComment.get(1);
                        viewHolder.nametext2.setText(subCommentBean.getNickname());
                        viewHolder.contenttext2.setText(subCommentBean.getComment());
                    }
                }
            } else {
                viewHolder.commentlayout.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
                viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
                viewHolder.moretext.setVisibility(View.VISIBLE);
                // viewallcomments is a format string from resources and gets the reply count as
                // its argument.
                viewHolder.moretext.setText(String.format(viewallcomments, commentsBean.getReplyNum()));
                if (subComment != null) {
                    if (subComment.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = subComment.get(0);
                        viewHolder.nametext1.setText(subCommentBean.getNickname());
                        viewHolder.contenttext1.setText(subCommentBean.getComment());
                    }
                    if (subComment.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = subComment.get(1);
                        viewHolder.nametext2.setText(subCommentBean.getNickname());
                        viewHolder.contenttext2.setText(subCommentBean.getComment());
                    }
                }
            }
        }

        /**
         * clear and addAll do not notify the ListView; the caller must call notifyDataSetChanged,
         * as getComments does.
         */
        public void clear() {
            list.clear();
        }

        public void addAll(List<CommentsNew.ResultBean.RecordsBean> templist) {
            list.addAll(templist);
        }

        /**
         * A tap on the reply area opens PopCommentActivity with the record, a NewsItem describing
         * the article and channel, and the tab layout's screen Y. A tap on the like control sends
         * a like toggle and updates the row on success. A tap on any other wired view matches
         * neither branch.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.commentlayout) {
                int p = (int)view.getTag(R.id.commentlayout);
                CommentsNew.ResultBean.RecordsBean commentsBean000 = list.get(p);
                NewsItem newsItem = new NewsItem();
                if (type == 15) {
                    TelevisionFragment parentFragment = (TelevisionFragment) getParentFragment();
                    newsItem.setId(parentFragment.curSelectChannel.getArticle_id());
                    newsItem.setTitle(parentFragment.curSelectChannel.getName());
                    newsItem.setChannelId(televisionchannelid);
                } else {
                    newsItem.setId(broadBean.getArticle_id());
                    newsItem.setTitle(AudioPlayService.getCurPlayInfo() == null ? "" : AudioPlayService.getCurPlayInfo().getTitle());
                    newsItem.setChannelId(radiochannelid);
                }
                Intent intent = new Intent(getActivity(), PopCommentActivity.class);
                intent.putExtra("EXTRA_TYPE", 0);
                intent.putExtra("EXTRA", commentsBean000);
                intent.putExtra("EXTRA_1", newsItem);
                // location[1] becomes the on-screen Y of the parent fragment's or
                // New_RadioActivity's tab layout, or stays 0 when neither is found, and is sent as
                // EXTRA_2.
                int[] location = new int[]{0,0};
                View view1 = null;
                if (getParentFragment() != null && getParentFragment().getView() != null) {
                    view1 = getParentFragment().getView().findViewById(R.id.tablayout);
                } else if (getActivity() != null && getActivity() instanceof New_RadioActivity) {
                    view1 = ((New_RadioActivity) getActivity()).getTablayout();
                }
                if (view1 != null) {
                    view1.getLocationOnScreen(location);
                }
                intent.putExtra("EXTRA_2", location[1]);

                // The request code 106 is the one onActivityResult checks to merge the returned
                // record.
                startActivityForResult(intent, 106);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
            } else if (view.getId() == R.id.praisecontainer) {
                int p = (int)view.getTag(R.id.praisecontainer);
                // The like control's plain tag holds its ViewHolder, set in the ViewHolder
                // constructor, while its keyed tag holds the position.
                final ViewHolder holder = (ViewHolder) view.getTag();
                // The current selected state is sent to dzWithParentId as the state to toggle
                // from. On success the image, the text and the record's flag flip and the count
                // moves by one, for example 10 liked becomes 9; on failure nothing changes.
                final boolean isSelected = holder.praiseimg.isSelected();
                final CommentsNew.ResultBean.RecordsBean commentsBean = list.get(p);
                String articleId = "";
                if (type == 15) {
                    TelevisionFragment parentFragment = (TelevisionFragment) getParentFragment();
                    articleId = parentFragment.curSelectChannel.getArticle_id();
                } else {
                    articleId = broadBean.getArticle_id();
                }
                DzAction dzAction = new DzAction();
                dzAction.dzWithParentId(getActivity(), commentsBean.getCommentId(), articleId, isSelected, "PL", null)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int result) {
                        holder.praiseimg.setSelected(!isSelected);
                        holder.praisenumtext.setSelected(!isSelected);
                        commentsBean.setLikesFlag(!isSelected);
                        if (isSelected) {
                            commentsBean.setLikesNum(commentsBean.getLikesNum() - 1);
                            holder.praisenumtext.setText(FormatUtils.numToHumaniy(commentsBean.getLikesNum()));
                        } else {
                            commentsBean.setLikesNum(commentsBean.getLikesNum() + 1);
                            holder.praisenumtext.setText(FormatUtils.numToHumaniy(commentsBean.getLikesNum()));
                        }
                    }

                    @Override
                    public void onFail(okhttp3.Call call, Exception e, int errorCode) {

                    }
                });
            }
        }

        /**
         * Finds the record with list.indexOf, which relies on RecordsBean's equals, and copies the
         * like count, like flag and reply count into it. Only rows on screen showing that position
         * are rebound, with their reply area drawn from the returned record; off-screen rows pick
         * up the new values on their next getView.
         */
        public void updateItem(CommentsNew.ResultBean.RecordsBean extra) {
            int p = list.indexOf(extra);
            if (p>=0) {
                CommentsNew.ResultBean.RecordsBean commentsBean = list.get(p);
                commentsBean.setLikesNum(extra.getLikesNum());
                commentsBean.setLikesFlag(extra.isLikesFlag());
                list.get(p).setReplyNum(extra.getReplyNum());
                int c = listView.getChildCount();
                for (int i = 0; i < c; i++) {
                    View childAt = listView.getChildAt(i);
                    Object item = childAt.getTag(R.layout.item_comment_newsdetail);
                    if (item!=null && (int)item == p) {
                        ViewHolder viewHolder = (ViewHolder) childAt.getTag();
                        viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(extra.getLikesNum()));
                        viewHolder.praiseimg.setSelected(extra.isLikesFlag());
                        setChildComments(viewHolder, extra);
                    }
                }
            }
        }

        /**
         * Looks up a row's views once per inflated row and sends clicks on the row, its like
         * control and its reply area to the adapter's onClick.
         */
        class ViewHolder {
            View itemView;

            AvatarImageView logoimg;
            View praisecontainer;
            ImageView praiseimg;
            TextView nametext;
            TextView contenttext;
            TextView timetext;
            TextView nametext1;
            TextView nametext2;
            TextView contenttext1;
            TextView contenttext2;
            TextView praisenumtext;
            private View commentlayout;

            private View usercommentlayout1;
            private View usercommentlayout2;
            private final TextView moretext;

            public ViewHolder(View view) {
                itemView = view;
                // The row itself is wired to the adapter's onClick, which acts only on the
                // reply-area and like-control ids.
                itemView.setOnClickListener(CommentsAdapter.this);

                logoimg = (AvatarImageView) view.findViewById(R.id.user_logo);
                praisecontainer = view.findViewById(R.id.praisecontainer);
                praisecontainer.setOnClickListener(CommentsAdapter.this);
                // Lets the adapter's click handler get this holder straight from the clicked like
                // control.
                praisecontainer.setTag(this);
                praiseimg = (ImageView)view.findViewById(R.id.praiseimg);
                praisenumtext = (TextView) view.findViewById(R.id.praisetext);
                nametext = (TextView)view.findViewById(R.id.nametext);
                contenttext = (TextView)view.findViewById(R.id.contenttext);
                timetext = (TextView)view.findViewById(R.id.statustext);

                nametext1 = (TextView)view.findViewById(R.id.nametext1);
                nametext2 = (TextView)view.findViewById(R.id.nametext2);
                contenttext1 = (TextView)view.findViewById(R.id.contenttext1);
                contenttext2 = (TextView)view.findViewById(R.id.contenttext2);
                commentlayout = view.findViewById(R.id.commentlayout);
                commentlayout.setOnClickListener(CommentsAdapter.this);

                usercommentlayout1 = view.findViewById(R.id.usercommentlayout1);
                usercommentlayout2 = view.findViewById(R.id.usercommentlayout2);
                moretext = (TextView) view.findViewById(R.id.moretext);
            }
        }
    }

}
