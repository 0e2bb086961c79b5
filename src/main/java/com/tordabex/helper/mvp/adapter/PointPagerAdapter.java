/*
 * Shows a row of selectable items in a ViewPager, one page per item, each page holding a
 * thumbnail, a text label and a check mark. The caller supplies the item list, the initially
 * selected item and an OnResult callback. Tapping a page toggles the shared field currentitem,
 * reports the new value through OnResult and calls notifyDataSetChanged. Because getItemPosition
 * returns POSITION_NONE, the pager then rebuilds every page, so instantiateItem redraws each check
 * mark against the new selection.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PointPagerAdapter extends PagerAdapter {

    /**
     * The constructor replaces this empty default with the caller's list reference. Later changes
     * the caller makes to that list show up only when pages are rebuilt.
     */
    private List<AnalyzeTempBean.ListBean> ListBeans = new ArrayList<>();
    private OnResult onResult;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Page the pager last reported as primary through setPrimaryItem. It is null until the pager
     * first makes that call.
     */
    private View mCurrentView;
    /**
     * Selected item, compared by reference rather than equals. Null means nothing is selected.
     */
    private AnalyzeTempBean.ListBean currentitem;

    public PointPagerAdapter(Context context, List<AnalyzeTempBean.ListBean> ListBeans,
                             AnalyzeTempBean.ListBean currentitem, OnResult onResult) {
        layoutInflater = LayoutInflater.from( context);
        this.context = context;
        this.ListBeans = ListBeans;
        this.onResult = onResult;
        this.currentitem = currentitem;
    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public int getCount() {
        return ListBeans.size();
    }

    /**
     * Treating every page as gone makes the pager destroy and re-create all pages on
     * notifyDataSetChanged, which is how a selection change becomes visible on pages already on
     * screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Only stores the selection. Pages read it when instantiateItem builds them, so visible pages
     * keep their old check marks until notifyDataSetChanged rebuilds them.
     */
    public void setCurrentitem(AnalyzeTempBean.ListBean currentitem) {
        this.currentitem = currentitem;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final AnalyzeTempBean.ListBean bean = ListBeans.get(position);
        View convertView = layoutInflater.inflate(R.layout.layout_item_image_check, null);
        RelativeLayout mRlItem = convertView.findViewById(R.id.rl_item);
        ImageView cb_tip = convertView.findViewById(R.id.cb_tip);
        ImageView iv_product = convertView.findViewById(R.id.iv_product);
        TextView tv_item_name = convertView.findViewById(R.id.tv_item_name);

        ViewGroup.LayoutParams layoutParams = iv_product.getLayoutParams();
        // Sizes the image for four across the window with five 10dp gaps. A 1080px window where
        // 10dp is 30px gives (1080 - 150) / 4 = 232px wide, and 232 * 0.75 = 174px high.
        layoutParams.width = (AppUtils.getWindowWidth(context)-5*AppUtils.dip2Px(context,10.0F))/4;
        layoutParams.height = (int) (layoutParams.width * 0.75);
        iv_product.setLayoutParams(layoutParams);
        // A null entry still gets an inflated, unbound page that is added to the container, so the
        // page count stays equal to the list size.
        if(null != bean) {
            String imageurl = ApiManager.IMAGE_HEAD+bean.getThumbUploadPath() ;
            Log.e("xx_imageadapter",imageurl);
            RequestOptions requestOptions = new RequestOptions().fitCenter()
                    .error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(imageurl)
                    .apply(requestOptions)
                    .into(iv_product);

            tv_item_name.setText(""+bean.getBaseContent());
            // The check image is display-only; taps are handled by the whole row below.
            cb_tip.setEnabled(false);
            // Reference comparison, so only the very same bean object passed in or chosen by a tap
            // is drawn as checked.
            if (bean == currentitem) {
                cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.image_check_blue));
                tv_item_name.setTextColor(context.getResources().getColor(R.color.text_blue));
            }else {
                cb_tip.setImageDrawable(context.getResources().getDrawable(R.drawable.image_uncheck_blue));
                tv_item_name.setTextColor(context.getResources().getColor(R.color.black));
            }
            mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected item clears the selection and the callback receives
                    // null; tapping any other item selects it instead.
                    if (currentitem == bean) {
                        currentitem = null;
                    }else {
                        currentitem = bean;
                    }
                    onResult.back(currentitem);
                    notifyDataSetChanged();
                }
            });
        }

        container.addView(convertView);
        return convertView;
    }

    /**
     * 定义回调函数
     */
    public interface OnResult {
        void back(AnalyzeTempBean.ListBean bean);

    }
}
