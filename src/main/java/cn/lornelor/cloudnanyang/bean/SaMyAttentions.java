/*
 * Response for a paged list of attention entries: a success flag, an int code and a Result with
 * page number, total pages and Content items. Each Content carries ids, user fields, an objectInfo
 * string, identifyFlag and two follow markers, state and attentionStatus, which
 * resetAttentionStatus sets together. ObjectInfo is a separate read-only type with name, icon and
 * dictDetailRemark; nothing here converts the objectInfo string into it.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;
import java.util.List;

public class SaMyAttentions {

    private boolean success;
    private int code;
    private Result result;

    public boolean getSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        private int pageNum;
        private int totalPages;
        private List<Content> content;

        public int getPageNum() {
            return pageNum;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<Content> getContent() {
            return content;
        }

        /**
         * Content is Serializable, but Result and the outer class are not, so items can go through
         * Java serialization alone.
         */
        public static class Content implements Serializable {

            private String objectId;
            private String applicationId;
            private String dxnumId;
            private String nickname;
            private String iconUrl;
            private String brief;
            private String objectInfo;
            private int identifyFlag;
            /**
             * name and icon have setters but no getters in this class.
             */
            private String name;
            private String icon;
            private int state;
            private String attentionStatus;

            public String getObjectId() {
                return objectId;
            }

            public String getApplicationId() {
                return applicationId;
            }

            public String getDxnumId() {
                return dxnumId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getBrief() {
                return brief;
            }

            public String getObjectInfo() {
                return objectInfo;
            }

            public int getIdentifyFlag() {
                return identifyFlag;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getAttentionStatus() {
                return attentionStatus;
            }

            /**
             * Records a follow (true) or unfollow (false) made on this entry and returns the new
             * attention status: "0" followed, "1" not followed.
             */
            public String resetAttentionStatus(boolean follow) {
                // Example: resetAttentionStatus(false) sets state to 1 and attentionStatus to "1"
                // and returns "1"; setState alone changes state without touching attentionStatus,
                // so the two can differ afterwards.
                state = follow ? 0 : 1;
                attentionStatus = follow ? "0" : "1";
                return attentionStatus;
            }
        }
    }

    /**
     * ObjectInfo is not nested in Content and has only getters.
     */
    public static class ObjectInfo {

        private String name;
        private String icon;
        private String dictDetailRemark;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getDictDetailRemark() {
            return dictDetailRemark;
        }
    }
}
