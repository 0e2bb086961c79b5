/*
 * Supplies the four pieces PictureGridActivity asks for on the self-check-photo screen: the title,
 * the intent extra that holds the photo list, the row adapter, and how the address for viewing
 * each photo is built.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.util.ImageUtil;
import com.tordabex.helper.mvp.adapter.ConstructSelfCheckPicMoreAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.ConstrcutSelfCheckFileListBean;

/**
 * 自检照片（全部）：ConstructDetailPageActivity 以 Bundle "constrcutSelfCheckFileListBeans" 传入第一条自检记录的全部照片。
 * 点击打开原图浏览，地址与日志详情页的缩略图相同（去掉 "_min" 即原图）。
 */
public class ConstructSelfCheckPicMoreActivity extends PictureGridActivity<ConstrcutSelfCheckFileListBean> {

    @Override
    protected String getTitleText() {
        return "自检照片";
    }

    @Override
    protected String getExtraName() {
        // Must match the sender's key character for character, including its spelling, or the
        // photos will not be found under it.
        return "constrcutSelfCheckFileListBeans";
    }

    @Override
    protected ListBaseAdapter<ConstrcutSelfCheckFileListBean> createAdapter() {
        return new ConstructSelfCheckPicMoreAdapter(this);
    }

    @Override
    protected String getImageUrl(ConstrcutSelfCheckFileListBean bean) {
        // The viewer address is the IMAGE_HEAD3 prefix followed by whatever fullSizePath returns
        // for the bean's stored file path.
        return ApiManager.IMAGE_HEAD3 + ImageUtil.fullSizePath(bean.getFilePath());
    }
}
