/*
 * Builds a track list whose rows can each hold a nested list of notes. MainAdapter binds TrackBean
 * rows and PiShiAdapter binds TrackBean.HotLineNotesDTOListBean notes. In both, the holder type is
 * named as BaseQuickAdapter's second type argument, its constructor finds the child views once,
 * and convert only forwards to bindData. For a track with notes, MainViewHolder.bindData creates a
 * fresh PiShiAdapter over that track's note list and sets it on the row's inner RecyclerView.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.TrackBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TrackQuickAdapter {

    public static class MainAdapter extends BaseQuickAdapter<TrackBean, MainAdapter.MainViewHolder> {


        public MainAdapter(List<TrackBean> data) {
            super(R.layout.item_track_list, data);
        }

        @Override
        protected void convert(MainViewHolder helper, TrackBean item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tvTitle;
            TextView tvZhongyao;
            ImageView imgPic;
            TextView tvContent;
            TextView tvTime;

            RecyclerView rcy;
            LinearLayout root;

            public MainViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder here, so bindData can set them directly on
                // every rebind.
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvZhongyao = itemView.findViewById(R.id.tv_zhongyao);
                imgPic = itemView.findViewById(R.id.img_pic);
                tvContent = itemView.findViewById(R.id.tv_content);
                tvTime = itemView.findViewById(R.id.tv_time);
                rcy = itemView.findViewById(R.id.rcy);
                root = itemView.findViewById(R.id.root);
            }

            void bindData(TrackBean bean) {
                tvTitle.setText(bean.getTitle());
                // A null flag or any value other than "1" hides the mark. INVISIBLE, unlike GONE,
                // still reserves the mark's space in the row.
                if ("1".equals(bean.getImportentFlag())) {
                    tvZhongyao.setVisibility(View.VISIBLE);
                } else {
                    tvZhongyao.setVisibility(View.INVISIBLE);
                }
                // Without a picture URL the image is GONE, collapsing its space. With one, the URL
                // is passed to GlideUtil.loadImageGen together with cover_default_16x9.
                if (MyStringUtils.isString(bean.getPictureUrl())) {
                    imgPic.setVisibility(View.VISIBLE);
                    GlideUtil.loadImageGen(mContext, bean.getPictureUrl(), imgPic, R.drawable.cover_default_16x9);
                } else {
                    imgPic.setVisibility(View.GONE);
                }
                tvContent.setText(bean.getContent());
                tvTime.setText(bean.getPublishTime());

                /**
                 * 评
                 */
                if (bean.getHotLineNotesDTOList()!=null&&bean.getHotLineNotesDTOList().size()>0){
                    // Both a null and an empty note list hide the inner list. Otherwise a new
                    // LinearLayoutManager and PiShiAdapter are set on each bind, replacing
                    // whatever a recycled row held before.
                    rcy.setVisibility(View.VISIBLE);
                    rcy.setLayoutManager(new LinearLayoutManager(mContext));

                    PiShiAdapter adapter=new PiShiAdapter(bean.getHotLineNotesDTOList());
                    rcy.setAdapter(adapter);
                }else {
                    rcy.setVisibility(View.GONE);
                }
                rcy.setFocusableInTouchMode(false);
                rcy.requestFocus();
            }
        }
    }


    public static class PiShiAdapter extends BaseQuickAdapter<TrackBean.HotLineNotesDTOListBean, PiShiAdapter.MainViewHolder> {


        public PiShiAdapter(List<TrackBean.HotLineNotesDTOListBean> data) {
            // Inflates item_track_pi_list once for each note in one track's note list.
            super(R.layout.item_track_pi_list, data);
        }

        @Override
        protected void convert(MainViewHolder helper, TrackBean.HotLineNotesDTOListBean item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tvName;
            TextView tvContent;
            TextView tvTime;

            public MainViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvContent = itemView.findViewById(R.id.tv_content);
            }

            void bindData(TrackBean.HotLineNotesDTOListBean bean) {
                // The author name, note text and creation time are copied straight from the bean
                // with no formatting.
                tvName.setText(bean.getCreateUserName());
                tvContent.setText(bean.getNotesContent());
                tvTime.setText(bean.getCreateTime());
            }
        }
    }
}
