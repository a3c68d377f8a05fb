/*
 * Shows the child labels of one parent label as chips the user can toggle on and off, and keeps
 * the chosen beans in a separate list that the click handler caps at nine. addData loads a parent,
 * drops children whose id ends in "000" and copies the rest into the displayed list. getSelectBean
 * and getParentArticleLabelBean then expose the current choice and its parent. The selected flag
 * is stored on each bean, which is what the chip colours are drawn from at bind time.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleLabelBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArticleLabel2Adapter extends RecyclerView.Adapter<ArticleLabel2Adapter.BaseHolder> {

    private Activity mActivity;
    private List<ArticleLabelBean> mDatas;
    /**
     * Holds the same bean objects as mDatas, in the order they were tapped on.
     */
    private List<ArticleLabelBean> mSelectDatas = new ArrayList<>();
    private ArticleLabelBean mParentArticleLabelBean;

    public ArticleLabel2Adapter(Activity activity, List<ArticleLabelBean> beans) {
        mActivity = activity;
        mDatas = beans;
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

    public List<ArticleLabelBean> getSelectBean() {
        return mSelectDatas;
    }

    public void addData(ArticleLabelBean articleLabelBean) {
        if (articleLabelBean == null) {
            return;
        }
        // A null or empty child list leaves the previous parent and the shown items in place.
        if (articleLabelBean.getChildren() == null || articleLabelBean.getChildren().size() <= 0) {
            return;
        }
        // Removal goes through the iterator, so it edits the given parent's own children list, not
        // a copy; children with a null or empty id are kept.
        Iterator<ArticleLabelBean> iterator = articleLabelBean.getChildren().iterator();
        while (iterator.hasNext()) {
            ArticleLabelBean next = iterator.next();
            if (next == null || TextUtils.isEmpty(next.getId())) {
                continue;
            }
            if (next.getId().endsWith("000")) { //看该数据是否带有000,有则删除
                iterator.remove();
            }
        }
        mParentArticleLabelBean = articleLabelBean;
        // The displayed list is emptied and refilled in place; no notify call happens here.
        mDatas.clear();
        mDatas.addAll(articleLabelBean.getChildren());
    }

    public ArticleLabelBean getParentArticleLabelBean() {
        return mParentArticleLabelBean;
    }

    public class BaseHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;

        private BaseHolder(@NonNull View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void bindData(int position) {
            final ArticleLabelBean bean = mDatas.get(position);
            // Names over 5 characters are cut to 5 plus "..." at size 12; a 5-character name keeps
            // its full text at 12, and a shorter one uses 14.
            mTvTitle.setText(bean.getLabelName());

            // A blue background with white text marks a selected chip, and grey with dark text
            // marks an unselected one.
            if (bean.isSelect()) {
                mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_blue2);
                mTvTitle.setTextColor(Color.WHITE);
            } else {
                mTvTitle.setBackgroundResource(R.drawable.bg_radius_15_gray3);
                mTvTitle.setTextColor(Color.parseColor("#444444"));
            }

            //判断字数
            if (bean.getLabelName().length() < 5) {
                mTvTitle.setTextSize(14);
            } else if (bean.getLabelName().length() == 5) {
                mTvTitle.setTextSize(12);
            } else if (bean.getLabelName().length() > 5) {
                mTvTitle.setText(String.format("%s", bean.getLabelName().substring(0, 5) + "..."));
                mTvTitle.setTextSize(12);
            }

            mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting is refused once nine beans are chosen, while deselecting always
                    // goes through: with nine selected, a tap on a tenth chip returns without any
                    // change.
                    if (!bean.isSelect()) { //如果是9个了就不执行了
                        if (mSelectDatas.size() == 9) {
                            return;
                        }
                    }
                    bean.setSelect(!bean.isSelect());
                    if (bean.isSelect()) {
                        mSelectDatas.add(bean);
                    } else {
                        mSelectDatas.remove(bean);
                    }
                    // A full refresh redraws every chip, because a bean's colours are applied only
                    // in bindData.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
