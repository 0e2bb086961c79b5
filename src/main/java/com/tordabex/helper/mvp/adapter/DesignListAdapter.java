/*
 * Lists design entries as rows with a thumbnail, a title and a description, and opens
 * DesignDetailActivity for the tapped entry. Each bind loads ApiManager.IMAGE_HEAD plus the
 * thumbnail path with Glide and wires a click on the whole row view. The bean's id and title
 * travel to the detail screen as intent extras.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.DesignDetailActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.DesignListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class DesignListAdapter extends ListBaseAdapter<DesignListBean.BaseinfosDTO> {

    private Context self;
    public DesignListAdapter(Context ma){
        super(ma);
        this.self = ma;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_design_list_temp;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        final DesignListBean.BaseinfosDTO bean = mDataList.get(position);

        View rlview = holder.getView(R.id.rl_view);

        ImageView pic = holder.getView(R.id.iv_pic);
        TextView title = holder.getView(R.id.tv_title);
        TextView describe = holder.getView(R.id.tv_desc);

        // A null entry is skipped, so its row gets no new content or listener.
        if(bean!=null){

            String path = ApiManager.IMAGE_HEAD + bean.getThumbUploadPath();
            RequestOptions options = new RequestOptions().fitCenter()
                    .placeholder(R.drawable.no_img)
                    .error(R.drawable.no_img) ////请求失败显示的图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // self is the context passed to the constructor, so Glide binds this load to that
            // context; fitCenter keeps the whole thumbnail visible.
            Glide.with(self)
            .load(path)
            .apply(options)
            .into(pic);

            title.setText(bean.getBaseContent());
            describe.setText(bean.getDescribeStr());

            rlview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is captured at bind time, so the extras describe the entry shown in
                    // this row. "baseid" and "baseName" are the keys under which the detail screen
                    // receives its id and title.
                    Intent startIntent = new Intent(self, DesignDetailActivity.class);
                    //传递的参数
                    startIntent.putExtra("baseid", bean.getBaseId());
                    startIntent.putExtra("baseName",bean.getBaseContent());
                    self.startActivity(startIntent);
                }
            });
        }
    }
}
