/*
 * Holds a NewsItem and an isYe flag. The class has getters but no setters, so both values are
 * fixed once the object is constructed.
 */
package cn.lornelor.cloudnanyang.event;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

public class GetZaoYeFirstEvent {
    private NewsItem newsItem;
    private boolean isYe;

    public GetZaoYeFirstEvent(NewsItem newsItem, boolean isYe) {
        this.newsItem = newsItem;
        this.isYe = isYe;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public boolean isYe() {
        return isYe;
    }
}
