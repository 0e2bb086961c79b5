/*
 * Builds one screen from two separate requests. StandardDetailPresenter fills a header with the
 * standard's number, name and image grid, and CategoryBrandProductPresenter fills the product rows
 * beneath it. Each presenter reports through its own view callback, but both share the progress
 * callbacks, so pendingRequests counts the open requests and one loading dialog stays up until the
 * last one ends. When no standardId is passed, only the product request goes out and the image
 * grid is hidden. Tapping a product row opens ProductDetailActivity with that product's id.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ProductDataAdapter;
import com.tordabex.helper.mvp.adapter.StandardDetailImgAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.CategoryBrandProductBean;
import com.tordabex.helper.mvp.bean.NormalProductBean;
import com.tordabex.helper.mvp.bean.StandardDetailBean;
import com.tordabex.helper.mvp.bean.StandardImageBean;
import com.tordabex.helper.mvp.presenter.CategoryBrandProductPresenter;
import com.tordabex.helper.mvp.presenter.StandardDetailPresenter;
import com.tordabex.helper.mvp.view.CategoryBrandProductView;
import com.tordabex.helper.mvp.view.StandardDetailView;
import com.tordabex.helper.util.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标准类型详情（DicStandardTypeListActivity 的一行打开）：列表头部是该类型标准的编号、名称和图片
 * （StandardDetailPresenter，点图片打开图片浏览），下面是该类型的产品（CategoryBrandProductPresenter），
 * 点产品打开 ProductDetailActivity。
 * 传入：dataInfoId（类型）、standardId（标准）、infoContent（类型名，作标题）。
 */
public class DicStandardTypeDetailActivity extends BaseActivity implements CategoryBrandProductView, StandardDetailView {

    /**
     * categoryBrandProduct 的第二个参数落在 stoneTileFlag 上：0 取该类型的全部产品，1 只取仿石类
     */
    private static final int ALL_PRODUCTS = 0;

    private TextView tvTitle;
    private ImageView ivBack;
    private LRecyclerView mRecyclerView;
    private TextView tvStandardNo;
    private TextView tvStandardName;
    private MyGridView gvStandardImg;

    private ProductDataAdapter productAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private List<NormalProductBean> productList = new ArrayList<>();
    /**
     * This exact object is given to the image adapter at construction. Afterwards it is only
     * cleared and refilled, then followed by notifyDataSetChanged; it is never reassigned.
     */
    private List<StandardImageBean> imageList = new ArrayList<>();
    private StandardDetailImgAdapter imageAdapter;

    private CategoryBrandProductPresenter productPresenter;
    private StandardDetailPresenter standardPresenter;

    /**
     * 两个请求同时进行，加载框在两者都结束后才关闭
     */
    private int pendingRequests = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_dic_standard_type_detail);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mRecyclerView = (LRecyclerView) findViewById(R.id.list);
        tvTitle.setText(getIntent().getStringExtra("infoContent"));

        // 先设布局管理器：按列表生成头部的布局参数时要用到它
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing the list as parent with attach set to false lets inflation build the right
        // layout params without adding the view; the wrapper adds it as a header further down.
        View header = LayoutInflater.from(this).inflate(R.layout.header_dic_standard_type_detail, mRecyclerView, false);
        tvStandardNo = (TextView) header.findViewById(R.id.tv_standard_no);
        tvStandardName = (TextView) header.findViewById(R.id.tv_standard_name);
        gvStandardImg = (MyGridView) header.findViewById(R.id.gv_standard_img);
        imageAdapter = new StandardDetailImgAdapter(imageList, this);
        gvStandardImg.setAdapter(imageAdapter);

        productAdapter = new ProductDataAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(productAdapter);
        // The header goes into the wrapper, not productAdapter, so it stays above the product rows
        // whatever productAdapter holds.
        mLRecyclerViewAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.addItemDecoration(new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setColorResource(R.color.bg_page)
                .build());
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
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // position is used directly as an index into productList, the same list last given
                // to productAdapter.
                intent.putExtra("productId", productList.get(position).getProductId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void processLogic() {
        productPresenter = new CategoryBrandProductPresenter(this);
        standardPresenter = new StandardDetailPresenter(this);
        // The two requests go out back to back, so their progress callbacks can overlap; this is
        // why progress is counted instead of toggled. A missing dataInfoId extra reaches the
        // presenter as null.
        productPresenter.getDataResults(getIntent().getStringExtra("dataInfoId"), ALL_PRODUCTS);
        String standardId = getIntent().getStringExtra("standardId");
        // TextUtils.isEmpty treats both null and "" as absent. In that case no standard request is
        // sent, the grid is hidden, and the number and name views keep their layout defaults.
        if (!TextUtils.isEmpty(standardId)) {
            standardPresenter.getDataResults(standardId);
        } else {
            gvStandardImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void categoryBrandProduct(CategoryBrandProductBean bean) {
        // A null bean changes nothing. A non-"1" code shows the server's message and keeps the
        // rows. A success with a null product list clears the rows.
        if (bean != null && "1".equals(bean.getCode())) {
            productList.clear();
            if (bean.getNormalProductList() != null) {
                productList.addAll(bean.getNormalProductList());
            }
            productAdapter.setDataList(productList);
        } else if (bean != null) {
            showToast(bean.getMessage());
        }
    }

    @Override
    public void standardDetail(StandardDetailBean bean) {
        if (bean != null && "1".equals(bean.getCode())) {
            // The labels are added in code; a null number or name would show as the text "null"
            // after the label, because of string concatenation.
            tvStandardNo.setText("编号：" + bean.getStandardNo());
            tvStandardName.setText("名称：" + bean.getStandardName());
            imageList.clear();
            if (bean.getStandardImageList() != null) {
                imageList.addAll(bean.getStandardImageList());
            }
            // Needed because the grid adapter holds the list that was just refilled; without it
            // the grid would keep drawing the old images.
            imageAdapter.notifyDataSetChanged();
        } else if (bean != null) {
            showToast(bean.getMessage());
        }
    }

    @Override
    public void showProgress() {
        // Only the first of overlapping calls opens the dialog. With both requests running, the
        // count goes 0 to 1 (dialog shown) and then 1 to 2 (no change).
        if (pendingRequests++ == 0) {
            showLoadingDialog();
        }
    }

    @Override
    public void hideProgress() {
        // The dialog closes only when the last open request ends: 2 to 1 keeps it, and 1 to 0
        // closes it. The greater-than-zero guard keeps an extra call from driving the count to -1,
        // which would stop the next showProgress from opening the dialog.
        if (pendingRequests > 0 && --pendingRequests == 0) {
            hideLoadingDialog();
        }
    }

    @Override
    public void showLoadFailMsg() {
        // Goes through the counter instead of closing the dialog directly, so a failure in one
        // request does not hide the dialog while the other is still open.
        hideProgress();
        showToast("加载失败");
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
