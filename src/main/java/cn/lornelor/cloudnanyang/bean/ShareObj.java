/*
 * Serializable share payload: article id, title, summary, image, share URL, an isShowCusImg
 * string, nested lists of ShareBean types and a shareContent flag.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.activity.ShareBean;

import java.io.Serializable;
import java.util.List;

public class ShareObj implements Serializable {

    private String articleId;
    private String title;
    private String summary;
    private String image;
    private String shareUrl;
    private String isShowCusImg;
    /**
     * types is a list of lists, so ShareBean options come in groups; serializing a ShareObj also
     * depends on ShareBean being serializable.
     */
    private List<List<ShareBean>> types;
    private boolean shareContent;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getIsShowCusImg() {
        return isShowCusImg;
    }

    public List<List<ShareBean>> getTypes() {
        return types;
    }

    public boolean isShareContent() {
        return shareContent;
    }

    /**
     * shareContent is the only field callers can change after the object is filled.
     */
    public void setShareContent(boolean shareContent) {
        this.shareContent = shareContent;
    }
}
