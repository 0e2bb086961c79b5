/*
 * Picture grid for report or homestay images, built on PictureGridActivity. addData rewrites each
 * incoming item into a new ReportSimpleImage whose two paths are already full URLs. The adapter
 * and getImageUrl can then use the stored values without adding a prefix.
 */
package com.tordabex.helper.mvp.activity;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.adapter.WorkProgressPicDataAdapter;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.bean.ReportSimpleImage;

import java.util.List;

/**
 * 全部图片：Bundle "reportSimpleImageList"（List&lt;ReportSimpleImage&gt;）。
 * CaseDetailsActivity 传入进度报告图片（static_img_psh/ 下的路径）；HomeDetailActivity 另传 int "headpath"=1，
 * 其图片在 static_img/ 下。WorkProgressPicDataAdapter 原样加载 thumbUploadPath，所以这里先补全地址再交给适配器。
 * 点击打开原图浏览。
 */
public class WorkProgressPicActivity extends PictureGridActivity<ReportSimpleImage> {

    @Override
    protected String getTitleText() {
        return "全部图片";
    }

    @Override
    protected String getExtraName() {
        return "reportSimpleImageList";
    }

    @Override
    protected ListBaseAdapter<ReportSimpleImage> createAdapter() {
        return new WorkProgressPicDataAdapter(this);
    }

    /**
     * 补全为完整地址后再放入列表
     */
    @Override
    protected void addData(List<ReportSimpleImage> list) {
        // headpath 1：民宿图片（static_img/）；未传：案例进度报告图片（static_img_psh/）
        String imageHead = getIntent().getIntExtra("headpath", 0) == 1 ? ApiManager.IMAGE_HEAD : ApiManager.IMAGE_HEAD2;
        // New beans are built, so the caller's items keep their relative paths.
        for (ReportSimpleImage image : list) {
            // Constructor arguments are the thumbnail URL first, then the full-size URL.
            dataList.add(new ReportSimpleImage(imageUrl(imageHead, image.getThumbUploadPath()),
                    imageUrl(imageHead, image.getPicUploadPath())));
        }
    }

    @Override
    protected String getImageUrl(ReportSimpleImage bean) {
        // Already a full URL, completed in addData.
        return bean.getPicUploadPath();
    }

    /**
     * 图片服务器地址 + 路径，反斜杠换成 /；空路径只得到服务器地址（加载失败时显示占位图）
     */
    private static String imageUrl(String imageHead, String path) {
        // replaceAll takes a regex, and "\\\\" is the regex for one backslash. Example: path
        // "a\b.jpg" becomes imageHead + "a/b.jpg".
        return imageHead + (path == null ? "" : path.replaceAll("\\\\", "/"));
    }
}
