/*
 * Shows progress reports passed in by the caller, reusing ExtraListActivity; only the title, the
 * extra key and the row adapter are defined here, and rows have no click action.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.mvp.adapter.WorkProgressDataAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.ReportBean;

/**
 * 施工进度：CaseDetailsActivity 以 Bundle "reportBeanList"（List&lt;ReportBean&gt;）传入全部进度报告，
 * 每行显示总进度、描述和各工序"本期/合计"金额。
 */
public class WorkProgressActivity extends ExtraListActivity<ReportBean> {

    @Override
    protected String getTitleText() {
        return "施工进度";
    }

    @Override
    protected String getExtraName() {
        return "reportBeanList";
    }

    @Override
    protected ListBaseAdapter<ReportBean> createAdapter() {
        return new WorkProgressDataAdapter(this);
    }
}
