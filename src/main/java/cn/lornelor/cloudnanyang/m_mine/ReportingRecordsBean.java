/*
 * Holds one page of report records as the server returns it: a total count and the record list.
 * Both levels expose only getters.
 */
package cn.lornelor.cloudnanyang.m_mine;

import java.util.List;

/** One page of my reports. */
public class ReportingRecordsBean {
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;
        private String describe;
        private String time;
        private String name;
        private int status;
        /**
         * This is a boxed Integer, so callers must handle null, unlike the primitive status, which
         * is never null.
         */
        private Integer question;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public Integer getQuestion() {
            return question;
        }
    }
}
