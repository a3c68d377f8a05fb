/*
 * Describes one media item, either an image or a video with a cover picture. discolsuerMediasTo
 * builds a list of such items from DisclosureBean.VideoUrlBean entries.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地媒体bean
 */
public class LocalMediaBean implements Serializable{
    private String imgUrl;
    private String videoUrl;

    private boolean isVideo;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * Builds one bean per input entry, in order, and keeps only the first count of them. For
     * example, five entries with count 3 give the first three. A null or empty list, or a count of
     * zero or less, gives an empty list, never null.
     */
    public static List<LocalMediaBean> discolsuerMediasTo(List<DisclosureBean.VideoUrlBean> urlBeanList, int count) {
        List<LocalMediaBean> localMediaBeans = new ArrayList<>();
        if (urlBeanList != null && urlBeanList.size() > 0) {
            for (DisclosureBean.VideoUrlBean urlBean : urlBeanList) {
                LocalMediaBean localMediaBean = new LocalMediaBean();
                if (MyStringUtils.isString(urlBean.getVideoPicture())) {//如果返回的有视频图片，那么就作为视频数据 被加入，否则作为图片数据加入
                    localMediaBean.setVideo(true);
                    localMediaBean.setImgUrl(urlBean.getVideoPicture());
                    localMediaBean.setVideoUrl(urlBean.getDataUrl());
                } else {
                    localMediaBean.setVideo(false);
                    // An image item reuses the data URL as its image and leaves videoUrl null.
                    localMediaBean.setImgUrl(urlBean.getDataUrl());
                }
                if (localMediaBeans.size() < count) {
                    localMediaBeans.add(localMediaBean);
                }
            }
        }
        return localMediaBeans;
    }

}
