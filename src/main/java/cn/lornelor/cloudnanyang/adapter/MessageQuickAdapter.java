/*
 * Supplies the RecyclerView adapters for the message-centre lists. Each nested static class binds
 * one message bean type (conversations, comments, audit notices, new fans, system notices, likes
 * and collections, and MsgQzBean records) through BaseQuickAdapter. In every adapter, convert
 * passes the row's bean to its holder's bindData, which fills the views, loads images with Glide
 * (falling back to a bundled default), and installs click listeners that start activities or call
 * navigation helpers. Six adapters share a one-shot showFlog switch: the first qualifying read row
 * decides where the read divider goes, and that choice is stored in the bean's readFlog so later
 * rebinds repeat it.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.activity.CommentSubmitTextActivity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.MsgAuditBean;
import cn.lornelor.cloudnanyang.bean.MsgCommentBean;
import cn.lornelor.cloudnanyang.bean.MsgFansBean;
import cn.lornelor.cloudnanyang.bean.MsgListBean;
import cn.lornelor.cloudnanyang.bean.MsgPriseColBean;
import cn.lornelor.cloudnanyang.bean.MsgQzBean;
import cn.lornelor.cloudnanyang.bean.MsgSystemBean;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import okhttp3.Call;

/**
 * Serves only as a namespace for the nested adapter classes and holds no state of its own.
 */
public class MessageQuickAdapter {
    /**
     * Shows one row per conversation. The iszhudong mode passed at construction decides which
     * dxnum id is handed to OriginSxActivity when a row is tapped.
     */
    public static class MessageListAdapter extends BaseQuickAdapter<MsgListBean, MessageListAdapter.MyViewHolder> {
        /**
         * Converts the raw time strings in beans into the display text shown in tv_time, through
         * timeStrToHumanity1.
         */
        private FormatUtils formatUtils;
        /**
         * Fixed at construction. It picks the id source in the click handler and is also copied
         * into the launched bean through setDxhZhudong.
         */
        private boolean iszhudong;

        public MessageListAdapter(List<MsgListBean> data, boolean iszhudong) {
            // Every row inflates R.layout.item_msg_list. The second type argument tells
            // BaseQuickAdapter which holder class to build for each row.
            super(R.layout.item_msg_list, data);
            formatUtils = new FormatUtils();
            this.iszhudong = iszhudong;
        }

        /**
         * Delegates all binding to the holder, so the per-row logic lives entirely in bindData.
         */
        @Override
        protected void convert(MyViewHolder helper, MsgListBean item) {
            helper.bindData(item);
        }

        /**
         * A non-static inner class, so bindData can read the adapter's mContext, formatUtils and
         * iszhudong directly.
         */
        class MyViewHolder extends BaseViewHolder {
            AvatarImageView iconimg;
            TextView tv_name;
            TextView tv_time;
            TextView tv_msg;
            TextView tv_new_count;
            View root;

