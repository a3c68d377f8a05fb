/*
 * Keeps each post row in the nested ListBean as three read-only strings: title, time and src; time
 * is a plain string, not a parsed date.
 */
package cn.lornelor.cloudnanyang.model;

/** List of my posts. */
public class MainListviewBean {
    public static class ListBean {
        private String title;
        private String time;
        private String src;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getSrc() {
            return src;
        }
    }
}
