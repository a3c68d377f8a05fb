/*
 * Models saved items: each result has an object id, a creation time and objectInfo as a string,
 * while ObjectInfo holds a title and an origin.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class MyCollections {

    public static class ResultBean {

        private String objectId;
        private String objectInfo;
        private String createTime;

        public String getObjectId() {
            return objectId;
        }

        public String getObjectInfo() {
            return objectInfo;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class ObjectInfo {

        private String title;
        private String origin;

        public String getTitle() {
            return title;
        }

        public String getOrigin() {
            return origin;
        }

        public ObjectInfo() {
        }

        /**
         * Copies only title and origin from the news item; a null newsItem throws
         * NullPointerException.
         */
        public ObjectInfo(NewsItem newsItem) {
            this.title = newsItem.getTitle();
            this.origin = newsItem.getOrigin();
        }
    }
}
