/*
 * Lists the samples passed in the intent and opens a sample's detail screen when a row is tapped.
 * ExtraListActivity does the loading, using the title, extra name and adapter given here.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Intent;
import android.view.View;

import com.tordabex.helper.mvp.adapter.LittleYangBanDataAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.SampleBean;

/**
 * 小样列表：CaseDetailsActivity 以 Bundle "sampleBeanList"（List&lt;SampleBean&gt;）传入全部小样。
 * 点击一行打开 YangBanDetailActivity（"sampleId"），与案例详情页的小样行相同。
 */
public class LittleYangBanActivity extends ExtraListActivity<SampleBean> {

    @Override
    protected String getTitleText() {
        return "小样";
    }

    @Override
    protected String getExtraName() {
        return "sampleBeanList";
    }

    @Override
    protected ListBaseAdapter<SampleBean> createAdapter() {
        return new LittleYangBanDataAdapter(this);
    }

    @Override
    protected void onItemClick(View view, int position) {
        Intent intent = new Intent(this, YangBanDetailActivity.class);
        // position indexes dataList directly, so it must be the data position passed by the
        // superclass, not one shifted by list headers.
        intent.putExtra("sampleId", dataList.get(position).getSampleId());
        startActivity(intent);
    }
}
