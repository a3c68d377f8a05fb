/*
 * Groups origins by city: each result has a city name and a list of entries with id, name, icon
 * url and an int follow flag. toOriginsBean converts an entry into an Origins.ResultBean, so code
 * that works on that type can use these entries.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class OrginsCitysBean {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String city;
        private List<ListBean> list;

        public String getCity() {
            return city;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private String iconUrl;
            private int follow;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public int getFollow() {
                return follow;
            }

            public Origins.ResultBean toOriginsBean() {
                Origins.ResultBean bean = new Origins.ResultBean();
                bean.setDictDetailId(id);
                bean.setDictDetailName(name);
                // The icon url goes into dictDetailRemark, so readers of the converted bean find
                // it there and not in iconUrl.
                bean.setDictDetailRemark(iconUrl);
                // Only follow == 1 becomes true; 0, 2 or any other value becomes false.
                bean.setFollowFlag(follow == 1);
                return bean;
            }
        }
    }
}
