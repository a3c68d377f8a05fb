/*
 * Feeds a RecyclerView list of disclosure entries and picks one of five row layouts for each entry
 * from how many media items it holds and whether it has description text. getItemViewType chooses
 * the type, onCreateViewHolder inflates the matching layout, and each holder's bindData first
 * fills the shared title, source, time and avatar in BaseHolder before loading its own images with
 * Glide. Rows and image views register the adapter itself as their click listener and store their
 * DisclosureBean as a view tag keyed by their own id. onClick reads that tag back to open a
 * detail, photo or video screen, or to toggle a like through solveDz. Callers fill the list
 * through clear and addAll, and addAll skips entries already present.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.LocalMediaBean;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acting as the View.OnClickListener lets one handler serve every holder; it dispatches on the
 * clicked view's id, so each clickable view must store its bean as a tag under that same id.
 */
public class DisclosureDisAdapter extends RecyclerView.Adapter<DisclosureDisAdapter.BaseHolder> implements View.OnClickListener {
    //Activity
    private Activity activity;
    /**
     * Built once from the activity in the constructor and reused by onCreateViewHolder and by the
     * grid cell adapter.
     */
    LayoutInflater layoutInflater;
    //数据集
    private ArrayList<DisclosureBean> mList;
    /**
     * clone() gives this adapter its own copy of each shared Glide preset, so adding centerCrop
     * here leaves the GlideConfigs instances unchanged; picscreenwidth serves the single centered
     * image, and pic4x3 serves the right-aligned image, both two-image cells and every grid cell.
     */
    RequestOptions picscreenwidth = GlideConfigs.item_picscreenwidth.clone().centerCrop();
    RequestOptions pic4x3 = GlideConfigs.item_pic4x3.clone().centerCrop();
    /**
     * Used only to turn the breaking time into display text in bindData.
     */
    FormatUtils formatUtils;

