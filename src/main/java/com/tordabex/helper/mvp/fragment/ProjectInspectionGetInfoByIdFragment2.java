/*
 * Shows six scored sections of one inspection record, each as a score, a text and a grid of
 * thumbnail images, all read from the record the host activity holds. onAttach fetches that record
 * from the activity, and onCreateView, which the fragment lifecycle calls after it, reads the
 * record to fill every view, so the record must be in place before the view is built. Each section
 * owns a list, an adapter built over that list and a grid showing the adapter; the list is filled
 * after setAdapter and then notified so the grid redraws. getScrollableView hands the root scroll
 * view to the HeaderViewPagerFragment base.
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
 * 项目巡检fragment2
 */
public class ProjectInspectionGetInfoByIdFragment2 extends HeaderViewPagerFragment {

    /**
     * Root scroll container of the layout, returned by getScrollableView; it stays null until
     * onCreateView has run.
     */
    private ScrollView ll_scroll;

    /**
     * Inspection record from the host activity, set in onAttach; onCreateView reads it with no
     * null check, so it must be set first.
     */
    private ProjectInspectionInfoBean projectInspectionInfoBean;

    private TextView tv_safe_score3;//安全（得分）3
    private TextView tv_safe_score2;//安全（得分）2
    private TextView tv_safe_score1;//安全（得分）1

    /**
     * Section text views; view n shows the matching bean text: 1 sense, 2 tech, 3 to 5 process 1
     * to 3, 6 product.
     */
    private TextView tv_safe_context1;
    private TextView tv_safe_context2;
    private TextView tv_safe_context3;
    private TextView tv_safe_context4;
    private TextView tv_safe_context5;
    private TextView tv_safe_context6;
    /**
     * Score views 4 to 6 follow the same section order as the text views: process 2, process 3,
     * product.
     */
    private TextView tv_safe_score4;
    private TextView tv_safe_score5;
    private TextView tv_safe_score6;

    /**
     * One grid per section in the same 1 to 6 order, each bound to the adapter of the same number.
     */
    private MyGridView gv_safe1_thumb_image_list;
    private MyGridView gv_safe2_thumb_image_list;
    private MyGridView gv_safe3_thumb_image_list;
    private MyGridView gv_safe4_thumb_image_list;
    private MyGridView gv_safe5_thumb_image_list;
    private MyGridView gv_safe6_thumb_image_list;

    /**
     * Image lists for the six sections, created empty in onCreateView and filled after the
     * adapters are built over them, then followed by notifyDataSetChanged.
     */
    private List<TblFileBean> safe1ThumbImageList;
    private List<TblFileBean> safe2ThumbImageList;
    private List<TblFileBean> safe3ThumbImageList;
    private List<TblFileBean> safe4ThumbImageList;
    private List<TblFileBean> safe5ThumbImageList;
    private List<TblFileBean> safe6ThumbImageList;

    /**
     * tblFileAdapter serves section 1 and tblFileAdapterN serves section N.
     */
    private TblFileAdapter tblFileAdapter;
    private TblFileAdapter tblFileAdapter2;
    private TblFileAdapter tblFileAdapter3;
    private TblFileAdapter tblFileAdapter4;
    private TblFileAdapter tblFileAdapter5;
    private TblFileAdapter tblFileAdapter6;

    /**
     * 创建Fragment的实例
     */
    public static ProjectInspectionGetInfoByIdFragment2 newInstance() {
        // No arguments are stored; the data arrives from the activity in onAttach instead.
        ProjectInspectionGetInfoByIdFragment2 fragment = new ProjectInspectionGetInfoByIdFragment2();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_xunjian_2, container, false);

        // New lists on every onCreateView, so a rebuilt view starts empty and addAll below does
        // not stack a second copy of each image.
        safe1ThumbImageList = new ArrayList<>();
        safe2ThumbImageList = new ArrayList<>();
        safe3ThumbImageList = new ArrayList<>();
        safe4ThumbImageList = new ArrayList<>();
        safe5ThumbImageList = new ArrayList<>();
        safe6ThumbImageList = new ArrayList<>();

        ll_scroll = (ScrollView)view.findViewById(R.id.ll_scroll);

        tv_safe_score1 = (TextView)view.findViewById(R.id.tv_safe_score1);
        tv_safe_score2 = (TextView)view.findViewById(R.id.tv_safe_score2);
        tv_safe_score3 = (TextView)view.findViewById(R.id.tv_safe_score3);
        tv_safe_score4 = (TextView)view.findViewById(R.id.tv_safe_score4);
        tv_safe_score5 = (TextView)view.findViewById(R.id.tv_safe_score5);
        tv_safe_score6 = (TextView)view.findViewById(R.id.tv_safe_score6);

