/*
 * Lists DxhUserInfoBean users in item_comment_praise rows: each row shows the avatar with its
 * identify flag and the nickname, and a tap on the row opens that user's personal page through
 * DxhUtils.jumpPersonalDxh with the user's dxnum id.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentPraiseAdapter extends BaseQuickAdapter<DxhUserInfoBean, CommentPraiseAdapter.MyViewHolder> {

    public CommentPraiseAdapter(List<DxhUserInfoBean> data) {
        super(R.layout.item_comment_praise, data);
    }

    @Override
    protected void convert(MyViewHolder helper, DxhUserInfoBean bean) {
        helper.bindData(bean);
    }

    class MyViewHolder extends BaseViewHolder {

        AvatarImageView iconimg;
        TextView tvTitle;
        RelativeLayout root;

        public MyViewHolder(View view) {
            super(view);
            iconimg =  view.findViewById(R.id.iconimg);
            tvTitle =  view.findViewById(R.id.tv_title);
            root =  view.findViewById(R.id.root);
        }

        void bindData(DxhUserInfoBean item) {
            // TextUtils.isEmpty treats null and empty alike, so either falls back to the bundled
            // default avatar.
            if (!TextUtils.isEmpty(item.getIconUrl())) {
                Glide.with(mContext).load(item.getIconUrl()).into(iconimg);
            } else {
                Glide.with(mContext).load(R.drawable.avatar_default).into(iconimg);
            }
            // Set on every bind so a recycled avatar view shows the flag of the user now bound.
            iconimg.setIdentifyFlag(item.getIdentifyFlag());
            tvTitle.setText(item.getNickname());
            // The listener is replaced on every bind, so a recycled row opens the user it
            // currently shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpPersonalDxh(mContext,item.getDxnumId());
                }
            });
        }
    }
}
