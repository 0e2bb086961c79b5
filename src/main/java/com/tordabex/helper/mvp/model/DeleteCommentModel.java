/*
 * Asks HttpData to delete the comment identified by cid, sending the token and language with it,
 * and reports the reply to the listener. The CommentDeleteBean goes to onSuccess and any error
 * goes to onFailure.
 */
package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.CommentDeleteBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class DeleteCommentModel {
    /**
     * The three strings reach HttpData after the observer, in the order cid, token, language.
     */
    public void deleteComment(final OnLoadDataListener listener, String cid,String token,String language){
        HttpData.getInstance().deleteComment(new Observer<CommentDeleteBean>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                listener.onFailure(e);
            }
            @Override public void onNext(CommentDeleteBean dataBean) {
                listener.onSuccess(dataBean);
            }
        },cid,token,language);
    }
}
