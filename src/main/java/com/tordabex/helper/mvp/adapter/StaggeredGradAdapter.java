/*
 * Fills two-column staggered cards for villa listings: cover image, title, uploader avatar and
 * name, county, like count and price per square metre. The constructor fixes the column width, and
 * each bind scales the cover height from the picture's own dimensions before Glide loads it.
 * Tapping the cover checks for a stored session id, then either opens the detail screen or shows a
 * login prompt. The adapter also serves as a presenter's view, but its callbacks do little beyond
 * logging.
 */
package com.tordabex.helper.mvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.HomeDetailActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.presenter.UpdateSupportPresenter;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.mvp.view.UpdateSupportFlagView;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class StaggeredGradAdapter extends ListBaseAdapter<RecommendBean.VillaListDTO> implements UpdateSupportFlagView {
    private Context context;
    /**
     * When true, each card shows the tip row with the villa name.
     */
    private boolean isNear = false;
    /**
     * Forwarded to the detail screen as the ismine extra.
     */
    private boolean isMine;
    private int width = 0;
    /**
     * Created with this adapter as its view, so results arrive at the callbacks at the end of the
     * class.
     */
    private UpdateSupportPresenter updateSupportPresenter = new UpdateSupportPresenter(this);

    public StaggeredGradAdapter(Context context, boolean isNear, boolean isMine) {
        super(context);
        this.context = context;
        this.isNear = isNear;
        this.isMine = isMine;
        // The column width is the window width minus 20 dp, halved: with a 1080 px window and
        // dip2Px returning 60, this gives (1080 - 60) / 2 = 510.
        this.width = (AppUtils.getWindowWidth(context) - AppUtils.dip2Px(context, 20.0F)) / 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_home;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int i) {
        RecommendBean.VillaListDTO bean = mDataList.get(i);
        TextView tvprice = (TextView) holder.getView(R.id.tvprice);
        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);  // 封面图片
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        LinearLayout ll_tip = (LinearLayout) holder.getView(R.id.ll_tip);
        TextView tv_distance = (TextView) holder.getView(R.id.tv_distance);  // ll_tip 里面距离
        RoundImageView iv_head = (RoundImageView) holder.getView(R.id.iv_head);  // 头像
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);  // 名称
        TextView tv_area = (TextView) holder.getView(R.id.tv_area);  // 区县
        TextView tv_tips = (TextView) holder.getView(R.id.tv_tips);  // 点赞数量
        ImageView iv_zan = (ImageView) holder.getView(R.id.iv_zan);  // 点赞
        if (bean != null) {
            String picurls = ApiManager.IMAGE_HEAD + bean.getPicUploadPath();
            // Scaling runs only when both dimensions are known, which also avoids dividing by
            // zero; otherwise the params keep whatever size they already had.
            if (bean.getPicWidth() != 0 && bean.getPicHeight() != 0) {
                ViewGroup.LayoutParams lp = iv_pic.getLayoutParams();
                lp.width = width;
                // Keeps the picture's aspect ratio: an 800 x 1200 picture at width 510 gets 1200 *
                // 510 / 800 = 765, and multiplying first limits integer truncation.
                lp.height = bean.getPicHeight() * width / bean.getPicWidth();
                iv_pic.setLayoutParams(lp);
                Log.e("xx_imageadapter", picurls);
                Log.e("xx_imageadapter", "width=" + width);
                Log.e("xx_imageadapter", "height=" + lp.height);
            }
            RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(picurls)
                    .apply(options).into(iv_pic);
            // The title text is the same in both modes; only the tip row differs.
            if (isNear) {
                tv_distance.setText(bean.getVillaName() + " | ");
                ll_tip.setVisibility(View.VISIBLE);
                // Concatenating with an empty string shows a null name as the text null instead of
                // throwing.
                tv_title.setText("" + bean.getSystemName());
            } else {
                ll_tip.setVisibility(View.GONE);
                tv_title.setText("" + bean.getSystemName());
            }
            // Reset on every bind, so a recycled card starts from the plain like icon.
            iv_zan.setImageResource(R.drawable.icon_zan);
            setHeader(iv_head, bean.getUploaderPicUrl());
            tv_name.setText("" + bean.getUploaderName());
            tv_tips.setText("" + bean.getVillaSupportNum());
            tv_area.setText(bean.getCountyName());
            tvprice.setText(bean.getPrice() + "元/m²");
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing session falls back to an empty string, which counts as logged out.
                    String sessionid = String.valueOf(SPUtils.get(context, "sessionId", ""));
                    if (TextUtils.isEmpty(sessionid)) {
                        // The context is cast here, so the adapter must be built with an Activity
                        // for this path to work.
                        AppUtils.showLoginTipDialog((Activity) context, "温馨提示", "您还未登录呦~");
                        return;
                    }
                    Intent intent = new Intent(context, HomeDetailActivity.class);
                    // The extras ismine and villaid carry the mine flag and the tapped villa's id.
                    intent.putExtra("ismine", isMine);
                    intent.putExtra("villaid", bean.getVillaId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Circle-cropped avatar. An empty URL skips the load and shows the default avatar instead.
     */
    private void setHeader(RoundImageView iv_head, String headerurl) {
        // 设置圆形 图片
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.img_header_default).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!TextUtils.isEmpty(headerurl)) {
            headerurl = ApiManager.IMAGE_HEAD + headerurl;
            Glide.with(context).load(headerurl)
                    .apply(options).into(iv_head);
        } else {
            // Clearing first cancels any earlier load into this recycled view, so that load cannot
            // overwrite the default avatar.
            Glide.with(context).clear(iv_head);
            iv_head.setImageResource(R.drawable.img_header_default);
        }
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The presenter's failure and progress callbacks have no effect in this adapter.
     */
    @Override
    public void showLoadFailMsg() {

    }

    /**
     * Only logs the result code; the card is not updated.
     */
    @Override
    public void updateSupport(BaseBean result) {
        Log.e("staggersupport", result.getCode());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }
}
