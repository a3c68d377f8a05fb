/*
 * Lists comment records, each with the user's avatar and one text line. Replies show
 * "nickname回复target：comment" and other comments show "name：comment". Records whose orgId is "8"
 * get a different background and text colour. convert hands each bound record and its layout
 * position to the holder, which looks up its three views once in its constructor.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GaozhaoCommentAdapter extends BaseQuickAdapter<CommentsNew.ResultBean.RecordsBean, GaozhaoCommentAdapter.MyViewHolder> {

    /**
     * The context argument is not kept; binding uses the base adapter's mContext.
     */
    public GaozhaoCommentAdapter(Context context, List<CommentsNew.ResultBean.RecordsBean> commentList) {
        super(R.layout.item_gaozhao_common, commentList);
    }

    @Override
    protected void convert(MyViewHolder vh, CommentsNew.ResultBean.RecordsBean bean) {
        vh.bindData(bean, vh.getLayoutPosition());
    }

    class MyViewHolder extends BaseViewHolder {

        AvatarImageView logoimg;
        TextView contenttext;
        LinearLayout mItemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            logoimg = itemView.findViewById(R.id.user_logo);
            contenttext = itemView.findViewById(R.id.tv_common);
            mItemView = itemView.findViewById(R.id.root);
        }

        void bindData(CommentsNew.ResultBean.RecordsBean listBean, final int position) {
            // A keyed tag stores the record on the text view, so it can be read back with
            // getTag(R.id.tv_common).
            contenttext.setTag(R.id.tv_common, listBean);
            // For nickname "A", target "B" and comment "hi" this yields "A回复B：hi". Without a
            // target, the nickname goes through getUserName first.
            if (MyStringUtils.isString(listBean.getReplyToNickname())) {
                contenttext.setText(listBean.getNickName() + "回复" + listBean.getReplyToNickname() + "：" + listBean.getComment());
            } else {
                contenttext.setText(MyStringUtils.getUserName(listBean.getNickName()) + "：" + listBean.getComment());
            }
            // A null or empty icon skips the request and sets the default avatar. Otherwise
            // GlideUtil loads the icon with that avatar as its stand-by image.
            if (!TextUtils.isEmpty(listBean.getIcon())) {
                GlideUtil.loadImageGen(mContext, listBean.getIcon(), logoimg, R.drawable.avatar_default);
            } else {
                logoimg.setImageResource(R.drawable.avatar_default);
            }
            // Both branches set the background and text colour, so a recycled row never keeps the
            // other style. Calling equals on the literal keeps a null orgId on the else branch.
            if ("8".equals(listBean.getOrgId())) {
                mItemView.setBackgroundColor(mContext.getResources().getColor(R.color.teacher_bg));
                contenttext.setTextColor(mContext.getResources().getColor(R.color.tv_live_teacher));
            } else {
                mItemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                contenttext.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
            }
        }
    }
}
