/*
 * Renders comments on a live broadcast as rows with an avatar and one line of text: a colored name
 * followed by the comment. bindData builds that text, loads the avatar or a default image, and
 * passes the identify flag to the avatar view. Tapping the avatar opens the commenter's personal
 * page through DxhUtils. A long press hands the comment to CommentComList.deleteAndCopyComment
 * with the DELETE event. The bean is also stored on the row view under the layout id as the tag
 * key.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.comment.util.CommentComList;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//用于直播详情评论
public class LiveCommentAdapter extends BaseQuickAdapter<CommentsNew.ResultBean.RecordsBean, LiveCommentAdapter.ViewHolder> {

    public LiveCommentAdapter(List<CommentsNew.ResultBean.RecordsBean> dataList){
        super(R.layout.item_comment_newslivedetail,dataList);
    }


    @Override
    protected void convert(ViewHolder helper, CommentsNew.ResultBean.RecordsBean item) {
        helper.bindData(item);
    }

    class ViewHolder extends BaseViewHolder {

        AvatarImageView logoimg;
        TextView contenttext;
        View itemView;
        public ViewHolder(View view){
            super(view);
            this.itemView = view;
            logoimg =  view.findViewById(R.id.user_logo);
            contenttext = view.findViewById(R.id.contenttext);
        }

        void bindData(CommentsNew.ResultBean.RecordsBean dbean){

            // The layout id serves as the tag key, so code that holds the row view can get its
            // bean back.
            itemView.setTag(R.layout.item_comment_newslivedetail,dbean);
            SpannableStringBuilder sp;
            String name;
            String content;
            // A reply reads, for example, nickname "A", reply-to "B" and comment "hi" as "A：@B
            // hi". Only the non-reply branch passes the nickname through getUserName.
            if (MyStringUtils.isString(dbean.getReplyToNickname())) {
                //存在引用人
                name = dbean.getNickName() + "：";
                content = "@" + dbean.getReplyToNickname() + " " + dbean.getComment();

            } else {
                //不存在引用人
                name = MyStringUtils.getUserName(dbean.getNickName()) + "：";
                content = dbean.getComment();
            }
            sp = new SpannableStringBuilder(name + content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#70BAFF"));
            // Only the name and its full-width colon are colored. For "A：" the range is 0 to 2.
            // With EXCLUSIVE_INCLUSIVE, text inserted at the span's end would also take the color.
            sp.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            contenttext.setText(sp);

            // An empty or null icon explicitly sets the default drawable, so a recycled row never
            // keeps the previous commenter's avatar.
            if (!TextUtils.isEmpty(dbean.getIcon())){
                Glide.with(mContext).load(dbean.getIcon()).into(logoimg);
            }else {
                logoimg.setImageResource(R.drawable.avatar_default);
            }
            logoimg.setIdentifyFlag(dbean.getIdentifyFlag());
            logoimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(mContext,dbean.getDxnumId());
                }
            });

            // Returning true consumes the long press, so it is handled only here.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentComList.deleteAndCopyComment(mContext,dbean.getObjectId(), dbean.getNickName(), dbean.getCommentUserId(),
                            dbean.getCommentId(), CommentActiveEvent.DELETE, contenttext, dbean.getComment());
                    return true;
                }
            });
        }
    }
}
