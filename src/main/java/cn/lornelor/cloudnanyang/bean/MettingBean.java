/*
 * One page of ItemsDTO entries, with the current page number and total page count alongside the
 * list.
 */
package cn.lornelor.cloudnanyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only ItemsDTO implements Serializable; the page wrapper does not, so Java serialization applies
 * to single items, not to the page.
 */
public class MettingBean {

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

    public static class ItemsDTO implements Serializable {

        /**
         * id and startTime are read-only, while channel id and name, meetingCode and recordFlag
         * have setters so callers can adjust an item in place.
         */
        private String id;
        private String channelId;
        private String channelName;
        private String meetingCode;
        /**
         * recordFlag is a String, not a boolean; its values are not interpreted here.
         */
        private String recordFlag;
        private String startTime;

        public String getId() {
            return id;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getMeetingCode() {
            return meetingCode;
        }

        public void setMeetingCode(String meetingCode) {
            this.meetingCode = meetingCode;
        }

        public String getRecordFlag() {
            return recordFlag;
        }

        public void setRecordFlag(String recordFlag) {
            this.recordFlag = recordFlag;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
