/*
 * Shows the user's published hot-line posts together with their follow-up state. String flags
 * equal to "1" turn on the reporter and media tags and the evaluate/reply button row. A parsed
 * appraisal value drives a star rating, and a divider shows beneath any of these. The visibility
 * steps build on each other: the two tags decide the follow-up strip, and the strip, rating row
 * and button row decide the divider. Because of this, the order inside getView matters.
 * Unevaluated and unreplied items forward to the OnItemCLick callbacks.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.HotLinePublishPassBean;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.FiveStarView;

import java.util.List;

/**
 *
 * 南阳热线我的发布-跟帖---首页适配器
 */
public class HotLinePassAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater inflater;
    private List<HotLinePublishPassBean> dataList;
    /**
     * Null until setOnItemCLick is called. Both button handlers check for null before forwarding.
     */
    private OnItemCLick onItemCLick;
    private PublishBean.ContentBean jumpPublishBean;

    public interface OnItemCLick{
        void onFiveStar(HotLinePublishPassBean hotLinePublishPassBean);
        void OnReply(HotLinePublishPassBean hotLinePublishPassBean);
    }
    public HotLinePassAdapter(Activity context, List<HotLinePublishPassBean> list) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
    }

    public List<HotLinePublishPassBean> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        RoundAngleImageView img;
        TextView tvType;
        TextView tvTitle;
        TextView tvTime;
        //跟帖区域
        LinearLayout lin_state;
        TextView tv_jizhe;
        TextView tv_rongmeiti;
        //已评价区域
        LinearLayout lin_com;
        FiveStarView fiveStarView;
        LinearLayout lin_btn;
        TextView tv_com;
        TextView tv_reply;
        //视图区（是否显示分割线）
        View line;

        private ViewHolder(View view) {
            img = view.findViewById(R.id.img);
            tvType = view.findViewById(R.id.tv_type);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            lin_state = view.findViewById(R.id.lin_state);
            tv_jizhe = view.findViewById(R.id.tv_jizhe_flag);
            tv_rongmeiti = view.findViewById(R.id.tv_rongmeiti_flag);
            lin_com = view.findViewById(R.id.lin_com);
            fiveStarView = view.findViewById(R.id.five_star);
            lin_btn = view.findViewById(R.id.lin_btn);
            tv_com = view.findViewById(R.id.tv_com);
            tv_reply = view.findViewById(R.id.tv_reply);
            line = view.findViewById(R.id.line);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_hotline_publish, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The item is captured as final so the click listeners set below act on this position's
        // bean even after the row is recycled.
        final HotLinePublishPassBean item = dataList.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        viewHolder.tvTime.setText(item.getCreateTime());
        GlideUtil.loadImageGen(context, item.getPictureUrl(), viewHolder.img, R.drawable.cover_default_16x9);

        //记者和媒体是否显示
        if ("1".equals(item.getCreporterAttentFlag()) || "1".equals(item.getMediaAttentFlag())) {
            // The reporter tag shows when either the reporter flag or the media attention flag is
            // exactly "1". Because equals is called on the literal, a null flag simply counts as
            // not set.
            viewHolder.tv_jizhe.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_jizhe.setVisibility(View.GONE);
        }

        // Media handling (flag "1") shows the media tag and the whole button row. Evaluate and
        // reply are only offered once the media side has dealt with the post.
        if ("1".equals(item.getCmediaDealFlag())) {
            viewHolder.tv_rongmeiti.setVisibility(View.VISIBLE);
            viewHolder.lin_btn.setVisibility(View.VISIBLE);
            //设置评价与回复的相关功能
            if ("1".equals(item.getAuthorAppraiseFlag())) {
                viewHolder.tv_com.setText("已评价");
                viewHolder.tv_com.setBackground(context.getResources().getDrawable(R.drawable.bg_miaobian_gray_3));
                viewHolder.tv_com.setTextColor(context.getResources().getColor(R.color.tv_hotline_gray));
                // A no-op listener replaces any earlier one. Otherwise a recycled row that once
                // offered evaluation would still call onFiveStar for an item that is already
                // evaluated.
                viewHolder.tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                viewHolder.tv_com.setText("评价");
                viewHolder.tv_com.setBackground(context.getResources().getDrawable(R.drawable.bg_miaobian_black_3));
                viewHolder.tv_com.setTextColor(context.getResources().getColor(R.color.tv_live_de));
                // Only items the author has not yet evaluated forward to onFiveStar.
                viewHolder.tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemCLick != null){
                            onItemCLick.onFiveStar(item);
                        }
                    }
                });
            }
            //回复区域
            if (MyStringUtils.isString(item.getCmediaReplyContent()))  {
                // The reply button appears only when MyStringUtils.isString accepts the media
                // reply content. It then shows "replied" or "reply" depending on whether the
                // author's reply content passes the same check.
                viewHolder.tv_reply.setVisibility(View.VISIBLE);
                if (MyStringUtils.isString(item.getAuthorReplyContent())){
                    viewHolder.tv_reply.setText("已回复");
                    viewHolder.tv_reply.setBackground(context.getResources().getDrawable(R.drawable.bg_miaobian_gray_3));
                    viewHolder.tv_reply.setTextColor(context.getResources().getColor(R.color.tv_hotline_gray));
                    // The no-op listener clears the handler a recycled row may carry, so an
                    // already-answered item cannot trigger OnReply.
                    viewHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }else {
                    viewHolder.tv_reply.setText("回复");
                    viewHolder.tv_reply.setBackground(context.getResources().getDrawable(R.drawable.bg_miaobian_black_3));
                    viewHolder.tv_reply.setTextColor(context.getResources().getColor(R.color.tv_live_de));
                    viewHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemCLick != null){
                                onItemCLick.OnReply(item);
                            }
                        }
                    });
                }
            } else {
                // Without a media reply there is nothing to answer, so the reply button is hidden
                // while the evaluate button stays.
                viewHolder.tv_reply.setVisibility(View.GONE);
            }
        } else {
            // With the button row hidden, the evaluate and reply states left from a previous bind
            // stay set but cannot be seen.
            viewHolder.tv_rongmeiti.setVisibility(View.GONE);
            viewHolder.lin_btn.setVisibility(View.GONE);
        }
        //设置跟帖整体线条状态
        if (viewHolder.tv_jizhe.getVisibility() == View.VISIBLE || viewHolder.tv_rongmeiti.getVisibility() == View.VISIBLE){
            // This reads the visibilities set just above, so it must run after both tag blocks.
            // For example, a reporter flag of "1" with a media-deal flag other than "1" leaves
            // only tv_jizhe visible, and the strip still shows.
            viewHolder.lin_state.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lin_state.setVisibility(View.GONE);
        }

        //设置已评价的公共部分
        if (MyStringUtils.isNum(item.getAuthorAppraise()) < 0){
            // A negative result from MyStringUtils.isNum hides the rating row. Otherwise that same
            // value is passed to setStar as the star count.
            viewHolder.lin_com.setVisibility(View.GONE);
        }else{
            viewHolder.lin_com.setVisibility(View.VISIBLE);
            viewHolder.fiveStarView.setStar(MyStringUtils.isNum(item.getAuthorAppraise()));
        }
        //控制分割线是否显示
        if (viewHolder.lin_com.getVisibility() == View.GONE && viewHolder.lin_state.getVisibility() == View.GONE && viewHolder.lin_btn.getVisibility() == View.GONE ){
            // The divider is hidden only when the rating row, follow-up strip and button row are
            // all gone. For example, no flags set plus a negative appraisal gives no divider.
            viewHolder.line.setVisibility(View.GONE);
        }else{
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    /**
     * Both clear() and addData() change the list passed to the constructor and do not refresh the
     * view. The caller must call notifyDataSetChanged afterwards.
     */
    public void clear() {
        dataList.clear();
    }

    public void addData(List<HotLinePublishPassBean> list) {
        dataList.addAll(list);
    }

    public OnItemCLick getOnItemCLick() {
        return onItemCLick;
    }

    public void setOnItemCLick(OnItemCLick onItemCLick) {
        this.onItemCLick = onItemCLick;
    }
}
