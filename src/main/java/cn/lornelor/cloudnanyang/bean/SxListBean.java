/*
 * One page of items, with the current page number and the total page count. Each ItemsDTO carries
 * an id, a type, content, a creation time, an icon and a target id as read-only values, plus an
 * isReply int.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class SxListBean {

    private int page;
    private int pages;
    private List<ItemsDTO> items;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public static class ItemsDTO {

        private String id;
        private int type;
        private String content;
        private String createTime;
        private String userIcon;
        private String targetDxnumId;
        private int isReply;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getTargetDxnumId() {
            return targetDxnumId;
        }

        public int getIsReply() {
            return isReply;
        }

        /**
         * This is the only mutator on ItemsDTO, so a caller can update one item's isReply value in
         * place without rebuilding the page.
         */
        public void setIsReply(int isReply) {
            this.isReply = isReply;
        }
    }
}
