/*
 * Holds two RecyclerView adapters built on BaseQuickAdapter. SxAdapter lays out a chat-style
 * message list: each item picks the right or left bubble from its reply flag, then shows text or
 * an image cover from its content type. It also wires taps to copy text, to open a profile, or to
 * open a video player or full-size image viewer. FunAdapter shows each entry as an image plus a
 * title and binds at most three rows, whatever size the list is.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.SingleVideoPlayActivity;
import cn.lornelor.cloudnanyang.bean.FusionPlateListBean;
import cn.lornelor.cloudnanyang.bean.SxListBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_disclosure.BigPhotoActivity;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.SpanUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FusionQuickAdapter {

    /**
     * Binds SxListBean items. Per-row views live in the holder, while the Glide options and the
     * time formatter are shared by all rows.
     */
    public static class SxAdapter extends BaseQuickAdapter<SxListBean.ItemsDTO, SxAdapter.MyViewHolder> {

        private FormatUtils formatUtils = new FormatUtils();

        /**
         * Avatar requests show the default avatar while loading, when the URL is null and when
         * loading fails, and cache both source data and resized results on disk.
         */
        RequestOptions options_head = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.avatar_default)
                .fallback(R.drawable.avatar_default)
                .error(R.drawable.avatar_default);


        /**
         * Same caching for message images, but with the 3x4 cover as the placeholder, fallback and
         * error image.
         */
        RequestOptions options_img = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_3x4)
                .fallback(R.drawable.cover_default_3x4)
                .error(R.drawable.cover_default_3x4);

        /**
         * Only SpanUtils receives this activity; the other calls use the base adapter's mContext.
         */
        private Activity mActivity;

        public SxAdapter(Activity activity, List<SxListBean.ItemsDTO> list) {
            super(R.layout.item_fusion_sx, list);
            mActivity = activity;
        }

        @Override
        protected void convert(MyViewHolder holder, SxListBean.ItemsDTO bean) {
            holder.bindData(bean);
        }

        /**
         * Every row holds both a left and a right bubble. bindData shows one and hides the other,
         * so a recycled view never keeps the previous row's side.
         */
        class MyViewHolder extends BaseViewHolder {

            TextView tv_time;

            LinearLayout lin_left;
            LinearLayout lin_right;

            AvatarImageView left_logo;
            AvatarImageView right_logo;

            TextView left_tv;
            TextView right_tv;

            RelativeLayout rl_left;
            RelativeLayout rl_right;

            ImageView left_img;
            ImageView left_video;

            ImageView right_img;
            ImageView right_video;

            public MyViewHolder(View view) {
                super(view);
                tv_time = view.findViewById(R.id.tv_time);

                lin_left = view.findViewById(R.id.lin_left);
                lin_right = view.findViewById(R.id.lin_right);

                left_logo = view.findViewById(R.id.left_user_logo);
                right_logo = view.findViewById(R.id.right_user_logo);

                left_tv = view.findViewById(R.id.left_tv_common);
                right_tv = view.findViewById(R.id.right_tv_common);

                rl_left = view.findViewById(R.id.left_rel_img);
                rl_right = view.findViewById(R.id.right_rel_img);

                left_img = view.findViewById(R.id.left_img);
                left_video = view.findViewById(R.id.left_video);

                right_img = view.findViewById(R.id.right_img);
                right_video = view.findViewById(R.id.right_video);
            }

            /**
             * Chooses the side from getIsReply: 0 puts the message on the right, and any other
             * value puts it on the left with a clickable avatar. Within a side, type 0 shows text
             * and hides the image frame; other types hide the text and load the content as an
             * image, with the play badge only for type 2. For example, isReply 1 with type 2 shows
             * the left bubble with the cover and play badge, and a tap opens the video player.
             */
            void bindData(SxListBean.ItemsDTO bean) {

                // createTime goes through FormatUtils.timeStrToHumanity before display.
                tv_time.setText(formatUtils.timeStrToHumanity(bean.getCreateTime()));

                // 0 右，1 左
                if (bean.getIsReply() == 0) {
                    lin_left.setVisibility(View.GONE);
                    lin_right.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(bean.getUserIcon()).apply(options_head).into(right_logo);

                    // 内容类型：0 文本（默认），1 图片，2 视频

                    if (bean.getType() == 0) {
                        right_tv.setVisibility(View.VISIBLE);
                        rl_right.setVisibility(View.GONE);
                        right_tv.setText(bean.getContent());
                        // 拦截链接
                        SpanUtils.getInstance(mActivity).interceptHyperLink(right_tv);

                        // A long press copies the raw content string to the clipboard under the
                        // label "Label" and shows a toast. Returning false leaves the press
                        // unconsumed.
                        right_tv.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                //获取剪贴板管理器
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText("Label", bean.getContent());
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                AlertUtils.getsingleton().toast("内容已复制到剪贴板");
                                return false;
                            }
                        });
                    } else {
                        right_tv.setVisibility(View.GONE);
                        rl_right.setVisibility(View.VISIBLE);

                        // For non-text types the content field is the media URL. When it fails
                        // MyStringUtils.isString, the 3x4 cover is loaded instead.
                        if (MyStringUtils.isString(bean.getContent())) {
                            GlideUtil.loadImage(mContext, bean.getContent(), right_img);
                        } else {
                            GlideUtil.loadImage(mContext, R.drawable.cover_default_3x4, right_img);
                        }
                        // This Glide request targets the same view after the GlideUtil call, so
                        // its result is what finally shows. Under options_img, a null URL also
                        // ends on the 3x4 cover.
                        Glide.with(mContext).load(bean.getContent()).apply(options_img).into(right_img);

                        // The play icon marks video items; type 1, or any other non-zero type
                        // except 2, hides it.
                        if (bean.getType() == 2) {
                            right_video.setVisibility(View.VISIBLE);
                        } else {
                            right_video.setVisibility(View.GONE);
                        }
                    }
                } else {
                    lin_left.setVisibility(View.VISIBLE);
                    lin_right.setVisibility(View.GONE);

                    Glide.with(mContext).load(bean.getUserIcon()).apply(options_head).into(left_logo);

                    // A tap opens the profile only when targetDxnumId passes
                    // MyStringUtils.isString; otherwise it does nothing.
                    left_logo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (MyStringUtils.isString(bean.getTargetDxnumId())) {
                                DxhUtils.jumpPersonalDxh(mContext, bean.getTargetDxnumId());
                            }
                        }
                    });
                    // 内容类型：0 文本（默认），1 图片，2 视频
                    if (bean.getType() == 0) {
                        left_tv.setVisibility(View.VISIBLE);
                        rl_left.setVisibility(View.GONE);
                        left_tv.setText(bean.getContent());
                        // 拦截链接
                        SpanUtils.getInstance(mActivity).interceptHyperLink(left_tv);

                        left_tv.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                //获取剪贴板管理器
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建普通字符型ClipData
                                ClipData mClipData = ClipData.newPlainText("Label", bean.getContent());
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                AlertUtils.getsingleton().toast("内容已复制到剪贴板");
                                return false;
                            }
                        });
                    } else {
                        left_tv.setVisibility(View.GONE);
                        rl_left.setVisibility(View.VISIBLE);

                        // The left side loads content directly with the cover options, without the
                        // isString check used on the right.
                        Glide.with(mContext).load(bean.getContent()).apply(options_img).into(left_img);

                        if (bean.getType() == 2) {
                            left_video.setVisibility(View.VISIBLE);
                        } else {
                            left_video.setVisibility(View.GONE);
                        }
                    }
                }
                // Both image listeners are set on every bind, whichever side is visible, and read
                // the bean captured for this row, so a recycled view acts on its current item.
                left_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getType() == 2) {
                            // Video items pass the content URL to the player under the "url"
                            // extra.
                            mContext.startActivity(new Intent(mContext, SingleVideoPlayActivity.class).putExtra("url", bean.getContent()));
                        } else {
                            // Other media go to BigPhotoActivity with type 9 and the URL under
                            // "bigImg". Text rows hide the whole image frame, so only media rows
                            // reach this path.
                            Intent intent = new Intent(mContext, BigPhotoActivity.class);
                            intent.putExtra("type", 9);
                            intent.putExtra("bigImg", bean.getContent());
                            mContext.startActivity(intent);
                        }
                    }
                });
                // Same dispatch as the left image, for right-side bubbles.
                right_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getType() == 2) {
                            mContext.startActivity(new Intent(mContext, SingleVideoPlayActivity.class).putExtra("url", bean.getContent()));
                        } else {
                            Intent intent = new Intent(mContext, BigPhotoActivity.class);
                            intent.putExtra("type", 9);
                            intent.putExtra("bigImg", bean.getContent());
                            mContext.startActivity(intent);
                        }
                    }
                });

            }
        }
    }

    /**
     * Binds plate entries to item_fusion_fun through the stock BaseViewHolder, loading imgUri into
     * the image and name into the title.
     */
    public static class FunAdapter extends BaseQuickAdapter<FusionPlateListBean.FusionPlateResponseListDTO, BaseViewHolder> {

        public FunAdapter(List<FusionPlateListBean.FusionPlateResponseListDTO> list) {
            super(R.layout.item_fusion_fun, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, FusionPlateListBean.FusionPlateResponseListDTO bean) {

            GlideUtil.loadImage(mContext, bean.getImgUri(), (ImageView) holder.getView(R.id.img));

            holder.setText(R.id.title, bean.getName());
        }

        @Override
        public int getItemCount() {
            // Caps the count at three. A list of five shows three rows, a list of two shows two,
            // and an empty list shows none. Items past the third stay in mData but are never
            // bound.
            return Math.min(mData.size(), 3);
        }
    }
}
