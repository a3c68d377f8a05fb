/*
 * A paged list of submitted reports and a reply with the detail of one report, both using
 * ContentBean as the shape of one report. A page reply carries the total page count and a content
 * list; a detail reply carries one ContentBean as its result.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.io.Serializable;
import java.util.List;

public class WzCommunication {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int totalPage;
        private List<ContentBean> content;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Serializable, unlike the beans around it, so a single report can be put into an Intent
         * or a Bundle on its own.
         */
        public static class ContentBean implements Serializable {

            private String id;
            private String breakingPeople;
            private String breakingTime;
            private String breakingDescribe;
            private String fileUrl;
            private String refuseReasons;
            private String updateTime;
            private String replyName;

            public String getId() {
                return id;
            }

            public String getBreakingPeople() {
                return breakingPeople;
            }

            public String getBreakingTime() {
                return breakingTime;
            }

            public String getBreakingDescribe() {
                return breakingDescribe;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getRefuseReasons() {
                return refuseReasons;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getReplyName() {
                return replyName;
            }

            /**
             * replyName is the only field with a setter, so it can be filled in after the report
             * is built.
             */
            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }
        }
    }

    public static class CommunicationDetail {

        private int code;
        /**
         * Reuses the list entry type, so a change to ContentBean changes both the list reply and
         * the detail reply.
         */
        private ResultBean.ContentBean result;

        public int getCode() {
            return code;
        }

        public ResultBean.ContentBean getResult() {
            return result;
        }
    }
}
