/*
 * Groups articles under tags: a list of entries, each with a tag and its NewsItem list, all
 * Serializable so the whole tree can be written out as one object.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;
import java.util.List;

public class SpecialDTOBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String tag;
        private List<NewsItem> articleDTOList;

        public String getTag() {
            return tag;
        }

        public List<NewsItem> getArticleDTOList() {
            return articleDTOList;
        }

        /**
         * Stores the given list by reference, with no copy, so later changes to that list show up
         * in this group.
         */
        public void setArticleDTOList(List<NewsItem> articleDTOList) {
            this.articleDTOList = articleDTOList;
        }
    }
}
