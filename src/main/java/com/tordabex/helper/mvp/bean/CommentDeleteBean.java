/*
 * Extends BaseBean with two int fields, a like flag and a like count; both are primitives, so they
 * read 0 until set.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 评论删除点赞 实体
 */

public class CommentDeleteBean extends BaseBean {
    private int supportFlag;//取消点赞标记
    private int supportNum;//该评论最新的点赞数

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getSupportFlag() {
        return supportFlag;
    }

    public void setSupportFlag(int supportFlag) {
        this.supportFlag = supportFlag;
    }
}
