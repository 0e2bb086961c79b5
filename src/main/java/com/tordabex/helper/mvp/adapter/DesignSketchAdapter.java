/*
 * Fills item_sketch_list rows with a design sketch's cover image and four text fields: the name,
 * then style, floor and theme, each after a fixed Chinese label. Covers load through Glide from
 * ApiManager.IMAGE_HEAD plus the cover URL, scaled to fit inside the view, with no_img shown while
 * loading and on failure.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.DesignSketchBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class DesignSketchAdapter extends ListBaseAdapter<DesignSketchBean.DesignSketchListDTO> {

    private Context self;
    public DesignSketchAdapter(Context ma){
        super(ma);
        this.self = ma;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_sketch_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        DesignSketchBean.DesignSketchListDTO bean = mDataList.get(position);

        ImageView pic = holder.getView(R.id.iv_img);
        TextView title = holder.getView(R.id.tv_title);
        TextView style = holder.getView(R.id.tv_style);
        TextView floor = holder.getView(R.id.tv_floor);
        TextView theme = holder.getView(R.id.tv_theme);

        // A null entry is skipped and its row is not refilled.
        if(bean!=null){


            // String.replace works on literal text, so each backslash becomes a slash without
            // regex escaping, e.g. a\b.jpg becomes a/b.jpg.
            String path = ApiManager.IMAGE_HEAD + bean.getCoverImgUrl().replace("\\","/");
            RequestOptions options = new RequestOptions().fitCenter()
                    .error(R.drawable.no_img) ////请求失败显示的图片
                    .placeholder(R.drawable.no_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(self)
                    .load(path)
                    .apply(options)
                    .into(pic);

            title.setText(bean.getSketchName());
            // The label is prepended by concatenation, so a null style name shows as the text null
            // after it; floor and theme behave the same.
            style.setText("风格："+bean.getStyleName());
            floor.setText("层数："+bean.getFloorName());
            theme.setText("主题："+bean.getSketchDescribe());

        }
    }
}
