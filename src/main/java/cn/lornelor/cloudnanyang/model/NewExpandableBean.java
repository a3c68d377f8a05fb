/*
 * Nests each comment two levels down: ResultBean.ListBean wraps a CommentBean holding the creator,
 * content, creation time and icon strings; the outer classes hold no data except that wrapper.
 */
package cn.lornelor.cloudnanyang.model;

/** Comments list. */
public class NewExpandableBean {
    public static class ResultBean {
        public static class ListBean {
            /**
             * Can be null, so check getComment() before reading the comment's own fields.
             */
            private CommentBean comment;

            public CommentBean getComment() {
                return comment;
            }

            public static class CommentBean {
                private String creater;
                private String content;
                private String create_time;
                private String icon;

                public String getCreater() {
                    return creater;
                }

                public String getContent() {
                    return content;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }
}
