/*
 * Response model of review progress: an Integer code and a list of progress entries.
 * ExaProgressDataBean adds nothing to ExaProgressListBean, so each listed entry can be passed
 * wherever an ExaProgressListBean is taken. Only payload has a setter; the other entry fields are
 * read-only.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.bean;

import java.util.List;

/** Answer listing the review progress of a piece of content. */
public class ExaProgressBean {
    /**
     * Null when the answer has no code, because it is an Integer.
     */
    private Integer code;
    private List<ExaProgressDataBean> data;

    public Integer getCode() {
        return code;
    }

    public List<ExaProgressDataBean> getData() {
        return data;
    }

    public static class ExaProgressListBean {
        private String state;
        private String circulation;
        private String remarks;
        private String payload;
        private String create_at;

        public String getState() {
            return state;
        }

        public String getCirculation() {
            return circulation;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getPayload() {
            return payload;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getCreate_at() {
            return create_at;
        }
    }

    /** A progress entry as the answer lists it; the adapter shows it as an ExaProgressListBean. */
    public static class ExaProgressDataBean extends ExaProgressListBean {
    }
}
