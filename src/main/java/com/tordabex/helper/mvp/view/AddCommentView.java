/*
 * Receives a nested CommitBean reply-list bean as the add-comment result, plus BaseView's hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CommitBean;

public interface AddCommentView extends BaseView{
    void addCommentResult(CommitBean.CommentListBean.ReplyListBean bean);
}
