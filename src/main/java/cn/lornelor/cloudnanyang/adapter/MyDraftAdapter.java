/*
 * Binds draft articles into list rows through BaseQuickAdapter, which calls convert for each row;
 * convert hands the item to MyHolder.bindData. Each row shows the item's first cover image, title
 * and humanized creation time, while the avatar and nickname come from the stored profile in
 * SharePreferenceU rather than from the item. Taps are routed to two listener fields set through
 * setters. The adapter shares its list instance with the base class, so clear and addAll change
 * the rendered data directly, and callers refresh the view themselves.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的草稿列表
 */
public class MyDraftAdapter extends BaseQuickAdapter<DXHNewsItem,MyDraftAdapter.MyHolder> {

    private Activity mActivity;
    private List<DXHNewsItem> mDatas;
    private OnItemClickListener mItemListener;
    private OnEditButtonClickListener mEditListener;
    /**
     * Read in bindData on every bind: true shows the edit button, false hides it.
     */
    private boolean mIsPersonalOrigin;//是否为个人最原创

    //构造方法
    public MyDraftAdapter(Activity activity, List<DXHNewsItem> list, boolean isPersonalOrigin) {
        super(R.layout.item_my_dxh,list);
        this.mActivity = activity;
        // The same list instance given to super is kept here, so clear and addAll alter the rows
        // the base adapter renders.
        this.mDatas = list;
        this.mIsPersonalOrigin = isPersonalOrigin;
    }
    /**
     * 条目点击事件
     *
    */
    public interface OnItemClickListener {
        void onClick(int position, DXHNewsItem newsArticle);
    }
    /**
     * 编辑按钮点击事件
     *
     */
    public interface OnEditButtonClickListener {
        void onClick(int position, DXHNewsItem newsArticle);
    }
    public MyDraftAdapter(List<DXHNewsItem> data) {
        super(R.layout.item_my_dxh,data);
    }

    @Override
    protected void convert(MyHolder helper, DXHNewsItem item) {
        // Delegates all row binding to the holder, which reads the adapter's fields directly as an
        // inner class.
        helper.bindData(item);
    }



    //填充数据
    class MyHolder extends BaseViewHolder {
        LinearLayout mLlContent;
        RoundAngleImageView mImg;
        AvatarImageView mIvHead;
        TextView mTvTitle;
        TextView mTvDate;
        TextView mTvName;
        RelativeLayout mRlEdit;
        View mViewDivider;
        public MyHolder(View itemView) {
            super(itemView);
            mLlContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
            mImg = (RoundAngleImageView) itemView.findViewById(R.id.img);
            mIvHead = (AvatarImageView) itemView.findViewById(R.id.iv_head);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mRlEdit = (RelativeLayout) itemView.findViewById(R.id.rl_edit);
            mViewDivider = itemView.findViewById(R.id.view_divider);
        }
        //填充数据
        void bindData(final DXHNewsItem newsItem) {
            // Every branch issues a Glide load into mImg, even with an empty URL, so a recycled
            // row replaces the request left from its previous item. This covers a null or empty
            // cover list, a null first entry and a blank URL.
            if (newsItem.getCoverImageList() != null && newsItem.getCoverImageList().size() > 0) {
                NewsItem.CoverImagesListBean  firstImgs = newsItem.getCoverImageList().get(0);
                if (firstImgs != null) {
                    String imgurl = firstImgs.getUrl();
                    if (!TextUtils.isEmpty(imgurl)) {
                        Glide.with(mActivity).load(imgurl).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                    } else {
                        Glide.with(mActivity).load("").apply(GlideConfigs.item_picscreenwidth).into(mImg);
                    }
                } else {
                    Glide.with(mActivity).load("").apply(GlideConfigs.item_picscreenwidth).into(mImg);
                }
            } else {
                Glide.with(mActivity).load("").apply(GlideConfigs.item_picscreenwidth).into(mImg);
            }
            // The avatar, nickname and identify flag are the same for every row. An empty icon URL
            // or nickname leaves whatever the recycled view last showed.
            if(SharePreferenceU.getDxhInfo()!=null) {
                if (!TextUtils.isEmpty(SharePreferenceU.getDxhInfo().getIconUrl())) {
                    Glide.with(mActivity).load(SharePreferenceU.getDxhInfo().getIconUrl()).apply(GlideConfigs.picheadDxh).into(mIvHead);
                }
                if (!TextUtils.isEmpty(SharePreferenceU.getDxhInfo().getNickname())) {
                    mTvName.setText(SharePreferenceU.getDxhInfo().getNickname());
                }
                mIvHead.setIdentifyFlag(SharePreferenceU.getDxhInfo().getIdentifyFlag());
            }

            mTvTitle.setText(newsItem.getArticleTitle());
            mTvDate.setText(new FormatUtils().timeStrToHumanity(newsItem.getCreateTime()));
            // The listener fields are read at click time, so a listener set after binding still
            // takes effect, and getAdapterPosition reports the row's current position rather than
            // the one at bind time.
            mLlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemListener!=null){
                        mItemListener.onClick(getAdapterPosition(),newsItem);
                    }
                }
            });
           mRlEdit.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if(mEditListener!=null){
                       mEditListener.onClick(getAdapterPosition(),newsItem);
                   }
               }
           });
            //是否为个人最原创
            if(mIsPersonalOrigin){
                mRlEdit.setVisibility(View.VISIBLE);
            }else{
                mRlEdit.setVisibility(View.GONE);
            }
            // Only the last row hides its divider; with 5 items, position 4 hides it and positions
            // 0 to 3 show it.
            if(getAdapterPosition()==(mDatas.size()-1)){
                mViewDivider.setVisibility(View.GONE);
            }else{
                mViewDivider.setVisibility(View.VISIBLE);
            }


        }
    }

    public void setOnItemClickListener(MyDraftAdapter.OnItemClickListener listener) {
        mItemListener = listener;
    }

    public void setOnEditButtonClickListener(OnEditButtonClickListener listener) {
        mEditListener = listener;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Empties the shared list without notifying the view.
        mDatas.clear();
    }
    /**
     * 添加数据
     * @param list 新数据
     * @return 新增条数
     */
    public int addAll(List<DXHNewsItem> list){
        // Counts only items that mDatas does not already contain, using equals. Items added
        // earlier in the same call count as contained, so for existing [A, B] and incoming [B, C,
        // C], only C is appended and 1 is returned. A null or empty list returns 0.
        int add = 0;
        if (list != null && !list.isEmpty()) {
            int count = list.size();
            for(int i=0;i<count;i++) {
                DXHNewsItem lm = list.get(i);
                if (!mDatas.contains(lm)) {
                    add++;
                    mDatas.add(lm);
                }
            }
        }
        return add;
    }

}
