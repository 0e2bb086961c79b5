/*
 * Shows a pull-to-refresh list of case sets under a banner pager, both filled from one response
 * that CaseSetListPresenter delivers. onCreateView builds the adapters around shared lists and
 * then asks the presenter for data. The presenter answers through caseSetList or showLoadFailMsg,
 * and both of these end the refresh. The session id read in onResume gates the appointment button
 * and the list item taps: when it is empty, a login prompt dialog opens instead of the next
 * screen.
 */
package com.tordabex.helper.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.AppointmentActivity;
import com.tordabex.helper.mvp.activity.CaseSetItemImageListActivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.adapter.CaseSetDataAdapter;
import com.tordabex.helper.mvp.base.BaseFragment;
import com.tordabex.helper.mvp.bean.AppointmentBannberBean;
import com.tordabex.helper.mvp.bean.AppointmentDataBean;
import com.tordabex.helper.mvp.bean.CaseSetListBean;
import com.tordabex.helper.mvp.presenter.CaseSetListPresenter;
import com.tordabex.helper.mvp.view.CaseSetListView;
import com.tordabex.helper.util.MyDialog;
import com.tordabex.helper.util.SPUtils;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lzy.widget.tab.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the data adapter's click listener, so it receives both the
 * load results and the row taps.
 */
