/*
 * Holds one page of an article listing: the page number, the page count, the item total and the
 * items. ZhuanTiZhuanLanActivity compares getTotalPage with its page counter.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class ArticleBean {

    private int pageNo;
    private int totalPage;
    private int total;
    private List<NewsItem> content;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotal() {
        return total;
    }

    public List<NewsItem> getContent() {
        return content;
    }
}
