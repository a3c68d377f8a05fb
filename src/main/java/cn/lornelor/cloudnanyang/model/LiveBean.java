/*
 * Wraps a live programme row in the nested DataBean; the outer class holds no fields of its own.
 */
package cn.lornelor.cloudnanyang.model;

/** List of live programmes. */
public class LiveBean {
    public static class DataBean {
        private String live_title;
        private String live_remark;
        /**
         * live_state and start_time are kept as raw strings, and this class does no parsing or
         * comparison of them.
         */
        private String live_state;
        private String start_time;
        private String logo;

        public String getLive_title() {
            return live_title;
        }

        public String getLive_remark() {
            return live_remark;
        }

        public String getLive_state() {
            return live_state;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getLogo() {
            return logo;
        }
    }
}
