/*
 * Supplies the four pieces PictureGridActivity asks for on the labour-photo screen: the title, the
 * intent extra that holds the photo list, the row adapter, and how the address for viewing each
 * photo is built.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.util.ImageUtil;
import com.tordabex.helper.mvp.adapter.ConstructLabourPicMoreAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.ConstructLabourListBean;

/**
 * 劳务照片（全部）：ConstructDetailPageActivity 以 Bundle "constructLabourListBeanList" 传入日志的全部劳务照片。
 * 点击打开原图浏览，地址与日志详情页的缩略图相同（去掉 "_min" 即原图）。
 */
public class ConstructLabourPicMoreActivity extends PictureGridActivity<ConstructLabourListBean> {

    @Override
    protected String getTitleText() {
        return "劳务照片";
    }

    @Override
    protected String getExtraName() {
        // Must be the exact key ConstructDetailPageActivity used when it put the list into the
        // intent.
        return "constructLabourListBeanList";
    }

    @Override
    protected ListBaseAdapter<ConstructLabourListBean> createAdapter() {
        return new ConstructLabourPicMoreAdapter(this);
    }

    @Override
    protected String getImageUrl(ConstructLabourListBean bean) {
        // The viewer address is the IMAGE_HEAD3 prefix followed by whatever fullSizePath returns
        // for the bean's stored file path.
        return ApiManager.IMAGE_HEAD3 + ImageUtil.fullSizePath(bean.getFilePath());
    }
}
