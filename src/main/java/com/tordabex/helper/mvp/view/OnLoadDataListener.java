/*
 * Generic success-or-error callback; each presenter here implements it and passes itself to its
 * model.
 */
package com.tordabex.helper.mvp.view;

public interface OnLoadDataListener<T> {
    void onSuccess(T t);
    void onFailure(Throwable e);
}
