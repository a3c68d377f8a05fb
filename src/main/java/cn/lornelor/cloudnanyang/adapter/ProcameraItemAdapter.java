/*
 * Feeds a ListView with DisclosureBean rows in three layouts: text only, one video thumbnail, or
 * up to three images. getItemViewType picks the layout from the bean's video-url list, and
 * getViewTypeCount reports three kinds. getView inflates the matching layout once per recycled
 * view, keeps a holder in the view's tag, then fills time, title and images through Glide. The
 * backing list is the one passed to the constructor, and clear and addAll change it in place.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.NewsListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProcameraItemAdapter extends NewsListAdapter {
    List<DisclosureBean> list;

    /**
     * The raw List is stored unchecked, so its elements must be DisclosureBean or getItem and
     * getView throw ClassCastException when they read them.
     */
    public ProcameraItemAdapter(List list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public DisclosureBean getItem(int position) {
        return list.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same bean gets a different id after clear or addAll
        // changes the list.
        return position;
    }

    /**
     * Views shared by all three layouts. Each layout must contain text_time and text_title, or the
     * fields stay null and getView's setText calls throw inside its try blocks, which swallow the
     * error.
     */
    public class BaseHolder {
        TextView text_time;

        TextView text_title;

        public BaseHolder(View view) {
            text_time = (TextView) view.findViewById(R.id.text_time);

            text_title = (TextView) view.findViewById(R.id.text_title);

        }
    }

    public class OnlyTextHolder extends BaseHolder {
        public OnlyTextHolder(View view) {
            super(view);
        }
    }

    public class VideoHolder extends BaseHolder {
        ImageView img;

        public VideoHolder(View view) {
            super(view);
            // The single video thumbnail goes into image_logo.
            img = view.findViewById(R.id.image_logo);
        }
    }

    public class ThreeImgHolder extends BaseHolder {
        ImageView img1;
        ImageView img2;
        ImageView img3;

        public ThreeImgHolder(View view) {
            super(view);
            img1 = view.findViewById(R.id.img01);
            img2 = view.findViewById(R.id.img02);
            img3 = view.findViewById(R.id.img03);
        }
    }

    /**
     * The type codes double as indexes. ListView needs every value from getItemViewType to lie in
     * 0 to getViewTypeCount() - 1, so they stay 0, 1 and 2, with TYPE_COUNT set to 3.
     */
    final int TYPE_ONLY_TEXT = 0;
    final int TYPE_VIDEO = 1;
    final int TYPE_3_IMG = 2;

    @Override
    public int getItemViewType(int position) {
        DisclosureBean bean = list.get(position);
        List<DisclosureBean.VideoUrlBean> videoUrl = bean.getVideoUrl();
        // A null or empty list means no media, so the row is text only. The null test comes first,
        // so size() is never called on null.
        if (bean.getVideoUrl() == null || bean.getVideoUrl().size() == 0) {
            return TYPE_ONLY_TEXT;
        }
        else {
            //取出url中的视频二级字段
            String imageOrVideo = list.get(position).getVideoUrl().get(0).getVideoPicture();
            // Only the first entry decides. An empty videoPicture means the entries are plain
            // images and gives the three-image layout; a non-empty one gives the video layout. For
            // example, a single entry with a blank picture is TYPE_3_IMG.
            if (TextUtils.isEmpty(imageOrVideo)) {
                return TYPE_3_IMG;
            } else
                return TYPE_VIDEO;
        }
    }

    /**
     * This must equal the number of distinct type codes above. A smaller value would let
     * getItemViewType return a type that ListView rejects.
     */
    int TYPE_COUNT = 3;

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BaseHolder holder;
        // The type is recomputed for each row. ListView only passes back a convertView inflated
        // for the same type, so the casts of view.getTag() below find the matching holder class.
        int type = getItemViewType(position);
        DisclosureBean bean = list.get(position);

        switch (type) {
            case TYPE_ONLY_TEXT:
                // On first use the layout is inflated and a holder is attached as its tag, so
                // later binds of this view skip findViewById.
                if (convertView == null) {
                    view = View.inflate(parent.getContext(), R.layout.multi_mycameraonlytext, null);
                    holder = new OnlyTextHolder(view);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (OnlyTextHolder) view.getTag();
                }
                try {
                    if (!TextUtils.isEmpty(bean.getBreakingTime())) {
                        // The time shows on two lines: characters 0-3, a newline, then characters
                        // 5-9, skipping whatever sits at index 4. A string shorter than 10
                        // characters throws StringIndexOutOfBoundsException, and the empty catch
                        // then leaves this row's title unset.
                        holder.text_time.setText(bean.getBreakingTime().substring(0, 4) + "\n" + bean.getBreakingTime().substring(5, 10));
                    }
                    else {
                        // Clearing matters because a recycled view would otherwise keep the
                        // previous row's time.
                        holder.text_time.setText("");
                    }

                    holder.text_title.setText(bean.getBreakingName());
                } catch (Exception e) {

                }
                break;
            case TYPE_VIDEO:
                if (convertView == null) {
                    view = View.inflate(parent.getContext(), R.layout.multi_mycameravideo, null);
                    holder = new VideoHolder(view);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (VideoHolder) view.getTag();
                }
                try {
                    if (!TextUtils.isEmpty(bean.getBreakingTime())) {
                        holder.text_time.setText(bean.getBreakingTime().substring(0, 4) + "\n" + bean.getBreakingTime().substring(5, 10));
                    }
                    else {
                        holder.text_time.setText("");
                    }

                    holder.text_title.setText(bean.getBreakingName());
                    // The thumbnail is loaded from the first entry's dataUrl, not from its
                    // videoPicture, using the shared centerCrop options.
                    Glide.with(parent.getContext())
                            .load(bean.getVideoUrl().get(0).getDataUrl())
                            .apply(centerCrop)
                            .into(((VideoHolder) holder).img);

                    if (list.get(position).getVideoUrl() == null || list.get(position).getVideoUrl().size() == 0) {

                    } else {
                        holder.text_time.setText(bean.getBreakingTime().substring(0,4)+"\n"+bean.getBreakingTime().substring(5,10));
                        holder.text_title.setText(bean.getBreakingName());
                        Glide.with(parent.getContext())
                                .load(list.get(position).getVideoUrl().get(0).getDataUrl())
                                .apply(centerCrop)
                                .into(((VideoHolder) holder).img);
                    }
                } catch (Exception e) {

                }
                break;
            case TYPE_3_IMG:
                if (convertView == null) {
                    view = View.inflate(parent.getContext(), R.layout.multi_mycamera3img, null);
                    holder = new ThreeImgHolder(view);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (ThreeImgHolder) view.getTag();
                }
                try {
                    if (!TextUtils.isEmpty(bean.getBreakingTime())) {
                        holder.text_time.setText(bean.getBreakingTime().substring(0, 4) + "\n" + bean.getBreakingTime().substring(5, 10));
                    }
                    else {
                        holder.text_time.setText("");
                    }
                    holder.text_title.setText(bean.getBreakingName());
                    // Loads one, two or three images according to the list size. A list longer
                    // than three still shows only the first three, and the second and third slots
                    // are cleared first so they do not keep an image from recycling.
                    Glide.with(parent.getContext()).clear(((ThreeImgHolder) holder).img2);
                    Glide.with(parent.getContext()).clear(((ThreeImgHolder) holder).img3);
                    if (bean.getVideoUrl().size() == 1) {
                        Glide.with(parent.getContext())
                                .load(bean.getVideoUrl().get(0).getDataUrl())
                                .apply(centerCrop)
                                .into(((ThreeImgHolder) holder).img1);
                    } else if (bean.getVideoUrl().size() == 2) {
                        Glide.with(parent.getContext())
                                .load(bean.getVideoUrl().get(0).getDataUrl())
                                .apply(centerCrop)
                                .into(((ThreeImgHolder) holder).img1);
                        Glide.with(parent.getContext())
                                .load(bean.getVideoUrl().get(1).getDataUrl())
                                .apply(centerCrop)
                                .into(((ThreeImgHolder) holder).img2);
                    } else if (!bean.getVideoUrl().isEmpty()) {
                        Glide.with(parent.getContext())
                                .load(bean.getVideoUrl().get(0).getDataUrl())
                                .apply(centerCrop)
                                .into(((ThreeImgHolder) holder).img1);
                        Glide.with(parent.getContext())
                                .load(bean.getVideoUrl().get(1).getDataUrl())
                                .apply(centerCrop)
                                .into(((ThreeImgHolder) holder).img2);
                        Glide.with(parent.getContext())
                                .load(bean.getVideoUrl().get(2).getDataUrl())
                                .apply(centerCrop)
                                .into(((ThreeImgHolder) holder).img3);

                        if (list.get(position).getVideoUrl() == null || list.get(position).getVideoUrl().size() == 0) {

                        } else {
                            holder.text_time.setText(bean.getBreakingTime().substring(0,4)+"\n"+bean.getBreakingTime().substring(5,10));
                            holder.text_title.setText(bean.getBreakingName());
                            if (list.get(position).getVideoUrl().size() == 1) {
                                Glide.with(parent.getContext())
                                        .load(list.get(position).getVideoUrl().get(0).getDataUrl())
                                        .apply(centerCrop)
                                        .into(((ThreeImgHolder) holder).img1);
                            } else if (list.get(position).getVideoUrl().size() == 2) {
                                Glide.with(parent.getContext())
                                        .load(list.get(position).getVideoUrl().get(0).getDataUrl())
                                        .apply(centerCrop)
                                        .into(((ThreeImgHolder) holder).img1);
                                Glide.with(parent.getContext())
                                        .load(list.get(position).getVideoUrl().get(1).getDataUrl())
                                        .apply(centerCrop)
                                        .into(((ThreeImgHolder) holder).img2);
                            } else {
                                Glide.with(parent.getContext())
                                        .load(list.get(position).getVideoUrl().get(0).getDataUrl())
                                        .apply(centerCrop)
                                        .into(((ThreeImgHolder) holder).img1);
                                Glide.with(parent.getContext())
                                        .load(list.get(position).getVideoUrl().get(1).getDataUrl())
                                        .apply(centerCrop)
                                        .into(((ThreeImgHolder) holder).img2);
                                Glide.with(parent.getContext())
                                        .load(list.get(position).getVideoUrl().get(2).getDataUrl())
                                        .apply(centerCrop)
                                        .into(((ThreeImgHolder) holder).img3);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            // getItemViewType only returns 0, 1 or 2, so this branch never runs. It would hand
            // back convertView unchanged.
            default:
                view = convertView;
                break;
        }
        return view;
    }

    /**
     * The options are cloned from GlideConfigs.item_pic4x3 before centerCrop is added, so the
     * shared config object keeps its settings. This initializer runs at construction, before any
     * getView call.
     */
    RequestOptions centerCrop = GlideConfigs.item_pic4x3.clone().centerCrop();

    /**
     * Empties the caller's list in place. No change notification is sent from here.
     */
    public void clear() {
        list.clear();
    }

    /**
     * Appends to that same list. The parameter shadows the field, hence this.list.
     */
    public void addAll(List<DisclosureBean> list) {
        this.list.addAll(list);
    }
}
