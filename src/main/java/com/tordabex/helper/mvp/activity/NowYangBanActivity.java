/*
 * Fills in the three hooks of ExtraListActivity: the screen title, the extra name the records are
 * passed under, and the adapter that draws them. Nothing else is overridden.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.mvp.adapter.NowYangBanDataAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.SiteServiceBean;

/**
 * 现场样板（旧格式）：CaseDetailsActivity 以 Bundle "siteServiceBeanList"（List&lt;SiteServiceBean&gt;）传入全部记录。
 * 每行的缩略图打开图片浏览，"查看全部图片"打开 XianChangYangBanPicActivity（由适配器完成）。
 */
public class NowYangBanActivity extends ExtraListActivity<SiteServiceBean> {

    @Override
    protected String getTitleText() {
        return "现场样板";
    }

    @Override
    protected String getExtraName() {
        // Must equal the key under which the opening activity stores the list.
        return "siteServiceBeanList";
    }

    @Override
    protected ListBaseAdapter<SiteServiceBean> createAdapter() {
        return new NowYangBanDataAdapter(this);
    }
}
