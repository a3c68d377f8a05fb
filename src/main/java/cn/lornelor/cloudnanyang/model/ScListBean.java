/*
 * Stores each favourite programme in the nested ResultBean.ListBean with name, description, icon
 * URL, domain and keywords, all read-only strings; the two outer classes carry no fields.
 */
package cn.lornelor.cloudnanyang.model;

/** List of favourite programmes. */
public class ScListBean {
    public static class ResultBean {
        public static class ListBean {
            private String name;
            private String description;
            private String icon_url;
            private String domain;
            /**
             * A single string; this class does not split it into separate words.
             */
            private String keywords;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getDomain() {
                return domain;
            }

            public String getKeywords() {
                return keywords;
            }
        }
    }
}
