/*
 * Shows topics as single-select chips in a RecyclerView. The selection lives in the DxqTabListBean
 * objects themselves, not in the adapter. Tapping an unselected chip clears the flag on every
 * bean, sets it on the tapped one and rebinds the whole list. getSelectBean then reads the first
 * flagged bean back for the caller.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DxqTabListBean;

import java.util.List;

/**
 * Description
 * <p>
 *      话题列表适配器
 * </p>
 */
public class DxqCheckTypeAdapter extends RecyclerView.Adapter<DxqCheckTypeAdapter.BaseHolder> {
    private Activity mActivity;
    /**
     * The caller's list, whose selection flags this adapter changes in place.
     */
    private List<DxqTabListBean> mDatas;

    public DxqCheckTypeAdapter(Activity activity, List<DxqTabListBean> datas) {
        mActivity = activity;
        mDatas = datas;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_dxq_check_type, parent, false);
        BaseHolder baseHolder = new BaseHolder(view);
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseHolder holder, final int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return (mDatas == null ? 0 : mDatas.size());
    }

    /**
     * 供外界调用获取选中的话题
     */
    public DxqTabListBean getSelectBean(){
        // Returns the first bean flagged as selected in list order, or null if none is flagged.
        for (DxqTabListBean bean : mDatas) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    public class BaseHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle;

        private BaseHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void bindData(final int position) {
            final DxqTabListBean bean = mDatas.get(position);
            mTvTitle.setText(bean.getName());
            // The selected chip gets a blue background with white text, and every other chip gets
            // a gray background with dark text.
            if (bean.isSelect()) {
                mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_blue1);
                mTvTitle.setTextColor(Color.WHITE);
            } else {
                mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_gray1);
                mTvTitle.setTextColor(Color.parseColor("#444444"));
            }
            //根据标题长度设置大小
            if (bean.getName().length() < 5) {
                mTvTitle.setTextSize(14f);
            } else if (bean.getName().length() == 5) {
                mTvTitle.setTextSize(12f);
            } else if (bean.getName().length() > 5) {
                // For example, a seven-character name shows its first five characters plus "..."
                // at 12sp. A name of exactly five characters shows in full at 12sp, and shorter
                // names show at 14sp.
                mTvTitle.setText(String.format("%s", bean.getName().substring(0, 5) + "..."));
                mTvTitle.setTextSize(12f);
            }
            mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chip that is already selected does nothing, so this list cannot
                    // be left with no selection by tapping.
                    if (bean.isSelect()) {
                        return;
                    }
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isSelect()) {
                            mDatas.get(i).setSelect(false);
                        }
                    }
                    bean.setSelect(true);
                    // Rebinds every row because the previously selected position is not tracked.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
