/*
 * Carries a numeric status code and a list of ResultBean buttons, each with a name, picture,
 * colour, button type and a channel or link target. Only name, color and channelCode have setters,
 * so a caller can rewrite a button's label, colour or channel in place without touching the other
 * fields.
 */
package cn.lornelor.cloudnanyang.model;

import java.util.List;

/** Answer of the home navigation button list. */
public class HomeChannel {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String picUrl;
        private String color;
        /**
         * A primitive int, so a button whose type was never set reads as 0, not null.
         */
        private int buttonType;
        private String businessId;
        private String channelName;
        private String channelCode;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getButtonType() {
            return buttonType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getLink() {
            return link;
        }
    }
}