public class ThirdFragment extends BaseFragment implements CaseSetListView, CaseSetDataAdapter.OnItemClickListener {

    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CaseSetDataAdapter mDataAdapter;
    /**
     * The adapter is given this same list instance, so caseSetList refills it in place and
     * onItemClick indexes into it by position.
     */
    List<AppointmentDataBean> dataList;
    List<AppointmentBannberBean> bannerDataList;
    private CaseSetListPresenter caseSetListPresenter;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    Unbinder unbinder;
    View headView;
    CircleIndicator ci;
    private ViewPager pagerHeader;
    private HeaderAdapter headerAdapter;
    MyDialog dialog;
    /**
     * Re-read on every onResume, so a login completed on another screen takes effect as soon as
     * the user comes back here.
     */
    private String sessionId;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_third, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default "" means a missing key gives an empty id, which onViewClicked and
        // onItemClick treat as logged out.
        sessionId = String.valueOf(SPUtils.get(getActivity(), "sessionId", ""));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the field uses below, because mRecyclerView stays null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        // The lists, presenter and adapters exist before the first request at the end of this
        // method, because caseSetList writes into all of them.
        bannerDataList = new ArrayList<>();
        dataList = new ArrayList<>();
        caseSetListPresenter = new CaseSetListPresenter(this);
        mDataAdapter = new CaseSetDataAdapter(getActivity());
        mDataAdapter.setDataList(dataList);
        mDataAdapter.setOnItemClickListener(this);
        // Wraps the data adapter so that a header view can sit above the rows.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.bg_page)
                .build();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.black_100, android.R.color.white);
        //设置底部加载文字提示
        mRecyclerView.setFooterViewHint("拼命加载中", "已经没有更多数据", "网络不给力啊，点击再试一次吧");
        //添加头部
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_banner_first_page, (ViewGroup) view.findViewById(android.R.id.content), false);
        // The header holds the banner pager, and pagerHeader and ci are found inside it so
        // caseSetList can attach an adapter to them later.
        mLRecyclerViewAdapter.addHeaderView(headView);
        pagerHeader = (ViewPager) headView.findViewById(R.id.pagerHeader);
        ci = (CircleIndicator) headView.findViewById(R.id.ci);
        mRecyclerView.setPullRefreshEnabled(true);
        // Pulling down repeats the same full request, and load-more is disabled below, so every
        // fetch replaces the whole list instead of adding a page.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                caseSetListPresenter.getDataResults();
            }
        });
        mRecyclerView.setLoadMoreEnabled(false);
        caseSetListPresenter.getDataResults();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_appointment})
    public void onViewClicked() {
        // A logged-in user goes straight to AppointmentActivity; otherwise the login prompt
        // appears.
        if (!TextUtils.isEmpty(sessionId)) {
            startActivity(new Intent(getActivity(), AppointmentActivity.class));
        } else {
            showLoginTipDialog("温馨提示", "您还未登录呦~");
        }
    }

    /**
     * Builds a two-button dialog from dialog_message, with tip on the first text line and message
     * on the second. Cancel only dismisses the dialog; confirm opens LoginActivity and then
     * dismisses. The dialog is kept in a field so the listeners can close it.
     */
    private void showLoginTipDialog(String tip, String message) {
        View view = View.inflate(getActivity(), R.layout.dialog_message, null);
        dialog = new MyDialog(getActivity(), 200, 100, view, R.style.dialog);
        dialog.show();
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.confirm);
        TextView tv_show_tip = (TextView) view.findViewById(R.id.tv_show_tip);
        TextView tv_show_tip2 = (TextView) view.findViewById(R.id.tv_show_tip2);
        tv_show_tip.setText(tip);
        tv_show_tip2.setText(message);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click already runs on the UI thread, so runOnUiThread starts LoginActivity
                // right away, before dismiss runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getActivity(),
                                LoginActivity.class);
                        startActivity(intent);
                    }
                });
                dialog.dismiss();
            }
        });
    }

    /**
     * These BaseFragment hooks stay empty, because all setup happens in onCreateView.
     */
    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void caseSetList(CaseSetListBean bean) {
        // Both branches end the refresh, the failed one through showLoadFailMsg. On success
        // pTotalRecord must parse as an int, or NumberFormatException is thrown.
        // "1" is the only code treated as success; any other code shows the server message and
        // leaves the lists unchanged.
        if ("1".equals(bean.getCode())) {
            mRecyclerView.refreshComplete(Integer.parseInt(bean.getpTotalRecord()));
            // The list is replaced, not appended to, which matches the refresh-only loading set up
            // in onCreateView.
            dataList.clear();
            dataList.addAll(bean.getDataList());
            bannerDataList.addAll(bean.getBannerPicList());
            mDataAdapter.setDataList(dataList);
            mDataAdapter.notifyDataSetChanged();
            bannerDataList.clear();
            bannerDataList.addAll(bean.getBannerPicList());
            // Each successful response builds a new HeaderAdapter for the pager and reattaches the
            // indicator, so the number of dots follows the new banner count.
            headerAdapter = new HeaderAdapter(bannerDataList);
            pagerHeader.setAdapter(headerAdapter);
            ci.setViewPager(pagerHeader);
            headerAdapter.notifyDataSetChanged();
        } else {
            showLoadFailMsg();
            showToast(bean.getMessage());
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg() {
        // Passes 0 to refreshComplete so the list leaves its pull-refresh state after a failed
        // load.
        mRecyclerView.refreshComplete(0);
    }

    /**
     * type selects one of the row's items: "0" uses index 0, "1" uses index 1, and any other value
     * uses index 2, so that last case needs at least three items. For example, position 4 with
     * type "1" sends the second item of the fifth dataList entry as "itemId" and
     * "processTypeName".
     */
    @Override
    public void onItemClick(int position, String type) {
        if (!TextUtils.isEmpty(sessionId)) {
            Intent intent = new Intent(getActivity(), CaseSetItemImageListActivity.class);
            if ("0".equals(type)) {
                intent.putExtra("itemId", dataList.get(position).getItemList().get(0).getCaseSetItemId());
                intent.putExtra("processTypeName", dataList.get(position).getItemList().get(0).getProcessTypeName());
            } else if ("1".equals(type)) {
                intent.putExtra("itemId", dataList.get(position).getItemList().get(1).getCaseSetItemId());
                intent.putExtra("processTypeName", dataList.get(position).getItemList().get(1).getProcessTypeName());
            } else {
                intent.putExtra("itemId", dataList.get(position).getItemList().get(2).getCaseSetItemId());
                intent.putExtra("processTypeName", dataList.get(position).getItemList().get(2).getProcessTypeName());
            }
            startActivity(intent);
        } else {
            showLoginTipDialog("温馨提示", "您还未登录呦~");
        }
    }

    /**
     * Shows one center-cropped ImageView per banner entry, and the page count follows the list it
     * was given.
     */
    private class HeaderAdapter extends PagerAdapter {
        List<AppointmentBannberBean> bannerList = new ArrayList<AppointmentBannberBean>();

        public HeaderAdapter(List<AppointmentBannberBean> bannerList) {
            // Keeps the list that was passed in, not a copy, so it shows bannerDataList's contents
            // directly.
            this.bannerList = bannerList;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Uses the application context for both the view and Glide, so image loads are not
            // tied to this fragment's lifecycle.
            ImageView view = new ImageView(MyApplication.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (getCount() > 0) {
                // The image URL is ApiManager.IMAGE_HEAD followed by the banner's upload path.
                Glide.with(MyApplication.getContext())
                        .load(ApiManager.IMAGE_HEAD + bannerList.get(position).getImageUploadPath())
                        .into(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the ImageView that instantiateItem returned, so it is removed from the
            // pager.
            container.removeView((View) object);
        }
    }

}
