/*
 * Response with an int code and a ResultBean whose items list holds DxhUserInfoBean entries;
 * unlike DxhUserInfoResultBean, the list sits one level down.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class SearchDxhUserInfoResultBean {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<DxhUserInfoBean> items;

        public List<DxhUserInfoBean> getItems() {
            return items;
        }
    }
}
