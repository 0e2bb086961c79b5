/*
 * Gets the post outcome as a HomePostResult, plus BaseView's progress and failure hooks.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.HomePostResult;

public interface PostHomeView extends BaseView {
    void getResult(HomePostResult postResult);
}
