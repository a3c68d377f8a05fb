/*
 * Reply listing question categories, each an id with a display type name; the list is the whole
 * result, with no code or message.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class WzQuestionCategory {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
