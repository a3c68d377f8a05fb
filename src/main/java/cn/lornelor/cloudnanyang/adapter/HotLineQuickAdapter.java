/*
 * Several RecyclerView adapters for hotline posts and their tab columns, each a static nested
 * subclass of BaseQuickAdapter paired with its own ViewHolder. In every adapter, convert hands the
 * bean to the holder's bindData, which reads the adapter's mContext and mData to fill views and
 * attach click listeners. The two share-capable adapters keep one ShareSDKUtils and one reusable
 * map per adapter instance, and refill the map before each share pop-up. DxhelpNewAdapter reuses
 * one SpannableStringBuilder across all of its holders. DxhelpNewAdapter and MainAdapter each
 * update the praise icon and count in place when the like call succeeds.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.CommentSubmitActivity;
import cn.lornelor.cloudnanyang.bean.DXHelpTabBean;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.DateTools;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.InnerGridview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Serves only as a container for the static nested adapters and holds no state of its own.
 */
public class HotLineQuickAdapter {
    /**
     * Binds NewsItem cards, using leading and trailing spacer views to pad only the first and last
     * card of the list.
     */
    public static class CallAdapter extends BaseQuickAdapter<NewsItem, CallAdapter.MainViewHolder> {

        /**
         * The layout resource passed to super is inflated for every row and wrapped in
         * MainViewHolder.
         */
        public CallAdapter(List<NewsItem> data) {
            super(R.layout.item_dxhelp_call, data);
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        /**
         * Looks up the spacer views, root, cover image and title once per inflated row, so
         * bindData only sets content.
         */
        class MainViewHolder extends BaseViewHolder {
            RoundAngleImageView img;
            TextView tv_name;
            View view_left, view_right, root;

            public MainViewHolder(View itemView) {
                super(itemView);
                view_right = itemView.findViewById(R.id.view_right);
                view_left = itemView.findViewById(R.id.view_left);
                root = itemView.findViewById(R.id.root);
                img = itemView.findViewById(R.id.img);
                tv_name = itemView.findViewById(R.id.tv_name);
            }

            /**
             * Picks spacer visibility from the layout position. For a single-item list, position 0
             * matches the first branch, so only the left spacer shows. In a three-item list,
             * position 2 equals mData.size() - 1 and shows only the right spacer. Middle items
             * hide both spacers.
             */
            void bindData(NewsItem item) {
                if (getLayoutPosition() == 0) {
                    view_left.setVisibility(View.VISIBLE);
                    view_right.setVisibility(View.GONE);
                } else if (getLayoutPosition() == (mData.size() - 1)) {
                    view_left.setVisibility(View.GONE);
                    view_right.setVisibility(View.VISIBLE);
                } else {
                    view_left.setVisibility(View.GONE);
                    view_right.setVisibility(View.GONE);
                }
                // A null item keeps the spacer settings but leaves the title, image and click
                // listener as the recycled holder last had them.
                if (item != null) {
                    tv_name.setText(item.getTitle());

                    // The cover loads with the shared 16:9 options from GlideConfigs and skips
                    // Glide's memory cache, so each bind fetches it again from a lower cache or
                    // the source.
                    Glide.with(mContext).load(item.getDefaultCoverImg())
                            .skipMemoryCache(true).apply(GlideConfigs.item_pic16x9_1).
                            into(img);

                    // Tapping the card opens the item's detail and passes an empty list as the
                    // second argument.
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            item.jumpIntoDetail(mContext, new ArrayList<>());
                        }
                    });
                }
            }
        }
    }

    /**
     * Binds hotline posts with a status line under the content, a deal-state badge, a picture
     * grid, and share, comment and praise actions.
     */
    public static class DxhelpNewAdapter extends BaseQuickAdapter<HotLineBean, DxhelpNewAdapter.MainViewHolder> {

        /**
         * One map instance per adapter, handed to ShareSDKUtils once in showShare and then
         * overwritten with the tapped post's data before every share.
         */
        HashMap<String, String> shareInfoMap = new HashMap<>();
        private ShareSDKUtils shareSDKUtils;

        /**
         * Set by the caller through setMediaIds and passed unchanged to every detail jump this
         * adapter starts. It stays empty until it is set.
         */
        private String mediaIds = "";

        /**
         * Shared by every holder of this adapter and cleared before each use, so a status line
         * never keeps text from a previously bound row.
         */
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        public DxhelpNewAdapter(List<HotLineBean> data) {
            super(R.layout.item_dxhelp_list_new, data);
        }

        public String getMediaIds() {
            return mediaIds;
        }

        public void setMediaIds(String mediaIds) {
            this.mediaIds = mediaIds;
        }

        @Override
        protected void convert(MainViewHolder helper, final HotLineBean item) {
            helper.bindData(item);
        }

        /**
         * Empties the backing list without calling any notify method, so the caller has to refresh
         * the RecyclerView itself afterwards.
         */
        public void clear() {
            mData.clear();
        }

        /**
         * Holds the views for one post row. ninePicAdap is replaced on every bind that has
         * attachments.
         */
        class MainViewHolder extends BaseViewHolder {
            NinePictureNewAdapter ninePicAdap;
            TextView tv_status;
            TextView tv_meiti, tv_guanfang;
            LinearLayout lin_meiti, lin_guanfang;
            TextView tv_hot;
            View line;
            TextView tvTitle, tvContent, tvTime;
            ImageView imgFlag, imgPraise, imgMore;
            LinearLayout linShare, linCom, linPraise;
            TextView tvPraiseNum, tvComNum;
            InnerGridview gridview;


            public MainViewHolder(View itemView) {
                super(itemView);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_meiti = itemView.findViewById(R.id.tv_meiti);
                lin_meiti = itemView.findViewById(R.id.lin_meiti);
                tv_guanfang = itemView.findViewById(R.id.tv_guanfang);
                lin_guanfang = itemView.findViewById(R.id.lin_guanfang);
                line = itemView.findViewById(R.id.line);
                imgFlag = itemView.findViewById(R.id.img_flag);
                linPraise = itemView.findViewById(R.id.lin_praise);
                tvPraiseNum = itemView.findViewById(R.id.tv_praise_num);
                imgPraise = itemView.findViewById(R.id.img_praise);
                linCom = itemView.findViewById(R.id.lin_com);
                tvComNum = itemView.findViewById(R.id.tv_com_num);
                linShare = itemView.findViewById(R.id.lin_share);
                gridview = itemView.findViewById(R.id.gridview);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tv_hot = itemView.findViewById(R.id.tv_hot);
                imgMore = itemView.findViewById(R.id.img_more);
                tvTime = itemView.findViewById(R.id.time);
            }

            /**
             * Every listener is set again on each bind because holders are recycled, so a tap
             * always acts on the item that is currently bound.
             */
            void bindData(final HotLineBean item) {
                imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShare(item);
                    }
                });
                linShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShare(item);
                    }
                });
                // A post that already has comments opens its detail with the third argument true.
                // A post with none goes straight to the comment editor for logged-in users, and
                // other users are sent to login.
                linCom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getCommentCount() > 0) {
                            UniJumpUtil.Hotline.toDetail(mContext, item.getId(), true, mediaIds);
                        } else {
                            if (AppHelper.isLogined()) {
                                // The comment editor receives the post's id and title through
                                // initCommentParam, together with the fixed literals shown, and is
                                // allowed to add pictures.
                                mContext.startActivity(new Intent(mContext, CommentSubmitActivity.class)
                                        .putExtra("can_add_pic", true)
                                        .putExtra("needAdd", false)
                                        .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(item.getId(), item.getTitle(), "1364496290951598080", "2")));// ... 跳转到发表评论页面
                            } else {
                                AppHelper.jumpLogin(mContext);
                            }
                        }
                    }
                });
                // Praise is handled inside the adapter by solveDz, which receives the count text
                // and icon of this row.
                linPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveDz(tvPraiseNum, imgPraise, item);
                    }
                });
                // The publish time string is converted to milliseconds and then formatted relative
                // to now by FormatUtils.
                final long t1 = DateTools.stringTimeToLongM(item.getPublishTime());
                final FormatUtils formatUtils = new FormatUtils();
                tvTime.setText(formatUtils.timeToHumanity(t1));
                tvTitle.setText(item.getTitle());
                if ("1".equals(item.getHotFlag())) {
                    tv_hot.setVisibility(View.VISIBLE);
                } else {
                    tv_hot.setVisibility(View.GONE);
                }
                tvContent.setText(item.getContent());
                // With one or more attachments, the grid gets a new NinePictureNewAdapter on each
                // bind. Null or empty lists hide the grid.
                List<HotLineBean.AttachmentListBean> attachmentList = item.getAttachmentList();
                if (attachmentList != null && attachmentList.size() > 0) {
                    ninePicAdap = new NinePictureNewAdapter(mContext, attachmentList);
                    gridview.setAdapter(ninePicAdap);
                    gridview.setVisibility(View.VISIBLE);
                } else {
                    gridview.setVisibility(View.GONE);
                }
                // dealFlag "1" loads the yigenjin badge and "2" the yibanli badge. Any other
                // value, including null, hides the badge.
                if ("1".equals(item.getDealFlag())) {
                    GlideUtil.loadImage(mContext, R.drawable.ic_dxhelp_yigenjin, imgFlag);
                    imgFlag.setVisibility(View.VISIBLE);
                } else if ("2".equals(item.getDealFlag())) {
                    GlideUtil.loadImage(mContext, R.drawable.ic_dxhelp_yibanli, imgFlag);
                    imgFlag.setVisibility(View.VISIBLE);
                } else {
                    imgFlag.setVisibility(View.GONE);
                }

                // The status line tries each condition in order and uses only the first match:
                // commentFlag "1" first, then dealFlag "1", then dealFlag "2". So a post with
                // commentFlag "1" and dealFlag "2" shows the comment prompt.
                if ("1".equals(item.getCommentFlag())) { //是否显示《关于这个问题你怎么看》
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("关于这个问题你怎么看?");
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                    // Uses the same branching as the comment button above, so the prompt and the
                    // button behave the same way.
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getCommentCount() > 0) {
                                UniJumpUtil.Hotline.toDetail(mContext, item.getId(), true, mediaIds);
                            } else {
                                if (AppHelper.isLogined()) {
                                    mContext.startActivity(new Intent(mContext, CommentSubmitActivity.class)
                                            .putExtra("can_add_pic", true)
                                            .putExtra("needAdd", false)
                                            .putExtra("comment_param_bean", CommentSubmitActivity.initCommentParam(item.getId(), item.getTitle(), "1364496290951598080", "2")));// ... 跳转到发表评论页面
                                } else {
                                    AppHelper.jumpLogin(mContext);
                                }
                            }
                        }
                    });
                } else if ("1".equals(item.getDealFlag())) {   //问题已转交相关部门，宛小帮平台正在跟进中
                    // The follow-up notice is grey, and tapping it opens the detail with the third
                    // argument false.
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("问题已转交相关部门，宛小帮平台正在跟进中...");
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
                    // The listener is cleared and then replaced. The result is that exactly one
                    // listener, the detail jump, remains.
                    tv_status.setOnClickListener(null);
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UniJumpUtil.Hotline.toDetail(mContext, item.getId(), false, mediaIds);
                        }
                    });
                } else if ("2".equals(item.getDealFlag())) {
                    //企业已回复或者媒体反馈
                    if (item.getMilePostDTO() != null) {
                        // The shared builder is cleared before either branch appends, which keeps
                        // earlier rows' spans and text out of this one.
                        spannableStringBuilder.clear();
                        // Shows an enterprise reply only when both the reply content and the
                        // enterprise name pass isString. Otherwise it falls back to the
                        // media-feedback title.
                        if (MyStringUtils.isString(item.getMilePostDTO().getContent()) && MyStringUtils.isString(item.getMilePostDTO().getReplyEnterprise())) {
                            tv_status.setVisibility(View.VISIBLE);
                            ForegroundColorSpan forcegroundSpan = new ForegroundColorSpan(Color.parseColor("#1C7AEF"));
                            spannableStringBuilder.append(item.getMilePostDTO().getReplyEnterprise()).append("回复：").append(item.getMilePostDTO().getContent());
                            // Colours only the enterprise name. For the name "ABC" the span covers
                            // indices 0 to 3, and the text "回复：" plus the reply that follow stay
                            // in the view's grey text colour.
                            spannableStringBuilder.setSpan(forcegroundSpan, 0, item.getMilePostDTO().getReplyEnterprise().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tv_status.setText(spannableStringBuilder);
                            tv_status.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
                            tv_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UniJumpUtil.Hotline.toDetail(mContext, item.getId(), false, mediaIds);
                                }
                            });
                        } else if (MyStringUtils.isString(item.getMilePostDTO().getFeedbackTitle())) {
                            tv_status.setVisibility(View.VISIBLE);
                            // Colours the first five characters of the label. Starting at 0 and
                            // ending before index 5 covers "媒体反馈：" but not the opening "《", which
                            // takes the view's blue text colour along with the title.
                            ForegroundColorSpan forcegroundSpan = new ForegroundColorSpan(Color.parseColor("#444444"));
                            spannableStringBuilder.append("媒体反馈：《").append(item.getMilePostDTO().getFeedbackTitle()).append("》");
                            spannableStringBuilder.setSpan(forcegroundSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tv_status.setText(spannableStringBuilder);
                            tv_status.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                            tv_status.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The feedback link is read at tap time. If it fails isString,
                                    // a toast is shown and no jump happens.
                                    if (MyStringUtils.isString(item.getMilePostDTO().getFeedbackUrl())) {
                                        IntentUtil.jumpFromNewsId(mContext, item.getMilePostDTO().getFeedbackUrl());
                                    } else {
                                        ShowToast.showToast("跳转失败");
                                    }
                                }
                            });
                        } else {
                            // Hides the line and also clears its text and listener, so a recycled
                            // holder carries nothing stale into a row without a status.
                            tv_status.setVisibility(View.GONE);
                            tv_status.setText("");
                            tv_status.setOnClickListener(null);
                        }
                    } else {
                        // Reached when dealFlag is "2" but the milepost object is null. The line
                        // is cleared the same way.
                        tv_status.setVisibility(View.GONE);
                        tv_status.setText("");
                        tv_status.setOnClickListener(null);
                    }
                } else {
                    // No flag matched, so the line is cleared the same way.
                    tv_status.setVisibility(View.GONE);
                    tv_status.setText("");
                    tv_status.setOnClickListener(null);
                }

                // Both counts are passed through MyStringUtils.formatNum before display.
                tvComNum.setText(MyStringUtils.formatNum(item.getCommentCount()));
                tvPraiseNum.setText(MyStringUtils.formatNum(item.getPraiseCount()));
                // Whether the praise count is shown depends on the global Constant.dzConfigBean.
                // When that bean is null or its getDxrx is not "1", the number is hidden while the
                // icon stays.
                if (Constant.dzConfigBean != null && "1".equals(Constant.dzConfigBean.getDxrx())) {
                    tvPraiseNum.setVisibility(View.VISIBLE);
                } else {
                    tvPraiseNum.setVisibility(View.GONE);
                }
                // Only praiseFlag "1" marks the icon selected. Every other value clears it, so a
                // recycled row never keeps an old selection.
                if ("1".equals(item.getPraiseFlag())) {
                    imgPraise.setSelected(true);
                } else {
                    imgPraise.setSelected(false);
                }
            }
        }

        /**
         * Sends the post id and the icon's current selected state to DzAction.dzRx. On success it
         * flips the flag, the icon and the count by one, then re-renders the count. Example:
         * selected with 12 praises becomes unselected with 11.
         */
        public void solveDz(final TextView tvPraiseNum, final ImageView dzImg, final HotLineBean hotLineBean) {
            new DzAction().dzRx(mContext, hotLineBean.getId(), dzImg.isSelected(), null).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                @Override
                public void onSuccess(int code) {
                    // The state is read again inside the callback, so the flip is based on the
                    // icon at response time, not at tap time.
                    if (dzImg.isSelected()) {
                        hotLineBean.setPraiseFlag("0");
                        dzImg.setSelected(false);
                        hotLineBean.setPraiseCount(hotLineBean.getPraiseCount() - 1);
                    } else {
                        dzImg.setSelected(true);
                        hotLineBean.setPraiseFlag("1");
                        hotLineBean.setPraiseCount(hotLineBean.getPraiseCount() + 1);
                    }
                    tvPraiseNum.setText(MyStringUtils.formatNum(hotLineBean.getPraiseCount()));
                }

                // On failure nothing changes, so the icon and the count keep their values from
                // before the tap.
                @Override
                public void onFail(Call call, Exception e, int code) {

                }
            });
        }

        /**
         * ShareSDKUtils is created lazily on the first share, marked with setRx(true), and given
         * the adapter's map once. Later calls only refill the map before showPop.
         */
        private void showShare(HotLineBean data) {
            if (shareSDKUtils == null) {
                shareSDKUtils = new ShareSDKUtils(mContext);
                shareSDKUtils.setRx(true);
                shareSDKUtils.setHashMap(shareInfoMap);
            }

            // The four keys are overwritten on every call. The share link is the fixed detail page
            // with the post id appended as its id query value.
            shareInfoMap.put("share_id", data.getId());
            shareInfoMap.put("share_url", "https://static.example/total/tsb/dxrx/index.html#/detail?id=" + data.getId());
            shareInfoMap.put("share_title", data.getTitle());
            shareInfoMap.put("share_context", data.getContent());
            shareSDKUtils.showPop();
        }
    }

    /**
     * A lighter list of hotline posts that shows only title and content, with a divider between
     * rows and a share action.
     */
    public static class HotAdapter extends BaseQuickAdapter<HotLineBean, HotAdapter.MainViewHolder> {

        /**
         * Used the same way as in DxhelpNewAdapter: created once per adapter and refilled on each
         * share.
         */
        HashMap<String, String> shareInfoMap = new HashMap<>();
        private ShareSDKUtils shareSDKUtils;

        public HotAdapter(List<HotLineBean> data) {
            super(R.layout.item_dxhelp_hot, data);
        }

        @Override
        protected void convert(MainViewHolder helper, final HotLineBean item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tv_title, tv_content;
            View line;
            ImageView img_more;

            public MainViewHolder(View itemView) {
                super(itemView);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_title = itemView.findViewById(R.id.tv_title);
                line = itemView.findViewById(R.id.line);
                img_more = itemView.findViewById(R.id.img_more);
            }

            void bindData(final HotLineBean item) {
                // The divider is hidden for the first row, so dividers appear only between rows.
                if (getLayoutPosition() == 0) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
                tv_title.setText(item.getTitle());
                tv_content.setText(item.getContent());
                // The listener is set again on each bind so that share always uses the item
                // currently bound.
                img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showShare(item);
                    }
                });
            }
        }

        /**
         * Same lazy setup and refill sequence as the share method in DxhelpNewAdapter.
         */
        private void showShare(HotLineBean data) {
            if (shareSDKUtils == null) {
                shareSDKUtils = new ShareSDKUtils(mContext);
                shareSDKUtils.setRx(true);
                shareSDKUtils.setHashMap(shareInfoMap);
            }

            shareInfoMap.put("share_id", data.getId());
            shareInfoMap.put("share_url", "https://static.example/total/tsb/dxrx/index.html#/detail?id=" + data.getId());
            shareInfoMap.put("share_title", data.getTitle());
            shareInfoMap.put("share_context", data.getContent());
            shareSDKUtils.showPop();
        }
    }

    /**
     * Binds the user's own hotline list rows with an icon, a title and the raw publish time.
     */
    public static class ListAdapter extends BaseQuickAdapter<HotLineBean, ListAdapter.MainViewHolder> {

        public ListAdapter(List<HotLineBean> data) {
            super(R.layout.item_my_hotline_all_list, data);
        }

        @Override
        protected void convert(MainViewHolder helper, HotLineBean item) {
            helper.bindData(item);

        }

        /**
         * tv_com is declared as an ImageView and looked up by R.id.com.
         */
        class MainViewHolder extends BaseViewHolder {
            ImageView img_icon,tv_com;
            TextView tv_title, tv_time;

            public MainViewHolder(View itemView) {
                super(itemView);
                tv_com = itemView.findViewById(R.id.com);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_title = itemView.findViewById(R.id.tv_title);
                img_icon = itemView.findViewById(R.id.img);
            }

            void bindData(HotLineBean item) {

                // GlideUtil loads the picture URL into the icon. The publish time below is shown
                // exactly as received, without formatting.
                GlideUtil.loadImage(mContext,item.getPictureUrl(),img_icon);
                tv_title.setText(item.getTitle());
                tv_time.setText(item.getPublishTime());
            }
        }
    }

    /**
     * Main hotline feed. It binds the author header, a single image or video cover or a picture
     * grid, media tags, a reporter and a media line, a status badge, counts, and the top media
     * reply with a star rating.
     */
    public static class MainAdapter extends BaseQuickAdapter<HotLineBean, MainAdapter.MainViewHolder> {
        /**
         * Shared by all rows: the grey default avatar is used as the placeholder, for load errors
         * and for a null URL.
         */
        RequestOptions mRequestOptions = new RequestOptions();
        /**
         * A single FormatUtils created in the constructor and reused for every row's relative
         * time.
         */
        private final FormatUtils formatUtils;

        /**
         * Optional. When it is null, the share and comment taps do nothing.
         */
        private OnItemViewClickListener onItemViewClickListener;

        public MainAdapter(List<HotLineBean> data) {
            super(R.layout.item_hotline_list, data);
            formatUtils = new FormatUtils();
            // RequestOptions builds in place on the field, so the avatar defaults are set before
            // any row binds.
            mRequestOptions.error(R.drawable.minehead_default_gray)
                    .placeholder(R.drawable.minehead_default_gray)
                    .fallback(R.drawable.minehead_default_gray);
        }

        @Override
        protected void convert(MainViewHolder helper, HotLineBean item) {
            helper.bindData(item);
        }

        /**
         * Holds the views for one feed row. listAdapter and ninePicAdap are replaced whenever a
         * bind needs them.
         */
        class MainViewHolder extends BaseViewHolder {
            LinearLayout lin_star, linReply, linReplyOrgReply;
            RecyclerView recyclerView_star;
            ImageView imgMore;
            TextView origintext;
            RoundImageView headimg;
            TextView tvTime, replyTime, replyName, replyOrgName;
            TextView tvTitle, tvContent, tvReplyContent, tvReplyOrgReplyContent;
            ImageView imgFlag, imgPraise;
            TextView tvPraiseNum, tvComNum;
            TextView tvRongmeitiName, tvRongmeitiFlag, tvJizhezhanName, tvJizhezhanFlag;
            LinearLayout linShare, linCom, linRongmeiti, linJizhezhan, linPraise;
            RecyclerView recyclerView;
            TabTextQuickAdapter.MainAdapter listAdapter;
            NinePictureAdapter ninePicAdap;
            InnerGridview gridview;
            RelativeLayout relImg;
            RoundAngleImageView imgOnly;
            ImageView videocenterimg;

            public MainViewHolder(View itemView) {
                super(itemView);
                linReply = itemView.findViewById(R.id.lin_reply);
                recyclerView_star = itemView.findViewById(R.id.rcy_star);
                lin_star = itemView.findViewById(R.id.lin_star);
                linReplyOrgReply = itemView.findViewById(R.id.lin_reply_org_reply);
                tvReplyOrgReplyContent = itemView.findViewById(R.id.tv_reply_org_reply_content);
                tvReplyContent = itemView.findViewById(R.id.tv_reply_content);
                imgFlag = itemView.findViewById(R.id.img_flag);
                replyTime = itemView.findViewById(R.id.reply_time);
                replyOrgName = itemView.findViewById(R.id.reply_org_name);
                replyName = itemView.findViewById(R.id.reply_name);

                linPraise = itemView.findViewById(R.id.lin_praise);
                tvPraiseNum = itemView.findViewById(R.id.tv_praise_num);
                imgPraise = itemView.findViewById(R.id.img_praise);
                linCom = itemView.findViewById(R.id.lin_com);
                tvComNum = itemView.findViewById(R.id.tv_com_num);
                linShare = itemView.findViewById(R.id.lin_share);

                linRongmeiti = itemView.findViewById(R.id.lin_rongmeiti);
                tvRongmeitiFlag = itemView.findViewById(R.id.tv_rongmeiti_flag);
                tvRongmeitiName = itemView.findViewById(R.id.tv_rongmeiti_name);

                linJizhezhan = itemView.findViewById(R.id.lin_jizhezhan);
                tvJizhezhanFlag = itemView.findViewById(R.id.tv_jizhezhan_flag);
                tvJizhezhanName = itemView.findViewById(R.id.tv_jizhezhan_name);
                recyclerView = itemView.findViewById(R.id.tag_media);
                gridview = itemView.findViewById(R.id.gridview);
                relImg = itemView.findViewById(R.id.rel_img);
                videocenterimg = itemView.findViewById(R.id.videocenterimg);
                imgOnly = itemView.findViewById(R.id.img_only);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvTitle = itemView.findViewById(R.id.tv_title);
                imgMore = itemView.findViewById(R.id.img_more);
                tvTime = itemView.findViewById(R.id.time);
                origintext = itemView.findViewById(R.id.origintext);
                headimg = itemView.findViewById(R.id.headimg);
            }

            /**
             * Glide is tied to headimg itself, so the avatar request follows that view's
             * lifecycle.
             */
            void bindData(final HotLineBean item) {
                Glide.with(headimg).load(item.getIcon()).apply(mRequestOptions).into(headimg);
                origintext.setText(item.getCreateUserName());


                // Share and comment are forwarded to the listener: shareItem from both the more
                // icon and the share bar, submitCom from the comment bar.
                imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemViewClickListener != null) {
                            onItemViewClickListener.shareItem(item);
                        }
                    }
                });
                linShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemViewClickListener != null) {
                            onItemViewClickListener.shareItem(item);
                        }
                    }
                });
                linCom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemViewClickListener != null) {
                            onItemViewClickListener.submitCom(item);
                        }
                    }
                });
                // Praise stays inside the adapter and is handled by solveDz on this row's count
                // and icon.
                linPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveDz(tvPraiseNum, imgPraise, item);
                    }
                });

                // When a location name is present it is appended to the relative time. For
                // example, a time of "2小时前" and the location "卧龙区" give "2小时前 · 卧龙区网友".
                final long t1 = DateTools.stringTimeToLongM(item.getPublishTime());
                if (MyStringUtils.isString(item.getLocationName())) {
                    tvTime.setText(formatUtils.timeToHumanity(t1) + " · " + item.getLocationName() + "网友");
                } else {
                    tvTime.setText(formatUtils.timeToHumanity(t1));
                }
                tvTitle.setText(item.getTitle());
                tvContent.setText(item.getContent());
                final List<HotLineBean.AttachmentListBean> attachmentList = item.getAttachmentList();
                if ((attachmentList != null && attachmentList.size() > 0)) {
                    // A single attachment hides the grid and uses the large cover view instead.
                    // Its visibility depends on the file type.
                    if (attachmentList.size() == 1) {   //一张图片或者一个视频
                        gridview.setVisibility(View.GONE);
                        //0图片，1视频，2链接
                        if (attachmentList.get(0).getFileType() != null) {
                            // For type "1" the cover comes from the video picture URL and the play
                            // icon is shown. Type "0" uses the file URL with no play icon. Type
                            // "2" and unknown types hide the cover. When the type is null,
                            // relImg's visibility is left unchanged.
                            switch (attachmentList.get(0).getFileType()) {
                                case "0":
                                    relImg.setVisibility(View.VISIBLE);
                                    videocenterimg.setVisibility(View.GONE);
                                    GlideUtil.loadImageGen(mContext, attachmentList.get(0).getFileUrl(), imgOnly, R.drawable.cover_default_16x9);
                                    break;
                                case "1":
                                    relImg.setVisibility(View.VISIBLE);
                                    videocenterimg.setVisibility(View.VISIBLE);
                                    GlideUtil.loadImageGen(mContext, attachmentList.get(0).getVideoPictureUrl(), imgOnly, R.drawable.cover_default_16x9);

                                    break;
                                case "2":
                                    relImg.setVisibility(View.GONE);
                                    break;
                                default:
                                    relImg.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    } else {
                        relImg.setVisibility(View.GONE);
                        gridview.setVisibility(View.VISIBLE);
                        // Two or more attachments hide the single cover and show the grid, bound
                        // to a new NinePictureAdapter each time.
                        ninePicAdap = new NinePictureAdapter(mContext, attachmentList);
                        gridview.setAdapter(ninePicAdap);
                    }

                } else {
                    relImg.setVisibility(View.GONE);
                    gridview.setVisibility(View.GONE);
                }
                // When the reporter is hidden, the media tags and both the reporter and media
                // lines are removed together.
                if (item.getHindReporterFlagBool()) { //设为隐藏记者
                    recyclerView.setVisibility(View.GONE);
                    linJizhezhan.setVisibility(View.GONE);
                    linRongmeiti.setVisibility(View.GONE);
                } else {
                    // The tags come from splitting the media names on spaces. When the
                    // media-attention flag is "1", an extra tag "记者已关注" is appended at the end.
                    List<String> mediaNames = cutString(item.getMediaNames());
                    if (mediaNames.size() > 0) {
                        if ("1".equals(item.getMediaAttentFlag())) {
                            mediaNames.add("记者已关注");
                        }
                        // A wrapping row flexbox lays the tags out across several lines. Vertical
                        // scrolling is disabled, so the tags never scroll inside the feed row.
                        final FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        recyclerView.setLayoutManager(manager);
                        listAdapter = new TabTextQuickAdapter.MainAdapter(mediaNames);
                        recyclerView.setAdapter(listAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                    // The reporter line shows the trimmed name, and its attention badge shows only
                    // for creporterAttentFlag "1".
                    if (MyStringUtils.isString(item.getCreporterName())) {
                        linJizhezhan.setVisibility(View.VISIBLE);
                        tvJizhezhanName.setText(item.getCreporterName().trim());
                        if ("1".equals(item.getCreporterAttentFlag())) {
                            tvJizhezhanFlag.setVisibility(View.VISIBLE);
                        } else {
                            tvJizhezhanFlag.setVisibility(View.GONE);
                        }
                    } else {
                        linJizhezhan.setVisibility(View.GONE);
                    }
                    // The media line shows the trimmed media name, and its badge shows only for
                    // cmediaDealFlag "1".
                    if (MyStringUtils.isString(item.getCmediaName())) {
                        linRongmeiti.setVisibility(View.VISIBLE);
                        tvRongmeitiName.setText(item.getCmediaName().trim());
                        if ("1".equals(item.getCmediaDealFlag())) {
                            tvRongmeitiFlag.setVisibility(View.VISIBLE);
                        } else {
                            tvRongmeitiFlag.setVisibility(View.GONE);
                        }
                    } else {
                        linRongmeiti.setVisibility(View.GONE);
                    }
                }
                //是否显示处理状态标识
                boolean status = false;
                //设为隐藏记者
                if (item.getHindReporterFlagBool()) {
                    // With the reporter hidden, either deal flag sets the yibanli badge, so both
                    // flags give the same icon.
                    if ("1".equals(item.getCmediaDealFlag())) {
                        GlideUtil.loadImage(mContext, R.drawable.ic_hotline_yibanli, imgFlag);
                        status = true;
                    }
                    if ("1".equals(item.getMediaDealFlag())) {
                        GlideUtil.loadImage(mContext, R.drawable.ic_hotline_yibanli, imgFlag);
                        status = true;
                    }
                } else {
                    // With the reporter visible, the media flag sets yicaifang first and the
                    // cmedia flag then overrides it with yibanli. When both are "1", yibanli is
                    // shown.
                    if ("1".equals(item.getMediaDealFlag())) {
                        GlideUtil.loadImage(mContext, R.drawable.ic_hotline_yicaifang, imgFlag);
                        status = true;
                    }
                    if ("1".equals(item.getCmediaDealFlag())) {
                        GlideUtil.loadImage(mContext, R.drawable.ic_hotline_yibanli, imgFlag);
                        status = true;
                    }
                }
                // The badge is shown only when one of the flag checks above loaded an icon.
                // Otherwise it is hidden.
                if (status) {
                    imgFlag.setVisibility(View.VISIBLE);
                } else {
                    imgFlag.setVisibility(View.GONE);
                }

                tvComNum.setText(MyStringUtils.formatNum(item.getCommentCount()));
                tvPraiseNum.setText(MyStringUtils.formatNum(item.getPraiseCount()));
                if ("1".equals(item.getPraiseFlag())) {
                    imgPraise.setSelected(true);
                } else {
                    imgPraise.setSelected(false);
                }

                if (item.getHlHottestCmedia() != null) {
                    // The reply block shows when the hottest media reply has content or when its
                    // author appraisal parses through isNum to a value above -1. A rating alone is
                    // therefore enough to show it.
                    if (MyStringUtils.isString(item.getHlHottestCmedia().getCmediaReplyContent()) || MyStringUtils.isNum(item.getHlHottestCmedia().getAuthorAppraise()) > -1) {
                        linReply.setVisibility(View.VISIBLE);
                        // The reply name is the text after the first "@" in the media name, and
                        // the addressee is the post's creator, prefixed with "@ ".
                        replyName.setText(cutAt(item.getCmediaName()));
                        replyOrgName.setText("@ " + item.getCreateUserName());
                        if (MyStringUtils.isString(item.getHlHottestCmedia().getCmediaReplyContent())) {
                            tvReplyContent.setText(item.getHlHottestCmedia().getCmediaReplyContent());
                            tvReplyContent.setVisibility(View.VISIBLE);
                        } else {
                            tvReplyContent.setVisibility(View.GONE);
                        }

                        if (MyStringUtils.isString(item.getHlHottestCmedia().getCmediaReplyTime())) {
                            replyTime.setText(item.getHlHottestCmedia().getCmediaReplyTime());
                            replyTime.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the time's space in the layout when
                            // there is no reply time.
                            replyTime.setVisibility(View.INVISIBLE);
                        }
                        // The author's follow-up shows for reply text, for a valid rating, or for
                        // both. The text and the star row are then toggled separately.
                        if (MyStringUtils.isString(item.getHlHottestCmedia().getAuthorReplyContent()) || MyStringUtils.isNum(item.getHlHottestCmedia().getAuthorAppraise()) > -1) {
                            linReplyOrgReply.setVisibility(View.VISIBLE);
                            if (MyStringUtils.isString(item.getHlHottestCmedia().getAuthorReplyContent())) {
                                tvReplyOrgReplyContent.setText(item.getHlHottestCmedia().getAuthorReplyContent());
                                tvReplyOrgReplyContent.setVisibility(View.VISIBLE);
                            } else {
                                tvReplyOrgReplyContent.setVisibility(View.GONE);
                            }

                            if (MyStringUtils.isNum(item.getHlHottestCmedia().getAuthorAppraise()) > -1) {
                                lin_star.setVisibility(View.VISIBLE);
                                // The stars are laid out in a horizontal LinearLayoutManager, with
                                // a new FiveStarAdapter built from toStarList on each bind.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                recyclerView_star.setLayoutManager(linearLayoutManager);
                                FiveStarAdapter.MainAdapter adapter = new FiveStarAdapter.MainAdapter(toStarList(item.getHlHottestCmedia().getAuthorAppraise()));
                                recyclerView_star.setAdapter(adapter);
                            } else {
                                lin_star.setVisibility(View.GONE);
                            }
                        } else {
                            linReplyOrgReply.setVisibility(View.GONE);
                        }
                    } else {
                        linReply.setVisibility(View.GONE);
                    }
                } else {
                    linReply.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Always returns exactly five flags. For a rating n above -1, the first n are true and the
         * rest false, so "3" gives true, true, true, false, false. Any value of 5 or more fills
         * all five. When isNum returns -1 or less, all five are false.
         */
        private List<Boolean> toStarList(String rateStr) {
            List<Boolean> starList = new ArrayList<>();
            //满意度 0:不满意，1:一星。2:二星。3:三星，4:四星，5:五星
            int satisfied = MyStringUtils.isNum(rateStr);
            if (satisfied > -1) {
                for (int i = 0; i < 5; i++) {
                    if (i < satisfied) {
                        starList.add(true);
                    } else {
                        starList.add(false);
                    }
                }
            } else {
                starList.add(false);
                starList.add(false);
                starList.add(false);
                starList.add(false);
                starList.add(false);
            }
            return starList;
        }


        /**
         * Sends the post id and the current selected state to dzRx and flips the icon and the flag
         * when the call succeeds. Only response code 610 also moves the count by one and
         * re-renders it.
         */
        public void solveDz(final TextView tvPraiseNum, final ImageView dzImg, final HotLineBean hotLineBean) {
            new DzAction().dzRx(mContext, hotLineBean.getId(), dzImg.isSelected(), null).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                @Override
                public void onSuccess(int code) {
                    // Example: with code 610, a selected icon with 8 praises becomes unselected
                    // with 7 shown.
                    if (code == 610) {
                        if (dzImg.isSelected()) {
                            hotLineBean.setPraiseFlag("0");
                            dzImg.setSelected(false);
                            hotLineBean.setPraiseCount(hotLineBean.getPraiseCount() - 1);
                        } else {
                            dzImg.setSelected(true);
                            hotLineBean.setPraiseFlag("1");
                            hotLineBean.setPraiseCount(hotLineBean.getPraiseCount() + 1);
                        }
                        tvPraiseNum.setText(MyStringUtils.formatNum(hotLineBean.getPraiseCount()));
                    } else {
                        // With any other success code, the icon and praiseFlag flip but the count
                        // and its text stay as they were.
                        if (dzImg.isSelected()) {
                            hotLineBean.setPraiseFlag("0");
                            dzImg.setSelected(false);
                        } else {
                            dzImg.setSelected(true);
                            hotLineBean.setPraiseFlag("1");
                        }
                    }
                }

                @Override
                public void onFail(Call call, Exception e, int code) {

                }
            });
        }

        /**
         * Trims the names and splits them on single spaces. "A B" gives ["A", "B"], and two
         * adjacent spaces give an empty entry between the names. Null or empty input, by isString,
         * gives an empty list.
         */
        private List<String> cutString(String mediaNames) {
            List<String> names = new ArrayList<>();
            if (MyStringUtils.isString(mediaNames)) {
                String mediaName = mediaNames.trim();
                String[] arr = mediaName.split(" ");
                if (arr.length > 0) {
                    Collections.addAll(names, arr);
                }
            }
            return names;
        }

        /**
         * Returns the trimmed text after the first "@", or the whole trimmed text when there is no
         * "@". For example, " 记者@张三 " gives "张三". Input that fails isString gives "".
         */
        private String cutAt(String cmediaName) {
            String name = "";
            if (MyStringUtils.isString(cmediaName)) {
                name = cmediaName.trim();
                int index = name.indexOf("@");
                if (index != -1) {
                    name = name.substring(index + 1);
                }
            }
            return name;
        }

        /**
         * The feed rows call only shareItem and submitCom on this listener. The holder handles
         * praise itself through solveDz.
         */
        public interface OnItemViewClickListener {
            void shareItem(HotLineBean hotLineBean);

            void submitCom(HotLineBean hotLineBean);

            void praise(HotLineBean hotLineBean);

            void praiseRontmeiti(HotLineBean hotLineBean);
        }

        public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
            this.onItemViewClickListener = onItemViewClickListener;
        }

    }

    /**
     * Binds tab columns as fixed-size cells, four to a row across the screen width, each with a
     * logo and a shortened name.
     */
    public static class TabAdapter extends BaseQuickAdapter<DXHelpTabBean, TabAdapter.MainViewHolder> {

        /**
         * Evaluated when the adapter is constructed. If dp2px(60) is 180 on a screen 1080 px wide,
         * each cell is (1080 - 180) / 4 = 225 px wide and 70 dp high.
         */
        int itemWidth = (ScreenUtils.widthPixels - UIUtils.dp2px(60.0F)) / 4;
        int itemHeight = UIUtils.dp2px(70.0F);

        public TabAdapter(List<DXHelpTabBean> data) {
            super(R.layout.item_dxhelp_tab, data);
        }

        @Override
        protected void convert(MainViewHolder helper, DXHelpTabBean item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tv_name;
            ImageView img_logo;
            View root;

            public MainViewHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.root);
                tv_name = itemView.findViewById(R.id.tv_name);
                img_logo = itemView.findViewById(R.id.img_logo);
            }

            void bindData(final DXHelpTabBean item) {
                // A zero screen width gives a negative cell width. That fails this check, so the
                // layout's own size is kept.
                if (itemWidth > 0) {
                    ViewGroup.LayoutParams lp = root.getLayoutParams();
                    lp.width = itemWidth;
                    lp.height = itemHeight;
                    root.setLayoutParams(lp);
                }
                GlideUtil.loadImage(mContext, item.getColumnLogo(), img_logo);
                // getColumnName must not be null. Names longer than four characters are cut to
                // three plus "...", so "ABCDE" shows as "ABC...". Names of four or fewer
                // characters show in full.
                if (item.getColumnName().length() > 4) {
                    tv_name.setText(item.getColumnName().substring(0, 3) + "...");
                } else {
                    tv_name.setText(item.getColumnName());
                }
            }
        }
    }

    /**
     * Same tab binding as TabAdapter but with a different layout, no size override, and a longer
     * name limit.
     */
    public static class TabAdapter2 extends BaseQuickAdapter<DXHelpTabBean, TabAdapter2.MainViewHolder> {
        public TabAdapter2(List<DXHelpTabBean> data) {
            super(R.layout.item_dxhelp_tab2, data);
        }

        @Override
        protected void convert(MainViewHolder helper, DXHelpTabBean item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tv_name;
            ImageView img_logo;
            View root;

            public MainViewHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.root);
                tv_name = itemView.findViewById(R.id.tv_name);
                img_logo = itemView.findViewById(R.id.img_logo);
            }

            void bindData(final DXHelpTabBean item) {
                GlideUtil.loadImage(mContext, item.getColumnLogo(), img_logo);
                // Names longer than five characters are cut to four plus "...", so "ABCDEF" shows
                // as "ABCD...". Names of five or fewer show in full.
                if (item.getColumnName().length() > 5) {
                    tv_name.setText(item.getColumnName().substring(0, 4) + "...");
                } else {
                    tv_name.setText(item.getColumnName());
                }
            }
        }
    }
}
