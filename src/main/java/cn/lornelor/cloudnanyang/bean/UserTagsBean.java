package cn.lornelor.cloudnanyang.bean;

public class UserTagsBean {

    public static class TagsBean {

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

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
