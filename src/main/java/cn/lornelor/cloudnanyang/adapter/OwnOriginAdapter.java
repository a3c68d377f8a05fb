/*
 * Drives a RecyclerView list that shows one row per DXHNewsItem in the item_my_dxh layout, all by
 * the one author held in the DxhUserInfoBean. Each bind reads the shared editType string to decide
 * which parts of the row show: status label, counters bar, only-me block or top flag. Only
 * published rows get comment, collect, like and share handlers. Collect and like first call
 * SCAction or DzAction, and on success solveSc or solveDz flip the item's flag and count and
 * redraw that row. Row taps and edit-button taps are passed to the listeners set from outside.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DXHNewsItem;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

//我的原创页面的adapter
public class OwnOriginAdapter extends RecyclerView.Adapter<OwnOriginAdapter.BaseHolder> {
    /**
     * Used to inflate rows, as the Glide context, to start activities and as the context handed to
     * the collect, like and share helpers.
     */
    private Activity mActivity;
    /**
     * The constructor stores the caller's list object itself, so clear and addAll change that same
     * list; null gives a count of zero.
     */
    private List<DXHNewsItem> mDatas;
    private OnEditButtonClickListener mEditListener;
    private OnItemClickListener mItemListener;
    /**
     * When true, every row shows the edit button; when false, it is hidden.
     */
    private boolean mIsPersonalOrigin;
    /**
     * One author for all rows: its avatar, identify flag and nickname fill each row's header. Null
     * leaves those views untouched.
     */
    private DxhUserInfoBean mDxhUserInfoBean;
    //已发布,草稿,未通过,审核中,仅自己可见
    private String editType="已发布";//默认为已发布

    //分享到分享界面
    private HashMap<String, String> mShareInfoMap = new HashMap<String, String>();
    /**
     * Created lazily on the first share and reused for every later one.
     */
    private ShareSDKUtils mShareSDKUtils;

    /**
     * No view work happens here; rows are built and bound only when the RecyclerView asks for
     * them.
     */
    public OwnOriginAdapter(Activity activity, List<DXHNewsItem> datas, DxhUserInfoBean dxhUserInfoBean, boolean isPersonalOrigin) {
        mActivity = activity;
        mDatas = datas;
        mIsPersonalOrigin = isPersonalOrigin;
        mDxhUserInfoBean = dxhUserInfoBean;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and each holder finds all its
        // views up front.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_dxh, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // All per-row work, including listener setup, lives in the holder. A notifyItemChanged
        // with a payload still ends up here, because the payload-less overload is the one
        // overridden.
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    //点击收藏按钮
    public void solveSc(boolean isSelected, int adapterPosition, DXHNewsItem newsItem) {
        // isSelected is the wanted new state; callers pass the inverse of the icon's current
        // selection. Nothing changes unless the stored flag disagrees, so a repeated success
        // callback cannot count twice.
        if (isSelected && newsItem.getCollectFlag() == 0) {
            //未收藏-->收藏
            newsItem.setCollectFlag(1);
            // The new count is never below 1. For example, 4 becomes 5, while a bad stored value
            // of -3 gives -2, fails the test, and is set to 1.
            newsItem.setCollectCount(newsItem.getCollectCount() + 1 >= 1 ? newsItem.getCollectCount() + 1 : 1);
            // Rebinds this row so the icon and the number pick up the changed flag and count.
            notifyItemChanged(adapterPosition, "");
        } else if (!isSelected && newsItem.getCollectFlag() == 1) {
            //收藏--->未收藏
            newsItem.setCollectFlag(0);
            // The count never drops below 0. For example, 0 would give -1, so it is set to 0
            // instead.
            newsItem.setCollectCount(newsItem.getCollectCount() - 1 >= 0 ? newsItem.getCollectCount() - 1 : 0);
            notifyItemChanged(adapterPosition, "");
        }
    }

    //点击点赞按钮
    public void solveDz(boolean isSelected, int adapterPosition, DXHNewsItem newsItem) {
        // Same rule as solveSc, applied to the like flag and likes count.
        if (isSelected && newsItem.getLikeFlag() == 0) {
            //未点赞-->点赞
            newsItem.setLikeFlag(1);
            // An increment floors at 1, so 0 becomes 1 and a stored negative also becomes 1.
            newsItem.setLikesCount(newsItem.getLikesCount() + 1 >= 1 ? newsItem.getLikesCount() + 1 : 1);
            notifyItemChanged(adapterPosition, "");
        } else if (!isSelected && newsItem.getLikeFlag() == 1) {
            //点赞---->未点赞
            newsItem.setLikeFlag(0);
            // A decrement floors at 0, so 2 becomes 1 and 0 stays 0.
            newsItem.setLikesCount(newsItem.getLikesCount() - 1 >= 0 ? newsItem.getLikesCount() - 1 : 0);
            notifyItemChanged(adapterPosition, "");
        }
    }

    public void clear() {
        // Empties the shared list in place. No notify is sent here, so the screen changes only
        // with a later notify, such as the one in addAll.
        mDatas.clear();
    }

    // 添加集合内容到适配器数据源结尾
    public void addAll(List<DXHNewsItem> list) {
        // If the adapter was built with a null list, the new items are dropped, yet the full
        // refresh below still runs.
        if (mDatas != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnEditButtonClickListener(OnEditButtonClickListener listener) {
        mEditListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemListener = listener;
    }

    /**
     * Rows that are already bound keep their old look until they are bound again. The value has to
     * match one of the five case labels in bindData. Null would make the switch throw.
     */
    public void setEditType(String string){
        editType=string;
    }
    /**
     * Holds the views of one row. Since holders are recycled, bindData sets both visibility and
     * listeners again on every bind, so nothing is left over from the previous item.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        /***
         *             android:id="@+id/ll_content"        内容
         *             android:id="@+id/iv_head"           dxh头像
         *             android:id="@+id/img"               封面
         *             android:id="@+id/tv_name"           dxh名字
         *             android:id="@+id/tv_title"          文章标题
         *             android:id="@+id/tv_text2"          文章时间
         *             android:id="@+id/tv_top_flag"       置顶标志
         *             android:id="@+id/tv_rss_flag"       RSS标志
         *
         *             android:id="@+id/rl_edit"           编辑按钮
         *             android:id="@+id/tv_type"           状态类型
         */
        LinearLayout mLlContent;
        AvatarImageView mIvHead;
        RoundAngleImageView mImg;
        TextView mTvName;
        TextView mTvTitle;
        TextView mTvText2;
        TextView mTvTopFlag;
        TextView mTvRssFlag;
        TextView  mTvOnlyMeSeeRssFlag;
        RelativeLayout mRlEdit;
        TextView mTvType;
        /***
         *             android:id="@+id/ll_article_info"   已发布文章信息有关联
         *             android:id="@+id/tv_text1"          阅读量
         *             android:id="@+id/divider"
         *             android:id="@+id/tv_comment_nums"   评论量
         *             android:id="@+id/tv_collect_nums"   收藏量
         *             android:id="@+id/tv_praise_nums"    点赞量
         *             android:id="@+id/tv_share_nums"     分享量
         *             android:id="@+id/rl_comment"        点击评论
         *             android:id="@+id/rl_collect"        点击收藏
         *             android:id="@+id/rl_praise"         点击点赞
         *             android:id="@+id/iv_collect"        收藏图标
         *             android:id="@+id/iv_praise"         点赞图标
         *             android:id="@+id/rl_share"          点击分享
         */
        LinearLayout mLlArticleInfo;
        TextView mTvText1;
        TextView mDivider;
        TextView mTvCommentNums;
        TextView mTvCollectNums;
        TextView mTvPraiseNums;
        TextView mTvShareNums;
        RelativeLayout mRlComment;
        RelativeLayout mRlCollect;
        RelativeLayout mRlPraise;
        ImageView mIvCollect;
        ImageView mIvPraise;
        RelativeLayout mRlShare;

        RelativeLayout mRlOnlyMeSee;
        TextView mTvOnlyMeSeeTime;
        View mViewDivider;
        LinearLayout lin_dxq;
        TextView tv_dxq_name;
        /***
         *             android:id="@+id/rl_only_me_see"    仅自己可见时显示,含时间
         */
        private BaseHolder(View view) {
            super(view);
            mLlContent = view.findViewById(R.id.ll_content);
            mIvHead = view.findViewById(R.id.iv_head);
            mImg = view.findViewById(R.id.img);
            mTvName = view.findViewById(R.id.tv_name);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvText2 = view.findViewById(R.id.tv_text2);
            mTvTopFlag = view.findViewById(R.id.tv_top_flag);
            mTvRssFlag = view.findViewById(R.id.tv_rss_flag);
            mTvOnlyMeSeeRssFlag=view.findViewById(R.id.tv_only_me_see_rss_flag);
            mRlEdit = view.findViewById(R.id.rl_edit);
            mTvType = view.findViewById(R.id.tv_type);

            mLlArticleInfo = view.findViewById(R.id.ll_article_info);
            mTvText1 = view.findViewById(R.id.tv_text1);
            mDivider = view.findViewById(R.id.divider);
            mTvCommentNums = view.findViewById(R.id.tv_comment_nums);
            mTvCollectNums = view.findViewById(R.id.tv_collect_nums);
            mTvPraiseNums = view.findViewById(R.id.tv_praise_nums);
            mTvShareNums = view.findViewById(R.id.tv_share_nums);
            mRlComment = view.findViewById(R.id.rl_comment);
            mRlCollect = view.findViewById(R.id.rl_collect);
            mRlPraise = view.findViewById(R.id.rl_praise);
            mIvCollect = view.findViewById(R.id.iv_collect);
            mIvPraise = view.findViewById(R.id.iv_praise);
            mRlShare = view.findViewById(R.id.rl_share);
            mRlOnlyMeSee = view.findViewById(R.id.rl_only_me_see);
            mTvOnlyMeSeeTime = view.findViewById(R.id.tv_only_me_see_time);
            mViewDivider = view.findViewById(R.id.view_divider);
            lin_dxq = view.findViewById(R.id.lin_dxq);
            tv_dxq_name = view.findViewById(R.id.tv_dxq_name);
        }

        /**
         * Works in fixed steps: circle link, status section by editType, RSS flag, cover, title,
         * time, author header, then the click and edit listeners. Each listener captures this
         * position's item.
         */
        public void bindData(int position) {

            final DXHNewsItem newsItem = mDatas.get(position);
            // The circle link shows only when both the circle id and name pass
            // MyStringUtils.isString; otherwise it is hidden so a recycled row does not keep
            // another item's link.
            if (MyStringUtils.isString(newsItem.getDxquanId())
                    && MyStringUtils.isString(newsItem.getDxquanName())){
                lin_dxq.setVisibility(View.VISIBLE);
                tv_dxq_name.setText(newsItem.getDxquanName());
                lin_dxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mActivity, DxqDetailActivity.class);
                        // The circle id travels under the extra key "EXTRA" to the detail screen.
                        intent.putExtra("EXTRA",newsItem.getDxquanId());
                        mActivity.startActivity(intent);
                    }
                });
            }else {
                lin_dxq.setVisibility(View.GONE);
            }
            // Each case sets every toggled view again, because the holder may still show the state
            // of a row bound earlier. A value that matches no label changes none of these views.
            switch (editType) {
                // Draft, under review and rejected share one layout: a colored status label, a
                // divider, and the time but no counters. Only the label text and color differ.
                case "草稿":
                    mTvType.setText("草稿");
                    mTvType.setTextColor(Color.parseColor("#666666"));
                    mRlOnlyMeSee.setVisibility(View.GONE);
                    mLlArticleInfo.setVisibility(View.GONE);
                    mViewDivider.setVisibility(View.VISIBLE);
                    mTvTopFlag.setVisibility(View.GONE);
                    mTvText1.setVisibility(View.GONE);
                    mTvText2.setVisibility(View.VISIBLE);
                    mDivider.setVisibility(View.GONE);
                    break;
                case "审核中":
                    mTvType.setText("审核中");
                    mTvType.setTextColor(Color.parseColor("#ED9027"));
                    mRlOnlyMeSee.setVisibility(View.GONE);
                    mLlArticleInfo.setVisibility(View.GONE);
                    mViewDivider.setVisibility(View.VISIBLE);
                    mTvTopFlag.setVisibility(View.GONE);
                    mTvText1.setVisibility(View.GONE);
                    mTvText2.setVisibility(View.VISIBLE);
                    mDivider.setVisibility(View.GONE);
                    break;
                // Published rows hide the status text and show the counters bar, the read count
                // and the top flag when topFlag is the string "1".
                case "已发布":
                    mTvType.setText("");
                    mRlOnlyMeSee.setVisibility(View.GONE);
                    mLlArticleInfo.setVisibility(View.VISIBLE);
                    mViewDivider.setVisibility(View.GONE);
                    if ("1".equals(newsItem.getTopFlag())) {
                        mTvTopFlag.setVisibility(View.VISIBLE);
                    } else {
                        mTvTopFlag.setVisibility(View.GONE);
                    }
                    mTvText1.setText(String.format("%s", "阅读量" + FormatUtils.numToHumaniy(newsItem.getViewCount())));
                    mTvText1.setVisibility(View.VISIBLE);
                    mTvText2.setVisibility(View.VISIBLE);
                    mDivider.setVisibility(View.VISIBLE);

                    mIvCollect.setSelected(newsItem.getCollectFlag() == 1);
                    mIvPraise.setSelected(newsItem.getLikeFlag() == 1);
                    mTvCommentNums.setText(FormatUtils.numToHumaniy(newsItem.getCommentCount()));
                    // A row marked collected with a stored count of 0 shows 1. It also writes 1
                    // back, so a later solveSc decrement starts from 1 instead of staying at 0.
                    if (mIvCollect.isSelected() && newsItem.getCollectCount() == 0) {
                        newsItem.setCollectCount(1);
                        mTvCollectNums.setText(String.format("%s", newsItem.getCollectCount()));
                    } else {
                        mTvCollectNums.setText(FormatUtils.numToHumaniy(newsItem.getCollectCount()));
                    }
                    // The like count gets the same correction: marked liked with 0 stored gives a
                    // shown and saved value of 1.
                    if (mIvPraise.isSelected() && newsItem.getLikesCount() == 0) {
                        newsItem.setLikesCount(1);
                        mTvPraiseNums.setText(String.format("%s", newsItem.getLikesCount()));
                    } else {
                        mTvPraiseNums.setText(FormatUtils.numToHumaniy(newsItem.getLikesCount()));
                    }
                    mTvShareNums.setText(FormatUtils.numToHumaniy(newsItem.getShareCount()));
                    // Opening comments builds a NewsItem for the author and prepends ext fields:
                    // jump to comments, personal page, and only-me when publicFlag is 0. The
                    // item's own ext fields come after, then the detail screen opens.
                    mRlComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsItem newsItem1=newsItem.getNewsItem(mDxhUserInfoBean);
                            ArrayList<NewsItem.ExtFieldsListBean> extFieldsListBeanList=new ArrayList<>();
                            NewsItem.ExtFieldsListBean extFieldsListBean1=new NewsItem.ExtFieldsListBean();
                            extFieldsListBean1.setLabel("跳转评论");
                            extFieldsListBean1.setFieldValue("true");
                            NewsItem.ExtFieldsListBean extFieldsListBean2=new NewsItem.ExtFieldsListBean();
                            extFieldsListBean2.setLabel("个人主页");
                            extFieldsListBean2.setFieldValue("true");
                            extFieldsListBeanList.add(extFieldsListBean1);
                            extFieldsListBeanList.add(extFieldsListBean2);
                            if(newsItem.getPublicFlag()==0){
                                NewsItem.ExtFieldsListBean extFieldsListBean3=new NewsItem.ExtFieldsListBean();
                                extFieldsListBean3.setLabel("仅我可见");
                                extFieldsListBean3.setFieldValue("true");
                                extFieldsListBeanList.add(extFieldsListBean3);
                            }
                            // The item's ext field list is appended as is, so it must not be null
                            // at this point.
                            extFieldsListBeanList.addAll(newsItem.getExtFieldsList());
                            newsItem1.setExtFieldsList(extFieldsListBeanList);
                            newsItem1.jumpIntoDetail(mActivity);
                        }
                    });
                    mRlCollect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsItem newsItem1=newsItem.getNewsItem(mDxhUserInfoBean);
                            // The current selection is sent as the state before the change. Only a
                            // success callback flips local state, and it does so with the inverse
                            // of that same selection.
                            new SCAction().SCWz(mActivity,newsItem1,mIvCollect.isSelected(),false).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                                @Override
                                public void onSuccess(String msg) {
                                    // getAdapterPosition is read when the callback fires, so the
                                    // right row is refreshed even if rows moved during the
                                    // request.
                                    solveSc(!mIvCollect.isSelected(),getAdapterPosition(),newsItem);
                                }

                                @Override
                                public void onFail(Call call, Exception e, int id) {
                                    // Shows the exception's message when it has one, otherwise a
                                    // generic failure toast.
                                    if(!TextUtils.isEmpty(e.getMessage())){
                                        AlertUtils.getsingleton().toast(e.getMessage());
                                    }else {
                                        AlertUtils.getsingleton().toast("操作失败");
                                    }
                                }
                            });
                        }
                    });
                    mRlPraise.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NewsItem newsItem1=newsItem.getNewsItem(mDxhUserInfoBean);
                            // App id is set to "1" before the like call. The article id, the
                            // current like state and 1 are also passed to dzWz.
                            newsItem1.setAppId("1");
                            new DzAction().dzWz(mActivity,newsItem.getArticleId(),mIvPraise.isSelected(),1,newsItem1)
                                    .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                                        @Override
                                        public void onSuccess(int likeFlag) {
                                            // Flips the like state and redraws the row, the same
                                            // way collect does.
                                            solveDz(!mIvPraise.isSelected(),getAdapterPosition(),newsItem);
                                        }

                                        @Override
                                        public void onFail(Call call, Exception e, int id) {
                                            if(!TextUtils.isEmpty(e.getMessage())){
                                                AlertUtils.getsingleton().toast(e.getMessage());
                                            }else {
                                                AlertUtils.getsingleton().toast("操作失败");
                                            }
                                        }
                                    });

                        }
                    });
                    mRlShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds the share fields from this row's item and opens the share
                            // popup.
                            showShare(newsItem);
                        }
                    });
                    break;
                case "未通过":
                    mTvType.setText("未通过");
                    mTvType.setTextColor(Color.parseColor("#FF0000"));
                    mRlOnlyMeSee.setVisibility(View.GONE);
                    mLlArticleInfo.setVisibility(View.GONE);
                    mViewDivider.setVisibility(View.VISIBLE);
                    mTvTopFlag.setVisibility(View.GONE);
                    mTvText1.setVisibility(View.GONE);
                    mTvText2.setVisibility(View.VISIBLE);
                    mDivider.setVisibility(View.GONE);
                    break;
                // Only-me rows swap the counters bar for the only-me block, which has its own time
                // and RSS views, so the main time text is hidden.
                case "仅自己可见":
                    mTvType.setText("");
                    mTvType.setTextColor(Color.parseColor("#999999"));
                    mRlOnlyMeSee.setVisibility(View.VISIBLE);
                    mLlArticleInfo.setVisibility(View.GONE);
                    mViewDivider.setVisibility(View.VISIBLE);
                    mTvTopFlag.setVisibility(View.GONE);
                    mTvText1.setVisibility(View.GONE);
                    mTvText2.setVisibility(View.GONE);
                    mDivider.setVisibility(View.GONE);
                    break;
            }


            //处理是否是rss抓取的标记
            if(newsItem.getExtField("是否是rss抓取").equals("true")){
                if("仅自己可见".equals(editType)){
                    mTvRssFlag.setVisibility(View.GONE);
                }else {
                    mTvRssFlag.setVisibility(View.VISIBLE);
                }

                // Set visible in every mode. Outside only-me it still stays off screen, since its
                // parent block is hidden.
                mTvOnlyMeSeeRssFlag.setVisibility(View.VISIBLE);
            }else {
                mTvRssFlag.setVisibility(View.GONE);
                mTvOnlyMeSeeRssFlag.setVisibility(View.GONE);
            }



            // 加载文章封面
            if (newsItem.getCoverImageList() != null && newsItem.getCoverImageList().size() > 0) {
                NewsItem.CoverImagesListBean coverImagesListBean = newsItem.getCoverImageList().get(0);
                if (coverImagesListBean != null) {
                    String imgUrl = coverImagesListBean.getUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Glide.with(mActivity)
                                .load(imgUrl)
                                .apply(GlideConfigs.item_picscreenwidth)
                                .signature(new ObjectKey("" + System.currentTimeMillis()))
                                .into(mImg);
                    } else {
                        Glide.with(mActivity)
                                .load("")
                                .apply(GlideConfigs.item_picscreenwidth)
                                .signature(new ObjectKey("" + System.currentTimeMillis()))
                                .into(mImg);
                    }
                } else {
                    Glide.with(mActivity)
                            .load("")
                            .apply(GlideConfigs.item_picscreenwidth)
                            .signature(new ObjectKey("" + System.currentTimeMillis()))
                            .into(mImg);

                }
            } else {
                Glide.with(mActivity)
                        .load("")
                        .apply(GlideConfigs.item_picscreenwidth)
                        .signature(new ObjectKey("" + System.currentTimeMillis()))
                        .into(mImg);

            }
            // 解析文章标题
            mTvTitle.setText(newsItem.getArticleTitle());
            // 解析文章发布时间
            if (!TextUtils.isEmpty(newsItem.getPublishTime())) {
                mTvText2.setText(new FormatUtils().timeStrToHumanity(newsItem.getPublishTime()));
                mTvOnlyMeSeeTime.setText(new FormatUtils().timeStrToHumanity(newsItem.getPublishTime()));
            } else if (!TextUtils.isEmpty(newsItem.getCreateTime())) {
                mTvText2.setText(new FormatUtils().timeStrToHumanity(newsItem.getCreateTime()));
                mTvOnlyMeSeeTime.setText(new FormatUtils().timeStrToHumanity(newsItem.getCreateTime()));
            }
            // 解析文章作者名称及头像
            if (mDxhUserInfoBean != null) {
                // The avatar loads only for a non-empty URL. The identify flag and a non-empty
                // nickname are applied separately.
                if (!TextUtils.isEmpty(mDxhUserInfoBean.getIconUrl())) {
                    Glide.with(mActivity)
                            .load(mDxhUserInfoBean.getIconUrl())
                            .apply(GlideConfigs.picheadDxh)
                            .signature(new ObjectKey("" + System.currentTimeMillis()))
                            .into(mIvHead);

                }
                mIvHead.setIdentifyFlag(mDxhUserInfoBean.getIdentifyFlag());
                if (!TextUtils.isEmpty(mDxhUserInfoBean.getNickname())) {
                    mTvName.setText(mDxhUserInfoBean.getNickname());
                }
            }

            // 文章点击事件
            mLlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so it follows later
                    // insertions and removals.
                    if (mItemListener != null) {
                        mItemListener.onClick(getAdapterPosition(),newsItem);
                    }
                }
            });

            // 文章编辑按钮点击事件
            mRlEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEditListener != null) {
                        mEditListener.onClick(getAdapterPosition(),newsItem);
                    }
                }
            });

            // 是否显示文章编辑按钮
            if (mIsPersonalOrigin) {
                mRlEdit.setVisibility(View.VISIBLE);
            } else {
                mRlEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 编辑按钮点击回调接口
     */
    public interface OnEditButtonClickListener {
        /**
         * Gets the row's current adapter position and its item when the edit area is tapped.
         */
        void onClick(int position, DXHNewsItem newsItem);
    }

    /**
     * 文章点击回调接口
     */
    public interface OnItemClickListener {
        /**
         * Gets the row's current adapter position and its item when the content area is tapped.
         */
        void onClick(int position, DXHNewsItem newsItem);
    }


    //shareSDK-----------------------start--------------------
    private void showShare(DXHNewsItem DXHNewsItem){
        // The map is handed over only when the helper is first created. Later shares only
        // overwrite its entries before showPop.
        if(mShareSDKUtils==null) {
            mShareSDKUtils = new ShareSDKUtils(mActivity);
            mShareSDKUtils.setHashMap(mShareInfoMap);
        }
        mShareInfoMap.put("share_id",DXHNewsItem.getArticleId());
        mShareInfoMap.put("share_url",DXHNewsItem.getVisitUrl());
        mShareInfoMap.put("share_title",DXHNewsItem.getArticleTitle());
        // The share text comes from the summary if present, else from the author number name, else
        // from a fixed default.
        if(!TextUtils.isEmpty(DXHNewsItem.getSummary())){
            mShareInfoMap.put("share_context",DXHNewsItem.getSummary());
        }else if(!TextUtils.isEmpty(DXHNewsItem.getDxnumName())){
            mShareInfoMap.put("share_context",DXHNewsItem.getDxnumName());
        }else {
            mShareInfoMap.put("share_context","南阳新闻");
        }
        mShareInfoMap.put("share_imageurl",DXHNewsItem.getDefaultCoverImg());
        // The app id is fixed at "1", the same value the like call uses.
        mShareInfoMap.put("SHARE_APPID","1");
        mShareSDKUtils.showPop();
    }
    //-----------------------end--------------------
}
