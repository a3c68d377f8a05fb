/*
 * Carries a list of comment records; the outer object only wraps that list. Each record has string
 * ids, the commenter's nick name, the nick name being replied to, an icon, the comment text and an
 * org id.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import java.util.List;

public class GaozhaoCommentBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String commentId;
        private String gzCommentId;
        private String nickName;
        /**
         * Nick name of the person this comment replies to, kept apart from nickName, which is the
         * commenter.
         */
        private String replyToNickname;
        private String icon;
        private String comment;
        private String orgId;

        public String getCommentId() {
            return commentId;
        }

        public String getGzCommentId() {
            return gzCommentId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReplyToNickname() {
            return replyToNickname;
        }

        public String getIcon() {
            return icon;
        }

        public String getComment() {
            return comment;
        }

        public String getOrgId() {
            return orgId;
        }
    }
}
