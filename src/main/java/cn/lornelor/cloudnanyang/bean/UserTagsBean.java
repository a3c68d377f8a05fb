/*
 * Tag groups for a user. Each TagsBean has a type string and its items, and each item has an id, a
 * name and a select flag.
 */
package cn.lornelor.cloudnanyang.bean;

import java.util.List;

public class UserTagsBean {

    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public static class TagsBean {

        /**
         * gender、age、interest
         */
        private String tag_type;
        private List<ItemsBean> items;

        public String getTag_type() {
            return tag_type;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            private String id;
            private String tag_name;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * The only setter in the tree. Selection is changed in place on the item, so the
             * choices are kept inside the nested list itself.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