        tv_safe_context1 = (TextView)view.findViewById(R.id.tv_safe_context1);
        tv_safe_context2 = (TextView)view.findViewById(R.id.tv_safe_context2);
        tv_safe_context3 = (TextView)view.findViewById(R.id.tv_safe_context3);
        tv_safe_context4 = (TextView)view.findViewById(R.id.tv_safe_context4);
        tv_safe_context5 = (TextView)view.findViewById(R.id.tv_safe_context5);
        tv_safe_context6 = (TextView)view.findViewById(R.id.tv_safe_context6);

        gv_safe1_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_safe1_thumb_image_list);
        gv_safe2_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_safe2_thumb_image_list);
        gv_safe3_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_safe3_thumb_image_list);
        gv_safe4_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_safe4_thumb_image_list);
        gv_safe5_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_safe5_thumb_image_list);
        gv_safe6_thumb_image_list = (MyGridView)view.findViewById(R.id.gv_safe6_thumb_image_list);

        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached.
        tblFileAdapter = new TblFileAdapter(safe1ThumbImageList,getActivity());
        tblFileAdapter2 = new TblFileAdapter(safe2ThumbImageList,getActivity());
        tblFileAdapter3 = new TblFileAdapter(safe3ThumbImageList,getActivity());
        tblFileAdapter4 = new TblFileAdapter(safe4ThumbImageList,getActivity());
        tblFileAdapter5 = new TblFileAdapter(safe5ThumbImageList,getActivity());
        tblFileAdapter6 = new TblFileAdapter(safe6ThumbImageList,getActivity());

        gv_safe1_thumb_image_list.setAdapter(tblFileAdapter);
        gv_safe2_thumb_image_list.setAdapter(tblFileAdapter2);
        gv_safe3_thumb_image_list.setAdapter(tblFileAdapter3);
        gv_safe4_thumb_image_list.setAdapter(tblFileAdapter4);
        gv_safe5_thumb_image_list.setAdapter(tblFileAdapter5);
        gv_safe6_thumb_image_list.setAdapter(tblFileAdapter6);

        // addAll throws NullPointerException if a getter returns null, so the bean must supply a
        // list, possibly empty, for every section. Section 1 takes the sense images, 2 tech, 3 to
        // 5 the three process lists and 6 the product images.
        safe1ThumbImageList.addAll(projectInspectionInfoBean.getSenseThumbImageList());
        safe2ThumbImageList.addAll(projectInspectionInfoBean.getTechThumbImageList());
        safe3ThumbImageList.addAll(projectInspectionInfoBean.getProcess1ThumbImageList());
        safe4ThumbImageList.addAll(projectInspectionInfoBean.getProcess2ThumbImageList());
        safe5ThumbImageList.addAll(projectInspectionInfoBean.getProcess3ThumbImageList());
        safe6ThumbImageList.addAll(projectInspectionInfoBean.getProductThumbImageList());

        // The lists changed after setAdapter, so each adapter is told to refresh its grid.
        tblFileAdapter.notifyDataSetChanged();
        tblFileAdapter2.notifyDataSetChanged();
        tblFileAdapter3.notifyDataSetChanged();
        tblFileAdapter4.notifyDataSetChanged();
        tblFileAdapter5.notifyDataSetChanged();
        tblFileAdapter6.notifyDataSetChanged();

        tv_safe_context1.setText(projectInspectionInfoBean.getSenseContext());
        tv_safe_context2.setText(projectInspectionInfoBean.getTechContext());
        tv_safe_context3.setText(projectInspectionInfoBean.getProcessContext1());
        tv_safe_context4.setText(projectInspectionInfoBean.getProcessContext2());
        tv_safe_context5.setText(projectInspectionInfoBean.getProcessContext3());
        tv_safe_context6.setText(projectInspectionInfoBean.getProductContext());

        // Scores go straight to setText in the same 1 to 6 section order as the texts above.
        tv_safe_score1.setText(projectInspectionInfoBean.getSenseScore());
        tv_safe_score2.setText(projectInspectionInfoBean.getTechScore());
        tv_safe_score3.setText(projectInspectionInfoBean.getProcessScore1());
        tv_safe_score4.setText(projectInspectionInfoBean.getProcessScore2());
        tv_safe_score5.setText(projectInspectionInfoBean.getProcessScore3());
        tv_safe_score6.setText(projectInspectionInfoBean.getProductScore());

        return view;
    }

    @Override
    public View getScrollableView() {
        // Null if asked before onCreateView, since ll_scroll is only assigned there.
        return ll_scroll;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException under any other activity type; the record is read
        // only here, so later changes in the activity are not picked up.
        projectInspectionInfoBean = ((ProjectInspectionGetInfoByIdActivity)activity).getProData();
    }
}
