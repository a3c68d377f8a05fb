/*
 * Read-only response of an int code and a list of NewsItem results.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class NewsRomBean {

    private int code;
    private List<NewsItem> result;

    public int getCode() {
        return code;
    }

    public List<NewsItem> getResult() {
        return result;
    }
}
