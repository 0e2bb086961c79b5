/*
 * Base class for screens that show a list handed over in the starting intent instead of fetched.
 * All setup happens in findViewById. It reads the serializable list stored under the subclass's
 * extra name and passes it through addData into dataList. It then gives dataList to the subclass's
 * adapter, wraps that adapter for the library view, applies initLayout, turns refresh and
 * load-more off, and routes row taps to onItemClick. Subclasses must supply the title, the extra
 * name and the adapter, and may override addData, initLayout and onItemClick.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示调用方以 Bundle 传入的整个列表（案例详情、日志详情的"更多"页面共用）：标题栏、返回，
 * 数据一次性传入，不刷新也不分页。
 */
public abstract class ExtraListActivity<T> extends BaseActivity {

    /**
     * Filled once during findViewById and handed to the adapter then; nothing in this class adds
     * to it later.
     */
    protected final List<T> dataList = new ArrayList<>();
    private ImageView ivBack;

    protected abstract String getTitleText();

    /**
     * 调用方放列表的 extra 名称
     */
    protected abstract String getExtraName();

    protected abstract ListBaseAdapter<T> createAdapter();

    /**
     * 放入传来的数据，子类可先加工
     */
    protected void addData(List<T> list) {
        // Called at most once, and only when the extra was present. An override must still put its
        // items into dataList, because that is the list the adapter receives.
        dataList.addAll(list);
    }

    /**
     * 单列列表，行间分隔线
     */
    protected void initLayout(LRecyclerView recyclerView) {
        // Runs after the adapter is set; an override can replace the divider and the layout
        // manager.
        recyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bg_page)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 点击一行，默认不处理
     */
    protected void onItemClick(View view, int position) {
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_drill_list);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void findViewById() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        LRecyclerView recyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText(getTitleText());
        ivBack.setVisibility(View.VISIBLE);
        // Precondition: the sender stored a serializable List of T under this name. The cast
        // cannot check the element type.
        List<T> list = (List<T>) getIntent().getSerializableExtra(getExtraName());
        // With no extra, dataList stays empty and the screen shows no rows.
        if (list != null) {
            addData(list);
        }
        ListBaseAdapter<T> dataAdapter = createAdapter();
        // The adapter is filled before it is wrapped and attached, so the first layout already has
        // all rows.
        dataAdapter.setDataList(dataList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(dataAdapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        initLayout(recyclerView);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The qualified call reaches the activity's overridable method. An unqualified
                // call would resolve to this listener's own onItemClick, which has the same name
                // and signature.
                ExtraListActivity.this.onItemClick(view, position);
            }
        });
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
