/*
 * Renders TV channel search results. Each card shows the channel name, a logo read from the
 * channel's JSON info, the title of a programme that is live, and a short nested programme list
 * built by HomeSearchResultTvItemAdap. Three click targets open TvActivity with the channel id:
 * rl_more and rl_see_tv send EXTRA_TYPE 1, and tv_all sends 3. Each programme is first prepared by
 * initData with its position and the search text. The heaviest-weighted programme and the one
 * before it are then picked for display.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.activity.TvActivity;
import cn.lornelor.cloudnanyang.bean.ChannelInfoBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean1;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchResultTvAdap extends BaseQuickAdapter<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean, HomeSearchResultTvAdap.MyHolder> {

    /**
     * Fixed at construction; used for title colouring, passed to each programme's initData and
     * handed on to the nested adapter.
     */
    private String mSearchText;

    public HomeSearchResultTvAdap(List<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean> data, String searchText) {
        super(cn.lornelor.cloudnanyang.R.layout.item_search_tv, data);
        this.mSearchText = searchText;
    }

    @Override
    protected void convert(HomeSearchResultTvAdap.MyHolder helper, NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        AvatarImageView mImg;
        TextView mTvTitle;
        RelativeLayout mRlMore;
        RelativeLayout mRlSeeTv;
        TextView mTvDes;
        TextView mTvAll;
        RecyclerView mRlv;

        public MyHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.img);
            mTvTitle = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_title);
            mRlMore = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.rl_more);
            mRlSeeTv = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.rl_see_tv);
            mTvDes = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_des);
            mTvAll = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_all);
            mRlv = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.rlv);
        }

        void bindData(final NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean item) {
            mTvTitle.setText(item.getChannelName());
            MyStringUtils.mateSearchTextColor(mTvTitle,mSearchText,"");

            // channelInfo holds JSON that Gson parses into ChannelInfoBean. An empty string skips
            // parsing, and a parse failure is caught, so in both cases mImg is left as it was.
            String channelInfo = item.getChannelInfo();
            if (!TextUtils.isEmpty(channelInfo)) {
                try {
                    ChannelInfoBean bean = (new Gson()).fromJson(channelInfo, ChannelInfoBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getLogo())) {
                        String logo = bean.getLogo();
                        // A logo starting with "http" is loaded as given; any other value is
                        // appended to BaseUrlList.resUrl, e.g. "/a.png" becomes resUrl + "/a.png".
                        if (logo.startsWith("http")) {
                            Glide.with(mContext).load(logo).apply(GlideConfigs.item_pic4x3).into(mImg);
                        } else {
                            Glide.with(mContext).load(BaseUrlList.resUrl + logo).apply(GlideConfigs.item_pic4x3).into(mImg);
                        }
                    }

                } catch (Exception ignore) {
                }
            }

            mRlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TvActivity.class);
                    // A non-numeric channel id is sent as -1 rather than parsed.
                    if (CommonUtils.isNumeric(item.getChannelId())) {
                        intent.putExtra("EXTRA", Integer.parseInt(item.getChannelId()));
                    } else {
                        intent.putExtra("EXTRA", -1);
                    }
                    intent.putExtra("EXTRA_TYPE", 1);
                    mContext.startActivity(intent);
                }
            });


            mRlSeeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TvActivity.class);
                    if (CommonUtils.isNumeric(item.getChannelId())) {
                        intent.putExtra("EXTRA", Integer.parseInt(item.getChannelId()));
                    } else {
                        intent.putExtra("EXTRA", -1);
                    }
                    intent.putExtra("EXTRA_TYPE", 1);
                    mContext.startActivity(intent);
                }
            });
            mTvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TvActivity.class);
                    if (CommonUtils.isNumeric(item.getChannelId())) {
                        intent.putExtra("EXTRA", Integer.parseInt(item.getChannelId()));
                    } else {
                        intent.putExtra("EXTRA", -1);
                    }
                    intent.putExtra("EXTRA_TYPE", 3);
                    mContext.startActivity(intent);
                }
            });

            // Cleared first so a recycled card does not keep the previous channel's live text.
            mTvDes.setText("");
            List<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean> list = item.getProgrammeList();
            if (list != null && list.size() > 0) {

                List<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean> beans = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    // initData must run on every programme before weight and index are read below.
                    // If several programmes report live, the last one's title stays in mTvDes.
                    list.get(i).initData(i, mSearchText);
                    if (list.get(i).isLive()) {
                        mTvDes.setText(String.format("%s", "直播中:"+list.get(i).getTitle()));
                    }
                }

                // Picks the maximum weight; the comparison is strict, so on a tie the earlier
                // programme wins, e.g. weights [2, 5, 5] select position 1.
                NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean selectProgramm = list.get(0);
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).getWeight() > selectProgramm.getWeight()) {
                        selectProgramm = list.get(i);
                    }
                }
                // The index is used as a position in list, where initData received the loop
                // position i. Index 0 shows one row; otherwise the previous and selected
                // programmes are shown, e.g. index 2 shows list items 1 and 2 in that order.
                int index = selectProgramm.getIndex();
                if (index == 0) {
                    beans.add(list.get(0));
                } else {
                    beans.add(list.get(index - 1));
                    beans.add(list.get(index));
                }

                // A new adapter and layout manager are built on every bind, so the nested list
                // always reflects the current channel.
                HomeSearchResultTvItemAdap adapter = new HomeSearchResultTvItemAdap(beans,mSearchText);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                mRlv.setLayoutManager(linearLayoutManager);
                // recycled holders keep their decoration, add it only once
                if (mRlv.getItemDecorationCount() == 0) {
                    mRlv.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(8)));
                }
                mRlv.setAdapter(adapter);
            }


        }

    }
}
