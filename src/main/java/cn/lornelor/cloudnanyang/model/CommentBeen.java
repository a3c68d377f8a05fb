/*
 * Listbean holds a comment's text and its author as a nested UserBean with a nickname and icon;
 * all members are read-only.
 */
package cn.lornelor.cloudnanyang.model;

/** List of my comments. */
public class CommentBeen {
    public static class Listbean {
        private String content;
        private UserBean user;

        public String getContent() {
            return content;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * getUser returns null when no author object was set, so callers reading the nickname or
         * icon must check it first.
         */
        public static class UserBean {
            private String nickname;
            private String icon;

            public String getNickname() {
                return nickname;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
