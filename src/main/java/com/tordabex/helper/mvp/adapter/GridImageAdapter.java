/*
 * Grid adapter for selected images and videos that shares the list object passed to setList, so a
 * removal here also changes the caller's list. The cell count is the list size plus one "add" cell
 * while under selectMax, and the add cell is always at the position equal to the list size. A
 * delete click removes the item from the list, notifies the RecyclerView, then reports the index
 * to GridImageRemoveListener.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordabex.helper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片和视频的网格：每格一张缩略图，右上角删除；未到上限时最后一格为“添加”。
 * 删除直接改动 setList 传入的列表（调用方的 selectList），再通知 GridImageRemoveListener。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Empty until setList, so the grid shows just the add cell at first.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * At this many items no add cell is shown.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private GridImageRemoveListener gridImageRemoveListener;

    /**
     * 点“添加”格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删掉了 position 处的一项
     */
    public interface GridImageRemoveListener {
        void removeImageItem(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself and does not notify, so the caller must refresh the
        // adapter after setting it.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setGridImageRemove(GridImageRemoveListener gridImageRemoveListener) {
        this.gridImageRemoveListener = gridImageRemoveListener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 items give 4 cells, the last being "add"; 9 items give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position equals its size, so the add type never occurs.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImage.setImageResource(R.drawable.appoint_add_pic);
            holder.ivDelete.setVisibility(View.GONE);
            holder.tvVideo.setVisibility(View.GONE);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so the constructor must receive a listener.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        boolean isVideo = media.getMimeType() != null && media.getMimeType().startsWith("video");
        holder.tvVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        holder.ivDelete.setVisibility(View.VISIBLE);
        // Clears a listener left on this holder if it was last bound as the add cell.
        holder.ivImage.setOnClickListener(null);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.no_img)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(new File(media.getPath())).apply(options).into(holder.ivImage);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time: earlier removals have moved this row.
                int index = holder.getAdapterPosition();
                // NO_POSITION occurs while the row is being removed; index >= size would be the
                // add cell, which has nothing to delete.
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return;
                }
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds from index to the end, including the add cell. Example: 4 items, delete
                // index 1: 3 items remain, and the count 3+1-1=3 covers positions 1 to 3.
                notifyItemRangeChanged(index, list.size() + 1 - index);
                if (gridImageRemoveListener != null) {
                    // Reports the position the item had before removal.
                    gridImageRemoveListener.removeImageItem(index);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;
        TextView tvVideo;

        ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_grid_image);
            ivDelete = view.findViewById(R.id.iv_grid_delete);
            tvVideo = view.findViewById(R.id.tv_video_tag);
        }
    }
}
