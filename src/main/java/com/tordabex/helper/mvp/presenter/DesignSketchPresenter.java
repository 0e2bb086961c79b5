/*
 * Requests a design sketch through DesignSketchModel and hands the DesignSketchBean to a
 * DesignSketchView. The model reports back by calling onSuccess or onFailure on this presenter.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.DesignSketchBean;
import com.tordabex.helper.mvp.view.DesignSketchView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

/**
 * 获取设计的手绘图
 */
public class DesignSketchPresenter implements OnLoadDataListener<DesignSketchBean> {
    private DesignSketchView mView;
    private DesignSketchModel mModel;

    public DesignSketchPresenter(DesignSketchView DesignSketchView) {
        this.mView = DesignSketchView;
        mModel = new DesignSketchModel();
    }

    /**
     * The arguments are positional: ownerId fills the model's userId, themeId its theme_id, and
     * channelId its sketchId.
     */
    public void getDataResults(String ownerId, String themeId, String channelId) {
        mView.showProgress();
        mModel.getSketchDetail(this, ownerId, themeId, channelId);
    }

    @Override
    public void onSuccess(DesignSketchBean designSketchBean) {
        mView.getSketch(designSketchBean);
        mView.hideProgress();
    }

    /**
     * Errors from the model's Observer onError end here.
     */
    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
