/*
 * Adapter for a RecyclerView that shows a list of DisclosureBean posts, picking a layout for each
 * row from the size of its getVideoUrl media list. getItemViewType maps that size to a view type,
 * and onCreateViewHolder inflates the matching holder. Every holder extends BaseHolder, which
 * binds the title, author, avatar, time and like state; subclasses add image views. Clickable
 * views store their bean as a tag keyed by their own view id, and this adapter's onClick reads
 * that tag back to open a viewer or the detail screen. solveDz sends a like or unlike request
 * chosen by businessType and updates the bean and views when it succeeds.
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

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.LocalMediaBean;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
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
 * 爆料
 */
public class DisclosureAdapter  extends RecyclerView.Adapter<DisclosureAdapter.BaseHolder> implements  View.OnClickListener {

    /**
     * Backing list for every position. Entries are only added through addAll, which skips any bean
     * already present according to equals.
     */
    private ArrayList<DisclosureBean> mList = new ArrayList<DisclosureBean>();
    private Activity activity;
    FormatUtils formatUtils;
    LayoutInflater layoutInflater;
    /**
     * Both option sets are cloned from the shared GlideConfigs instances, so adding centerCrop
     * here does not change the shared options.
     */
    RequestOptions picscreenwidth= GlideConfigs.item_picscreenwidth.clone().centerCrop();
    RequestOptions pic4x3= GlideConfigs.item_pic4x3.clone().centerCrop();
    /**
     * View type codes used by onCreateViewHolder. getItemViewType returns only TYPE_ONLY_TEXT,
     * TYPE_1_IMG_CENTER or TYPE_GRIDIMGS.
     */
    final int TYPE_ONLY_TEXT = 0;
    final int TYPE_1_IMG_CENTER = 1;
    final int TYPE_1_IMG_RIGHT = 2;
    final int TYPE_2_IMG_CENTER = 3;
    final int TYPE_GRIDIMGS = 4;
    final int TYPE_COUNT = 5;
    // 1、2 和其他值分别走不同的点赞接口和点赞数显示配置
    private int businessType = 0;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * The inflater is built once from the activity and reused by every holder and by the nested
     * grid adapter.
     */
    public DisclosureAdapter(Activity activity) {
        this.activity = activity;
        formatUtils = new FormatUtils();
        layoutInflater = LayoutInflater.from(this.activity);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean's hashCode, so it depends on how DisclosureBean implements
        // hashCode.
        return mList.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType not listed here falls through to the text-only layout.
        switch (viewType) {

            case TYPE_1_IMG_CENTER:
                return new OneImgCenterHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_1imgcenter, parent, false));
            case TYPE_1_IMG_RIGHT:
                return new OneImgRightViewHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_1imgright, parent, false));
            case TYPE_2_IMG_CENTER:
                return new TwoImgCenterHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_2imgcenter, parent, false));
            case TYPE_GRIDIMGS:
                return new GridImgsHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_gridimgs, parent, false));
            default:
                return new OnlyTextHolder(parent, layoutInflater.inflate(R.layout.multi_disclosure_onlytext, parent, false));


        }

    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // All binding is delegated to the holder, which reads mList by position itself.
        holder.bindData(position);
    }

    @Override
    public int getItemViewType(int position) {
        DisclosureBean articleDtail = mList.get(position);
        // A null or empty media list gives a text-only row. A single item gives the centered
        // single-image row, and two or more items give the grid. For example, three images map to
        // TYPE_GRIDIMGS.
        if (articleDtail.getVideoUrl() != null && !articleDtail.getVideoUrl().isEmpty()) {
            int size = articleDtail.getVideoUrl().size();
            if (size == 1) {
                return TYPE_1_IMG_CENTER;
            }
            else {
                return TYPE_GRIDIMGS;
            }
        } else {
            return TYPE_ONLY_TEXT;
        }
    }

    /**
     * Neither clear nor addAll notifies observers, so the caller must notify the adapter after
     * changing the data.
     */
    public void clear() {
        if (mList != null) mList.clear();

    }

    /**
     * Returns how many beans were actually added. For example, with A and B already present,
     * passing A, C, C adds C once and returns 1, because the second C is then found by contains.
     */
    public int addAll(List<DisclosureBean> objects) {
        int iresult = 0;
        if (objects != null && !objects.isEmpty()) {
            int size = objects.size();
            DisclosureBean articleDtail;
            for (int i = 0; i < size; i++) {
                articleDtail = objects.get(i);
                if (!mList.contains(articleDtail)) {
                    mList.add(articleDtail);
                    iresult++;
                }
            }

        }
        return iresult;
    }

    // 只有文本
    class OnlyTextHolder extends BaseHolder {

        /**
         * Adds nothing to BaseHolder; the layout has no image views.
         */
        public OnlyTextHolder(ViewGroup parent, View root) {
            super(parent, root);
        }


        @Override
        public void bindData(int position) {
            super.bindData(position);
        }
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        View root;
        ViewGroup parent;
        TextView titletext;
        TextView origintext;
        RoundImageView headimg;
        View actionlayout;
        View commentimg;
        ImageView praiseimg;
        TextView tv_praise;
        TextView tv_time;

        public BaseHolder(ViewGroup parent, View root) {
            super(root);

            // Text size is applied once here and checked again in bindData, because the global
            // size style can change while holders are being reused.
            this.titletext = (TextView) root.findViewById(R.id.titletext);
            titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            this.origintext = (TextView) root.findViewById(R.id.origintext);
            this.tv_time = (TextView) root.findViewById(R.id.timetext);
            this.headimg = (RoundImageView) root.findViewById(R.id.headimg);
            this.actionlayout = root.findViewById(R.id.actionlayout);
            this.commentimg = root.findViewById(R.id.commentimg);
            this.praiseimg = (ImageView) root.findViewById(R.id.praiseimg);
            headimg.setVisibility(View.VISIBLE);
            actionlayout.setVisibility(View.VISIBLE);
            tv_praise = (TextView) root.findViewById(R.id.tv_praise);
            this.root = root;
            // Row clicks go to the adapter's onClick. That method only reacts if the root view's
            // id in the layout is R.id.root, since it switches on the id.
            root.setOnClickListener(DisclosureAdapter.this);
            this.parent = parent;
        }

        public void bindData(int position) {
            final DisclosureBean disclosureBean = mList.get(position);
            // Listeners are rebuilt on each bind so they capture the bean for the current
            // position, not one from an earlier reuse of this holder.
            praiseimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    solveDz(tv_praise,praiseimg,disclosureBean);
                }
            });
            tv_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    solveDz(tv_praise,praiseimg,disclosureBean);
                }
            });
            // Resets the title size only when the stored style differs from what the view
            // currently shows.
            if(!MyApp.myApp.textSizeStyle.equalTextNormal_14(titletext.getTextSize())){
                titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }
            if(TextUtils.isEmpty(disclosureBean.getBreakingName())){
                titletext.setVisibility(View.GONE);
            }else{
                titletext.setText(disclosureBean.getBreakingName());
                titletext.setVisibility(View.VISIBLE);
            }
            praiseimg.setSelected(disclosureBean.isDz());
            tv_praise.setSelected(disclosureBean.isDz());
            // The gray default avatar is used while loading, on error, and when getIcon returns
            // null.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.drawable.minehead_default_gray)
                    .placeholder(R.drawable.minehead_default_gray)
                    .fallback(R.drawable.minehead_default_gray);
            Glide.with(headimg)
                    .load(disclosureBean.getIcon())
                    .apply(requestOptions)
                    .into(headimg);

            origintext.setText(disclosureBean.getBreakingPeople());
            tv_time.setText(formatUtils.timeStrToHumanity(disclosureBean.getBreakingTime()));
            // onClick reads the bean back with getTag(view.getId()), so the tag key must equal the
            // view id.
            root.setTag(R.id.root,disclosureBean);
            praiseimg.setTag(R.id.praiseimg,disclosureBean);
            tv_praise.setText(String.valueOf(disclosureBean.getDzNum()));
            // The like count is hidden (GONE) when no like config is loaded. Otherwise, the config
            // flag for the current businessType decides. When the flag is "1", a positive count is
            // VISIBLE and zero is INVISIBLE, which keeps its space. Any other flag value means
            // GONE. For example, with businessType 2, getZbhnflsqlt() equal to "1" and dzNum 0,
            // the count is INVISIBLE.
            if(Constant.dzConfigBean!=null){
                switch (businessType){
                    case 1:
                        if("1".equals(Constant.dzConfigBean.getLylt())){
                            if(disclosureBean.getDzNum() > 0){
                                tv_praise.setVisibility(View.VISIBLE);
                            }else{
                                tv_praise.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            tv_praise.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if("1".equals(Constant.dzConfigBean.getZbhnflsqlt())){
                            if(disclosureBean.getDzNum() > 0){
                                tv_praise.setVisibility(View.VISIBLE);
                            }else{
                                tv_praise.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            tv_praise.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        if("1".equals(Constant.dzConfigBean.getHttl())){
                            if(disclosureBean.getDzNum() > 0){
                                tv_praise.setVisibility(View.VISIBLE);
                            }else{
                                tv_praise.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            tv_praise.setVisibility(View.GONE);
                        }
                        break;
                }
            }else{
                tv_praise.setVisibility(View.GONE);
            }

        }

    }

    // 只有文本和单张图片居右：
    class OneImgRightViewHolder extends BaseHolder {

        ImageView img;
        View videocenterimg;

        /**
         * onCreateViewHolder creates this holder for TYPE_1_IMG_RIGHT.
         */
        public OneImgRightViewHolder(ViewGroup parent, View root) {
            super(parent, root);
            img = (ImageView) root.findViewById(R.id.img);
            videocenterimg = root.findViewById(R.id.videocenterimg);
        }


        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            List<LocalMediaBean> list;
            // Converts the media list, limited to one entry, and reads index 0. This requires the
            // bean to have at least one media item.
            list = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(),1);
            Glide.with(activity)
                    .load(list.get(0).getImgUrl())
                    .apply(pic4x3)
                    .into(img);
            img.setTag(R.id.img,disclosureBean);
            // A click on the image goes to onClick's R.id.img case, which builds the media list
            // again and opens either the video player or the photo viewer at index 0.
            img.setOnClickListener(DisclosureAdapter.this);
            // The play overlay is made INVISIBLE instead of GONE, so the row layout keeps its
            // shape.
            if (list.get(0).isVideo()) {
                videocenterimg.setVisibility(View.VISIBLE);
            } else {
                videocenterimg.setVisibility(View.INVISIBLE);
            }


        }
    }

    // 只有文本和单张图片居中：
    class OneImgCenterHolder extends BaseHolder {

        ImageView img;
        View videocenterimg;

        public OneImgCenterHolder(ViewGroup parent, View root) {
            super(parent, root);
            img = (ImageView) root.findViewById(R.id.img);
            videocenterimg = root.findViewById(R.id.videocenterimg);
        }


        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            LocalMediaBean articlePicBean;
            // Only the first media item is used; getItemViewType routes here when the list has
            // exactly one entry.
            articlePicBean = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(),1).get(0);
            Glide.with(activity)
                    .load(articlePicBean.getImgUrl())
                    .apply(picscreenwidth)
                    .into(img);
            // The overlay is always tagged, but it gets the click listener only when the item is a
            // video. An INVISIBLE overlay receives no touches, so clicks then reach the image
            // underneath.
            videocenterimg.setTag(R.id.videocenterimg,disclosureBean);
            img.setTag(R.id.img,disclosureBean);
            img.setOnClickListener(DisclosureAdapter.this);

            if (articlePicBean.isVideo()) {
                videocenterimg.setVisibility(View.VISIBLE);
                videocenterimg.setOnClickListener(DisclosureAdapter.this);
            } else {
                videocenterimg.setVisibility(View.INVISIBLE);
            }


        }
    }

    // 两张图片并排展示
    class TwoImgCenterHolder extends BaseHolder {

        ImageView img1, img2;
        View videocenterimg1, videocenterimg2;

        public TwoImgCenterHolder(ViewGroup parent, View root) {
            super(parent, root);
            img1 = (ImageView) root.findViewById(R.id.img1);
            img2 = (ImageView) root.findViewById(R.id.img2);
            videocenterimg1 = root.findViewById(R.id.videocenterimg1);
            videocenterimg2 = root.findViewById(R.id.videocenterimg2);
        }

        @Override
        public void bindData(int position) {
            super.bindData(position);
            DisclosureBean disclosureBean = mList.get(position);
            List<LocalMediaBean> list;
            // Reads indexes 0 and 1, so the converted list must hold at least two items.
            list = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(),2);
            Glide.with(activity)
                    .load(list.get(0).getImgUrl())
                    .apply(pic4x3)
                    .into(img1);
            Glide.with(activity)
                    .load(list.get(1).getImgUrl())
                    .apply(pic4x3)
                    .into(img2);
            img1.setTag(R.id.img1,disclosureBean);
            // In onClick, img1 opens the photo viewer at index 0 and img2 at index 1, whatever
            // their media type.
            img1.setOnClickListener(DisclosureAdapter.this);
            img2.setTag(R.id.img2,disclosureBean);
            img2.setOnClickListener(DisclosureAdapter.this);
            if (list.get(0).isVideo()) {
                videocenterimg1.setVisibility(View.VISIBLE);
            } else {
                videocenterimg1.setVisibility(View.INVISIBLE);
            }
            if (list.get(1).isVideo()) {
                videocenterimg2.setVisibility(View.VISIBLE);
            } else {
                videocenterimg2.setVisibility(View.INVISIBLE);
            }


        }
    }


    class GridImgsHolder extends BaseHolder {

        GridView gridView;
        NinePicAdap ninePicAdap;

        public GridImgsHolder(ViewGroup parent, View root) {
            super(parent, root);
            gridView = (GridView) root.findViewById(R.id.gridview);
            // One grid adapter is created per holder and refilled on each bind instead of being
            // rebuilt.
            ninePicAdap = new NinePicAdap();
            gridView.setAdapter(ninePicAdap);
        }

        @Override
        public void bindData(final int position) {
            super.bindData(position);
            final DisclosureBean disclosureBean = mList.get(position);
            List<LocalMediaBean> list;
            // Converts up to nine media items; NinePicAdap also caps its count at nine.
            list = LocalMediaBean.discolsuerMediasTo(disclosureBean.getVideoUrl(),9);

            ninePicAdap.resetData(list);
            // Setting the adapter again makes the GridView reload its cells for the new data.
            gridView.setAdapter(ninePicAdap);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position passed here is the clicked grid cell, and it tells the photo
                    // viewer which picture to start at. Video cells also open the photo viewer
                    // from this path.
                    Intent intent = new Intent(activity, BigPhotoActivity.class);
                    intent.putExtra("EXTRA_1",position);
                    intent.putExtra("EXTRA",disclosureBean);
                    activity.startActivity(intent);
                }
            });
        }


        class NinePicAdap extends BaseAdapter {

            List<LocalMediaBean> list = new ArrayList<LocalMediaBean>();

            @Override
            public int getCount() {

                // Caps the grid at nine cells. For example, a list of 12 shows 9.
                if (list.size() > 9) {
                    return 9;
                } else {
                    return list.size();
                }
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup viewGroup) {
                ViewHolder viewHolder = null;
                // Reuses convertView and caches the cell's child views in a tag, so findViewById
                // runs only when a cell is inflated.
                if (view == null) {
                    view = layoutInflater.inflate(R.layout.item_img_gridcolumn3, viewGroup, false);
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                LocalMediaBean img = list.get(position);
                // Skips the image load once the activity is finishing; the video overlay state is
                // still updated.
                if (activity != null && !activity.isFinishing()) {
                    Glide.with(activity)
                            .load(img.getImgUrl())
                            .apply(pic4x3)
                            .into(viewHolder.imageview);

                }
                if (img.isVideo()) {
                    viewHolder.videocenterimg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.videocenterimg.setVisibility(View.INVISIBLE);
                }
                return view;
            }

            /**
             * Copies the references into this adapter's own list, so later changes to the caller's
             * list do not reach the grid.
             */
            public void resetData(List<LocalMediaBean> images) {
                list.clear();
                list.addAll(images);
            }

            class ViewHolder {
                RoundAngleImageView imageview;
                ImageView videocenterimg;

                public ViewHolder(View view) {
                    imageview = (RoundAngleImageView) view.findViewById(R.id.img);
                    videocenterimg = (ImageView) view.findViewById(R.id.videocenterimg);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Each case reads the bean stored under the clicked view's id. A view that was never
        // tagged yields null, and the later calls on that bean would then fail.
        switch (view.getId()) {
            case R.id.videocenterimg:
                activity.startActivity(new Intent(activity, BigVideoActivity.class).putExtra("EXTRA", (DisclosureBean)view.getTag(view.getId())));
                break;
            case R.id.gzlayout:
                DisclosureBean disclosureBean = (DisclosureBean) view.getTag(view.getId());
                // Casts the clicked view to GzLayout, so this case expects the gzlayout id to be
                // on a GzLayout.
                UserActionUtils.solveDxhGz(activity,"0",disclosureBean.getCreateUser(),disclosureBean.getIcon(),disclosureBean.getBreakingPeople(),null,(GzLayout) view);
                break;
            case R.id.img:
                DisclosureBean img = (DisclosureBean) view.getTag(view.getId());
                // Decides between the video player and the photo viewer from the first media item
                // only.
                List<LocalMediaBean> list = LocalMediaBean.discolsuerMediasTo(img.getVideoUrl(),1);
                if(list.get(0).isVideo()){
                    activity.startActivity(new Intent(activity, BigVideoActivity.class).putExtra("EXTRA", img));
                }else{
                    Intent intent = new Intent(activity, BigPhotoActivity.class);
                    intent.putExtra("EXTRA_1",0);
                    intent.putExtra("EXTRA",img);
                    activity.startActivity(intent);
                }
                break;
            case R.id.root:

                DisclosureBean disclosureBeanclick = (DisclosureBean) view.getTag(view.getId());

                Intent dttIntent = new Intent(activity, UserCameraDetailsActivity.class);
                dttIntent.putExtra("EXTRA", disclosureBeanclick);
                // Passes businessType so the detail screen can work with the same business type as
                // this list.
                dttIntent.putExtra("UserCameraDetailsActivity_BUSINESS_TYPE", businessType);
                activity.startActivity(dttIntent);
                break;
            case R.id.img1:
                DisclosureBean img1 = (DisclosureBean) view.getTag(view.getId());
                Intent intent1 = new Intent(activity, BigPhotoActivity.class);
                intent1.putExtra("EXTRA_1",0);
                intent1.putExtra("EXTRA",img1);
                activity.startActivity(intent1);
                break;
            case R.id.img2:
                DisclosureBean img2 = (DisclosureBean) view.getTag(view.getId());
                Intent intent2 = new Intent(activity, BigPhotoActivity.class);
                intent2.putExtra("EXTRA_1",1);
                intent2.putExtra("EXTRA",img2);
                activity.startActivity(intent2);
                break;
        }

    }
    /**
     * The request is chosen by businessType: 1 uses dzLycForum, 2 uses dzZbhnForum, and anything
     * else uses dzPk. Each is given the image's current selected state. The UI changes only in
     * onSuccess; onFail leaves the bean and views unchanged.
     */
    public void solveDz(final TextView tv_praise, final ImageView dzImg, final DisclosureBean disclosureBean){
        DzAction.onDzChangeListener dzChangeListener = new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int iaction) {

                // On success, the selected state flips and the count moves with it. For example,
                // an unselected post with 5 likes becomes selected with 6, and a selected one with
                // 5 becomes unselected with 4. The bean itself is changed, so a later rebind shows
                // the same state. The count's visibility is only recalculated on the next bind.
                boolean selected = dzImg.isSelected();
                if (selected) {
                    disclosureBean.setDz(false);
                    dzImg.setSelected(false);
                    tv_praise.setSelected(false);
                    disclosureBean.setDzNum(disclosureBean.getDzNum() - 1);
                } else {
                    dzImg.setSelected(true);
                    disclosureBean.setDz(true);
                    tv_praise.setSelected(true);
                    disclosureBean.setDzNum(disclosureBean.getDzNum() + 1);
                }
                tv_praise.setText(String.valueOf(disclosureBean.getDzNum()));
            }

            @Override
            public void onFail(Call call,Exception e, int iaction) {
            }
        };
            switch (businessType) {
                case 1:
                    // The change listener is attached to the object returned by the request call,
                    // after that call has started.
                    new DzAction().dzLycForum(activity,disclosureBean.getId(),dzImg.isSelected(),null).setOnDzChangeListener(dzChangeListener);
                    break;
                case 2:
                    new DzAction().dzZbhnForum(activity,disclosureBean.getId(),dzImg.isSelected(),null).setOnDzChangeListener(dzChangeListener);
                    break;
                default:
                    new DzAction().dzPk(activity,disclosureBean.getId(),dzImg.isSelected(),null).setOnDzChangeListener(dzChangeListener);
                    break;
            }
    }

}
