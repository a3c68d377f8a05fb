/*
 * Binds NewsItem entries to rows that show a title and a cover image loaded with the screen-width
 * Glide options. The adapter's own view holder looks up its three views once and binds each item.
 * A tap on the content area starts NewElephantVideoActivity with the item id, the item itself, the
 * channel code and a fixed size string. The channel code is set on the adapter from outside and is
 * read only when a row is tapped.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeadMengmaAdapter extends BaseQuickAdapter<NewsItem, HeadMengmaAdapter.VerticalImgHomeHolder> {
    /**
     * When MyStringUtils.isString rejects this value, the click handler sends an empty string as
     * the code instead.
     */
    private String ChannelCode;

    public String getChannelCode() {
        return ChannelCode;
    }

    public void setChannelCode(String channelCode) {
        ChannelCode = channelCode;
    }

    public HeadMengmaAdapter(List<NewsItem> data) {
        super(R.layout.item_head_mengma, data);
    }

    @Override
    protected void convert(HeadMengmaAdapter.VerticalImgHomeHolder holder, NewsItem item) {
        holder.bindData(item);
    }

    /**
     * An inner class, so bindData can reach the adapter's mContext and ChannelCode; the views are
     * found once per holder rather than on every bind.
     */
    class VerticalImgHomeHolder extends BaseViewHolder {

        TextView tv_title;
        RoundAngleImageView mImg;
        LinearLayout mRlContent;

        public VerticalImgHomeHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            mImg = itemView.findViewById(R.id.img);
            mRlContent = itemView.findViewById(R.id.rl_content);
        }

        void bindData(final NewsItem item) {
            tv_title.setText(item.getTitle());
            Glide.with(mContext)
                    .load(item.getCoverBoolImg(true))
                    .apply(GlideConfigs.item_picscreenwidth)
                    .into(mImg);

            //点击进入详情页
            mRlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ChannelCode is read when the tap happens, so a setChannelCode call made
                    // after binding still changes what later taps send.
                    Intent intent = new Intent(mContext, NewElephantVideoActivity.class);
                    intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                    intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, item);
                    intent.putExtra("code", MyStringUtils.isString(ChannelCode) ? ChannelCode : "");
                    intent.putExtra("size", "30");
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
