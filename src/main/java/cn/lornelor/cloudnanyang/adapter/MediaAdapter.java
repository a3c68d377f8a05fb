/*
 * Shows locally picked images and videos in a RecyclerView while they upload, and can add a
 * trailing "add media" tile. Callers fill the shared list with refresh or add, then call
 * startCalcProgress or startVideoProgress. Either one starts a Handler loop that calls
 * notifyDataSetChanged again and again. Each rebind of an item that is not yet uploaded adds one
 * progress step to its ProcessImageView, sized by file size, until every bean reports uploaded.
 * The layout passed as resourceId picks the mode: with item_com_submit_pic every row is media and
 * there is no add tile.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.UpLoadImgBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.widgets.ProcessImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 图片/视频选着上传用的 -- 扩展适配 -- 删除 显示处理等
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    // 添加媒体类型
    private static final int TYPE_ADD = 1;
    // 具体媒体类型，如图片
    private static final int TYPE_MEDIA = 2;

    /**
     * Glide decodes each thumbnail at 300x300, center-cropped, and caches both the original and
     * the transformed data on disk.
     */
    RequestOptions options = new RequestOptions().override(300, 300).centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL);// 缓存
    Activity activity;
    /**
     * Both constructors overwrite this value. It caps the item count, add tile included.
     */
    int maxFileCount = 9;

    /**
     * item点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * 添加图片视频点击监听
     */
    public interface OnAddMediaListener {
        void onAddMedia();
    }

    protected OnItemClickListener mItemClickListener;
    private OnAddMediaListener mOnAddMediaListener;

    /**
     * 模拟计算进度条 -- 待上传的文件
     */
    int progressGap1 = 25;// 大小在100KB以内
    /**
     * On each rebind, one of these steps is passed to the item's ProcessImageView, picked by the
     * file's size tier.
     */
    int progressGap2 = 15;// 大小在100-300KB
    int progressGap3 = 8;// 大小在300KB-1M
    int progressGap4 = 1;// 大小在1M以上，或视频

    private List<UpLoadImgBean> mMediaList = new ArrayList<>();
    /**
     * The no-argument Handler uses the Looper of the thread that builds the adapter, so the
     * adapter must be created on a thread with a Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // This reschedules itself every 500 ms until every bean in the list is uploaded or
                // the Activity is finishing. An empty list counts as all uploaded and stops after
                // one refresh.
                case CALC_UPLOAD_PROGRESS:
                    notifyDataSetChanged();
                    // 检测 -- 如果未通过 -- 延迟重试
                    boolean uploaded = true;
                    for (UpLoadImgBean bean : mMediaList) {
                        if (!bean.isUploaded()) {
                            uploaded = false;
                            break;
                        }
                    }
                    // The activity must be non-null here. Once it is finishing, the loop stops
                    // even if some beans are still not uploaded.
                    if (!uploaded && !activity.isFinishing()) {
                        handler.sendEmptyMessageDelayed(CALC_UPLOAD_PROGRESS, 500);
                    }
                    break;
                // Runs the same all-uploaded check as the branch above, but reschedules at
                // mMillis, the interval stored by startVideoProgress.
                case VIDEO_UPLOAD_PROGRESS:
                    notifyDataSetChanged();
                    boolean videoUploaded = true;
                    for (UpLoadImgBean bean : mMediaList) {
                        if (!bean.isUploaded()) {
                            videoUploaded = false;
                            break;
                        }
                    }
                    if (!videoUploaded && !activity.isFinishing()) {
                        handler.sendEmptyMessageDelayed(VIDEO_UPLOAD_PROGRESS, mMillis);
                    }
                    break;
            }

        }
    };

    /**
     * Here resourceId sets both the inflated layout and, through getItemCount and getItemViewType,
     * whether the add tile appears.
     */
    public MediaAdapter(int resourceId, OnAddMediaListener listener, Activity activity, int count) {
        this.resourceId = resourceId;
        this.maxFileCount = count;
        this.mOnAddMediaListener = listener;
        this.activity = activity;
    }

    /**
     * Here resourceId stays 0, so adapter_media is inflated and the add tile is shown.
     */
    public MediaAdapter(OnAddMediaListener listener, Activity activity, int count) {
        this.maxFileCount = count;
        this.mOnAddMediaListener = listener;
        this.activity = activity;
    }

    /**
     * 刷新数据
     *
     * @param isRefresh 是否先清空原数据
     * @param list      data
     */
    public void refresh(boolean isRefresh, List<UpLoadImgBean> list) {
        // Neither this method nor add notifies the RecyclerView, so the caller must call a notify
        // method afterwards.
        if (isRefresh) {
            mMediaList.clear();
        }
        mMediaList.addAll(list);
    }

    public void add(boolean isRefresh, UpLoadImgBean bean) {
        if (isRefresh) {
            mMediaList.clear();
        }
        mMediaList.add(bean);
    }

    /**
     * Returns the live backing list, so any change the caller makes shows up on the next bind.
     */
    public List<UpLoadImgBean> getData() {
        return mMediaList;
    }

    @Override
    public int getItemCount() {
        // Example with maxFileCount 9: 8 beans give 9 rows with the add tile last. 9 beans give
        // 10, capped to 9, so the add tile drops out.
        if (resourceId == R.layout.item_com_submit_pic) {
            return mMediaList.size();
        } else {
            // 需要显示“添加图片”图片
            int size = mMediaList.size() + 1;
            return size > maxFileCount ? maxFileCount : size;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (resourceId == R.layout.item_com_submit_pic) {
            return TYPE_MEDIA;
        } else {
            // With an empty list the only row, position 0, is the add tile.
            if (position == mMediaList.size() || mMediaList.size() == 0) {
                return TYPE_ADD;
            } else {
                return TYPE_MEDIA;
            }
        }
    }

    private int resourceId;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Whichever layout is used must contain ivPicture as a ProcessImageView, plus llDelete and
        // tvDuration, for ViewHolder to bind.
        if (resourceId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_media, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPicture.setImageResource(R.drawable.tianjiazhaopian);
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddMediaListener.onAddMedia();
                }
            });
            // INVISIBLE rather than GONE keeps the delete icon's space, so the add tile lines up
            // with the media tiles.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Reads the position at click time, because earlier removals shift rows
                        // and the bound position may be stale. Only the removed row is notified.
                        // Any exception, such as an index past the list end, shows a toast instead
                        // of crashing.
                        int position = holder.getLayoutPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mMediaList.remove(position);
                            notifyItemRemoved(position);
                        }
                    } catch (Exception e) {
                        AlertUtils.getsingleton().toast("删除失败");
                    }
                }
            });

            // Here position is below mMediaList.size(), because the add tile takes position ==
            // size.
            UpLoadImgBean bean = mMediaList.get(position);
            String path = bean.getLocalPath();
            bean.getDuration();
            holder.tvDuration.setVisibility(bean.isVideo() ? View.VISIBLE : View.GONE);
            // 图片和视频都按本地路径加载
            Glide.with(activity)
                    .load(bean.isVideo() ? path : path)
                    .apply(options)
                    .into(holder.ivPicture);

            // The click handler is attached only if a listener was set before this bind, so rows
            // bound earlier keep no handler.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, view);
                    }
                });
            }

            // Once a bean is uploaded, each rebind clears its overlay instead of adding progress.
            if (bean.isUploaded()) {
                holder.ivPicture.setClear();
                LogUtils.i("fjldksjaklfda", "setClear==" + bean.getSize());
            } else {
                if (bean.isVideo()) {
                    holder.ivPicture.addVideoProgress(progressGap4);
                } else {
                    // 模拟进度 -- 按图片大小决定每次增加的进度
                    long size = bean.getSize() / 1024;
                    LogUtils.i("fjldksjaklfda", "--" + bean.getSize());
                    // Here size is in KB by integer division. For example, 250,000 bytes gives 244
                    // KB, which falls in the 100–300 tier and adds progressGap2 (15) per rebind.
                    if (size < 100) {
                        holder.ivPicture.addProgress(progressGap1);
                    } else if (size < 300) {
                        holder.ivPicture.addProgress(progressGap2);
                    } else if (size < 1000) {
                        holder.ivPicture.addProgress(progressGap3);
                    } else {
                        holder.ivPicture.addProgress(progressGap4);
                    }
                }
            }
        }
    }

    /**
     * The hasMessages check means repeated calls never queue a second pending tick.
     */
    public void startCalcProgress() {
        // 启动进度计算
        if (!handler.hasMessages(CALC_UPLOAD_PROGRESS)) {
            handler.sendEmptyMessageDelayed(CALC_UPLOAD_PROGRESS, 500);
        }
    }

    // 视频进度刷新间隔
    long mMillis = 100;

    public void startVideoProgress(long millis) {
        if (!handler.hasMessages(VIDEO_UPLOAD_PROGRESS)) {
            // Intervals below 500 ms are raised to 500, so 200 becomes 500. The value is stored
            // for later reschedules, but it cannot change while a tick is pending, because the
            // check above skips the whole block.
            millis = millis < 500 ? 500 : millis;
            mMillis = millis;
            handler.sendEmptyMessageDelayed(VIDEO_UPLOAD_PROGRESS, millis);
        }
    }

    /**
     * Distinct codes let the image and video loops run side by side, and hasMessages checks each
     * one separately.
     */
    private static final int CALC_UPLOAD_PROGRESS = 100;
    private static final int VIDEO_UPLOAD_PROGRESS = 101;

    class ViewHolder extends RecyclerView.ViewHolder {
        ProcessImageView ivPicture;
        ImageView llDelete;
        TextView tvDuration;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = (ProcessImageView) itemView.findViewById(R.id.ivPicture);
            llDelete = itemView.findViewById(R.id.llDelete);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            // Each new holder starts with a cleared overlay. Progress appears only after
            // onBindViewHolder adds steps.
            ivPicture.setClear();// 初始状态透明
        }
    }

    /**
     * Only affects rows bound after this call, so call it before data is shown or notify
     * afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
