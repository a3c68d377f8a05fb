/*
 * Renders selectable user tags whose look depends on the tag type given to the constructor.
 * TAG_INTEREST and TAG_AGE tags turn blue when selected, while TAG_GENDER tags pick their colour,
 * background and icon by id. No data list is passed in the constructor, so items are supplied
 * later through BaseQuickAdapter. convert hands each item to MyHolder.bindData, which reads the
 * adapter's mTagType.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.UserTagsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 生产标签的适配器，
 * 例如生产兴趣标签item，
 *     或者生产性别标签，
 *     或者生产年龄标签item，
 *          根据要生产的标签，可在构造函数传入。名字在顶部是定死的
 */
public class UserTagAdapter extends BaseQuickAdapter<UserTagsBean.TagsBean.ItemsBean,UserTagAdapter.MyHolder> {
    public static final String TAG_INTEREST="TAG_INTEREST";
    public static final String TAG_GENDER="TAG_GENDER";
    public static final String TAG_AGE="TAG_AGE";

    /**
     * Compared with equals against the three constants. A value matching none of them leaves only
     * the title set on bind.
     */
    private String mTagType;

    public UserTagAdapter(String type) {
        super(R.layout.item_user_tag);
        this.mTagType=type;
    }

    @Override
    protected void convert(MyHolder helper, UserTagsBean.TagsBean.ItemsBean item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        TextView tvTitle;
        LinearLayout llContent;
        ImageView iv;

        public MyHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
            llContent = itemView.findViewById(R.id.ll_content);
        }

        void bindData(UserTagsBean.TagsBean.ItemsBean bean) {
            tvTitle.setText(bean.getTag_name());
            if (TAG_INTEREST.equals(mTagType)) {//兴趣标签
                tvTitle.setTextColor(Color.parseColor(bean.isSelect() ? "#1C7AEF" : "#444444"));
                llContent.setBackgroundResource(bean.isSelect() ? R.drawable.bg_radius_6_blue1 : R.drawable.bg_radius_6_gray);
            }else if (TAG_GENDER.equals(mTagType)) {//性别标签
                // Selected gender tags with id "002001002001" get blue text and a blue background;
                // any other id gets red. Unselected tags are grey whatever the id.
                tvTitle.setTextColor(Color.parseColor(bean.isSelect() ?
                        ("002001002001".equals(bean.getId()) ? "#1C7AEF":"#F53260") : "#444444"));
                llContent.setBackgroundResource(bean.isSelect() ?
                        ("002001002001".equals(bean.getId()) ? R.drawable.bg_radius_6_blue1:R.drawable.bg_radius_6_red)
                        : R.drawable.bg_radius_6_gray);
                // The icon shows only when the tag is selected, but its image is still set by id
                // on every bind.
                iv.setVisibility(bean.isSelect()?View.VISIBLE:View.GONE);
                iv.setImageResource("002001002001".equals(bean.getId()) ? R.drawable.icon_man : R.drawable.icon_woman);
            }else if (TAG_AGE.equals(mTagType)) {
                // Styled exactly like interest tags.
                tvTitle.setTextColor(Color.parseColor(bean.isSelect() ? "#1C7AEF" : "#444444"));
                llContent.setBackgroundResource(bean.isSelect() ? R.drawable.bg_radius_6_blue1 : R.drawable.bg_radius_6_gray);
            }
        }
    }
}
