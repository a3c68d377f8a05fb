/*
 * Response with an int code and a ResultBean whose content is a list of DisclosureBean entries,
 * all read-only.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class MyBaoLiaoBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DisclosureBean> content;

        public List<DisclosureBean> getContent() {
            return content;
        }
    }
}
