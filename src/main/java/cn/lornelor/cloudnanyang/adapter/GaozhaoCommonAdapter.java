/*
 * Shows GaozhaoCommentBean results in the same item_gaozhao_common layout. Each row has an avatar
 * and a single text line built from the nickname, the optional reply target and the comment. Rows
 * whose orgId is "8" get a distinct background and text colour. convert passes each result and its
 * layout position to the holder, which caches its views when created.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.GaozhaoCommentBean;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GaozhaoCommonAdapter extends BaseQuickAdapter<GaozhaoCommentBean.ResultBean, GaozhaoCommonAdapter.MyViewHolder> {

    /**
     * The context argument is ignored; Glide and resource lookups use the inherited mContext.
     */
    public GaozhaoCommonAdapter(Context context, List<GaozhaoCommentBean.ResultBean> commentList) {
        super(R.layout.item_gaozhao_common, commentList);
    }

    @Override
    protected void convert(MyViewHolder vh, GaozhaoCommentBean.ResultBean bean) {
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

        void bindData(GaozhaoCommentBean.ResultBean listBean, final int position) {
            // The result is kept as a keyed tag on the text view for later retrieval by that id.
            contenttext.setTag(R.id.tv_common, listBean);
            // With a reply target the raw nickname is used, e.g. "A回复B：ok". Otherwise getUserName
            // processes the nickname before "：" and the comment.
            if (MyStringUtils.isString(listBean.getReplyToNickname())) {
                contenttext.setText(listBean.getNickName() + "回复" + listBean.getReplyToNickname() + "：" + listBean.getComment());
            } else {
                contenttext.setText(MyStringUtils.getUserName(listBean.getNickName()) + "：" + listBean.getComment());
            }
            if (!TextUtils.isEmpty(listBean.getIcon())) {
                // Loaded with Glide's defaults, so there is no placeholder or error image, unlike
                // the empty-icon branch that sets the default avatar.
                Glide.with(mContext).load(listBean.getIcon()).into(logoimg);
            } else {
                logoimg.setImageResource(R.drawable.avatar_default);
            }
            // Each branch sets both colours, so recycled rows are always restyled. A null orgId
            // falls to the white background.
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
