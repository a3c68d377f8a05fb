/*
 * Shows channel entries as rounded labels in a RecyclerView, where tapping a label toggles its
 * delete-enabled flag. Binding stamps the adapter's label string onto each entry, picks a blue or
 * gray style from the flag, and sizes or shortens the name. A click flips the flag, redraws the
 * list and posts the same entry object on the default EventBus.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MoreNavigationAdapter extends RecyclerView.Adapter<MoreNavigationAdapter.BaseHolder> {

    private Activity mActivity;
    /**
     * Held by reference, so later changes to the caller's list show up on the next refresh; a null
     * list counts as empty.
     */
    private List<Channel.ResultBean.ValueBean> mDatas;
    private String mLable;

    public MoreNavigationAdapter(Activity activity, List<Channel.ResultBean.ValueBean> data, String lable) {
        mActivity = activity;
        mDatas = data;
        mLable = lable;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_item_customize_navigation, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;

        private BaseHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }

        public void bindData(int position) {
            final Channel.ResultBean.ValueBean valueBean = mDatas.get(position);
            // Every bind overwrites the entry's label with this adapter's, so a posted entry
            // carries it.
            valueBean.setLable(mLable);
            mTvTitle.setText(valueBean.getName());
            if (valueBean.isEnableDelete()) {
                mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_blue);
                mTvTitle.setTextColor(Color.WHITE);
            } else {
                mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_gray1);
                mTvTitle.setTextColor(Color.parseColor("#444444"));
            }

            // longer names are truncated to five characters
            if (valueBean.getName().length() < 5) {
                mTvTitle.setTextSize(14);
            } else if (valueBean.getName().length() == 5) {
                mTvTitle.setTextSize(12);
            } else if (valueBean.getName().length() > 5) {
                mTvTitle.setText(String.format("%s", valueBean.getName().substring(0, 5)+"..."));
                mTvTitle.setTextSize(12);
            }

            mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag on the shared entry object, not on a copy.
                    if (valueBean.isEnableDelete()) {
                        valueBean.setEnableDelete(false);
                    } else {
                        valueBean.setEnableDelete(true);
                    }
                    // The full refresh rebinds this row, so its colours follow the new flag before
                    // the entry is posted.
                    MoreNavigationAdapter.this.notifyDataSetChanged();
                    EventBus.getDefault().post(valueBean);
                }
            });
        }
    }
}
