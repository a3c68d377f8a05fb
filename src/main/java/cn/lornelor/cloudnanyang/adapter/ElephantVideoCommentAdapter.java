/*
 * Shows a list of comment records, one row per record, using the item_elephant_video_comment
 * layout. The adapter passes each record to its own view holder. The holder looks up the avatar,
 * name, time and content views once, when it is built, and fills them in bindData. The avatar is
 * loaded through Glide with the shared pichead request options.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ElephantVideoCommentAdapter extends BaseQuickAdapter<CommentsNew.ResultBean.RecordsBean, ElephantVideoCommentAdapter.MyViewHolder> {

    public ElephantVideoCommentAdapter(List<CommentsNew.ResultBean.RecordsBean> data) {
        super(R.layout.item_elephant_video_comment, data);
    }

    @Override
    protected void convert(MyViewHolder helper, CommentsNew.ResultBean.RecordsBean item) {
        // All binding is delegated to the holder, so any change to what a row shows belongs in
        // bindData.
        helper.bindData(item);
    }

    static class MyViewHolder extends BaseViewHolder {

        private RoundAngleImageView mImg;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvContent;

        public MyViewHolder(View itemView) {
            super(itemView);

            mImg = itemView.findViewById(R.id.img);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }

        /**
         * Every field is overwritten on each bind, so a recycled holder never keeps values from
         * its previous record. The time string is shown exactly as the bean supplies it, with no
         * formatting.
         */
        void bindData(CommentsNew.ResultBean.RecordsBean bean) {
            // Glide.with(mImg) ties the request to the view, so a new load into a recycled view
            // replaces the one still pending.
            Glide.with(mImg).load(bean.getIcon()).apply(GlideConfigs.pichead).into(mImg);
            mTvName.setText(bean.getNickName());
            mTvTime.setText(bean.getCreateTime());
            mTvContent.setText(bean.getComment());
        }
    }
}
