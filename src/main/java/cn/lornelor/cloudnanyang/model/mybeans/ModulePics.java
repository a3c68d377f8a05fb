/*
 * Wraps a status code and a list of module entries, each with a string code, a url and an int
 * isOpen flag.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class ModulePics {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String code;
        private String url;
        private int isOpen;

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public int getIsOpen() {
            return isOpen;
        }
    }
}
