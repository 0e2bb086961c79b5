/*
 * Gets a full CommitBean; AddCommentView receives one of its nested reply beans instead.
 */
package com.tordabex.helper.mvp.view;

import com.tordabex.helper.mvp.bean.CommitBean;

public interface CommitDetailView extends BaseView {
    void getCommitDetail(CommitBean commitBean);
}
