/*
 * Renders a RecyclerView of news cards: each card has a cover image sized to half the screen
 * width, a title, a play badge, and the card's circle with a join/leave toggle. During binding,
 * each holder works out the cover's pixel size in this order: a height already stored on the item,
 * the first cover-image entry's numeric width and height, a bitmap fetched asynchronously through
 * Glide, or a 400x225 default. The chosen size is written back onto the NewsItem, so later binds
 * of the same item skip that work. The join and leave actions also mutate the item, and the toggle
 * reads that state at click time. Tapping the card fetches article details behind a loading dialog
 * before navigating.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_dxq.DxqDetailActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.ExitDxqDialog;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DxqFindAdapter extends RecyclerView.Adapter<DxqFindAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held as given; getItemCount treats null as an empty list, but onBindViewHolder indexes it
     * directly.
     */
    private List<NewsItem> items;

    public DxqFindAdapter(Context context, List<NewsItem> items) {
        this.mContext = context;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout_* attributes are not applied and
        // RecyclerView assigns its default layout params.
        View view = View.inflate(mContext, R.layout.item_dxq_find, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class MyViewHolder extends BaseViewHolder {
        RoundAngleImageView img;
        ImageView img_play;
        TextView tv_title;
        AvatarImageView img_icon;
        TextView tv_name;
        TextView tv_ps;
        TextView tv_jr;
        View root;
        View dxq;
        View rel;
        /**
         * The item this holder currently shows; asynchronous bitmap callbacks compare against it
         * to detect that the holder was recycled.
         */
        NewsItem boundItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            img_play = itemView.findViewById(R.id.img_play);
            tv_title = itemView.findViewById(R.id.tv_title);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_ps = itemView.findViewById(R.id.tv_ps);
            tv_jr = itemView.findViewById(R.id.tv_jr);
            dxq = itemView.findViewById(R.id.dxq);
            rel = itemView.findViewById(R.id.rel);
            root = itemView.findViewById(R.id.root);
        }

        public void bindData(final NewsItem newsItem) {
            // Set before any image request starts, so callbacks from requests launched below can
            // tell whether this holder still shows their item.
            boundItem = newsItem;
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes through jumpDetail, which loads article details first rather than
                    // navigating immediately.
                    jumpDetail(mContext, newsItem);
                }
            });
            //设置图片 宽高
            if (MyStringUtils.isString(newsItem.getCoverImg())) {
                // A positive height means the size is already known, from a previous bind or from
                // the data itself, so the cover is laid out without measuring again.
                if (newsItem.getImgH() > 0) {
                    setImgHw(newsItem);

                } else {
                    if (newsItem.getCoverImagesList() != null && newsItem.getCoverImagesList().size() > 0) {
                        NewsItem.CoverImagesListBean bann = newsItem.getCoverImagesList().get(0);
                        if (MyStringUtils.isString(bann.getUrl())) {
                            try {
                                // parseInt throws for a null or non-numeric width or height; the
                                // catch below falls back to decoding the bitmap to learn its real
                                // size.
                                int width = Integer.parseInt(bann.getWidth());
                                int height = Integer.parseInt(bann.getHeight());

                                // Example: width "1080" and height "720" are stored as imgW 1080
                                // and imgH 720 and laid out at once. A zero or negative value
                                // falls through to the bitmap load.
                                if (width > 0 && height > 0) {
                                    newsItem.setImgH(height);
                                    newsItem.setImgW(width);
                                    setImgHw(newsItem);
                                } else {
                                    // The bitmap arrives asynchronously; if this holder has been
                                    // recycled for another item by then, the callback only
                                    // records the size on the item and leaves the views alone.
                                    Glide.with(mContext).asBitmap().load(newsItem.getCoverImg()).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // The size is stored on the item even when the holder
                                            // has moved on, so the item's next bind takes the imgH
                                            // > 0 path.
                                            newsItem.setImgH(resource.getHeight());
                                            newsItem.setImgW(resource.getWidth());
                                            Log.e("getbitmap", getLayoutPosition() + ":Height:" + resource.getHeight() + "       Width:" + resource.getWidth());
                                            if (boundItem == newsItem) {
                                                setImgHw(newsItem);
                                            }

                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                // Same measuring load as the non-positive-size branch, reached
                                // when the width or height strings cannot be parsed.
                                Glide.with(mContext).asBitmap().load(newsItem.getCoverImg()).into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        newsItem.setImgH(resource.getHeight());
                                        newsItem.setImgW(resource.getWidth());
                                        Log.e("getbitmap", getLayoutPosition() + ":Height:" + resource.getHeight() + "       Width:" + resource.getWidth());
                                        if (boundItem == newsItem) {
                                            setImgHw(newsItem);
                                        }

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                            }
                        } else {
                            // The first cover entry has no usable URL, so the 16:9 default is
                            // used.
                            set16_9Defult(newsItem);
                        }
                    } else {
                        set16_9Defult(newsItem);
                    }

                }


            } else {
                //16：9
                set16_9Defult(newsItem);

            }
            // Only an articleType of exactly "1" shows the play badge; any other value, including
            // null, hides it.
            if (String.valueOf(1).equals(newsItem.getArticleType())) {
                img_play.setVisibility(View.VISIBLE);
            } else {
                img_play.setVisibility(View.GONE);
            }
            tv_title.setText(newsItem.getTitle());
            // Circle info for the card; when it is null, placeholder icon and text are shown, and
            // both the circle tap and the join toggle do nothing.
            final DxqInfoBean item = newsItem.getDxquanInfoDTO();
            if (item != null) {
                dxq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DxqDetailActivity.class);
                        // Opens the circle detail screen with the circle id passed under the
                        // "EXTRA" key.
                        intent.putExtra("EXTRA", item.getId());
                        mContext.startActivity(intent);

                    }
                });
                //圈子信息
                GlideUtil.loadImage(mContext, item.getDxquanIcon(), img_icon);
                tv_name.setText(item.getDxquanName());
                tv_ps.setText(item.getUserCount() + "圈友加入 " + item.getArticleCount() + "作品");
            } else {
                GlideUtil.loadImage(mContext, R.drawable.cover_default_4x3, img_icon);
                tv_name.setText("南阳新闻");
                tv_ps.setText("0圈友加入 0作品");
                // Cleared so a recycled holder does not keep the previous item's circle listener.
                dxq.setOnClickListener(null);
            }
            // Only 0 counts as "not a member"; any other value shows the joined label in gray.
            if (newsItem.getIsDxquanUser() == 0) {
                tv_jr.setText("加入");
                tv_jr.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
            } else {
                //已加入
                tv_jr.setText("已加入");
                tv_jr.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
            // Membership is read from newsItem when the click happens, not at bind time. After a
            // successful join or leave, the next click therefore takes the opposite branch without
            // rebinding.
            tv_jr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppHelper.isLogined()) {
                        if (item != null) {
                            if (newsItem.getIsDxquanUser() == 0) {
                                //加入圈子
                                SAASRetrofitFactory.createDxhApi().joinDxq(item.getId() + "", SharePreferenceU.getDxhId()).enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                    @Override
                                    public void onSuccess(BaseEntity response) {
                                        super.onSuccess(response);
                                        newsItem.setIsDxquanUser(1);
                                        tv_jr.setText("已加入");
                                        tv_jr.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                                        ShowToast.showToast("您已加入" + item.getDxquanName());
                                    }
                                });
                            } else {
                                // Leaving requires confirmation: the cancel request is sent only
                                // from the dialog's click callback.
                                new ExitDxqDialog(mContext, item.getDxquanName(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        SAASRetrofitFactory.createDxhApi().cancelDxq(item.getId() + "").enqueue(new MyBaseCallback<BaseEntity>(mContext) {
                                            @Override
                                            public void onSuccess(BaseEntity response) {
                                                super.onSuccess(response);
                                                // Resets the flag so that the item's state and the
                                                // label both return to the join state.
                                                newsItem.setIsDxquanUser(0);
                                                ShowToast.showToast("退出成功");
                                                tv_jr.setText("加入");
                                                tv_jr.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                                            }
                                        });
                                    }
                                }).show();
                            }


                        }
                    } else {
                        // Without a login, the toggle only opens the login flow, whatever the
                        // membership state.
                        AppHelper.jumpLogin(mContext);
                    }
                }
            });

        }

        /**
         * A 400x225 size gives a 16:9 ratio. With a 480px slot, the height is 225*480/400 = 270.
         */
        private void set16_9Defult(NewsItem newsItem) {
            newsItem.setImgH(225);
            newsItem.setImgW(400);
            setImgHw(newsItem);
        }

        private void setImgHw(NewsItem newsItem) {
            // The slot is half of the screen width minus 40dp. For example, a 1080px screen where
            // 40dp converts to 120px gives (1080-120)/2 = 480px.
            int widthPixels = (ScreenUtils.widthPixels - UIUtils.dp2px(mContext, 40)) / 2;
            ViewGroup.LayoutParams lp = img.getLayoutParams();
            lp.width = widthPixels;
            // The height keeps the cover's aspect ratio. Multiplying before dividing limits
            // integer truncation: imgH 720 and imgW 1080 in a 480px slot give 720*480/1080 = 320.
            lp.height = newsItem.getImgH() * widthPixels / newsItem.getImgW();

            img.setLayoutParams(lp);
            // The surrounding rel container gets the same size, so it matches the image exactly.
            ViewGroup.LayoutParams lp2 = rel.getLayoutParams();
            lp2.width = widthPixels;
            lp2.height = newsItem.getImgH() * widthPixels / newsItem.getImgW();

            rel.setLayoutParams(lp2);
            // override asks Glide to decode at the stored imgW x imgH size, while the view itself
            // is sized by the layout params above.
            Glide.with(mContext).load(newsItem.getCoverImg()).apply(GlideConfigs.item_pic16x9_1).override(newsItem.getImgW(), newsItem.getImgH()).into(img);
        }
    }

    private void jumpDetail(Context context, NewsItem newsItem) {
        // Both callbacks dismiss this dialog, on success and on error alike.
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.showNotDismiss();
        ArticleInfoUtils.getArticleDetail(context, newsItem, new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response, int position) {
                loadingDialog.dismiss();
                // A null response, a null result or any non-zero code counts as failure: a toast
                // is shown and no navigation happens.
                if (response == null || response.getResult() == null || response.getCode() != 0) {
                    AlertUtils.getsingleton().toast("跳转失败!");
                    return;
                }
                // The comment audit flag from the fetched details is copied onto the item before
                // jumpIntoDetail, so the detail screen receives it.
                newsItem.setCommentAuditFlag(response.getResult().getCommentAuditFlag());
                newsItem.jumpIntoDetail(context);
            }

            @Override
            public void onError(String errorString, int position) {
                loadingDialog.dismiss();
                AlertUtils.getsingleton().toast("跳转失败!");
            }
        });
    }

}
