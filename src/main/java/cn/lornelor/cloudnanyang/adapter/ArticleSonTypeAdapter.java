/*
 * Lists label beans by name in a RecyclerView using item_article_son_type rows and reports taps to
 * an optional listener. The listener callback carries no argument, so a tap says only that some
 * item was pressed, not which one. addData swaps out the whole content of the shared list and
 * redraws it.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;

import java.util.List;

public class ArticleSonTypeAdapter extends RecyclerView.Adapter<ArticleSonTypeAdapter.BaseHolder> {

    private Activity mActivity;
    /**
     * Kept by reference, so addData clears and refills this same list object.
     */
    private List<ArticleLabelBean> mDatas;
    private OnItemClickListener mListener;

    public ArticleSonTypeAdapter(Activity activity, List<ArticleLabelBean> datas) {
        mActivity = activity;
        mDatas = datas;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_article_son_type, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        private TextView mTvSonType;

        private BaseHolder(@NonNull View itemView) {
            super(itemView);
            mTvSonType = itemView.findViewById(R.id.tv_son_type);
        }

        public void bindData(int position) {
            final ArticleLabelBean bean = mDatas.get(position);
            // Names longer than 5 characters become their first 5 plus "..."; sizes are 14 below 5
            // characters and 12 from 5 on, so "ABCDEF" shows as "ABCDE..." at 12.
            mTvSonType.setText(bean.getLabelName());
            //判断字数
            if (bean.getLabelName().length() < 5) {
                mTvSonType.setTextSize(14);
            } else if (bean.getLabelName().length() == 5) {
                mTvSonType.setTextSize(12);
            } else if (bean.getLabelName().length() > 5) {
                mTvSonType.setText(String.format("%s", bean.getLabelName().substring(0, 5) + "..."));
                mTvSonType.setTextSize(12);
            }
            // Set again on each bind; with no listener registered, taps do nothing.
            mTvSonType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick();
                    }
                }
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Replaces rather than appends: after the call the list holds exactly the given beans, and
     * notifyDataSetChanged redraws all rows.
     */
    public void addData(List<ArticleLabelBean> beans) {
        mDatas.clear();
        mDatas.addAll(beans);
        notifyDataSetChanged();
    }
}
