/*
 * Read-only holder of an appid and a list of ListBean entries, each a path and a type string.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class MpDataBean {

    private String appid;
    private List<ListBean> list;

    public String getAppid() {
        return appid;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Nested entries have only getters, like the outer class.
     */
    public static class ListBean {

        private String path;
        private String type;

        public String getPath() {
            return path;
        }

        public String getType() {
            return type;
        }
    }
}
