/*
 * Holds the list adapters for dxquan, article and user screens, each a static nested
 * BaseQuickAdapter subclass (UserIconAdapter uses the multi-item variant) whose convert hands the
 * bean to an inner MyViewHolder.bindData. bindData copies bean fields into the cached views and
 * sets toggled views in both branches, because holders are recycled between positions. Click
 * handlers start like, collect, follow, share, join or exit actions through helper classes or the
 * API from SAASRetrofitFactory. On success they change the bound bean in place, then update the
 * row's views directly, rebind it with notifyItemChanged, or post a DxqEvent on the default
 * EventBus.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqUserBean;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.event.DxqEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_common.workthread.ShareItemClickInterface;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.ExitDxqDialog;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Container with no members of its own. Each nested adapter is static, so it is created without an
 * outer instance, e.g. new DxqQuickAdapter.XqListAdapter(list, 0).
 */
public class DxqQuickAdapter {

    /**
     * Article list adapter. The type passed at construction decides which badge, tv_new or tv_hot,
     * a row may show, and nothing in this class reassigns it afterwards.
     */
    public static class XqListAdapter extends BaseQuickAdapter<DxqArticleBean, XqListAdapter.MyViewHolder> {
        /**
         * Values other than 0 and 1 are accepted and make bindData hide both badges.
         */
        private int type;//0最新，1最热
        /**
         * One formatter per adapter, reused by every row to turn publishTime into the text shown
         * in tv_time.
         */
        private final FormatUtils formatUtils = new FormatUtils();

        /**
         * data becomes BaseQuickAdapter's backing list, and every row inflates item_dxq_xq_list.
         */
        public XqListAdapter(List<DxqArticleBean> data, int type) {
            super(R.layout.item_dxq_xq_list, data);
            this.type = type;
        }

        /**
         * Called by BaseQuickAdapter on each bind. All the work is in the holder, which has the
         * cached views and can reach the enclosing adapter's type and mContext.
         */
        @Override
        protected void convert(MyViewHolder holder, DxqArticleBean item) {
            holder.bindData(item);
        }

        /**
         * Inner (non-static) so it can read type, formatUtils and mContext from the enclosing
         * adapter. Views are looked up once in the constructor and reused for every item this
         * holder is later bound to. BaseQuickAdapter builds the holder reflectively from the
         * generic parameter, so it relies on the constructor that takes a View.
         */
        class MyViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;
            TextView tv_name, tv_time, tv_title;
            RoundAngleImageView img;
            LinearLayout lin_dz, lin_sc, lin_fx;
            TextView tv_dz_num, tv_sc_num, tv_pl_num, tv_fx_num;
            ImageView img_dz, img_sc;
            GzLayout gzlayout;
            TextView tv_zd;
            RelativeLayout rel_img;
            ImageView img_img_video;
            TextView tv_img_time;
            TextView tv_dxq_name;

            TextView tv_hot, tv_new;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                tv_title = view.findViewById(R.id.tv_title);
                img = view.findViewById(R.id.img);
                lin_dz = view.findViewById(R.id.lin_dz);
                img_dz = view.findViewById(R.id.img_dz);
                tv_dz_num = view.findViewById(R.id.tv_dz_num);
                lin_sc = view.findViewById(R.id.lin_sc);
                img_sc = view.findViewById(R.id.img_sc);
                tv_sc_num = view.findViewById(R.id.tv_sc_num);
                tv_pl_num = view.findViewById(R.id.tv_pl_num);
                lin_fx = view.findViewById(R.id.lin_fx);
                tv_fx_num = view.findViewById(R.id.tv_fx_num);
                gzlayout = view.findViewById(R.id.gzlayout);
                tv_zd = view.findViewById(R.id.tv_zd);
                rel_img = view.findViewById(R.id.rel_img);
                img_img_video = view.findViewById(R.id.img_img_video);
                tv_img_time = view.findViewById(R.id.tv_img_time);
                tv_dxq_name = view.findViewById(R.id.tv_dxq_name);
                tv_hot = view.findViewById(R.id.tv_hot);
                tv_new = view.findViewById(R.id.tv_new);
            }

