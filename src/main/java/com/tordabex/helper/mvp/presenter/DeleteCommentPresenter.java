/*
 * Sends a delete request for one comment id, together with user id and token, to
 * DeleteCommentModel and reports the CommentDeleteBean to a DeleteCommentView.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CommentDeleteBean;
import com.tordabex.helper.mvp.model.DeleteCommentModel;
import com.tordabex.helper.mvp.view.DeleteCommentView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

/**
 * 删除评论
 */
public class DeleteCommentPresenter implements OnLoadDataListener<CommentDeleteBean> {
    private DeleteCommentView mView;
    private DeleteCommentModel mModel;

    public DeleteCommentPresenter(DeleteCommentView DeleteCommentView) {
        this.mView = DeleteCommentView;
        mModel = new DeleteCommentModel();
    }

    /**
     * No progress is shown for this request, and onSuccess hides none.
     */
    public void getDataResults(String userId, String token, String commentId) {
        mModel.deleteComment(this, userId, token, commentId);
    }

    @Override
    public void onSuccess(CommentDeleteBean commentDeleteBean) {
        mView.delteCommentResult(commentDeleteBean);
    }

    /**
     * Any failure only triggers showLoadFailMsg.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
