/*
 * Holds one key-value field from a nested result: a value string and its description, both
 * readable only through getters.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

public class Functions {

    public static class ResultBean {

        public static class KvFieldListBean {

            private String value;
            private String description;

            public String getValue() {
                return value;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
