/*
 * Adapts a list of top-level comment records to a ListView: each row shows the commenter's avatar,
 * name, text, time, like state and reply label. getView reuses inflated rows through a holder
 * stored in the row's tag. It also tags each row with its position so updateItem can later find
 * the visible row for a record and patch it without a full rebind. Taps are routed by kind:
 * content and reply-label taps go to the listener set with setOnMyItemClickListener, like taps go
 * to DzAction, and long presses go to CommentComList. The listData flag can hide every row while
 * keeping the data, and helper methods fill the first two nested replies of a record into fixed
 * slots.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LvCommentAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater inflater;
    //数据集合
    List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
    ForegroundColorSpan text_normalspan;
    AbsoluteSizeSpan sizeSpan;
    /**
     * Format pattern from resources, filled with a record's reply count in setChildComments when
     * it shows the "view all" text.
     */
    String viewallcomments;
    FormatUtils formatUtils;
    /**
     * Only checked for null: when it is null, every like tap on a top-level or nested comment
     * returns before any request is made.
     */
    String newsItemId;
    private onMyItemClickListener onMyItemClickListener;
    private NewsItem newsItem;
    /**
     * Display switch read by getCount: while it equals 1 the list reports zero rows although the
     * backing list keeps its records.
     */
    private int listData;

    /**
     * Resolves the resource strings, color and text size once so getView does not repeat these
     * lookups for each row.
     */
    public LvCommentAdapter(Context mContext, String newsItemId, NewsItem newsItem) {
        this.mContext = mContext;
        this.newsItem = newsItem;
        viewallcomments = mContext.getResources().getString(R.string.viewallcomments);
        text_normalspan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_normal));
        // 13sp is converted to pixels with the display metrics and truncated by the int cast; for
        // example a scaled density of 2.0 gives 26 px.
        sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, mContext.getResources().getDisplayMetrics()));
        formatUtils = new FormatUtils();
        this.newsItemId = newsItemId;
    }

    public int getListData() {
        return listData;
    }

    public void setListData(int listData) {
        this.listData = listData;
    }

    /**
     * Empties the backing list only; visible rows stay on screen until the adapter is notified.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Returns the live backing list, not a copy, so changes a caller makes through it are what
     * getView binds next.
     */
    public List<CommentsNew.ResultBean.RecordsBean> getData() {
        return list;
    }

    /**
     * Appends in the given order; records already present are added again, not merged.
     */
    public void addAll(List<CommentsNew.ResultBean.RecordsBean> list) {
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        // Example: with 5 records, listData 1 gives 0 rows and any other value gives 5.
        return listData == 1 ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads the backing list directly, ignoring listData, so a position at or past the list
        // size throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever records are inserted or removed before
        // this one.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final MyViewHolder viewHolder;

        // A new row is inflated only when no recycled view is offered; a reused row keeps all
        // state from its previous record, which is why every visible property below is set again
        // on each call.
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_comment_detail, null);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(i);
        // The position is stored under a key because the row's plain tag already holds the holder;
        // updateItem reads this key to find the row showing a given record.
        viewHolder.mItemView.setTag(R.layout.item_comment_detail, i);
        // The record rides on the time view so a listener handed that view in onClickableSpanClick
        // can read it back; it is set again further down with the same value.
        viewHolder.timetext.setTag(R.id.statustext, recordsBean);
        viewHolder.praisecontainer.setTag(R.id.praisecontainer, i);
        //一级评论名字
        viewHolder.nametext.setText(recordsBean.getNickName());
        //一级评论内容
        viewHolder.contenttext.setText(recordsBean.getComment());
        //长按事件
        viewHolder.contenttext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext, recordsBean.getObjectId(),
                        recordsBean.getNickName(), recordsBean.getCommentUserId(), recordsBean.getCommentId(), CommentActiveEvent.DELETE,
                        viewHolder.contenttext, recordsBean.getComment());
                return true;
            }
        });
        //点击评论内容去评论
        viewHolder.contenttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ban recorded on the app object takes precedence: the toast shows the ban days
                // and no reply action starts.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                } else {
                    // Taps do nothing while no listener is registered or while the record's isDsh
                    // flag is set.
                    if (onMyItemClickListener == null || recordsBean.isDsh()) {
                        return;
                    }
                    // The record marks itself as the parent before the call, so the listener,
                    // reading the same record object from the time view's tag, sees which comment
                    // is being replied to.
                    recordsBean.setParentCommentId(recordsBean.getCommentId());
                    onMyItemClickListener.onClickableSpanClick(viewHolder.timetext);
                }
            }
        });
        // The like request receives the current selected state, meaning the state before the
        // toggle, and the row is updated only after the request succeeds.
        viewHolder.praisecontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemId == null) {
                    return;
                }

                new DzAction().dzPl(mContext, recordsBean.getCommentId(),
                        recordsBean.getComment(),
                        viewHolder.praiseimg.isSelected(), newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int num) {
                                // The praise view's selected state is still the old one here. For
                                // example, liked with 3 likes gives the flag false, the cancel
                                // animation and 2 likes; not liked with 0 likes gives the flag
                                // true, the like animation, 1 like and a now-visible count.
                                recordsBean.setLikesFlag(!viewHolder.praiseimg.isSelected());
                                if (viewHolder.praiseimg.isSelected()) {
                                    // 如果 已选定 ，点击变成 取消点赞
                                    // 取消动画设定为 取消点赞状态
                                    viewHolder.praiseimg.setAnimation("praise_cancel.json");
                                    viewHolder.praiseimg.playAnimation();
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                                } else {
                                    //如果 未点赞，点击变成  点赞
                                    // 点赞状态动画
                                    viewHolder.praiseimg.setAnimation("praise_already.json");
                                    viewHolder.praiseimg.playAnimation();
                                    recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                                }
                                // INVISIBLE rather than GONE keeps the count's space so the layout
                                // does not shift when it reaches zero.
                                if (recordsBean.getLikesNum() > 0) {
                                    viewHolder.praisenumtext.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.praisenumtext.setVisibility(View.INVISIBLE);
                                }
                                viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                                viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
                                viewHolder.praisenumtext.setSelected(recordsBean.isLikesFlag());

                            }

                            // On failure nothing changes: the record, icon and count keep their
                            // state from before the tap.
                            @Override
                            public void onFail(Call call, Exception e, int num) {

                            }
                        });
            }
        });
        //回复
        viewHolder.moretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener == null || recordsBean.isDsh()) {
                    return;
                }

                onMyItemClickListener.onItemCommonClick(recordsBean);

            }
        });
        String time = formatUtils.timeStrToHumanity(recordsBean.getCreateTime());
        // Lets clickable spans in the time text receive taps; plain text set into it is
        // unaffected.
        viewHolder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.timetext.setTag(R.id.statustext, recordsBean);
        viewHolder.timetext.setText(time);
        // The else branch matters for recycled rows, which would otherwise keep the previous
        // commenter's avatar.
        if (!TextUtils.isEmpty(recordsBean.getIcon())) {
            Glide.with(mContext).load(recordsBean.getIcon()).into(viewHolder.logoimg);
        } else {
            viewHolder.logoimg.setImageResource(R.drawable.avatar_default);
        }
        // The "me" badge shows only when the stored user id equals the comment's author id.
        viewHolder.tvMe.setVisibility(SharePreferenceU.getUserId().equals(recordsBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
        viewHolder.tvAuthorPraise.setVisibility(recordsBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
        viewHolder.logoimg.setIdentifyFlag(recordsBean.getIdentifyFlag());
        viewHolder.logoimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpPersonalDxh(mContext, recordsBean.getDxnumId());
            }
        });
        // Like state is reset from the record. Setting progress 0 shows the chosen animation's
        // first frame without playing it, so a recycled row never keeps a half-played animation
        // from another record.
        viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
        viewHolder.praiseimg.setAnimation(recordsBean.isLikesFlag() ? "praise_cancel.json" : "praise_already.json");
        viewHolder.praiseimg.setProgress(0);
        viewHolder.praisenumtext.setSelected(recordsBean.isLikesFlag());
        // Same rule as after a toggle: the count is shown only above zero, otherwise hidden but
        // still taking space.
        if (recordsBean.getLikesNum() > 0) {
            viewHolder.praisenumtext.setVisibility(View.VISIBLE);

        } else {
            viewHolder.praisenumtext.setVisibility(View.INVISIBLE);

        }
        viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
        // Text sizes are reapplied only when the first content view's current size differs from
        // the app's configured normal size; when they are reapplied, all three content views get
        // the same size.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(viewHolder.contenttext.getTextSize())) {

            viewHolder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            viewHolder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            viewHolder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
        }

        // Reply label: over 99 shows "99+回复 >", 0 shows "回复 >", and any other count is prefixed,
        // for example 12 gives "12回复 >".
        viewHolder.moretext.setText(String.format("%s", recordsBean.getReplyNum() > 99 ? "99+回复 >"
                : recordsBean.getReplyNum() == 0 ? "回复 >" : recordsBean.getReplyNum() + "回复 >"));
        return convertView;
    }


    /**
     * Copies like count, like flag and reply count from the given record into the matching list
     * entry, then refreshes that entry's row if it is on screen. Rows off screen pick up the
     * patched values on their next getView.
     */
    public void updateItem(CommentsNew.ResultBean.RecordsBean recordsBean, ListView mListView) {
        // The match uses the record type's equals; when nothing matches, index is -1 and the
        // method changes nothing.
        int index = list.indexOf(recordsBean);
        if (index >= 0) {
            list.get(index).setLikesNum(recordsBean.getLikesNum());
            list.get(index).setLikesFlag(recordsBean.isLikesFlag());
            list.get(index).setReplyNum(recordsBean.getReplyNum());
            // Only rows currently attached to the ListView are scanned; each row's keyed tag holds
            // the position getView last bound into it.
            int count = mListView.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = mListView.getChildAt(i);
                Object o = child.getTag(R.layout.item_comment_detail);
                // A row recycled for another record carries a different position tag, so only the
                // row now showing this record is patched.
                if (o != null && (int) o == index) {
                    MyViewHolder viewHolder = (MyViewHolder) child.getTag();
                    viewHolder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                    viewHolder.praiseimg.setSelected(recordsBean.isLikesFlag());
                    viewHolder.praiseimg.setAnimation(recordsBean.isLikesFlag() ? "praise_cancel.json" : "praise_already.json");
                    // Resets the freshly chosen animation to its first frame, matching what
                    // getView does for the same like state.
                    viewHolder.praiseimg.setProgress(0);
                    viewHolder.moretext.setText(String.format("%s", recordsBean.getReplyNum() > 99 ? "99+回复 >"
                            : recordsBean.getReplyNum() == 0 ? "回复 >" : recordsBean.getReplyNum() + "回复 >"));

                }
            }

        }
    }

    /**
     * Lays out the nested-reply block by count: 0 hides the whole block, 1 shows the first slot
     * only, 2 shows both slots, and anything larger also shows the "view all" text. The last case
     * reuses moretext, the same view getView uses for the reply label.
     */
    private void setChildComments(CommentsNew.ResultBean.RecordsBean recordsBean, MyViewHolder viewHolder, int count_because_of_space) {
        final List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> sub_list = recordsBean.getSubComment();
        if (count_because_of_space == 0) {
            viewHolder.commentlayout.setVisibility(View.GONE);
        } else if (count_because_of_space == 1) {
            viewHolder.commentlayout.setVisibility(View.VISIBLE);
            viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
            viewHolder.usercommentlayout2.setVisibility(View.GONE);
            viewHolder.moretext.setVisibility(View.GONE);
            setChild1(sub_list, recordsBean, viewHolder);
        } else if (count_because_of_space == 2) {
            viewHolder.commentlayout.setVisibility(View.VISIBLE);
            viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
            viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
            viewHolder.moretext.setVisibility(View.GONE);
            setChild1(sub_list, recordsBean, viewHolder);
            setChild2(sub_list, recordsBean, viewHolder);
        } else {
            viewHolder.commentlayout.setVisibility(View.VISIBLE);
            viewHolder.usercommentlayout1.setVisibility(View.VISIBLE);
            viewHolder.usercommentlayout2.setVisibility(View.VISIBLE);
            viewHolder.moretext.setVisibility(View.VISIBLE);
            // Example: with a reply count of 7, the resource pattern is filled with 7; the pattern
            // must accept an integer argument.
            String text = String.format(viewallcomments, recordsBean.getReplyNum());
            viewHolder.moretext.setText(text);
            setChild1(sub_list, recordsBean, viewHolder);
            setChild2(sub_list, recordsBean, viewHolder);

        }
    }

    /**
     * Binds the first nested reply into slot 1; a null or empty list returns before touching the
     * views, so the slot keeps whatever it showed before.
     */
    private void setChild1(final List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> sub_list, final CommentsNew.ResultBean.RecordsBean recordsBean, final MyViewHolder viewHolder) {


        if (sub_list == null || sub_list.size() < 1) {
            return;
        }
        final CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = sub_list.get(0);
        // An empty icon falls back to a default avatar, a different drawable from the one used for
        // top-level comments.
        if (!TextUtils.isEmpty(subCommentBean.getIcon())) {
            Glide.with(mContext).load(subCommentBean.getIcon()).into(viewHolder.user_logo1);
        } else {
            viewHolder.user_logo1.setImageResource(R.drawable.ic_default_ava);
        }
        viewHolder.tvMe1.setVisibility(SharePreferenceU.getUserId().equals(subCommentBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
        viewHolder.tvAuthorPraise1.setVisibility(subCommentBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
        viewHolder.user_logo1.setIdentifyFlag(subCommentBean.getIdentifyFlag());
        viewHolder.user_logo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpPersonalDxh(mContext, subCommentBean.getDxnumId());
            }
        });
        viewHolder.nametext1.setText(subCommentBean.getNickname());
        // When the reply targets someone, the text reads "回复@X:" followed by the comment for
        // nickname X, with only "@X" colored blue; otherwise the plain comment is shown.
        if (MyStringUtils.isString(subCommentBean.getReplyToNickname())) {
        //二级评论内容
            String name = "@" + subCommentBean.getReplyToNickname();
            String replyComment = "回复" + name + ":" + subCommentBean.getComment();
            SpannableStringBuilder ssb = MyStringUtils.setTextColor(replyComment, name, Color.parseColor("#2884FD"));
            viewHolder.contenttext1.setText(ssb);
        } else {
            viewHolder.contenttext1.setText(subCommentBean.getComment());
        }
        viewHolder.contenttext1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext, subCommentBean.getObjectId(),
                        subCommentBean.getNickname(), subCommentBean.getCommentUserId(), subCommentBean.getCommentId(), CommentActiveEvent.DELETE,
                        viewHolder.contenttext1, subCommentBean.getComment());
                return true;
            }
        });
        viewHolder.timetext1.setText(formatUtils.timeStrToHumanity(subCommentBean.getCreateTime()));
        // Before notifying the listener, the nested reply records which top-level comment it sits
        // under, so the listener can attach a new reply to the right thread.
        viewHolder.reply1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener == null || subCommentBean.isDsh()) {
                    return;
                }

                subCommentBean.setBaseCommentId(recordsBean.getCommentId());

                onMyItemClickListener.onReplyClick(subCommentBean);
            }
        });


        // Nested replies keep their count in likeNum, a different field from the top-level
        // likesNum; visibility follows the same zero rule.
        viewHolder.praiseimg1.setSelected(subCommentBean.isLikesFlag());
        viewHolder.praisenumtext1.setSelected(subCommentBean.isLikesFlag());
        if (subCommentBean.getLikeNum() > 0) {
            viewHolder.praisenumtext1.setVisibility(View.VISIBLE);

        } else {
            viewHolder.praisenumtext1.setVisibility(View.INVISIBLE);

        }
        viewHolder.praisenumtext1.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));
        // Same toggle flow as the top-level like: a null newsItemId ignores the tap, and only a
        // successful request flips the flag, plays the animation and moves the count by one.
        viewHolder.praisecontainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemId == null) {
                    return;
                }

                new DzAction().dzPl(mContext, subCommentBean.getCommentId(), subCommentBean.getComment(), viewHolder.praiseimg1.isSelected(), newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int num) {
                                // The new flag is the inverse of the still-old selected state; the
                                // selected state is then synced to the flag at the end of the
                                // callback.
                                subCommentBean.setLikesFlag(!viewHolder.praiseimg1.isSelected());
                                if (viewHolder.praiseimg1.isSelected()) {
                                    // 如果 已选定 ，点击变成 取消点赞
                                    // 取消动画设定为 取消点赞状态
                                    viewHolder.praiseimg1.setAnimation("praise_cancel.json");
                                    viewHolder.praiseimg1.playAnimation();
                                    subCommentBean.setLikeNum(subCommentBean.getLikeNum() - 1);
                                } else {
                                    //如果 未点赞，点击变成  点赞
                                    // 点赞状态动画
                                    viewHolder.praiseimg1.setAnimation("praise_already.json");
                                    viewHolder.praiseimg1.playAnimation();
                                    subCommentBean.setLikeNum(subCommentBean.getLikeNum() + 1);
                                }
                                if (subCommentBean.getLikeNum() > 0) {
                                    viewHolder.praisenumtext1.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.praisenumtext1.setVisibility(View.INVISIBLE);
                                }
                                viewHolder.praisenumtext1.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));
                                viewHolder.praiseimg1.setSelected(subCommentBean.isLikesFlag());
                                viewHolder.praisenumtext1.setSelected(subCommentBean.isLikesFlag());

                            }

                            // A failed request leaves the nested reply and its views untouched.
                            @Override
                            public void onFail(Call call, Exception e, int num) {

                            }
                        });
            }
        });

    }

    /**
     * Same binding as slot 1 but for the second nested reply; lists with fewer than two entries
     * leave slot 2 untouched.
     */
    private void setChild2(final List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> sub_list, final CommentsNew.ResultBean.RecordsBean recordsBean, final MyViewHolder viewHolder) {
        if (sub_list == null || sub_list.size() < 2) {
            return;
        }
        final CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean = sub_list.get(1);

        if (!TextUtils.isEmpty(subCommentBean.getIcon())) {
            Glide.with(mContext).load(subCommentBean.getIcon()).into(viewHolder.user_logo2);
        } else {
            viewHolder.user_logo2.setImageResource(R.drawable.ic_default_ava);
        }
        viewHolder.tvMe2.setVisibility(SharePreferenceU.getUserId().equals(subCommentBean.getCommentUserId()) ? View.VISIBLE : View.GONE);
        viewHolder.tvAuthorPraise2.setVisibility(subCommentBean.isAuthorLiked() ? View.VISIBLE : View.GONE);
        viewHolder.user_logo2.setIdentifyFlag(subCommentBean.getIdentifyFlag());
        viewHolder.user_logo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpPersonalDxh(mContext, subCommentBean.getDxnumId());
            }
        });
        viewHolder.nametext2.setText(subCommentBean.getNickname());

        // Same reply-prefix rule as slot 1: "回复@X:" followed by the comment, with only "@X"
        // colored.
        if (MyStringUtils.isString(subCommentBean.getReplyToNickname())) {
            //二级评论内容
            String name = "@" + subCommentBean.getReplyToNickname();
            String replyComment = "回复" + name + ":" + subCommentBean.getComment();
            SpannableStringBuilder ssb = MyStringUtils.setTextColor(replyComment, name, Color.parseColor("#2884FD"));
            viewHolder.contenttext2.setText(ssb);
        } else {
            viewHolder.contenttext2.setText(subCommentBean.getComment());
        }
        viewHolder.contenttext2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext, subCommentBean.getObjectId(),
                        subCommentBean.getNickname(), subCommentBean.getCommentUserId(), subCommentBean.getCommentId(), CommentActiveEvent.DELETE,
                        viewHolder.contenttext2, subCommentBean.getComment());
                return true;
            }
        });

        viewHolder.timetext2.setText(formatUtils.timeStrToHumanity(subCommentBean.getCreateTime()));
        // Same reply flow as slot 1: the listener gets this nested reply already linked to its
        // top-level comment id.
        viewHolder.reply2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener == null || subCommentBean.isDsh()) {
                    return;
                }

                subCommentBean.setBaseCommentId(recordsBean.getCommentId());

                onMyItemClickListener.onReplyClick(subCommentBean);
            }
        });
        viewHolder.praiseimg2.setSelected(subCommentBean.isLikesFlag());
        viewHolder.praisenumtext2.setSelected(subCommentBean.isLikesFlag());
        if (subCommentBean.getLikeNum() > 0) {
            viewHolder.praisenumtext2.setVisibility(View.VISIBLE);
        } else {
            viewHolder.praisenumtext2.setVisibility(View.INVISIBLE);
        }
        viewHolder.praisenumtext2.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));
        // Like toggle for slot 2, working on praiseimg2 and praisenumtext2 in the same order as
        // slot 1.
        viewHolder.praisecontainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemId == null) {
                    return;
                }

                new DzAction().dzPl(mContext, subCommentBean.getCommentId(), subCommentBean.getComment(), viewHolder.praiseimg2.isSelected(), newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int num) {
                                subCommentBean.setLikesFlag(!viewHolder.praiseimg2.isSelected());
                                if (viewHolder.praiseimg2.isSelected()) {
                                    // 如果 已选定 ，点击变成 取消点赞
                                    // 取消动画设定为 取消点赞状态
                                    viewHolder.praiseimg2.setAnimation("praise_cancel.json");
                                    viewHolder.praiseimg2.playAnimation();
                                    subCommentBean.setLikeNum(subCommentBean.getLikeNum() - 1);
                                } else {
                                    //如果 未点赞，点击变成  点赞
                                    // 点赞状态动画
                                    viewHolder.praiseimg2.setAnimation("praise_already.json");
                                    viewHolder.praiseimg2.playAnimation();
                                    subCommentBean.setLikeNum(subCommentBean.getLikeNum() + 1);
                                }
                                if (subCommentBean.getLikeNum() > 0) {
                                    viewHolder.praisenumtext2.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.praisenumtext2.setVisibility(View.INVISIBLE);
                                }
                                viewHolder.praisenumtext2.setText(FormatUtils.numToHumaniy(subCommentBean.getLikeNum()));
                                viewHolder.praiseimg2.setSelected(subCommentBean.isLikesFlag());
                                viewHolder.praisenumtext2.setSelected(subCommentBean.isLikesFlag());

                            }

                            @Override
                            public void onFail(Call call, Exception e, int num) {

                            }
                        });
            }
        });
    }


    /**
     * Holds one row's view references so each lookup happens once per inflated row; as an inner
     * class it reads the adapter's context for the praise-container tags.
     */
    class MyViewHolder extends BaseViewHolder {
        View mItemView, praisecontainer, praisecontainer1, praisecontainer2, commentlayout, usercommentlayout, usercommentlayout1, usercommentlayout2;
        AvatarImageView logoimg;
        AvatarImageView user_logo1, user_logo2;
        LottieAnimationView praiseimg, praiseimg1, praiseimg2;
        TextView nametext, timetext, timetext1, timetext2, contenttext, nametext1, nametext2, contenttext1, contenttext2, praisenumtext, praisenumtext1, praisenumtext2, moretext, reply1, reply2, tvAuthorPraise, tvAuthorPraise1, tvAuthorPraise2, tvMe, tvMe1, tvMe2;

        public MyViewHolder(View mItemView) {
            super(mItemView);

            this.mItemView = mItemView;

            logoimg = (AvatarImageView) mItemView.findViewById(R.id.user_logo);
            user_logo1 = (AvatarImageView) mItemView.findViewById(R.id.user_logo1);
            user_logo2 = (AvatarImageView) mItemView.findViewById(R.id.user_logo2);
            praisecontainer = mItemView.findViewById(R.id.praisecontainer);
            praisecontainer1 = mItemView.findViewById(R.id.praisecontainer1);
            praisecontainer2 = mItemView.findViewById(R.id.praisecontainer2);
            // These plain tags are separate from the keyed tag getView sets on praisecontainer, so
            // both can coexist on the same view.
            praisecontainer.setTag(mContext);
            praisecontainer1.setTag(mContext);
            praisecontainer2.setTag(mContext);
            praiseimg = (LottieAnimationView) mItemView.findViewById(R.id.praiseimg);
            praiseimg1 = (LottieAnimationView) mItemView.findViewById(R.id.praiseimg1);
            praiseimg2 = (LottieAnimationView) mItemView.findViewById(R.id.praiseimg2);
            praisenumtext = (TextView) mItemView.findViewById(R.id.praisetext);
            praisenumtext1 = (TextView) mItemView.findViewById(R.id.praisetext1);
            praisenumtext2 = (TextView) mItemView.findViewById(R.id.praisetext2);
            nametext = (TextView) mItemView.findViewById(R.id.nametext);
            contenttext = (TextView) mItemView.findViewById(R.id.contenttext);
            timetext = (TextView) mItemView.findViewById(R.id.statustext);
            timetext1 = (TextView) mItemView.findViewById(R.id.statustext1);
            timetext2 = (TextView) mItemView.findViewById(R.id.statustext2);
            reply1 = (TextView) mItemView.findViewById(R.id.reply1);
            reply2 = (TextView) mItemView.findViewById(R.id.reply2);
            nametext1 = (TextView) mItemView.findViewById(R.id.nametext1);
            nametext2 = (TextView) mItemView.findViewById(R.id.nametext2);
            contenttext1 = (TextView) mItemView.findViewById(R.id.contenttext1);
            contenttext2 = (TextView) mItemView.findViewById(R.id.contenttext2);
            commentlayout = mItemView.findViewById(R.id.commentlayout);
            usercommentlayout = mItemView.findViewById(R.id.usercommentlayout);
            usercommentlayout1 = mItemView.findViewById(R.id.usercommentlayout1);
            usercommentlayout2 = mItemView.findViewById(R.id.usercommentlayout2);

            moretext = (TextView) mItemView.findViewById(R.id.moretext);
            tvAuthorPraise = (TextView) mItemView.findViewById(R.id.tv_author_praise);
            tvAuthorPraise1 = (TextView) mItemView.findViewById(R.id.tv_author_praise1);
            tvAuthorPraise2 = (TextView) mItemView.findViewById(R.id.tv_author_praise2);
            tvMe = (TextView) mItemView.findViewById(R.id.tv_me);
            tvMe1 = (TextView) mItemView.findViewById(R.id.tv_me1);
            tvMe2 = (TextView) mItemView.findViewById(R.id.tv_me2);
        }
    }

    /**
     * Until a listener is set, content taps, reply-label taps and nested reply taps all return
     * without doing anything.
     */
    public void setOnMyItemClickListener(onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }


    /**
     * Callbacks for the row actions this adapter does not handle itself: onClickableSpanClick
     * receives the time view whose statustext-keyed tag holds the record, onItemCommonClick
     * receives the record whose reply label was tapped, and onReplyClick receives a nested reply
     * with its base comment id already set.
     */
    public interface onMyItemClickListener {
        void onClickableSpanClick(View view);

        void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean);

        void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean);
    }

}
