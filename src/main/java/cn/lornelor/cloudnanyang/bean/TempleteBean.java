/*
 * Holds a titled group of template entries: TempleteBean carries a title and a list of
 * TempletesBean items, each tying an int id to template, channel, request-count and channel-code
 * strings. Values go in and out through the setters and getters. The nested item class adds value
 * equality and a debug string, and the outer toString prints the list through those item strings.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;
import java.util.Objects;

public class TempleteBean {

    private String title;
    /**
     * Null until setTempletes runs; the getter hands back this same list object, so changes made
     * through it show up in this bean.
     */
    private List<TempletesBean> templetes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TempletesBean> getTempletes() {
        return templetes;
    }

    public void setTempletes(List<TempletesBean> templetes) {
        this.templetes = templetes;
    }


    public static class TempletesBean {
        /**
         * id : 2348
         * templeteId : 16
         * channelId : 100310806
         * requestCount: "5",
         */

        private int id;
        private String templeteId;
        private String channelId;
        /**
         * Held as text, as in the sample above, so any numeric use needs parsing by the caller.
         */
        private String requestCount;
        private String channelCode;

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTempleteId() {
            return templeteId;
        }

        public void setTempleteId(String templeteId) {
            this.templeteId = templeteId;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getRequestCount() {
            return requestCount;
        }

        public void setRequestCount(String requestCount) {
            this.requestCount = requestCount;
        }

        @Override
        public String toString() {
            // Leaves out channelCode, so two items that differ only there print the same.
            return "TempletesBean{" +
                    "id=" + id +
                    ", templeteId='" + templeteId + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", requestCount='" + requestCount + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass() rather than instanceof means a subclass instance never equals a plain
            // TempletesBean.
            if (o == null || getClass() != o.getClass()) return false;
            TempletesBean that = (TempletesBean) o;
            // Compares id by value and the three strings with Objects.equals, so a null string
            // matches only null; channelCode takes no part.
            return id == that.id &&
                    Objects.equals(templeteId, that.templeteId) &&
                    Objects.equals(channelId, that.channelId) &&
                    Objects.equals(requestCount, that.requestCount);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, so equal items always get equal
            // hash codes in a HashSet or HashMap.
            return Objects.hash(id, templeteId, channelId, requestCount);
        }
    }

    @Override
    public String toString() {
        // The list prints through each item's toString, and a null list prints as the word null.
        return "TempleteBean{" +
                "title='" + title + '\'' +
                ", templetes=" + templetes +
                '}';
    }
}
