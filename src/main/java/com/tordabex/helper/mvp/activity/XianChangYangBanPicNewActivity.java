/*
 * Grid of site sample pictures for the newer bean type, built on PictureGridActivity. It supplies
 * the title, the bundle key, the thumbnail adapter and the full-size URL rule, which is the same
 * as on the older screen.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.adapter.XianChangPicDataNewAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataSimpleImageBean;

/**
 * 现场样板图片（新格式）：Bundle "siteServiceNewDataSimpleImageBeanListIn"（List&lt;SiteServiceNewDataSimpleImageBean&gt;）由 CaseDetailsActivity
 * 和 NowYangBanDataNewAdapter 传入。两列缩略图，点击打开原图浏览（static_img/ + picUploadPath）。
 */
public class XianChangYangBanPicNewActivity extends PictureGridActivity<SiteServiceNewDataSimpleImageBean> {

    @Override
    protected String getTitleText() {
        return "现场样板图片";
    }

    @Override
    protected String getExtraName() {
        return "siteServiceNewDataSimpleImageBeanListIn";
    }

    @Override
    protected ListBaseAdapter<SiteServiceNewDataSimpleImageBean> createAdapter() {
        return new XianChangPicDataNewAdapter(this);
    }

    @Override
    protected String getImageUrl(SiteServiceNewDataSimpleImageBean bean) {
        // Full URL is IMAGE_HEAD plus the path with each backslash turned into "/". For example,
        // "a\b.jpg" becomes IMAGE_HEAD + "a/b.jpg". The path must be non-null, since replaceAll is
        // called on it directly.
        return ApiManager.IMAGE_HEAD + bean.getPicUploadPath().replaceAll("\\\\", "/");
    }
}
