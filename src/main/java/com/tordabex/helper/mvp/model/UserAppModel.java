package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.UserAppBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class UserAppModel {
    /**
     * The eight values keep the presenter's order. HttpData.userApp sends them as sessionId,
     * userId, memberId, headPic, headThumbPic, displayName, companyName and title, whatever the
     * presenter calls them. The UserAppBean reaches onSuccess and errors reach onFailure.
     */
    public void userApp(final OnLoadDataListener listener, String sessionId, String userId, String memberId,
                        String headPic, String headThumbPic, String displayName, String companyName,
                        String title) {
        HttpData.getInstance().userApp(new Observer<UserAppBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(UserAppBean bean) {
                listener.onSuccess(bean);
            }
        }, sessionId, userId, memberId, headPic, headThumbPic, displayName, companyName, title);
    }
}