            /**
             * Views are looked up once per holder. bindData then overwrites them each time the
             * holder is recycled for another row.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                iconimg = itemView.findViewById(R.id.iconimg);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_msg = itemView.findViewById(R.id.tv_msg);
                tv_new_count = itemView.findViewById(R.id.tv_new_count);
                root = itemView.findViewById(R.id.root);
            }

            /**
             * Fills the avatar, click target, time, name, message preview and unread badge. Every
             * view is written on every call, so nothing from a previously bound row remains.
             */
            void bindData(MsgListBean item) {
                // When the icon URL fails MyStringUtils.isString, the default avatar is loaded
                // instead. This also replaces any image left over from a recycled row.
                if (MyStringUtils.isString(item.getUserIcon()))
                    Glide.with(mContext).load(item.getUserIcon()).into(iconimg);
                else
                    Glide.with(mContext).load(R.drawable.avatar_default).into(iconimg);
                // A new listener is created on every bind so it captures this row's item, not
                // whichever item the recycled holder showed before.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUserInfoBean userHistoryBean = new DxhUserInfoBean();
                        // In iszhudong mode the item's own dxnumId is always used. Otherwise
                        // targetDxnumId is preferred and dxnumId is the fallback. Example: with
                        // iszhudong false and an empty targetDxnumId, dxnumId is sent.
                        if (iszhudong) {
                            userHistoryBean.setDxnumId(item.getDxnumId());
                        } else {
                            if (MyStringUtils.isString(item.getTargetDxnumId())) {
                                userHistoryBean.setDxnumId(item.getTargetDxnumId());
                            } else {
                                userHistoryBean.setDxnumId(item.getDxnumId());
                            }
                        }
                        // Nickname and fromUserId go into the bean together with the chosen dxnum
                        // id, so the opened screen receives the sender's identity as one object.
                        userHistoryBean.setNickname(item.getUserNickname());
                        userHistoryBean.setId(item.getFromUserId());
                        userHistoryBean.setDxhZhudong(iszhudong);
                        // The bean travels as an Intent extra under this string key. The receiving
                        // activity must read the same key back, so the two have to change
                        // together.
                        mContext.startActivity(new Intent(mContext, OriginSxActivity.class).putExtra(
                                "OriginSxActivity_C_EXTRA_ORIGIN", userHistoryBean));
                    }
                });
                // Passes the sender's identify flag to the avatar view along with the image.
                iconimg.setIdentifyFlag(item.getFromUserIdIdentifyFlag());
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getNewMessageTime()));
                tv_name.setText(item.getUserNickname());
                // Types 1 and 2 show a bracketed placeholder instead of the message body. Any
                // other value, 0 included, shows getNewMessage as plain text.
                switch (item.getType()) {
                    case 1://图片
                        tv_msg.setText("[图片]");
                        break;
                    case 2://视频
                        tv_msg.setText("[视频]");
                        break;
                    default://文字
                        tv_msg.setText(item.getNewMessage());
                        break;
                }

                // The badge caps at two digits. For example, 150 unread shows "99+" and 5 shows
                // "5". Zero or a negative count clears the text and hides the badge, so a recycled
                // row never shows a stale number.
                if (item.getNotReadCount() > 0) {
                    tv_new_count.setText(item.getNotReadCount() > 99 ? "99+" : String.valueOf(item.getNotReadCount()));
                    tv_new_count.setVisibility(View.VISIBLE);
                } else {
                    tv_new_count.setText("");
                    tv_new_count.setVisibility(View.GONE);
                }
            }


        }
    }

    /**
     * Lists comments on the user's articles and replies to the user's comments. Each row can open
     * the commenter's page or the article, toggle a like, and open a reply screen.
     */
    public static class CommentListAdapter extends BaseQuickAdapter<MsgCommentBean, CommentListAdapter.MyViewHolder> {
        /**
         * Formats createTime for each row.
         */
        private FormatUtils formatUtils;
        /**
         * One-shot switch for the read divider. It stays false until the first qualifying read row
         * is bound, after which no other row makes the decision; rows only replay their stored
         * readFlog.
         */
        private boolean showFlog;

        public CommentListAdapter(List<MsgCommentBean> data) {
            super(R.layout.item_msg_comment, data);
            formatUtils = new FormatUtils();
            showFlog = false;
        }

        /**
         * Setting false re-arms the divider decision for the next qualifying bind. Setting true
         * stops any further row from deciding.
         */
        public void setShowFlog(boolean showFlog) {
            this.showFlog = showFlog;
        }

        /**
         * Forwards each bean to the holder's bindData.
         */
        @Override
        protected void convert(MyViewHolder helper, MsgCommentBean item) {
            helper.bindData(item);
        }

        /**
         * Holds the comment row views. Being an inner class gives it access to showFlog, mData and
         * mContext.
         */
        class MyViewHolder extends BaseViewHolder {
            TextView tv_flog;
            View line;
            AvatarImageView iconimg;
            TextView tv_name;
            TextView tv_status;
            TextView tv_time;
            TextView tv_comment;
            LinearLayout lin_newsItem;
            RoundAngleImageView img_item_pic;
            TextView tv_item_title;
            TextView tv_old_comment;

            TextView tv_reply;
            ImageView img_zan;

            /**
             * Looks up each row view once, including the reply and like controls used by the click
             * handlers below.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                tv_flog = itemView.findViewById(R.id.tv_flog);
                line = itemView.findViewById(R.id.line);
                iconimg = itemView.findViewById(R.id.iconimg);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_comment = itemView.findViewById(R.id.tv_comment);
                lin_newsItem = itemView.findViewById(R.id.lin_newsItem);
                img_item_pic = itemView.findViewById(R.id.img_item_pic);
                tv_item_title = itemView.findViewById(R.id.tv_item_title);
                tv_old_comment = itemView.findViewById(R.id.tv_old_comment);

                tv_reply = itemView.findViewById(R.id.tv_reply);
                img_zan = itemView.findViewById(R.id.img_zan);
            }

            /**
             * Binds the avatar and profile links, the read divider and separator line, and the
             * article card or quoted earlier comment. It then wires the like toggle and the reply
             * button.
             */
            void bindData(MsgCommentBean item) {
                if (MyStringUtils.isString(item.getIconUrl()))
                    Glide.with(mContext).load(item.getIconUrl()).into(iconimg);
                else
                    Glide.with(mContext).load(R.drawable.avatar_default).into(iconimg);
                // Tapping either the avatar or the name opens the commenter's personal page for
                // the item's dxnumId.
                iconimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                // Sets the commenter's identify flag on the avatar view.
                iconimg.setIdentifyFlag(item.getIdentifyFlag());
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getCreateTime()));
                tv_name.setText(item.getNickname());
                // Row 0 never decides. The first later row bound with a non-empty readTime while
                // showFlog is false makes the choice: at position 1 with row 0 also read, every
                // row so far is read, so no divider shows; otherwise the divider appears above
                // this row where read messages begin. Example: rows 0 and 1 unread, row 2 read
                // puts the flag on row 2. Because the first qualifying bind wins, the choice
                // assumes rows bind from the top down.
                if (getLayoutPosition() != 0 && !showFlog && MyStringUtils.isString(item.getReadTime())) {
                    if (getLayoutPosition() == 1 && MyStringUtils.isString(mData.get(0).getReadTime())) {
                        tv_flog.setVisibility(View.GONE);
                        item.setReadFlog(false);
                    } else {
                        tv_flog.setVisibility(View.VISIBLE);
                        item.setReadFlog(true);
                    }
                    // Locks the decision so that rows bound later only replay their own readFlog.
                    showFlog = true;
                } else {
                    // Rows that did not decide show exactly what their stored readFlog says, so
                    // scrolling away and back reproduces the same flag.
                    if (item.isReadFlog()) {
                        tv_flog.setVisibility(View.VISIBLE);
                    } else {
                        item.setReadFlog(false);
                        tv_flog.setVisibility(View.GONE);
                    }
                }
                // The separator line is hidden on the first row and wherever the read flag shows,
                // so the flag takes the line's place.
                if (getLayoutPosition() == 0 || tv_flog.getVisibility() == View.VISIBLE) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                tv_comment.setText(item.getCommentConent());
                // The article card opens the article by its id converted to a string.
                lin_newsItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.jumpFromNewsId(mContext, String.valueOf(item.getArticleId()));
                    }
                });
                // Type "0" is a comment on an article: it shows the article card with title and
                // cover and hides the quoted comment. Any other type is treated as a reply and
                // shows the earlier comment text instead of the card.
                if ("0".equals(item.getType())) {//文章
                    lin_newsItem.setVisibility(View.VISIBLE);
                    tv_old_comment.setVisibility(View.GONE);
                    tv_status.setText("发表评论");
                    tv_item_title.setText(item.getArticleTitle());
                    // A null or empty cover list falls back to the default 16x9 cover. Otherwise
                    // only the first cover image is loaded.
                    if (item.getCoverImageList() != null && item.getCoverImageList().size() > 0) {
                        Glide.with(mContext).load(item.getCoverImageList().get(0).getUrl()).apply(GlideConfigs.item_pic16x9).into(img_item_pic);
                    } else {
                        Glide.with(mContext).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(img_item_pic);
                    }
                } else {
                    lin_newsItem.setVisibility(View.GONE);
                    tv_old_comment.setVisibility(View.VISIBLE);
                    tv_status.setText("回复了你的评论");
                    tv_old_comment.setText(item.getUpperCommentConent());
                }

                // A praise value of "1" means liked. The view's selected state drives the icon and
                // is passed to DzAction as the current like state.
                img_zan.setSelected("1".equals(item.getPraise()));
                img_zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // commentType "0" goes through dzDxhPl and "1" through dzSpPl. Any other
                        // value makes the tap do nothing.
                        if ("0".equals(item.getCommentType())) {
                            new DzAction().dzDxhPl(mContext, item.getCommentId(), item.getCommentConent(), img_zan.isSelected())
                                    .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                                        @Override
                                        public void onSuccess(int dzState) {
                                            // On success the praise value is flipped from the
                                            // view's current state (selected becomes "0",
                                            // unselected becomes "1"), and selection is then
                                            // derived again from the bean so the view and bean
                                            // agree. A failure leaves both unchanged.
                                            item.setPraise(img_zan.isSelected() ? "0" : "1");
                                            img_zan.setSelected("1".equals(item.getPraise()));
                                        }

                                        @Override
                                        public void onFail(Call call, Exception e, int id) {

                                        }
                                    });
                        } else if ("1".equals(item.getCommentType())) {
                            // Same toggle as above for the other comment type, using the dzSpPl
                            // request.
                            new DzAction().dzSpPl(mContext, item.getCommentId(), item.getCommentConent(), img_zan.isSelected())
                                    .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                                        @Override
                                        public void onSuccess(int dzState) {
                                            // Flips praise and reselects the icon exactly as in
                                            // the dzDxhPl branch.
                                            item.setPraise(img_zan.isSelected() ? "0" : "1");
                                            img_zan.setSelected("1".equals(item.getPraise()));
                                        }

                                        @Override
                                        public void onFail(Call call, Exception e, int id) {

                                        }
                                    });
                        }
                    }
                });
                tv_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When a ban bean exists and reports an active ban, the ban days text is
                        // shown as a toast and the reply screen is not opened.
                        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                            ShowToast.showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return;
                        }
                        // Logs a click event whose name ends with the comment id, then opens the
                        // text reply screen with parameters built from this message by
                        // initParamByDxhMsg.
                        ShenCeUtils.baseModulePinYinClick("wodexiaoxi", "wdxx_pl_" + item.getCommentId());
                        mContext.startActivity(new Intent(mContext, CommentSubmitTextActivity.class)
                                .putExtra("comment_param_bean", CommentSubmitActivity.initParamByDxhMsg(item)));
                    }
                });
            }
        }
    }

    /**
     * Lists audit result notices. The type selects the header and wording (2 profile change, 1
     * verification, anything else content), and status 0 means rejected.
     */
    public static class AuditListAdapter extends BaseQuickAdapter<MsgAuditBean, AuditListAdapter.MyViewHolder> {
        private FormatUtils formatUtils;
        /**
         * Same one-shot read-divider switch as in CommentListAdapter.
         */
        private boolean showFlog;

        /**
         * Inflates R.layout.item_msg_audit for every row and starts with the divider decision
         * open.
         */
        public AuditListAdapter(List<MsgAuditBean> data) {
            super(R.layout.item_msg_audit, data);
            formatUtils = new FormatUtils();
            showFlog = false;
        }

        /**
         * Setting false lets the next qualifying bind choose the divider row again.
         */
        public void setShowFlog(boolean showFlog) {
            this.showFlog = showFlog;
        }

        @Override
        protected void convert(MyViewHolder helper, MsgAuditBean item) {
            helper.bindData(item);
        }


        /**
         * Holds the audit row views, including the header name and icon that bindData sets per
         * type.
         */
        class MyViewHolder extends BaseViewHolder {
            TextView tv_time;
            TextView tv_title;
            TextView tv_result;
            TextView tv_ps;
            TextView tv_flog;
            ImageView imgFlag;
            TextView tvName;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_result = itemView.findViewById(R.id.tv_result);
                tv_ps = itemView.findViewById(R.id.tv_ps);
                tv_flog = itemView.findViewById(R.id.tv_flog);
                imgFlag = itemView.findViewById(R.id.img_flag);
                tvName = itemView.findViewById(R.id.tv_name);
            }

            /**
             * Types 0, 1 and 2 each set their own header text and all use the same icon. Any other
             * type leaves tvName and imgFlag with whatever they already show.
             */
            void bindData(MsgAuditBean item) {
                if (item.getType() == 2) {
                    tvName.setText("资料审核通知");
                    imgFlag.setImageResource(R.drawable.ic_msg_audit_item_title);
                } else if (item.getType() == 1) {
                    tvName.setText("认证审核通知");
                    imgFlag.setImageResource(R.drawable.ic_msg_audit_item_title);
                } else if (item.getType() == 0) {

                    tvName.setText("内容审核通知");
                    imgFlag.setImageResource(R.drawable.ic_msg_audit_item_title);
                }
                // Shows the audit time through the shared formatter.
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getAuditTime()));
                // TextUtils.isEmpty treats null and "" alike, so the title row is hidden for both.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(item.getTitle());
                } else {
                    tv_title.setVisibility(View.GONE);
                }
                // Read divider logic identical to the comment list: the first qualifying read row
                // past row 0 decides, and every other row replays its readFlog.
                if (getLayoutPosition() != 0 && !showFlog && MyStringUtils.isString(item.getReadTime())) {
                    if (getLayoutPosition() == 1 && MyStringUtils.isString(mData.get(0).getReadTime())) {
                        tv_flog.setVisibility(View.GONE);
                        item.setReadFlog(false);
                    } else {
                        tv_flog.setVisibility(View.VISIBLE);
                        item.setReadFlog(true);
                    }
                    showFlog = true;
                } else {
                    if (item.isReadFlog()) {
                        tv_flog.setVisibility(View.VISIBLE);
                    } else {
                        item.setReadFlog(false);
                        tv_flog.setVisibility(View.GONE);
                    }
                }
                // Status 0 shows the rejection sentence, plus a reason line only when remarks are
                // non-empty. Any other status counts as approved and hides the reason line. Types
                // outside 1 and 2 fall into the content-review wording here, even though the
                // header block above only handles 0 through 2.
                if (item.getType() == 2) {//资料修改
                    if (item.getStatus() == 0) {
                        tv_result.setText("审核结果：你提交的南阳号信息修改申请审核未通过，具体原因如下");
                        if (MyStringUtils.isString(item.getRemarks())) {
                            tv_ps.setText("未通过原因：" + item.getRemarks());
                            tv_ps.setVisibility(View.VISIBLE);
                        } else {
                            tv_ps.setVisibility(View.GONE);
                        }
                    } else {
                        tv_result.setText("审核结果：你提交的南阳号信息修改申请审核已通过，你可前往个人主页进行查看最新信息");
                        tv_ps.setVisibility(View.GONE);
                    }
                } else if (item.getType() == 1) {//认证
                    if (item.getStatus() == 0) {
                        tv_result.setText("审核结果：你提交的南阳号认证信息审核未通过，具体原因如下");
                        if (MyStringUtils.isString(item.getRemarks())) {
                            tv_ps.setText("未通过原因：" + item.getRemarks());
                            tv_ps.setVisibility(View.VISIBLE);
                        } else {
                            tv_ps.setVisibility(View.GONE);
                        }
                    } else {
                        tv_result.setText("审核结果：你提交的南阳号认证信息审核已通过，你可前往个人主页进行查看最新信息");
                        tv_ps.setVisibility(View.GONE);
                    }
                } else {//内容
                    if (item.getStatus() == 0) {
                        tv_result.setText("审核结果：亲爱的创作者你好，您发布的内容涉嫌违规或含有敏感问题");
                        if (MyStringUtils.isString(item.getRemarks())) {
                            tv_ps.setText("未通过原因：" + item.getRemarks());
                            tv_ps.setVisibility(View.VISIBLE);
                        } else {
                            tv_ps.setVisibility(View.GONE);
                        }
                    } else {
                        tv_result.setText("审核结果：亲爱的创作者你好，您发布的内容已经审核通过，内容正常显示中");
                        tv_ps.setVisibility(View.GONE);
                    }
                }


            }
        }
    }

    /**
     * Lists new-follower notices with avatar, name, time and a marker for unread rows.
     */
    public static class FansListAdapter extends BaseQuickAdapter<MsgFansBean, FansListAdapter.MyViewHolder> {
        private FormatUtils formatUtils;
        /**
         * Same one-shot read-divider switch as in the other lists.
         */
        private boolean showFlog;

        /**
         * Inflates R.layout.item_msg_fans for every row.
         */
        public FansListAdapter(List<MsgFansBean> data) {
            super(R.layout.item_msg_fans, data);
            formatUtils = new FormatUtils();
            showFlog = false;
        }

        /**
         * Setting false lets the next qualifying bind choose the divider row again.
         */
        public void setShowFlog(boolean showFlog) {
            this.showFlog = showFlog;
        }

        @Override
        protected void convert(MyViewHolder helper, MsgFansBean item) {
            helper.bindData(item);
        }


        /**
         * Holds the follower row views, including tv_xq, which marks unread rows.
         */
        class MyViewHolder extends BaseViewHolder {
            TextView tv_flog;
            AvatarImageView iconimg;
            TextView tv_name;
            TextView tv_time;
            TextView tv_xq;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_flog = itemView.findViewById(R.id.tv_flog);
                iconimg = itemView.findViewById(R.id.iconimg);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_xq = itemView.findViewById(R.id.tv_xq);
            }

            /**
             * Decides or replays the read divider first, then binds avatar, name and time.
             */
            void bindData(MsgFansBean item) {
                // The first qualifying read row past row 0 decides the divider, and the rest
                // replay their readFlog, as in the comment list.
                if (getLayoutPosition() != 0 && !showFlog && MyStringUtils.isString(item.getReadTime())) {
                    if (getLayoutPosition() == 1 && MyStringUtils.isString(mData.get(0).getReadTime())) {
                        tv_flog.setVisibility(View.GONE);
                        item.setReadFlog(false);
                    } else {
                        tv_flog.setVisibility(View.VISIBLE);
                        item.setReadFlog(true);
                    }
                    showFlog = true;
                } else {
                    if (item.isReadFlog()) {
                        tv_flog.setVisibility(View.VISIBLE);
                    } else {
                        item.setReadFlog(false);
                        tv_flog.setVisibility(View.GONE);
                    }
                }
                // Loads the follower's avatar, falling back to the default image when the URL
                // fails isString.
                if (MyStringUtils.isString(item.getIconUrl()))
                    Glide.with(mContext).load(item.getIconUrl()).into(iconimg);
                else
                    Glide.with(mContext).load(R.drawable.avatar_default).into(iconimg);
                iconimg.setIdentifyFlag(item.getIdentifyFlag());
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getCreateTime()));
                tv_name.setText(item.getNickname());
                // tv_xq is shown only while readTime is empty, so it marks unread rows. This
                // holder gives it no click action.
                if (MyStringUtils.isString(item.getReadTime())) {
                    tv_xq.setVisibility(View.GONE);
                } else {
                    tv_xq.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Lists system notices. A string type chooses the heading, the layout and where a tap leads.
     */
    public static class SystemListAdapter extends BaseQuickAdapter<MsgSystemBean, SystemListAdapter.MyViewHolder> {
        private FormatUtils formatUtils;
        /**
         * Same one-shot read-divider switch as in the other lists.
         */
        private boolean showFlog;

        /**
         * Inflates R.layout.item_msg_sys for every row.
         */
        public SystemListAdapter(List<MsgSystemBean> data) {
            super(R.layout.item_msg_sys, data);
            formatUtils = new FormatUtils();
            showFlog = false;
        }

        /**
         * Setting false lets the next qualifying bind choose the divider row again.
         */
        public void setShowFlog(boolean showFlog) {
            this.showFlog = showFlog;
        }

        @Override
        protected void convert(MyViewHolder helper, MsgSystemBean item) {
            helper.bindData(item);
        }


        /**
         * Holds the notice row views. lin_other wraps the title and article card and is one of the
         * two tap targets.
         */
        class MyViewHolder extends BaseViewHolder {
            TextView tv_flog;
            TextView tv_time;
            TextView tv_result;
            LinearLayout lin_newsItem;
            LinearLayout lin_other;
            TextView tv_title;
            TextView tv_content;
            RoundAngleImageView img_icon;
            TextView tv_xq;
            TextView tv_msg_title;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_flog = itemView.findViewById(R.id.tv_flog);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_result = itemView.findViewById(R.id.tv_result);
                lin_newsItem = itemView.findViewById(R.id.lin_newsItem);
                lin_other = itemView.findViewById(R.id.lin_other);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_content = itemView.findViewById(R.id.tv_content);
                img_icon = itemView.findViewById(R.id.img_icon);
                tv_xq = itemView.findViewById(R.id.tv_xq);
                tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            }

            /**
             * Binds time and read divider, then lays out the row by type, then wires the shared
             * tap action.
             */
            void bindData(MsgSystemBean item) {
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getCreateTime()));
                // The first qualifying read row past row 0 decides the read divider, and the rest
                // replay their readFlog.
                if (getLayoutPosition() != 0 && !showFlog && MyStringUtils.isString(item.getReadTime())) {
                    if (getLayoutPosition() == 1 && MyStringUtils.isString(mData.get(0).getReadTime())) {
                        tv_flog.setVisibility(View.GONE);
                        item.setReadFlog(false);
                    } else {
                        tv_flog.setVisibility(View.VISIBLE);
                        item.setReadFlog(true);
                    }
                    showFlog = true;
                } else {
                    if (item.isReadFlog()) {
                        tv_flog.setVisibility(View.VISIBLE);
                    } else {
                        item.setReadFlog(false);
                        tv_flog.setVisibility(View.GONE);
                    }
                }
                // Type "4" gets the homepage-recommendation heading and every other non-null type
                // gets the generic system heading. A null type skips this step, so tv_msg_title
                // keeps its previous text.
                if (item.getType() != null) {
                    if (item.getType().equals("4")) {
                        tv_msg_title.setText("首页推荐通知");
                    } else {
                        tv_msg_title.setText("系统消息");
                    }
                    // Type "1" shows the title plus an article card with cover. Type "0" shows
                    // only the content text and hides lin_other. Type "4" shows a congratulation
                    // sentence and keeps lin_other visible but empty, so it stays tappable. Any
                    // other type shows just the title.
                    switch (item.getType()) {
                        case "1":
                            lin_other.setVisibility(View.VISIBLE);
                            tv_result.setVisibility(View.GONE);
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(item.getTitle());
                            lin_newsItem.setVisibility(View.VISIBLE);
                            tv_content.setText(item.getArticleTitle());
                            if (item.getCoverImageList() != null && item.getCoverImageList().size() > 0) {
                                Glide.with(mContext).load(item.getCoverImageList().get(0).getUrl()).apply(GlideConfigs.item_pic16x9).into(img_icon);
                            } else {
                                Glide.with(mContext).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(img_icon);
                            }
                            break;
                        case "0":
                            lin_other.setVisibility(View.GONE);
                            tv_result.setVisibility(View.VISIBLE);
                            tv_result.setText(item.getContent());
                            // Removes any earlier listener from tv_result, so tapping the plain
                            // text does nothing.
                            tv_result.setOnClickListener(null);
                            break;
                        case "4":
                            tv_result.setVisibility(View.VISIBLE);
                            lin_other.setVisibility(View.VISIBLE);
                            tv_title.setVisibility(View.GONE);
                            lin_newsItem.setVisibility(View.GONE);
                            // The article title is wrapped in book-title marks inside the fixed
                            // sentence. For example, a title T yields the sentence with 《T》 in it.
                            tv_result.setText("恭喜您发布的《" + item.getArticleTitle() + "》已被首页推荐，引导粉丝转赞将获取更多流量扶持哦～");
                            break;
                        default:
                            lin_other.setVisibility(View.VISIBLE);
                            tv_result.setVisibility(View.GONE);
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(item.getTitle());
                            lin_newsItem.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    lin_other.setVisibility(View.VISIBLE);
                    tv_result.setVisibility(View.GONE);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(item.getTitle());
                    lin_newsItem.setVisibility(View.GONE);
                }

                // lin_other and tv_xq share one action. It logs a view event with the article id,
                // then opens the item's url through webFilterJump for type "2" and the article by
                // id for every other type. For type "0", lin_other is hidden, so only tv_xq can
                // trigger it.
                lin_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShenCeUtils.baseModulePinYinClick("wodexiaoxi", "wdxx_message_view_" + item.getArticleId());
                        if ("2".equals(item.getType())) {
                            IntentUtil.webFilterJump(mContext, item.getUrl(), null);
                        } else {
                            IntentUtil.jumpFromNewsId(mContext, String.valueOf(item.getArticleId()));
                        }
                    }
                });
                // Mirrors the lin_other action so both targets lead to the same place.
                tv_xq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShenCeUtils.baseModulePinYinClick("wodexiaoxi", "wdxx_message_view_" + item.getArticleId());
                        if ("2".equals(item.getType())) {
                            IntentUtil.webFilterJump(mContext, item.getUrl(), null);
                        } else {
                            IntentUtil.jumpFromNewsId(mContext, String.valueOf(item.getArticleId()));
                        }
                    }
                });

            }
        }
    }

    /**
     * Lists likes and collections. Type "1" is a collection; any other type is a like on a comment
     * or on a work.
     */
    public static class ZanListAdapter extends BaseQuickAdapter<MsgPriseColBean, ZanListAdapter.MyViewHolder> {
        private FormatUtils formatUtils;
        /**
         * Same one-shot read-divider switch as in the other lists.
         */
        private boolean showFlog;

        /**
         * Inflates R.layout.item_msg_prise for every row.
         */
        public ZanListAdapter(List<MsgPriseColBean> data) {
            super(R.layout.item_msg_prise, data);
            formatUtils = new FormatUtils();
            showFlog = false;
        }

        /**
         * Setting false lets the next qualifying bind choose the divider row again.
         */
        public void setShowFlog(boolean showFlog) {
            this.showFlog = showFlog;
        }

        @Override
        protected void convert(MyViewHolder helper, MsgPriseColBean item) {
            helper.bindData(item);
        }


        /**
         * Holds the like/collection row views, the same set as the comment row minus the reply and
         * like controls.
         */
        class MyViewHolder extends BaseViewHolder {
            TextView tv_flog;
            View line;
            AvatarImageView iconimg;
            TextView tv_name;
            TextView tv_status;
            TextView tv_time;
            LinearLayout lin_newsItem;
            RoundAngleImageView img_item_pic;
            TextView tv_item_title;
            TextView tv_old_comment;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_flog = itemView.findViewById(R.id.tv_flog);
                line = itemView.findViewById(R.id.line);
                iconimg = itemView.findViewById(R.id.iconimg);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_time = itemView.findViewById(R.id.tv_time);
                lin_newsItem = itemView.findViewById(R.id.lin_newsItem);
                img_item_pic = itemView.findViewById(R.id.img_item_pic);
                tv_item_title = itemView.findViewById(R.id.tv_item_title);
                tv_old_comment = itemView.findViewById(R.id.tv_old_comment);
            }

            /**
             * Binds avatar and profile links, read divider and separator, then picks the card or
             * quoted comment by type.
             */
            void bindData(MsgPriseColBean item) {
                if (MyStringUtils.isString(item.getIconUrl()))
                    Glide.with(mContext).load(item.getIconUrl()).into(iconimg);
                else
                    Glide.with(mContext).load(R.drawable.avatar_default).into(iconimg);
                // Tapping either the avatar or the name opens the liker's personal page for the
                // item's dxnumId.
                iconimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                iconimg.setIdentifyFlag(item.getIdentifyFlag());
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getCreateTime()));
                tv_name.setText(item.getNickname());
                // The first qualifying read row past row 0 decides the read divider, and the rest
                // replay their readFlog.
                if (getLayoutPosition() != 0 && !showFlog && MyStringUtils.isString(item.getReadTime())) {
                    if (getLayoutPosition() == 1 && MyStringUtils.isString(mData.get(0).getReadTime())) {
                        tv_flog.setVisibility(View.GONE);
                        item.setReadFlog(false);
                    } else {
                        tv_flog.setVisibility(View.VISIBLE);
                        item.setReadFlog(true);
                    }
                    showFlog = true;
                } else {
                    if (item.isReadFlog()) {
                        tv_flog.setVisibility(View.VISIBLE);
                    } else {
                        item.setReadFlog(false);
                        tv_flog.setVisibility(View.GONE);
                    }
                }
                // The separator is hidden on row 0 and wherever the read flag shows.
                if (getLayoutPosition() == 0 || tv_flog.getVisibility() == View.VISIBLE) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                // Logs a view event with the article id before opening the article.
                lin_newsItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShenCeUtils.baseModulePinYinClick("wodexiaoxi", "wdxx_zan_view_" + item.getArticleId());
                        IntentUtil.jumpFromNewsId(mContext, item.getArticleId());
                    }
                });
                // Type "1" shows the collected work's card. Otherwise a non-empty commentConent
                // means the like was on a comment, and its text is quoted; an empty one means the
                // like was on the work, and the card is shown. Example: type "2" with empty
                // comment text shows the card with the like-on-work status.
                if ("1".equals(item.getType())) {//Collection
                    lin_newsItem.setVisibility(View.VISIBLE);
                    tv_old_comment.setVisibility(View.GONE);
                    tv_status.setText("收藏了您的作品");
                    tv_item_title.setText(item.getArticleTitle());
                    // A null or empty cover list falls back to the default 16x9 cover.
                    if (item.getCoverImageList() != null && item.getCoverImageList().size() > 0) {
                        Glide.with(mContext).load(item.getCoverImageList().get(0).getUrl()).apply(GlideConfigs.item_pic16x9).into(img_item_pic);
                    } else {
                        Glide.with(mContext).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(img_item_pic);
                    }
                } else {
                    if (MyStringUtils.isString(item.getCommentConent())) {
                        lin_newsItem.setVisibility(View.GONE);
                        tv_old_comment.setVisibility(View.VISIBLE);
                        tv_status.setText("点赞了你的评论");
                        tv_old_comment.setText(item.getCommentConent());
                    } else {
                        lin_newsItem.setVisibility(View.VISIBLE);
                        tv_old_comment.setVisibility(View.GONE);
                        tv_status.setText("赞了您的作品");
                        tv_item_title.setText(item.getArticleTitle());
                        if (item.getCoverImageList() != null && item.getCoverImageList().size() > 0) {
                            Glide.with(mContext).load(item.getCoverImageList().get(0).getUrl()).apply(GlideConfigs.item_pic16x9).into(img_item_pic);
                        } else {
                            Glide.with(mContext).load(R.drawable.cover_default_16x9).apply(GlideConfigs.item_pic16x9).into(img_item_pic);
                        }
                    }
                }

            }
        }
    }

    /**
     * Lists MsgQzBean records with title, content and a status-dependent outcome: a details link,
     * a rejection reason, or neither.
     */
    public static class QzListAdapter extends BaseQuickAdapter<MsgQzBean, QzListAdapter.MyViewHolder> {
        private FormatUtils formatUtils;
        /**
         * Same one-shot read-divider switch as in the other lists.
         */
        private boolean showFlog;

        /**
         * Inflates R.layout.item_msg_qz for every row.
         */
        public QzListAdapter(List<MsgQzBean> data) {
            super(R.layout.item_msg_qz, data);
            formatUtils = new FormatUtils();
            showFlog = false;
        }

        /**
         * Setting false lets the next qualifying bind choose the divider row again.
         */
        public void setShowFlog(boolean showFlog) {
            this.showFlog = showFlog;
        }

        @Override
        protected void convert(MyViewHolder helper, MsgQzBean item) {
            helper.bindData(item);
        }


        /**
         * Holds the record row views. tv_xq and tv_xq_un are shown alternately by status.
         */
        class MyViewHolder extends BaseViewHolder {
            TextView tv_time;
            TextView tv_title;
            TextView tv_result;
            TextView tv_flog;
            TextView tv_xq;
            TextView tv_ps;
            View tv_xq_un;


            public MyViewHolder(View itemView) {
                super(itemView);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_result = itemView.findViewById(R.id.tv_result);
                tv_flog = itemView.findViewById(R.id.tv_flog);
                tv_xq = itemView.findViewById(R.id.tv_xq);
                tv_ps = itemView.findViewById(R.id.tv_ps);
                tv_xq_un = itemView.findViewById(R.id.tv_xq_un);
            }

            /**
             * Binds time, title and read divider, then chooses the outcome views by status.
             */
            void bindData(MsgQzBean item) {
                tv_time.setText(formatUtils.timeStrToHumanity1(item.getCreateTime()));
                tv_title.setText(item.getMsgTitle());
                // The first qualifying read row past row 0 decides the read divider, and the rest
                // replay their readFlog.
                if (getLayoutPosition() != 0 && !showFlog && MyStringUtils.isString(item.getReadTime())) {
                    if (getLayoutPosition() == 1 && MyStringUtils.isString(mData.get(0).getReadTime())) {
                        tv_flog.setVisibility(View.GONE);
                        item.setReadFlog(false);
                    } else {
                        tv_flog.setVisibility(View.VISIBLE);
                        item.setReadFlog(true);
                    }
                    showFlog = true;
                } else {
                    if (item.isReadFlog()) {
                        tv_flog.setVisibility(View.VISIBLE);
                    } else {
                        item.setReadFlog(false);
                        tv_flog.setVisibility(View.GONE);
                    }
                }

                tv_result.setText(item.getMsgContent());
                // Status 1 or 3 shows tv_xq, which opens DxqDetailActivity with msgId under the
                // "EXTRA" key, and hides the reason and tv_xq_un. Status 7, 11 or 12 shows the
                // reason and tv_xq_un. Every other status shows only tv_xq_un.
                if (item.getStatus() == 1 || item.getStatus() == 3) {
                    tv_xq.setVisibility(View.VISIBLE);
                    tv_xq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DxqDetailActivity.class);
                            intent.putExtra("EXTRA", item.getMsgId());
                            mContext.startActivity(intent);
                        }
                    });
                    tv_ps.setVisibility(View.GONE);
                    tv_xq_un.setVisibility(View.GONE);
                } else if (item.getStatus() == 7 || item.getStatus() == 11 || item.getStatus() == 12) {
                    tv_xq.setVisibility(View.GONE);
                    tv_xq_un.setVisibility(View.VISIBLE);
                    // The listener is cleared in both non-link branches so a recycled holder
                    // cannot keep an earlier row's link.
                    tv_xq.setOnClickListener(null);
                    // Java string concatenation appends the reason as-is, so a null reason becomes
                    // the text "null". Example: status 11 with reason R shows the fixed prefix
                    // followed by R.
                    tv_ps.setText("未通过原因：" + item.getReason());
                    tv_ps.setVisibility(View.VISIBLE);
                } else {
                    tv_xq.setVisibility(View.GONE);
                    tv_ps.setVisibility(View.GONE);
                    tv_xq_un.setVisibility(View.VISIBLE);
                    tv_xq.setOnClickListener(null);
                }

            }
        }
    }
}
