package cn.lornelor.cloudnanyang.model;

/** List of recommended programmes. */
public class ZJTJBean {
    public static class ListBean {
        private String name;
        private String description;
        private String icon_url;
        private int total;
        private String keywords;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public int getTotal() {
            return total;
        }

        public String getKeywords() {
            return keywords;
        }
    }
}
