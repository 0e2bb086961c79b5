/*
 * Grid of site sample pictures built on PictureGridActivity. This class supplies only the title,
 * the bundle key, the thumbnail adapter and the rule for building the full-size image URL.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.adapter.XianChangPicDataAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.SimpleImageBean;

/**
 * 现场样板图片（旧格式）：Bundle "simpleImageBeanListIn"（List&lt;SimpleImageBean&gt;）由 CaseDetailsActivity
 * 和 NowYangBanDataAdapter 传入。两列缩略图，点击打开原图浏览（static_img/ + picUploadPath）。
 */
public class XianChangYangBanPicActivity extends PictureGridActivity<SimpleImageBean> {

    @Override
    protected String getTitleText() {
        return "现场样板图片";
    }

    @Override
    protected String getExtraName() {
        return "simpleImageBeanListIn";
    }

    @Override
    protected ListBaseAdapter<SimpleImageBean> createAdapter() {
        return new XianChangPicDataAdapter(this);
    }

    @Override
    protected String getImageUrl(SimpleImageBean bean) {
        // The regex "\\\\" matches one backslash, so "img\1.jpg" becomes IMAGE_HEAD + "img/1.jpg".
        // picUploadPath must be non-null, since replaceAll is called on it directly.
        return ApiManager.IMAGE_HEAD + bean.getPicUploadPath().replaceAll("\\\\", "/");
    }
}
