/*
 * Binds a list of comment records to the rows of a ListView. Each row shows the comment, its like
 * state and count, a time line with a tappable reply label, and up to two inline child replies
 * plus a "view all" link. getView inflates or reuses a row and its MyViewHolder, fills the top
 * comment, then passes the child section to setChildComments, which picks how many child slots to
 * show and fills them through setChild1 and setChild2. Like taps change the stored bean's flag and
 * count only after the server reports success, so the beans stay the source that rows are redrawn
 * from. Reply, view-all and reply-label taps go out through the onMyItemClickListener, and
 * updateItem pushes fresh counts for one record into its visible row.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.graphics.Color;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.CommentComList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Data changes only through addAll, clear or a caller editing the list from getData, and none of
 * these notify the ListView, so callers must call notifyDataSetChanged themselves.
 */
public class PodcastListViewCommonAdapter extends BaseAdapter {

    /**
     * Backing list in display order; a row position indexes straight into it, and getData hands
     * out this same instance, so outside edits show up on the next redraw.
     */
    List<CommentsNew.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * Format string from resources, filled with the total reply count for the "view all" link when
     * more than two replies exist.
     */
    String viewallcomments;
    FormatUtils formatUtils;//转换器
    ForegroundColorSpan text_normalspan;//灰色字体
    AbsoluteSizeSpan sizeSpan;//字体大小样式
    Context mContext;
    /**
     * One builder is reused for every row's time line; each getView call clears and rebuilds it,
     * so its contents only belong to the row bound most recently.
     */
    SpannableStringBuilder spannableStringBuilder;
    /**
     * Receives reply, view-all and reply-label taps; it starts null, and while it is null those
     * taps do nothing.
     */
    private onMyItemClickListener onMyItemClickListener;
    /**
     * Parent news item id sent with every like request; while it is null, all three like buttons
     * ignore taps.
     */
    String newsItemId;
    LayoutInflater inflater;
    /**
     * A single span instance is shared by every row's reply label, so it cannot tell which row was
     * tapped and only forwards the tapped view.
     */
    ClickableSpan clickableSpan;

    public void setNewsItemId(String newsItemId) {
        this.newsItemId = newsItemId;
    }

