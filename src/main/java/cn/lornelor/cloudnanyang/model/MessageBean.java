/*
 * Lists one ResultBean per message type, each with a content preview, a boolean flag and an unread
 * count, all readable only through getters.
 */
package cn.lornelor.cloudnanyang.model;

import java.util.List;

/** Unread message summary, one entry per message type. */
public class MessageBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        private boolean flag;
        private int messageType;
        /**
         * An int, so a type with no count given reads as 0.
         */
        private int count;

        public String getContent() {
            return content;
        }

        public boolean isFlag() {
            return flag;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getCount() {
            return count;
        }
    }
}
