/*
 * Has the same shape as NowYangBanActivity but is typed for SiteServiceNewDataBean. It gives
 * ExtraListActivity the shared title, the siteServiceNewDataList extra name and
 * NowYangBanDataNewAdapter, and overrides nothing else.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.mvp.adapter.NowYangBanDataNewAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.SiteServiceNewDataBean;

/**
 * 现场样板（新格式）：CaseDetailsActivity 以 Bundle "siteServiceNewDataList"（List&lt;SiteServiceNewDataBean&gt;）传入全部记录。
 * 每行的缩略图打开图片浏览，"查看全部图片"打开 XianChangYangBanPicNewActivity（由适配器完成）。
 */
public class NowYangBanNewActivity extends ExtraListActivity<SiteServiceNewDataBean> {

    @Override
    protected String getTitleText() {
        return "现场样板";
    }

    @Override
    protected String getExtraName() {
        // Must equal the key under which the opening activity stores the list.
        return "siteServiceNewDataList";
    }

    @Override
    protected ListBaseAdapter<SiteServiceNewDataBean> createAdapter() {
        return new NowYangBanDataNewAdapter(this);
    }
}