    /**
     * Empties the data without notifying the ListView; pair it with notifyDataSetChanged.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<CommentsNew.ResultBean.RecordsBean> getData() {
        return list;
    }

    /**
     * Resolves resources and builds the shared spans once, so getView does not recreate them for
     * each row; the listener is set separately and starts null.
     */
    public PodcastListViewCommonAdapter(Context mContext, String newsItemId) {
        //所有评论
        this.mContext = mContext;
        viewallcomments = mContext.getResources().getString(R.string.viewallcomments);
        text_normalspan = new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.text_normal));
        spannableStringBuilder = new SpannableStringBuilder();
        // Converts 13sp to whole pixels with this context's display metrics; for example, a
        // scaledDensity of 3 gives 39px. The value is fixed at construction.
        sizeSpan = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                this.mContext.getResources().getDisplayMetrics()));
        formatUtils = new FormatUtils();
        this.newsItemId = newsItemId;
        // “回复”文字的点击事件，转交给外部监听器
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (PodcastListViewCommonAdapter.this.onMyItemClickListener != null)
                    PodcastListViewCommonAdapter.this.onMyItemClickListener.onClickableSpanClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call applies the default link color and underline, and then only the
                // underline is switched off.
                super.updateDrawState(ds);
                //设置TextView不显示下划线
                ds.setUnderlineText(false);
            }
        };
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when records are inserted or removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Reuses a recycled row's holder when one is given, rebinds every field from the record at
     * this position, and wires new listeners that capture this row's bean and holder, replacing
     * the handlers from the row's earlier use.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        MyViewHolder viewHolder = null;
        // A null convertView means a new row is inflated and its holder stored as the row's
        // default tag; otherwise the holder stored earlier is reused.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_comment_detail, null);
            viewHolder = new MyViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        final MyViewHolder holder = viewHolder;
        final CommentsNew.ResultBean.RecordsBean recordsBean = list.get(position);

        // Tags the row with its position under a layout-id key; updateItem reads this tag to find
        // which visible row shows a changed record.
        holder.itemView.setTag(R.layout.item_comment_detail, position);
        holder.timetext.setTag(R.id.statustext, recordsBean);
        holder.praisecontainer.setTag(R.id.praisecontainer, position);
        holder.nametext.setText(recordsBean.getNickName());
        holder.contenttext.setText(recordsBean.getComment());
        // A long press on the main text passes the comment's author id and comment id to
        // CommentComList for the delete or copy action; returning false leaves the long press
        // unconsumed.
        holder.contenttext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext,
                        recordsBean.getCommentUserId(), recordsBean.getCommentId(), CommentActiveEvent.DELETE,
                        holder.contenttext, recordsBean.getComment());
                return false;
            }
        });
        //点赞模块
        holder.praisecontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a parent id there is nothing to send, so the tap is dropped.
                if (newsItemId == null) {
                    return;
                }

                DzAction action = new DzAction();
                // The like image's current selected state tells DzAction whether this tap likes or
                // withdraws; the bean is not touched until onSuccess.
                action.dzWithParentId(mContext, recordsBean.getCommentId(), newsItemId,
                        holder.praiseimg.isSelected(), "PL", null)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int code) {
                        // isSelected still holds the state from before the tap, so the new flag is
                        // its opposite and the count moves the other way; for example, selected
                        // with 3 likes becomes unselected with 2.
                        recordsBean.setLikesFlag(!holder.praiseimg.isSelected());
                        if (holder.praiseimg.isSelected()) {
                            recordsBean.setLikesNum(recordsBean.getLikesNum() - 1);
                        } else {
                            recordsBean.setLikesNum(recordsBean.getLikesNum() + 1);
                        }
                        // A count of zero hides the number with INVISIBLE, which keeps its space,
                        // so the row layout does not shift.
                        if (recordsBean.getLikesNum() > 0) {
                            holder.praisenumtext.setVisibility(View.VISIBLE);
                        } else {
                            holder.praisenumtext.setVisibility(View.INVISIBLE);
                        }
                        holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));
                        holder.praiseimg.setSelected(recordsBean.isLikesFlag());
                        holder.praisenumtext.setSelected(recordsBean.isLikesFlag());
                    }

                    // A failure leaves the bean and the views unchanged.
                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });

            }
        });
        // The view-all link hands the whole top-level record to the listener.
        holder.moretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener != null) {
                    onMyItemClickListener.onItemCommonClick(recordsBean);
                }
            }
        });
        // Builds "time · 回复" and applies styles only to the part after the time.
        String timestrss = formatUtils.timeStrToHumanity(recordsBean.getCreateTime());
        spannableStringBuilder.clear();
        spannableStringBuilder.append(timestrss + " · " + "回复");
        // Spans run from the end of the time text for five characters, which is exactly " · 回复":
        // space, dot, space and two characters. A 4-character time gives the range 4 to 9.
        // EXCLUSIVE_INCLUSIVE means text inserted at the end would also take the spans.
        spannableStringBuilder.setSpan(sizeSpan, timestrss.length(), timestrss.length() + 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan, timestrss.length(), timestrss.length() + 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //用于监听事件的生效，也就是使clickableSpan生效
        holder.timetext.setMovementMethod(LinkMovementMethod.getInstance());
        spannableStringBuilder.setSpan(text_normalspan, timestrss.length(), timestrss.length() + 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Both color spans cover the same five characters; this fixed grey one is set after
        // text_normalspan.
        ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.parseColor("#666666"));
        //重新赋值颜色
        spannableStringBuilder.setSpan(fcsRed, timestrss.length(), timestrss.length() + 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        holder.timetext.setTag(R.id.statustext, recordsBean);
        holder.timetext.setText(spannableStringBuilder);

        // A missing or empty avatar URL falls back to the bundled default image, which also
        // replaces whatever a recycled row was showing.
        if (!TextUtils.isEmpty(recordsBean.getIcon())) {
            Glide.with(mContext).load(recordsBean.getIcon()).into(holder.logoimg);
        } else {
            holder.logoimg.setImageResource(R.drawable.avatar_default);
        }
        // The like image and number take the same flag, so both show the liked state together.
        holder.praiseimg.setSelected(recordsBean.isLikesFlag());
        holder.praisenumtext.setSelected(recordsBean.isLikesFlag());
        if (recordsBean.getLikesNum() > 0) {
            holder.praisenumtext.setVisibility(View.VISIBLE);
        } else {
            holder.praisenumtext.setVisibility(View.INVISIBLE);
        }
        holder.praisenumtext.setText(FormatUtils.numToHumaniy(recordsBean.getLikesNum()));

        // Text sizes change only when the main text differs from the app-wide setting; the setting
        // is then applied to the main text and both child texts, so recycled rows follow a changed
        // setting.
        if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(holder.contenttext.getTextSize())) {
            holder.contenttext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            holder.contenttext1.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            holder.contenttext2.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
        }
        // The child section is rebound on every call because a recycled row may still show another
        // record's replies.
        setChildComments(recordsBean, holder);
        return convertView;
    }


    /**
     * Appends without notifying; the caller must call notifyDataSetChanged.
     */
    public void addAll(List<CommentsNew.ResultBean.RecordsBean> beans) {
        list.addAll(beans);
    }

    /**
     * Copies the like count, like flag and reply count from a fresh record into the stored one,
     * then redraws only the matching visible row; a record not in the list is ignored.
     */
    public void updateItem(CommentsNew.ResultBean.RecordsBean resultBean, ListView listView) {
        // The lookup relies on RecordsBean's equals, so the argument must compare equal to the
        // stored record.
        int position = list.indexOf(resultBean);
        if (position >= 0) {
            list.get(position).setLikesNum(resultBean.getLikesNum());
            list.get(position).setLikesFlag(resultBean.isLikesFlag());
            list.get(position).setReplyNum(resultBean.getReplyNum());
            // Scans the visible children instead of notifying; rows off screen pick up the new
            // values from the stored bean when they are next bound.
            int count = listView.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = listView.getChildAt(i);
                Object pos = view.getTag(R.layout.item_comment_detail);
                // Rows whose position tag is missing or different are skipped.
                if (pos != null && (int) pos == position) {
                    MyViewHolder myHolder = (MyViewHolder) view.getTag();
                    myHolder.praisenumtext.setText(FormatUtils.numToHumaniy(resultBean.getLikesNum()));
                    myHolder.praiseimg.setSelected(resultBean.isLikesFlag());
                    setChildComments(resultBean, myHolder);
                }
            }

        }
    }


    /**
     * 设置子评论
     */
    private void setChildComments(CommentsNew.ResultBean.RecordsBean resultBean, final MyViewHolder holder) {
        final List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> childComments = resultBean.getSubComment();
        // The reply count, not the size of the sub-comment list, decides which slots show. A count
        // of 0 hides the whole section. For a count of 1 the list must hold at least one entry,
        // and for any other nonzero count at least two, because setChild1 and setChild2 read index
        // 0 and index 1 directly.
        if (resultBean.getReplyNum() == 0) {
            holder.commentlayout.setVisibility(View.GONE);
        } else if (resultBean.getReplyNum() == 1) {
            holder.commentlayout.setVisibility(View.VISIBLE);
            holder.usercommentlayout1.setVisibility(View.VISIBLE);
            holder.usercommentlayout2.setVisibility(View.GONE);
            holder.moretext.setVisibility(View.GONE);
            setChild1(childComments, resultBean, holder);
        } else if (resultBean.getReplyNum() == 2) {
            holder.commentlayout.setVisibility(View.VISIBLE);
            holder.usercommentlayout1.setVisibility(View.VISIBLE);
            holder.usercommentlayout2.setVisibility(View.VISIBLE);
            holder.moretext.setVisibility(View.GONE);
            setChild1(childComments, resultBean, holder);
            setChild2(childComments, resultBean, holder);
        } else {
            holder.commentlayout.setVisibility(View.VISIBLE);
            holder.usercommentlayout1.setVisibility(View.VISIBLE);
            holder.usercommentlayout2.setVisibility(View.VISIBLE);
            holder.moretext.setVisibility(View.VISIBLE);
            holder.moretext.setText(String.format(viewallcomments, resultBean.getReplyNum()));
            setChild1(childComments, resultBean, holder);
            setChild2(childComments, resultBean, holder);
        }

    }

    /**
     * Fills the first child slot from index 0 and wires its long press, reply and like handlers to
     * that sub-comment.
     */
    private void setChild1(List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> childComments,
                           CommentsNew.ResultBean.RecordsBean resultBean, final MyViewHolder holder) {
        final CommentsNew.ResultBean.RecordsBean.SubCommentBean childCommentsBeen = childComments.get(0);
        if (!TextUtils.isEmpty(childCommentsBeen.getIcon())) {
            Glide.with(mContext).load(childCommentsBeen.getIcon()).into(holder.user_logo1);
        } else {
            holder.user_logo1.setImageResource(R.drawable.ic_default_ava);
        }
        holder.nametext1.setText(childCommentsBeen.getNickname());

        // When the child replies to someone, the text becomes "回复@name" followed by the comment,
        // with only "@name" colored blue; otherwise it is the plain comment text.
        if (MyStringUtils.isString(childCommentsBeen.getReplyToNickname())) {
            CharSequence charSequence = MyStringUtils.setTextColor("回复@" +
                            childCommentsBeen.getReplyToNickname() + childCommentsBeen.getComment(),
                    "@" + childCommentsBeen.getReplyToNickname(),
                    Color.parseColor("#2884FD"));
            holder.contenttext1.setText(charSequence);
        } else {
            holder.contenttext1.setText(childCommentsBeen.getComment());
        }
        holder.contenttext1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext,
                        childCommentsBeen.getCommentUserId(), childCommentsBeen.getCommentId(), CommentActiveEvent.DELETE,
                        holder.contenttext1, childCommentsBeen.getComment());
                return false;
            }
        });
        holder.timetext1.setText(formatUtils.timeStrToHumanity(childCommentsBeen.getCreateTime()));
        holder.reply1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener != null) {
                    // Stores the top-level comment id on the sub-comment before handing it out, so
                    // the listener knows which thread the reply belongs to.
                    childCommentsBeen.setBaseCommentId(resultBean.getCommentId());
                    onMyItemClickListener.onReplyClick(childCommentsBeen);
                }
            }
        });
        holder.praiseimg1.setSelected(childCommentsBeen.isLikesFlag());
        holder.praisenumtext1.setSelected(childCommentsBeen.isLikesFlag());
        if (childCommentsBeen.getLikeNum() > 0) {
            holder.praisenumtext1.setVisibility(View.VISIBLE);
        } else {
            holder.praisenumtext1.setVisibility(View.INVISIBLE);
        }
        holder.praisenumtext1.setText(FormatUtils.numToHumaniy(childCommentsBeen.getLikeNum()));
        // Same like flow as the top-level button, but it uses the sub-comment's likeNum field.
        holder.praisecontainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点赞操作
                if (newsItemId == null) {
                    return;
                }

                DzAction action = new DzAction();
                action.dzWithParentId(mContext, childCommentsBeen.getCommentId(), newsItemId,
                        holder.praiseimg1.isSelected(), "PL", null)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int code) {
                        // As above, the selection from before the tap decides the direction; for
                        // example, unselected with 0 likes becomes selected with 1 and the number
                        // appears.
                        childCommentsBeen.setLikesFlag(!holder.praiseimg1.isSelected());
                        if (holder.praiseimg1.isSelected()) {
                            childCommentsBeen.setLikeNum(childCommentsBeen.getLikeNum() - 1);
                        } else {
                            childCommentsBeen.setLikeNum(childCommentsBeen.getLikeNum() + 1);
                        }
                        if (childCommentsBeen.getLikeNum() > 0) {
                            holder.praisenumtext1.setVisibility(View.VISIBLE);
                        } else {
                            holder.praisenumtext1.setVisibility(View.INVISIBLE);
                        }
                        holder.praisenumtext1.setText(FormatUtils.numToHumaniy(childCommentsBeen.getLikeNum()));
                        holder.praiseimg1.setSelected(childCommentsBeen.isLikesFlag());
                        holder.praisenumtext1.setSelected(childCommentsBeen.isLikesFlag());

                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
            }
        });
    }

    /**
     * Fills the second child slot from index 1; unlike setChild1, its like button posts to the
     * server directly instead of going through DzAction.
     */
    private void setChild2(List<CommentsNew.ResultBean.RecordsBean.SubCommentBean> childComments,
                           CommentsNew.ResultBean.RecordsBean resultBean, final MyViewHolder holder) {
        final CommentsNew.ResultBean.RecordsBean.SubCommentBean childCommentsBeen = childComments.get(1);
        if (!TextUtils.isEmpty(childCommentsBeen.getIcon())) {
            Glide.with(mContext).load(childCommentsBeen.getIcon()).into(holder.user_logo2);
        } else {
            holder.user_logo2.setImageResource(R.drawable.ic_default_ava);
        }
        holder.nametext2.setText(childCommentsBeen.getNickname());

        if (MyStringUtils.isString(childCommentsBeen.getReplyToNickname())) {
            CharSequence charSequence = MyStringUtils.setTextColor("回复@" +
                            childCommentsBeen.getReplyToNickname() + childCommentsBeen.getComment(),
                    "@" + childCommentsBeen.getReplyToNickname(),
                    Color.parseColor("#2884FD"));
            holder.contenttext2.setText(charSequence);
        } else {
            holder.contenttext2.setText(childCommentsBeen.getComment());
        }
        holder.contenttext2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommentComList.deleteAndCopyComment(mContext,
                        childCommentsBeen.getCommentUserId(), childCommentsBeen.getCommentId(), CommentActiveEvent.DELETE,
                        holder.contenttext2, childCommentsBeen.getComment());
                return false;
            }
        });
        holder.timetext2.setText(formatUtils.timeStrToHumanity(childCommentsBeen.getCreateTime()));
        holder.reply2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyItemClickListener != null) {
                    childCommentsBeen.setBaseCommentId(resultBean.getCommentId());
                    onMyItemClickListener.onReplyClick(childCommentsBeen);
                }
            }
        });
        holder.praiseimg2.setSelected(childCommentsBeen.isLikesFlag());
        holder.praisenumtext2.setSelected(childCommentsBeen.isLikesFlag());
        if (childCommentsBeen.getLikeNum() > 0) {
            holder.praisenumtext2.setVisibility(View.VISIBLE);
        } else {
            holder.praisenumtext2.setVisibility(View.INVISIBLE);
        }
        holder.praisenumtext2.setText(FormatUtils.numToHumaniy(childCommentsBeen.getLikeNum()));
        holder.praisecontainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点赞操作
                if (newsItemId == null) {
                    return;
                }

                // Logged-out users are sent to the login screen and no request is made.
                if (AppHelper.isLogined()) {

                    // The request body describes the like: the sub-comment's id and text, the
                    // parent news id, the operation type and the current user id.
                    HashMap postparams = new HashMap<>();
                    postparams.put("businessId", "YSNYAPP_PL");
                    postparams.put("objectId", childCommentsBeen.getCommentId());
                    postparams.put("objectType", "PL");
                    postparams.put("objectInfo", childCommentsBeen.getComment());
                    postparams.put("parentId", "" + newsItemId);
                    postparams.put("operationType", "DZ");
                    postparams.put("userId", SharePreferenceU.getUserId());

                    // Selected means the comment is already liked, so the tap goes to the
                    // withdrawal endpoint; otherwise it goes to the operation endpoint.
                    String actionUrl = "";
                    if (holder.praiseimg2.isSelected()) {
                        actionUrl = Constant.BASE_HUDONG + "/TB/user/withdrawal";

                    } else {
                        actionUrl = Constant.BASE_HUDONG + "/TB/user/operation";
                    }
                    final String finalActionUrl = actionUrl;
                    // Sends the access token as a bearer header; only the response decides whether
                    // the bean changes.
                    OkHttpUtils.post().url(actionUrl).addHeader("Authorization", "Bearer " + SharePreferenceU
                            .getAccess_token())
                            .params(postparams).build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    String result = e.toString();
                                    Log.e("错误", result);
                                    // An error whose text contains 401 is treated as an expired
                                    // login, so login state is cleared and the login screen
                                    // opened; other errors are only logged.
                                    if (result.contains("401")) {
                                        AlertUtils.getsingleton().toastCenter("登录信息过期，请重新登录");
                                        AppHelper.cleanLoginState();//token到期，重新手动登录，
                                        AppHelper.jumpLogin(mContext);
                                    }

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        LogUtils.e("返回", finalActionUrl + response);
                                        JSONObject jsonObject = new JSONObject(response);
                                        int reasoncode = jsonObject.getInt("code");
                                        // Code 0 means success and applies the same flip as the
                                        // other like buttons; 610 is handled as an expired login;
                                        // any other code shows a failure toast.
                                        if (reasoncode == 0) {
                                            //点赞成功

                                            childCommentsBeen.setLikesFlag(!holder.praiseimg2.isSelected());
                                            if (holder.praiseimg2.isSelected()) {
                                                childCommentsBeen.setLikeNum(childCommentsBeen.getLikeNum() - 1);
                                            } else {
                                                childCommentsBeen.setLikeNum(childCommentsBeen.getLikeNum() + 1);
                                            }
                                            if (childCommentsBeen.getLikeNum() > 0) {
                                                holder.praisenumtext2.setVisibility(View.VISIBLE);
                                            } else {
                                                holder.praisenumtext2.setVisibility(View.INVISIBLE);
                                            }
                                            holder.praisenumtext2.setText(FormatUtils.numToHumaniy(childCommentsBeen
                                                    .getLikeNum()));
                                            holder.praiseimg2.setSelected(childCommentsBeen.isLikesFlag());
                                            holder.praisenumtext2.setSelected(childCommentsBeen.isLikesFlag());

                                        } else if (reasoncode == 610) {
                                            AlertUtils.getsingleton().toast("登录信息过期，请重新登录");
                                            AppHelper.cleanLoginState();//token到期，重新手动登录，
                                            AppHelper.jumpLogin(mContext);
                                        } else {
                                            AlertUtils.getsingleton().toast("操作失败");
                                        }
                                    } catch (Exception e) {
                                        // A response that fails to parse, or has no code, ends
                                        // here and leaves the bean unchanged.
                                        AlertUtils.getsingleton().toast("数据有误");
                                    }
                                }
                            });
                } else {
                    AppHelper.jumpLogin(mContext);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null stops taps from being forwarded.
     */
    public void setOnMyItemClickListener(PodcastListViewCommonAdapter.onMyItemClickListener onMyItemClickListener) {
        this.onMyItemClickListener = onMyItemClickListener;
    }

    /**
     * Looks up every view of the comment row layout once per inflated row, so rebinding avoids
     * repeated findViewById calls.
     */
    class MyViewHolder extends BaseViewHolder {

        View mItemView;
        AvatarImageView logoimg;
        View praisecontainer;
        ImageView praiseimg;
        TextView praisenumtext;
        TextView nametext;
        TextView contenttext;
        TextView timetext;
        //***评论
        View commentlayout;
        View usercommentlayout1;
        View usercommentlayout2;
        TextView nametext1;
        TextView nametext2;
        TextView timetext1;
        TextView timetext2;
        TextView reply1;
        TextView reply2;
        TextView contenttext1;
        TextView contenttext2;
        View praisecontainer1;
        View praisecontainer2;
        ImageView praiseimg1;
        TextView praisenumtext1;
        ImageView praiseimg2;
        TextView praisenumtext2;
        //查看更多
        View usercommentlayout;
        TextView moretext;
        AvatarImageView user_logo1;
        AvatarImageView user_logo2;

        public MyViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            logoimg = (AvatarImageView) itemView.findViewById(R.id.user_logo);
            user_logo1 = (AvatarImageView) itemView.findViewById(R.id.user_logo1);
            user_logo2 = (AvatarImageView) itemView.findViewById(R.id.user_logo2);
            praisecontainer = itemView.findViewById(R.id.praisecontainer);
            praisecontainer1 = itemView.findViewById(R.id.praisecontainer1);
            praisecontainer2 = itemView.findViewById(R.id.praisecontainer2);
            // The plain tag holds the context; getView stores the position under a separate key on
            // the same view, so the two tags do not overwrite each other.
            praisecontainer.setTag(mContext);
            praisecontainer1.setTag(mContext);
            praisecontainer2.setTag(mContext);
            praiseimg = (ImageView) itemView.findViewById(R.id.praiseimg);
            praiseimg1 = (ImageView) itemView.findViewById(R.id.praiseimg1);
            praiseimg2 = (ImageView) itemView.findViewById(R.id.praiseimg2);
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
        }
    }

    /**
     * Callbacks the adapter raises; it does no navigation of its own for these taps.
     */
    public interface onMyItemClickListener {
        /**
         * Raised by the view-all link with the top-level record.
         */
        void onItemCommonClick(CommentsNew.ResultBean.RecordsBean resultBean);

        /**
         * Raised by either child reply button, after the top-level comment id has been set on the
         * sub-comment.
         */
        void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentsBean);

        /**
         * Raised by the reply label in the time line, with only the tapped view to identify the
         * row.
         */
        void onClickableSpanClick(View view);
    }
}
