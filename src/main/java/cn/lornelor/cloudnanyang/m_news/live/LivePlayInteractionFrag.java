/*
 * Shows the paged comment list of a live broadcast and lets the user reply to, like and open
 * comment threads. onCreateView takes the shared comment EditText and the news item from the host
 * activity, binds a ListView to CommentsAdapter, and calls getComments for page 1. Scrolling to
 * the end and pull-to-refresh change curPage and call getComments again, which fills the adapter
 * and updates the host's comment badge. Tapping a row's reply block opens PopCommentActivity with
 * request code 106, and onActivityResult merges the returned record back through updateItem. Like
 * taps go through DzAction and restyle the row on success.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.EventbusLivebean;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 直播互动-评论列表
 */
public class LivePlayInteractionFrag extends Fragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Taken from getContext in onCreateView and used later to open a commenter's personal page
     * from the avatar.
     */
    Context context;
    ListView listView;
    CommentsAdapter commentsAdapter;
    private NewsItem newsItem;
    private SwipeRefreshLayout swipeLayout;
    View commentBackView;

    /**
     * One-based page number sent to the server as a string. The scroll listener, the refresh
     * listener and the failure callbacks all read and change it.
     */
    public int curPage = 1;
    /**
     * Set true when each request starts and false in every callback, so the scroll listener cannot
     * start another page while one is in flight. The refresh listener does not check it.
     */
    private boolean loadingComments;
    FormatUtils formatUtils;
    private CommentGetList mCommentGetList;
    private EditText editText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.interaction_layout, null);
        // The host must be LivePlayActivity or JpushLivePlayActivity; any other host fails this
        // cast. The EditText belongs to the activity, so replies typed here are sent by the host.
        if (getActivity() instanceof LivePlayActivity) {
            editText = ((LivePlayActivity) getActivity()).editText;
        } else {
            editText = ((JpushLivePlayActivity) getActivity()).editText;
        }
        mCommentGetList = new CommentGetList();

        formatUtils = new FormatUtils();

        // Any touch on the root view goes to onTouch, which hides the soft keyboard.
        v.setOnTouchListener(this);
        // The check stops a second register call when the view is recreated while the fragment
        // instance lives on. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host must also be a FloatingPlayerControlActivity. This news item goes with every
        // comment request, the PopCommentActivity launch and each like call.
        newsItem = ((FloatingPlayerControlActivity) getActivity()).getNewsItem();
        swipeLayout = (SwipeRefreshLayout) v.findViewById(R.id.swiperefreshlayout);
        commentBackView = v.findViewById(R.id.comment_backview);
        context = getContext();
        listView = (ListView) v.findViewById(R.id.listview);
        commentsAdapter = new CommentsAdapter();
        listView.setAdapter(commentsAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This loads the next page only when scrolling stops with the last row visible.
                // curPage is raised before the request is made, and a failed request moves it back.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && listView.getLastVisiblePosition() == (listView.getCount() - 1)
                        && !loadingComments) {
                    // Example: with 20 rows loaded, the last visible position is 19, which equals
                    // getCount() - 1, so page 2 is requested.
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
                // Going back to page 1 makes the success handler clear the adapter before it adds
                // the fresh records.
                curPage = 1;
                getComments();
            }
        });
        // First load, for page 1, as soon as the view is built.
        getComments();
        return v;
    }

    public void getComments() {
        // Captured so the failure handlers only step curPage back if nothing has changed it since.
        // Example: page 3 fails while curPage is still 3, so it drops to 2; if a refresh has
        // meanwhile set it to 1, it stays 1. Page 1 is never decremented.
        final int requestedPage = curPage;
        loadingComments = true;
        mCommentGetList.getComment(getActivity(), newsItem, String.valueOf(curPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean commentBean) {
                        loadingComments = false;
                        // Stops the pull-to-refresh spinner. For a scroll-triggered load the
                        // spinner is not running and nothing changes.
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        // A null body resets only the loading flag and the spinner and leaves the
                        // list as it was.
                        if (commentBean != null) {
                            try {
                                int total = commentBean.getTotal();
                                // The badge lives only on LivePlayActivity, so under
                                // JpushLivePlayActivity the count is skipped while the list still
                                // updates.
                                LivePlayActivity livePlayActivity = getActivity() instanceof LivePlayActivity ? (LivePlayActivity) getActivity() : null;
                                if (livePlayActivity != null && !livePlayActivity.isFinishing()) {
                                    // Example: total 1500 shows "999+", 42 shows "42", and 0 or
                                    // less hides the badge with INVISIBLE, so it still takes its
                                    // space.
                                    if (total > 999) {
                                        livePlayActivity.commentnumtext.setVisibility(View.VISIBLE);
                                        livePlayActivity.commentnumtext.setText("999+");
                                    } else if (total > 0) {
                                        livePlayActivity.commentnumtext.setVisibility(View.VISIBLE);
                                        livePlayActivity.commentnumtext.setText(Integer.toString(total));
                                    } else {
                                        livePlayActivity.commentnumtext.setVisibility(View.INVISIBLE);
                                    }
                                }
                                List<CommentsNew.ResultBean.RecordsBean > list = commentBean.getRecords();
                                // Page 1 replaces the adapter's contents and later pages append to
                                // them. The check reads curPage at callback time.
                                if (curPage == 1) {
                                    commentsAdapter.clear();
                                }
                                // A null records list throws inside addAll, and that exception,
                                // like any other in this block, is swallowed by the catch below.
                                commentsAdapter.addAll(list);
                                commentsAdapter.notifyDataSetChanged();
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    @Override
                    public void onFail(Call call, Throwable throwable) {
                        loadingComments = false;
                        if (curPage == requestedPage && curPage > 1) {
                            curPage--;
                        }
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailInResponse(Call call, String errorMessage) {
                        loadingComments = false;
                        if (curPage == requestedPage && curPage > 1) {
                            curPage--;
                        }
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView so the bus holds no reference once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inserts at the selection start without replacing a selected range.
     */
    private void addChar(EditText editText, String text) {
        Editable editable = editText.getText();
        int curPos = editText.getSelectionStart();
        editable.insert(curPos, text);
    }


    /**
     * Compares the decor view's full height with the bottom of the visible window frame. Anything
     * covering the bottom of the window, such as the soft keyboard, makes them differ.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getActivity().getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Example: a decor height of 1920 and a visible bottom of 1200 give 720, which is not
        // zero, so the result is true. With nothing covering the bottom both are 1920 and the
        // result is false.
        return screenHeight - rect.bottom != 0;
    }

    private void goLogin() {
        AppHelper.jumpLogin(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 106 is the request code CommentsAdapter.onClick uses to launch PopCommentActivity. Only
        // RESULT_OK results are merged, and the updated record is read from the "EXTRA" extra.
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            CommentsNew.ResultBean.RecordsBean commentBean = (CommentsNew.ResultBean.RecordsBean) data.getSerializableExtra("EXTRA");
            commentsAdapter.updateItem(commentBean);
        }
    }

    /**
     * Holds the loaded records and binds them into rows, each with avatar, name, text, a time line
     * ending in a reply link, a like control and up to two reply previews. Row views and positions
     * are linked through tags so that click handlers and updateItem can find the record.
     */
    public class CommentsAdapter extends BaseAdapter implements View.OnClickListener {
        List<CommentsNew.ResultBean.RecordsBean > list = new ArrayList<>();

        /**
         * These fields are set when the adapter is built in onCreateView, so the fragment must be
         * attached by then for getLayoutInflater and getResources.
         */
        LayoutInflater inflater = getLayoutInflater();
        String viewallcomments = getResources().getString(R.string.viewallcomments);
        ForegroundColorSpan text_normalspan = new ForegroundColorSpan(getResources().getColor(R.color.text_normal));
        /**
         * 13sp converted to pixels for the reply link. Example: density 3 at font scale 1 gives
         * 39px.
         */
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        /**
         * One span instance is shared by every row. It learns which record was tapped from the
         * TextView's R.id.statustext tag, which getView sets.
         */
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CommentsNew.ResultBean.RecordsBean commentsBean = (CommentsNew.ResultBean.RecordsBean) widget.getTag(R.id.statustext);

                // The EditText's tag carries the reply target for whoever sends the text. The old
                // text is cleared and the hint names the user being replied to.
                editText.setTag(commentsBean);
                editText.setText(null);

                editText.setHint("回复  " + commentsBean.getNickName());

                KeyBoardUtils.showKeyBoard(editText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline ClickableSpan draws by default, so the reply link looks
                // like plain coloured text.
                ds.setUnderlineText(false);
            }
        };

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
            // The position doubles as the id, so ids change whenever the list is cleared or
            // reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            View view;
            // Standard view recycling: a new row gets a ViewHolder stored in its default tag, and
            // a recycled row reuses it.
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_comment_newsdetail, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }


            final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);

            // Tagging the row root with its position under the layout id lets updateItem find
            // which on-screen row shows a given list index.
            holder.itemView.setTag(R.layout.item_comment_newsdetail, Integer.valueOf(position));

            holder.nametext.setText(recordsBean.getNickName());

            holder.contenttext.setText(recordsBean.getComment());

            String s = formatUtils.timeToHumanity(recordsBean.getCreateTime());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Example: for a time string of length 3, the three spans below cover indices 3 to 8,
            // that is the five characters " · 回复", so only the reply part is sized, coloured and
            // clickable.
            builder.append(s + " · " + "回复");
            builder.setSpan(sizeSpan, s.length(), s.length() + " · 回复".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            builder.setSpan(clickableSpan, s.length(), s.length() + " · 回复".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            /**
             * 必须要添加这一行代码，有了它ClickSpan的onClick回调方法才能监听到点击事件
             */
            holder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setSpan(text_normalspan, s.length(), s.length() + " · 回复".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // This tag is how the shared clickableSpan finds the record for this row.
            holder.timetext.setTag(R.id.statustext, recordsBean);
            holder.timetext.setText(builder);

            // A non-empty icon URL is loaded by Glide. Otherwise the default avatar is set
            // explicitly so a recycled row does not keep the previous user's image.
            if (!TextUtils.isEmpty(recordsBean.getIcon())) {
                Glide.with(LivePlayInteractionFrag.this.getActivity())
                        .load(recordsBean.getIcon())
                        .into(holder.logoimg);
            } else {
                holder.logoimg.setImageResource(R.drawable.avatar_default);
            }

            holder.logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());
            holder.logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(context, recordsBean.getDxnumId());
                }
            });

            // The position is stored under its own id key so the like click can look up the record
            // without disturbing the holder kept in the default tag.
            holder.praisecontainer.setTag(R.id.praisecontainer, Integer.valueOf(position));

            // The selected state drives the liked look of both the icon and the count.
            holder.praiseimg.setSelected(recordsBean.isLikesFlag());
            holder.praisenumtext.setSelected(recordsBean.isLikesFlag());
            holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

            holder.commentlayout.setTag(R.id.commentlayout, Integer.valueOf(position));

            // Font sizes are reset only when the content text differs from the app's current
            // text-size style, and the two reply previews follow the main text.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(holder.contenttext.getTextSize())) {
                holder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                holder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                holder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            }

            setChildComments(holder, recordsBean);

            return view;
        }

        /**
         * replyNum, not the size of the sub-comment list, picks the layout: 0 hides the reply
         * block, 1 shows one preview, 2 shows two, and any other value shows two previews plus the
         * "view all" line. Previews are filled only from entries that exist in the sub-comment
         * list.
         */
        private void setChildComments(ViewHolder holder, CommentsNew.ResultBean.RecordsBean recordsBean) {
            List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> subCommentBeans = recordsBean.getSubComment();
            if (recordsBean.getReplyNum() == 0) {
                holder.commentlayout.setVisibility(View.GONE);

            } else if (recordsBean.getReplyNum() == 1) {
                holder.commentlayout.setVisibility(View.VISIBLE);
                holder.usercommentlayout1.setVisibility(View.VISIBLE);

                holder.usercommentlayout2.setVisibility(View.GONE);
                holder.moretext.setVisibility(View.GONE);

                if (subCommentBeans != null && subCommentBeans.size() > 0) {
                    CommentsNew.ResultBean.RecordsBean.SubCommentBean commentBean1 = subCommentBeans.get(0);
                    holder.nametext1.setText(commentBean1.getNickname());
                    holder.contenttext1.setText(commentBean1.getComment());
                }
            } else if (recordsBean.getReplyNum() == 2) {
                holder.commentlayout.setVisibility(View.VISIBLE);
                holder.usercommentlayout1.setVisibility(View.VISIBLE);

                holder.usercommentlayout2.setVisibility(View.VISIBLE);
                holder.moretext.setVisibility(View.GONE);
                if (subCommentBeans != null) {
                    if (subCommentBeans.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean commentBean1 = subCommentBeans.get(0);
                        holder.nametext1.setText(commentBean1.getNickname());
                        holder.contenttext1.setText(commentBean1.getComment());
                    }
                    if (subCommentBeans.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean commentBean1 = subCommentBeans.get(1);
                        holder.nametext2.setText(commentBean1.getNickname());
                        holder.contenttext2.setText(commentBean1.getComment());
                    }

                }


            } else {
                holder.commentlayout.setVisibility(View.VISIBLE);
                holder.usercommentlayout1.setVisibility(View.VISIBLE);
                holder.usercommentlayout2.setVisibility(View.VISIBLE);
                holder.moretext.setVisibility(View.VISIBLE);
                // Example: with replyNum 5, the viewallcomments resource string is formatted with
                // 5.
                holder.moretext.setText(String.format(viewallcomments, recordsBean.getReplyNum()));

                if (subCommentBeans != null) {


                    if (subCommentBeans.size() > 0) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean commentBean1 = subCommentBeans.get(0);
                        holder.nametext1.setText(commentBean1.getNickname());
                        holder.contenttext1.setText(commentBean1.getComment());
                    }
                    if (subCommentBeans.size() > 1) {
                        CommentsNew.ResultBean.RecordsBean.SubCommentBean commentBean1 = subCommentBeans.get(1);
                        holder.nametext2.setText(commentBean1.getNickname());
                        holder.contenttext2.setText(commentBean1.getComment());
                    }

                }

            }
        }

        /**
         * clear and addAll do not notify the ListView; callers must call notifyDataSetChanged, as
         * getComments does.
         */
        public void clear() {
            list.clear();
        }

        public void addAll(List<CommentsNew.ResultBean.RecordsBean> list) {

            this.list.addAll(list);
        }

        /**
         * Dispatches on view id. Positions come from the id-keyed tags that getView sets on the
         * reply block and the like container.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.commentlayout) {
                int position = (Integer) v.getTag(R.id.commentlayout);
                CommentsNew.ResultBean.RecordsBean commentBeans = list.get(position);
                // Launched from the fragment so the result comes back to this fragment's
                // onActivityResult with request code 106. It carries EXTRA_TYPE 0, the tapped
                // record and the news item.
                startActivityForResult(new Intent(getActivity(), PopCommentActivity.class)
                        .putExtra("EXTRA_TYPE", 0)
                        .putExtra("EXTRA", commentBeans)
                        .putExtra("EXTRA_1", newsItem), 106);

                // Slides the comment screen up from the bottom.
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
            } else if (v.getId() == R.id.praisecontainer) {
                int position = (Integer) v.getTag(R.id.praisecontainer);

                // The holder comes from the like container's default tag, set in the ViewHolder
                // constructor.
                final ViewHolder holder = (ViewHolder) v.getTag();
                // The current like state is read from the view's selected flag and tells DzAction
                // whether this tap removes or adds a like.
                final boolean hasPraised = holder.praiseimg.isSelected();

                final CommentsNew.ResultBean.RecordsBean commentBean = list.get(position);
                DzAction dzAction = new DzAction();
                dzAction.dzWithParentId(LivePlayInteractionFrag.this.getActivity(),
                        commentBean.getCommentId(),
                        newsItem.getId(),
                        hasPraised,
                        "DZ",
                        newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int resultCode) {
                                holder.praiseimg.setSelected(!hasPraised);
                                holder.praisenumtext.setSelected(!hasPraised);
                                commentBean.setLikesFlag(!hasPraised);

                                // Example: with 10 likes, a tap on a liked comment gives 9 and
                                // clears the selection; a tap on an unliked one gives 11.
                                if (hasPraised) {
                                    commentBean.setLikesNum(commentBean.getLikesNum() - 1);
                                    holder.praisenumtext.setText(FormatUtils.numToHumaniy(commentBean.getLikesNum()));
                                } else {
                                    commentBean.setLikesNum(commentBean.getLikesNum() + 1);
                                    holder.praisenumtext.setText(FormatUtils.numToHumaniy(commentBean.getLikesNum()));
                                }
                            }

                            // On failure the row and the record stay as they were.
                            @Override
                            public void onFail(okhttp3.Call call, Exception e, int resultCode) {

                            }
                        });
            }

        }

        /**
         * Finds the record with the list's indexOf, so matching depends on how RecordsBean defines
         * equality. The like count, like flag and reply count are copied into the stored record.
         * Only on-screen rows are redrawn here; off-screen rows pick up the change the next time
         * getView binds them.
         */
        public void updateItem(CommentsNew.ResultBean.RecordsBean commentBean) {
            int position = list.indexOf(commentBean);
            if (position >= 0) {
                list.get(position).setLikesNum(commentBean.getLikesNum());
                list.get(position).setLikesFlag(commentBean.isLikesFlag());
                list.get(position).setReplyNum(commentBean.getReplyNum());
                final int childCount = listView.getChildCount();

                // Only attached children are scanned, and the position tag set in getView picks
                // out the one row showing this record.
                for (int i = 0; i < childCount; i++) {
                    View v = listView.getChildAt(i);
                    Object pos = v.getTag(R.layout.item_comment_newsdetail);
                    if (pos != null && (Integer) pos == position) {
                        ViewHolder holder = (ViewHolder) v.getTag();

                        holder.praisenumtext.setText(FormatUtils.numToHumaniy(commentBean.getLikesNum()));
                        holder.praiseimg.setSelected(commentBean.isLikesFlag());
                        // The previews are rebuilt from the incoming record, so replies added in
                        // PopCommentActivity appear in the row.
                        setChildComments(holder, commentBean);

                    }
                }
            }
        }


        /**
         * Finds each row's views once and registers the adapter as click listener for the row, the
         * like container and the reply block.
         */
        class ViewHolder {
            View itemView;
            AvatarImageView logoimg;
            View praisecontainer;
            ImageView praiseimg;
            TextView praisenumtext;
            TextView nametext;
            TextView contenttext;
            TextView timetext;

            TextView nametext1;
            TextView nametext2;
            TextView contenttext1;
            TextView contenttext2;
            private View usercommentlayout1;
            private View commentlayout;
            private View usercommentlayout2;
            private final TextView moretext;


            public ViewHolder(View itemView) {
                this.itemView = itemView;
                itemView.setOnClickListener(CommentsAdapter.this);
                logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);
                praisecontainer = itemView.findViewById(R.id.praisecontainer);
                praisecontainer.setOnClickListener(CommentsAdapter.this);
                // The holder is stored as the container's default tag so the like click can reach
                // the icon and count views.
                praisecontainer.setTag(this);
                praiseimg = (ImageView) itemView.findViewById(R.id.praiseimg);
                praisenumtext = (TextView) itemView.findViewById(R.id.praisetext);
                nametext = (TextView) itemView.findViewById(R.id.nametext);
                contenttext = (TextView) itemView.findViewById(R.id.contenttext);
                timetext = (TextView) itemView.findViewById(R.id.statustext);
                nametext1 = (TextView) itemView.findViewById(R.id.nametext1);
                nametext2 = (TextView) itemView.findViewById(R.id.nametext2);
                contenttext1 = (TextView) itemView.findViewById(R.id.contenttext1);
                contenttext2 = (TextView) itemView.findViewById(R.id.contenttext2);
                commentlayout = itemView.findViewById(R.id.commentlayout);
                commentlayout.setOnClickListener(CommentsAdapter.this);
                usercommentlayout1 = itemView.findViewById(R.id.usercommentlayout1);
                usercommentlayout2 = itemView.findViewById(R.id.usercommentlayout2);

                moretext = (TextView) itemView.findViewById(R.id.moretext);

            }

        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the fragment's root view hides the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A sticky subscription also receives the last EventbusLivebean posted before this fragment
     * registered.
     */
    @Subscribe(sticky = true)
    public void updateSc(EventbusLivebean event) {

    }

    @Subscribe(sticky = true)
    public void upView(EventbusLivebean event) {

    }
}
