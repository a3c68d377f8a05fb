/*
 * Data holder for a headline response: a list of groups, each carrying a list of news items,
 * exposed through getters without setters.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

/** Answer of the headline addition blocks. */
public class HeadLineBean {
    private List<HeadLineALLBean> result;

    public List<HeadLineALLBean> getResult() {
        return result;
    }

    public static class HeadLineALLBean {
        private List<NewsItem> items;

        public List<NewsItem> getItems() {
            return items;
        }
    }
}
