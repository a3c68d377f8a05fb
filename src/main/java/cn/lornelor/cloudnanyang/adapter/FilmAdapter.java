/*
 * Groups the RecyclerView adapters for film and video lists, all built on BaseQuickAdapter. In
 * each one, convert hands the row to its holder's bindData, which fills the views and colours the
 * title blue when the item reports itself selected. JuJiAdapter and KanDianListAdapter put a
 * horizontal nested list in every row (JuJiItemAdapter and KanDianAdapter), pass inner taps out
 * through their own listener interfaces, and open a DramaMoreDialog that is created on first use
 * from a "more" area. Positions stored through setDramaMorePosition, or saved when the dialog
 * opens, are handed back to that dialog by the notify methods, so callers set them before showing
 * or refreshing it. JiDuAdapter draws selectable text labels and reports which one was tapped.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.homepager.DramaMoreDialog;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.FilmBean;
import cn.lornelor.cloudnanyang.model.mybeans.FilmTagBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state and serves only as an outer class for the static adapters below.
 */
public class FilmAdapter {

    /**
     * Binds NewsItem rows; mHeaderRecyclerView may be null and is used only to remove header rows
     * from the position count.
     */
    public static class FilmHorizontalAdapter extends BaseQuickAdapter<NewsItem, FilmHorizontalAdapter.MyHolder> {
        HeaderRecyclerView mHeaderRecyclerView;

        class MyHolder extends BaseViewHolder {

            RoundAngleImageView mImg;
            TextView mTvTitle;
            RelativeLayout mTlTitle;
            TextView mTvDate;
            RelativeLayout mRlContent;
            ImageView mIvPlay;

            public MyHolder(View view) {
                super(view);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                mTlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
                mTvDate = (TextView) view.findViewById(R.id.tv_date);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
                mIvPlay = (ImageView) view.findViewById(R.id.iv_play);

            }

