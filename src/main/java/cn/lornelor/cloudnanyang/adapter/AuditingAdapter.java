/*
 * Fills a ListView with the user's own submitted posts. Each row shows a type label, text, time, a
 * cover image and the audit state, with delete and edit actions. getView reuses row views through
 * a ViewHolder kept in the view tag, takes the cover from the first video entry, and sets icon and
 * button visibility from the audit status. Tapping delete opens a confirmation dialog whose
 * confirm button calls deleteData; that sends the id to the server and, on a zero result code,
 * removes the row locally. Tapping edit opens PaikePublishActivity with the whole item as an
 * extra.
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

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditingAdapter extends BaseAdapter {
    private FragmentActivity activity;
    /**
     * Shared with the caller and changed in place by clear, addData and a successful delete;
     * getCount expects it to be non-null.
     */
    private List<PublishBean.ContentBean> dataList;
    private LayoutInflater inflater;

    public AuditingAdapter(FragmentActivity activity, List<PublishBean.ContentBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; getView reads the bean straight from
        // dataList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view gets its ViewHolder stored as the tag; a recycled view reuses it and skips
        // the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_publish, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PublishBean.ContentBean item = dataList.get(position);
        // Type 0 shows 报料 and 1 shows 拍客; any other value leaves whatever text the recycled row
        // had before.
        if (item.getBreakingType() == 0) {
            holder.tvType.setText("报料");
        } else if (item.getBreakingType() == 1) {
            holder.tvType.setText("拍客");
        }
        holder.tvTitle.setText(item.getBreakingDescribe());
        holder.tvTime.setText(new FormatUtils().timeToHumanity(item.getBreakingTime()));

        //显示图片
        if (item.getVideoUrl() == null || item.getVideoUrl().size() <= 0) {
            // Clearing the Glide target first stops an earlier request for a recycled row from
            // filling this row's image later.
            Glide.with(activity).clear(holder.img);
            holder.img.setImageDrawable(null);
            holder.img.setBackgroundResource(R.drawable.cover_default_4x3);
        } else {
            //有视频封面
            if (!TextUtils.isEmpty(item.getVideoUrl().get(0).getTranscodePicture())
                    || !TextUtils.isEmpty(item.getVideoUrl().get(0).getVideoPicture())) {
                if (TextUtils.isEmpty(item.getVideoUrl().get(0).getVideoPicture())) {
                    Glide.with(activity).load(item.getVideoUrl().get(0).getTranscodePicture()).apply(GlideConfigs.item_pic4x3).into(holder.img);
                } else {
                    Glide.with(activity).load(item.getVideoUrl().get(0).getVideoPicture()).apply(GlideConfigs.item_pic4x3).into(holder.img);
                }
            } else {
                Glide.with(activity).load(item.getVideoUrl().get(0).getDataUrl()).apply(GlideConfigs.item_pic4x3).into(holder.img);
            }
        }
        //删除
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(position, item.getId());
            }
        });
        //编辑
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //进入编辑页面
                Intent intent = new Intent(activity, PaikePublishActivity.class);
                // The whole item goes into the intent under EXTRA_TEXT for the publish page to
                // edit.
                intent.putExtra("EXTRA_TEXT", item);
                activity.startActivity(intent);
            }
        });

        //状态 0.审核中 2.审核未通过 3.封禁
        if (item.getAuditStatus() == 0) {  //审核中
            // Under review: the auditing icon shows, and both delete and edit are hidden.
            holder.ivLabel.setBackgroundResource(R.drawable.icon_auditing);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.ivLabel.setVisibility(View.VISIBLE);
        } else if (item.getAuditStatus() == 2) { //审核未通过 在拍客（编辑和删除）  在报料只有删除
            // Rejected: delete shows, and edit shows only for type 1 posts and is hidden for type
            // 0.
            holder.ivLabel.setBackgroundResource(R.drawable.icon_no_pass);
            holder.tvDelete.setVisibility(View.VISIBLE);
            if (item.getBreakingType() == 0) { //报料
                holder.tvEdit.setVisibility(View.GONE);
            } else if (item.getBreakingType() == 1) { //拍客
                holder.tvEdit.setVisibility(View.VISIBLE);
            }
            holder.ivLabel.setVisibility(View.VISIBLE);
        } else if (item.getAuditStatus() == 3) { //封禁
            // Banned: delete shows and edit is hidden.
            holder.ivLabel.setBackgroundResource(R.drawable.icon_shut);
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvEdit.setVisibility(View.GONE);
            holder.ivLabel.setVisibility(View.VISIBLE);
        }
        // For a status other than 0, 2 or 3 none of the branches above run, so the label and
        // buttons keep the state from the row's earlier binding.
        return convertView;
    }

    private void deleteData(final int position, String id) {
        SAASNetworkService service = SAASRetrofitFactory.createPaikeApi();
        // The loading dialog is dismissed in both callbacks, on success and on failure.
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        service.deleteMyPublish(map).enqueue(new MyBaseCallback<BaseEntity>(activity) {
            @Override
            public void onSuccess(BaseEntity result) {
                super.onSuccess(result);
                loadingDialog.dismiss();
                if (result != null) {
                    // Only code 0 removes the row; any other code, or a null result, just closes
                    // the loading dialog.
                    if (result.getCode() == 0) {
                        // Removes the entry at the index recorded when the row was bound, then
                        // redraws the list and shows a toast.
                        dataList.remove(position);
                        notifyDataSetChanged();
                        AlertUtils.getsingleton().toast("删除成功");
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                loadingDialog.dismiss();
            }
        });
    }

    class ViewHolder {
        RoundAngleImageView img;
        TextView tvType, tvTitle, tvTime, tvDelete, tvEdit;
        ImageView ivLabel;

        private ViewHolder(View itemView) {
            img = itemView.findViewById(R.id.img);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            ivLabel = itemView.findViewById(R.id.iv_label);
        }
    }

    private void showDeleteDialog(final int position, final String id) {
        final CommonDialogFragment dialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CommonDialogFragment.TITLE_TEXT, "提示");
        bundle.putString(CommonDialogFragment.CONTENT_TEXT, "确认要删除本条数据吗?");
        bundle.putString(CommonDialogFragment.CANCEL_TEXT, "取消");
        bundle.putString(CommonDialogFragment.CONFIRM_TEXT, "删除");
        dialogFragment.setArguments(bundle);
        // Not cancelable, so the dialog closes only through its cancel or confirm button.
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
                // The confirmation closes before the request starts, and the loading dialog stays
                // up until the reply.
                deleteData(position, id);
            }
        });
    }

    /**
     * Neither clear nor addData redraws the list, so notifyDataSetChanged must follow for the
     * change to show.
     */
    public void clear() {
        dataList.clear();
    }

    public void addData(List<PublishBean.ContentBean> content) {
        dataList.addAll(content);
    }
}
