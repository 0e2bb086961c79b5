/*
 * Binds ReportBean progress reports into item_work_progress cards. Each card shows total progress
 * as a percentage, progress and quality descriptions, and a hand-built section of item rows. For
 * each ReportItemBean it inflates an item_process_log row with the item's info, this-period amount
 * and cumulative amount, and adds both amounts to running totals. After the last item it appends
 * one item_process_total row holding the two sums. The picture strip's height is set to 30% of the
 * screen width.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.ReportBean;
import com.tordabex.helper.mvp.bean.ReportItemBean;
import com.tordabex.helper.mvp.bean.SimpleImageBean;
import com.tordabex.helper.util.ToolsUtil;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class WorkProgressDataAdapter extends ListBaseAdapter<ReportBean> {

    private ArrayList<String> sourceImageList;
    private ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    /**
     * Used to inflate the item rows. The inherited mContext is used for the screen-width lookup.
     */
    private Context context;

    public WorkProgressDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_progress;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ReportBean bean = mDataList.get(position);
        ArrayList<String> sourceImageList = new ArrayList<>();
        ArrayList<SimpleImageBean> simpleImageList = new ArrayList<>();

        // Items are copied into a new list. getItemList must not return null, because addAll would
        // throw.
        List<ReportItemBean> processLogList = new ArrayList<>();
        processLogList.addAll(bean.getItemList());

        int screenWidth = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);

        final TextView tvTotalProgress = holder.getView(R.id.tv_total_progress);
        final TextView tvProgressDescr = holder.getView(R.id.tv_progress_descr);
        final TextView tvQualityDescr = holder.getView(R.id.tv_quality_descr);

        final LinearLayout llProccessLog = holder.getView(R.id.ll_prccess_log);
        // A recycled card still holds its earlier report's rows.
        llProccessLog.removeAllViews();

        final TextView tvLogPictureMore = holder.getView(R.id.tv_log_picture_more);
        final ImageView ivPic1 = holder.getView(R.id.iv_pic_1);
        final ImageView ivPic2 = holder.getView(R.id.iv_pic_2);
        final ImageView ivPic3 = holder.getView(R.id.iv_pic_3);

        final LinearLayout llPic = holder.getView(R.id.ll_pic);

        // The picture strip's params are edited in place to a height of 30% of the screen width,
        // truncated to whole pixels: a 1080 px wide screen gives 324 px, and a 1079 px one gives
        // 323.
        ViewGroup.LayoutParams linearParams = llPic.getLayoutParams();
        linearParams.height = (int) (screenWidth * 0.3);

        // The percent sign is appended to whatever getTotalProgress returns, e.g. 45 shows as 45%.
        tvTotalProgress.setText(bean.getTotalProgress() + "%");
        tvProgressDescr.setText(bean.getProgressDescr());
        tvQualityDescr.setText(bean.getQualityDescr());

        /** 施工过程 */
        if (processLogList != null && processLogList.size() > 0) {
            // Both totals start as the string 0.00 and stay strings: each item's string amount is
            // folded in through ToolsUtil.bigAdd.
            String totalThisSize = "0.00";
            String totalEndSize = "0.00";
            for (int i = 0; i < processLogList.size(); i++) {
                ReportItemBean logBean = processLogList.get(i);
                // Each row gets its own MATCH_PARENT width and WRAP_CONTENT height because it is
                // inflated without a parent.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View layout = LayoutInflater.from(context).inflate(R.layout.item_process_log, null);
                layout.setLayoutParams(lp);
                TextView tvFullInfo = layout.findViewById(R.id.tv_full_info);
                TextView tvProcessItemWorkProcessName = layout.findViewById(R.id.tv_process_item_work_process_name);
                TextView tvProcessItemTotalSize = layout.findViewById(R.id.tv_process_item_total_size);
                tvFullInfo.setText(logBean.getFullInfo());
                tvProcessItemWorkProcessName.setText("本期：" + logBean.getThisSize() + "元");
                tvProcessItemTotalSize.setText("合计：" + logBean.getEndSize() + "元");
                // Amounts are added in list order, e.g. this-period amounts 1.50 and 2.25 give
                // bigAdd(bigAdd(0.00, 1.50), 2.25).
                totalThisSize = ToolsUtil.bigAdd(totalThisSize, logBean.getThisSize());
                totalEndSize = ToolsUtil.bigAdd(totalEndSize, logBean.getEndSize());
                llProccessLog.addView(layout);
            }
            // 合计
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The total row goes after every item row. It is added only inside this non-empty
            // branch, so a report with no items shows neither item rows nor a total row.
            View layoutTotal = LayoutInflater.from(context).inflate(R.layout.item_process_total, null);
            layoutTotal.setLayoutParams(lp);
            TextView tvProcessItemWorkTotalSize = layoutTotal.findViewById(R.id.tv_process_item_work_total_size);
            TextView tvProcessItemDoneTotalSize = layoutTotal.findViewById(R.id.tv_process_item_done_total_size);
            tvProcessItemWorkTotalSize.setText("本期：" + totalThisSize + "元");
            tvProcessItemDoneTotalSize.setText("合计：" + totalEndSize + "元");
            llProccessLog.addView(layoutTotal);
        }
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
