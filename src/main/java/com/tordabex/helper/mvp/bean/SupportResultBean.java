/*
 * Carries the result of a like action as two ints on top of BaseBean. Both default to 0 until set,
 * which reads as a zero count and not liked.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 点赞成功后返回结果模型
 */
public class SupportResultBean extends BaseBean {

    //点赞后数量
    private int supportNum;

    //点赞标识  1：已点赞，0：未点赞
    private int supportFlag;

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getSupportFlag() {
        return supportFlag;
    }

    /**
     * Any int is accepted here, and values other than 1 and 0 are stored unchanged.
     */
    public void setSupportFlag(int supportFlag) {
        this.supportFlag = supportFlag;
    }
}
