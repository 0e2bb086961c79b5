/*
 * Connects an AddCommentView to its own AddCommentModel for two requests: a reply that carries
 * theme, type and target user, and a root comment that carries only token and content. Both
 * requests pass this presenter to the model as the listener argument.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.model.AddCommentModel;
import com.tordabex.helper.mvp.view.AddCommentView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class AddCommentPresenter implements OnLoadDataListener<CommitBean.CommentListBean.ReplyListBean> {
    private AddCommentView mView;
    private AddCommentModel mModel;

    public AddCommentPresenter(AddCommentView mView) {
        this.mView = mView;
        mModel = new AddCommentModel();
    }

    public void getDataResults(String userId, String token, String themeId, String content, String type, String toUserId) {
        mModel.addComment(this, userId, token, themeId, content, type, toUserId);
    }

    //添加根评论
    public void addComment(String token, String content) {
        mModel.addRootComment(this, token, content);
    }


    @Override
    public void onSuccess(CommitBean.CommentListBean.ReplyListBean replyListBean) {
        mView.addCommentResult(replyListBean);
        mView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
