/*
 * Renders appointment entries as rows with a thumbnail, the estate, project and area names, and up
 * to three buttons taken from the first three entries of the item's list. A button whose entry has
 * image count "0" is drawn grey and its tap is ignored; any other button is drawn blue. Taps on
 * enabled buttons go to the listener registered through setOnItemClickListener, with the row
 * position and the button's index as a string. That listener must be registered before any enabled
 * button is tapped, because the handlers call it without a null check.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.AppointmentDataBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class CaseSetDataAdapter extends ListBaseAdapter<AppointmentDataBean> {

    /**
     * Set only through setOnItemClickListener; it stays null until then, and the click handlers
     * below call it directly.
     */
    protected OnItemClickListener mItemClickListener;
    private Context context;

    public CaseSetDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_caseset_item;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final AppointmentDataBean item = mDataList.get(position);
        ImageView iv_thumb = holder.getView(R.id.iv_thumb);
        TextView tv_estate = holder.getView(R.id.tv_estate);

        TextView tv_project_name = holder.getView(R.id.tv_project_name);

        TextView tv_area_name = holder.getView(R.id.tv_area_name);

        TextView tv_xiaoguo = holder.getView(R.id.tv_xiaoguo);
        TextView tv_shenhua = holder.getView(R.id.tv_shenhua);
        TextView tv_yangban = holder.getView(R.id.tv_yangban);


        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(ApiManager.IMAGE_HEAD + item.getThumbUploadPath().replaceAll("\\\\", "/")).apply(options).into(iv_thumb);
        tv_estate.setText(item.getEstate());
        tv_project_name.setText(item.getProjectName());
        tv_area_name.setText(item.getAreaName());


        // The list size picks how many buttons show: 1 shows only tv_xiaoguo, 2 adds tv_shenhua,
        // and 3 or more shows all three. Entries past index 2 are never displayed. Hidden buttons
        // use INVISIBLE, so they keep their space in the layout.
        int size = item.getItemList().size();
        if (size > 0) {
            if (size == 1) {
                tv_xiaoguo.setText(item.getItemList().get(0).getProcessTypeName());
                // An image count of exactly "0" marks the entry as empty: grey border, grey text,
                // not clickable. Any other string, including a missing count, gets the blue
                // enabled style.
                if ("0".equals(item.getItemList().get(0).getImageNum())) {
                    tv_xiaoguo.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
                    tv_xiaoguo.setTextColor(context.getResources().getColor(R.color.hint_grey));
                    tv_xiaoguo.setClickable(false);
                } else {
                    tv_xiaoguo.setClickable(true);
                    tv_xiaoguo.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
                    tv_xiaoguo.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                tv_xiaoguo.setVisibility(View.VISIBLE);
                tv_shenhua.setVisibility(View.INVISIBLE);
                tv_yangban.setVisibility(View.INVISIBLE);
            } else if (size == 2) {
                tv_xiaoguo.setText(item.getItemList().get(0).getProcessTypeName());
                if ("0".equals(item.getItemList().get(0).getImageNum())) {
                    tv_xiaoguo.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
                    tv_xiaoguo.setTextColor(context.getResources().getColor(R.color.hint_grey));
                    tv_xiaoguo.setClickable(false);
                } else {
                    tv_xiaoguo.setClickable(true);
                    tv_xiaoguo.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
                    tv_xiaoguo.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                tv_shenhua.setText(item.getItemList().get(1).getProcessTypeName());
                if ("0".equals(item.getItemList().get(1).getImageNum())) {
                    tv_shenhua.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
                    tv_shenhua.setTextColor(context.getResources().getColor(R.color.hint_grey));
                    tv_shenhua.setClickable(false);
                } else {
                    tv_shenhua.setClickable(true);
                    tv_shenhua.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
                    tv_shenhua.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                tv_xiaoguo.setVisibility(View.VISIBLE);
                tv_shenhua.setVisibility(View.VISIBLE);
                tv_yangban.setVisibility(View.INVISIBLE);
            } else {
                // This branch covers a size of 3 or more and reads indexes 0 to 2, so a list of
                // five entries still shows only its first three.
                tv_xiaoguo.setText(item.getItemList().get(0).getProcessTypeName());
                if ("0".equals(item.getItemList().get(0).getImageNum())) {
                    tv_xiaoguo.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
                    tv_xiaoguo.setTextColor(context.getResources().getColor(R.color.hint_grey));
                    tv_xiaoguo.setClickable(false);
                } else {
                    tv_xiaoguo.setClickable(true);
                    tv_xiaoguo.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
                    tv_xiaoguo.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                tv_shenhua.setText(item.getItemList().get(1).getProcessTypeName());
                if ("0".equals(item.getItemList().get(1).getImageNum())) {
                    tv_shenhua.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
                    tv_shenhua.setTextColor(context.getResources().getColor(R.color.hint_grey));
                    tv_shenhua.setClickable(false);
                } else {
                    tv_shenhua.setClickable(true);
                    tv_shenhua.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
                    tv_shenhua.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                tv_yangban.setText(item.getItemList().get(2).getProcessTypeName());
                if ("0".equals(item.getItemList().get(2).getImageNum())) {
                    tv_yangban.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_grey);
                    tv_yangban.setTextColor(context.getResources().getColor(R.color.hint_grey));
                    tv_yangban.setClickable(false);
                } else {
                    tv_yangban.setClickable(true);
                    tv_yangban.setBackgroundResource(R.drawable.btn_bg_round_corners_stroke_blue);
                    tv_yangban.setTextColor(context.getResources().getColor(R.color.text_blue));
                }
                tv_xiaoguo.setVisibility(View.VISIBLE);
                tv_shenhua.setVisibility(View.VISIBLE);
                tv_yangban.setVisibility(View.VISIBLE);
            }

        } else {
            // An empty list hides all three buttons, and their listeners below are never reached
            // because invisible views take no taps.
            tv_xiaoguo.setVisibility(View.INVISIBLE);
            tv_shenhua.setVisibility(View.INVISIBLE);
            tv_yangban.setVisibility(View.INVISIBLE);
        }

        // setOnClickListener makes the view clickable again, undoing the setClickable(false)
        // above. The "0" check inside each handler is therefore what actually stops taps on grey
        // buttons. For example, with counts "3" and "0", tapping tv_shenhua returns early, while
        // tapping tv_xiaoguo reports (position, "0").
        tv_xiaoguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(item.getItemList().get(0).getImageNum())) {
                    return;
                }
                // The type string is the button's index in the item list: "0" for tv_xiaoguo, "1"
                // for tv_shenhua, "2" for tv_yangban.
                mItemClickListener.onItemClick(position, "0");
            }
        });
        tv_shenhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(item.getItemList().get(1).getImageNum())) {
                    return;
                }
                mItemClickListener.onItemClick(position, "1");
            }
        });
        tv_yangban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(item.getItemList().get(2).getImageNum())) {
                    return;
                }
                mItemClickListener.onItemClick(position, "2");
            }
        });
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Receives the adapter position of the row and the tapped button's list index as a string.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, String type);
    }
}
