/*
 * Holds one entry of the audio playlist as a Serializable value object, filled either from a radio
 * channel bean (optionally with one of its programs) or from a news item plus a play URL. Each
 * constructor copies the needed fields once, and all but the single-URL one then log the result
 * with toString; after that the object is plain state read and changed through its getters and
 * setters. The type field separates live radio (0), radio program (1) and the other kinds defined
 * by the constants.
 */
package cn.lornelor.cloudnanyang.widgets.player;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.io.Serializable;

/**
 * 音频播放列表中一条数据
 */
public class AudioInfo implements Serializable {
    public static final int TYPE_RADIO_LIVE=0;  //电台直播
    public static final int TYPE_RADIO_PROGRAM=1;   //电台点播
    public static final int TYPE_PODCAST=2;     //点播节目
    public static final int TYPE_common=9;     //普通
    /** 电台播放地址*/
    private String originPlayUrl;
    /** 播放类型，0电台直播，1电台点播，2点播节目*/
    private int type;
    /** 名称*/
    private String title;
    /** 图片*/
    private String img;
    /** 内容（节目名称/电台直播道具、电台点播则是频道名称） */
    private String subTitle;
    /** 描述*/
    private String description;
    /** 频道编号 */
    private String channelId;

    /**
     * An instance field rather than a constant, so it appears in toString and, not being
     * transient, is serialized with every entry.
     */
    private String TAG = "AudioInfoTAG";
    private boolean hintNotification;
    /** 是否不循环播放*/
    private boolean noLoop;

    private String origin;
    private NewsItem model;
    /**
     * Playback position to resume from; only the four-argument news constructor sets it, otherwise
     * it stays 0 until setCurPosition is called.
     */
    private long curPosition;
    private String articleId;

    /**
     * Builds a radio entry: with programs null it is a live channel, otherwise an on-demand
     * program of that channel. A null henanBean returns at once and leaves every field null or 0,
     * without logging.
     */
    public AudioInfo(HenanBean henanBean, FMVodProgramBean.Programs programs) {
        if (henanBean == null) {
            return;
        }

        title = henanBean.getName();
        // The live case takes the first stream URL and stores type 0, the value of
        // TYPE_RADIO_LIVE; the program case takes the first play URL and stores 1, the value of
        // TYPE_RADIO_PROGRAM. Both get(0) calls need a non-empty list or they throw.
        if (programs == null) {
            originPlayUrl = henanBean.getStreams().get(0);
            subTitle = henanBean.getLive();
            type = 0;
        } else {
            originPlayUrl = programs.getPlayUrl().get(0);
            subTitle = programs.getTitle();
            type = 1;
        }

        // The image path is appended to Constant.CMSRES, and the integer channel id becomes a
        // string, so cid 12 gives channelId "12".
        this.img = Constant.CMSRES + henanBean.getImage();
        this.channelId = Integer.toString(henanBean.getCid());
        this.articleId = henanBean.getArticle_id();
        LogUtils.i(TAG, toString());
    }

    /**
     * Sets only the play URL; title, image and ids stay null and type keeps its default 0.
     */
    public AudioInfo(String originPlayUrl) {
        this.type = this.type;
        this.originPlayUrl = originPlayUrl;
    }

    /**
     * Copies display fields and ids from the news item; model must be non-null, since its getters
     * are called right away.
     */
    public AudioInfo(String originPlayUrl, NewsItem model, int type) {
        this.type = type;
        this.model = model;
        this.originPlayUrl = originPlayUrl;
        title = model.getTitle();
        subTitle = model.getChannelName();
        articleId = model.getId();
        channelId = model.getChannelId();
        img = model.getCoverImg();
        LogUtils.i(TAG, toString());
    }

    /**
     * Same as the three-argument form plus a starting position, so the entry carries a point to
     * resume playback from.
     */
    public AudioInfo(String originPlayUrl, NewsItem model, int type, long curPosition) {

        this.curPosition = curPosition;
        this.type = type;
        this.model = model;
        this.originPlayUrl = originPlayUrl;
        title = model.getTitle();
        subTitle = model.getChannelName();
        articleId = model.getId();
        channelId = model.getChannelId();
        img = model.getCoverImg();
        LogUtils.i(TAG, toString());
    }

    @Override
    public String toString() {
        return "AudioInfo{" +
                "originPlayUrl='" + originPlayUrl + '\'' +
                ", curPosition=" + curPosition +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", description='" + description + '\'' +
                ", channelId='" + channelId + '\'' +
                ", TAG='" + TAG + '\'' +
                ", hintNotification=" + hintNotification +
                ", noLoop=" + noLoop +
                ", origin='" + origin + '\'' +
                ", articleId='" + articleId + '\'' +
                '}';
    }

    public NewsItem getModel() {
        return model;
    }

    public void setModel(NewsItem model) {
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginPlayUrl() {
        return originPlayUrl;
    }

    public void setOriginPlayUrl(String originPlayUrl) {
        this.originPlayUrl = originPlayUrl;
    }

    public long getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(long curPosition) {
        this.curPosition = curPosition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public boolean isHintNotification() {
        return hintNotification;
    }

    public void setHintNotification(boolean hintNotification) {
        this.hintNotification = hintNotification;
    }

    public boolean isNoLoop() {
        return noLoop;
    }

    public void setNoLoop(boolean noLoop) {
        this.noLoop = noLoop;
    }
}
