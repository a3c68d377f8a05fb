/*
 * Shows the user's draft submissions in a ListView, wrapping each row in a SlideItem that reveals
 * edit and delete buttons when swiped. getView builds or reuses the row, fills in the type label,
 * description and time, and picks a cover from the first video's pictures. It also wires both the
 * edit button and a tap on the row to open PaikePublishActivity with the item. Deleting first asks
 * for confirmation through showDeleteDialog; deleteData then sends the id to the server and, when
 * the reply has code 0, removes the row and refreshes. The list passed in is stored as is, so
 * clear and addData change the caller's list too.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.lornelor.cloudnanyang.CommonDialogFragment;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_disclosure.PaikePublishActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.slidedeleteview.SlideItem;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 草稿箱adapter
 */

public class DraftAdapter extends BaseAdapter {

    /**
     * Each position in getView, and each index removed in deleteData, refers to an entry in this
     * list.
     */
    private List<PublishBean.ContentBean> dataList;

    private LayoutInflater inflater;

    private FragmentActivity activity;

    public DraftAdapter(FragmentActivity activity, List<PublishBean.ContentBean> datalist) {
        this.activity = activity;
        this.dataList = datalist;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index rather than the bean; getView reads beans straight from
        // dataList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views. The slide-menu buttons are found in menuView and all other views in
     * contentView, matching the two layouts inflated in getView.
     */
    class ViewHolder {
        TextView tvEdit;
        TextView tvDelete;
        TextView tvSlideDelete;
        TextView tvSlideEdit;
        RoundAngleImageView img;
        ImageView ivLabel;
        TextView tvType;
        TextView tvTitle;
        TextView tvTime;
        RelativeLayout rlContent;

        private ViewHolder(View contentView, View menuView) {
            tvSlideDelete = menuView.findViewById(R.id.tv_slide_delete);
            tvSlideEdit = menuView.findViewById(R.id.tv_slide_edit);

            tvEdit = contentView.findViewById(R.id.tv_edit);
            tvDelete = contentView.findViewById(R.id.tv_delete);

            img = contentView.findViewById(R.id.img);
            ivLabel = contentView.findViewById(R.id.iv_label);
            tvType = contentView.findViewById(R.id.tv_type);
            tvTitle = contentView.findViewById(R.id.tv_title);
            tvTime = contentView.findViewById(R.id.tv_time);
            rlContent = contentView.findViewById(R.id.rl_content);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        SlideItem slideItem;
        // A new row inflates the content and menu layouts, combines them in a SlideItem and stores
        // the holder as its tag. A recycled convertView is always such a SlideItem, because
        // getView only ever returns views built here, so both casts in the else branch hold.
        if (convertView == null) {
            View contentView = inflater.inflate(R.layout.item_my_publish, parent, false);
            View menuView = inflater.inflate(R.layout.item_slide_menu, parent, false);
            holder = new ViewHolder(contentView, menuView);

            slideItem = new SlideItem(activity);
            slideItem.setContentView(contentView, menuView);
            slideItem.setTag(holder);
            convertView = slideItem;
        } else {
            holder = (ViewHolder) convertView.getTag();
            slideItem = (SlideItem) convertView;
        }
        final PublishBean.ContentBean item = dataList.get(position);

        // Breaking type 0 and type 1 each set their own label text.
        if (item.getBreakingType() == 0) {
            holder.tvType.setText("报料");
        } else if (item.getBreakingType() == 1) {
            holder.tvType.setText("拍客");
        }

        holder.tvTitle.setText(item.getBreakingDescribe());
        // The breaking time is converted to a readable form by FormatUtils.timeToHumanity before
        // display.
        holder.tvTime.setText(new FormatUtils().timeToHumanity(item.getBreakingTime()));

        // With at least one video, the first video's videoPicture is used if set, otherwise its
        // transcodePicture, otherwise its dataUrl itself. For example, an empty videoPicture with
        // a non-empty transcodePicture loads the transcodePicture. With no videos, the default 4:3
        // cover is shown.
        if (item.getVideoUrl() != null && item.getVideoUrl().size() > 0) {
            if (TextUtils.isEmpty(item.getVideoUrl().get(0).getTranscodePicture()) && TextUtils.isEmpty(item.getVideoUrl().get(0).getVideoPicture())) {
                Glide.with(activity).load(item.getVideoUrl().get(0).getDataUrl())
                        .apply(GlideConfigs.item_pic4x3).into(holder.img);
            } else if (TextUtils.isEmpty(item.getVideoUrl().get(0).getVideoPicture())) {
                Glide.with(activity).load(item.getVideoUrl().get(0).getTranscodePicture())
                        .apply(GlideConfigs.item_pic4x3).into(holder.img);
            } else {
                Glide.with(activity).load(item.getVideoUrl().get(0).getVideoPicture())
                        .apply(GlideConfigs.item_pic4x3).into(holder.img);
            }
        } else {
            holder.img.setImageResource(R.drawable.cover_default_4x3);
        }

        // Position and id are captured per bind so the confirmation dialog deletes the row this
        // menu belongs to.
        holder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(position, item.getId());
            }
        });

