/*
 * Wraps one page of news under a status code: page number, page size, total page count and an
 * ArrayList of NewsItem.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.ArrayList;

public class NewsBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private int pageNo;
        private int pageSize;
        private int totalPage;
        /**
         * The getter returns this same list object, so a caller that changes it changes this
         * page's content.
         */
        private ArrayList<NewsItem> content;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public ArrayList<NewsItem> getContent() {
            return content;
        }
    }
}
