/*
 * Holds a content list of ContentBean records and a totalPage count; each record pairs an id with
 * the NewsItem article it refers to.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

/** One page of the user's podcast listening history (SAASNetworkService.getHistory). */
public class PodCastHistoryBean {
    private List<ContentBean> content;
    private int totalPage;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ContentBean {
        /** history record id, as deleteHistory takes it */
        private String id;
        /**
         * Both fields are read-only; no setters exist at either level.
         */
        private NewsItem articleDto;

        public String getId() {
            return id;
        }

        public NewsItem getArticleDto() {
            return articleDto;
        }
    }
}