        // The whole bean is passed under "EXTRA_TEXT" for editing, and the menu is closed so the
        // row is not left slid open when the user returns.
        holder.tvSlideEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PaikePublishActivity.class);
                intent.putExtra("EXTRA_TEXT", item);
                activity.startActivity(intent);
                slideItem.close();
            }
        });

        // A tap on the row body opens the same edit screen as the slide-menu edit button.
        slideItem.setOnSlideItemClickListener(new SlideItem.OnSlideItemClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(activity, PaikePublishActivity.class);
                intent.putExtra("EXTRA_TEXT", item);
                activity.startActivity(intent);
                slideItem.close();
            }
        });
        return convertView;
    }

    /**
     * Only the data is changed here; the ListView reflects it after notifyDataSetChanged is
     * called.
     */
    public void clear() {
        dataList.clear();
    }

    /**
     * Appends to the shared list without notifying; the caller refreshes the view.
     */
    public void addData(List<PublishBean.ContentBean> list) {
        dataList.addAll(list);
    }

    /**
     * 删除当前数据
     */
    private void deleteData(final int pos, String id) {
        // Shows a loading dialog and posts the draft id to the delete endpoint; both callbacks
        // dismiss the dialog.
        SAASNetworkService createPaikeApi = SAASRetrofitFactory.createPaikeApi();
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        createPaikeApi.deleteMyPublish(params).enqueue(new MyBaseCallback<BaseEntity>(activity) {
            @Override
            public void onSuccess(BaseEntity model) {
                super.onSuccess(model);
                loadingDialog.dismiss();
                // The row is removed from the list only when the server replies with code 0. pos
                // is the position captured when the row was bound.
                if (model != null && model.getCode() == 0) {
                    dataList.remove(pos);
                    notifyDataSetChanged();
                    AlertUtils.getsingleton().toast("删除成功");
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                loadingDialog.dismiss();
            }
        });

    }

    /**
     * 删除确认弹窗
     */
    private void showDeleteDialog(final int pos, final String id) {
        // The dialog is not cancelable, so only its two buttons close it. Cancel just dismisses
        // it, while confirm dismisses it and then starts deleteData.
        final CommonDialogFragment dialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CommonDialogFragment.TITLE_TEXT, "提示");
        bundle.putString(CommonDialogFragment.CONTENT_TEXT, "确认要删除本条数据吗?");
        bundle.putString(CommonDialogFragment.CANCEL_TEXT, "取消");
        bundle.putString(CommonDialogFragment.CONFIRM_TEXT, "删除");
        dialogFragment.setArguments(bundle);
        dialogFragment.setCancelable(false);
        dialogFragment.show(activity.getSupportFragmentManager(), "");

        dialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }

            @Override
            public void confirm() {
                dialogFragment.dismiss();
                deleteData(pos, id);
            }
        });
    }
}