            void bindData(final NewsItem item) {
                // Position without the header rows; only the first item shows the title bar
                int adapterPosition = getAdapterPosition();
                if (mHeaderRecyclerView != null) {
                    adapterPosition = adapterPosition - mHeaderRecyclerView.getHeadersCount();
                }
                // Example: with two header rows, the holder at adapter position 2 becomes 0 and
                // shows the title bar; without a header view, only raw position 0 shows it.
                if (adapterPosition == 0) {
                    mTlTitle.setVisibility(View.VISIBLE);
                } else {
                    mTlTitle.setVisibility(View.GONE);
                }
                // Only article types "1" and "3" get the play icon; calling equals on the literal
                // keeps a null type from throwing.
                if ("1".equals(item.getArticleType()) || "3".equals(item.getArticleType())) {
                    mIvPlay.setVisibility(View.VISIBLE);
                } else {
                    mIvPlay.setVisibility(View.GONE);
                }

                mTvTitle.setText(item.getTitle());
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into(mImg);
                // Both branches set a colour because holders are recycled, and a blue title from
                // an earlier selected item would otherwise stay.
                if (item.isSelected()) {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                } else {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
                }
                // Creates a new FormatUtils on every bind to turn the publish date into display
                // text.
                mTvDate.setText(new FormatUtils().timeToHumanity(item.getPublishDate()));
                // The listener is replaced on every bind so that a recycled row opens the item it
                // now shows, not the one it showed before.
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.jumpIntoDetail(mContext);
                    }
                });
            }
        }

        public FilmHorizontalAdapter(List<NewsItem> data, HeaderRecyclerView headerRecyclerView) {
            super(R.layout.item_film_horizontal, data);
            this.mHeaderRecyclerView = headerRecyclerView;
        }

        @Override
        protected void convert(MyHolder helper, NewsItem item) {
            helper.bindData(item);
        }
    }

    /**
     * Uses the same layout as FilmHorizontalAdapter but binds FilmBean with 4:3 image options; no
     * click handling is set here, so taps reach only a BaseQuickAdapter listener that a caller
     * registers.
     */
    public static class FilmHorizontalAdapter1 extends BaseQuickAdapter<FilmBean, FilmHorizontalAdapter1.MyHolder> {

        class MyHolder extends BaseViewHolder {

            RoundAngleImageView mImg;
            TextView mTvTitle;
            ImageView mComment;

            public MyHolder(View view) {
                super(view);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                mComment = (ImageView) view.findViewById(R.id.comment);
            }

            void bindData(final FilmBean item) {
                mTvTitle.setText(item.getVideoTitle());
                String img = item.getVideoCover();
                if (item.isSelected()) {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                } else {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
                }
                Glide.with(mContext).load("" + img).apply(GlideConfigs.item_pic4x3).into(mImg);
                // Hidden on every bind, so this adapter never shows the comment icon.
                mComment.setVisibility(View.GONE);
            }
        }

        public FilmHorizontalAdapter1(List<FilmBean> data) {
            super(R.layout.item_film_horizontal, data);
        }

        @Override
        protected void convert(MyHolder helper, FilmBean item) {
            helper.bindData(item);
        }
    }

    /**
     * Inner horizontal strip of episodes that JuJiAdapter creates for each row; it matches
     * KanDianAdapter in layout, image options and selection colouring.
     */
    public static class JuJiItemAdapter extends BaseQuickAdapter<FilmBean, JuJiItemAdapter.MyHolder> {

        class MyHolder extends BaseViewHolder {

            RoundAngleImageView mImg;
            TextView mTvTitle;
            RelativeLayout mRlContent;

            public MyHolder(View view) {
                super(view);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
            }

            void bindData(final FilmBean item) {

                mTvTitle.setText(item.getVideoTitle());
                String img = item.getVideoCover();
                if (item.isSelected()) {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                } else {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
                }
                Glide.with(mContext).load("" + img).apply(GlideConfigs.item_pic16x9_1).into(mImg);
            }
        }

        public JuJiItemAdapter(List<FilmBean> data) {
            super(R.layout.item_item_film_vertical, data);
        }

        @Override
        protected void convert(MyHolder helper, FilmBean item) {
            helper.bindData(item);
        }
    }

    /**
     * Each row is a ListBean whose album episode list fills a nested horizontal strip, with a
     * "more" area that opens the episode dialog.
     */
    public static class JuJiAdapter extends BaseQuickAdapter<ArticleDetail.VideosDTO.ListBean, JuJiAdapter.MyHolder> {

        /**
         * Has a different parameter type from BaseQuickAdapter.OnItemClickListener, so the setter
         * below is an overload and does not replace the base listener.
         */
        private OnItemClickListener mOnItemClickListener;


        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            /**
             * Receives the inner adapter, the tag list of the tapped episode (an empty list when
             * it has none) and the tapped position in the inner strip.
             */
            void onItemClick(JuJiItemAdapter adapter, List<FilmTagBean> episodeId, int position);
        }

        /**
         * Created on the first showDialog and reused afterwards, so one adapter owns at most one
         * dialog.
         */
        private DramaMoreDialog mDramaMoreDialog;


        /**
         * Kept only so the dialog can be built from it.
         */
        private Fragment mFragment;

        class MyHolder extends BaseViewHolder {

            RelativeLayout mRlMore;
            TextView mTvFirstTitle;
            RecyclerView mRlv;
            RelativeLayout mRlContent;
            RelativeLayout mRlTitle;

            public MyHolder(View view) {
                super(view);
                mRlMore = (RelativeLayout) view.findViewById(R.id.rl_more);
                mTvFirstTitle = (TextView) view.findViewById(R.id.tv_first_title);
                mRlv = (RecyclerView) view.findViewById(R.id.rlv);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
                mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
            }

            void bindData(final ArticleDetail.VideosDTO.ListBean item) {
                // Hides the header and content and stops early when the album or its episode list
                // is missing or empty; the success path sets both back to VISIBLE because recycled
                // rows may arrive hidden.
                if (item.getVideoAlbumDTO() == null || item.getVideoAlbumDTO().getEpisodeList() == null || item.getVideoAlbumDTO().getEpisodeList().size() <= 0) {
                    mRlTitle.setVisibility(View.GONE);
                    mRlContent.setVisibility(View.GONE);
                    return;
                }
                mRlContent.setVisibility(View.VISIBLE);
                mRlTitle.setVisibility(View.VISIBLE);
                // Every bind builds a new inner adapter and layout manager, so the nested strip
                // starts fresh each time the row is rebound.
                JuJiItemAdapter myAdapter = new JuJiItemAdapter(item.getVideoAlbumDTO().getEpisodeList());
                CenterLayoutManager linearLayoutManager = new CenterLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRlv.setLayoutManager(linearLayoutManager);

                mRlv.setAdapter(myAdapter);
                mTvFirstTitle.setText("节目选集");
                myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mOnItemClickListener != null) {
                            // An episode that is null or has no tags still notifies the listener,
                            // with a new empty list, but leaves mEpisodeId unchanged.
                            if (item.getVideoAlbumDTO().getEpisodeList().get(position) == null
                                    || item.getVideoAlbumDTO().getEpisodeList().get(position).getEpisodeTagDTOList() == null
                                    || item.getVideoAlbumDTO().getEpisodeList().get(position).getEpisodeTagDTOList().size() <= 0) {
                                mOnItemClickListener.onItemClick(myAdapter, new ArrayList<>(), position);
                                return;
                            }
                            // The only assignment of mEpisodeId, so getEpisodeId returns the last
                            // tapped episode that had tags, or 0 before any such tap.
                            mEpisodeId = item.getVideoAlbumDTO().getEpisodeList().get(position).episodeId;
                            mOnItemClickListener.onItemClick(myAdapter, item.getVideoAlbumDTO().getEpisodeList().get(position).getEpisodeTagDTOList(), position);

                        }
                    }
                });
                mRlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes this row's whole episode list, not only the visible part of the
                        // strip.
                        showDialog(item.getVideoAlbumDTO().getEpisodeList());
                    }
                });


            }
        }

        /**
         * The fragment must be non-null before showDialog runs, because the dialog is built from
         * it.
         */
        public JuJiAdapter(List<ArticleDetail.VideosDTO.ListBean> data, Fragment fragment) {
            super(R.layout.item_film_vertical, data);
            this.mFragment = fragment;
        }

        @Override
        protected void convert(MyHolder helper, ArticleDetail.VideosDTO.ListBean item) {
            helper.bindData(item);
        }


        /**
         * mJiduPosition is 0 until setDramaMorePosition is called, so the dialog receives 0 by
         * default.
         */
        private void showDialog(List<FilmBean> dtoList) {
            if (mDramaMoreDialog == null) {
                mDramaMoreDialog = new DramaMoreDialog(mFragment);
            }
            mDramaMoreDialog.dataJuJiList(dtoList, mJiduPosition);

            mDramaMoreDialog.show();
        }
        /**
         * Does nothing if the dialog was never created.
         */
        public void dismissDialog() {
            if (mDramaMoreDialog != null) {
                mDramaMoreDialog.dismiss();
            }
        }
        private int mJiduPosition;
        /**
         * Forwards only while the dialog is on screen; otherwise the change is dropped, and the
         * dialog gets fresh data from dataJuJiList the next time it opens.
         */
        public void notifyJuJiItemChanged(int position) {
            if (mDramaMoreDialog != null && mDramaMoreDialog.isShowing()) {
                mDramaMoreDialog.notifyJuJiItemChanged(mJiduPosition, position);
            }
        }

        /**
         * Stores the position that later showDialog and notify calls send to the dialog.
         */
        public void setDramaMorePosition(int position) {
            this.mJiduPosition = position;
        }
        private long mEpisodeId;

        public long getEpisodeId() {
            return mEpisodeId;
        }
    }

    /**
     * Inner strip for KanDianListAdapter; unlike JuJiItemAdapter it is filled from a FilmTagBean's
     * episode list.
     */
    public static class KanDianAdapter extends BaseQuickAdapter<FilmBean, KanDianAdapter.MyHolder> {

        class MyHolder extends BaseViewHolder {

            RoundAngleImageView mImg;
            TextView mTvTitle;
            RelativeLayout mRlContent;

            public MyHolder(View view) {
                super(view);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mTvTitle = (TextView) view.findViewById(R.id.tv_title);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
            }

            void bindData(final FilmBean item) {
                mTvTitle.setText(item.getVideoTitle());
                String img = item.getVideoCover();
                if (item.isSelected()) {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.dxh_blue));
                } else {
                    mTvTitle.setTextColor(mContext.getResources().getColor(R.color.tv_live_de));
                }
                Glide.with(mContext).load("" + img).apply(GlideConfigs.item_pic16x9_1).into(mImg);
            }
        }

        public KanDianAdapter(List<FilmBean> data) {
            super(R.layout.item_item_film_vertical, data);
        }

        @Override
        protected void convert(MyHolder helper, FilmBean item) {
            helper.bindData(item);
        }
    }

    /**
     * Each row is a FilmTagBean; its tag text becomes the row heading and its episode list fills a
     * nested KanDianAdapter strip.
     */
    public static class KanDianListAdapter extends BaseQuickAdapter<FilmTagBean, KanDianListAdapter.MyHolder> {

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            /**
             * holderPosition is the outer row's adapter position and position is the index inside
             * that row's inner strip.
             */
            void onItemClick(KanDianAdapter adapter, int holderPosition, int position);
        }

        private Fragment mFragment;

        class MyHolder extends BaseViewHolder {

            RelativeLayout mRlMore;
            TextView mTvFirstTitle;
            RecyclerView mRlv;
            RelativeLayout mRlContent;
            RelativeLayout mRlTitle;

            public MyHolder(View view) {
                super(view);
                mRlMore = (RelativeLayout) view.findViewById(R.id.rl_more);
                mTvFirstTitle = (TextView) view.findViewById(R.id.tv_first_title);
                mRlv = (RecyclerView) view.findViewById(R.id.rlv);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
                mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
            }

            void bindData(final FilmTagBean item) {
                // A null tag or an empty episode list hides the whole row; the visible path resets
                // visibility because holders are recycled.
                if (item == null || item.getEpisodeDTOList() == null || item.getEpisodeDTOList().size() <= 0) {
                    mRlTitle.setVisibility(View.GONE);
                    mRlContent.setVisibility(View.GONE);
                    return;
                }
                mRlContent.setVisibility(View.VISIBLE);
                mRlTitle.setVisibility(View.VISIBLE);
                KanDianAdapter myAdapter = new KanDianAdapter(item.getEpisodeDTOList());
                CenterLayoutManager linearLayoutManager = new CenterLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRlv.setLayoutManager(linearLayoutManager);

                mRlv.setAdapter(myAdapter);
                mTvFirstTitle.setText(item.getTag());

                myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (mOnItemClickListener != null) {
                            // getAdapterPosition is read at tap time, so it reports the row's
                            // current position rather than its position when bound.
                            mOnItemClickListener.onItemClick(myAdapter, getAdapterPosition(), position);
                        }
                    }
                });
                mRlMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the row position, read at tap time, so showDialog can record which
                        // tag row opened the dialog.
                        showDialog(item.getEpisodeDTOList(), getAdapterPosition());
                    }
                });
            }
        }

        public KanDianListAdapter(List<FilmTagBean> data, Fragment fragment) {
            super(R.layout.item_film_vertical, data);
            this.mFragment = fragment;
        }

        @Override
        protected void convert(MyHolder helper, FilmTagBean item) {
            helper.bindData(item);
        }
        private DramaMoreDialog mDramaMoreDialog;

        /**
         * Records the opening row before passing data, so later notifyKanDianItemChanged calls
         * address the same row.
         */
        private void showDialog(List<FilmBean> dtoList, int kanDianPosition) {
            if (mDramaMoreDialog == null) {
                mDramaMoreDialog = new DramaMoreDialog(mFragment);
            }
            mKanDianListPosition = kanDianPosition;
            mDramaMoreDialog.dataKanDianList(dtoList, mJiduPosition, mJuJiPosition, mKanDianListPosition);
            mDramaMoreDialog.show();
        }
        public void dismissDialog() {
            if (mDramaMoreDialog != null) {
                mDramaMoreDialog.dismiss();
            }
        }
        private int mKanDianListPosition;
        /**
         * mJiduPosition and mJuJiPosition change only through setDramaMorePosition and default to
         * 0; mKanDianListPosition changes only when the dialog opens.
         */
        private int mJuJiPosition;
        private int mJiduPosition;
        /**
         * Forwards only while the dialog is showing, together with all three stored positions.
         */
        public void notifyKanDianItemChanged(int position) {
            if (mDramaMoreDialog != null && mDramaMoreDialog.isShowing()) {
                mDramaMoreDialog.notifyKanDianItemChanged(mJiduPosition, mJuJiPosition, mKanDianListPosition, position);
            }
        }

        public void setDramaMorePosition(int jiduPosition, int juJiPosition) {
            mJiduPosition = jiduPosition;
            mJuJiPosition = juJiPosition;
        }
    }

    /**
     * Renders each ListBean as a tappable text label, styled blue when selected and gray
     * otherwise.
     */
    public static class JiDuAdapter extends BaseQuickAdapter<ArticleDetail.VideosDTO.ListBean, JiDuAdapter.MyHolder> {


        private OnItemClickListener mListener;

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(int position, ArticleDetail.VideosDTO.ListBean items);
        }


        class MyHolder extends BaseViewHolder {

            TextView mTvTitle;

            public MyHolder(View view) {
                super(view);
                mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            }

            void bindData(final ArticleDetail.VideosDTO.ListBean item) {
                // Text colour and background are set in both branches so recycled labels don't
                // keep a previous selection's style.
                if (item.isSelected()) {
                    mTvTitle.setTextColor(Color.parseColor("#ff1c7aef"));
                    mTvTitle.setBackgroundResource(R.drawable.bg_radius_5_blue7);

                } else {
                    mTvTitle.setTextColor(Color.parseColor("#444444"));
                    mTvTitle.setBackgroundResource(R.drawable.bg_radius_5_gray8);

                }
                mTvTitle.setText(item.getTag());
                mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            // The position is read when the tap happens; RecyclerView reports
                            // NO_POSITION (-1) for a holder that is no longer bound.
                            mListener.onItemClick(getAdapterPosition(), item);
                        }
                    }
                });
            }
        }

        public JiDuAdapter(List<ArticleDetail.VideosDTO.ListBean> data) {
            super(R.layout.item_film_text, data);
        }

        @Override
        protected void convert(MyHolder helper, ArticleDetail.VideosDTO.ListBean item) {
            helper.bindData(item);
        }
    }

}
