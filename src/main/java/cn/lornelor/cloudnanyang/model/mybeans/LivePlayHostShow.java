/*
 * Maps a paged response of live comment entries into a code, a message and a Result holding a list
 * of Items. Each level is a plain bean with a matching getter and setter for every field and no
 * other logic. Unlike the comment beans, the paging values counts, page, pageSize and pages are
 * kept as strings. Result and Items are non-static inner classes, so each instance is tied to an
 * enclosing instance of the class around it.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

/**
 * Top-level response wrapper. result stays null until setResult is called.
 */
public class LivePlayHostShow {

    private int code;
    private String msg;
    private Result result;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Non-static inner class: outside code must create it through an existing LivePlayHostShow
     * instance, for example outer.new Result().
     */
    public class Result {

        /**
         * The paging values are strings, so callers must parse them before doing arithmetic and
         * handle non-numeric or null values themselves.
         */
        private String counts;
        private String page;
        private String pageSize;
        /**
         * getFirst returns this boolean. The getter is named get rather than is, which matters to
         * code that maps by accessor name.
         */
        private boolean first;
        private String pages;
        /**
         * Stored separately from items. setItems does not update it, so it equals items.size()
         * only if the caller keeps the two in step.
         */
        private int itemsSize;
        private List<Items> items;

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public List<Items> getItems() {
            return items;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        public String getCounts() {
            return counts;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public boolean getFirst() {
            return first;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public String getPages() {
            return pages;
        }

        public void setItemsSize(int itemsSize) {
            this.itemsSize = itemsSize;
        }

        public int getItemsSize() {
            return itemsSize;
        }

        /**
         * Non-static inner class of Result, so each Items instance is tied to a Result instance.
         */
        public class Items {

            private String articleLiveCommentId;
            private String articleLiveCommentUser;
            /**
             * The comment time is kept as the raw string. Nothing in this class parses it or
             * orders entries by it.
             */
            private String articleLiveCommentTime;
            /**
             * The picture URL is returned exactly as set, with no default when it is empty, unlike
             * the comment beans' icon getters.
             */
            private String articleLiveCommentPicUrl;
            private String articleLiveCommentContent;
            private String articleId;
            private String appId;
            private String belongUserId;
            private String belongDeptId;
            private String tenantId;

            public void setArticleLiveCommentId(String articleLiveCommentId) {
                this.articleLiveCommentId = articleLiveCommentId;
            }

            public String getArticleLiveCommentId() {
                return articleLiveCommentId;
            }

            public void setArticleLiveCommentUser(String articleLiveCommentUser) {
                this.articleLiveCommentUser = articleLiveCommentUser;
            }

            public String getArticleLiveCommentUser() {
                return articleLiveCommentUser;
            }

            public void setArticleLiveCommentTime(String articleLiveCommentTime) {
                this.articleLiveCommentTime = articleLiveCommentTime;
            }

            public String getArticleLiveCommentTime() {
                return articleLiveCommentTime;
            }

            public void setArticleLiveCommentPicUrl(String articleLiveCommentPicUrl) {
                this.articleLiveCommentPicUrl = articleLiveCommentPicUrl;
            }

            public String getArticleLiveCommentPicUrl() {
                return articleLiveCommentPicUrl;
            }

            public void setArticleLiveCommentContent(String articleLiveCommentContent) {
                this.articleLiveCommentContent = articleLiveCommentContent;
            }

            public String getArticleLiveCommentContent() {
                return articleLiveCommentContent;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public String getArticleId() {
                return articleId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppId() {
                return appId;
            }

            public void setBelongUserId(String belongUserId) {
                this.belongUserId = belongUserId;
            }

            public String getBelongUserId() {
                return belongUserId;
            }

            public void setBelongDeptId(String belongDeptId) {
                this.belongDeptId = belongDeptId;
            }

            public String getBelongDeptId() {
                return belongDeptId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getTenantId() {
                return tenantId;
            }

        }
    }
}
