/*
 * Shows a single list of color cards fetched in one request. processLogic asks ColorCardPresenter
 * for entries of the color-card type, and the presenter answers through the ColorCardView
 * callbacks: colorCard delivers the result, and showProgress, hideProgress and showLoadFailMsg
 * wrap the request. colorCard copies the returned entries into cardList and hands that list to the
 * adapter that draws the rows.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ColorCardAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.ColorCardBean;
import com.tordabex.helper.mvp.bean.ColorCardItemBean;
import com.tordabex.helper.mvp.presenter.ColorCardPresenter;
import com.tordabex.helper.mvp.view.ColorCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 色卡（知识栏目 ll_color_card 打开）：色卡列表，点色卡图片打开图片浏览。
 */
public class ColorCardActivity extends BaseActivity implements ColorCardView {

    /**
     * mapps.baseinfoList.getByType 的 baseType。代码里没有色卡的取值（设计用 "design"），
     * 这里用后台替身为色卡准备的 "colorCard"。
     */
    private static final String COLOR_CARD_TYPE = "colorCard";

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private ColorCardAdapter cardAdapter;
    /**
     * Kept as one object for the whole screen: each result clears and refills it in place rather
     * than reassigning it.
     */
    private List<ColorCardItemBean> cardList = new ArrayList<>();
    private ColorCardPresenter presenter;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_color_card);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText("色卡");

        cardAdapter = new ColorCardAdapter(this);
        // The library wrapper only hosts cardAdapter; later data goes to cardAdapter through
        // setDataList, not to the wrapper.
        mRecyclerView.setAdapter(new LRecyclerViewAdapter(cardAdapter));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.bg_page)
                .build());
        // With refresh and load-more both off, the single request sent in processLogic is the only
        // load this screen makes.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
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
        presenter = new ColorCardPresenter(this);
        presenter.getDataResults(COLOR_CARD_TYPE);
    }

    @Override
    public void colorCard(ColorCardBean bean) {
        // A null result is ignored without a message, and the rows already shown stay.
        if (bean == null) {
            return;
        }
        // Only code "1" counts as success; any other code, including a null one, shows the
        // server's message and leaves the current rows untouched.
        if (!"1".equals(bean.getCode())) {
            showToast(bean.getMessage());
            return;
        }
        // Clearing before the null check means a successful result with no entry list empties the
        // screen instead of keeping the old rows.
        cardList.clear();
        if (bean.getBaseinfos() != null) {
            cardList.addAll(bean.getBaseinfos());
        }
        cardAdapter.setDataList(cardList);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // The dialog is closed here too, so a failed request does not leave it showing even if
        // hideProgress is not called afterwards.
        hideLoadingDialog();
        showToast("加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
