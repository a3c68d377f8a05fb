/*
 * Shows a single-choice list of DxhUserInfoBean accounts, each row with nickname, avatar and radio
 * button, optionally followed by one footer row. mLastChooseIndex holds the chosen adapter
 * position, starting at the first row; tapping a row or its radio button moves it and rebinds
 * every row so only one radio stays checked, and getCurChooseBean reads the choice back. The
 * footer, once set, is the last position, so item positions equal list indexes.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.personview.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BindDxhAdapter extends RecyclerView.Adapter<BindDxhAdapter.MyHolder> {
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;

    public List<DxhUserInfoBean> mList;
    private View mFooterView;

    private Activity mActivity;
    //当前选中索引
    private int mLastChooseIndex;

    public BindDxhAdapter(Activity activity) {
        mList = new ArrayList<>();
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without a footer every view type becomes an item row.
        MyHolder holder = null;
        if (mFooterView == null) {
            View view = mActivity.getLayoutInflater().inflate(R.layout.item_bind_dxh, parent, false);
            holder = new ItemHolder(view);
        } else {
            switch (viewType) {
                case TYPE_ITEM:
                    View view = mActivity.getLayoutInflater().inflate(R.layout.item_bind_dxh, parent, false);
                    holder = new ItemHolder(view);
                    break;
                case TYPE_FOOTER:
                    holder = new FooterHolder(mFooterView);
                    break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The footer has no data to bind; item rows use their position directly as the list index.
        if (getItemViewType(position) == TYPE_ITEM) {
            ((ItemHolder) holder).bindData(mList.get(position));
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (mFooterView == null) {
            return TYPE_ITEM;
        }

        // 最后一行数据
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if (mFooterView == null) {
            return mList.size();
        }
        return mList.size() + 1;
    }

    /**
     * addData only appends, so an index chosen earlier still points inside the list.
     */
    public DxhUserInfoBean getCurChooseBean() {
        if (mList == null ||mList.size() <= 0) {
            return null;
        }
        return mList.get(mLastChooseIndex);
    }

    public void addData(@NonNull List<DxhUserInfoBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // Notifies after the footer is stored, so getItemCount() - 1 is the footer's new position.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Common holder type so onCreateViewHolder can return either an item row or the footer.
     */
    protected class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
        }

    }

    private class ItemHolder extends MyHolder {

        TextView mTvTitle;
        RoundImageView mIvHead;
        RadioButton mRb;
        RelativeLayout mRoot;

        public ItemHolder(View itemView) {
            super(itemView);
            mRoot = itemView.findViewById(R.id.root);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mIvHead = itemView.findViewById(R.id.iv_head);
            mRb = itemView.findViewById(R.id.rb);
        }

        void bindData(DxhUserInfoBean bean){
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap on the already selected row rebinds nothing; a new choice rebinds all
                    // rows so the old radio is unchecked in bindData.
                    if (mLastChooseIndex != getAdapterPosition()) {
                        mLastChooseIndex = getAdapterPosition();
                        notifyDataSetChanged();
                    }
                }
            });

            // Same handler as the row, so tapping either selects it.
            mRb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLastChooseIndex != getAdapterPosition()) {
                        mLastChooseIndex = getAdapterPosition();
                        notifyDataSetChanged();
                    }
                }
            });

            // 默认选中第一个
            mTvTitle.setText(bean.getNickname());
            Glide.with(mActivity).load(bean.getIconUrl()).apply(GlideConfigs.pichead).into(mIvHead);
            // Recomputed on every bind, so a recycled holder never keeps a stale checked state.
            mRb.setChecked(getAdapterPosition() == mLastChooseIndex);
        }

    }

    private class FooterHolder extends MyHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
