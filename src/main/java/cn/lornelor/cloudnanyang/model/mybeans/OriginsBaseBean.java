/*
 * Wraps a status code and a list of groups, each with an id, a name and a list of
 * Origins.ResultBean items, so grouped origins use the same entry type.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class OriginsBaseBean {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String name;
        private List<Origins.ResultBean> items;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Origins.ResultBean> getItems() {
            return items;
        }
    }
}
