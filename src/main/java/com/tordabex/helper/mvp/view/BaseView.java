/*
 * Progress and failure hooks; the presenters show progress before a request and report errors
 * through showLoadFailMsg.
 */
package com.tordabex.helper.mvp.view;

public interface BaseView {
    void showProgress();
    void hideProgress();
    void showLoadFailMsg();
}
