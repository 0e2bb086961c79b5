/*
 * Builds a per-square-metre cost breakdown for a coating scheme and shows it on an Android screen.
 * AnalyzeTempPresenter delivers the full option set once, and analyzeTemp fills the option grids,
 * radio groups and detail tables from it. Later changes to coating, product grade, construction
 * level, mesh or jointing call chooseNewType. Its AllTypeListPresenter reply, getAllTypeList,
 * swaps only the system, procedure, product, index and point lists into the same baseResults, then
 * redraws through refreshPriceSheet. Material rows, labour rows, the fixed charges and the
 * percentages feed setlastPrice, which chains management fee, profit and tax into the bottom
 * total. The sheet icon sends every current value to ExcelPresenter, whose reply opens in
 * PdfviewActivity.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.adapter.HoriImageRecyclerAdapter;
import com.tordabex.helper.mvp.adapter.ItemCheckAdapter;
import com.tordabex.helper.mvp.adapter.PointImageRecyclerAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.AnalyzeTempBean;
import com.tordabex.helper.mvp.bean.ExcelBean;
import com.tordabex.helper.mvp.bean.RequestProcedureBean;
import com.tordabex.helper.mvp.bean.RequestSystemBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.AllTypeListPresenter;
import com.tordabex.helper.mvp.presenter.AnalyzeTempPresenter;
import com.tordabex.helper.mvp.presenter.ExcelPresenter;
import com.tordabex.helper.mvp.view.AllTypeListView;
import com.tordabex.helper.mvp.view.AnalyzeTempView;
import com.tordabex.helper.mvp.view.ExcelView;
import com.tordabex.helper.util.MoneyTextWatcher;
import com.tordabex.helper.util.MyGridView;
import com.tordabex.helper.util.SPUtils;
import com.tordabex.helper.util.ToolsUtil;
import com.google.gson.Gson;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three presenter callbacks: analyzeTemp for the first full load, getAllTypeList for
 * reloads after an option change, and getSheet for the exported price list. The loading methods
 * near the end serve whichever presenter calls them.
 */
