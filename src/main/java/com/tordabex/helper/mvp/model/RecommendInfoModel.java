package com.tordabex.helper.mvp.model;

import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

import rx.Observer;

public class RecommendInfoModel {
    /**
     * The callers (RecommondFragment) pass latitude, longitude, limit, sortFlag, offset, search,
     * sessionId and userId, in that order: ("", "", "10", "0", offset, keyword, "", "").
     * HttpData.getRecommendInfo sends its fourth argument as offset and its fifth as sortFlag, so
     * those two are swapped here; otherwise every page would ask for offset 0. The other six keep
     * their place. A non-empty seventh value (the session id) makes HttpData use getMyhomeInfo,
     * which also sends sessionId and userId. The RecommendBean reaches onSuccess and errors reach
     * onFailure.
     */
    public void getRecommendInfo(final OnLoadDataListener listener, String latitude, String longitude,
                                 String limit, String sortFlag, String offset, String search,
                                 String sessionId, String userId) {
        HttpData.getInstance().getRecommendInfo(new Observer<RecommendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(RecommendBean bean) {
                listener.onSuccess(bean);
            }
        }, latitude, longitude, limit, offset, sortFlag, search, sessionId, userId);
    }
}
