/*
 * Binds video list entries into rows, each showing the file name with ".mp4" removed and a still
 * frame taken from the remote video. onBindItemHolder builds the video URL from the item's upload
 * path and passes it to the static loadVideoScreenshot. That method configures Glide to decode one
 * frame into the row's image, with a placeholder and error drawable.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.videoListBean;
import com.tordabex.helper.util.ToolsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

public class BaseinfoVideoListDataAdapter extends ListBaseAdapter<videoListBean> {

    private Context context;

    public BaseinfoVideoListDataAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_pic_video;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final videoListBean item = mDataList.get(position);
        ImageView iv_case_img = holder.getView(R.id.iv_case_img);
        TextView tv_name=holder.getView(R.id.tv_name);
        int width = ToolsUtil.getAndroiodScreenPropertyPxWidth(mContext);
        // replace removes every literal ".mp4" anywhere in the name, so "tour.mp4" shows as
        // "tour"; other extensions are left as they are.
        tv_name.setText(item.getFileName().replace(".mp4",""));
        ViewGroup.LayoutParams params = iv_case_img.getLayoutParams();
        // Height is 30% of the screen width in pixels, truncated to an int: a 1080 px wide screen
        // gives 324 px.
        params.height = (int) ((double) width * 0.3);//固定高度的
        //视频截图
        String url=ApiManager.IMAGE_HEAD+item.getUploadPath().replaceAll("\\\\","/");
        // Glide's frameOf reads this value as microseconds, so 1000L asks for the frame about one
        // millisecond into the video.
        loadVideoScreenshot(context, url,iv_case_img,1000L);
    }
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.error(R.drawable.case_landscape2x);
        requestOptions.placeholder(R.drawable.case_landscape2x);
        // The transformation hands back the decoded frame unchanged; updateDiskCacheKey only mixes
        // the package name plus "RotateTransform" into the cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });


        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
