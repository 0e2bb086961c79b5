/*
 * Binds each top-level comment and its replies into a recycled row, and turns taps into calls on
 * an OnRepeat callback supplied by the host. Each bind fills the header views, then clears the
 * reply container and inflates one item_sub_comment view per reply. Tapping a text always asks to
 * reply. Tapping the more icon opens a reply/delete pop-up only when the item's user id equals the
 * static HomeDetailActivity.loginUserid, and otherwise asks to reply. Callbacks carry the row
 * position and, for replies, the reply index, so the host resolves them against its own data.
 */
package com.tordabex.helper.mvp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.HomeDetailActivity;
import com.tordabex.helper.mvp.base.ListBaseAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.ImageUtil;

public class CommentAdapter extends ListBaseAdapter<CommitBean.CommentListBean> {

    /**
     * Receives every reply and delete request from the rows; it is used without a null check, so
     * it must be set when the adapter is built.
     */
    private OnRepeat onRepeat;


    public CommentAdapter(Context context, OnRepeat onRepeat) {
        super(context);
        this.onRepeat = onRepeat;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // When bean is null the whole block below is skipped, so a recycled holder keeps the
        // texts, listeners and replies from its previous binding.
        final CommitBean.CommentListBean bean = mDataList.get(position);

        RoundImageView imageView = (RoundImageView) holder.getView(R.id.iv_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);//作者
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);//时间
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);//内容
        LinearLayout llComment = (LinearLayout) holder.getView(R.id.ll_sub_comment);//底下的子评论列表
        ImageView ivMore = (ImageView) holder.getView(R.id.iv_top_more);
        if (bean != null) {
            ImageUtil.setHeadImages(imageView, bean.getPicUrl());

            tvName.setText(bean.getUserName());
            tvTime.setText(bean.getTimeStr());
            tvContent.setText(bean.getContent());

            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position sent is the one this row was bound with; the listener is
                    // replaced on every bind, so a recycled row reports its new position.
                    onRepeat.addComment(position);
                }
            });
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ownership rule: only the author's own comment gets the pop-up, whose first
                    // choice replies and second deletes; anyone else's comment goes straight to a
                    // reply.
                    if (bean.getUserId().equals(HomeDetailActivity.loginUserid)) {
                        AppUtils.showPopWindowForRepeat(mContext, ivMore, new AppUtils.OnPopBack() {
                            @Override
                            public void onfirst() {
                                onRepeat.addComment(position);
                            }

                            @Override
                            public void onSecond() {
                                onRepeat.delete(position);
                            }
                        });
                    } else {
                        onRepeat.addComment(position);
                    }
                }
            });

            //底下的子评论
            llComment.removeAllViews();
            // The container was emptied just above, so replies from an earlier binding of this
            // recycled holder never pile up; a null or empty reply list leaves it empty.
            if (bean.getReplyList() != null && bean.getReplyList().size() > 0) {
                for (int i = 0; i < bean.getReplyList().size(); i++) {
                    CommitBean.CommentListBean.ReplyListBean subbean = bean.getReplyList().get(i);
                    // Copied into a final local so each reply's listeners keep their own index,
                    // e.g. the third reply reports subPos 2.
                    final int subpos = i;
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    // Inflated without a parent and then added below, so the container supplies
                    // the layout params, not the root of item_sub_comment.
                    View view = inflater.inflate(R.layout.item_sub_comment, null);

                    RoundImageView subimageView = (RoundImageView) view.findViewById(R.id.iv_head);
                    TextView subtvName = (TextView) view.findViewById(R.id.tv_name);//作者
                    TextView subtveTime = (TextView) view.findViewById(R.id.tv_time);//时间
                    TextView subtvContent = (TextView) view.findViewById(R.id.tv_content);//内容
                    ImageView ivsubMore = (ImageView) view.findViewById(R.id.iv_top_more);

                    ImageUtil.setHeadImages(subimageView, subbean.getPicUrl());
                    subtvName.setText(subbean.getUserName());
                    subtveTime.setText(subbean.getTimeStr());
                    // Type "2" is shown as an answer to another user: a "回复" prefix and that
                    // user's name in grey #666666 before the content, parsed by Html.fromHtml; any
                    // other type, null included, shows the plain content.
                    if (!"2".equals(subbean.getType())) {
                        subtvContent.setText(subbean.getContent());
                    } else {
                        subtvContent.setText(Html.fromHtml("回复 <font color=#666666>" + subbean.getNextUserName() + ":</font> " + subbean.getContent()));
                    }
                    subtvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRepeat.addComment(position, subpos);
                        }
                    });

                    ivsubMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same ownership rule as for top-level comments, but a delete goes to
                            // deletesub with both the comment and reply index.
                            if (subbean.getUserId().equals(HomeDetailActivity.loginUserid)) {
                                AppUtils.showPopWindowForRepeat(mContext, ivsubMore, new AppUtils.OnPopBack() {
                                    @Override
                                    public void onfirst() {
                                        onRepeat.addComment(position, subpos);
                                    }

                                    @Override
                                    public void onSecond() {
                                        onRepeat.deletesub(position, subpos);
                                    }
                                });
                            } else {
                                onRepeat.addComment(position, subpos);
                            }
                        }
                    });
                    llComment.addView(view);
                }
            }
        }

    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);

    }


    @Override
    public int getLayoutId() {
        // The row must contain iv_head, tv_name, tv_time, tv_content, ll_sub_comment and
        // iv_top_more, which onBindItemHolder looks up.
        return R.layout.item_comment;
    }

    /**
     * Single-index methods target the top-level comment at pos; two-index methods target reply
     * subPos inside comment pos.
     */
    public interface OnRepeat {
        void addComment(int pos);

        void addComment(int pos, int subPos);

        void delete(int pos);

        void deletesub(int pos, int subPos);
    }
}
