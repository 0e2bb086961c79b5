/*
 * Gets the comment deletion result as a CommentDeleteBean, plus BaseView's hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CommentDeleteBean;

public interface DeleteCommentView extends BaseView {
    void delteCommentResult(CommentDeleteBean bean);
}
