/*
 * Fetches map data for a numeric id and forwards the MapDataBean to the view. The presenter
 * creates its own model and acts as its listener. This load does not touch any progress indicator,
 * so the view only sees the result or the failure message.
 */
package com.tordabex.helper.mvp.presenter;

import com.tordabex.helper.mvp.bean.MapDataBean;
import com.tordabex.helper.mvp.model.GetMapDataListModel;
import com.tordabex.helper.mvp.view.GetMapDataInfoView;
import com.tordabex.helper.mvp.view.OnLoadDataListener;

public class GetMapDataListPresenter implements OnLoadDataListener<MapDataBean> {
    private GetMapDataInfoView mView;
    private GetMapDataListModel mModel;

    public GetMapDataListPresenter(GetMapDataInfoView view) {
        mView = view;
        mModel = new GetMapDataListModel();
    }
    public void getDataResults(int id)
    {
        mModel.getMapDataListModel(this,id);
    }
    @Override
    public void onSuccess(MapDataBean mapDataBean) {
        mView.getMapDataList(mapDataBean);
    }

    @Override
    public void onFailure(Throwable e) {
        mView.showLoadFailMsg();
    }
}
