/*
 * Holds one page of channel or program news items together with its page number, a display-count
 * string and a boolean flag; it only stores values and runs no logic.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

/**
 * 频道/节目 外层
 */
public class ChaProgramPageBean {

    private String showNum;
    private int page;
    private boolean isFlog;
    /**
     * Null until setList is called; no empty list is created here.
     */
    private List<NewsItem> list;

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isFlog() {
        return isFlog;
    }

    public void setFlog(boolean flog) {
        isFlog = flog;
    }

    public List<NewsItem> getList() {
        return list;
    }

    public void setList(List<NewsItem> list) {
        this.list = list;
    }
}
