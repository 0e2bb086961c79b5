/*
 * Lets the user pick one value from a server-supplied list and hands it back to the caller as an
 * activity result, or walks a province, city, area chain for area selection. The "conditiontype"
 * extra picks the mode. The three condition modes and the worker mode load through
 * ConditionPresenter, whose results arrive in getDetail. The area mode loads through
 * AreaPresenter, whose results arrive in getProvice, getCity and getArea. Fetched records become
 * rows in a ChoiceDataAdapter or ChoiceWorkerAdapter wrapped in an LRecyclerViewAdapter, and a tap
 * on a final row puts the chosen record into the launching intent, returns it with RESULT_OK and
 * finishes.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.ChoiceDataAdapter;
import com.tordabex.helper.mvp.adapter.ChoiceWorkerAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.AbsoluteAreaBean;
import com.tordabex.helper.mvp.bean.ChoiceBean;
import com.tordabex.helper.mvp.bean.ConditionBean;
import com.tordabex.helper.mvp.model.AreaPresenter;
import com.tordabex.helper.mvp.model.ConditionPresenter;
import com.tordabex.helper.mvp.view.AreaDetalView;
import com.tordabex.helper.mvp.view.ConditionDetailView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConditionListActivity extends BaseActivity implements ConditionDetailView, AreaDetalView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.recyclerview)
    LRecyclerView recyclerview;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    ChoiceDataAdapter choiceDataAdapter;
    ChoiceWorkerAdapter choiceWorkerAdapter;
    private String title="";
    ConditionPresenter conditionPresenter;
    AreaPresenter areaPresenter;
    /**
     * Mode read from the "conditiontype" extra; the default 0, used when the extra is absent,
     * matches none of the TYPE_ constants, so findViewById starts no load and the list stays
     * empty.
     */
    private int type =0;
    public static final int TYPE_PROJECT_STATE = 11001;
    public static final int TYPE_PAINT_SYSTEM = 11002;
    public static final int TYPE_PAINT_WORK = 11003;
    public static final int TYPE_WORKER = 11004;
    public static final int TYPE_AREA = 11005;
    /**
     * The three fetched area levels; back navigation checks which of them are non-empty to decide
     * which level to return to.
     */
    private List<AbsoluteAreaBean.AreaLastDTO> provinceList=new ArrayList<>();
    private List<AbsoluteAreaBean.AreaLastDTO> cityList=new ArrayList<>();
    private List<AbsoluteAreaBean.AreaLastDTO> areaList=new ArrayList<>();
    /**
     * Current choice per area level, seeded from the incoming extras, whose ids are handed to the
     * adapter, and replaced as the user taps through the levels.
     */
    AbsoluteAreaBean.AreaLastDTO province,city,area;
    /**
     * Display rows shared by every list method, each of which clears it first so a reload replaces
     * rows instead of appending them.
     */
    private List<ChoiceBean> choiceBeans=new ArrayList<>();
    //工程现状选择
    ConditionBean.ConditionMapDTO.PointListDTO selectBean;
    //团队被选中的姓名
    ConditionBean.ConditionMapDTO.CraftsmanListDTO selectWorker;
    /**
     * The launching intent is reused as the result intent, so the caller gets back its own extras,
     * such as "title" and "conditiontype", alongside the chosen record.
     */
    private Intent orignalIntent;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.acitvity_conditionlist);
    }

    @Override
    protected void findViewById() {
        // Reads the mode and the earlier selection from the extras and starts the matching load;
        // the list itself is built only later, when the presenter answers through the view
        // callbacks.
        orignalIntent=getIntent();
        title=orignalIntent.getStringExtra("title");
        type=orignalIntent.getIntExtra("conditiontype",0);
        tvTitle.setText(title+"");
        if (type==TYPE_PROJECT_STATE||
                type==TYPE_PAINT_SYSTEM||
                type==TYPE_PAINT_WORK){
            selectBean= (ConditionBean.ConditionMapDTO.PointListDTO) orignalIntent.getSerializableExtra("selectbean");
            conditionPresenter = new ConditionPresenter(this);
            conditionPresenter.getDataResults();
        }else if (type==TYPE_WORKER){
            selectWorker= (ConditionBean.ConditionMapDTO.CraftsmanListDTO) orignalIntent.getSerializableExtra("selectbean");
            conditionPresenter = new ConditionPresenter(this);
            conditionPresenter.getDataResults();
        }else if (type==TYPE_AREA){
            province= (AbsoluteAreaBean.AreaLastDTO) orignalIntent.getSerializableExtra("province");
            city= (AbsoluteAreaBean.AreaLastDTO) orignalIntent.getSerializableExtra("city");
            area= (AbsoluteAreaBean.AreaLastDTO) orignalIntent.getSerializableExtra("area");
            areaPresenter=new AreaPresenter(this);
            // Null arguments ask for the top level; the province and city taps later repeat this
            // call with an id in the first or second argument respectively.
            areaPresenter.getDataResults(null,null);
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onBackPressed() {
        // Steps back one area level per press: with areas showing, the area choice and list are
        // cleared and cities redrawn; with cities showing, the city is cleared and provinces
        // redrawn; otherwise the screen closes. Example: after choosing a province and a city,
        // three presses go to cities, then provinces, then finish.
        if (type ==TYPE_AREA){
            if (areaList!=null&&areaList.size()>0){
                area=null;
                areaList.clear();
                showCity(cityList);
            }else if (cityList!=null&&cityList.size()>0){
                city=null;
                cityList.clear();
                showProvince(provinceList);
            }else {
                finish();
            }
        }else {
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Mirrors onBackPressed so the toolbar arrow and the system back key walk back through the
        // same levels.
        if (view.getId() == R.id.iv_back) {
            if (type==TYPE_AREA){
                if (areaList!=null&&areaList.size()>0){
                    area=null;
                    areaList.clear();
                    showCity(cityList);
                }else if (cityList!=null&&cityList.size()>0){
                    city=null;
                    cityList.clear();
                    showProvince(provinceList);
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }
    }

    @Override
    public void getDetail(ConditionBean baseResults) {
        // A null response leaves whatever list is showing untouched.
        if (baseResults==null){
            return;
        }

        choiceBeans.clear();
        // The three condition modes differ only in which list of the response feeds the rows and
        // which extra key carries the choice back: "projectstate", "paintsystem" or "paintwork".
        if (type==TYPE_PROJECT_STATE){
            for (int i=0;i<baseResults.getConditionMap().getProjectStatusList().size();i++){
                ConditionBean.ConditionMapDTO.PointListDTO dto=baseResults.getConditionMap().getProjectStatusList().get(i);
                ChoiceBean bean1=new ChoiceBean();
                bean1.setId(dto.getBaseId());
                bean1.setName(dto.getBaseContent());
                choiceBeans.add(bean1);
            }
            // Rows mirror the source list in order, so the tapped position indexes it directly:
            // tapping the third row returns getProjectStatusList().get(2) as the full record
            // rather than the ChoiceBean. The earlier choice's base id, or an empty string when
            // none came in, is passed to the adapter.
            choiceDataAdapter=new ChoiceDataAdapter(this, selectBean!=null?selectBean.getBaseId():"", new ChoiceDataAdapter.OnBack() {
                @Override
                public void result(int position) {
                    orignalIntent.putExtra("projectstate",baseResults.getConditionMap().getProjectStatusList().get(position));
                    setResult(RESULT_OK,orignalIntent);
                    finish();
                }
            });
            choiceDataAdapter.setDataList(choiceBeans);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceDataAdapter);
        }else if (type==TYPE_PAINT_SYSTEM){
            for (int i=0;i<baseResults.getConditionMap().getSystemList().size();i++){
                ConditionBean.ConditionMapDTO.PointListDTO dto=baseResults.getConditionMap().getSystemList().get(i);
                ChoiceBean bean1=new ChoiceBean();
                bean1.setId(dto.getBaseId());
                bean1.setName(dto.getBaseContent());
                choiceBeans.add(bean1);
            }
            choiceDataAdapter=new ChoiceDataAdapter(this, selectBean!=null?selectBean.getBaseId():"", new ChoiceDataAdapter.OnBack() {
                @Override
                public void result(int position) {
                    orignalIntent.putExtra("paintsystem",baseResults.getConditionMap().getSystemList().get(position));
                    setResult(RESULT_OK,orignalIntent);
                    finish();
                }
            });
            choiceDataAdapter.setDataList(choiceBeans);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceDataAdapter);

        }else if (type==TYPE_PAINT_WORK){
            for (int i=0;i<baseResults.getConditionMap().getPointList().size();i++){
                ConditionBean.ConditionMapDTO.PointListDTO dto=baseResults.getConditionMap().getPointList().get(i);
                ChoiceBean bean1=new ChoiceBean();
                bean1.setId(dto.getBaseId());
                bean1.setName(dto.getBaseContent());
                choiceBeans.add(bean1);
            }
            choiceDataAdapter=new ChoiceDataAdapter(this, selectBean!=null?selectBean.getBaseId():"", new ChoiceDataAdapter.OnBack() {
                @Override
                public void result(int position) {
                    orignalIntent.putExtra("paintwork",baseResults.getConditionMap().getPointList().get(position));
                    setResult(RESULT_OK,orignalIntent);
                    finish();
                }
            });
            choiceDataAdapter.setDataList(choiceBeans);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceDataAdapter);

        }else if (type==TYPE_WORKER){
            // Worker mode gives the craftsman records themselves to ChoiceWorkerAdapter instead of
            // converting them to ChoiceBean, and passes the earlier choice's user id rather than a
            // base id.
            craftsmanListDTOList.clear();
            if (baseResults.getConditionMap().getCraftsmanList().size()>0){
                craftsmanListDTOList.addAll(baseResults.getConditionMap().getCraftsmanList());
            }
            choiceWorkerAdapter=new ChoiceWorkerAdapter(this, selectWorker!=null?selectWorker.getUserId():"", new ChoiceWorkerAdapter.OnBack() {
                @Override
                public void result(int position) {
                    // The position maps straight into getCraftsmanList() because
                    // craftsmanListDTOList was copied from it in the same order.
                    orignalIntent.putExtra("selectworker",baseResults.getConditionMap().getCraftsmanList().get(position));
                    setResult(RESULT_OK,orignalIntent);
                    finish();
                }
            });
            choiceWorkerAdapter.setDataList(craftsmanListDTOList);
            mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceWorkerAdapter);
        }
        // The whole list comes from one response, so pull-to-refresh and load-more are disabled
        // once the new adapter is attached.
        recyclerview.setAdapter(mLRecyclerViewAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);

    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showLoadFailMsg() {
        // A failed load only dismisses the loading dialog; the list keeps whatever it showed
        // before.
        hideLoadingDialog();
    }

    @Override
    public void getCity(AbsoluteAreaBean bean) {
        if (bean==null){
            return;
        }
        // Each area callback replaces its whole level list with the response and redraws that
        // level; a null response is ignored.
        cityList=bean.getAreaLast();
        showCity(cityList);
    }

    @Override
    public void getProvice(AbsoluteAreaBean bean) {
        if (bean==null){
            return;
        }
        provinceList=bean.getAreaLast();
        showProvince(provinceList);
    }

    @Override
    public void getArea(AbsoluteAreaBean bean) {
        if (bean==null){
            return;
        }
        areaList=bean.getAreaLast();
        showArea(areaList);
    }
    /**
     * Builds province rows under a fixed heading; a tap stores the province, shows its name as the
     * title and requests the next level with its id as the first argument. The list passed in is
     * captured by the tap handler, so positions index it directly.
     */
    private void showProvince(List<AbsoluteAreaBean.AreaLastDTO> baseResults){
        choiceBeans.clear();
        tvTitle.setText("省份");
        for (int i=0;i<baseResults.size();i++){
            AbsoluteAreaBean.AreaLastDTO dto=baseResults.get(i);
            ChoiceBean bean=new ChoiceBean();
            bean.setId(dto.getAreaid());
            bean.setName(dto.getAreaname());
            choiceBeans.add(bean);
        }
        choiceDataAdapter=new ChoiceDataAdapter(this, province!=null?province.getAreaid():"", new ChoiceDataAdapter.OnBack() {
            @Override
            public void result(int position) {
                province=baseResults.get(position);
                tvTitle.setText(""+province.getAreaname());
                areaPresenter.getDataResults(province.getAreaid(),null);
            }
        });
        choiceDataAdapter.setDataList(choiceBeans);
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceDataAdapter);
        recyclerview.setAdapter(mLRecyclerViewAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
    }
    /**
     * The heading comes from the province, which the province tap sets before requesting this
     * level; a city tap stores the city and requests the next level with the city id as the second
     * argument.
     */
    private void showCity(List<AbsoluteAreaBean.AreaLastDTO> baseResults){
        choiceBeans.clear();
        tvTitle.setText(""+province.getAreaname());
        for (int i=0;i<baseResults.size();i++){
            AbsoluteAreaBean.AreaLastDTO dto=baseResults.get(i);
            ChoiceBean bean=new ChoiceBean();
            bean.setId(dto.getAreaid());
            bean.setName(dto.getAreaname());
            choiceBeans.add(bean);
        }
        choiceDataAdapter=new ChoiceDataAdapter(this, city!=null?city.getAreaid():"", new ChoiceDataAdapter.OnBack() {
            @Override
            public void result(int position) {
                city=baseResults.get(position);
                tvTitle.setText(""+city.getAreaname());
                areaPresenter.getDataResults(null,city.getAreaid());
            }
        });
        choiceDataAdapter.setDataList(choiceBeans);
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceDataAdapter);
        recyclerview.setAdapter(mLRecyclerViewAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
    }

    /**
     * Final level: a tap fills in area and returns province, city and area together under those
     * three extra keys, then finishes.
     */
    private void showArea(List<AbsoluteAreaBean.AreaLastDTO> baseResults){
        choiceBeans.clear();
        tvTitle.setText(""+city.getAreaname());
        for (int i=0;i<baseResults.size();i++){
            AbsoluteAreaBean.AreaLastDTO dto=baseResults.get(i);
            ChoiceBean bean=new ChoiceBean();
            bean.setId(dto.getAreaid());
            bean.setName(dto.getAreaname());
            choiceBeans.add(bean);
        }
        choiceDataAdapter=new ChoiceDataAdapter(this, area!=null?area.getAreaid():"", new ChoiceDataAdapter.OnBack() {
            @Override
            public void result(int position) {
                area=baseResults.get(position);
                orignalIntent.putExtra("province",province);
                orignalIntent.putExtra("city",city);
                orignalIntent.putExtra("area",area);
                setResult(RESULT_OK,orignalIntent);
                finish();
            }
        });
        choiceDataAdapter.setDataList(choiceBeans);
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(choiceDataAdapter);
        recyclerview.setAdapter(mLRecyclerViewAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
    }
    /**
     * Worker records for worker mode, cleared and refilled in getDetail; this same list instance
     * is given to ChoiceWorkerAdapter.
     */
    private List<ConditionBean.ConditionMapDTO.CraftsmanListDTO> craftsmanListDTOList=new ArrayList<>();
}