    public DisclosureDisAdapter(Activity activity){
        // The list starts empty, so getItemCount is 0 until addAll supplies entries.
        mList = new ArrayList<>();
        this.activity = activity;
        formatUtils = new FormatUtils();
        layoutInflater = LayoutInflater.from(this.activity);
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so both must
     * agree.
     */
    final int TYPE_ONLY_TEXT = 0;
    final int TYPE_1_IMG_CENTER = 1;
    final int TYPE_1_IMG_RIGHT = 2;
    final int TYPE_2_IMG_CENTER = 3;
    final int TYPE_GRIDIMGS = 4;

    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ONLY_TEXT: {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the layout's params resolve.
                OnlyTextHolder onlyTextHolder = new OnlyTextHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_onlytext, parent, false));
                return onlyTextHolder;
            }
            case TYPE_1_IMG_CENTER: {
                OneImgCenterHolder holder = new OneImgCenterHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_1imgcenter, parent, false));
                return holder;
            }
            case TYPE_1_IMG_RIGHT: {
                OneImgRightViewHolder holder = new OneImgRightViewHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_1imgright, parent, false));
                return holder;
            }
            case TYPE_2_IMG_CENTER: {
                TwoImgCenterHolder holder = new TwoImgCenterHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_2imgcenter, parent, false));
                return holder;
            }
            case TYPE_GRIDIMGS: {
                GridImgsHolder gridImgsHolder = new GridImgsHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_gridimgs, parent, false));
                return gridImgsHolder;
            }
        }
        // Any view type outside 0 to 4 falls back to the text-only layout.
        return new OnlyTextHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_onlytext, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // bindData is overridden per holder type, so the subclass version runs, and each one calls
        // the base version first.
        holder.bindData(position);
    }


    @Override
    public int getItemViewType(int position) {
        DisclosureBean disclosureBean = mList.get(position);

        // For example, two media items give TYPE_2_IMG_CENTER, one item with an empty description
        // gives TYPE_1_IMG_CENTER, one item with text gives TYPE_1_IMG_RIGHT, three or more give
        // TYPE_GRIDIMGS, and a null or empty media list gives TYPE_ONLY_TEXT.
        if (disclosureBean.getVideoUrl() != null && !disclosureBean.getVideoUrl().isEmpty()) {
            int size = disclosureBean.getVideoUrl().size();
            if (size == 1) {//1张的,居中或者居右
                if (TextUtils.isEmpty(disclosureBean.getBreakingDescribe())) {//没有内容,居中
                    return TYPE_1_IMG_CENTER;
                } else {//有内容,居右
                    return TYPE_1_IMG_RIGHT;
                }
            } else if (disclosureBean.getVideoUrl().size() == 2) {//2张
                return TYPE_2_IMG_CENTER;
            } else {//多图
                return TYPE_GRIDIMGS;
            }
        } else {
            return TYPE_ONLY_TEXT;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the views shared by all five row layouts, so each layout must contain these ids;
     * otherwise findViewById returns null and the calls that follow in the constructor throw.
     */
    class BaseHolder extends RecyclerView.ViewHolder {
        ViewGroup parent;
        public View root;
        public TextView titletext;
        TextView origintext;
        TextView tv_time;
        public View actionlayout;
        View commentimg;
        public View praiseimg;
        public RoundImageView headimg;

        public BaseHolder(ViewGroup parent, View itemView) {
            super(itemView);
            titletext = itemView.findViewById(R.id.titletext);
            // The size comes from the app-wide text style when the holder is created; bindData
            // checks it again because a recycled holder may have been made under an earlier
            // setting.
            titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
            origintext = itemView.findViewById(R.id.origintext);
            tv_time = itemView.findViewById(R.id.timetext);
            headimg = itemView.findViewById(R.id.headimg);
            actionlayout = itemView.findViewById(R.id.actionlayout);
            commentimg = itemView.findViewById(R.id.commentimg);
            praiseimg = itemView.findViewById(R.id.praiseimg);
            // Both views are hidden once at creation, and bindData does not change their
            // visibility.
            headimg.setVisibility(View.GONE);
            actionlayout.setVisibility(View.GONE);
            this.root = itemView;
            // A row tap reaches the R.id.root case in onClick, which needs the tag that bindData
            // sets.
            root.setOnClickListener(DisclosureDisAdapter.this);
            this.parent = parent;
        }

        public void bindData(int position) {
            DisclosureBean disclosureBean = mList.get(position);
            // Comparing first avoids resetting the text size on every bind when it already
            // matches.
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_17(titletext.getTextSize())){
                titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_17());
            }
            // Visibility is set in both branches because a recycled holder may still be GONE from
            // a previous entry with no name.
            if (TextUtils.isEmpty(disclosureBean.getBreakingName())) {
                titletext.setVisibility(View.GONE);
            } else {
                titletext.setText(disclosureBean.getBreakingName());
                titletext.setVisibility(View.VISIBLE);
            }
            // solveDz later reads this selected state to decide between liking and unliking.
            praiseimg.setSelected(disclosureBean.isDz());
            // The gray default head drawable shows while the avatar loads, when loading fails,
            // and, through fallback, when getIcon is null.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.drawable.minehead_default_gray)
                    .placeholder(R.drawable.minehead_default_gray)
                    .fallback(R.drawable.minehead_default_gray);
            Glide.with(headimg).load(disclosureBean.getIcon()).apply(requestOptions).into(headimg);
            origintext.setText(disclosureBean.getBreakingPeople());//来源
            tv_time.setText(formatUtils.timeToHumanity(disclosureBean.getBreakingTime()));
            // Tags are keyed by view id so that onClick can recover the bean that belongs to the
            // view that was tapped.
            root.setTag(R.id.root, disclosureBean);
            praiseimg.setTag(R.id.praiseimg, disclosureBean);
        }
    }

    //只有文字
    class OnlyTextHolder extends BaseHolder {

        public OnlyTextHolder(ViewGroup parent, View itemView) {
            super(parent, itemView);
        }

        @Override
        public void bindData(int position) {
            // Nothing is shown beyond the shared fields filled by the base class.
            super.bindData(position);

        }
    }

    //一张图,居中
    class OneImgCenterHolder extends BaseHolder {
        View videocenterimg;
        ImageView img;

        public OneImgCenterHolder(ViewGroup parent, View itemView) {
            super(parent, itemView);
            img = itemView.findViewById(R.id.img);
            videocenterimg = itemView.findViewById(R.id.videocenterimg);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            // getItemViewType sends only single-media entries here, so the first converted item
            // supplies both the image and the video flag.
            List<LocalMediaBean> localMediaBeans = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(), 1);
            Glide.with(activity).load(localMediaBeans.get(0).getImgUrl()).apply(picscreenwidth).into(img);
            // The overlay gets a click listener only for video items; INVISIBLE, unlike GONE,
            // keeps its space so the layout does not shift between entries.
            videocenterimg.setTag(R.id.videocenterimg, disclosureBean);
            img.setTag(R.id.img, disclosureBean);
            // A tap on the image reaches the R.id.img case in onClick, which converts the media
            // again and opens either the video viewer or the photo viewer at index 0.
            img.setOnClickListener(DisclosureDisAdapter.this);
            if (localMediaBeans.get(0).isVideo()) {
                videocenterimg.setVisibility(View.VISIBLE);
                videocenterimg.setOnClickListener(DisclosureDisAdapter.this);
            } else {
                videocenterimg.setVisibility(View.INVISIBLE);
            }
        }
    }

    //一张图,居右
    class OneImgRightViewHolder extends BaseHolder {
        View videocenterimg;
        ImageView img;

        public OneImgRightViewHolder(ViewGroup parent, View itemView) {
            super(parent, itemView);
            img = itemView.findViewById(R.id.img);
            videocenterimg = itemView.findViewById(R.id.videocenterimg);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            List<LocalMediaBean> localMediaBeans = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(), 1);
            // Works like the centered holder but with the 4:3 options; the overlay here only marks
            // videos, and taps on the image still route videos to the video viewer through the
            // R.id.img case.
            Glide.with(activity).load(localMediaBeans.get(0).getImgUrl()).apply(pic4x3).into(img);
            img.setTag(R.id.img, disclosureBean);
            img.setOnClickListener(DisclosureDisAdapter.this);
            if (localMediaBeans.get(0).isVideo()) {
                videocenterimg.setVisibility(View.VISIBLE);
            } else {
                videocenterimg.setVisibility(View.INVISIBLE);
            }
        }
    }

    //2张图的布局,居中
    class TwoImgCenterHolder extends BaseHolder {
        View videocenterimg1, videocenterimg2;
        ImageView img1, img2;

        public TwoImgCenterHolder(ViewGroup parent, View itemView) {
            super(parent, itemView);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            videocenterimg1 = itemView.findViewById(R.id.videocenterimg1);
            videocenterimg2 = itemView.findViewById(R.id.videocenterimg2);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            // img1 and img2 have distinct ids, so onClick can pass index 0 or 1 as EXTRA_1 to open
            // the tapped picture.
            List<LocalMediaBean> localMediaBeans = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(), 2);
            Glide.with(activity).load(localMediaBeans.get(0).getImgUrl()).apply(pic4x3).into(img1);
            Glide.with(activity).load(localMediaBeans.get(1).getImgUrl()).apply(pic4x3).into(img2);
            img1.setTag(R.id.img1, disclosureBean);
            img1.setOnClickListener(DisclosureDisAdapter.this);
            img2.setTag(R.id.img2, disclosureBean);
            img2.setOnClickListener(DisclosureDisAdapter.this);
            // Each overlay is toggled on its own, so a row can mix one video and one photo.
            if (localMediaBeans.get(0).isVideo()) {
                videocenterimg1.setVisibility(View.VISIBLE);
            } else {
                videocenterimg1.setVisibility(View.INVISIBLE);
            }
            if (localMediaBeans.get(1).isVideo()) {
                videocenterimg2.setVisibility(View.VISIBLE);
            } else {
                videocenterimg2.setVisibility(View.INVISIBLE);
            }
        }
    }


    //多张图,九宫格缩略图
    class GridImgsHolder extends BaseHolder {
        GridView gridView;
        /**
         * One cell adapter per holder, created once and refilled on every bind.
         */
        NinePicAdap ninePicAdap;

        public GridImgsHolder(ViewGroup parent, View itemView) {
            super(parent, itemView);
            gridView = itemView.findViewById(R.id.gridview);
            ninePicAdap = new NinePicAdap();
            gridView.setAdapter(ninePicAdap);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            // The limit of 9 is passed here, and NinePicAdap.getCount also caps the grid at 9
            // cells.
            List<LocalMediaBean> localMediaBeans = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(), 9);
            ninePicAdap.resetData(localMediaBeans);
            // Setting the adapter again after resetData makes the GridView drop its old cells and
            // lay out the new list, because resetData itself sends no change notification.
            gridView.setAdapter(ninePicAdap);
            // The listener is replaced on every bind, and the anonymous class captures this bind's
            // disclosureBean, so a recycled holder opens the entry it now shows; the callback's
            // position is the grid cell index, not the row position, and it is passed as EXTRA_1
            // so the viewer starts at the tapped picture.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(activity, BigPhotoActivity.class);
                    intent.putExtra("EXTRA_1", position);//多图
                    intent.putExtra("EXTRA", disclosureBean);
                    activity.startActivity(intent);
                }
            });
        }

        /**
         * Keeps its own list and copies elements into it in resetData, so later changes to the
         * caller's list do not reach the grid.
         */
        class NinePicAdap extends BaseAdapter {
            List<LocalMediaBean> list = new ArrayList<>();

            @Override
            public int getCount() {
                // For example, 12 media items show 9 cells and 4 items show 4.
                if (list.size() > 9) {
                    return 9;
                } else {
                    return list.size();
                }
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                // A cell's ViewHolder is created and stored in its tag only when it is first
                // inflated, and a reused convertView gets it back from the tag.
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.item_img_gridcolumn3, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                /**
                 * 数据和控件控制
                 */
                LocalMediaBean localMediaBean = list.get(position);
                // Skips the image load once the activity is finishing, since Glide refuses to
                // start loads for a destroyed activity.
                if (activity != null && !activity.isFinishing()) {
                    Glide.with(activity).load(localMediaBean.getImgUrl()).apply(pic4x3).into(holder.imageview);
                }
                // Recycled cells need the overlay set in both branches, or a photo cell could keep
                // a video marker from an earlier item.
                if (localMediaBean.isVideo()) {
                    holder.videocenterimg.setVisibility(View.VISIBLE);
                } else {
                    holder.videocenterimg.setVisibility(View.INVISIBLE);
                }
                return convertView;
            }

            public void resetData(List<LocalMediaBean> list) {
                // Clears first so the cell list matches the new entry exactly; a null argument
                // would throw in addAll.
                this.list.clear();
                this.list.addAll(list);
            }

            class ViewHolder {
                RoundAngleImageView imageview;
                ImageView videocenterimg;

                public ViewHolder(View root) {
                    imageview = root.findViewById(R.id.img);
                    videocenterimg = root.findViewById(R.id.videocenterimg);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each case reads the bean back from the tag stored under the same id that the case
        // matches.
        switch (v.getId()) {
            case R.id.root: {
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.root);
                activity.startActivity(new Intent(activity, UserCameraDetailsActivity.class)
                        .putExtra("EXTRA", disclosureBean));
                break;
            }
            case R.id.img: {
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.img);
                // The media is converted again on each tap rather than stored, and the first item
                // decides between the video viewer and the single-photo viewer.
                List<LocalMediaBean> localMediaBeans = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(), 1);
                if (localMediaBeans.get(0).isVideo()) {//视频查看
                    activity.startActivity(new Intent(activity, BigVideoActivity.class)
                            .putExtra("EXTRA", disclosureBean));
                } else {//单图
                    Intent intent = new Intent(activity, BigPhotoActivity.class);
                    intent.putExtra("EXTRA_1", 0);
                    intent.putExtra("EXTRA", disclosureBean);
                    activity.startActivity(intent);
                }
                break;
            }
            case R.id.img1: {
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.img1);
                Intent intent = new Intent(activity, BigPhotoActivity.class);
                // EXTRA_1 is the picture index the photo viewer starts at: 0 for img1, 1 for img2.
                intent.putExtra("EXTRA_1", 0);
                intent.putExtra("EXTRA", disclosureBean);
                activity.startActivity(intent);
                break;
            }
            case R.id.img2: {
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.img2);
                Intent intent = new Intent(activity, BigPhotoActivity.class);
                intent.putExtra("EXTRA_1", 1);
                intent.putExtra("EXTRA", disclosureBean);
                activity.startActivity(intent);
                break;
            }
            case R.id.videocenterimg: {
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.videocenterimg);
                activity.startActivity(new Intent(activity, BigVideoActivity.class).putExtra("EXTRA", disclosureBean));
                break;
            }
            case R.id.gzlayout: {
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.gzlayout);
                // The clicked view is cast to GzLayout, so any view that reaches this case must be
                // a GzLayout carrying its bean under R.id.gzlayout.
                UserActionUtils.solveDxhGz(activity, "0", disclosureBean.getCreateUser(), disclosureBean.getIcon(), disclosureBean.getBreakingPeople(), null,(GzLayout) v);
                break;
            }
            case R.id.praiseimg:{
                DisclosureBean disclosureBean = (DisclosureBean) v.getTag(R.id.praiseimg);
                // The cast to ImageView matches the view that was tapped, whose selected state
                // solveDz reads and flips.
                solveDz((ImageView) v, disclosureBean);
                break;
            }
        }
    }

    public void solveDz(ImageView dzImg, DisclosureBean disclosureBean) {
        // Passes the image's current selected state with the entry id, so the request follows what
        // the user sees; only the image's state changes on success, through the callback.
        new DzAction().dzPk(activity, disclosureBean.getId(), dzImg.isSelected(), null).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int action) {
                // For example, a selected image shows the 取消点赞 toast and becomes unselected, and
                // an unselected one shows 点赞成功 and becomes selected.
                if (dzImg.isSelected()){//取消点赞
                    AlertUtils.getsingleton().toast("取消点赞");
                    dzImg.setSelected(false);
                }else{
                    AlertUtils.getsingleton().toast("点赞成功");
                    dzImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int action) {

            }
        });
    }

    /**
     * Neither clear nor addAll notifies the RecyclerView, so callers must call a notify method
     * afterwards for the rows to redraw.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
    }

    public void addAll(List<DisclosureBean> disclosureBeans) {
        // A null or empty input changes nothing.
        if (disclosureBeans == null || disclosureBeans.isEmpty()) {
            return;
        }
        // The first fill copies everything as given, including any duplicates inside the input
        // itself.
        if (mList.isEmpty()) {
            mList.addAll(disclosureBeans);
        } else {//需要判重
            int length = disclosureBeans.size();
            for (int i = 0; i < length; ++i) {
                DisclosureBean shortVideoBean = disclosureBeans.get(i);
                // contains compares with DisclosureBean.equals and scans the whole list for each
                // new bean; for example, with A and B held, adding B and C appends only C.
                if (!mList.contains(shortVideoBean)) {
                    mList.add(shortVideoBean);
                }
            }
        }
    }
}
