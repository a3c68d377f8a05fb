/*
 * Response model of one page of review items: a code, then data holding the total page count and
 * the rows. Each ListBean row wraps a NewsItem in articleDTO next to the work order fields. The
 * search screen copies those fields onto the NewsItem, so a row without articleDTO makes that page
 * fail to load.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.bean;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.List;

/** One page of content waiting for review. */
public class NewsBeanList {
    /**
     * This is an int, so a missing code reads as 0, which the search screen treats as success.
     */
    private int code;
    private NewsBeans data;

    public int getCode() {
        return code;
    }

    public NewsBeans getData() {
        return data;
    }

    public static class NewsBeans {
        /**
         * Total number of pages; a missing value reads as 0.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String id;
        private String process;
        private String business_id;
        private String classify;
        private String status;
        private NewsItem articleDTO;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProcess() {
            return process;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public NewsItem getArticleDTO() {
            return articleDTO;
        }
    }
}
