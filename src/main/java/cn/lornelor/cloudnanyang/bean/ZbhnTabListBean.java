/*
 * Two-level tab structure: a labelled top level whose items each have their own label and a list
 * of NewsItem articles. All values are read-only through getters.
 */
package cn.lornelor.cloudnanyang.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

public class ZbhnTabListBean {

    private String label;
    private List<ItemsBean> items;

    public String getLabel() {
        return label;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String label;
        private List<NewsItem> articleList;

        public String getLabel() {
            return label;
        }

        public List<NewsItem> getArticleList() {
            return articleList;
        }
    }
}
