/*
 * Shows news items as cover-image cards in a RecyclerView and sizes each card from the item count
 * and a layout type. A single item becomes a full-width banner with a divider. With several items,
 * cards get a fixed size, and the DXCF type also adds edge margins to the first and last card. The
 * topic label appears only for article type "8" outside the DXCF type.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SlideAdapter extends BaseQuickAdapter<NewsItem, SlideAdapter.MyViewHolder> {
    /**
     * Layout types passed to the second constructor. The one-argument constructor leaves mType at
     * 0, which is SLIDE_TYPE_DEFAULT.
     */
    public static int SLIDE_TYPE_DEFAULT = 0;
    public static int SLIDE_TYPE_DXCF=1;

    private int mType;

    public SlideAdapter(List<NewsItem> data) {
        super(R.layout.item_podcast_slide, data);
    }

    public SlideAdapter(List<NewsItem> data,int type) {
        super(R.layout.item_podcast_slide, data);
        mType=type;
    }

    @Override
    protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
    }

    class MyViewHolder extends BaseViewHolder {

        ImageView mImg;
        TextView mTvTopic;
        View mDivider;

        LinearLayout mRoot;

        public MyViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img);
            mTvTopic = view.findViewById(R.id.tv_topic);
            mDivider = view.findViewById(R.id.divider);
            mRoot = view.findViewById(R.id.root);
        }

        void bindData(NewsItem item) {

            Glide.with(mContext).load(item.getHtCoverImg()).apply(GlideConfigs.item_long).into(mImg);

            // The topic label is visible only for articleType "8" when the type is not DXCF. Every
            // other case hides it, which also resets recycled rows.
            if ("8".equals(item.getArticleType())) {
                if (mType==SLIDE_TYPE_DXCF)
                {
                    mTvTopic.setVisibility(View.GONE);
                }else {
                    mTvTopic.setVisibility(View.VISIBLE);
                }
            } else {
                mTvTopic.setVisibility(View.GONE);
            }

            ViewGroup.LayoutParams layoutParams=mRoot.getLayoutParams();
            // The same params object viewed as RecyclerView params so margins can be set. The cast
            // holds because the root is a direct child of the RecyclerView.
            RecyclerView.LayoutParams layoutParams1= (RecyclerView.LayoutParams) layoutParams;
            if (getData().size()==1)
            {

                // The width is the screen minus 30dp and the height is a quarter of that, with
                // integer division. For example, 1080px at density 3 gives 1080 - 90 = 990 wide
                // and 247 high.
                layoutParams.width=ScreenUtils.widthPixels- UIUtils.dp2px(30f);
                layoutParams.height=layoutParams.width/4;
                mDivider.setVisibility(View.VISIBLE);
            }else {
                if (mType==SLIDE_TYPE_DXCF)
                {
                    // DXCF cards are 288 by 72dp. The first card gets a 15dp left margin, the last
                    // card a 15dp right margin, and middle cards a zero right margin.
                    layoutParams.width=UIUtils.dp2px(288f);
                    layoutParams.height=UIUtils.dp2px(72f);

                    if (getAdapterPosition()==0)
                    {
                        layoutParams1.leftMargin=UIUtils.dp2px(15f);
                    }else {
                        if (getAdapterPosition()==mData.size()-1)
                        {
                            layoutParams1.rightMargin=UIUtils.dp2px(15f);
                        }else {
                            layoutParams1.rightMargin=0;
                        }
                    }


                }else {
                    // Default cards are 300 by 75dp, the same 4:1 ratio as the single-item banner.
                    layoutParams.width=UIUtils.dp2px(300f);
                    layoutParams.height=UIUtils.dp2px(75f);
                }

                mDivider.setVisibility(View.GONE);
            }

            mRoot.setLayoutParams(layoutParams);
        }
    }
}
