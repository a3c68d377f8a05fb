/*
 * Mutable holder for six playback values: a live URL, an article id, an int CID, and title, play
 * and image strings, each with a getter and setter.
 */
package cn.lornelor.cloudnanyang.model;

public class EventLiveBean {

    /**
     * No constructor is declared, so every String field starts as null and PLAY_CID starts as 0
     * until it is set.
     */
    private String Live_Url;
    private String Article_id;
    private int PLAY_CID;
    private String PLAY_TITLE;
    private String PLAY_URL;
    private String IMAGE_URL;

    public String getLive_Url() {
        return Live_Url;
    }

    /**
     * The setter parameters are lowercase, so these assignments reach the capitalised fields
     * without needing this.
     */
    public void setLive_Url(String live_Url) {
        Live_Url = live_Url;
    }

    public String getArticle_id() {
        return Article_id;
    }

    public void setArticle_id(String article_id) {
        Article_id = article_id;
    }

    public int getPLAY_CID() {
        return PLAY_CID;
    }

    public void setPLAY_CID(int PLAY_CID) {
        this.PLAY_CID = PLAY_CID;
    }

    public String getPLAY_TITLE() {
        return PLAY_TITLE;
    }

    public void setPLAY_TITLE(String PLAY_TITLE) {
        this.PLAY_TITLE = PLAY_TITLE;
    }

    public String getPLAY_URL() {
        return PLAY_URL;
    }

    public void setPLAY_URL(String PLAY_URL) {
        this.PLAY_URL = PLAY_URL;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }
}
