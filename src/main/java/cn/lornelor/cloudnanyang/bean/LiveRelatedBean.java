/*
 * Holds four comment-related live settings as Strings. Each is read and written through a plain
 * getter and setter pair that does no parsing or checks. Being Serializable, an instance can be
 * passed whole through Java serialization.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;

public class LiveRelatedBean implements Serializable{
    /**
     * 动音号视频/文章评论是否显示标识
     */
    private String dxnumLiveArticleCommentFlag;
    /**
     * 评论间隔时间
     */
    private String liveCommentInterval;
    /**
     * Like the other settings, this flag is kept as a String, so whatever values mark it on or off
     * must be compared as text by the caller.
     */
    private String liveCommentRepeatFlag;
    /**
     * 评论显示类型
     */
    private String liveCommentType;

    public String getDxnumLiveArticleCommentFlag() {
        return dxnumLiveArticleCommentFlag;
    }

    public void setDxnumLiveArticleCommentFlag(String dxnumLiveArticleCommentFlag) {
        this.dxnumLiveArticleCommentFlag = dxnumLiveArticleCommentFlag;
    }

    /**
     * Returns the interval as stored text, so callers must parse it before any numeric use and
     * handle null or non-numeric values themselves.
     */
    public String getLiveCommentInterval() {
        return liveCommentInterval;
    }

    public void setLiveCommentInterval(String liveCommentInterval) {
        this.liveCommentInterval = liveCommentInterval;
    }

    public String getLiveCommentRepeatFlag() {
        return liveCommentRepeatFlag;
    }

    public void setLiveCommentRepeatFlag(String liveCommentRepeatFlag) {
        this.liveCommentRepeatFlag = liveCommentRepeatFlag;
    }

    public String getLiveCommentType() {
        return liveCommentType;
    }

    public void setLiveCommentType(String liveCommentType) {
        this.liveCommentType = liveCommentType;
    }
}
