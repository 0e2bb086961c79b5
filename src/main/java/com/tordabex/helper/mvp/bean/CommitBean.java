/*
 * Models one page of comments as a two-level tree: each CommentListBean is a top-level comment
 * holding its replies, and each reply is a ReplyListBean that inherits every comment field and
 * adds two of its own. Unlike several replies in this package it does not extend BaseBean, so it
 * carries no inherited code or message. Page count and total are plain ints and read as 0 when
 * unset, while the lists stay null, so callers should check them before iterating.
 */
package com.tordabex.helper.mvp.bean;

import java.util.List;

/**
 * 评论分页列表 (mapps.commentForPage.get)。
 */
public class CommitBean {

    /**
     * Total page count. Like total, it is 0 when the reply leaves it out.
     */
    private int pTotalPage;
    /**
     * Total number of comments.
     */
    private int total;
    /**
     * Stays null until set, because nothing here creates an empty list.
     */
    private List<CommentListBean> commentList;

    public int getPTotalPage() {
        return pTotalPage;
    }

    public void setPTotalPage(int pTotalPage) {
        this.pTotalPage = pTotalPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * A top-level comment with its replies.
     */
    public static class CommentListBean {

        private String id;
        /**
         * Held as text, so compare it with string values such as "2" by equals rather than as a
         * number.
         */
        private String type;
        private String rootId;
        private String userId;
        private String userName;
        private String content;
        private String picUrl;
        private String timeStr;
        /**
         * Declared with the subclass as its element type, so each reply also carries a replyList
         * of its own. The type therefore allows nesting deeper than two levels.
         */
        private List<ReplyListBean> replyList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRootId() {
            return rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * A reply to a comment, with the comment's fields. Type "2" marks a reply to another reply, whose author is
         * nextUserName. The same type is the result of posting a comment, where code "1" means
         * success.
         */
        public static class ReplyListBean extends CommentListBean {

            private String nextUserName;
            private String code;

            public String getNextUserName() {
                return nextUserName;
            }

            public void setNextUserName(String nextUserName) {
                this.nextUserName = nextUserName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
