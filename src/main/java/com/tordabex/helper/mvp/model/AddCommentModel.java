/*
 * Sends either a reply comment or a top-level comment through the shared HttpData instance and
 * passes the outcome to an OnLoadDataListener. Each call creates its own Observer: onNext hands
 * the ReplyListBean to onSuccess, onError hands the throwable to onFailure, and onCompleted does
 * nothing, so callers hear of success only through onNext.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class AddCommentModel {
    public void addComment(final OnLoadDataListener listener, String caseGroupUserId, String caseGroupId, String atUserId, String caseGroupPushId, String content, String sessionId) {
        HttpData.getInstance().addComment(new Observer<CommitBean.CommentListBean.ReplyListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(CommitBean.CommentListBean.ReplyListBean bean) {
                listener.onSuccess(bean);
            }
        },caseGroupUserId, caseGroupId, atUserId, caseGroupPushId, content, sessionId);
    }

    /**
     * Unlike addComment, this passes only the case group id and the text, with no reply target and
     * no session id.
     */
    public void addRootComment(final OnLoadDataListener listener, String caseGroupId, String content) {
        HttpData.getInstance().addRootComment(new Observer<CommitBean.CommentListBean.ReplyListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(CommitBean.CommentListBean.ReplyListBean bean) {
                listener.onSuccess(bean);
            }
        }, caseGroupId, content);
    }
}
