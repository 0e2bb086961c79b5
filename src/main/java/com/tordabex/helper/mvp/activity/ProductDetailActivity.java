/*
 * Shows one product's details. The "productId" extra from the launching intent goes to a
 * ProductDetailPresenter, which answers through productDetail. On success, productDetail stores
 * the product and file info, appends the response's lists to this activity's lists and refreshes
 * the inspection-image grid. setDetailInfo then fills the text views, loads the first product
 * image as a square thumbnail and builds a two-column table in llLine1 and llLine2. The header bar
 * offers back, a share panel through the share library, and a PDF viewer that uses the file info
 * kept from the last successful response.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ProductDetailCheckImgAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.InspectionImageBean;
import com.tordabex.helper.mvp.bean.ProductDetailBean;
import com.tordabex.helper.mvp.bean.ProductImageBean;
import com.tordabex.helper.mvp.bean.ProductInfoBean;
import com.tordabex.helper.mvp.presenter.ProductDetailPresenter;
import com.tordabex.helper.mvp.view.ProductDetailtView;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情界面
 */

public class ProductDetailActivity extends BaseActivity implements ProductDetailtView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_pname)
    TextView tvPname;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_specs_name)
    TextView tvSpecsName;
    @BindView(R.id.tv_sales_price)
    TextView tvSalesPrice;
    @BindView(R.id.tv_spread_rate)
    TextView tvSpreadRate;
    @BindView(R.id.tv_price_str)
    TextView tvPriceStr;
    @BindView(R.id.tv_construct)
    TextView tvConstruct;
    @BindView(R.id.tv_standardno)
    TextView tvStandardno;
    @BindView(R.id.tv_standard_name)
    TextView tvStandardName;
    @BindView(R.id.tv_reportno)
    TextView tvReportno;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.ll_line2)
    LinearLayout llLine2;
    @BindView(R.id.gv_checked_img)
    MyGridView gvCheckedImg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;
    @BindView(R.id.ll_pdf)
    LinearLayout ll_pdf;
    /**
     * Created in findViewById; its getDataResults call leads back to productDetail or to the
     * progress and failure callbacks below.
     */
    private ProductDetailPresenter productDetailPresenter;
    /**
     * Null until the first successful response; setDetailInfo reads it right after productDetail
     * assigns it.
     */
    private ProductInfoBean productInfo;
    /**
     * setDetailInfo uses only element 0, as the thumbnail source.
     */
    private List<ProductImageBean> productImageBeanList = new ArrayList<>();
    /**
     * productDetail appends to this exact instance, which findViewById passed to the grid adapter,
     * so notifyDataSetChanged can show the new items without handing over a new list.
     */
    private List<InspectionImageBean> inspectionImageList;
    private ProductDetailCheckImgAdapter productDetailCheckImgAdapter;
    /**
     * Taken from the last successful response and may be null; the PDF click handler reads its
     * name and path.
     */
    private ProductDetailBean.FileInfo fileInfo;
    /**
     * Reports the share outcome as long toasts; onError appends the Throwable's message, and
     * onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ProductDetailActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ProductDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ProductDetailActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_product_detail);
    }

    @Override
    protected void findViewById() {
        ivBack.setVisibility(View.VISIBLE);
        ivShare.setVisibility(View.VISIBLE);
        tvTitle.setText("产品详情");

        // Created before the adapter on the next lines because the adapter is built with this
        // instance.
        inspectionImageList = new ArrayList<>();
        productDetailPresenter = new ProductDetailPresenter(this);
        productDetailCheckImgAdapter = new ProductDetailCheckImgAdapter(inspectionImageList, ProductDetailActivity.this);
        gvCheckedImg.setAdapter(productDetailCheckImgAdapter);
        // Starts the detail request. If the intent has no "productId" extra, getStringExtra
        // returns null and that null goes to the presenter.
        productDetailPresenter.getDataResults(getIntent().getStringExtra("productId"));
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind attaches the @BindView fields and the @OnClick handler to views in the
        // layout set by setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return null;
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
        hideLoadingDialog();
    }

    /**
     * Bound for the back, share and PDF views; the binding class forwards their debounced clicks
     * here, and the switch picks the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_pdf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The shared content is the same title, logo thumbnail and web page for every
                // product, not this product's data.
                UMImage image = new UMImage(this, "http://app.example/common/images/logo.png");
                UMWeb web = new UMWeb("http://app.example/login!download.action");
                web.setTitle("示例云服务");//标题
                web.setThumb(image);  //缩略图
                // Opens a share panel limited to four targets, with results reported through
                // shareListener.
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ,
                                SHARE_MEDIA.QZONE,
                                SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();
                break;
            case R.id.tv_pdf:
                // The PDF entry is only visible when productDetail found non-null file info with a
                // non-empty path, so this branch reads the stored fileInfo to pass its name and
                // path as "filename" and "filepath" extras.
                Intent intent = new Intent(ProductDetailActivity.this, PdfviewActivity.class);
                intent.putExtra("filename", fileInfo.getFileName());
                intent.putExtra("filepath", fileInfo.getFilePath());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void productDetail(ProductDetailBean productDetailBean) {
        // Code "1" means success; any other code shows the server message as a toast and leaves
        // the views and lists as they were.
        if ("1".equals(productDetailBean.getCode())) {
            productInfo = productDetailBean.getProductInfo();
            fileInfo = productDetailBean.getFileInfo();
            // TextUtils.isEmpty treats both a null path and an empty path as missing, so in either
            // case the PDF row is hidden.
            if (fileInfo != null && !TextUtils.isEmpty(fileInfo.getFilePath())) {
                ll_pdf.setVisibility(View.VISIBLE);
            } else {
                ll_pdf.setVisibility(View.GONE);
            }
            // Each successful response appends to the existing lists instead of replacing them;
            // setDetailInfo then renders whatever the lists hold.
            productImageBeanList.addAll(productDetailBean.getProductImageList());
            headerList.addAll(productDetailBean.getHeaderList());
            dataList.addAll(productDetailBean.getDataList());
            inspectionImageList.addAll(productDetailBean.getInspectionImageList());
            // 验收图片展示
            productDetailCheckImgAdapter.notifyDataSetChanged();
            // Must run after productInfo and the lists are filled, because setDetailInfo reads all
            // of them.
            setDetailInfo();
        } else {
            showToast(productDetailBean.getMessage());
        }
    }

    /**
     * 获取数据后显示
     */
    private void setDetailInfo() {

        tvBrandName.setText(productInfo.getBrandName());
        tvPname.setText(productInfo.getPname());
        tvStyle.setText(productInfo.getStyle());
        tvSpecsName.setText(productInfo.getSpecsName());
        tvSalesPrice.setText(productInfo.getSalesPrice());
        // Only this field gets a label prefix; the others show the raw value.
        tvSpreadRate.setText("推荐用量:" + productInfo.getSpreadRate());
        tvPriceStr.setText(productInfo.getPriceStr());
        tvConstruct.setText(productInfo.getConstruct());
        tvStandardno.setText(productInfo.getStandardNo());
        tvStandardName.setText(productInfo.getStandardName());
        tvReportno.setText(productInfo.getReportNo());

        // 图片加载配置
        int placeholderId = R.drawable.nobg;
        int errorId = R.drawable.nobg;
        // The same drawable serves as placeholder and error image; DiskCacheStrategy.ALL makes
        // Glide cache both the downloaded data and the resized result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderId)
                .error(errorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Makes the thumbnail square, with width and height both equal to the window width, and
        // FIT_XY stretches the image to fill it. For example, a 1080-pixel-wide window gives a
        // 1080×1080 view.
        LinearLayout.LayoutParams thumbLayout = new LinearLayout.LayoutParams(AppUtils.getWindowWidth(mContext), AppUtils.getWindowWidth(mContext));
        ivThumb.setLayoutParams(thumbLayout);
        ivThumb.setScaleType(ImageView.ScaleType.FIT_XY);
        if (productImageBeanList.size() > 0) {
            // The first image's path has each backslash turned into a forward slash before
            // ApiManager.IMAGE_HEAD is prefixed, so "a\b.jpg" becomes IMAGE_HEAD + "a/b.jpg".
            Glide.with(this).load(ApiManager.IMAGE_HEAD + productImageBeanList.get(0).getThumbUploadPath().replaceAll("\\\\", "/")).apply(options).into(ivThumb);
        }
        // 表数据加载
        if (headerList.size() > 0) {
            // llLine1 holds the left column: header 0, then element 1 of each data row. llLine2
            // holds one strip per line: the remaining headers, then each row's remaining cells.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View headerView = LayoutInflater.from(this).inflate(R.layout.layout_product_detail_item, null);
            headerView.setLayoutParams(layoutParams);
            TextView tvName = (TextView) headerView.findViewById(R.id.tv_item);
            tvName.setText(headerList.get(0));
            llLine1.addView(headerView);
            // 第一行加载
            if (dataList.size() > 0) {
                // 容器加载
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The strip of headers 1 onward is built only when at least one data row exists,
                // so headers without data show just the first header cell.
                View headerView2 = LayoutInflater.from(this).inflate(R.layout.layout_product_detail_item_v, null);
                headerView2.setLayoutParams(layoutParams2);
                LinearLayout ll_line3 = (LinearLayout) headerView2.findViewById(R.id.ll_line3);
                // 加载内容
                for (int j = 1; j < headerList.size(); j++) {
                    // Starts at index 1 because header 0 was already placed in llLine1.
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    View detailView = LayoutInflater.from(this).inflate(R.layout.layout_product_detail_item, null);
                    detailView.setLayoutParams(layoutParams3);
                    TextView tvName2 = (TextView) detailView.findViewById(R.id.tv_item);
                    tvName2.setText(headerList.get(j));
                    ll_line3.addView(detailView);
                }
                // 添加到页面
                llLine2.addView(headerView2);
                // 其余行加载
                for (int i = 0; i < dataList.size(); i++) {
                    // 左侧列表加载
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Each data row is read by position: element 0 is a flag, element 1 the
                    // left-column label and element 2 onward the cells. For example,
                    // ["1","A","x","y"] puts "A" in llLine1 and a yellow "x" and "y" in that row's
                    // strip, where header j lines up with element j+1.
                    View detailView = LayoutInflater.from(this).inflate(R.layout.layout_product_detail_item, null);
                    detailView.setLayoutParams(layoutParams3);
                    TextView tvName2 = (TextView) detailView.findViewById(R.id.tv_item);
                    // Each row must have at least two elements, or get(1) throws.
                    tvName2.setText(dataList.get(i).get(1));
                    llLine1.addView(detailView);
                    // 容器加载
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    View headerView3 = LayoutInflater.from(this).inflate(R.layout.layout_product_detail_item_v, null);
                    headerView3.setLayoutParams(layoutParams4);
                    LinearLayout ll_line4 = (LinearLayout) headerView3.findViewById(R.id.ll_line3);
                    // 加载内容
                    for (int k = 2; k < dataList.get(i).size(); k++) {
                        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        View detailView2 = LayoutInflater.from(this).inflate(R.layout.layout_product_detail_item, null);
                        detailView2.setLayoutParams(layoutParams5);
                        TextView tvName2_ = (TextView) detailView2.findViewById(R.id.tv_item);
                        tvName2_.setText(dataList.get(i).get(k));
                        // Flag "1" colors the row's cells yellow_1 and any other value black_100;
                        // the left-column label keeps its layout color.
                        if ("1".equals(dataList.get(i).get(0))) {
                            tvName2_.setTextColor(getResources().getColor(R.color.yellow_1));
                        } else {
                            tvName2_.setTextColor(getResources().getColor(R.color.black_100));
                        }
                        ll_line4.addView(detailView2);
                    }
                    // 添加到页面
                    llLine2.addView(headerView3);
                }
            }
        }
    }

    /**
     * Column titles appended by productDetail; index 0 titles the left column and the rest title
     * the strip columns.
     */
    private ArrayList<String> headerList = new ArrayList<String>();
    /**
     * Table rows appended by productDetail, each a list of strings read by position in
     * setDetailInfo.
     */
    private ArrayList<ArrayList<String>> dataList = new ArrayList<ArrayList<String>>();
}
