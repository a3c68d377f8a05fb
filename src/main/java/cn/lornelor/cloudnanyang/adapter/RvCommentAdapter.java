/*
 * Binds one comment per row: the top-level comment, its praise toggle and reply count, plus up to
 * two inline replies when setChildComments is used. The adapter keeps the same list it hands to
 * BaseQuickAdapter, so getData, clear and updateItem all work on the base adapter's data. convert
 * fills each row and tags the row view with its list index and holder, and updateItem reads those
 * tags to refresh a row that is already on screen. Praise taps go through DzAction and change the
 * model and the views only on success. Long presses go to CommentComList for delete or copy, and
 * replying or opening a thread is left to an onMyItemClickListener.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RvCommentAdapter extends BaseQuickAdapter<CommentsNew.ResultBean.RecordsBean, RvCommentAdapter.MyViewHolder> {
    /**
     * Returns the listData field as it stands; nothing in this class assigns it, so it stays at
     * the int default unless set elsewhere.
     */
    public int getListData() {
        return this.listData;
    }

    /**
     * Empties the shared list, which is also the base adapter's data. No notify call follows, so
     * the caller must refresh the RecyclerView itself.
     */
    public void clear() {
        this.list.clear();

    }

    /**
     * Returns the adapter's own reference, which the constructor set to the list handed to super,
     * so callers see the same instance the base class binds.
     */
    @Override
    public List<CommentsNew.ResultBean.RecordsBean> getData() {
        return list;
    }

    /**
     * Holds every view of one row. The views without a suffix belong to the top-level comment, and
     * those ending in 1 and 2 belong to the first and second inline replies. It is an inner class
     * so that it can read the outer typeFace.
     */
    class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);
            user_logo1 = (AvatarImageView) itemView.findViewById(R.id.user_logo1);
            user_logo2 = (AvatarImageView) itemView.findViewById(R.id.user_logo2);

            praisecontainer = itemView.findViewById(R.id.praisecontainer);
            praisecontainer1 = itemView.findViewById(R.id.praisecontainer1);
            praisecontainer2 = itemView.findViewById(R.id.praisecontainer2);

            praiseimg = (LottieAnimationView) itemView.findViewById(R.id.praiseimg);
            praiseimg1 = (LottieAnimationView) itemView.findViewById(R.id.praiseimg1);
            praiseimg2 = (LottieAnimationView) itemView.findViewById(R.id.praiseimg2);

            praisenumtext = (TextView) itemView.findViewById(R.id.praisetext);
            praisenumtext1 = (TextView) itemView.findViewById(R.id.praisetext1);
            praisenumtext2 = (TextView) itemView.findViewById(R.id.praisetext2);

            nametext = (TextView) itemView.findViewById(R.id.nametext);
            contenttext = (TextView) itemView.findViewById(R.id.contenttext);
            timetext = (TextView) itemView.findViewById(R.id.statustext);

            timetext1 = (TextView) itemView.findViewById(R.id.statustext1);
            timetext2 = (TextView) itemView.findViewById(R.id.statustext2);

            reply1 = (TextView) itemView.findViewById(R.id.reply1);
            reply2 = (TextView) itemView.findViewById(R.id.reply2);

            nametext1 = (TextView) itemView.findViewById(R.id.nametext1);
            nametext2 = (TextView) itemView.findViewById(R.id.nametext2);

            contenttext1 = (TextView) itemView.findViewById(R.id.contenttext1);
            contenttext2 = (TextView) itemView.findViewById(R.id.contenttext2);

            commentlayout = itemView.findViewById(R.id.commentlayout);

            usercommentlayout = itemView.findViewById(R.id.usercommentlayout);
            usercommentlayout1 = itemView.findViewById(R.id.usercommentlayout1);
            usercommentlayout2 = itemView.findViewById(R.id.usercommentlayout2);
            moretext = (TextView) itemView.findViewById(R.id.moretext);

            tvAuthorPraise = itemView.findViewById(R.id.tv_author_praise);
            tvAuthorPraise1 = itemView.findViewById(R.id.tv_author_praise1);
            tvAuthorPraise2 = itemView.findViewById(R.id.tv_author_praise2);
            tvMe = itemView.findViewById(R.id.tv_me);
            tvMe1 = itemView.findViewById(R.id.tv_me1);
            tvMe2 = itemView.findViewById(R.id.tv_me2);
            // Only the top-level name, content, reply-count, "me" badge and time views get the
            // asset font; the reply slots keep the layout's font. typeFace is set in the adapter
            // constructor, before any holder is created.
            moretext.setTypeface(typeFace);
            nametext.setTypeface(typeFace);
            contenttext.setTypeface(typeFace);
            tvMe.setTypeface(typeFace);
            timetext.setTypeface(typeFace);
        }

        /**
         * The row root, kept so a holder can reach its whole view; updateItem works from the row
         * view and its tags instead.
         */
        View mItemView;
        AvatarImageView logoimg;
        AvatarImageView user_logo1;
        AvatarImageView user_logo2;
        TextView praisenumtext;
        TextView praisenumtext1;
        TextView praisenumtext2;
        TextView nametext;
        TextView contenttext;
        TextView timetext;
        TextView timetext1;
        TextView timetext2;
        View praisecontainer;
        View praisecontainer1;
        View praisecontainer2;
        LottieAnimationView praiseimg;
        LottieAnimationView praiseimg1;
        LottieAnimationView praiseimg2;
        TextView reply1;
        TextView reply2;
        TextView nametext1;
        TextView nametext2;
        TextView contenttext1;
        TextView contenttext2;
        View commentlayout;
        View usercommentlayout;
        View usercommentlayout1;
        View usercommentlayout2;
        TextView moretext;
        TextView tvAuthorPraise, tvAuthorPraise1, tvAuthorPraise2;//作者点赞
        TextView tvMe, tvMe1, tvMe2;//当前用户自己的评论
    }

    /**
     * Used for resources, Glide loads, profile jumps, delete/copy dialogs and praise requests, so
     * it must stay valid as long as rows can be clicked.
     */
    Context mContext;

    /**
     * Format pattern from resources that setChildComments fills with the reply count when there
     * are three or more replies.
     */
    String viewallcomments;
    ForegroundColorSpan text_normalspan;
    AbsoluteSizeSpan sizeSpan;
    FormatUtils formatUtils;

    /**
     * Checked by every praise click: when it is null, the tap does nothing.
     */
    String newsItemId;

    /**
     * Receives reply, thread-open and content-click actions. When it is null, those taps are
     * ignored, although the ban toast on content click still shows.
     */
    private onMyItemClickListener onMyItemClickListener;

    public void setOnMyItemClickListener(RvCommentAdapter.onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    LayoutInflater inflater;

    private int listData;
    private Typeface typeFace;
    /**
     * Replaced in the constructor by the caller's list, so the initial empty ArrayList is only a
     * default and is never bound.
     */
    List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
    private NewsItem newsItem;

    /**
     * newsItemId may be null, which turns off praising. newsItem is handed on to each DzAction
     * call.
     */
    public RvCommentAdapter(Context mContext, String newsItemId, List<CommentsNew.ResultBean.RecordsBean> list,
                            NewsItem newsItem) {
        // Passes the same list to the base adapter and to the field below, so both see any change
        // the caller makes to it.
        super(R.layout.item_comment_detail, list);
        this.list = list;
        this.mContext = mContext;

        viewallcomments = mContext.getResources().getString(R.string.viewallcomments);
        text_normalspan = new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.text_normal));
        sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, this.mContext.getResources().getDisplayMetrics()));
        formatUtils = new FormatUtils();

        this.newsItemId = newsItemId;
        // The font is read from assets each time an adapter is built, through the application
        // context, not through mContext.
        typeFace = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
        this.newsItem = newsItem;
    }

    /**
     * Binds the top-level comment only. The inline reply slots are filled by setChildComments,
     * which this method does not call.
     */
    @Override
    protected void convert(MyViewHolder viewHolder, final CommentsNew.ResultBean.RecordsBean recordsBean) {
        viewHolder.nametext.setText(recordsBean.getNickName());
        viewHolder.contenttext.setText(recordsBean.getComment());
        String date = formatUtils.timeStrToHumanity(recordsBean.getCreateTime());
        // With LinkMovementMethod set, clickable spans in the time view respond to taps.
        viewHolder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
        // The record is attached to the time view because that view is passed to
        // onClickableSpanClick as the anchor, so the listener can read which comment was tapped
        // from its tag.
        viewHolder.timetext.setTag(R.id.statustext, recordsBean);
        viewHolder.timetext.setText(date);
        // The row keeps its list index and its holder, so updateItem can find it on screen.
        viewHolder.itemView.setTag(R.layout.item_comment_newsdetail, list.indexOf(recordsBean));
        // The holder is stored as the untagged view tag so that updateItem can cast it back from a
        // child view.
        viewHolder.itemView.setTag(viewHolder);

        // An empty or null icon URL shows the bundled default avatar instead of asking Glide to
        // load nothing.
        if (!TextUtils.isEmpty(recordsBean.getIcon())) {
            Glide.with(mContext).load(recordsBean.getIcon()).into(viewHolder.logoimg);
        } else {
            viewHolder.logoimg.setImageResource(R.drawable.avatar_default);
        }

        // Shows the "me" badge only when the stored user id equals the comment author's id. Every
        // bind sets both states, so a recycled row never keeps the previous comment's badge.
        viewHolder.tvMe.setVisibility(SharePreferenceU.getUserId().equals(recordsBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
        viewHolder.tvAuthorPraise.setVisibility(recordsBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
        //头像
        viewHolder.logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());

        // The listener is attached again on every bind, so a recycled row always opens the profile
        // of the comment it shows now.
        viewHolder.logoimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DxhUtils.jumpPersonalDxh(mContext, recordsBean.getDxnumId());
            }
        });

        //点赞
        viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());

        // The animation is picked for the next tap: a liked comment loads the cancel animation and
        // an unliked one loads the like animation. Setting progress 0 shows the start of that
        // animation without playing it.
        viewHolder.praiseimg.setAnimation(recordsBean.isLikesFlag() ? "praise_cancel.json" : "praise_already.json");
        viewHolder.praiseimg.setProgress(0);

        viewHolder.praisenumtext.setSelected(recordsBean.isLikesFlag());
        // INVISIBLE rather than GONE keeps the count's space, so the layout does not shift when
        // the count goes between 0 and 1.
        if (recordsBean.getLikesNum() > 0) {
            viewHolder.praisenumtext.setVisibility(View.VISIBLE);
        } else {
            viewHolder.praisenumtext.setVisibility(View.INVISIBLE);
        }
        viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
        //设置字体大小
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(viewHolder.contenttext.getTextSize())) {
            // Sizes are only changed when the content view differs from the app's current normal
            // size. When they are, the two reply content views are resized too, so all three stay
            // the same.
            viewHolder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());

            viewHolder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());

            viewHolder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
        }

        // Reply label: above 99 it shows "99+回复 >", at 0 it shows "回复 >", and otherwise the number
        // is put in front, so 5 becomes "5回复 >". The "%s" format passes the chosen string through
        // unchanged.
        viewHolder.moretext.setText(String.format("%s", recordsBean.getReplyNum() > 99 ? "99+回复 >" : (recordsBean.getReplyNum() == 0 ? "回复 >" : recordsBean.getReplyNum() + "回复 >")));

        viewHolder.contenttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A banned user gets a toast with the ban days and nothing else, even when no
                // listener is set.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                    return;
                }
                if (onMyItemClickListener != null) {
                    if (recordsBean.isDsh()) { //未通过审核
                        return;
                    }
                    // The comment's own id is set as the parent id so that a reply written from
                    // here goes under this comment. The listener then reads the record from the
                    // time view's tag.
                    recordsBean.setParentCommentId(recordsBean.getCommentId()); //将父评论id赋值
                    onMyItemClickListener.onClickableSpanClick(viewHolder.timetext);
                }
            }
        });
        // Returning true consumes the long press, so the content's click listener does not also
        // fire and start a reply.
        viewHolder.contenttext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext,
                        recordsBean.getObjectId(),
                        recordsBean.getNickName(),
                        recordsBean.getCommentUserId(),
                        recordsBean.getCommentId(),
                        CommentActiveEvent.DELETE, viewHolder.contenttext, recordsBean.getComment());
                return true;
            }
        });

        // Praise for a top-level comment. The current selected state is sent with the request, so
        // DzAction knows whether this tap likes or unlikes.
        viewHolder.praisecontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsItemId == null) {
                    return;
                }
                DzAction dzAction = new DzAction();
                dzAction.dzWithParentId(mContext, recordsBean.getCommentId(), newsItemId, viewHolder.praiseimg.isSelected(), "PL", newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int flag) {
                                // The new flag is the inverse of the view's selected state, and
                                // the branch below still reads that old state. So
                                // praiseimg.setSelected has to stay last, or the animation and the
                                // count change would go the wrong way. Example: selected with 3
                                // likes gives flag false, the cancel animation, 2 likes, then the
                                // view becomes unselected.
                                recordsBean.setLikesFlag(!viewHolder.praiseimg.isSelected());
                                if (viewHolder.praiseimg.isSelected()) {
                                    viewHolder.praiseimg.setAnimation("praise_cancel.json");
                                    viewHolder.praiseimg.playAnimation();
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                                } else {
                                    viewHolder.praiseimg.setAnimation("praise_already.json");
                                    viewHolder.praiseimg.playAnimation();
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                                }
                                if (recordsBean.getLikesNum() > 0) {
                                    viewHolder.praisenumtext.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.praisenumtext.setVisibility(View.INVISIBLE);
                                }
                                // The count is shown again from the model, and it stays INVISIBLE
                                // when it drops to 0.
                                viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                                viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
                                viewHolder.praisenumtext.setSelected(recordsBean.isLikesFlag());
                            }

                            // On failure the model and the views are left as they were, so the
                            // praise state shown does not change.
                            @Override
                            public void onFail(Call call, Exception e, int flag) {

                            }
                        });
            }
        });

        // Opens the full reply thread through the listener. Records flagged by isDsh are skipped,
        // as on content click.
        viewHolder.moretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onMyItemClickListener != null) {
                    if (recordsBean.isDsh()) { //未通过审核
                        return;
                    }
                    onMyItemClickListener.onItemCommonClick(recordsBean);
                }
            }
        });

    }

    /**
     * 更新子条目某个item item
     *
     * @param recordsBean
     * @param recyclerView
     */
    public void updateItem(CommentsNew.ResultBean.RecordsBean recordsBean, RefreshRecylerView recyclerView) {
        // The list index comes from indexOf, so it depends on the record's equals. When the same
        // instance is passed in, the copies below write values onto themselves.
        int position = list.indexOf(recordsBean);
        if (position >= 0) {
            // Only the likes count, the liked flag and the reply count are copied. Other fields of
            // the list entry are left as they were.
            list.get(position).setLikesNum(recordsBean.getLikesNum());
            list.get(position).setLikesFlag(recordsBean.isLikesFlag());
            list.get(position).setReplyNum(recordsBean.getReplyNum());
            int pos = -1;
            int childCount = recyclerView.getRefreshableView().getChildCount();
            // Only the list's attached rows are checked. A row is matched through the integer position
            // tag stored under the layout id, and children without that tag count as -1 and are
            // skipped. Off-screen rows pick up the new values from the list on their next bind.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getRefreshableView().getChildAt(i);
                pos = childAt.getTag(R.layout.item_comment_newsdetail) == null ? -1 : ((Integer) childAt.getTag(R.layout.item_comment_newsdetail));
                // The tag holds the index from the row's last bind. It matches as long as the list
                // has not been reordered since then.
                if (pos == position) {
                    // This cast relies on convert having stored the holder as the row's plain tag.
                    RvCommentAdapter.MyViewHolder viewHolder = (RvCommentAdapter.MyViewHolder) childAt.getTag();
                    viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                    viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
                    // The animation is picked in the same way as in convert, and progress 0 keeps
                    // it still at its start, so no animation plays here.
                    viewHolder.praiseimg.setAnimation(recordsBean.isLikesFlag() ? "praise_cancel.json" : "praise_already.json");
                    viewHolder.praiseimg.setProgress(0);
                    // Uses the same reply label rule as convert, so a refreshed row and a newly
                    // bound row show the same text.
                    viewHolder.moretext.setText(String.format("%s", recordsBean.getReplyNum() > 99 ? "99+回复 >" : (recordsBean.getReplyNum() == 0 ? "回复 >" : recordsBean.getReplyNum() + "回复 >")));
                }
            }
        }
    }

    /**
     * Picks how many reply slots to show from getReplyNum, not from the size of the sub-comment
     * list. setChild1 and setChild2 then fill only the slots the list really has entries for.
     */
    private void setChildComments(final CommentsNew.ResultBean.RecordsBean recordsBean, RvCommentAdapter.MyViewHolder holder) {
        List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> childCommentList = recordsBean.getSubComment();
        // With no replies the whole reply area is hidden. The branches below always set slot and
        // "more" visibility again, because rows are recycled.
        if (recordsBean.getReplyNum() == 0) { //没有子评论时隐藏
            holder.commentlayout.setVisibility(View.GONE);
        } else if (recordsBean.getReplyNum() == 1) { //有一条子评论
            holder.commentlayout.setVisibility(View.VISIBLE);
            holder.usercommentlayout1.setVisibility(View.VISIBLE);
            holder.usercommentlayout2.setVisibility(View.GONE);
            holder.moretext.setVisibility(View.GONE);
            setChild1(childCommentList, recordsBean, holder);
        } else if (recordsBean.getReplyNum() == 2) {//有2条子评论
            holder.commentlayout.setVisibility(View.VISIBLE);
            holder.usercommentlayout1.setVisibility(View.VISIBLE);
            holder.usercommentlayout2.setVisibility(View.VISIBLE);
            holder.moretext.setVisibility(View.GONE);
            setChild1(childCommentList, recordsBean, holder);
            setChild2(childCommentList, recordsBean, holder);
        } else { //有3条以上子评论
            holder.commentlayout.setVisibility(View.VISIBLE);
            holder.usercommentlayout1.setVisibility(View.VISIBLE);
            holder.usercommentlayout2.setVisibility(View.VISIBLE);
            holder.moretext.setVisibility(View.VISIBLE);
            // Three or more replies show two inline and the "more" view, formatted from
            // viewallcomments with the total; for 7 replies the count 7 goes into the pattern.
            holder.moretext.setText(String.format(viewallcomments, recordsBean.getReplyNum()));
            setChild1(childCommentList, recordsBean, holder);
            setChild2(childCommentList, recordsBean, holder);
        }
    }

    /**
     * Fills reply slot 1 from the first sub-comment. A null list, or an empty one, leaves the
     * slot's views as they were.
     */
    private void setChild1(List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> childCommentList, final CommentsNew.ResultBean.RecordsBean recordsBean, RvCommentAdapter.MyViewHolder holder) {
        if (childCommentList == null) {
            return;
        }
        if (childCommentList.size() >= 1) {
            final CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = childCommentList.get(0);
            if (!TextUtils.isEmpty(subCommentBean.getIcon())) {
                Glide.with(mContext).load(subCommentBean.getIcon()).into(holder.user_logo1);
            } else {
                holder.user_logo1.setImageResource(R.drawable.ic_default_ava);
            }
            // The "me" and author-liked badges follow the same rules as the top-level comment, but
            // use this reply's own fields.
            holder.tvMe1.setVisibility(SharePreferenceU.getUserId().equals(subCommentBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
            holder.tvAuthorPraise1.setVisibility(subCommentBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
            //头像
            holder.user_logo1.setIdentifyFlag(subCommentBean.getIdentifyFlag());

            holder.user_logo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpPersonalDxh(mContext, subCommentBean.getDxnumId());
                }
            });
            holder.nametext1.setText(subCommentBean.getNickname());
            // When the reply names someone, the text reads 回复@name:comment and only "@name" is
            // colored. For example, name A and comment hi give "回复@A:hi" with "@A" in blue.
            if (MyStringUtils.isString(subCommentBean.getReplyToNickname())) {
                SpannableStringBuilder builder = MyStringUtils.setTextColor("回复@" + subCommentBean.getReplyToNickname() + ":" + subCommentBean.getComment(),
                        "@" + subCommentBean.getReplyToNickname(), Color.parseColor("#2884FD"));
                holder.contenttext1.setText(builder);
            } else {
                holder.contenttext1.setText(subCommentBean.getComment());
            }
            // Same delete/copy action as the top-level comment, but for this reply's ids and text.
            // Returning true keeps the long press from also counting as a click.
            holder.contenttext1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentComList.deleteAndCopyComment(mContext,
                            subCommentBean.getObjectId(),
                            subCommentBean.getNickname(),
                            subCommentBean.getCommentUserId(),
                            subCommentBean.getCommentId(),
                            CommentActiveEvent.DELETE, holder.contenttext1, subCommentBean.getComment());
                    return true;
                }
            });

            holder.timetext1.setText(formatUtils.timeStrToHumanity(subCommentBean.getCreateTime()));

            // The parent comment's id is saved as the base id, so a reply to this reply stays in
            // the top-level comment's thread. The listener gets both the reply and its parent.
            holder.reply1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onMyItemClickListener != null) {
                        if (subCommentBean.isDsh()) { //未通过审核
                            return;
                        }
                        subCommentBean.setBaseCommentId(recordsBean.getCommentId());
                        onMyItemClickListener.onReplyClick(subCommentBean, recordsBean);
                    }
                }
            });

            holder.praiseimg1.setSelected(subCommentBean.isLikesFlag());
            holder.praisenumtext1.setSelected(subCommentBean.isLikesFlag());

            // Replies count likes with getLikeNum, not getLikesNum; count visibility follows the
            // same INVISIBLE-at-zero rule as the top-level comment.
            if (subCommentBean.getLikeNum() > 0) {
                holder.praisenumtext1.setVisibility(View.VISIBLE);
            } else {
                holder.praisenumtext1.setVisibility(View.INVISIBLE);
            }
            holder.praisenumtext1.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));

            holder.praisecontainer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemId == null) {
                        return;
                    }
                    DzAction dzAction = new DzAction();
                    // Replies are praised through dzPl with the reply's id and text instead of
                    // dzWithParentId. The same newsItemId check comes before it.
                    dzAction.dzPl(mContext, subCommentBean.getCommentId(), subCommentBean.getComment(), holder.praiseimg1.isSelected(), newsItem)
                            .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                                @Override
                                public void onSuccess(int flag) {
                                    // Same ordering as the top-level toggle: the flag is inverted
                                    // first, the branch reads the old selected state, and the
                                    // selected state of both views is changed only at the end.
                                    subCommentBean.setLikesFlag(!holder.praiseimg1.isSelected());
                                    if (holder.praiseimg1.isSelected()) {
                                        holder.praiseimg1.setAnimation("praise_cancel.json");
                                        holder.praiseimg1.playAnimation();
                                        subCommentBean.setLikeNum(subCommentBean.getLikeNum() - 1);
                                    } else {
                                        holder.praiseimg1.setAnimation("praise_already.json");
                                        holder.praiseimg1.playAnimation();
                                        subCommentBean.setLikeNum(subCommentBean.getLikeNum() + 1);
                                    }
                                    if (subCommentBean.getLikeNum() > 0) {
                                        holder.praisenumtext1.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.praisenumtext1.setVisibility(View.INVISIBLE);
                                    }
                                    holder.praisenumtext1.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));
                                    holder.praiseimg1.setSelected(subCommentBean.isLikesFlag());
                                    holder.praisenumtext1.setSelected(subCommentBean.isLikesFlag());
                                }

                                // A failed praise leaves the reply's model and views unchanged.
                                @Override
                                public void onFail(Call call, Exception e, int flag) {

                                }
                            });
                }
            });
        }
    }

    /**
     * Mirrors setChild1 for the second sub-comment. It needs at least two entries, otherwise slot
     * 2's views keep their earlier content.
     */
    private void setChild2(List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> childCommentList, final CommentsNew.ResultBean.RecordsBean recordsBean, RvCommentAdapter.MyViewHolder holder) {
        if (childCommentList == null) {
            return;
        }
        if (childCommentList.size() >= 2) {
            final CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = childCommentList.get(1);
            if (!TextUtils.isEmpty(subCommentBean.getIcon())) {
                Glide.with(mContext).load(subCommentBean.getIcon()).into(holder.user_logo2);
            } else {
                holder.user_logo2.setImageResource(R.drawable.ic_default_ava);
            }
            // The badges use the second reply's author and liked-by-author flag, so both are set
            // again on every bind of a recycled row.
            holder.tvMe2.setVisibility(SharePreferenceU.getUserId().equals(subCommentBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
            holder.tvAuthorPraise2.setVisibility(subCommentBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
            //头像
            holder.user_logo2.setIdentifyFlag(subCommentBean.getIdentifyFlag());

            holder.user_logo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpPersonalDxh(mContext, subCommentBean.getDxnumId());
                }
            });

            holder.nametext2.setText(subCommentBean.getNickname());
            // Builds the same "回复@name:comment" text with the colored mention as slot 1 does,
            // using the second reply's fields.
            if (MyStringUtils.isString(subCommentBean.getReplyToNickname())) {
                SpannableStringBuilder builder = MyStringUtils.setTextColor("回复@" + subCommentBean.getReplyToNickname() + ":" + subCommentBean.getComment(),
                        "@" + subCommentBean.getReplyToNickname(), Color.parseColor("#2884FD"));
                holder.contenttext2.setText(builder);
            } else {
                holder.contenttext2.setText(subCommentBean.getComment());
            }
            holder.contenttext2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentComList.deleteAndCopyComment(mContext,
                            subCommentBean.getObjectId(),
                            subCommentBean.getNickname(),
                            subCommentBean.getCommentUserId(),
                            subCommentBean.getCommentId(),
                            CommentActiveEvent.DELETE, holder.contenttext2, subCommentBean.getComment());
                    return true;
                }
            });
            holder.timetext2.setText(formatUtils.timeStrToHumanity(subCommentBean.getCreateTime()));

            // Like reply1: the reply gets the parent's comment id as its base id before the
            // listener is called, so the new reply joins the same thread.
            holder.reply2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onMyItemClickListener != null) {
                        if (subCommentBean.isDsh()) { //未通过审核
                            return;
                        }
                        subCommentBean.setBaseCommentId(recordsBean.getCommentId());
                        onMyItemClickListener.onReplyClick(subCommentBean, recordsBean);
                    }
                }
            });

            holder.praiseimg2.setSelected(subCommentBean.isLikesFlag());
            holder.praisenumtext2.setSelected(subCommentBean.isLikesFlag());

            if (subCommentBean.getLikeNum() > 0) {
                holder.praisenumtext2.setVisibility(View.VISIBLE);
            } else {
                holder.praisenumtext2.setVisibility(View.INVISIBLE);
            }
            holder.praisenumtext2.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));

            holder.praisecontainer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemId == null) {
                        return;
                    }
                    DzAction dzAction = new DzAction();
                    // Same praise request as slot 1, but it reads slot 2's selected state to
                    // choose between like and unlike.
                    dzAction.dzPl(mContext, subCommentBean.getCommentId(), subCommentBean.getComment(), holder.praiseimg2.isSelected(), newsItem)
                            .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                                @Override
                                public void onSuccess(int flag) {
                                    // The toggle order is the same as in the other praise
                                    // handlers; moving the setSelected calls earlier would reverse
                                    // the count change.
                                    subCommentBean.setLikesFlag(!holder.praiseimg2.isSelected());
                                    if (holder.praiseimg2.isSelected()) {
                                        holder.praiseimg2.setAnimation("praise_cancel.json");
                                        holder.praiseimg2.playAnimation();
                                        subCommentBean.setLikeNum(subCommentBean.getLikeNum() - 1);
                                    } else {
                                        holder.praiseimg2.setAnimation("praise_already.json");
                                        holder.praiseimg2.playAnimation();
                                        subCommentBean.setLikeNum(subCommentBean.getLikeNum() + 1);
                                    }
                                    if (subCommentBean.getLikeNum() > 0) {
                                        holder.praisenumtext2.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.praisenumtext2.setVisibility(View.INVISIBLE);
                                    }
                                    holder.praisenumtext2.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));
                                    holder.praiseimg2.setSelected(subCommentBean.isLikesFlag());
                                    holder.praisenumtext2.setSelected(subCommentBean.isLikesFlag());
                                }

                                @Override
                                public void onFail(Call call, Exception e, int flag) {

                                }
                            });
                }
            });

        }
    }

    /**
     * Callbacks for actions that need screens or input outside the adapter. Every call site checks
     * for null, so a missing listener turns these actions off.
     */
    public interface onMyItemClickListener {
        /**
         * Called on a tap on the top-level content. The anchor is the time view, and its
         * R.id.statustext tag holds the tapped record, whose parent id has just been set to its
         * own comment id.
         */
        void onClickableSpanClick(View anchorView);

        /**
         * Called when replying to an inline reply. The sub-comment already has its base id set to
         * the top-level comment's id.
         */
        void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean, CommentsNew.ResultBean.RecordsBean recordsBean);

        /**
         * Called from the reply-count view to open the full thread of this top-level comment.
         */
        void onItemCommonClick(CommentsNew.ResultBean.RecordsBean data);
    }
}
