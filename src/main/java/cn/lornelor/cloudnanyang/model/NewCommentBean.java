/*
 * Wraps one page of comments on the user's posts: result holds a page count and a list of ListBean
 * rows, each with a time, title and src string, all read-only.
 */
package cn.lornelor.cloudnanyang.model;

import java.util.List;

/** One page of comments on my posts. */
public class NewCommentBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Reads 0 when the value is absent.
         */
        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String time;
            private String title;
            private String src;

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getSrc() {
                return src;
            }
        }
    }
}
