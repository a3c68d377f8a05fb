/*
 * Shows a list of label beans as tappable text chips in a RecyclerView and passes the tapped bean
 * to a listener set through setOnItemClickListener. Each row inflates item_article_label. Its
 * holder reads the bean by position from the list given to the constructor, so the chips show
 * whatever that list holds at the next bind.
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

public class ArticleLabel1Adapter extends RecyclerView.Adapter<ArticleLabel1Adapter.BaseHolder> {

    private Activity mActivity;
    /**
     * Held by reference, not copied; a null list makes getItemCount report zero.
     */
    private List<ArticleLabelBean> mDatas;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener mListener;

    public ArticleLabel1Adapter(Activity activity, List<ArticleLabelBean> datas) {
        mActivity = activity;
        mDatas = datas;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_article_label, parent, false);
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(ArticleLabelBean bean);
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;

        private BaseHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void bindData(int position) {
            final ArticleLabelBean bean = mDatas.get(position);
            // Name length picks the text size. Under 5 characters uses 14 and exactly 5 uses 12.
            // Longer names are cut to their first 5 characters plus "..." at 12, so "ABCDEFG"
            // shows as "ABCDE...".
            mTvTitle.setText(bean.getLabelName());

            //判断字数
            if (bean.getLabelName().length() < 5) {
                mTvTitle.setTextSize(14);
            } else if (bean.getLabelName().length() == 5) {
                mTvTitle.setTextSize(12);
            } else if (bean.getLabelName().length() > 5) {
                mTvTitle.setText(String.format("%s", bean.getLabelName().substring(0, 5) + "..."));
                mTvTitle.setTextSize(12);
            }

            // A new listener is set on every bind, so a recycled view reports the bean it
            // currently shows.
            mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(bean);
                    }
                }
            });
        }
    }
}
