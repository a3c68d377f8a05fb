/*
 * Models one page of typed messages: result is a ResultBean with the total page count and a list
 * of ContentBean rows. Each row carries its message type, title, two time strings, the business
 * id, title and type it refers to, and nicknames. Only title has a setter, so a caller can rewrite
 * the shown text of a row in place while everything else stays as loaded.
 */
package cn.lornelor.cloudnanyang.model;

import java.util.List;

/** One page of messages of a type. */
public class Message {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Reads 0 when the value is absent, which is indistinguishable from a real count of zero
         * pages.
         */
        private int totalPage;
        private List<ContentBean> content;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int messageType;
            private String title;
            private String createtime;
            private String livetime;
            private String businessId;
            private String businessTitle;
            private String businessType;
            private String nicknames;

            public int getMessageType() {
                return messageType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getLivetime() {
                return livetime;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getBusinessTitle() {
                return businessTitle;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getNicknames() {
                return nicknames;
            }
        }
    }
}
