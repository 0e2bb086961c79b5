/*
 * Lists construction logs passed in by the caller, reusing ExtraListActivity for the list screen.
 * Only the title, the extra key, the row adapter and the row click are supplied here. A click
 * opens ConstructDetailPageActivity with that row's log id.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Intent;
import android.view.View;

import com.tordabex.helper.mvp.adapter.WorkLogDataAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.LogBean;

/**
 * 施工日志列表：CaseDetailsActivity 以 Bundle "logBeanList"（List&lt;LogBean&gt;）传入全部日志。
 * 点击一行打开 ConstructDetailPageActivity（"logId"），与案例详情页的日志行相同。
 */
public class WorkLogActivity extends ExtraListActivity<LogBean> {

    @Override
    protected String getTitleText() {
        return "施工日志";
    }

    @Override
    protected String getExtraName() {
        return "logBeanList";
    }

    @Override
    protected ListBaseAdapter<LogBean> createAdapter() {
        return new WorkLogDataAdapter(this);
    }

    @Override
    protected void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ConstructDetailPageActivity.class);
        // dataList comes from ExtraListActivity; the click position indexes it directly, so it
        // must hold the rows in adapter order.
        intent.putExtra("logId", dataList.get(position).getLogId());
        startActivity(intent);
    }
}
