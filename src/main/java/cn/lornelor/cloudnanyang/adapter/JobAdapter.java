/*
 * Shows job listings as cards in a BaseQuickAdapter list, with one item_job layout per row.
 * convert hands each JobBean to MyHolder.bindData, which loads the thumbnail with Glide, fills the
 * text fields and sets a click listener on the card. On click the listener builds a detail-page
 * address from the item id and opens it through IntentUtil.webFilterJump. The stored DEBUG_MODE
 * flag is read at click time rather than bind time, so changing it affects rows that are already
 * bound.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.JobBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JobAdapter extends BaseQuickAdapter<JobBean, JobAdapter.MyHolder> {

    public JobAdapter() {
        super(R.layout.item_job);
    }

    @Override
    protected void convert(MyHolder helper, JobBean item) {
        helper.bindData(item);
    }

    /**
     * Row holder named in the adapter's generic type; it looks each view up once in its
     * constructor so later binds only set content.
     */
    class MyHolder extends BaseViewHolder {

        RoundAngleImageView mImg;
        TextView mTvTitle;
        TextView mTvMoney;
        TextView mTvCompany;
        TextView mTvRegion;
        TextView mTvEducation;
        TextView mTvGender;

        CardView mRoot;

        public MyHolder(View view) {
            super(view);
            mRoot = view.findViewById(R.id.root);
            mImg = view.findViewById(R.id.img);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvMoney = view.findViewById(R.id.tv_money);
            mTvCompany = view.findViewById(R.id.tv_company);
            mTvRegion = view.findViewById(R.id.tv_region);
            mTvEducation = view.findViewById(R.id.tv_education);
            mTvGender = view.findViewById(R.id.tv_gender);
        }

        void bindData(JobBean data){

            Glide.with(mContext).load(data.getThumb())
                    .apply(GlideConfigs.item_pic16x9).into(mImg);
            mTvTitle.setText(data.getTitle());

            // Both parts present give "salary/type", e.g. "5000" and "month" give "5000/month". A
            // salary alone is shown as is. An empty or null salary shows only the type, which may
            // itself be empty.
            if (!TextUtils.isEmpty(data.getSalary())) {
                if (!TextUtils.isEmpty(data.getSalarytype())) {
                    mTvMoney.setText(String.format("%s", data.getSalary() + "/" + data.getSalarytype()));
                } else {
                    mTvMoney.setText(data.getSalary());
                }
            } else {
                mTvMoney.setText(data.getSalarytype());
            }

            mTvCompany.setText(data.getName());
            mTvRegion.setText(data.getAreaname());
            mTvEducation.setText(data.getEducation());
            mTvGender.setText(data.getGender());

            // The listener is replaced on every bind and captures the current bean, so a recycled
            // card opens the item it now shows.
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String url;
                    // The flag defaults to false when unset, and only the base address changes
                    // with it; the item id is always appended the same way.
                    if (SharePreferenceU.read("DEBUG_MODE", false)){
                        url = "https://static.hntv.tv/total/lsh/elephantJob/#/desc/4/" + data.getItemid();
                    } else {
                        url = "https://static.hntv.tv/dxqz/#/desc/4/" + data.getItemid();
                    }

                    IntentUtil.webFilterJump(mContext, url, null);
                }
            });
        }
    }
}
