/*
 * Maps a paged comment response into a code, a message and a ResultBean holding top-level comment
 * records, each of which may carry a list of SubCommentBean replies. A record turns itself into a
 * SubCommentBean through createSubCommentBean, and the SubCommentBean(RecordsBean) constructor
 * offers a second conversion that copies a different set of fields. Both types fall back to a
 * fixed default avatar URL when the icon is empty, and both clamp negative like counts to zero in
 * their setters. The two MyComparator classes order records and replies newest first, using
 * createTime parsed by FormatUtils.
 */
package cn.lornelor.cloudnanyang.model.mybeans;

import android.os.Parcel;

import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * Top-level response wrapper. It has no logic, and result may be null if the response carried
 * none.
 */
public class CommentsNew {

    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The accessor names differ from the field names. getTotal reads counts, getSize reads
     * pageSize, getCurrent reads page and getRecords reads items, so renaming either side changes
     * which name accessor-based mapping sees.
     */
    public static class ResultBean {

        private int pages;
        /**
         * No accessor exists for first in this class.
         */
        private boolean first;
        private int counts;
        private int pageSize;
        private int page;
        private List<RecordsBean> items;

        /**
         * Returns counts, the total number of comments, not the number on this page.
         */
        public int getTotal() {
            return counts;
        }

        public void setTotal(int counts) {
            this.counts = counts;
        }

        public int getSize() {
            return pageSize;
        }

        public void setSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrent() {
            return page;
        }