            /**
             * Binds one article: avatar, name, badges, top label, title, time, video markers,
             * sized cover, dxquan tag, four counters, and the follow, like, collect and share
             * handlers. Listeners are created again on every bind and capture this item, so a
             * recycled holder always acts on the article it currently shows.
             */
            void bindData(DxqArticleBean item) {
                GlideUtil.loadImage(mContext, item.getDxnumIconUrl(), img_icon);
                img_icon.setIdentifyFlag(item.getIdentifyFlag());
                // The avatar and the name open the same target, the personal page for the item's
                // dxnumId.
                img_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });

                // Each branch sets both badges, so a recycled row cannot keep a badge from an
                // earlier item. For example, type 0 with newFlag "1" shows tv_new and forces
                // tv_hot to GONE. The flags are compared as strings, so only an exact "1" counts.
                if (type == 0) {
                    if ("1".equals(item.getNewFlag())) {
                        tv_new.setVisibility(View.VISIBLE);
                    } else {
                        tv_new.setVisibility(View.GONE);
                    }
                    tv_hot.setVisibility(View.GONE);
                } else if (type == 1) {
                    if ("1".equals(item.getHotFlag())) {
                        tv_hot.setVisibility(View.VISIBLE);
                    } else {
                        tv_hot.setVisibility(View.GONE);
                    }
                    tv_new.setVisibility(View.GONE);
                } else {
                    tv_new.setVisibility(View.GONE);
                    tv_hot.setVisibility(View.GONE);
                }


                // Items with dxquanTopFlag 1 show tv_zd and get five leading spaces on the title.
                // Any other value hides the label and sets the bare title, so the padding never
                // carries over into a recycled row.
                if (item.getDxquanTopFlag() == 1) {
                    tv_zd.setVisibility(View.VISIBLE);
                    tv_title.setText("     " + item.getArticleTitle());
                } else {
                    tv_zd.setVisibility(View.GONE);
                    tv_title.setText(item.getArticleTitle());
                }
                tv_name.setText(item.getArticleAuthor());
                tv_time.setText(formatUtils.timeStrToHumanity(item.getPublishTime()));

                //是否显示视频play图标
                if (MyStringUtils.isString(item.getMedia())) {
                    // The play icon depends only on whether MyStringUtils.isString accepts the
                    // media field. It is set in both branches so that recycled rows reset it.
                    img_img_video.setVisibility(View.VISIBLE);
                } else {
                    img_img_video.setVisibility(View.GONE);
                }
                //是否显示视频时长
                String timeStr = MyStringUtils.sToTime(item.getExtField("视频时长"));
                // The duration comes from the ext field keyed 视频时长 after MyStringUtils.sToTime.
                // When the result is rejected, the view is hidden and its text is also cleared.
                if (MyStringUtils.isString(timeStr)) {
                    tv_img_time.setVisibility(View.VISIBLE);
                    tv_img_time.setText(timeStr);
                } else {
                    tv_img_time.setVisibility(View.GONE);
                    tv_img_time.setText("");
                }

                //封面处理
                if (item.getCoverImageList() != null && item.getCoverImageList().size() > 0) {
                    // Only the first cover entry is used to size and load the image. Its width and
                    // height arrive as strings and are parsed below.
                    DxqArticleBean.CoverImageListDTO coverImageListDTO = item.getCoverImageList().get(0);
                    if (MyStringUtils.isString(coverImageListDTO.getUrl())) {
                        try {
                            // Parsing happens inside the try. A null or non-numeric width or
                            // height throws NumberFormatException, and the catch turns that into
                            // the default 266×149 box while still loading the URL.
                            int width = Integer.parseInt(coverImageListDTO.getWidth());
                            int height = Integer.parseInt(coverImageListDTO.getHeight());
                            if (width > 0 && height > 0) {
                                // Landscape and square covers are fitted to width 266 and portrait
                                // covers to width 190, keeping the source ratio with integer
                                // division. For example, 1080×720 gives 266*720/1080 = 177, so
                                // 266×177. 720×1280 gives 190*1280/720 = 337, so 190×337. 500×500
                                // takes this first branch and becomes 266×266.
                                if (width >= height) {//横图,基准宽度，即最大266
                                    int newHeight = 266 * height / width;
                                    ViewHightUtil.setViewWidthAndHeight(img, 266, newHeight);
                                } else {//竖图，基准宽度190
                                    int newHeight = 190 * height / width;
                                    ViewHightUtil.setViewWidthAndHeight(img, 190, newHeight);
                                }
                            } else {
                                // Zero or negative dimensions fall back to the same fixed 266×149
                                // box used by every other fallback path here.
                                ViewHightUtil.setViewWidthAndHeight(img, 266, 149);
                            }

                            Glide.with(mContext).load(coverImageListDTO.getUrl()).apply(GlideConfigs.item_picscreenwidth2).into(img);
                        } catch (Exception e) {
                            // Same fallback size as for invalid dimensions. The URL is still
                            // loaded, since only the size strings failed.
                            ViewHightUtil.setViewWidthAndHeight(img, 266, 149);
                            Glide.with(mContext).load(coverImageListDTO.getUrl()).apply(GlideConfigs.item_picscreenwidth2).into(img);
                        }


                    } else {
                        // An entry exists but its URL is rejected. The
                        // cover_default_screenwidth16x9 drawable is loaded into the fallback box,
                        // so the row does not keep an earlier item's cover.
                        ViewHightUtil.setViewWidthAndHeight(img, 266, 149);

                        Glide.with(mContext)
                                .load(R.drawable.cover_default_screenwidth16x9)
                                .apply(GlideConfigs.item_picscreenwidth2).into(img);
                    }
                } else {
                    // A null or empty cover list gets the same default drawable and the same size.
                    ViewHightUtil.setViewWidthAndHeight(img, 266, 149);

                    Glide.with(mContext)
                            .load(R.drawable.cover_default_screenwidth16x9)
                            .apply(GlideConfigs.item_picscreenwidth2).into(img);
                }

                // The dxquan name is wrapped in # on both sides with no emptiness check here.
                // WdzpAdapter, by contrast, hides its tag when the name is rejected.
                tv_dxq_name.setText("#" + item.getDxquanName() + "#");

                // All four counters go through MyStringUtils.formatNum. The like, collect and
                // share counters are drawn again the same way after the local changes below.
                tv_dz_num.setText(MyStringUtils.formatNum(item.getLikesCount()));
                tv_sc_num.setText(MyStringUtils.formatNum(item.getCollectCount()));
                tv_pl_num.setText(MyStringUtils.formatNum(item.getCommentCount()));
                tv_fx_num.setText(MyStringUtils.formatNum(item.getShareCount()));

                // The follow button is selected when isFollow is 1. The result callback flips the
                // stored flag rather than reading isGuanzhu, then redraws gzlayout, so the bean
                // and the view agree on later rebinds.
                gzlayout.setSelected(item.getIsFollow() == 1, false);
                gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(mContext, "1", item.getDxnumId(), item.getIconUrl(), item.getNickname(), new UserActionUtils.ResultCallBack() {
                                    @Override
                                    public void onResult(boolean isLogined, boolean isGuanzhu) {
                                        super.onResult(isLogined, isGuanzhu);
                                        // Example: isFollow 1 becomes 0, and gzlayout is then
                                        // drawn unselected.
                                        item.setIsFollow(item.getIsFollow() == 1 ? 0 : 1);
                                        gzlayout.setSelected(item.getIsFollow() == 1, false);
                                    }
                                },
                                gzlayout);
                    }
                });

                //点赞
                img_dz.setSelected(item.getLikeFlag() == 1);
                // The current likeFlag is sent as the already-liked argument, so the same tap
                // either likes or unlikes. The listener is attached to the DzAction that dzDxhWz
                // returns.
                lin_dz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DzAction().dzDxhWz(mContext, item.getArticleId(), item.getLikeFlag() == 1).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int dzNum) {
                                // The count is adjusted from the old flag before the flag is
                                // flipped; swapping the two steps would move the count the wrong
                                // way. Example: likesCount 10 with likeFlag 0 becomes 11 with flag
                                // 1, and the icon is drawn selected.
                                if (item.getLikeFlag() == 1) {
                                    item.setLikesCount(item.getLikesCount() - 1);
                                } else {
                                    item.setLikesCount(item.getLikesCount() + 1);
                                }
                                item.setLikeFlag(item.getLikeFlag() == 1 ? 0 : 1);
                                img_dz.setSelected(item.getLikeFlag() == 1);
                                tv_dz_num.setText(MyStringUtils.formatNum(item.getLikesCount()));

                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {

                            }
                        });
                    }
                });

                //收藏
                img_sc.setSelected(item.getCollectFlag() == 1);
                lin_sc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with likes, the current collectFlag tells SCAction whether to add or
                        // remove. The article title is sent along with the id.
                        new SCAction().SCDxhWz(mContext, item.getArticleId(), item.getArticleTitle(), item.getCollectFlag() == 1).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                            @Override
                            public void onSuccess(String result) {
                                // Same order as for likes: the count changes first from the old
                                // flag, then the flag flips. Example: collectCount 3 with
                                // collectFlag 1 becomes 2 with flag 0.
                                if (item.getCollectFlag() == 1) {
                                    item.setCollectCount(item.getCollectCount() - 1);
                                } else {
                                    item.setCollectCount(item.getCollectCount() + 1);
                                }

                                item.setCollectFlag(item.getCollectFlag() == 1 ? 0 : 1);
                                img_sc.setSelected(item.getCollectFlag() == 1);
                                tv_sc_num.setText(MyStringUtils.formatNum(item.getCollectCount()));
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {

                            }
                        });
                    }
                });

                //分享
                lin_fx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the NewsItem passed to ShareSDKUtils. The article id fills both
                        // id fields, the dxquan id is used as channel id, and the app id is "1".
                        NewsItem newsItem = new NewsItem();
                        newsItem.setAppId("1");
                        newsItem.setId(item.getArticleId());
                        newsItem.setRealArticleId(item.getArticleId());
                        newsItem.setChannelId(item.getDxquanId());
                        // The share payload is a String map with the keys share_id, share_url,
                        // share_title, share_context, share_imageurl and SHARE_APPID. It is
                        // registered with setHashMap before its entries are put.
                        ShareSDKUtils shareSDKUtils = new ShareSDKUtils(mContext, false, newsItem);
                        HashMap<String, String> hasMap = new HashMap<String, String>();
                        shareSDKUtils.setHashMap(hasMap);
                        hasMap.put("share_id", item.getArticleId());
                        hasMap.put("share_url", item.getVisitUrl());
                        hasMap.put("share_title", item.getArticleTitle());

                        // share_context falls back in order: summary, then dxquan name, then a
                        // fixed text. TextUtils.isEmpty treats null and an empty string alike.
                        if (!TextUtils.isEmpty(item.getSummary())) {
                            hasMap.put("share_context", item.getSummary());
                        } else {
                            if (!TextUtils.isEmpty(item.getDxquanName())) {
                                hasMap.put("share_context", item.getDxquanName());
                            } else {
                                hasMap.put("share_context", "南阳新闻");
                            }
                        }

                        hasMap.put("share_imageurl", item.getCoverImg());
                        hasMap.put("SHARE_APPID", "1");
                        shareSDKUtils.showPop();

                        // Each clickItem callback adds one to the local share count and redraws
                        // tv_fx_num. Nothing in this handler sends the new count anywhere.
                        shareSDKUtils.setItemClickBack(new ShareItemClickInterface() {
                            @Override
                            public void clickItem() {
                                item.setShareCount(item.getShareCount() + 1);
                                tv_fx_num.setText(MyStringUtils.formatNum(item.getShareCount()));
                            }
                        });

                    }
                });

            }
        }
    }

    /**
     * Dxquan list row with icon, name, summary and a stats line. This adapter attaches no click
     * handling of its own.
     */
    public static class XzqzAdapter extends BaseQuickAdapter<DxqInfoBean, XzqzAdapter.MyViewHolder> {
        public XzqzAdapter(List<DxqInfoBean> data) {
            super(R.layout.item_dxq_xzqz, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqInfoBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;
            TextView tv_name, tv_ps, tv_num;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_ps = view.findViewById(R.id.tv_ps);
                tv_num = view.findViewById(R.id.tv_num);
            }

            void bindData(DxqInfoBean item) {
                GlideUtil.loadImage(mContext, item.getDxquanIcon(), img_icon);
                tv_name.setText(item.getDxquanName());
                tv_ps.setText(item.getSummary());
                // The stats line joins three counts with " | ". For example, userCount 12,
                // articleCount 5 and articleLikeCount 40 give "12圈友加入 | 5作品 | 40赞". HotListAdapter
                // and MyQzAdapter build the same line.
                tv_num.setText(item.getUserCount() + "圈友加入" + " | " + item.getArticleCount() + "作品" + " | " + item.getArticleLikeCount() + "赞");
            }
        }
    }

    /**
     * Article list with the same like, collect and share flows as XqListAdapter. It has no badges,
     * top label, follow button or cover sizing.
     */
    public static class WdzpAdapter extends BaseQuickAdapter<DxqArticleBean, WdzpAdapter.MyViewHolder> {
        private final FormatUtils formatUtils = new FormatUtils();

        public WdzpAdapter(List<DxqArticleBean> data) {
            super(R.layout.item_dxq_gz_wdzp, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqArticleBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {

            AvatarImageView img_icon;
            TextView tv_name, tv_time, tv_title;
            RoundAngleImageView img;
            TextView tv_dxq_name;
            LinearLayout lin_dz, lin_sc, lin_pl, lin_fx;
            TextView tv_dz_num, tv_sc_num, tv_pl_num, tv_fx_num;
            ImageView img_dz, img_sc;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                tv_title = view.findViewById(R.id.tv_title);
                img = view.findViewById(R.id.img);

                tv_dxq_name = view.findViewById(R.id.tv_dxq_name);

                lin_dz = view.findViewById(R.id.lin_dz);
                img_dz = view.findViewById(R.id.img_dz);
                tv_dz_num = view.findViewById(R.id.tv_dz_num);

                lin_sc = view.findViewById(R.id.lin_sc);
                img_sc = view.findViewById(R.id.img_sc);
                tv_sc_num = view.findViewById(R.id.tv_sc_num);

                lin_pl = view.findViewById(R.id.lin_pl);
                tv_pl_num = view.findViewById(R.id.tv_pl_num);

                lin_fx = view.findViewById(R.id.lin_fx);
                tv_fx_num = view.findViewById(R.id.tv_fx_num);
            }

            void bindData(DxqArticleBean item) {
                // The avatar comes from the USER_ICON value in SharePreferenceU rather than from
                // the article, so every row shows the same stored picture. The identify flag and
                // the click target still come from the item.
                GlideUtil.loadImage(mContext, SharePreferenceU.read("USER_ICON", ""), img_icon);
                img_icon.setIdentifyFlag(item.getIdentifyFlag());
                img_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setText(item.getArticleAuthor());
                tv_time.setText(formatUtils.timeStrToHumanity(item.getPublishTime()));
                tv_title.setText(item.getArticleTitle());
                // The cover is loaded straight from coverImg with item_picscreenwidth. Unlike
                // XqListAdapter, the view size is not adjusted.
                Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(img);

                //圈名
                if (MyStringUtils.isString(item.getDxquanName())) {
                    // The dxquan tag shows only when MyStringUtils.isString accepts the name, and
                    // is hidden otherwise, so a recycled row drops it.
                    tv_dxq_name.setVisibility(View.VISIBLE);
                    tv_dxq_name.setText("#" + item.getDxquanName() + "#");
                } else {
                    tv_dxq_name.setVisibility(View.GONE);
                }

                tv_dz_num.setText(MyStringUtils.formatNum(item.getLikesCount()));
                tv_sc_num.setText(MyStringUtils.formatNum(item.getCollectCount()));
                tv_pl_num.setText(MyStringUtils.formatNum(item.getCommentCount()));
                tv_fx_num.setText(MyStringUtils.formatNum(item.getShareCount()));

                //点赞
                img_dz.setSelected(item.getLikeFlag() == 1);
                // Same toggle flow as XqListAdapter: send the current like state, then on success
                // adjust the count from the old flag before flipping it. Example: 0 likes,
                // unliked, becomes 1 like with flag 1.
                lin_dz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new DzAction().dzDxhWz(mContext, item.getArticleId(), item.getLikeFlag() == 1).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int dzNum) {
                                if (item.getLikeFlag() == 1) {
                                    item.setLikesCount(item.getLikesCount() - 1);
                                } else {
                                    item.setLikesCount(item.getLikesCount() + 1);
                                }
                                item.setLikeFlag(item.getLikeFlag() == 1 ? 0 : 1);
                                img_dz.setSelected(item.getLikeFlag() == 1);
                                tv_dz_num.setText(MyStringUtils.formatNum(item.getLikesCount()));

                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {

                            }
                        });
                    }
                });

                //收藏
                img_sc.setSelected(item.getCollectFlag() == 1);
                lin_sc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The collect toggle mirrors the like toggle. Example: collectCount 0 with
                        // flag 0 becomes 1 with flag 1.
                        new SCAction().SCDxhWz(mContext, item.getArticleId(), item.getArticleTitle(), item.getCollectFlag() == 1).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                            @Override
                            public void onSuccess(String result) {
                                if (item.getCollectFlag() == 1) {
                                    item.setCollectCount(item.getCollectCount() - 1);
                                } else {
                                    item.setCollectCount(item.getCollectCount() + 1);
                                }

                                item.setCollectFlag(item.getCollectFlag() == 1 ? 0 : 1);
                                img_sc.setSelected(item.getCollectFlag() == 1);
                                tv_sc_num.setText(MyStringUtils.formatNum(item.getCollectCount()));
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {

                            }
                        });
                    }
                });

                //分享
                lin_fx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the same NewsItem and share map as XqListAdapter, including the
                        // summary, dxquan name, fixed text fallback for share_context.
                        NewsItem newsItem = new NewsItem();
                        newsItem.setAppId("1");
                        newsItem.setId(item.getArticleId());
                        newsItem.setRealArticleId(item.getArticleId());
                        newsItem.setChannelId(item.getDxquanId());
                        ShareSDKUtils shareSDKUtils = new ShareSDKUtils(mContext, false, newsItem);
                        HashMap<String, String> hasMap = new HashMap<String, String>();
                        shareSDKUtils.setHashMap(hasMap);
                        hasMap.put("share_id", item.getArticleId());
                        hasMap.put("share_url", item.getVisitUrl());
                        hasMap.put("share_title", item.getArticleTitle());

                        if (!TextUtils.isEmpty(item.getSummary())) {
                            hasMap.put("share_context", item.getSummary());
                        } else {
                            if (!TextUtils.isEmpty(item.getDxquanName())) {
                                hasMap.put("share_context", item.getDxquanName());
                            } else {
                                hasMap.put("share_context", "南阳新闻");
                            }
                        }

                        hasMap.put("share_imageurl", item.getCoverImg());
                        hasMap.put("SHARE_APPID", "1");
                        shareSDKUtils.showPop();

                        // Each share item click raises the local share count by one and redraws
                        // it.
                        shareSDKUtils.setItemClickBack(new ShareItemClickInterface() {
                            @Override
                            public void clickItem() {
                                item.setShareCount(item.getShareCount() + 1);
                                tv_fx_num.setText(MyStringUtils.formatNum(item.getShareCount()));
                            }
                        });

                    }
                });

            }
        }
    }

    /**
     * Dxquan list where tapping a row opens DxqDetailActivity, ic_dxq_hot marks rows whose hotFlag
     * is not 0, and tv_join switches membership for logged-in users.
     */
    public static class HotListAdapter extends BaseQuickAdapter<DxqInfoBean, HotListAdapter.MyViewHolder> {

        public HotListAdapter(List<DxqInfoBean> data) {
            super(R.layout.item_dxq_hot_list, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqInfoBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;
            TextView tv_name, tv_ps, tv_num, tv_join;
            View root;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_ps = view.findViewById(R.id.tv_ps);
                tv_num = view.findViewById(R.id.tv_num);
                tv_join = view.findViewById(R.id.tv_join);
                root = view.findViewById(R.id.root);
            }

            void bindData(DxqInfoBean item) {
                // The dxquan id is passed under the "EXTRA" key. HotListAdapter, FindAdapter and
                // SearchListAdapter all use this same key when opening DxqDetailActivity.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DxqDetailActivity.class);
                        intent.putExtra("EXTRA", item.getId());
                        mContext.startActivity(intent);
                    }
                });
                GlideUtil.loadImage(mContext, item.getDxquanIcon(), img_icon);
                tv_name.setText(item.getDxquanName());

                // hotFlag 0 clears all compound drawables; any other value puts ic_dxq_hot to the
                // right of the name at its intrinsic size. The clearing matters because a recycled
                // TextView keeps the drawables from its previous item.
                if (item.getHotFlag() == 0) {
                    tv_name.setCompoundDrawables(null, null, null, null);
                } else {
                    Drawable dr = mContext.getResources().getDrawable(R.drawable.ic_dxq_hot);
                    tv_name.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
                }

                tv_ps.setText(item.getSummary());
                tv_num.setText(item.getUserCount() + "圈友加入" + " | " + item.getArticleCount() + "作品" + " | " + item.getArticleLikeCount() + "赞");

                // isJoinFlag is cast and unboxed inside the try. A null flag or a non-Boolean
                // value throws, and the row then shows as not joined.
                try {
                    tv_join.setSelected((Boolean) item.isJoinFlag());
                } catch (Exception e) {
                    tv_join.setSelected(false);
                }

                // The label follows the selected state just set: selected shows 已加入, otherwise 加入.
                tv_join.setText(tv_join.isSelected() ? "已加入" : "加入");
                tv_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out taps go to AppHelper.jumpLogin. Logged-in taps branch on the
                        // current join flag.
                        if (AppHelper.isLogined()) {
                            if ((Boolean) item.isJoinFlag()) {
                                //已经加入，则退出
                                new ExitDxqDialog(mContext, item.getDxquanName(), new DialogInterface.OnClickListener() {
                                    // Leaving needs confirmation: cancelDxq is sent only from the
                                    // listener passed to ExitDxqDialog, which is then shown.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SAASRetrofitFactory.createDxhApi().cancelDxq(String.valueOf(item.getId())).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                            @Override
                                            public void onSuccess(BaseEntity baseBean) {
                                                super.onSuccess(baseBean);
                                                // On success the bean's flag becomes false, and
                                                // notifyItemChanged at the holder's current layout
                                                // position rebinds the row, which redraws tv_join as
                                                // 加入.
                                                item.setJoinFlag(false);
                                                ShowToast.showToast("退出成功");
                                                notifyItemChanged(getLayoutPosition());
                                            }
                                        });
                                    }
                                }).show();
                            } else {
                                //未加入，加入
                                SAASRetrofitFactory.createDxhApi().joinDxq(String.valueOf(item.getId()), SharePreferenceU.getDxhId()).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                    @Override
                                    public void onSuccess(BaseEntity baseBean) {
                                        super.onSuccess(baseBean);
                                        // The join request sends the dxquan id with the value from
                                        // SharePreferenceU.getDxhId(). On success the flag becomes
                                        // true, and the rebind shows 已加入.
                                        item.setJoinFlag(true);
                                        notifyItemChanged(getLayoutPosition());
                                        ShowToast.showToast("您已加入" + item.getDxquanName());
                                    }
                                });
                            }
                        } else {
                            AppHelper.jumpLogin(mContext);
                        }
                    }
                });
            }
        }

    }

    /**
     * Article rows whose follow button is always drawn selected. tv_update shows when readFlag is
     * 0, and a follow result with isGuanzhu true posts DxqEvent(1).
     */
    public static class QydtAdapter extends BaseQuickAdapter<DxqArticleBean, QydtAdapter.MyViewHolder> {
        private final FormatUtils formatUtils = new FormatUtils();

        public QydtAdapter(List<DxqArticleBean> data) {
            super(R.layout.item_dxq_gz_qydt, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqArticleBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;
            TextView tv_name, tv_time, tv_title, tv_update;
            GzLayout gzlayout;
            RoundAngleImageView img;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                tv_title = view.findViewById(R.id.tv_title);
                tv_update = view.findViewById(R.id.tv_update);
                gzlayout = view.findViewById(R.id.gzlayout);
                img = view.findViewById(R.id.img);
            }

            void bindData(DxqArticleBean item) {
                // Unlike XqListAdapter, the avatar and name come from iconUrl and nickname rather
                // than from dxnumIconUrl and articleAuthor.
                GlideUtil.loadImage(mContext, item.getIconUrl(), img_icon);
                img_icon.setIdentifyFlag(item.getIdentifyFlag());
                img_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });

                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setText(item.getNickname());
                tv_time.setText(formatUtils.timeStrToHumanity(item.getPublishTime()));
                // Only readFlag 0 shows tv_update; every other value hides it.
                if (item.getReadFlag() == 0) {
                    tv_update.setVisibility(View.VISIBLE);
                } else {
                    tv_update.setVisibility(View.GONE);
                }
                tv_title.setText(item.getArticleTitle());
                Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(img);
                // Selection is forced true on every bind, whatever the item's fields say.
                gzlayout.setSelected(true, false);
                gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This callback overrides the single-argument onResult, unlike the
                        // two-argument form used in XqListAdapter and UserListAdapter.
                        UserActionUtils.solveDxhGz(mContext, "1", item.getDxnumId(), item.getIconUrl(), item.getNickname(), new UserActionUtils.ResultCallBack() {
                                    @Override
                                    public void onResult(boolean isGuanzhu) {
                                        super.onResult(isGuanzhu);
                                        // Nothing in the row is changed locally. When isGuanzhu is
                                        // true, a DxqEvent(1) is posted on the default EventBus,
                                        // and the list changes only through subscribers to that
                                        // event.
                                        if (isGuanzhu) {
                                            //发送刷新事件
                                            EventBus.getDefault().post(new DxqEvent(1));
                                        }
                                    }
                                },
                                gzlayout);
                    }
                });
            }
        }
    }

    /**
     * Dxquan rows whose join button is always drawn selected, so its only action is leaving.
     * tv_new follows redFlag.
     */
    public static class MyQzAdapter extends BaseQuickAdapter<DxqInfoBean, MyQzAdapter.MyViewHolder> {

        public MyQzAdapter(List<DxqInfoBean> data) {
            super(R.layout.item_dxq_myqz, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqInfoBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;
            TextView tv_name, tv_ps, tv_num, tv_join, tv_new;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_ps = view.findViewById(R.id.tv_ps);
                tv_num = view.findViewById(R.id.tv_num);
                tv_join = view.findViewById(R.id.tv_join);
                tv_new = view.findViewById(R.id.tv_new);
            }

            void bindData(DxqInfoBean item) {
                GlideUtil.loadImage(mContext, item.getDxquanIcon(), img_icon);
                // redFlag 1 shows tv_new; any other value hides it.
                if (item.getRedFlag() == 1) {
                    tv_new.setVisibility(View.VISIBLE);
                } else {
                    tv_new.setVisibility(View.GONE);
                }

                tv_name.setText(item.getDxquanName());
                tv_ps.setText(item.getSummary());
                tv_num.setText(item.getUserCount() + "圈友加入" + " | " + item.getArticleCount() + "作品" + " | " + item.getArticleLikeCount() + "赞");
                // Forced selected on every bind. tv_join's text is not set here, so it keeps
                // whatever the layout provides.
                tv_join.setSelected(true);
                tv_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppHelper.isLogined()) {
                            // Leaving goes through ExitDxqDialog first, and cancelDxq is sent from
                            // its listener.
                            new ExitDxqDialog(mContext, item.getDxquanName(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SAASRetrofitFactory.createDxhApi().cancelDxq(String.valueOf(item.getId())).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                        @Override
                                        public void onSuccess(BaseEntity baseBean) {
                                            super.onSuccess(baseBean);
                                            ShowToast.showToast("退出成功");
                                            // The bean is not updated and the row is not rebound
                                            // here. The list changes only through subscribers to
                                            // DxqEvent(0).
                                            EventBus.getDefault().post(new DxqEvent(0));//退出成功，发送刷新事件
                                        }
                                    });
                                }
                            }).show();
                        } else {
                            AppHelper.jumpLogin(mContext);
                        }
                    }
                });
            }
        }
    }

    /**
     * Article cards with cover, play icon and title, plus a block for the article's dxquan with a
     * join or exit button driven by isDxquanUser.
     */
    public static class FindAdapter extends BaseQuickAdapter<NewsItem, FindAdapter.MyViewHolder> {

        public FindAdapter(List<NewsItem> data) {
            super(R.layout.item_dxq_find, data);
        }

        @Override
        protected void convert(MyViewHolder holder, NewsItem item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView img;
            ImageView img_play;
            TextView tv_title;

            AvatarImageView img_icon;
            TextView tv_name, tv_ps, tv_jr;
            View dxq, rel;

            public MyViewHolder(View view) {
                super(view);
                img = view.findViewById(R.id.img);
                img_play = view.findViewById(R.id.img_play);
                tv_title = view.findViewById(R.id.tv_title);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_ps = view.findViewById(R.id.tv_ps);
                tv_jr = view.findViewById(R.id.tv_jr);
                dxq = view.findViewById(R.id.dxq);
                rel = view.findViewById(R.id.rel);
            }

            /**
             * Binds the cover and title first, then the dxquan block from dxquanInfoDTO, then the
             * join button. The local variable dxq is the DxqInfoBean, while this.dxq is the
             * clickable View; keep the two apart when editing.
             */
            void bindData(NewsItem item) {
                Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.open_advert).into(img);
                // Only an exact "1" in articleType shows the play icon; any other value, null
                // included, hides it.
                if ("1".equals(item.getArticleType())) {
                    img_play.setVisibility(View.VISIBLE);
                } else {
                    img_play.setVisibility(View.GONE);
                }
                tv_title.setText(item.getTitle());

                DxqInfoBean dxq = item.getDxquanInfoDTO();
                // With dxquan info present, tapping the block opens DxqDetailActivity for
                // dxq.getId(). The stats line then reads, for example, "12圈友加入 5作品", with a single
                // space and no like count.
                if (dxq != null) {
                    this.dxq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DxqDetailActivity.class);
                            intent.putExtra("EXTRA", dxq.getId());
                            mContext.startActivity(intent);
                        }
                    });
                    GlideUtil.loadImage(mContext, dxq.getDxquanIcon(), img_icon);
                    tv_name.setText(dxq.getDxquanName());
                    tv_ps.setText(dxq.getUserCount() + "圈友加入" + " " + dxq.getArticleCount() + "作品");

                } else {
                    // Without dxquan info, the block shows the cover_default_4x3 drawable, a fixed
                    // name and zero counts. Its click listener is cleared, so a recycled view
                    // cannot open the previous item's dxquan.
                    GlideUtil.loadImage(mContext, R.drawable.cover_default_4x3, img_icon);
                    tv_name.setText("南阳新闻");
                    tv_ps.setText("0圈友加入" + " " + 0 + "作品");
                    this.dxq.setOnClickListener(null);
                }

                // isDxquanUser 0 draws the blue 加入 button; any other value draws the gray 已加入
                // button. Both branches replace the text, color and listener, so a recycled row
                // never keeps the other state.
                if (item.getIsDxquanUser() == 0) {
                    tv_jr.setText("加入");
                    tv_jr.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                    tv_jr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppHelper.isLogined()) {
                                // With no dxquan bean, a logged-in tap does nothing, since there
                                // is no id to send.
                                if (dxq != null) {
                                    SAASRetrofitFactory.createDxhApi().joinDxq(String.valueOf(dxq.getId()), SharePreferenceU.getDxhId()).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                        @Override
                                        public void onSuccess(BaseEntity baseBean) {
                                            super.onSuccess(baseBean);
                                            // On success the item is marked 1 and rebound, which
                                            // switches the button to the 已加入 branch.
                                            item.setIsDxquanUser(1);
                                            notifyItemChanged(getLayoutPosition());
                                            ShowToast.showToast("您已加入" + dxq.getDxquanName());
                                        }
                                    });
                                }
                            } else {
                                AppHelper.jumpLogin(mContext);
                            }
                        }
                    });
                } else {
                    tv_jr.setText("已加入");
                    tv_jr.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                    tv_jr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppHelper.isLogined()) {
                                // Same null guard as for joining. With a bean present, leaving is
                                // confirmed through ExitDxqDialog before cancelDxq is sent.
                                if (dxq != null) {
                                    new ExitDxqDialog(mContext, dxq.getDxquanName(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            SAASRetrofitFactory.createDxhApi().cancelDxq(String.valueOf(dxq.getId())).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                                @Override
                                                public void onSuccess(BaseEntity baseBean) {
                                                    super.onSuccess(baseBean);
                                                    // On success the item goes back to 0, and the rebind
                                                    // shows the 加入 branch again.
                                                    item.setIsDxquanUser(0);
                                                    ShowToast.showToast("退出成功");
                                                    notifyItemChanged(getLayoutPosition());
                                                }
                                            });
                                        }
                                    }).show();
                                }
                            } else {
                                AppHelper.jumpLogin(mContext);
                            }
                        }
                    });
                }
            }

            private void setImgHw(NewsItem item) {
                int imgW = (ScreenUtils.widthPixels - UIUtils.dp2px(mContext, 40)) / 2;
                int imgH = item.getImgH() * imgW / item.getImgW();
                ViewGroup.LayoutParams lp = img.getLayoutParams();
                lp.width = imgW;
                lp.height = imgH;
                img.setLayoutParams(lp);
                ViewGroup.LayoutParams lp2 = rel.getLayoutParams();
                lp2.width = imgW;
                lp2.height = imgH;
                rel.setLayoutParams(lp2);

                Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.open_advert).override(item.getImgW(), item.getImgH()).into(img);

            }
        }
    }

    /**
     * Dxquan search results. Rows open DxqDetailActivity, the name is styled against the current
     * search text, and tv_join switches membership as in HotListAdapter.
     */
    public static class SearchListAdapter extends BaseQuickAdapter<DxqInfoBean, SearchListAdapter.MyViewHolder> {

        /**
         * Read only at bind time, so only rows bound after setSearchText see a new value. It stays
         * null until the first call.
         */
        private String mSearchText;

        public SearchListAdapter(List<DxqInfoBean> data) {
            super(R.layout.item_dxq_search_list, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqInfoBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            View root;
            TextView tv_ps, tv_name, tv_join;
            AvatarImageView img_icon;

            public MyViewHolder(View view) {
                super(view);
                root = view.findViewById(R.id.root);
                tv_join = view.findViewById(R.id.tv_join);
                tv_ps = view.findViewById(R.id.tv_ps);
                tv_name = view.findViewById(R.id.tv_name);
                img_icon = view.findViewById(R.id.img_icon);
            }

            void bindData(DxqInfoBean item) {
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DxqDetailActivity.class);
                        intent.putExtra("EXTRA", item.getId());
                        mContext.startActivity(intent);
                    }
                });
                GlideUtil.loadImageGen(mContext, item.getDxquanIcon(), img_icon, R.drawable.icon_avatar_default_dxh);
                // The name is set before mateSearchTextColor runs, because that call receives
                // tv_name, the search text and the color string #1C7AEF, not the name itself.
                tv_name.setText(item.getDxquanName());
                //关键字处理
                MyStringUtils.mateSearchTextColor(tv_name, mSearchText, "#1C7AEF");

                tv_ps.setText(item.getSummary());

                // Same guarded cast as HotListAdapter: a null or non-Boolean join flag shows as
                // not joined, and the label then follows the resulting selected state.
                try {
                    tv_join.setSelected((Boolean) item.isJoinFlag());
                } catch (Exception e) {
                    tv_join.setSelected(false);
                }
                tv_join.setText(tv_join.isSelected() ? "已加入" : "加入");
                tv_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppHelper.isLogined()) {
                            // Joined: confirm through ExitDxqDialog, then send cancelDxq. Not
                            // joined: send joinDxq with SharePreferenceU.getDxhId(). Either
                            // success updates the flag and rebinds the row.
                            if ((Boolean) item.isJoinFlag()) {
                                //已经加入，则退出
                                new ExitDxqDialog(mContext, item.getDxquanName(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SAASRetrofitFactory.createDxhApi().cancelDxq(String.valueOf(item.getId())).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                            @Override
                                            public void onSuccess(BaseEntity baseBean) {
                                                super.onSuccess(baseBean);
                                                item.setJoinFlag(false);
                                                ShowToast.showToast("退出成功");
                                                notifyItemChanged(getLayoutPosition());
                                            }
                                        });
                                    }
                                }).show();
                            } else {
                                //未加入，加入
                                SAASRetrofitFactory.createDxhApi().joinDxq(String.valueOf(item.getId()), SharePreferenceU.getDxhId()).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                    @Override
                                    public void onSuccess(BaseEntity baseBean) {
                                        super.onSuccess(baseBean);
                                        item.setJoinFlag(true);
                                        notifyItemChanged(getLayoutPosition());
                                        ShowToast.showToast("您已加入" + item.getDxquanName());
                                    }
                                });
                            }
                        } else {
                            AppHelper.jumpLogin(mContext);
                        }
                    }
                });
            }
        }

        /**
         * Only stores the text; no rows are rebound by this call.
         */
        public void setSearchText(String searchText) {
            mSearchText = searchText;
        }
    }

    /**
     * Avatar strip whose layout depends on each bean's item type: type 0 inflates
     * item_dxq_user_icon1 and type 1 inflates item_dxq_user_icon. BaseMultiItemQuickAdapter reads
     * the type from each DxqUserBean, so beans must report 0 or 1 for one of these layouts to be
     * chosen.
     */
    public static class UserIconAdapter extends BaseMultiItemQuickAdapter<DxqUserBean, UserIconAdapter.MyViewHolder> {

        public UserIconAdapter(List<DxqUserBean> data) {
            super(data);
            addItemType(0, R.layout.item_dxq_user_icon1);
            addItemType(1, R.layout.item_dxq_user_icon);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqUserBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;

            public MyViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
            }

            /**
             * One holder class serves both layouts, so each layout needs a view with id img_icon.
             * The icon is loaded with ic_default_dx_1x1 passed to loadImageGen.
             */
            void bindData(DxqUserBean item) {
                GlideUtil.loadImageGen(mContext, item.getIconUrl(), img_icon, R.drawable.ic_default_dx_1x1);
            }
        }
    }

    /**
     * User rows: tapping anywhere opens the personal page for dxnumId, the brief text fills
     * tv_time, and gzlayout switches follow state.
     */
    public static class UserListAdapter extends BaseQuickAdapter<DxqUserBean, UserListAdapter.MyViewHolder> {

        public UserListAdapter(List<DxqUserBean> data) {
            super(R.layout.item_dxq_user_list, data);
        }

        @Override
        protected void convert(MyViewHolder holder, DxqUserBean item) {
            holder.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            View root;
            AvatarImageView img_icon;
            TextView tv_name, tv_time;
            GzLayout gzlayout;

            public MyViewHolder(View view) {
                super(view);
                root = view.findViewById(R.id.root);
                img_icon = view.findViewById(R.id.img_icon);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                gzlayout = view.findViewById(R.id.gzlayout);
            }

            void bindData(DxqUserBean item) {
                GlideUtil.loadImageGen(mContext, item.getIconUrl(), img_icon, R.drawable.ic_default_dx_1x1);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getDxnumId());
                    }
                });
                tv_name.setText(item.getNickname());
                tv_time.setText(item.getBrief());
                // followFlag 1 draws the follow button selected; any other value draws it
                // unselected.
                gzlayout.setSelected(item.getFollowFlag() == 1, false);
                gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(mContext, "1", item.getDxnumId(), item.getIconUrl(), item.getNickname(), new UserActionUtils.ResultCallBack() {
                                    @Override
                                    public void onResult(boolean isLogined, boolean isGuanzhu) {
                                        super.onResult(isLogined, isGuanzhu);
                                        // Flips followFlag on each result, e.g. 0 becomes 1, then
                                        // redraws gzlayout from the new value, so the bean and the
                                        // view stay aligned for later rebinds.
                                        if (item.getFollowFlag() == 1) {
                                            item.setFollowFlag(0);
                                        } else {
                                            item.setFollowFlag(1);
                                        }
                                        gzlayout.setSelected(item.getFollowFlag() == 1, false);
                                    }
                                },
                                gzlayout);
                    }
                });

            }
        }
    }
}
