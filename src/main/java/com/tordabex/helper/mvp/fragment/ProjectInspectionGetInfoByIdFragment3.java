/*
 * Shows three scored sections of the same inspection record, plan, meeting and data, each as a
 * score, a text and a thumbnail grid. onAttach takes the record from the host activity and
 * onCreateView fills the views from it, so onAttach must have run first, which the fragment
 * lifecycle ensures. Each section pairs a list, an adapter built over it and a grid; lists are
 * filled after the adapters are set and then notified so the grids redraw.
 */
package com.tordabex.helper.mvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.ProjectInspectionGetInfoByIdActivity;
import com.tordabex.helper.mvp.adapter.TblFileAdapter;
import com.tordabex.helper.mvp.bean.ProjectInspectionInfoBean;
import com.tordabex.helper.mvp.bean.TblFileBean;
import com.tordabex.helper.util.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目巡检fragment3
 */
public class ProjectInspectionGetInfoByIdFragment3 extends HeaderViewPagerFragment {

    /**
     * Returned by getScrollableView; stays null until onCreateView assigns it.
     */
    private ScrollView ll_scroll;

    /**
     * Set in onAttach and read without a null check in onCreateView.
     */
    private ProjectInspectionInfoBean projectInspectionInfoBean;
    private TextView tv_plan_score1;//计划（得分）
    private TextView tv_meet_score2;//会议（得分）2
    private TextView tv_data_score3;//数据（得分）3
    /**
     * Text views paired with the score views above, in the same plan, meeting, data order.
     */
    private TextView tv_plan_context1;
    private TextView tv_meet_context2;
    private TextView tv_data_context3;

    /**
     * Grids bound to tblFileAdapter7, tblFileAdapter8 and tblFileAdapter9 in that order.
     */
    private MyGridView gv_plan_thumb_image_list;
    private MyGridView gv_meet_thumb_image_list;
    private MyGridView gv_data_thumb_image_list;

    /**
     * Recreated in each onCreateView, so a rebuilt view starts empty before addAll fills it.
     */
    private List<TblFileBean> planThumbImageList;
    private List<TblFileBean> meetThumbImageList;
    private List<TblFileBean> dataThumbImageList;

    /**
     * Adapter 7 serves the plan images, 8 the meeting images and 9 the data images.
     */
    private TblFileAdapter tblFileAdapter7;
    private TblFileAdapter tblFileAdapter8;
    private TblFileAdapter tblFileAdapter9;

    /**
     * Root of the inflated layout, assigned in onCreateView and returned from it.
     */
    View view;

    /**
     * 创建Fragment的实例
     */
    public static ProjectInspectionGetInfoByIdFragment3 newInstance() {
        ProjectInspectionGetInfoByIdFragment3 fragment = new ProjectInspectionGetInfoByIdFragment3();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to
        // container.
        view = inflater.inflate(R.layout.fragment_xunjian_3, container, false);
        ll_scroll = (ScrollView)view.findViewById(R.id.ll_scroll);
        planThumbImageList = new ArrayList<>();
        meetThumbImageList = new ArrayList<>();
        dataThumbImageList = new ArrayList<>();

        tv_plan_score1 = (TextView)view.findViewById(R.id.tv_plan_score1);
        tv_meet_score2 = (TextView)view.findViewById(R.id.tv_meet_score2);
        tv_data_score3 = (TextView)view.findViewById(R.id.tv_data_score3);

        tv_plan_context1 = (TextView)view.findViewById(R.id.tv_plan_context1);
        tv_meet_context2 = (TextView)view.findViewById(R.id.tv_meet_context2);
        tv_data_context3 = (TextView)view.findViewById(R.id.tv_data_context3);

        gv_plan_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_plan_thumb_image_list);
        gv_meet_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_meet_thumb_image_list);
        gv_data_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_data_thumb_image_list);

        tblFileAdapter7 = new TblFileAdapter(planThumbImageList,getActivity());
        tblFileAdapter8 = new TblFileAdapter(meetThumbImageList,getActivity());
        tblFileAdapter9 = new TblFileAdapter(dataThumbImageList,getActivity());

        gv_plan_thumb_image_list.setAdapter(tblFileAdapter7);
        gv_meet_thumb_image_list.setAdapter(tblFileAdapter8);
        gv_data_thumb_image_list.setAdapter(tblFileAdapter9);

        // Texts and scores are set before the images here; the order has no visible effect since
        // all of it runs before the view is returned.
        tv_plan_context1.setText(projectInspectionInfoBean.getPlanContext());
        tv_meet_context2.setText(projectInspectionInfoBean.getMeetingContext());
        tv_data_context3.setText(projectInspectionInfoBean.getDataContext());

        tv_plan_score1.setText(projectInspectionInfoBean.getPlanScore());
        tv_meet_score2.setText(projectInspectionInfoBean.getMeetingScore());
        tv_data_score3.setText(projectInspectionInfoBean.getDataScore());

        // Each getter must return a non-null list, since addAll throws NullPointerException on
        // null.
        planThumbImageList.addAll(projectInspectionInfoBean.getPlanThumbImageList());
        meetThumbImageList.addAll(projectInspectionInfoBean.getMeetingThumbImageList());
        dataThumbImageList.addAll(projectInspectionInfoBean.getDataThumbImageList());

        // Needed because the lists were filled after setAdapter had already bound them.
        tblFileAdapter7.notifyDataSetChanged();
        tblFileAdapter8.notifyDataSetChanged();
        tblFileAdapter9.notifyDataSetChanged();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity type.
        projectInspectionInfoBean = ((ProjectInspectionGetInfoByIdActivity)activity).getProData();
    }

    @Override
    public View getScrollableView() {
        return ll_scroll;
    }
}