        public void setCurrent(int page) {
            this.page = page;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * May return null when no items were set. Callers must check before iterating.
         */
        public List<RecordsBean> getRecords() {
            return items;
        }

        public void setRecords(List<RecordsBean> items) {
            this.items = items;
        }

        /**
         * One top-level comment. It is Serializable so it can be passed whole, and its children
         * list holds the replies shown under it.
         */
        public static class RecordsBean implements Serializable{

            private boolean authorLiked;
            private String baseCommentId;
            /**
             * Accessors are isChild and setChild. Nothing in this class sets it, so it stays false
             * unless a caller does.
             */
            private boolean isChild;
            private String commentId;
            private String commentUserIcon;
            private String commentUserId;
            private String commentUserNickname;
            private String content;
            private String dxnumId;
            private int identifyFlag;
            private boolean isDsh;
            private boolean likesFlag;
            private int likesNum;
            private String objectId;
            private String orgId;
            private String parentCommentId;
            private String picUrl;
            private int playMoment;
            private int replyNum;
            private String replyOrgId;
            private String replyToComment;
            private String replyToCommentContent;
            private String replyToUserId;
            private String replyToUserNickname;
            private boolean top;
            private int ownReplyNum;
            private String createTime;

            /**
             * Builds a reply bean from this record. The icon goes through getIcon, so an empty
             * commentUserIcon becomes the default avatar URL, and likesNum goes through
             * setLikeNum, which clamps it at zero. objectId, playMoment, replyNum, ownReplyNum,
             * parentCommentId, isChild, islive and children are not copied.
             */
            public SubCommentBean createSubCommentBean() {
                SubCommentBean bean = new SubCommentBean();
                bean.setComment(this.content);
                bean.setCommentId(this.commentId);
                // Copies this record's own baseCommentId. The SubCommentBean(RecordsBean)
                // constructor instead uses this record's commentId, so the two conversions can
                // give different base ids.
                bean.setBaseCommentId(this.baseCommentId);
                bean.setCommentUserId(this.commentUserId);
                bean.setCreateTime(this.createTime);
                bean.setAuthorLiked(this.authorLiked);
                bean.setDxnumId(this.dxnumId);
                bean.setIcon(getIcon());
                bean.setIdentifyFlag(this.identifyFlag);
                bean.setLikeNum(this.likesNum);
                bean.setLikesFlag(this.likesFlag);
                bean.setNickname(this.commentUserNickname);
                bean.setReplyToComment(this.replyToComment);
                bean.setReplyToCommentContent(this.replyToCommentContent);
                bean.setOrgId(this.orgId);
                bean.setPicUrl(this.picUrl);
                // replyOrgId and the isDsh flag below are copied here, though the constructor from
                // a RecordsBean copies neither.
                bean.setReplyOrgId(this.replyOrgId);
                bean.setReplyToNickname(this.replyToUserNickname);
                bean.setReplyToUserId(this.replyToUserId);
                bean.setTop(this.top);
                bean.setDsh(isDsh);
                return bean;
            }
            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public String getReplyToCommentContent() {
                return replyToCommentContent;
            }

            public void setReplyToCommentContent(String replyToCommentContent) {
                this.replyToCommentContent = replyToCommentContent;
            }


            public String getReplyToComment() {
                return replyToComment;
            }

            public void setReplyToComment(String replyToComment) {
                this.replyToComment = replyToComment;
            }

            public boolean isDsh() {
                return isDsh;
            }

            public void setDsh(boolean dsh) {
                isDsh = dsh;
            }

            public int getOwnReplyNum() {
                return ownReplyNum;
            }

            public void setOwnReplyNum(int ownReplyNum) {
                this.ownReplyNum = ownReplyNum;
            }

            public boolean isAuthorLiked() {
                return authorLiked;
            }

            public void setAuthorLiked(boolean authorLiked) {
                this.authorLiked = authorLiked;
            }

            public int getIdentifyFlag() {
                return identifyFlag;
            }

            public void setIdentifyFlag(int identifyFlag) {
                this.identifyFlag = identifyFlag;
            }

            public String getDxnumId() {
                return dxnumId;
            }

            public void setDxnumId(String dxnumId) {
                this.dxnumId = dxnumId;
            }

            public int getPlayMoment() {
                return playMoment;
            }

            public void setPlayMoment(int playMoment) {
                this.playMoment = playMoment;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getBaseCommentId() {
                return baseCommentId;
            }
            public void setBaseCommentId(String baseCommentId) {
                this.baseCommentId = baseCommentId;
            }

            public boolean isChild() {
                return isChild;
            }

            public void setChild(boolean child) {
                isChild = child;
            }

            public String getParentCommentId() {
                return parentCommentId;
            }

            public void setParentCommentId(String parentCommentId) {
                this.parentCommentId = parentCommentId;
            }

            public String getReplyToUserId() {
                return replyToUserId;
            }

            public void setReplyToUserId(String replyToUserId) {
                this.replyToUserId = replyToUserId;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getReplyToNickname() {
                return replyToUserNickname;
            }

            public void setReplyToNickname(String replyToUserNickname) {
                this.replyToUserNickname = replyToUserNickname;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            public String getComment() {
                return content;
            }

            public void setComment(String content) {
                this.content = content;
            }

            public String getCommentUserId() {
                return commentUserId;
            }

            public void setCommentUserId(String commentUserId) {
                this.commentUserId = commentUserId;
            }

            public boolean isTop() {
                return top;
            }

            public void setTop(boolean top) {
                this.top = top;
            }

            /**
             * Parses createTime with FormatUtils.parseTimeStr and returns getTime() of the result.
             * Both comparators call this on every comparison, so a sort parses each time string
             * many times.
             */
            public long getCreateTimeMill(){
                return new FormatUtils().parseTimeStr(createTime).getTime();
            }
            public String getCreateTime() {
                return createTime;
            }
            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIcon() {
                // MyStringUtils.isString decides whether the stored icon is usable. If it is not,
                // a fixed default avatar URL is returned, so this getter does not hand back the
                // stored value unchanged.
                return MyStringUtils.isString(commentUserIcon)?commentUserIcon:"https://static.newsapp.example/total/app/share-logo/avatar.png";
            }

            public void setIcon(String icon) {
                this.commentUserIcon = icon;
            }

            public String getNickName() {
                return commentUserNickname;
            }

            public void setNickName(String nickname) {
                this.commentUserNickname = nickname;
            }

            public int getLikesNum() {
                return likesNum;
            }

            public void setLikesNum(int likeNum) {
                // Negative counts are stored as zero. For example, setLikesNum(-1) after an unlike
                // from 0 stores 0, and setLikesNum(5) stores 5.
                this.likesNum = likeNum<0?0:likeNum;
            }


            public boolean isLikesFlag() {
                return likesFlag;
            }

            public void setLikesFlag(boolean likeFlag) {
                this.likesFlag = likeFlag;
            }

            public int getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            /**
             * Returns the live children list, not a copy, so callers that add to it change this
             * record.
             */
            public List<SubCommentBean> getSubComment() {
                return children;
            }

            public void setSubComment(List<SubCommentBean> subCommentList) {
                this.children = subCommentList;
            }

            /**
             * Declared after its accessors. It holds the replies and is null until setSubComment
             * is called.
             */
            private List<SubCommentBean> children;

            /**
             * One reply under a top-level comment. It can be built by createSubCommentBean, by the
             * constructor taking a RecordsBean, or from a Parcel.
             */
            public static class SubCommentBean implements Serializable {

                private boolean isDsh;
                private String baseCommentId;
                private String content;
                private String orgId;
                private String replyOrgId;
                private String replyToUserId;
                private String replyToUserNickname;
                private boolean top;
                private String createTime;
                private String commentUserNickname;
                private String commentId;
                private String commentUserId;
                private String commentUserIcon;
                private String replyToComment;
                private String replyToCommentContent;
                private int likesNum;
                private boolean likesFlag;
                private boolean authorLiked;
                private int identifyFlag;
                private String dxnumId;
                private String picUrl;
                private String objectId;

                public String getObjectId() {
                    return objectId;
                }

                public void setObjectId(String objectId) {
                    this.objectId = objectId;
                }

                public String getReplyToCommentContent() {
                    return replyToCommentContent;
                }

                public void setReplyToCommentContent(String replyToCommentContent) {
                    this.replyToCommentContent = replyToCommentContent;
                }

                public String getReplyToComment() {
                    return replyToComment;
                }

                public void setReplyToComment(String replyToComment) {
                    this.replyToComment = replyToComment;
                }

                public boolean isDsh() {
                    return isDsh;
                }

                public void setDsh(boolean dsh) {
                    isDsh = dsh;
                }

                public boolean isAuthorLiked() {
                    return authorLiked;
                }

                public void setAuthorLiked(boolean authorLiked) {
                    this.authorLiked = authorLiked;
                }

                public int getIdentifyFlag() {
                    return identifyFlag;
                }

                public void setIdentifyFlag(int identifyFlag) {
                    this.identifyFlag = identifyFlag;
                }

                public String getDxnumId() {
                    return dxnumId;
                }

                public void setDxnumId(String dxnumId) {
                    this.dxnumId = dxnumId;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public boolean isLikesFlag() {
                    return likesFlag;
                }

                public void setLikesFlag(boolean likesFlag) {
                    this.likesFlag = likesFlag;
                }

                public String getIcon() {
                    // Same fallback as RecordsBean.getIcon: an icon that MyStringUtils.isString
                    // rejects becomes the default avatar URL.
                    return MyStringUtils.isString(commentUserIcon)?commentUserIcon:"https://static.newsapp.example/total/app/share-logo/avatar.png";
                }

                public void setIcon(String commentUserIcon) {
                    this.commentUserIcon = commentUserIcon;
                }

                public int getLikeNum() {
                    return likesNum;
                }

                public void setLikeNum(int likesNum) {
                    // Negative values become 0, as in RecordsBean.setLikesNum. The Parcel
                    // constructor assigns likesNum directly and skips this clamp.
                    this.likesNum = likesNum<0?0:likesNum;
                }

                /**
                 * Left empty so createSubCommentBean can build an instance and fill it through
                 * setters.
                 */
                public SubCommentBean() {

                }

                public String getBaseCommentId() {
                    return baseCommentId;
                }

                public void setBaseCommentId(String baseCommentId) {
                    this.baseCommentId = baseCommentId;
                }

                /**
                 * Copies most fields straight from the record's private fields. The icon and like
                 * count come through getters, so the default avatar and the zero clamp already
                 * apply. isDsh and replyOrgId are not copied and keep their defaults.
                 */
                public SubCommentBean(RecordsBean bean) {
                    this.top = bean.top;
                    this.createTime = bean.createTime;
                    this.commentUserNickname = bean.commentUserNickname;
                    this.replyToComment = bean.replyToComment;
                    this.replyToCommentContent = bean.replyToCommentContent;
                    this.commentId = bean.commentId;
                    this.content = bean.content;
                    this.commentUserId = bean.commentUserId;
                    this.replyToUserId = bean.replyToUserId;
                    this.replyToUserNickname = bean.replyToUserNickname;
                    this.orgId = bean.orgId;
                    // The record's commentId becomes this reply's baseCommentId, tying the reply
                    // to the comment it was built from.
                    this.baseCommentId = bean.getCommentId();
                    this.commentUserIcon = bean.getIcon();
                    this.likesNum = bean.getLikesNum();
                    this.likesFlag = bean.likesFlag;
                    this.authorLiked = bean.isAuthorLiked();
                    this.picUrl = bean.getPicUrl();
                    this.dxnumId = bean.getDxnumId();
                    this.identifyFlag = bean.getIdentifyFlag();
                    this.objectId = bean.getObjectId();
                }

                /**
                 * Reads fields in a fixed sequence, so the data in the Parcel must have been
                 * written in exactly this order. A shift by one read would put each value into the
                 * wrong field. isDsh, picUrl and objectId are not read and keep their defaults.
                 */
                protected SubCommentBean(Parcel in) {
                    // A boolean arrives as one byte, and any non-zero byte reads as true.
                    top = in.readByte() != 0;
                    createTime = in.readString();
                    commentUserNickname = in.readString();
                    replyToComment = in.readString();
                    replyToCommentContent = in.readString();
                    commentId = in.readString();
                    content = in.readString();
                    commentUserId = in.readString();
                    replyToUserId = in.readString();
                    replyToUserNickname = in.readString();
                    orgId = in.readString();
                    replyOrgId = in.readString();
                    baseCommentId = in.readString();
                    commentUserIcon = in.readString();
                    dxnumId = in.readString();
                    // The two ints come after all the strings and before the last two boolean
                    // bytes, matching the order the data must be written in.
                    identifyFlag = in.readInt();
                    likesNum = in.readInt();
                    likesFlag = in.readByte() != 0;
                    authorLiked = in.readByte() != 0;
                }


                public String getReplyToUserId() {
                    return replyToUserId;
                }

                public void setReplyToUserId(String replyToUserId) {
                    this.replyToUserId = replyToUserId;
                }

                public String getReplyOrgId() {
                    return replyOrgId;
                }

                public void setReplyOrgId(String replyOrgId) {
                    this.replyOrgId = replyOrgId;
                }

                public String getReplyToNickname() {
                    return replyToUserNickname;
                }

                public void setReplyToNickname(String replyToUserNickname) {
                    this.replyToUserNickname = replyToUserNickname;
                }

                public String getOrgId() {
                    return orgId;
                }

                public void setOrgId(String orgId) {
                    this.orgId = orgId;
                }

                public boolean isTop() {
                    return top;
                }

                public void setTop(boolean top) {
                    this.top = top;
                }

                /**
                 * Same parsing as RecordsBean.getCreateTimeMill. MyComparator below depends on it.
                 */
                public long getCreateTimeMill(){
                    return new FormatUtils().parseTimeStr(createTime).getTime();
                }
                public String getCreateTime() {
                    return createTime;
                }
                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getNickname() {
                    return commentUserNickname;
                }

                public void setNickname(String commentUserNickname) {
                    this.commentUserNickname = commentUserNickname;
                }

                public String getCommentId() {
                    return commentId;
                }

                public void setCommentId(String commentId) {
                    this.commentId = commentId;
                }

                public String getComment() {
                    return content;
                }

                public void setComment(String content) {
                    this.content = content;
                }

                public String getCommentUserId() {
                    return commentUserId;
                }

                public void setCommentUserId(String commentUserId) {
                    this.commentUserId = commentUserId;
                }
                /**
                 * Orders replies newest first. For example, with m at 1000 ms and n at 2000 ms, s
                 * is 1000, compare returns 1, and n sorts before m.
                 */
                public static class MyComparator implements Comparator<SubCommentBean> {

                    @Override
                    public int compare(SubCommentBean m, SubCommentBean n) {
                        // Returning only the sign avoids casting a long difference to int, which
                        // could overflow and flip the order for times far apart.
                        long s = n.getCreateTimeMill() - m.getCreateTimeMill();
                        if (s > 0) {//newer comments sort first
                            return 1;
                        } else if (s < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
            }


            /**
             * Orders top-level records newest first in the same way. Equal times return 0, so a
             * stable sort keeps their existing order.
             */
            public static class MyComparator implements Comparator<RecordsBean> {

                @Override
                public int compare(RecordsBean m, RecordsBean n) {
                    // s is positive when n is newer, which places n ahead of m.
                    long s = n.getCreateTimeMill() - m.getCreateTimeMill();
                        if (s > 0) {//newer comments sort first
                        return 1;
                    } else if (s < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
            /**
             * Two records are equal when they are the same object or share a commentId. Other
             * fields are ignored, so List.contains and List.remove match on commentId alone.
             */
            @Override
            public boolean equals(Object obj) {
                if(this==obj) {
                    return  true;
                } else{
                    RecordsBean u = (RecordsBean)obj;
                    // The argument is cast to RecordsBean, and the comparison calls equals on this
                    // record's commentId.
                    return  this.commentId.equals(u.commentId);
                }
            }

            /**
             * Defaults to false and is changed only through setIslive. Neither conversion to
             * SubCommentBean copies it.
             */
            private boolean islive=false;
            public void setIslive(boolean islive) {
                this.islive=islive;
            }


            public boolean isIslive() {
                return islive;
            }
        }
    }
}
