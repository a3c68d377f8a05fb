/*
 * Holds one ad slot's settings as a serializable bean and turns them into a NewsItem for a feed
 * through getAdvert. Setters fill the fields, and getAdvert reads only open, ads and the first
 * AdsBean in ads. The other fields, including the Screens lists, are carried for callers and are
 * not read by any logic in this class.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AdsenseBean implements Serializable {

    private int width;
    private String third;
    private String pid;
    private String name;
    private String open;
    private String size_n;
    private String typeid;
    private String size;
    /**
     * Accessors are named isClose and setClose rather than after the field, so code that maps by
     * accessor name sees a property called close.
     */
    private boolean isClose;
    private int height;
    private String times;
    private List<AdsBean> ads;
    private Screens screens;

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getSize_n() {
        return size_n;
    }

    public void setSize_n(String size_n) {
        this.size_n = size_n;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    public Screens getScreens() {
        return screens;
    }

    public void setScreens(Screens screens) {
        this.screens = screens;
    }

    /**
     * Chooses the feed item from open. "0" gives null. "1" gives a NewsItem("100"), filled from
     * the first ad when that ad is usable. "2" gives a bare NewsItem("101"). A null or any other
     * value gives a bare NewsItem("100").
     */
    public NewsItem
    getAdvert() {
        NewsItem advert = null;
        // A null open is not equal to "0", so it still yields a NewsItem rather than null.
        if (!"0".equals(open)) {
            advert = new NewsItem("100");
            if ("1".equals(open)) {
                // With no ads, the caller still gets the NewsItem("100"), but with no title,
                // introduction or image set.
                if (ads == null || ads.isEmpty()) {
                    return advert;
                }
                AdsBean adsBean = ads.get(0);
                // Both image_src and title must be non-empty. Introduce may be empty or null and
                // is copied as is.
                if (adsBean == null || TextUtils.isEmpty(adsBean.getImage_src())
                    || TextUtils.isEmpty(adsBean.getTitle())) {
                    return advert;
                }
                advert.setAdvertTitle(adsBean.getTitle());
                advert.setAdvertIntroduce(adsBean.getIntroduce());
                advert.setAdvertImgUrl(adsBean.getImage_src());
            } else if ("2".equals(open)) {
                advert = new NewsItem("101");
            }
        }
        return advert;
    }

    /**
     * Groups four AdsBean lists under the keys a, b, c and d. Each can be null, since nothing here
     * initialises them.
     */
    public static class Screens implements Serializable {
        List<AdsBean> a;
        List<AdsBean> b;
        List<AdsBean> c;

        public List<AdsBean> getA() {
            return a;
        }

        public void setA(List<AdsBean> a) {
            this.a = a;
        }

        public List<AdsBean> getB() {
            return b;
        }

        public void setB(List<AdsBean> b) {
            this.b = b;
        }

        public List<AdsBean> getC() {
            return c;
        }

        public void setC(List<AdsBean> c) {
            this.c = c;
        }

        public List<AdsBean> getD() {
            return d;
        }

        public void setD(List<AdsBean> d) {
            this.d = d;
        }

        /**
         * Declared after its accessors. Field order makes no difference to how the class behaves.
         */
        List<AdsBean> d;

    }
}
