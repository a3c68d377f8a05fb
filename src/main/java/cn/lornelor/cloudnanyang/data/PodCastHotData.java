/*
 * The outer class has no fields. Each Listbean holds a title, icon, creation time and channel_id,
 * all read-only through getters.
 */
package cn.lornelor.cloudnanyang.data;

/** List of hot podcasts. */
public class PodCastHotData {
    public static class Listbean {
        private String title;
        private String icon;
        private String createtime;
        private String channel_id;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getChannel_id() {
            return channel_id;
        }
    }
}