public class ProcessAnalyzeAcitivity extends BaseActivity implements AnalyzeTempView, AllTypeListView, ExcelView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Each option block is an included layout that reuses the same inner ids (tv_name, gridview,
     * tv_title, ll_detail). findViewById therefore looks its children up inside this container
     * rather than binding them directly.
     */
    @BindView(R.id.project_state)
    LinearLayout project_state;
    private TextView tv_name_project;
    private MyGridView myGridView_project;
    @BindView(R.id.housetype_state)
    LinearLayout housetype_state;
    private TextView tv_name_housetype;
    private MyGridView myGridView_housetype;
    @BindView(R.id.rule_view)
    LinearLayout rule_view;
    private TextView tv_rule_name;
    private IndicatorSeekBar isbarRule;
    @BindView(R.id.workrange_view)
    LinearLayout workrange_view;
    private TextView tv_workrange_name;
    private IndicatorSeekBar isbarWorkRange;
    @BindView(R.id.window_state)
    LinearLayout window_state;
    private TextView tv_name_window;
    private MyGridView myGridView_window;
    @BindView(R.id.line_state)
    LinearLayout line_state;
    private TextView tv_name_line;
    private MyGridView myGridView_line;
    @BindView(R.id.work_state)
    LinearLayout work_state;
    private TextView tv_name_work;
    private MyGridView myGridView_work;
    @BindView(R.id.pay_process)
    LinearLayout pay_process;
    private TextView tv_name_payprocess;
    private MyGridView myGridView_payprocess;
    @BindView(R.id.pay_type)
    LinearLayout pay_type;
    private TextView tv_name_paytype;
    private MyGridView myGridView_paytype;
    @BindView(R.id.coating_type)
    LinearLayout coating_type;
    private TextView tv_name_coating;
    private MyGridView myGridView_coating;
    @BindView(R.id.work_price)
    LinearLayout work_price;
    @BindView(R.id.last_price)
    LinearLayout last_price;

    private TextView tv_left_title_producttype;
    private TextView tv_radio_title_producttype;
    private RadioGroup radioGroup_producttype;
    private LinearLayout ll_rb_producttype;
    private LinearLayout ll_detail_producttype;
    private TextView tv_producttype;

    private TextView tv_left_title_progress;
    private TextView tv_radio_process_level_title;
    private RadioGroup radioGroup_process_level;
    private LinearLayout ll_rb_process_level;
    private LinearLayout ll_detail_process_level;
    private TextView tv_process_level_title;
    @BindView(R.id.produce)
    LinearLayout produce;
    private TextView tv_name_produce;
    private LinearLayout ll_produce_detail;
    @BindView(R.id.spread_net)
    LinearLayout spread_net;
    private TextView tv_name_net;
    private TextView tv_net_head;
    private LinearLayout ll_net;
    private MyGridView myGridView_net;
    @BindView(R.id.split_type)
    LinearLayout split_type;
    private TextView tv_name_splittype;
    private RecyclerView myGridView_splitetype;
    private HoriImageRecyclerAdapter splitetypeCheckAdapter;
    @BindView(R.id.point)
    LinearLayout point_type;
    private TextView tv_name_point;
    private RecyclerView myGridView_point;
    @BindView(R.id.product_type)
    LinearLayout product_type;
    @BindView(R.id.process_level)
    LinearLayout process_level;
    @BindView(R.id.bt_login)
    Button bt_login;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.iv_sheet)
    ImageView iv_sheet;

    //网格适配器
    private ItemCheckAdapter itemCheckAdapter;
    /**
     * One adapter per option grid, rebuilt from the current list each time the matching set method
     * runs.
     */
    private ItemCheckAdapter workCheckAdapter;
    private ItemCheckAdapter houseCheckAdapter;
    private ItemCheckAdapter windowCheckAdapter;
    private ItemCheckAdapter lineCheckAdapter;
    private ItemCheckAdapter payProcessCheckAdapter;
    private ItemCheckAdapter payTypeCheckAdapter;
    private ItemCheckAdapter coatingCheckAdapter;
    private ItemCheckAdapter netCheckAdapter;

    /**
     * Created in setPointType and read by ChangeCoatingState, so setPointType has to run before
     * it.
     */
    private PointImageRecyclerAdapter pointCheckAdapter;

    //主材费小计
    private TextView tv_total_name_work;

    //工价选择
    private TextView tv_name_work_price;
    private RadioGroup radioGroup_work_price;
    private LinearLayout ll_work_price_detail;
    //工序人工费
    @BindView(R.id.person_price)
    LinearLayout person_price;
    @BindView(R.id.ll_total_sec)
    LinearLayout ll_total_sec;
    private LinearLayout ll_person_detail;
    private TextView tv_person_name;
    private TextView tv_persion_percent;
    private TextView tv_person_price_total;
    //综合组价的
    private TextView tv_last_name;
    private TextView tv_last_price;
    //合计预算工价数量
    private TextView tv_total_price_work;
    //底部总计
    @BindView(R.id.tv_top_num)
    TextView tv_top_num;
    @BindView(R.id.ll_scroll)
    LinearLayout ll_scroll;


    private AnalyzeTempPresenter analyzeTempPresenter;
    private AllTypeListPresenter allTypeListPresenter;

    /**
     * Full option set from the first analyzeTemp response, and the single source for the tables
     * and the export. getAllTypeList replaces five of its lists in place. The pricing methods
     * write current prices, consumptions and totals back into its product and procedure items.
     */
    private AnalyzeTempBean baseResults;
    /**
     * Selected item of each grid, null until the user taps one; only work mode, coating and mesh
     * are preselected. onViewClicked sends each one's base content, or an empty string when it is
     * null.
     */
    private AnalyzeTempBean.ListBean currentProjectBean;
    private AnalyzeTempBean.ListBean currentHousetypeBean;
    private AnalyzeTempBean.ListBean currentwindowBean;
    private AnalyzeTempBean.ListBean currentlineBean;
    private AnalyzeTempBean.ListBean currentWorkBean;
    private AnalyzeTempBean.ListBean currentPayprocessBean;
    private AnalyzeTempBean.ListBean currentPayTypeBean;
    private AnalyzeTempBean.ListBean currentcoatingBean;
    //挂网
    private AnalyzeTempBean.ListBean currentNetBean;
    //分格
    private AnalyzeTempBean.ListBean currentsplitetypeBean;
    //勾缝
    private AnalyzeTempBean.ListBean currentpointBean;

    private String currentProjectStr = "";
    private String currentHouseStr = "";
    private String currentWindowStr = "";
    private String currentLineStr = "";

    private String currentWorkState = "";
    private String currentPayProcessStr = "";
    private String currentPayTypeStr = "";
    //产品Level
    private String currentProductType = "A标";
    /**
     * Construction level, sent with every option request and changed by the level radio group;
     * setProductTitle shows it in the title.
     */
    private String currentProcessLevel = "1级";
    //勾缝当前点击的，默认为-9999
    private String currentPointStr = "-9999";
    /**
     * One list instance reused by setPointType, which clears it and refills it with the point
     * items allowed for the current coating before building a new adapter over it.
     */
    private List<AnalyzeTempBean.ListBean> pointListBeans = new ArrayList<>();
    /**
     * Price mode for the material and labour tables: "工程", "战略" or "自定义". setWorkPriceBar sets it
     * from UserType, and the work-price radio group sets it afterwards.
     */
    private String currentWorkPrice = "战略";

    /**
     * Tags passed to setlastPrice to name which input just changed, so that input is not
     * rewritten. DEFAULT_UI matches none of them, so every input is rewritten.
     */
    private int DIAOLAN = 1991;
    private int JIXIE = 1992;
    private int FUCAITOOL = 1993;
    private int MANAGERPERCENT = 1994;
    private int LIRUNCENT = 1995;
    private int SHUIJINCENT = 1996;
    private int DEFAULT_UI = 1000;
    /**
     * Current text of the fixed charges and the percentage inputs, kept as strings for the
     * ToolsUtil decimal helpers. The watchers set up in findViewById update them on every edit.
     */
    private String diaolanStr = "4.00";
    private String jixieStr = "1.00";
    private String toolStr = "1.50";
    private String managerPercentStr = "2";
    /**
     * Cached fees from the last setlastPrice. getLirunTotal reads managerTotal, getShuiTotal reads
     * managerTotal and lirunTotal, and getPriceTotal adds all three, none of them recomputing
     * these.
     */
    private String managerTotal = "0.00";
    private String lirunPercentStr = "10";
    private String lirunTotal = "0.00";
    private String shuiPercentStr = "9";
    private String shuiTotal = "0.00";

    @BindView(R.id.ed_diaolan)
    EditText edDiaolan;
    @BindView(R.id.ed_jixie)
    EditText edJixie;
    @BindView(R.id.ed_tool)
    EditText edTool;
    @BindView(R.id.ed_manager_percent)
    EditText edManagerPercent;
    @BindView(R.id.ed_manager_total)
    TextView edManagerTotal;
    @BindView(R.id.tv_manager_percent)
    TextView tvManagerPercent;
    @BindView(R.id.ed_lirun_percent)
    EditText edLirunPercent;
    @BindView(R.id.ed_lirun_total)
    TextView edLirunTotal;
    @BindView(R.id.ed_shui_percent)
    EditText edShuiPercent;
    @BindView(R.id.ed_shui_total)
    TextView edShuiTotal;

    /**
     * Role ids compared against UserInfoBean.getRoleList() in getUserType; only membership in that
     * list matters.
     */
    public static final String NOMAlUSER = "d259549d-0901-4c72-a858-5e5c9dd3aa8f";//普通用户
    public static final String PROJECTNOMAlUSER = "164836c5-001c-46fb-8593-4982e63b8b76";//项目经理
    public static final String HOUSEUSER = "5e7bf2e6-ab0c-48ba-8c30-210bf7242b39";//工程部主管
    public static final String SUPERUSER = "894291ea-af5f-4fbd-88fa-d26c216af7d8";//超级管理
    public static final String MANAGEUSER = "db2cfa54-3d8a-4684-a118-b0d8dc59a269";//管理员
    public static final String TABLEPRODUCTUSER = "58a7defe-45c9-4412-b24a-b9e29e764450";//配方员

    /**
     * Reloaded from SPUtils in every onResume. An empty value counts as logged out and hides the
     * priced sections through isShowSheet.
     */
    private String SessionId = "";
    private UserInfoBean userInfoBean;
    /**
     * Derived by getUserType in onResume. setWorkPriceBar, setWorkPriceList and setPersonPriceList
     * branch on it.
     */
    private int UserType = 0;//0:普通用户 1：普通工程部 2：战略部 3：管理员

    /**
     * Labour and management coefficients taken from the selected project item. getPersonTotal
     * multiplies by artificialName and getManagerTotal by manageName. Both start at "1.00", so
     * totals are unscaled until a project with coefficients is chosen.
     */
    private String artificialName = "1.00";// 人工
    private String manageName = "1.00";//管理


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_analyze);
    }

    /**
     * Resolves the children of each included block, prepares the two horizontal lists and attaches
     * watchers to the fixed inputs. It then creates the three presenters and fires the first
     * option request. The presenters must exist before any callback, because chooseNewType and the
     * sheet click call them.
     */
    @Override
    protected void findViewById() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("成本解析");
        ivBack.setVisibility(View.VISIBLE);

        tv_name_project = project_state.findViewById(R.id.tv_name);
        myGridView_project = project_state.findViewById(R.id.gridview);

        tv_name_housetype = housetype_state.findViewById(R.id.tv_name);
        myGridView_housetype = housetype_state.findViewById(R.id.gridview);

        tv_rule_name = rule_view.findViewById(R.id.tv_name);
        isbarRule = rule_view.findViewById(R.id.isbar);

        tv_workrange_name = workrange_view.findViewById(R.id.tv_name);
        isbarWorkRange = workrange_view.findViewById(R.id.isbar);

        tv_name_window = window_state.findViewById(R.id.tv_name);
        myGridView_window = window_state.findViewById(R.id.gridview);

        tv_name_line = line_state.findViewById(R.id.tv_name);
        myGridView_line = line_state.findViewById(R.id.gridview);

        tv_name_work = work_state.findViewById(R.id.tv_name);
        myGridView_work = work_state.findViewById(R.id.gridview);

        tv_name_payprocess = pay_process.findViewById(R.id.tv_name);
        myGridView_payprocess = pay_process.findViewById(R.id.gridview);

        tv_name_paytype = pay_type.findViewById(R.id.tv_name);
        myGridView_paytype = pay_type.findViewById(R.id.gridview);

        tv_name_coating = coating_type.findViewById(R.id.tv_name);
        myGridView_coating = coating_type.findViewById(R.id.gridview);

        //属性类型
        tv_producttype = product_type.findViewById(R.id.tv_title);
        radioGroup_producttype = product_type.findViewById(R.id.rb_process);
        ll_rb_producttype = product_type.findViewById(R.id.ll_rb);
        tv_radio_title_producttype = product_type.findViewById(R.id.tv_rb_title);
        tv_left_title_producttype = product_type.findViewById(R.id.tv_left_title);
        ll_detail_producttype = product_type.findViewById(R.id.ll_detail);

        //施工分级
        tv_process_level_title = process_level.findViewById(R.id.tv_title);
        radioGroup_process_level = process_level.findViewById(R.id.rb_process);
        ll_rb_process_level = process_level.findViewById(R.id.ll_rb);
        tv_radio_process_level_title = process_level.findViewById(R.id.tv_rb_title);
        tv_left_title_progress = process_level.findViewById(R.id.tv_left_title);
        ll_detail_process_level = process_level.findViewById(R.id.ll_detail);


        //挂网
        tv_name_net = spread_net.findViewById(R.id.tv_name);
        tv_net_head = spread_net.findViewById(R.id.tv_title);
        ll_net = spread_net.findViewById(R.id.ll_net);
        myGridView_net = spread_net.findViewById(R.id.gridview);

        //分格
        tv_name_splittype = split_type.findViewById(R.id.tv_name);
        myGridView_splitetype = split_type.findViewById(R.id.gridview);

        tv_name_point = point_type.findViewById(R.id.tv_name);
        myGridView_point = point_type.findViewById(R.id.gridview);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Nested scrolling is switched off on both horizontal lists so they do not start nested
        // scrolls with a scrolling parent.
        myGridView_splitetype.setItemAnimator(new DefaultItemAnimator());
        myGridView_splitetype.setNestedScrollingEnabled(false);
        myGridView_point.setItemAnimator(new DefaultItemAnimator());
        myGridView_point.setNestedScrollingEnabled(false);

        myGridView_splitetype.setLayoutManager(manager2);
        myGridView_point.setLayoutManager(manager);
        //工序解析
        tv_name_produce = produce.findViewById(R.id.tv_title);
        ll_produce_detail = produce.findViewById(R.id.ll_detail);


        //预算工价
        tv_name_work_price = work_price.findViewById(R.id.tv_rb_title_head);
        radioGroup_work_price = work_price.findViewById(R.id.rb_process_head);
        ll_work_price_detail = work_price.findViewById(R.id.ll_detail);
        tv_total_name_work = work_price.findViewById(R.id.tv_total_name);
        tv_total_price_work = work_price.findViewById(R.id.tv_total_price);

        //人工费
        ll_person_detail= person_price.findViewById(R.id.ll_detail);
        tv_person_name= person_price.findViewById(R.id.tv_total_name);
        tv_persion_percent= person_price.findViewById(R.id.tv_total_percent);
        tv_person_price_total= person_price.findViewById(R.id.tv_total_price);

        //最后的人工/管理等
        tv_last_name= last_price.findViewById(R.id.tv_total_name);
        tv_last_price= last_price.findViewById(R.id.tv_total_price);


        // Each fixed input stores its new text, then calls setlastPrice with its own tag. The
        // recalculation rewrites every other input but leaves the one being typed in alone, so its
        // text and cursor are not reset mid-edit.
        edDiaolan.addTextChangedListener(new MoneyTextWatcher(edDiaolan, new MoneyTextWatcher.OnChange() {
            @Override
            public void onBack() {
                //调价小车
                diaolanStr = edDiaolan.getText().toString();
                setlastPrice(DIAOLAN);
            }
        }).setDigits(2));
        edJixie.addTextChangedListener(new MoneyTextWatcher(edJixie, new MoneyTextWatcher.OnChange() {
            @Override
            public void onBack() {
                //记录机械费的变化
                jixieStr = edJixie.getText().toString();
                setlastPrice(JIXIE);
            }
        }).setDigits(2));
        edTool.addTextChangedListener(new MoneyTextWatcher(edTool, new MoneyTextWatcher.OnChange() {
            @Override
            public void onBack() {
                //记录辅材工具的变化
                toolStr = edTool.getText().toString();
                setlastPrice(FUCAITOOL);
            }
        }).setDigits(2));
        // Percentages are typed as whole numbers, e.g. 2 for two percent; getManagerTotal,
        // getLirunTotal and getShuiTotal divide by 100.
        edManagerPercent.addTextChangedListener(new MoneyTextWatcher(edManagerPercent, new MoneyTextWatcher.OnChange() {
            @Override
            public void onBack() {
                //记录管理费用的变化
                managerPercentStr = edManagerPercent.getText().toString();
                setlastPrice(MANAGERPERCENT);
            }
        }).setDigits(2));

        edLirunPercent.addTextChangedListener(new MoneyTextWatcher(edLirunPercent, new MoneyTextWatcher.OnChange() {
            @Override
            public void onBack() {
                //记录利润的变化
                lirunPercentStr = edLirunPercent.getText().toString();
                setlastPrice(LIRUNCENT);
            }
        }).setDigits(2));
        edShuiPercent.addTextChangedListener(new MoneyTextWatcher(edShuiPercent, new MoneyTextWatcher.OnChange() {
            @Override
            public void onBack() {
                //记录税的变化
                shuiPercentStr = edShuiPercent.getText().toString();
                setlastPrice(SHUIJINCENT);
            }
        }).setDigits(2));


        // All three presenters are created before the first request, so later callbacks and clicks
        // can use them.
        analyzeTempPresenter=new AnalyzeTempPresenter(this);
        allTypeListPresenter = new AllTypeListPresenter(this);
        excelPresenter = new ExcelPresenter(this);

        // First full load with the default level, the point sentinel, the default product type and
        // two fixed id arguments; the response arrives in analyzeTemp.
        analyzeTempPresenter.getDataResults(currentProcessLevel, currentPointStr
                , "56e1c3c3f86846ca89b9e3e43629f55d", currentProductType, "3026822fac5045019e14f98acea01119");

    }


    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires onViewClicked to this activity, so
        // the bound views are usable only after this call.
        ButterKnife.bind(this);
    }

    @OnClick({2131296509, 2131297201, 2131296301, 2131296555})
    public void onViewClicked(View view) {
        // Back finishes the screen, the login button opens LoginActivity, and the sheet icon
        // exports the current calculation.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_login:
                //登陆
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.iv_sheet:
                //跳转到页面:
                try {
                    // The export is built from the current product and procedure items. Prices,
                    // consumptions and totals edited in "自定义" mode are therefore what get sent.
                    List<RequestSystemBean> systemList = new ArrayList<>();
                    List<RequestProcedureBean> procedureList = new ArrayList<>();
                    for (int i = 0; i < baseResults.getProductList().size(); i++) {
                        RequestSystemBean bean=new RequestSystemBean();
                        AnalyzeTempBean.ProductListBean productListBean = baseResults.getProductList().get(i);
                        bean.setConsumption(productListBean.getCurrentConsumption());
                        bean.setDataInfoName(productListBean.getDataInfoName());
                        bean.setNationStandardName(productListBean.getNationStandardName());
                        bean.setPrice(productListBean.getTotal());
                        bean.setProductName(productListBean.getProductName());
                        bean.setSalesPrice(productListBean.getCurrentPrice());
                        bean.setStandard(productListBean.getStandard());
                        bean.setStandardProductName(productListBean.getStandardProductName());
                        systemList.add(bean);
                    }
                    for (int i = 0; i < baseResults.getProcedureList().size(); i++) {
                        RequestProcedureBean bean=new RequestProcedureBean();
                        AnalyzeTempBean.ProcedureListBean procedureListBean = baseResults.getProcedureList().get(i);

                        bean.setOrderName(procedureListBean.getOrderName());
                        bean.setPrice(procedureListBean.getCurrentPrice());
                        bean.setProcedureTypeName(procedureListBean.getProcedureTypeName());
                        bean.setTechnologyName(procedureListBean.getTechnologyName());
                        bean.setTechnologyRequ(procedureListBean.getTechnologyRequ());

                        procedureList.add(bean);
                    }

                    // Both lists go to the presenter as JSON strings.
                    Gson gson = new Gson();
                    String procedureListJson = gson.toJson(procedureList);
                    String systemListJson = gson.toJson(systemList);
                    // Arguments are positional, so their order must match
                    // ExcelPresenter.getDataResults. Percentages go out as fractions, e.g. "10"
                    // becomes 0.1 through bigDivide. getManagerTotal is recomputed here, while
                    // getLirunTotal and getShuiTotal use the fees stored by the last setlastPrice.
                    // With no point item selected, the point argument is "平缝" only when
                    // currentPointStr holds the fixed default id; otherwise it is empty.
                    excelPresenter.getDataResults(artificialName,
                            manageName,
                            currentcoatingBean.getBaseContent(),
                            currentProductType,
                            currentProcessLevel,
                            currentProjectBean==null?"":currentProjectBean.getBaseContent(),
                            currentHousetypeBean==null?"":currentHousetypeBean.getBaseContent(),
                            currentwindowBean==null?"":currentwindowBean.getBaseContent(),
                            currentlineBean==null?"":currentlineBean.getBaseContent(),
                            currentWorkBean==null?"":currentWorkBean.getBaseContent(),
                            currentPayprocessBean==null?"":currentPayprocessBean.getBaseContent(),
                            currentPayTypeBean==null?"":currentPayTypeBean.getBaseContent(),
                            currentNetBean==null?"":currentNetBean.getBaseContent(),
                            currentsplitetypeBean==null?"":currentsplitetypeBean.getBaseContent(),
                            currentpointBean==null?"61af2dec938c4ed6a042809b2ffcc7a4".equals(currentPointStr)?"平缝":"":currentpointBean.getBaseContent(),
                            diaolanStr,
                            jixieStr,
                            toolStr,
                            getManagerTotal(),
                            ToolsUtil.bigDivide(managerPercentStr,"100"),
                            getLirunTotal(),
                            ToolsUtil.bigDivide(lirunPercentStr,"100"),
                            getShuiTotal(),
                            ToolsUtil.bigDivide(shuiPercentStr,"100"),
                            getWorkTotalPrice(),
                            getPersonTotal(),
                            getPriceTotal(),
                           procedureListJson,
                            systemListJson
                    );

                } catch (Exception e) {
                    // Any failure while building the request, such as a null product list or no
                    // coating selected, is only printed, and no request is sent.
                    e.printStackTrace();
                }
                break;
        }
    }


    //重新获取类型列表
    private void chooseNewType() {
        // Requests the reduced list set for the current level, point, mesh, product type and
        // coating; the reply goes to getAllTypeList. Evaluating getDefaultPorintId here updates
        // currentPointStr and both flags, so each request consumes a pending coating change. It
        // needs currentcoatingBean and currentNetBean, which setCoatingTypeState and setSpreadNet
        // preselect when their lists are non-empty.
        allTypeListPresenter.getDataResults(currentProcessLevel,
                getDefaultPorintId(currentcoatingBean.getBaseId())
                , currentNetBean.getBaseId()
                , currentProductType
                , currentcoatingBean.getBaseId());
    }

    /**
     * Merges the five recomputed lists into the existing baseResults instead of replacing it, so
     * the option grids and their selections from analyzeTemp stay in place. analyzeTemp must have
     * run first. A null reply is ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getAllTypeList(AnalyzeTempBean baseResults) {
        if (baseResults != null) {

            this.baseResults.setSystemList(baseResults.getSystemList());
            this.baseResults.setProcedureList(baseResults.getProcedureList());
            this.baseResults.setProductList(baseResults.getProductList());
            this.baseResults.setConstructIndexList(baseResults.getConstructIndexList());
            this.baseResults.setPointList(baseResults.getPointList());
            //勾缝需要手动处理
            refreshPriceSheet();
        }
    }


    /**
     * Redraws everything that depends on the merged lists and leaves the option grids alone.
     * setPointType comes before ChangeCoatingState because it creates pointCheckAdapter. Each list
     * method reprices baseResults before the matching view method draws it. setlastPrice runs last
     * because it reads the material and labour subtotals.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void refreshPriceSheet() {
        setPointType();
        ChangeCoatingState(currentcoatingBean);
        setProducttype();
        setProcessLevel();
        setProduce();
        setPersonPriceList();
        setPersonPrice();
        setWorkPriceList(currentWorkPrice);
        setWorkPrice();
        setlastPrice(DEFAULT_UI);
    }


    /**
     * First-load callback that stores the full result and builds every section. setWorkPriceBar
     * runs first so currentWorkPrice reflects UserType before pricing. setCoatingTypeState
     * precedes setProcessLevel and setPointType, which read currentcoatingBean, and setSpreadNet
     * preselects the mesh that chooseNewType needs. setlastPrice closes the chain over the
     * finished subtotals.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void analyzeTemp(AnalyzeTempBean baseResults) {
        if (baseResults != null) {
            this.baseResults = baseResults;
            setWorkPriceBar();
            setRuleView();
            setWorkRange();
            setProjectState();
            setHouseState();
            setWindowState();
            setlineState();
            setWorkState();
            setPayProcessState();
            setPayTypeState();
            setCoatingTypeState();
            setProducttype();
            setProcessLevel();
            setSpreadNet();
            setSpliteType();
            setPointType();
            setProduce();
            setWorkPriceList(currentWorkPrice);
            setWorkPrice();
            setPersonPriceList();
            setPersonPrice();
            setlastPrice(DEFAULT_UI);
        }
    }


    /**
     * Shows the project grid only for a non-empty list, with nothing preselected. Picking an item
     * loads its labour and management coefficients and redraws the price sheet locally, with no
     * new request. A null item leaves the previous coefficients in place.
     */
    private void setProjectState() {
        if (baseResults.getProjectNatureList() != null && baseResults.getProjectNatureList().size() > 0) {
            project_state.setVisibility(View.VISIBLE);
            tv_name_project.setText("I.项目性质");
            itemCheckAdapter = new ItemCheckAdapter(this, baseResults.getProjectNatureList(), null, true, new ItemCheckAdapter.OnResult() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentProjectBean = currentItem;
                    if (currentProjectBean != null) {
                        // An empty coefficient falls back to "1.00". For example, an item with no
                        // management value leaves the management fee at the plain percentage.
                        artificialName = TextUtils.isEmpty(currentProjectBean.getArtificialName())?"1.00":currentProjectBean.getArtificialName();
                        manageName = TextUtils.isEmpty(currentProjectBean.getManageName())?"1.00":currentProjectBean.getManageName();

                        //控制小数点
                        artificialName = ToolsUtil.bigAdd(artificialName, "0.00");
                        manageName = ToolsUtil.bigAdd(manageName, "0.00");


                        // A local redraw is enough because the coefficients enter getPersonTotal
                        // and getManagerTotal directly.
                        refreshPriceSheet();
                    }
                }
            });
            myGridView_project.setAdapter(itemCheckAdapter);
        } else {
            project_state.setVisibility(View.GONE);
        }
    }

    /**
     * House type, window ratio, line ratio, payment progress and payment type grids only record
     * the selection. Nothing on screen reads them; they are used only when the sheet is exported.
     */
    private void setHouseState() {
        if (baseResults.getHouseTypeList() != null && baseResults.getHouseTypeList().size() > 0) {
            housetype_state.setVisibility(View.VISIBLE);
            tv_name_housetype.setText("II.物业类型");
            houseCheckAdapter = new ItemCheckAdapter(this, baseResults.getHouseTypeList(), null, true, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentHousetypeBean = currentItem;
                }

            });
            myGridView_housetype.setAdapter(houseCheckAdapter);
        } else {
            housetype_state.setVisibility(View.GONE);
        }
    }

    private void setRuleView() {
        tv_rule_name.setText("III.面积");
    }

    private void setWorkRange() {
        tv_workrange_name.setText("VII.施工周期");
    }

    private void setWindowState() {
        if (baseResults.getWindowWallList() != null && baseResults.getWindowWallList().size() > 0) {
            window_state.setVisibility(View.VISIBLE);
            tv_name_window.setText("IV.外立面-窗墙比");
            windowCheckAdapter = new ItemCheckAdapter(this, baseResults.getWindowWallList(), null, true, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentwindowBean = currentItem;

                }
            });
            myGridView_window.setAdapter(windowCheckAdapter);
        } else {
            window_state.setVisibility(View.GONE);
        }
    }

    private void setlineState() {
        if (baseResults.getLineList() != null && baseResults.getLineList().size() > 0) {
            line_state.setVisibility(View.VISIBLE);
            tv_name_line.setText("V.外立面-线条占比");
            lineCheckAdapter = new ItemCheckAdapter(this, baseResults.getLineList(), null, true, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentlineBean = currentItem;
                }
            });
            myGridView_line.setAdapter(lineCheckAdapter);
        } else {
            line_state.setVisibility(View.GONE);
        }
    }

    private void setWorkState() {
        if (baseResults.getHangingBasketList() != null && baseResults.getHangingBasketList().size() > 0) {
            work_state.setVisibility(View.VISIBLE);
            tv_name_work.setText("VI.作业方式");
            // Unlike the other record-only grids, the work-mode grid preselects the last item of
            // its list, so the export sends that item unless the user picks another.
            currentWorkBean = baseResults.getHangingBasketList().get(baseResults.getHangingBasketList().size() - 1);
            workCheckAdapter = new ItemCheckAdapter(this, baseResults.getHangingBasketList(), currentWorkBean, true, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentWorkBean = currentItem;

                }
            });
            myGridView_work.setAdapter(workCheckAdapter);
        } else {
            work_state.setVisibility(View.GONE);
        }
    }

    private void setPayProcessState() {
        if (baseResults.getProgressPaymentList() != null && baseResults.getProgressPaymentList().size() > 0) {
            pay_process.setVisibility(View.VISIBLE);
            tv_name_payprocess.setText("VIII.进度付款");
            payProcessCheckAdapter = new ItemCheckAdapter(this, baseResults.getProgressPaymentList(), null, true, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentPayprocessBean = currentItem;

                }
            });
            myGridView_payprocess.setAdapter(payProcessCheckAdapter);
        } else {
            pay_process.setVisibility(View.GONE);
        }
    }

    private void setPayTypeState() {
        if (baseResults.getPayTypeList() != null && baseResults.getPayTypeList().size() > 0) {
            pay_type.setVisibility(View.VISIBLE);
            tv_name_paytype.setText("IX.支付方式");
            payTypeCheckAdapter = new ItemCheckAdapter(this, baseResults.getPayTypeList(), null, true, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentPayTypeBean = currentItem;

                }
            });
            myGridView_paytype.setAdapter(payTypeCheckAdapter);
        } else {
            pay_type.setVisibility(View.GONE);
        }
    }

    /**
     * Preselects the first coating, which must exist before setProcessLevel, setPointType,
     * chooseNewType and setProductTitle read its base id. A coating change sets the change flag,
     * re-requests the lists and retitles the screen.
     */
    private void setCoatingTypeState() {
        if (baseResults.getCoatingTypeList() != null && baseResults.getCoatingTypeList().size() > 0) {
            coating_type.setVisibility(View.VISIBLE);
            tv_name_coating.setText("X.涂装方案");
            currentcoatingBean = baseResults.getCoatingTypeList().get(0);

            coatingCheckAdapter = new ItemCheckAdapter(this, baseResults.getCoatingTypeList(), currentcoatingBean, false, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    //勾缝的默认变化
                    currentcoatingBean = currentItem;
                    // Consumed by getDefaultPorintId inside the chooseNewType call just below.
                    // When no point item is selected, the point may then reset to the fixed
                    // default for coatings outside the first group.
                    isUserChangeCoat = true;


                    //重新获取列表
                    chooseNewType();

                    // The title shows coating, product type and level, e.g. "<coating
                    // content>-A标-1级".
                    setProductTitle();

                }
            });
            myGridView_coating.setAdapter(coatingCheckAdapter);
        } else {
            coating_type.setVisibility(View.GONE);
        }
    }

    /**
     * Set by the point callback before it calls chooseNewType. It tells getDefaultPorintId that
     * the current point value, including "-9999" after a deselect, was the user's choice and must
     * be kept for that request.
     */
    private boolean isUserControl = false;
    /**
     * Set when the user picks a coating; getDefaultPorintId clears it during the next request when
     * no point item is selected.
     */
    private boolean isUserChangeCoat = false;

    //根据当前的涂装方案显示
    private String getTipRight(String coatingId) {
        // Picks the label shown beside the construction-level table from whichever of three groups
        // contains the coating id. The groups are checked in order, and an id found in none gives
        // an empty label. String.contains on the joined group text matches the id as a substring,
        // not as a list element.
        String tip = "";
        if ("3026822fac5045019e14f98acea01119、49e54c5f18234bb2bcd3d3473ad63d5c、e09daeec3e674e69baa1c3fd61e2b319".contains(coatingId)) {
            tip = "薄涂";
        } else if ("cfd0b2c6a822433c9ddb1a2695fe37fb、27880e41154e4f1abd1324a6b6ca5f24".contains(coatingId)) {
            tip = "厚浆";
        } else if ("fa9439f7af8846f888f968bbe231d17f、aea9d120c76c40fdb97403559976fe25、ed9166976b904750a5e13ad75733c5ca、61af2dec938c4ed6a042809b2ffcc7a4、e75ef81e20c1430c90483c67c155d531、fa9439f7af8846f888f968bbe231d17f、535c8c64105044c39ff491675a9cac7e、912389e661b248049e9ce8ceffd59e93、c9c781210dbc47f689755dc212d32159、ad88df5e3e0b4a0f88d3899f22c7ede1".contains(coatingId)) {
            tip = "复层";
        }
        return tip;
    }

    private boolean isFirstClick = true;


    /**
     * Returns the point id for the next list request and may change currentPointStr. A selected
     * point item always wins. With none selected, coatings in the first id group below keep
     * currentPointStr as it is. Any other coating gets the fixed default id, unless the user has
     * just deselected a point, and a fresh coating change overrides even that.
     */
    private String getDefaultPorintId(String coatingTypeId) {
        //3026822fac5045019e14f98acea01119、49e54c5f18234bb2bcd3d3473ad63d5c、e09daeec3e674e69baa1c3fd61e2b319：平缝
        //cfd0b2c6a822433c9ddb1a2695fe37fb、27880e41154e4f1abd1324a6b6ca5f24：平缝、同色凹缝、异色凹缝
        //fa9439f7af8846f888f968bbe231d17f、aea9d120c76c40fdb97403559976fe25、ed9166976b904750a5e13ad75733c5ca、535c8c64105044c39ff491675a9cac7e、912389e661b248049e9ce8ceffd59e93、c9c781210dbc47f689755dc212d32159、ad88df5e3e0b4a0f88d3899f22c7ede1：平缝、同色凹缝、异色凹缝、加厚凹缝
        if (currentpointBean != null) {
            // A chosen point item is kept whatever the coating, and any pending coating-change
            // flag is dropped.
            isUserChangeCoat = false;
            return currentpointBean.getBaseId();
        } else {
            // For this group the existing value is sent unchanged, e.g. "-9999" after a deselect
            // or at start-up.
            if ("3026822fac5045019e14f98acea01119、49e54c5f18234bb2bcd3d3473ad63d5c、e09daeec3e674e69baa1c3fd61e2b319、cfd0b2c6a822433c9ddb1a2695fe37fb".contains(coatingTypeId)) {
                isUserControl = false;
                if (isUserChangeCoat) {
                    isUserChangeCoat = false;
                }
                return currentPointStr;
            } else {
                // Trace for a coating outside that group. After a point deselect, isUserControl is
                // true and isUserChangeCoat false, so "-9999" is returned. After a coating change,
                // isUserChangeCoat is true and the default id is set. After a level or
                // product-type change with no point chosen, isUserControl is false and the default
                // is set too.
                if (!isUserControl) {
                    currentPointStr = "61af2dec938c4ed6a042809b2ffcc7a4";
                }
                if (isUserChangeCoat) {
                    currentPointStr = "61af2dec938c4ed6a042809b2ffcc7a4";
                    isUserChangeCoat = false;
                }
                isUserControl = false;
                return currentPointStr;
            }
        }

    }

    /**
     * Refreshes the point list so the item matching currentPointStr is shown as selected, since
     * getDefaultPorintId may have just changed that value.
     */
    private void ChangeCoatingState(AnalyzeTempBean.ListBean currentcoatingBean) {
        pointCheckAdapter.setCurrentitem(currentPointStr);
        pointCheckAdapter.notifyDataSetChanged();

    }


    /**
     * Rebuilds the product-classification table from the system list and reinstalls the radio
     * listener on every call. A product-type change triggers a new request and retitles the
     * screen. Each row opens PdfviewActivity with that row's file name and path. With an empty
     * list only the radio row and the table are hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setProducttype() {
        if (baseResults.getSystemList() != null && baseResults.getSystemList().size() > 0) {
            product_type.setVisibility(View.VISIBLE);
            ll_rb_producttype.setVisibility(View.VISIBLE);
            ll_detail_producttype.setVisibility(View.VISIBLE);

            tv_producttype.setText("产品分类");
            tv_radio_title_producttype.setText("标准");
            tv_left_title_producttype.setText("主材");
            radioGroup_producttype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb1:
                            currentProductType = "A标";
                            break;
                        case R.id.rb2:
                            currentProductType = "B标";
                            break;
                        case R.id.rb3:
                            currentProductType = "C标";
                            break;
                    }
                    //重新获取列表
                    chooseNewType();

                    setProductTitle();
                }
            });
            // Rows are cleared first because this runs again after every reload; without it the
            // table would repeat.
            ll_detail_producttype.removeAllViews();
            for (int i = 0; i < baseResults.getSystemList().size(); i++) {
                AnalyzeTempBean.SystemListBean bean = baseResults.getSystemList().get(i);
                //直接加入到linearlayout
                LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_detail_three, null);
                inflate.setLayoutParams(childLp);
                TextView tv1 = inflate.findViewById(R.id.tv_1);
                TextView tv2 = inflate.findViewById(R.id.tv_2);
                TextView tv3 = inflate.findViewById(R.id.tv_3);


                tv1.setText(bean.getDataInfoName());
                tv2.setText(bean.getStandard());
                tv3.setText(bean.getProductName() + " " + bean.getStandardProductName());
                tv3.setGravity(Gravity.LEFT | Gravity.CENTER);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProcessAnalyzeAcitivity.this, PdfviewActivity.class);
                        intent.putExtra("filename", bean.getFileName());
                        intent.putExtra("filepath", bean.getFilePath());
                        startActivity(intent);
                    }
                });

                ll_detail_producttype.addView(inflate);

            }
        } else {
            ll_rb_producttype.setVisibility(View.GONE);
            ll_detail_producttype.setVisibility(View.GONE);

        }
    }

    /**
     * Always visible. The left label comes from getTipRight for the current coating, so it follows
     * coating changes through refreshPriceSheet, and a level change triggers a new request. The
     * index table nests one item_detail_three row per index inside one item_paint_quality block
     * per ConstructIndexListBean.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setProcessLevel() {
        process_level.setVisibility(View.VISIBLE);
        ll_rb_process_level.setVisibility(View.VISIBLE);
        tv_process_level_title.setText("施工分级");
        tv_radio_process_level_title.setText("检查");
        tv_left_title_progress.setText(getTipRight(currentcoatingBean.getBaseId()));


        radioGroup_process_level.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        currentProcessLevel = "1级";

                        break;
                    case R.id.rb2:

                        currentProcessLevel = "2级";
                        break;
                    case R.id.rb3:

                        currentProcessLevel = "3级";
                        break;
                }
                //重新获取列表
                chooseNewType();

                setProductTitle();

            }
        });

        // Cleared for the same reason as the product table, since each reload calls this again.
        ll_detail_process_level.removeAllViews();

        if (baseResults.getConstructIndexList() != null && baseResults.getConstructIndexList().size() > 0) {
            ll_detail_process_level.setVisibility(View.VISIBLE);
            for (int i = 0; i < baseResults.getConstructIndexList().size(); i++) {
                AnalyzeTempBean.ConstructIndexListBean bean = baseResults.getConstructIndexList().get(i);

                //直接加入到linearlayout
                LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_paint_quality, null);
                inflate.setLayoutParams(childLp);
                ImageView iv_left_title = inflate.findViewById(R.id.iv_left_title);
                TextView tv_title = inflate.findViewById(R.id.tv_title);
                iv_left_title.setImageResource(R.drawable.dic_class);
                LinearLayout linearLayout = inflate.findViewById(R.id.ll_detail);
                // A null index entry adds no block at all, not even an empty one.
                if (bean != null) {
                    tv_title.setText(bean.getTitle() + "");

                    linearLayout.removeAllViews();
                    if (bean.getIndexList() != null && bean.getIndexList().size() > 0) {
                        for (int j = 0; j < bean.getIndexList().size(); j++) {
                            AnalyzeTempBean.ConstructIndexListBean.IndexListBean indexListBean = bean.getIndexList().get(j);
                            //直接加入到linearlayout
                            LinearLayout.LayoutParams childLp2 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            View inflateBtm = LayoutInflater.from(this).inflate(R.layout.item_detail_three, null);
                            inflateBtm.setLayoutParams(childLp2);
                            TextView tv1 = inflateBtm.findViewById(R.id.tv_1);
                            TextView tv2 = inflateBtm.findViewById(R.id.tv_2);
                            TextView tv3 = inflateBtm.findViewById(R.id.tv_3);

                            tv3.setGravity(Gravity.CENTER);

                            tv1.setText(indexListBean.getDetails() + "");
                            tv2.setText(indexListBean.getRequestStandard() + "");
                            tv3.setText(indexListBean.getStandard() + "");


                            linearLayout.addView(inflateBtm);
                        }

                    }

                    ll_detail_process_level.addView(inflate);
                }

            }
        } else {
            ll_detail_process_level.setVisibility(View.GONE);
        }
    }

    /**
     * 挂网
     */
    private void setSpreadNet() {
        // Mesh options always show their "工艺选项" header, even when the mesh row is hidden. The
        // first item is preselected so chooseNewType has a mesh id whenever the list is non-empty.
        spread_net.setVisibility(View.VISIBLE);
        tv_net_head.setVisibility(View.VISIBLE);
        tv_net_head.setText("工艺选项");
        if (baseResults.getSpreadNetList() != null && baseResults.getSpreadNetList().size() > 0) {
            ll_net.setVisibility(View.VISIBLE);
            tv_name_net.setText("I.挂网");
            currentNetBean = baseResults.getSpreadNetList().get(0);
            netCheckAdapter = new ItemCheckAdapter(this, baseResults.getSpreadNetList(), currentNetBean, false, new ItemCheckAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentNetBean = currentItem;
                    // A mesh change re-requests the lists but does not retitle the screen, since
                    // the title shows only coating, product type and level.
                    chooseNewType();
                }
            });
            myGridView_net.setAdapter(netCheckAdapter);
        } else {
            ll_net.setVisibility(View.GONE);
        }
    }

    /**
     * Split-type choices are only recorded for the export; nothing is preselected.
     */
    private void setSpliteType() {
        if (baseResults.getSplitTypeList() != null && baseResults.getSplitTypeList().size() > 0) {
            split_type.setVisibility(View.VISIBLE);
            tv_name_splittype.setText("II.分格");


            splitetypeCheckAdapter = new HoriImageRecyclerAdapter(this, baseResults.getSplitTypeList(), null, new HoriImageRecyclerAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    currentsplitetypeBean = currentItem;
                }
            });
            myGridView_splitetype.setAdapter(splitetypeCheckAdapter);
        } else {
            split_type.setVisibility(View.GONE);
        }
    }

    //勾缝
    private void setPointType() {
        // Rebuilds the point list filtered by coating, adding items in point-list order: the first
        // coating group gets only the fixed default item, two coatings get up to three fixed
        // items, three get the whole list, two get up to four and two get up to two. A coating in
        // none of these gets an empty list while the block stays visible. A new adapter is built
        // each time over the shared pointListBeans.
        if (baseResults.getPointList() != null && baseResults.getPointList().size() > 0) {
            point_type.setVisibility(View.VISIBLE);
            tv_name_point.setText("III.勾缝");
            pointListBeans.clear();
            if ("3026822fac5045019e14f98acea01119".equals(currentcoatingBean.getBaseId())
                    || "49e54c5f18234bb2bcd3d3473ad63d5c".equals(currentcoatingBean.getBaseId())
                    || "e09daeec3e674e69baa1c3fd61e2b319".equals(currentcoatingBean.getBaseId())) {
                //显示不全
                for (int i = 0; i < baseResults.getPointList().size(); i++) {
                    AnalyzeTempBean.ListBean listBean = baseResults.getPointList().get(i);
                    // The loop stops at the first match, so at most one item is added for this
                    // group.
                    if ("61af2dec938c4ed6a042809b2ffcc7a4".equals(listBean.getBaseId())) {
                        pointListBeans.add(listBean);
                        break;
                    }
                }
            } else if ("27880e41154e4f1abd1324a6b6ca5f24".equals(currentcoatingBean.getBaseId())
                    || "cfd0b2c6a822433c9ddb1a2695fe37fb".equals(currentcoatingBean.getBaseId())
                    ) {
                for (int i = 0; i < baseResults.getPointList().size(); i++) {
                    AnalyzeTempBean.ListBean listBean = baseResults.getPointList().get(i);
                    if ("61af2dec938c4ed6a042809b2ffcc7a4".equals(listBean.getBaseId())
                            || "e75ef81e20c1430c90483c67c155d531".equals(listBean.getBaseId())
                            || "901adba0101f4518ab5e1768c4b4e05f".equals(listBean.getBaseId()))
                            {
                        pointListBeans.add(listBean);
                    }
                }
            } else if (
                    "fa9439f7af8846f888f968bbe231d17f".equals(currentcoatingBean.getBaseId())
                            || "535c8c64105044c39ff491675a9cac7e".equals(currentcoatingBean.getBaseId())
                            || "912389e661b248049e9ce8ceffd59e93".equals(currentcoatingBean.getBaseId())

                    ) {
                //全部勾缝
                pointListBeans.addAll(baseResults.getPointList());

            } else if ("c9c781210dbc47f689755dc212d32159".equals(currentcoatingBean.getBaseId())
                    || "ad88df5e3e0b4a0f88d3899f22c7ede1".equals(currentcoatingBean.getBaseId())
                    ) {
                for (int i = 0; i < baseResults.getPointList().size(); i++) {
                    AnalyzeTempBean.ListBean listBean = baseResults.getPointList().get(i);
                    if ("61af2dec938c4ed6a042809b2ffcc7a4".equals(listBean.getBaseId())
                            || "e75ef81e20c1430c90483c67c155d531".equals(listBean.getBaseId())
                            || "901adba0101f4518ab5e1768c4b4e05f".equals(listBean.getBaseId())
                            || "b4e75424295c4c04860a65637eabf170".equals(listBean.getBaseId())

                            ) {
                        pointListBeans.add(listBean);
                    }
                }
            } else if ("aea9d120c76c40fdb97403559976fe25".equals(currentcoatingBean.getBaseId())
                    || "ed9166976b904750a5e13ad75733c5ca".equals(currentcoatingBean.getBaseId())
                    ) {
                for (int i = 0; i < baseResults.getPointList().size(); i++) {
                    AnalyzeTempBean.ListBean listBean = baseResults.getPointList().get(i);
                    if ("61af2dec938c4ed6a042809b2ffcc7a4".equals(listBean.getBaseId())
                            || "e75ef81e20c1430c90483c67c155d531".equals(listBean.getBaseId())
                            ) {
                        pointListBeans.add(listBean);
                    }
                }
            }


            pointCheckAdapter = new PointImageRecyclerAdapter(this, pointListBeans, currentPointStr, new PointImageRecyclerAdapter.OnResult() {
                @Override
                public void back(AnalyzeTempBean.ListBean currentItem) {
                    // Tapping the selected item again deselects it (the adapter then passes null),
                    // which restores "-9999" and a null bean. isUserControl makes
                    // getDefaultPorintId keep this choice for the request that follows.
                    isUserControl = true;
                    // Besides a null item, a tap on the item whose id equals currentPointStr also
                    // counts as a deselect. This includes the fixed default set by
                    // getDefaultPorintId with no bean behind it, which then becomes "-9999".
                    if (currentItem == null || currentItem.getBaseId().equals(currentPointStr)) {
                        currentpointBean = null;
                        currentPointStr = "-9999";
                        chooseNewType();
                    } else {
                        currentpointBean = currentItem;
                        currentPointStr = currentItem.getBaseId();
                        chooseNewType();
                    }
                }
            });

            myGridView_point.setAdapter(pointCheckAdapter);
        } else {
            point_type.setVisibility(View.GONE);
        }
    }

    /**
     * Lists each procedure's order, technology name and requirement, with empty fields shown
     * blank. Unlike the priced labour table, it is shown whatever the login state.
     */
    private void setProduce() {
        Log.e("xxx", "进入初始化");
        produce.setVisibility(View.VISIBLE);
        tv_name_produce.setText("工序解析");
        ll_produce_detail.removeAllViews();
        if (baseResults.getProcedureList() != null && baseResults.getProcedureList().size() > 0) {
            ll_produce_detail.setVisibility(View.VISIBLE);
            Log.e("xxx", "有数据加载");
            for (int i = 0; i < baseResults.getProcedureList().size(); i++) {
                //工序解析
                AnalyzeTempBean.ProcedureListBean bean = baseResults.getProcedureList().get(i);

                //直接加入到linearlayout
                LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_detail_three, null);
                inflate.setLayoutParams(childLp);
                TextView tv1 = inflate.findViewById(R.id.tv_1);
                TextView tv2 = inflate.findViewById(R.id.tv_2);
                TextView tv3 = inflate.findViewById(R.id.tv_3);

                tv1.setText(TextUtils.isEmpty(bean.getOrderName()) ? "" : bean.getOrderName() + "");
                tv2.setText(TextUtils.isEmpty(bean.getTechnologyName()) ? "" : bean.getTechnologyName() + "");
                tv3.setText(TextUtils.isEmpty(bean.getTechnologyRequ()) ? "" : bean.getTechnologyRequ() + "");


                ll_produce_detail.addView(inflate);

            }
        } else {
            ll_produce_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the role list to 0–3. Any super or manager role gives 3, and so does holding both
     * HOUSEUSER and PROJECTNOMAlUSER. Trace: roles {HOUSEUSER, PROJECTNOMAlUSER} fail the first
     * three tests, since each test excludes the other role, and reach 3. Roles {NOMAlUSER} give 0,
     * a list with none of these ids gives 0, and no user info gives 0.
     */
    private int getUserType() {
        if (userInfoBean != null) {
            List<String> userGroupIds = userInfoBean.getRoleList();
            if ((userGroupIds.contains(NOMAlUSER) || userGroupIds.contains(TABLEPRODUCTUSER))
                    && !userGroupIds.contains(SUPERUSER)
                    && !userGroupIds.contains(MANAGEUSER)
                    && !userGroupIds.contains(PROJECTNOMAlUSER)
                    && !userGroupIds.contains(HOUSEUSER)
                    ) {
                return 0;
            } else if (userGroupIds.contains(PROJECTNOMAlUSER)
                    && !userGroupIds.contains(SUPERUSER)
                    && !userGroupIds.contains(MANAGEUSER)
                    && !userGroupIds.contains(HOUSEUSER)
                    ) {
                return 1;
            } else if (userGroupIds.contains(HOUSEUSER)
                    && !userGroupIds.contains(SUPERUSER)
                    && !userGroupIds.contains(MANAGEUSER)
                    && !userGroupIds.contains(PROJECTNOMAlUSER)
                    ) {
                return 2;
            } else if (userGroupIds.contains(SUPERUSER)
                    || userGroupIds.contains(MANAGEUSER)
                    || (userGroupIds.contains(HOUSEUSER) && userGroupIds.contains(PROJECTNOMAlUSER))) {
                return 3;

            } else {
                return 0;
            }

        } else {
            return 0;
        }
    }

    /**
     * Gate for every priced section and for repricing: it needs a session id, parsed user info and
     * a non-zero UserType.
     */
    private boolean isShowSheet() {
        if (!TextUtils.isEmpty(SessionId) && userInfoBean != null && UserType != 0) {
            return true;
        } else {
            return false;
        }
    }


    //工价选择
    private void setWorkPriceBar() {
        //屏蔽
        if (UserType == 1) {
            //默认是工程
            radioGroup_work_price.getChildAt(1).setVisibility(View.VISIBLE);
            // Type 1 hides the first child, checks the second and starts in "工程". Type 2 hides the
            // second child and keeps "战略", and type 3 shows all three with "战略". Type 0 leaves the
            // bar and currentWorkPrice as they are. On the first response no radio listener exists
            // yet, because setWorkPrice installs it later in analyzeTemp, so setChecked here does
            // not trigger a reprice.
            radioGroup_work_price.getChildAt(0).setVisibility(View.GONE);
            radioGroup_work_price.getChildAt(2).setVisibility(View.VISIBLE);
            ((RadioButton) radioGroup_work_price.getChildAt(1)).setChecked(true);
            currentWorkPrice = "工程";

        } else if (UserType == 2) {
            //默认是战略
            radioGroup_work_price.getChildAt(1).setVisibility(View.GONE);
            radioGroup_work_price.getChildAt(0).setVisibility(View.VISIBLE);
            radioGroup_work_price.getChildAt(2).setVisibility(View.VISIBLE);
            currentWorkPrice = "战略";

        } else if (UserType == 3) {
            //全部显示
            radioGroup_work_price.getChildAt(1).setVisibility(View.VISIBLE);
            radioGroup_work_price.getChildAt(0).setVisibility(View.VISIBLE);
            radioGroup_work_price.getChildAt(2).setVisibility(View.VISIBLE);
            currentWorkPrice = "战略";

        }
    }

    /**
     * Draws the material table from the product list already priced by setWorkPriceList: a header
     * row, then one row per product. Rows are read-only text, or editable price and consumption in
     * "自定义" mode. Editing either field recomputes that row's total, the material subtotal and the
     * final price.
     */
    private void setWorkPrice() {
        if (!isShowSheet()) {
            // Returning early leaves the product list unread and the block hidden for users
            // without the sheet.
            work_price.setVisibility(View.GONE);
            return;
        }
        work_price.setVisibility(View.VISIBLE);

        tv_total_name_work.setText("(一)主材费小计");

        if (baseResults.getProductList() != null && baseResults.getProductList().size() > 0) {
            ll_work_price_detail.setVisibility(View.VISIBLE);

            ll_work_price_detail.removeAllViews();
            tv_name_work_price.setText("组价表");
            radioGroup_work_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_1:
                            currentWorkPrice = "工程";
                            break;
                        case R.id.rb_2:
                            currentWorkPrice = "战略";
                            break;
                        case R.id.rb_3:
                            currentWorkPrice = "自定义";
                            break;
                    }
                    // Prices are rewritten before the tables are rebuilt so the new rows show the
                    // chosen mode. setlastPrice runs last because it reads the refreshed
                    // subtotals.
                    setPersonPriceList();

                    setWorkPriceList(currentWorkPrice);

                    setWorkPrice();
                    setPersonPrice();

                    setlastPrice(DEFAULT_UI);


                }
            });
            try {

                //插入item
                LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_detail_four, null);
                inflate.setLayoutParams(childLp);
                TextView tv1 = inflate.findViewById(R.id.tv_1);
                TextView tv2 = inflate.findViewById(R.id.tv_2);
                TextView tv3 = inflate.findViewById(R.id.tv_3);
                TextView tv4 = inflate.findViewById(R.id.tv_4);
                tv1.setText("产品名称");
                tv2.setText("单价");
                tv3.setText("涂布率(kg/m²)");
                tv4.setText("合价");

                ll_work_price_detail.addView(inflate);
                //添加主材
                for (int i = 0; i < baseResults.getProductList().size(); i++) {
                    AnalyzeTempBean.ProductListBean bean = baseResults.getProductList().get(i);
                    LinearLayout.LayoutParams childLp2 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View inflate2 = LayoutInflater.from(this).inflate(R.layout.item_detail_four, null);
                    inflate2.setLayoutParams(childLp2);
                    TextView tv1_2 = inflate2.findViewById(R.id.tv_1);
                    TextView tv2_2 = inflate2.findViewById(R.id.tv_2);
                    TextView tv3_2 = inflate2.findViewById(R.id.tv_3);
                    TextView tv4_2 = inflate2.findViewById(R.id.tv_4);
                    EditText ed2 = inflate2.findViewById(R.id.ed_2);
                    EditText ed3 = inflate2.findViewById(R.id.ed_3);
                    if ("自定义".equals(currentWorkPrice)) {
                        ed2.setVisibility(View.VISIBLE);
                        ed3.setVisibility(View.VISIBLE);
                        tv2_2.setVisibility(View.GONE);
                        tv3_2.setVisibility(View.GONE);
                    } else {
                        ed2.setVisibility(View.GONE);
                        ed3.setVisibility(View.GONE);
                        tv2_2.setVisibility(View.VISIBLE);
                        tv3_2.setVisibility(View.VISIBLE);
                    }
                    // Texts are set before the watchers are attached, so filling a row does not
                    // fire a recalculation.
                    ed2.setText(bean.getCurrentPrice());
                    ed3.setText(bean.getCurrentConsumption());

                    tv1_2.setText(bean.getProductName() + " " + bean.getStandardProductName());
                    tv2_2.setText(bean.getCurrentPrice());
                    tv3_2.setText(bean.getCurrentConsumption());
                    tv4_2.setText(bean.getTotal());

                    // finalI captures the row index for the listeners. Edits write into the
                    // product at that index, which is what getWorkTotalPrice and the export read.
                    int finalI = i;
                    ed2.addTextChangedListener(new MoneyTextWatcher(ed2, new MoneyTextWatcher.OnChange() {
                        @Override
                        public void onBack() {
                            baseResults.getProductList().get(finalI).setCurrentPrice(ed2.getText().toString());
                            //计算合价
                            String mul = ToolsUtil.bigMultiply(ed2.getText().toString(), bean.getCurrentConsumption());
                            baseResults.getProductList().get(finalI).setTotal(mul);
                            tv4_2.setText(mul);

                            //改变总价
                            tv_total_price_work.setText("合计：" + getWorkTotalPrice());
                            setlastPrice(DEFAULT_UI);

                        }
                    }).setDigits(2));
                    ed3.addTextChangedListener(new MoneyTextWatcher(ed3, new MoneyTextWatcher.OnChange() {
                        @Override
                        public void onBack() {
                            baseResults.getProductList().get(finalI).setCurrentConsumption(ed3.getText().toString());
                            //计算合价
                            String mul = ToolsUtil.bigMultiply(ed3.getText().toString(), bean.getCurrentPrice());
                            baseResults.getProductList().get(finalI).setTotal(mul);
                            tv4_2.setText(mul);

                            //改变总价
                            tv_total_price_work.setText("合计：" + getWorkTotalPrice());
                            setlastPrice(DEFAULT_UI);

                        }
                    }).setDigits(2));

                    Log.e("xx_adapter", "加view:" + i);
                    ll_work_price_detail.addView(inflate2);
                    // The subtotal is refreshed after each added row, so the value left after the
                    // loop covers every product.
                    tv_total_price_work.setText("合计：" + getWorkTotalPrice());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no products the subtotal still shows, as "0.00", while the empty table is
            // hidden.
            tv_total_price_work.setText("合计：" + getWorkTotalPrice());
            ll_work_price_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Sums each product's total starting from "0.00", e.g. 3.75 and 6.25 give 10.00. A null
     * product list gives "0.00".
     */
    private String getWorkTotalPrice() {
        String total = "0.00";
        for (int i = 0; baseResults.getProductList() != null && i < baseResults.getProductList().size(); i++) {
            total = ToolsUtil.bigAdd(total, baseResults.getProductList().get(i).getTotal());
        }
        return total;
    }

    /**
     * Resets every product's current price, consumption and total from the base data, discarding
     * custom edits. "自定义" is checked first and starts from the public price, even for a UserType 2
     * user. "战略", or any other mode for a UserType 2 user, gets the sales price, and all other
     * modes get the unit price. Total is price times base consumption. Nothing happens when the
     * sheet is hidden.
     */
    private void setWorkPriceList(String currentWorkPrice) {
        if (!isShowSheet()) {
            return;
        }
        if ("自定义".equals(currentWorkPrice)) {
            //公认价
            if (baseResults.getProductList() != null && baseResults.getProductList().size() > 0) {
                for (int i = 0; i < baseResults.getProductList().size(); i++) {
                    AnalyzeTempBean.ProductListBean bean = baseResults.getProductList().get(i);

                    baseResults.getProductList().get(i).setCurrentPrice(bean.getPublicPrice());
                    baseResults.getProductList().get(i).setCurrentConsumption(bean.getConsumption());
                    baseResults.getProductList().get(i).setTotal(ToolsUtil.bigMultiply(bean.getPublicPrice(), bean.getConsumption()));
                }
            }
        } else if ("战略".equals(currentWorkPrice) || UserType == 2) {
            //战略或者其他角色
            //替换成销售价
            if (baseResults.getProductList() != null && baseResults.getProductList().size() > 0) {
                for (int i = 0; i < baseResults.getProductList().size(); i++) {
                    AnalyzeTempBean.ProductListBean bean = baseResults.getProductList().get(i);

                    baseResults.getProductList().get(i).setCurrentPrice(bean.getSalesPrice());
                    baseResults.getProductList().get(i).setCurrentConsumption(bean.getConsumption());
                    baseResults.getProductList().get(i).setTotal(ToolsUtil.bigMultiply(bean.getSalesPrice(), bean.getConsumption()));
                }
            }
        } else {
            //其他的全部替换成定额价
            if (baseResults.getProductList() != null && baseResults.getProductList().size() > 0) {
                for (int i = 0; i < baseResults.getProductList().size(); i++) {
                    AnalyzeTempBean.ProductListBean bean = baseResults.getProductList().get(i);

                    baseResults.getProductList().get(i).setCurrentPrice(bean.getUnitPrice());
                    baseResults.getProductList().get(i).setCurrentConsumption(bean.getConsumption());
                    baseResults.getProductList().get(i).setTotal(ToolsUtil.bigMultiply(bean.getUnitPrice(), bean.getConsumption()));
                }
            }
        }
    }

    /**
     * Sets each procedure's current labour price. "战略", or a UserType 2 user, gets getPrice; every
     * other mode, "自定义" included, starts from getUnitPrice. Skipped when the sheet is hidden.
     */
    private void setPersonPriceList() {
        if (!isShowSheet()) {
            return;
        }
        if (baseResults.getProcedureList() != null && baseResults.getProcedureList().size() > 0) {

            if ("战略".equals(currentWorkPrice) || UserType == 2) {
                //替换成战略个人
                for (int i = 0; i < baseResults.getProcedureList().size(); i++) {
                    baseResults.getProcedureList().get(i).setCurrentPrice(baseResults.getProcedureList().get(i).getPrice());
                }
            } else {
                for (int i = 0; i < baseResults.getProcedureList().size(); i++) {
                    baseResults.getProcedureList().get(i).setCurrentPrice(baseResults.getProcedureList().get(i).getUnitPrice());
                }
            }

        }
    }

    /**
     * Draws the labour table from the current prices, editable only in "自定义" mode, with an empty
     * price shown as "0.00". Each edit writes back to the procedure at that index, then refreshes
     * the labour subtotal and the final price.
     */
    private void setPersonPrice() {
        if (!isShowSheet()) {
            person_price.setVisibility(View.GONE);
            return;
        }
        person_price.setVisibility(View.VISIBLE);
        ll_total_sec.setVisibility(View.VISIBLE);

        tv_person_name.setText("(二)人工费小计");
        refreshPersonWorkPercent();
        ll_person_detail.removeAllViews();
        if (baseResults.getProcedureList() != null && baseResults.getProcedureList().size() > 0) {
            ll_person_detail.setVisibility(View.VISIBLE);

            for (int i = 0; i < baseResults.getProcedureList().size(); i++) {
                //工序解析
                AnalyzeTempBean.ProcedureListBean bean = baseResults.getProcedureList().get(i);
                //直接加入到linearlayout
                LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_person_sub, null);
                inflate.setLayoutParams(childLp);
                TextView tv1_2 = inflate.findViewById(R.id.tv_1);
                TextView tv2_2 = inflate.findViewById(R.id.tv_2);
                EditText ed3_2 = inflate.findViewById(R.id.ed_3);
                TextView tv3_2 = inflate.findViewById(R.id.tv_3);

                tv1_2.setText(TextUtils.isEmpty(bean.getOrderName()) ? "" : bean.getOrderName() + "");
                tv2_2.setText(TextUtils.isEmpty(bean.getTechnologyName()) ? "" : bean.getTechnologyName() + "");

                if ("自定义".equals(currentWorkPrice)) {
                    ed3_2.setText(TextUtils.isEmpty(bean.getCurrentPrice()) ? "0.00" : bean.getCurrentPrice() + "");
                    ed3_2.setVisibility(View.VISIBLE);
                    tv3_2.setVisibility(View.GONE);
                } else {
                    ed3_2.setVisibility(View.GONE);
                    tv3_2.setVisibility(View.VISIBLE);
                    tv3_2.setText(TextUtils.isEmpty(bean.getCurrentPrice()) ? "0.00" : bean.getCurrentPrice() + "");

                }

                int finalI = i;
                // The watcher is attached after the text is set, so building the rows triggers no
                // recalculation.
                ed3_2.addTextChangedListener(new MoneyTextWatcher(ed3_2, new MoneyTextWatcher.OnChange() {
                    @Override
                    public void onBack() {
                        baseResults.getProcedureList().get(finalI).setCurrentPrice(ed3_2.getText().toString());
                        tv_person_price_total.setText("合计：" + getPersonTotal());
                        setlastPrice(DEFAULT_UI);
                    }
                }).setDigits(2));
                ll_person_detail.addView(inflate);
            }
            tv_person_price_total.setText("合计：" + getPersonTotal());
        } else {
            // With no procedures the subtotal reads "0.00" and the empty table is hidden.
            tv_person_price_total.setText("合计：" + "0.00");
            ll_person_detail.setVisibility(View.GONE);
        }
    }

    private void refreshPersonWorkPercent() {
        tv_persion_percent.setText("*人工系数：" + artificialName);
    }

    /**
     * Sums the current procedure prices and scales them by the labour coefficient, e.g. 2.00 +
     * 1.50 = 3.50, times 1.20 gives 4.20. Expects a non-null procedure list.
     */
    private String getPersonTotal() {
        String total = "0.00";
        for (int i = 0; i < baseResults.getProcedureList().size(); i++) {

            total = ToolsUtil.bigAdd(total, baseResults.getProcedureList().get(i).getCurrentPrice());

        }

        return ToolsUtil.bigMultiply(total, artificialName);
    }

    /**
     * Refreshes the fixed charges, percentages and derived fees. Each input is rewritten from its
     * stored string unless defaultUi names it. Order matters: managerTotal is stored before
     * getLirunTotal reads it, and lirunTotal before getShuiTotal reads it; getPriceTotal then adds
     * the stored values. When isShowSheet is false the block is hidden and nothing is computed.
     */
    private void setlastPrice(int defaultUi) {
        if (!isShowSheet()) {
            last_price.setVisibility(View.GONE);
            return;
        }
        last_price.setVisibility(View.VISIBLE);
        if (defaultUi != DIAOLAN) {
            edDiaolan.setText(diaolanStr);
        }
        if (defaultUi != JIXIE) {
            edJixie.setText(jixieStr);
        }
        if (defaultUi != FUCAITOOL) {
            edTool.setText(toolStr);
        }
        if (defaultUi != MANAGERPERCENT) {
            edManagerPercent.setText(managerPercentStr);
        }
        //无论怎样。管理费用都会改
        tvManagerPercent.setText("%*管理系数：" + manageName);

        // Worked example: defaults 4.00 + 1.00 + 1.50, material 10.00 and labour 3.50 give a base
        // of 20.00. At 2 percent and coefficient 1.00 management is 0.40, profit at 10 percent is
        // 20.40 × 0.10 = 2.04, and tax at 9 percent is 22.44 × 0.09 = 2.0196. The total is 24.4596
        // before any rounding inside ToolsUtil.
        managerTotal = getManagerTotal();

        edManagerTotal.setText(managerTotal);
        if (defaultUi != LIRUNCENT) {
            edLirunPercent.setText(lirunPercentStr);
        }

        lirunTotal = getLirunTotal();
        edLirunTotal.setText(lirunTotal);
        if (defaultUi != SHUIJINCENT) {
            edShuiPercent.setText(shuiPercentStr);
        }
        shuiTotal = getShuiTotal();
        edShuiTotal.setText(shuiTotal);

        tv_last_name.setText("(三)综合组价");

        // The same total appears in this section and, per square metre, in the bottom bar.
        String priceTotal = getPriceTotal();
        tv_last_price.setText("合计：" + priceTotal);
        //设置底部的
        tv_top_num.setText(priceTotal + "元/m²");


    }

    /**
     * Management fee is (charges + material subtotal + labour subtotal) × percent ÷ 100 ×
     * management coefficient. Both subtotals are recomputed on each call, and the coefficient
     * applies only to this fee.
     */
    private String getManagerTotal() {
        return ToolsUtil.bigMultiply(ToolsUtil.bigDivide(ToolsUtil.bigMultiply(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd("0.00", diaolanStr), jixieStr), toolStr), getWorkTotalPrice()), getPersonTotal()), managerPercentStr), "100"), manageName);
    }

    /**
     * Profit is (charges + material + labour + stored managerTotal) × percent ÷ 100, with no
     * coefficient. It relies on managerTotal being refreshed first, as setlastPrice does.
     */
    private String getLirunTotal() {
        return ToolsUtil.bigDivide(ToolsUtil.bigMultiply(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd("0.00", diaolanStr), jixieStr), toolStr), getWorkTotalPrice()), getPersonTotal()), managerTotal), lirunPercentStr), "100");
    }

    /**
     * Tax also adds the stored profit: (charges + material + labour + managerTotal + lirunTotal) ×
     * percent ÷ 100. It therefore builds on both earlier fees.
     */
    private String getShuiTotal() {
        return ToolsUtil.bigDivide(ToolsUtil.bigMultiply(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd("0.00", diaolanStr), jixieStr), toolStr), getWorkTotalPrice()), getPersonTotal()), managerTotal), lirunTotal), shuiPercentStr), "100");
    }

    /**
     * Final price is the base plus the three stored fees, so it matches the figures last shown by
     * setlastPrice.
     */
    private String getPriceTotal() {
        return ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd(ToolsUtil.bigAdd("0.00", diaolanStr), jixieStr), toolStr), getWorkTotalPrice()), getPersonTotal()), managerTotal), lirunTotal), shuiTotal);
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * A failed request only closes the loading dialog, and the screen keeps its previous content.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }


    /**
     * Reads the login state on every return, for example after LoginActivity, and toggles the
     * login bar and the bottom total. userInfoBean and UserType are reassigned only when a session
     * id exists. Sections already drawn are not redrawn here, so a new UserType shows only when
     * they are next built.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        if (TextUtils.isEmpty(SessionId)) {
            ll_login.setVisibility(View.VISIBLE);
            tv_top_num.setVisibility(View.GONE);

        } else {
            tv_top_num.setVisibility(View.VISIBLE);

            ll_login.setVisibility(View.GONE);
            String userStr = (String) SPUtils.get(this, "userInfo", "");
            Gson gson = new Gson();
            // Gson returns null for an empty string, and getUserType then yields 0.
            userInfoBean = gson.fromJson(userStr, UserInfoBean.class);
            UserType = getUserType();
        }
    }

    private ExcelPresenter excelPresenter;

    /**
     * Export result: opens the returned price-list file in PdfviewActivity with its name and URL,
     * or shows a toast when the result is null.
     */
    @Override
    public void getSheet(ExcelBean excelBean) {
        if (excelBean != null) {
            Log.e("xx_excel", excelBean.getName());
            Log.e("xx_excel", excelBean.getPriceListUrl());
            Intent intent = new Intent(this, PdfviewActivity.class);
            intent.putExtra("filetype", 2002);
            intent.putExtra("filename", excelBean.getName());
            intent.putExtra("filepath", excelBean.getPriceListUrl());

            startActivity(intent);


        } else {
            showToast("获取组价表失败");
        }
    }

    /**
     * Needs currentcoatingBean. It is called only from option callbacks, which run after
     * setCoatingTypeState has preselected a coating.
     */
    private void setProductTitle() {
        tvTitle.setText(currentcoatingBean.getBaseContent() + "-" + currentProductType + "-" + currentProcessLevel);

    }

    @Override
    protected Context getActivityContext() {
        return null;
    }
}
