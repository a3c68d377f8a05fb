/*
 * Backs a ListView with a caller-owned list of approved posts and remembers which post was opened.
 * On a tap, getView's listener stores the post in jumpPublishBean, converts it with toDisclosure
 * and starts the detail page for a result with MyPublishActivity.REQUEST_PAIKE_DETAIL.
 * deleteJumpPublishBean relies on that stored post, so it only has an effect after a tap; it
 * removes the post and clears the mark. clear and addData only change the list.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyPublishActivity;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_disclosure.UserCameraDetailsActivity;

/**
 * The user's published posts that passed review: type, cover, text and time. A tap opens the
 * post's detail page, where it can be deleted; deleteJumpPublishBean then drops the opened post
 * from the list.
 */
public class PassAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<PublishBean.ContentBean> dataList;
    private final LayoutInflater inflater;
    /**
     * The post whose detail page was opened last; null before any tap and after
     * deleteJumpPublishBean.
     */
    private PublishBean.ContentBean jumpPublishBean;

    public PassAdapter(Activity activity, List<PublishBean.ContentBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are rebound in full below, including the click listener.
        if (convertView == null) convertView = inflater.inflate(R.layout.item_my_publish, parent, false);
        // Type 1 is labelled 拍客 and every other value 報料 is not used: every other value gets 报料.
        final PublishBean.ContentBean item = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(item.getBreakingType() == 1 ? "拍客" : "报料");
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getBreakingDescribe());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(new FormatUtils().timeToHumanity(item.getBreakingTime()));
        // The delete, edit and label views of the shared row layout are hidden on every row of
        // this list.
        convertView.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        convertView.findViewById(R.id.tv_edit).setVisibility(View.GONE);
        convertView.findViewById(R.id.iv_label).setVisibility(View.GONE);
        ImageView img = convertView.findViewById(R.id.img);
        // A post with no video, whether the list is null or empty, gets the default 4:3 cover from
        // resources instead of a Glide load.
        if (item.getVideoUrl() == null || item.getVideoUrl().isEmpty()) {
            img.setImageResource(R.drawable.cover_default_4x3);
        } else {
            PublishBean.ContentBean.VideoUrlBean video = item.getVideoUrl().get(0);
            // The first video's own picture is preferred, then the transcode picture, then the
            // video address itself: with an empty video picture and a set transcode picture, the
            // transcode picture is the cover.
            String cover = !TextUtils.isEmpty(video.getVideoPicture()) ? video.getVideoPicture()
                    : !TextUtils.isEmpty(video.getTranscodePicture()) ? video.getTranscodePicture() : video.getDataUrl();
            Glide.with(activity).load(cover).apply(GlideConfigs.item_pic4x3).into(img);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the page starts, so a result that arrives later can still tell
                // which post was opened.
                jumpPublishBean = item;
                Intent intent = new Intent(activity, UserCameraDetailsActivity.class);
                intent.putExtra("EXTRA", toDisclosure(item));
                intent.putExtra("delete", 1);
                // Started through the activity, so the result goes to that activity's
                // onActivityResult, not to this adapter.
                activity.startActivityForResult(intent, MyPublishActivity.REQUEST_PAIKE_DETAIL);
            }
        });
        return convertView;
    }

    /** The post in the form the detail page reads. */
    private static DisclosureBean toDisclosure(PublishBean.ContentBean item) {
        DisclosureBean bean = new DisclosureBean();
        bean.setId(item.getId());
        bean.setBreakingName(item.getBreakingName());
        bean.setBreakingType(item.getBreakingType());
        bean.setBreakingPeople(item.getBreakingPeople());
        bean.setBreakingDescribe(item.getBreakingDescribe());
        bean.setBreakingTime(item.getBreakingTime());
        bean.setAuditStatus(item.getAuditStatus());
        bean.setIcon(item.getIcon());
        bean.setCity(item.getCity());
        bean.setHotSpot(item.getHotSpot());
        bean.setCreateUser(item.getCreateUser());
        bean.setViewQuantity(item.getViewQuantity());
        bean.setPublicFlag(item.getPublicFlag());
        // A null video list becomes an empty one, so the detail page always gets a non-null list.
        ArrayList<DisclosureBean.VideoUrlBean> videos = new ArrayList<>();
        if (item.getVideoUrl() != null) {
            for (PublishBean.ContentBean.VideoUrlBean v : item.getVideoUrl()) {
                DisclosureBean.VideoUrlBean video = new DisclosureBean.VideoUrlBean();
                video.setDataUrl(v.getDataUrl());
                // The picture falls back to the transcode picture when the video picture is empty,
                // but, unlike the cover in getView, not further to the data address.
                video.setVideoPicture(TextUtils.isEmpty(v.getVideoPicture()) ? v.getTranscodePicture() : v.getVideoPicture());
                videos.add(video);
            }
        }
        bean.setVideoUrl(videos);
        return bean;
    }

    /** Drops the post whose detail page was opened last (it was deleted there). */
    public void deleteJumpPublishBean() {
        // The list is redrawn only when the post was still in it; the mark is cleared either way,
        // so a second call does nothing.
        if (jumpPublishBean != null && dataList.remove(jumpPublishBean)) notifyDataSetChanged();
        jumpPublishBean = null;
    }

    /** Neither clear nor addData refreshes the list; the caller calls notifyDataSetChanged. */
    public void clear() {
        dataList.clear();
    }

    public void addData(List<PublishBean.ContentBean> content) {
        // A null page throws, since addAll needs a collection.
        dataList.addAll(content);
    }
}
