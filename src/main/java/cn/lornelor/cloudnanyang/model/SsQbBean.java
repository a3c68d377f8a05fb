/*
 * Groups three kinds of search hits as separate nested classes: ArticleBean with a title and file
 * URL, ManagersBean with a name and icon, and ChannelsBean with a name and icon URL. The outer
 * class holds no lists of them, and every field is read-only.
 */
package cn.lornelor.cloudnanyang.model;

/** Search result: articles, managers and channels. */
public class SsQbBean {
    public static class ArticleBean {
        private String title;
        private String fileurl;

        public String getTitle() {
            return title;
        }

        public String getFileurl() {
            return fileurl;
        }
    }

    public static class ManagersBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class ChannelsBean {
        private String name;
        private String icon_url;

        public String getName() {
            return name;
        }

        public String getIcon_url() {
            return icon_url;
        }
    }
}
