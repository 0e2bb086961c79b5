/*
 * Collects a villa record's media, condition choices, area, dates, price and worker, and submits
 * it through PostHomePresenter. The form starts empty, or is prefilled from a
 * HomeDetailBean.VillaDTO passed as the "homedata" extra. findViewById builds state in a fixed
 * order: prefill, text watchers, placeholder tiles appended after any prefilled media, then the
 * presenter. Choices return through onActivityResult, matched by ConditionListActivity request
 * codes or by typePhoto for the picture picker. Picked files upload one at a time, each reply
 * inserted before its list's placeholders; postHome validates the form and joins media ids and
 * deleted ids into comma-separated strings.
 */
package com.tordabex.helper.mvp.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordabex.helper.MyApplication;
import com.tordabex.helper.R;
import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.AbsoluteAreaBean;
import com.tordabex.helper.mvp.bean.ConditionBean;
import com.tordabex.helper.mvp.bean.HeadUploadAdapter;
import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.bean.HomePostResult;
import com.tordabex.helper.mvp.bean.ImageUploadAdapter;
import com.tordabex.helper.mvp.bean.UploadImageBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.PostHomePresenter;
import com.tordabex.helper.mvp.view.PostHomeView;
import com.tordabex.helper.mvp.view.RoundImageView;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.ImageUtil;
import com.tordabex.helper.util.MyGridView;
import com.tordabex.helper.util.SPUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePostAcitivity extends BaseActivity implements PostHomeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ed_project_name)
    EditText edProjectName;
    @BindView(R.id.iv_project_delte)
    ImageView ivProjectDelte;
    @BindView(R.id.tv_project_state)
    TextView tvProjectState;
    @BindView(R.id.ll_project_state)
    LinearLayout llProjectState;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_paint_system)
    TextView tvPaintSystem;
    @BindView(R.id.ll_paint_system)
    LinearLayout llPaintSystem;
    @BindView(R.id.tv_process_work)
    TextView tvProcessWork;
    @BindView(R.id.ll_paint_work)
    LinearLayout llPaintWork;
    @BindView(R.id.ed_square_price)
    EditText edSquarePrice;
    @BindView(R.id.iv_price_delte)
    ImageView ivPriceDelte;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_starttime)
    LinearLayout llStarttime;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.ll_endtime)
    LinearLayout llEndtime;
    @BindView(R.id.ll_woker)
    LinearLayout llWoker;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_main_worker)
    RelativeLayout rlWoker;
    @BindView(R.id.mg_firstpage)
    MyGridView mgFirstpage;
    @BindView(R.id.mg_process)
    MyGridView mgProcess;
    @BindView(R.id.mg_complete)
    MyGridView mgComplete;
    /**
     * Created at the end of findViewById; its outcome comes back through getResult, showProgress,
     * hideProgress and showLoadFailMsg.
     */
    private PostHomePresenter postHomePresenter;
    private static final String TAG = "HomePostAcitivity";
    DatePickerDialog dialog;
    Calendar calendar;

    /**
     * Set either by the edit prefill or by the area result in onActivityResult. postHome reads the
     * ids of all three and relies only on tvCity's text being non-empty as its guard.
     */
    AbsoluteAreaBean.AreaLastDTO province, city, area;

    /**
     * Each of these three selections stays null until prefilled or picked, and postHome refuses to
     * submit while any is null.
     */
    private ConditionBean.ConditionMapDTO.PointListDTO projectstate;
    private ConditionBean.ConditionMapDTO.PointListDTO paintSystem;
    private ConditionBean.ConditionMapDTO.PointListDTO paintWork;

    /**
     * In edit mode this is built even when the record has no worker id, so postHome's null check
     * does not stop such a submit.
     */
    private ConditionBean.ConditionMapDTO.CraftsmanListDTO currentWorker;

    /**
     * Empty for a new record and the existing id in edit mode; postHome forwards it to the
     * presenter as the second-to-last argument.
     */
    private String villaId = "";
    private UploadImageBean headvideo;
    /**
     * Null means a new record; non-null switches the title and prefills every field and media
     * list.
     */
    private HomeDetailBean.VillaDTO villa;

    // 底部弹框
    private Dialog releaseDialog;
    /**
     * Per-grid image limit used by all three addPhoto callbacks; videos in the head grid are not
     * counted against it.
     */
    private int MAX_COUT = 9;
    private int themeId;
    /**
     * Names the grid the current pick and upload chain targets, and doubles as the picker's
     * request code, so onActivityResult recognises picker results by equality with it.
     */
    private int typePhoto = 0;
    /**
     * The four type codes are distinct; only TYPE_Video sends a file through the video upload
     * call.
     */
    private static final int TYPE_HEAD = 9001;
    private static final int TYPE_PROGRESS = 9002;
    private static final int TYPE_COMPLETE = 9003;
    private static final int TYPE_Video = 9004;
    /**
     * Index into selectList of the next file to upload; reset to 0 before each pick and advanced
     * after each successful reply.
     */
    private int currentSelectPhotoNum = 0;
    /**
     * Hold the last picked dates; postHome reads the date TextViews instead, so edit-mode dates
     * that were never re-picked still submit.
     */
    private String starttime = "", endtime = "";

    /**
     * Each list ends with placeholder tiles from initUploadData: two in headList and one in each
     * of the others. Uploaded media are inserted in front of them, and headList keeps videos at
     * index 0.
     */
    List<UploadImageBean> headList = new ArrayList<>();
    List<UploadImageBean> processList = new ArrayList<>();
    List<UploadImageBean> completeList = new ArrayList<>();
    HeadUploadAdapter headAdapter;
    ImageUploadAdapter processAdapter;
    ImageUploadAdapter completeAdapter;

    @Override
    protected void loadViewLayout() {
        // Supplies the layout that the bound views below are looked up in.
        setContentView(R.layout.activity_home_post);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void findViewById() {
        // Default title for a new record; setOrigalData replaces it when editing.
        tvTitle.setText("新增民宿");
        // Picker theme later passed to PictureSelector in choosePhoto.
        themeId = R.style.style_selector_picture_or_video;
        // Prefill must run before initUploadData so existing media sit ahead of the placeholder
        // tiles that are appended afterwards.
        setOrigalData();
        setAllEdittext();
        initUploadData();
        postHomePresenter = new PostHomePresenter(this);
    }

    private void setOrigalData() {
        // Absent or null extra leaves the form empty and rlWoker's visibility untouched.
        villa = (HomeDetailBean.VillaDTO) getIntent().getSerializableExtra("homedata");
        if (villa != null) {
            tvTitle.setText("修改民宿");

            villaId = villa.getVillaId();


            // Carousel files with nexusType 1 are marked as video and pushed to the front, while
            // the rest keep their order. For example, [image A, video V, image B] becomes [V, A,
            // B].
            if (villa.getCarouselFileList() != null && villa.getCarouselFileList().size() > 0) {
                for (int i = 0; i < villa.getCarouselFileList().size(); i++) {
                    HomeDetailBean.VillaDTO.FileListDTO fileListDTO = villa.getCarouselFileList().get(i);
                    UploadImageBean imageBean = new UploadImageBean();

                    imageBean.setImageId(fileListDTO.getFileId());
                    imageBean.setFileUploadPath(fileListDTO.getPicUploadPath());
                    imageBean.setThumbImageId(fileListDTO.getThumbImageId());
                    imageBean.setThumbUploadPath(fileListDTO.getThumbUploadPath());
                    imageBean.setPicHeight(fileListDTO.getPicHeight());
                    imageBean.setPicWidth(fileListDTO.getPicWidth());

                    if (villa.getCarouselFileList().get(i).getNexusType() == 1) {
                        // Counting prefilled videos lets addPhoto exclude them from the image
                        // limit and addVideo refuse a second video.
                        videoCount++;
                        imageBean.setVideo(true);
                        headList.add(0, imageBean);
                    } else {
                        imageBean.setVideo(false);
                        headList.add(imageBean);
                    }


                }
            }

            // Process files are copied in order with the same fields as the carousel files,
            // without any video flag.
            if (villa.getProcessFileList() != null && villa.getProcessFileList().size() > 0) {
                for (int i = 0; i < villa.getProcessFileList().size(); i++) {
                    HomeDetailBean.VillaDTO.FileListDTO fileListDTO = villa.getProcessFileList().get(i);
                    UploadImageBean imageBean = new UploadImageBean();

                    imageBean.setImageId(fileListDTO.getFileId());
                    imageBean.setFileUploadPath(fileListDTO.getPicUploadPath());
                    imageBean.setThumbImageId(fileListDTO.getThumbImageId());
                    imageBean.setThumbUploadPath(fileListDTO.getThumbUploadPath());
                    imageBean.setPicHeight(fileListDTO.getPicHeight());
                    imageBean.setPicWidth(fileListDTO.getPicWidth());

                    processList.add(imageBean);
                }
            }

            // Complete files follow the same copying as the process list.
            if (villa.getCompleteFileList() != null && villa.getCompleteFileList().size() > 0) {
                for (int i = 0; i < villa.getCompleteFileList().size(); i++) {
                    HomeDetailBean.VillaDTO.FileListDTO fileListDTO = villa.getCompleteFileList().get(i);
                    UploadImageBean imageBean = new UploadImageBean();

                    imageBean.setImageId(fileListDTO.getFileId());
                    imageBean.setFileUploadPath(fileListDTO.getPicUploadPath());
                    imageBean.setThumbImageId(fileListDTO.getThumbImageId());
                    imageBean.setThumbUploadPath(fileListDTO.getThumbUploadPath());
                    imageBean.setPicHeight(fileListDTO.getPicHeight());
                    imageBean.setPicWidth(fileListDTO.getPicWidth());

                    completeList.add(imageBean);
                }
            }


            edProjectName.setText(villa.getVillaName());

            // Rebuilds a selection from the stored id and name. This lets postHome's null check
            // pass and lets ConditionListActivity receive the current choice as "selectbean".
            projectstate = new ConditionBean.ConditionMapDTO.PointListDTO();
            projectstate.setBaseId(villa.getProjectStatus());
            projectstate.setBaseContent(villa.getProjectStatusName());
            tvProjectState.setText(projectstate.getBaseContent());

            // Area beans are rebuilt from ids and names so the area picker gets the current choice
            // and postHome can read the ids.
            province = new AbsoluteAreaBean.AreaLastDTO();
            province.setAreaid(villa.getProvinceId());
            province.setAreaname(villa.getProvinceName());
            city = new AbsoluteAreaBean.AreaLastDTO();
            city.setAreaname(villa.getCityName());
            city.setAreaid(villa.getCityId());
            area = new AbsoluteAreaBean.AreaLastDTO();
            area.setAreaid(villa.getCountyId());
            area.setAreaname(villa.getCountyName());
            // Shown as province/city/county joined by slashes, the same shape the area result
            // builds.
            tvCity.setText(province.getAreaname() + "/" + city.getAreaname() + "/" + area.getAreaname());

            edAddress.setText(villa.getPosition());


            paintSystem = new ConditionBean.ConditionMapDTO.PointListDTO();
            paintSystem.setBaseId(villa.getSystem());
            paintSystem.setBaseContent(villa.getSystemName());
            tvPaintSystem.setText(paintSystem.getBaseContent());


            paintWork = new ConditionBean.ConditionMapDTO.PointListDTO();
            paintWork.setBaseId(villa.getPoint());
            paintWork.setBaseContent(villa.getPointName());
            tvProcessWork.setText(paintWork.getBaseContent());

            edSquarePrice.setText(villa.getPrice());

            // Stored date strings are shown as they are; dates picked later take the unpadded
            // year-month-day form built in onViewClicked.
            tvStartTime.setText(villa.getStartDate());
            tvEndtime.setText(villa.getEndDate());

            // Built in either branch below, carrying whatever mobile, picture, support count and
            // user id the record has.
            currentWorker = new ConditionBean.ConditionMapDTO.CraftsmanListDTO();
            currentWorker.setMobile(villa.getMobile());
            currentWorker.setPicUrl(villa.getPicUrl());
            currentWorker.setSupportNum(villa.getSupportNum());
            currentWorker.setUserId(villa.getUserId());

            // The worker panel is shown only when a user id exists; the name is copied only in
            // that case.
            if (!TextUtils.isEmpty(villa.getUserId())) {
                currentWorker.setUserName(villa.getUserName());
                tvName.setText(currentWorker.getUserName());
                tvPhone.setText(currentWorker.getMobile());
                tvTips.setText("" + currentWorker.getSupportNum());
                ImageUtil.setHeadImages(ivHead, currentWorker.getPicUrl());
                rlWoker.setVisibility(View.VISIBLE);
            } else {
                rlWoker.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Each watcher shows its field's clear icon while the text is non-empty and hides it when
     * empty; the icons are wired to clearing in onViewClicked.
     */
    private void setAllEdittext() {
        edProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself rather than the Editable argument; both hold the same
                // text here.
                if (!TextUtils.isEmpty(edProjectName.getText().toString())) {
                    ivProjectDelte.setVisibility(View.VISIBLE);
                } else {
                    ivProjectDelte.setVisibility(View.GONE);
                }
            }
        });

        edAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edAddress.getText().toString())) {
                    ivAddress.setVisibility(View.VISIBLE);
                } else {
                    ivAddress.setVisibility(View.GONE);
                }
            }
        });
        edSquarePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edSquarePrice.getText().toString())) {
                    ivPriceDelte.setVisibility(View.VISIBLE);
                } else {
                    ivPriceDelte.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initUploadData() {
        // 列表末尾的占位项（首页列表两个，其余列表一个）
        UploadImageBean imageBean = new UploadImageBean();
        // The placeholder with id "0" is one object shared by all three lists, and the "-1"
        // placeholder exists only in headList. This is why head counts subtract 2 and the others
        // subtract 1.
        imageBean.setImageId("0");
        UploadImageBean imageBean2 = new UploadImageBean();
        imageBean2.setImageId("-1");
        headList.add(imageBean);
        headList.add(imageBean2);
        processList.add(imageBean);
        completeList.add(imageBean);

        // The head grid holds images and at most one video, so its callbacks track videoCount
        // besides the list.
        headAdapter = new HeadUploadAdapter(this, headList, new HeadUploadAdapter.DoAction() {
            @Override
            public void delete(int position) {
                // The only video sits at index 0, so deleting position 0 while videoCount is 1
                // removes it. For example, [V, A, p0, p-1] with position 0 resets the count to 0.
                if (videoCount == 1 && position == 0) {
                    videoCount = 0;
                }
                // Every removed id, prefilled or newly uploaded, is kept for the deleteString sent
                // by postHome.
                deleteFiles.add(headList.get(position).getImageId());
                headList.remove(position);

                headAdapter.updateData(headList);
            }

            @Override
            public void addPhoto() {
                typePhoto = TYPE_HEAD;
                selectList.clear();
                currentSelectPhotoNum = 0;
                // Treating the adapter count as headList's size, a list of 1 video, 3 images and 2
                // placeholders gives 9 - (6 - 2 - 1) = 6 more images allowed.
                int selectCount = MAX_COUT - (headAdapter.getCount() - 2 - videoCount);
                if (selectCount <= 0) {
                    showToast("最多添加" + MAX_COUT + "张图片");
                } else {
                    chooseMode = PictureMimeType.ofImage();
                    showChooseDialog(selectCount);
                }
            }

            @Override
            public void addVideo() {
                typePhoto = TYPE_Video;
                selectList.clear();
                currentSelectPhotoNum = 0;
                // With MAX_VIDEO_COUNT at 1, one existing video leaves 0 and triggers the toast.
                int selectCount = MAX_VIDEO_COUNT - videoCount;
                if (selectCount <= 0) {
                    showToast("最多添加一个视频");
                } else {
                    chooseMode = PictureMimeType.ofVideo();
                    showChooseDialog(selectCount);
                }
            }
        });
        mgFirstpage.setAdapter(headAdapter);

        // Process-grid callbacks; deletion keeps no video bookkeeping.
        processAdapter = new ImageUploadAdapter(this, processList, new ImageUploadAdapter.DoAction() {
            @Override
            public void delete(int position) {

                deleteFiles.add(processList.get(position).getImageId());

                processList.remove(position);

                processAdapter.updateData(processList);
            }

            @Override
            public void addPhoto() {
                typePhoto = TYPE_PROGRESS;
                selectList.clear();
                currentSelectPhotoNum = 0;
                // With 9 images plus the placeholder the count is 10, giving 9 - 9 = 0, so the
                // picker does not open.
                int selectCount = MAX_COUT - (processAdapter.getCount() - 1);
                if (selectCount <= 0) {
                    showToast("最多添加" + MAX_COUT + "张图片");
                } else {
                    chooseMode = PictureMimeType.ofImage();
                    showChooseDialog(selectCount);
                }
            }
        });
        mgProcess.setAdapter(processAdapter);

        // Complete-grid callbacks mirror the process grid, writing to completeList.
        completeAdapter = new ImageUploadAdapter(this, completeList, new ImageUploadAdapter.DoAction() {
            @Override
            public void delete(int position) {
                deleteFiles.add(completeList.get(position).getImageId());
                completeList.remove(position);
                completeAdapter.updateData(completeList);
            }

            @Override
            public void addPhoto() {
                typePhoto = TYPE_COMPLETE;
                selectList.clear();
                currentSelectPhotoNum = 0;
                int selectCount = MAX_COUT - (completeAdapter.getCount() - 1);
                if (selectCount <= 0) {
                    showToast("最多添加" + MAX_COUT + "张图片");
                } else {
                    chooseMode = PictureMimeType.ofImage();
                    showChooseDialog(selectCount);
                }
            }
        });
        mgComplete.setAdapter(completeAdapter);
    }

    /**
     * Checks run in on-screen order; the first failing one shows its toast and returns, so at most
     * one message appears per tap.
     */
    private void postHome(String villaId) {
        // Two placeholders are always present, so fewer than 3 entries means no uploaded image or
        // video.
        if (headList.size() < 3) {
            showToast("请上传图片");
            return;
        }
        if (TextUtils.isEmpty(edProjectName.getText().toString())) {
            showToast("请输入项目名称");
            return;
        }
        if (projectstate == null) {
            showToast("请选择项目状态");
            return;
        }
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            showToast("请选择省份城市");
            return;
        }
        if (TextUtils.isEmpty(edAddress.getText().toString())) {
            showToast("请输入详细地址");
            return;
        }
        if (paintSystem == null) {
            showToast("请选择涂装体系");
            return;
        }
        if (paintWork == null) {
            showToast("请选择施工工艺");
            return;
        }
        if (TextUtils.isEmpty(edSquarePrice.getText().toString())) {
            showToast("请输入单价");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            showToast("请选择开工日期");
            return;
        }
        if (TextUtils.isEmpty(tvEndtime.getText().toString())) {
            showToast("请选择完工日期");
            return;
        }

        if (currentWorker == null) {
            showToast("请选择施工人员");
            return;
        }


        // Skips the two head placeholders and puts a comma between ids. For example, [V, A, B, p0,
        // p-1] loops i = 0..2, adds commas after 0 and 1, and produces "V,A,B".
        String topString = "";
        for (int i = 0; i < headList.size() - 2; i++) {
            topString += headList.get(i).getImageId();
            if (i < headList.size() - 3) {
                topString += ",";
            }
        }

        String jingxiuString = "";
        // Same joining with one placeholder: [X, Y, p0] gives "X,Y", and a list holding only the
        // placeholder gives "".
        for (int i = 0; i < processList.size() - 1; i++) {
            jingxiuString += processList.get(i).getImageId();
            if (i < processList.size() - 2) {
                jingxiuString += ",";
            }
        }

        String completeString = "";
        for (int i = 0; i < completeList.size() - 1; i++) {
            completeString += completeList.get(i).getImageId();
            if (i < completeList.size() - 2) {
                completeString += ",";
            }
        }

        // No placeholders here, so every deleted id is joined; an empty deleteFiles gives "".
        String deleteString = "";
        for (int i = 0; i < deleteFiles.size(); i++) {
            deleteString += deleteFiles.get(i);
            if (i < deleteFiles.size() - 1) {
                deleteString += ",";
            }
        }

        // Passes the joined id strings, area ids, selection base ids, field texts, SessionId from
        // onResume and villaId. The empty strings fill positions this screen does not set.
        postHomePresenter.getDataResults(topString, city.getAreaid(), completeString, area.getAreaid(),
                deleteString, tvEndtime.getText().toString(), "", "", paintWork.getBaseId(),
                edAddress.getText().toString(), edSquarePrice.getText().toString(), jingxiuString
                , projectstate.getBaseId(), province.getAreaid(), SessionId, tvStartTime.getText().toString()
                , paintSystem.getBaseId(), currentWorker.getUserId(), "", villaId, edProjectName.getText().toString());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every clickable id in the annotation must also have a case below, or its tap falls into the
     * default branch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.btn_next, R.id.iv_project_delte, R.id.ll_project_state, R.id.ll_province,
            R.id.iv_address, R.id.ll_paint_work, R.id.iv_price_delte, R.id.ll_starttime, R.id.ll_endtime,
            R.id.ll_woker,R.id.ll_paint_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_project_delte:
                edProjectName.setText("");
                break;
            case R.id.ll_project_state:
                // The conditiontype extra doubles as the request code, which is how
                // onActivityResult tells the selection screens apart.
                Intent intent = new Intent(this, ConditionListActivity.class);
                intent.putExtra("title", "项目状态");
                intent.putExtra("selectbean", projectstate);
                intent.putExtra("conditiontype", ConditionListActivity.TYPE_PROJECT_STATE);
                startActivityForResult(intent, ConditionListActivity.TYPE_PROJECT_STATE);
                break;
            case R.id.ll_paint_system:
                Intent intent2 = new Intent(this, ConditionListActivity.class);
                intent2.putExtra("title", "涂装体系");
                intent2.putExtra("selectbean", paintSystem);
                intent2.putExtra("conditiontype", ConditionListActivity.TYPE_PAINT_SYSTEM);
                startActivityForResult(intent2, ConditionListActivity.TYPE_PAINT_SYSTEM);
                break;
            case R.id.ll_paint_work:
                Intent workintent = new Intent(this, ConditionListActivity.class);
                workintent.putExtra("title", "施工工艺");
                workintent.putExtra("selectbean", paintWork);
                workintent.putExtra("conditiontype", ConditionListActivity.TYPE_PAINT_WORK);
                startActivityForResult(workintent, ConditionListActivity.TYPE_PAINT_WORK);
                break;
            case R.id.iv_address:
                edAddress.setText("");
                break;
            case R.id.iv_price_delte:
                edSquarePrice.setText("");
                break;
            case R.id.ll_starttime: {
                // A fresh Calendar makes the picker open on the current day each time.
                calendar = Calendar.getInstance();
                dialog = new DatePickerDialog(HomePostAcitivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                // DatePicker months are zero-based, hence the + 1; nothing is
                                // zero-padded, so month index 2 becomes 3 and single-digit days
                                // keep one digit.
                                starttime = year + "-" + (month + 1) + "-" + day;
                                tvStartTime.setText(starttime);


                            }
                        }
                        , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                        , calendar.get(Calendar.DAY_OF_MONTH)
                );
                dialog.show();
            }
            break;
            case R.id.ll_endtime: {
                calendar = Calendar.getInstance();
                dialog = new DatePickerDialog(HomePostAcitivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int day) {
                                // Built the same way as the start date; nothing checks that it
                                // falls after the start date.
                                endtime = year + "-" + (month + 1) + "-" + day;
                                tvEndtime.setText(endtime);


                            }
                        }
                        , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                        , calendar.get(Calendar.DAY_OF_MONTH)
                );
                dialog.show();
            }
            break;
            // Passes the current worker so the selection screen can show it; the reply arrives
            // under "selectworker".
            case R.id.ll_woker:
                Intent intent3 = new Intent(this, ConditionListActivity.class);
                intent3.putExtra("title", "选择工匠");
                intent3.putExtra("selectbean", currentWorker);
                intent3.putExtra("conditiontype", ConditionListActivity.TYPE_WORKER);
                startActivityForResult(intent3, ConditionListActivity.TYPE_WORKER);
                break;
            // Sends the current province, city and area, any of which may be null on a new record.
            case R.id.ll_province:
                Intent provinceintent = new Intent(this, ConditionListActivity.class);
                provinceintent.putExtra("title", "省份");
                provinceintent.putExtra("province", province);
                provinceintent.putExtra("city", city);
                provinceintent.putExtra("area", area);
                provinceintent.putExtra("conditiontype", ConditionListActivity.TYPE_AREA);
                startActivityForResult(provinceintent, ConditionListActivity.TYPE_AREA);
                break;
            // Validation and submission both happen in postHome with the id set up in
            // setOrigalData.
            case R.id.btn_next:
                postHome(villaId);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled screen leaves every selection as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == ConditionListActivity.TYPE_PROJECT_STATE) {
                ConditionBean.ConditionMapDTO.PointListDTO conditionbean = (ConditionBean.ConditionMapDTO.PointListDTO) data.getSerializableExtra("projectstate");
                // A missing extra keeps the previous choice and label.
                if (conditionbean != null) {
                    projectstate = conditionbean;
                    tvProjectState.setText("" + projectstate.getBaseContent());
                }
            } else if (requestCode == ConditionListActivity.TYPE_PAINT_SYSTEM) {
                ConditionBean.ConditionMapDTO.PointListDTO conditionbean = (ConditionBean.ConditionMapDTO.PointListDTO) data.getSerializableExtra("paintsystem");
                if (conditionbean != null) {
                    paintSystem = conditionbean;
                    tvPaintSystem.setText("" + paintSystem.getBaseContent());
                }
            } else if (requestCode == ConditionListActivity.TYPE_PAINT_WORK) {
                ConditionBean.ConditionMapDTO.PointListDTO conditionbean = (ConditionBean.ConditionMapDTO.PointListDTO) data.getSerializableExtra("paintwork");
                if (conditionbean != null) {
                    paintWork = conditionbean;
                    tvProcessWork.setText("" + paintWork.getBaseContent());
                }
            } else if (requestCode == ConditionListActivity.TYPE_WORKER) {
                ConditionBean.ConditionMapDTO.CraftsmanListDTO conditionbean = (ConditionBean.ConditionMapDTO.CraftsmanListDTO) data.getSerializableExtra("selectworker");
                if (conditionbean != null) {
                    currentWorker = conditionbean;
                    tvName.setText(currentWorker.getUserName());
                    tvPhone.setText(currentWorker.getMobile());
                    tvTips.setText("" + currentWorker.getSupportNum());
                    ImageUtil.setHeadImages(ivHead, currentWorker.getPicUrl());
                    rlWoker.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == ConditionListActivity.TYPE_AREA) {
                // All three area fields are overwritten, even with null, unlike the condition
                // branches above.
                province = (AbsoluteAreaBean.AreaLastDTO) data.getSerializableExtra("province");
                city = (AbsoluteAreaBean.AreaLastDTO) data.getSerializableExtra("city");
                area = (AbsoluteAreaBean.AreaLastDTO) data.getSerializableExtra("area");
                String detailCity = "";
                // Joins the non-null names with slashes; a null province with a non-null city
                // yields text starting with "/".
                if (province != null) {
                    detailCity += province.getAreaname();
                }
                if (city != null) {
                    detailCity += "/" + city.getAreaname();
                }
                if (area != null) {
                    detailCity += "/" + area.getAreaname();
                }
                tvCity.setText(detailCity);
            } else if (requestCode == typePhoto) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first pick is checked; its toasts treat the returned duration as
                // seconds. A rejected video returns before any upload starts.
                if (typePhoto == TYPE_Video && selectList != null && selectList.size() > 0) {
                    int timeCount = AppUtils.getLocalVideoDuration(selectList.get(0).getPath());
                    Log.e(TAG, "时长" + timeCount);
                    if (timeCount > 30) {
                        showToast("视频不能超过30秒，请裁剪后上传...");
                        return;
                    } else if (timeCount < 3) {
                        showToast("视频不能少于3秒...");
                        return;
                    }
                }
                for (LocalMedia localMedia : selectList
                ) {
                    Log.i("图片-----》", localMedia.getPath());
                }
                // Starts the upload chain with the first file; later files are chained from the
                // upload response callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (selectList.size() > 0) {
                            upLoad2Server(selectList.get(0).getPath());
                        }
                    }
                });
            }
        }
    }


    /**
     * Filled from the picker result and read by the upload chain through currentSelectPhotoNum;
     * each addPhoto and addVideo clears it first.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Shows the loading dialog, uploads one file, and on success either uploads the next selected
     * file or refreshes the grid and hides the dialog.
     */
    private void upLoad2Server(String imagepath) {
        showLoadingDialog();
        File file = null;
        try {
            file = new File(imagepath);

        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }

        // Videos go through uploadVideo under the form field "contractFile"; everything else uses
        // uploadImage under "image".
        if (typePhoto == TYPE_Video) {
            RequestBody multipartFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("contractFile", file.getName(), multipartFile);
            // The form is built only to extract its single part, which the upload call takes along
            // with a plain description body.
            List<MultipartBody.Part> parts = builder.build().parts();
            MultipartBody.Part part = parts.get(0);
            RequestBody reqbody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    "hello, this is description speaking");

            // enqueue runs asynchronously, and Retrofit delivers the callback on the Android main
            // thread, so the list and adapter updates below happen on the UI thread.
            HttpData.getInstance().uploadVideo(reqbody, part).enqueue(new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    Log.e("onResponse0", "onResponse");
                    if (typePhoto == TYPE_Video) {
                        UploadImageBean bean=response.body();
                        // A reply without a body hides the dialog and adds nothing.
                        if (bean == null) {
                            hideLoadingDialog();
                            return;
                        }
                        // Flagged and put at index 0 with the counter raised, matching how
                        // setOrigalData orders and counts prefilled videos.
                        bean.setVideo(true);
                        headList.add(0, bean);
                        currentSelectPhotoNum++;
                        videoCount++;
                        headAdapter.updateData(headList);


                        hideLoadingDialog();
                    }
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    Log.e("onFailure", "onFailure");
                    hideLoadingDialog();
                }
            });
        } else {
            RequestBody multipartFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("image", file.getName(), multipartFile);
            List<MultipartBody.Part> parts = builder.build().parts();
            MultipartBody.Part part = parts.get(0);
            RequestBody reqbody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    "hello, this is description speaking");

            HttpData.getInstance().uploadImage(reqbody, part).enqueue(new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    Log.e("onResponse0", "onResponse");
                    // A missing body ends the chain here; files not yet uploaded are skipped.
                    if (response.body() == null) {
                        hideLoadingDialog();
                        return;
                    }

                    // typePhoto is read when each reply arrives, so it has to stay the same for
                    // the whole chain.
                    if (typePhoto == TYPE_HEAD) {
                        // Inserting at size - 2 keeps the two placeholders last: [A, p0, p-1]
                        // becomes [A, new, p0, p-1].
                        headList.add(headList.size() - 2, response.body());
                        currentSelectPhotoNum++;
                        // More files remain, so the next one uploads and the dialog stays up; the
                        // grid is refreshed once, after the last file.
                        if (currentSelectPhotoNum < selectList.size()) {
                            upLoad2Server(selectList.get(currentSelectPhotoNum).getPath());
                        } else {
                            headAdapter.updateData(headList);
                            hideLoadingDialog();
                        }
                    } else if (typePhoto == TYPE_PROGRESS) {
                        // Insert at size - 1, ahead of the single placeholder.
                        processList.add(processList.size() - 1, response.body());
                        currentSelectPhotoNum++;
                        if (currentSelectPhotoNum < selectList.size()) {
                            upLoad2Server(selectList.get(currentSelectPhotoNum).getPath());
                        } else {
                            processAdapter.updateData(processList);
                            hideLoadingDialog();
                        }

                    } else if (typePhoto == TYPE_COMPLETE) {
                        // Same single-placeholder insertion and chaining as the process list.
                        completeList.add(completeList.size() - 1, response.body());
                        currentSelectPhotoNum++;
                        if (currentSelectPhotoNum < selectList.size()) {
                            upLoad2Server(selectList.get(currentSelectPhotoNum).getPath());
                        } else {
                            completeAdapter.updateData(completeList);
                            hideLoadingDialog();
                        }
                    } else if (typePhoto == TYPE_Video) {
                        UploadImageBean bean=response.body();
                        bean.setVideo(true);
                        headList.add(0, bean);
                        currentSelectPhotoNum++;
                        if (currentSelectPhotoNum < selectList.size()) {
                            upLoad2Server(selectList.get(currentSelectPhotoNum).getPath());
                        } else {
                            headAdapter.updateData(headList);
                            hideLoadingDialog();
                        }
                    }
                }

                // A failed upload ends the chain and hides the dialog; files not yet uploaded are
                // skipped.
                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    Log.e("onFailure", "onFailure");
                    hideLoadingDialog();
                }
            });
        }


    }


    // 底部选择弹框

    public void showChooseDialog(int maxcount) {
        // A local copy lets the inner click listener capture the count.
        int selectCount = maxcount;

        // Bottom-sheet chooser rebuilt on every call; releaseDialog holds the latest one so its
        // buttons can dismiss it.
        releaseDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_album, null);
        inflate.findViewById(R.id.choosePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomePostAcitivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the album with the count computed by the calling callback, then
                        // closes the sheet.
                        choosePhoto(true, selectCount);
                        releaseDialog.dismiss();
                    }
                });
            }
        });
        // The camera entry is hidden, so from this sheet only the album path of choosePhoto is
        // reachable.
        inflate.findViewById(R.id.takePhoto).setVisibility(View.GONE);
        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomePostAcitivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        releaseDialog.dismiss();
                    }
                });
            }
        });
        releaseDialog.setContentView(inflate);

        Window dialogWindow = releaseDialog.getWindow();
        // Without a window the sheet is never shown, and no picker opens.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is set to the full screen width from the display.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setAttributes(p);

        releaseDialog.show();
    }

    /**
     * Switched to images or video by the adapter callbacks just before showChooseDialog, and read
     * by choosePhoto.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Loaded on every onResume and sent with the submit.
     */
    private String SessionId = "";
    private int MAX_VIDEO_COUNT = 1;
    /**
     * Number of videos in headList; raised by prefill and video uploads, reset only by deleting
     * position 0 while it is 1.
     */
    private int videoCount = 0;

    /**
     * Opens PictureSelector with a request code of typePhoto, so the result returns to
     * onActivityResult. maxCount caps the selection, and selectList is already cleared, so nothing
     * arrives preselected.
     */
    private void choosePhoto(boolean isAlbum, int maxCount) {
        if (isAlbum) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(maxCount)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(false)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(typePhoto);
        } else {
            // 单独拍照
            PictureSelector.create(this)
                    .openCamera(chooseMode)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                    .theme(themeId)// 主题样式设置 具体参考 values/styles
                    .maxSelectNum(maxCount)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(true)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .previewEggs(false)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(typePhoto);
        }

    }

    /**
     * Only a non-null result with code "1" counts as success; it closes this screen and then calls
     * exitExceptforPost on the application. Any other result leaves the form open without a
     * message.
     */
    @Override
    public void getResult(HomePostResult result) {
        if (result != null && "1".equals(result.getCode())) {
            showToast("发布成功");
            HomePostAcitivity.this.finish();
            MyApplication.getInstance().exitExceptforPost();
        }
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
     * A failed load only hides the loading dialog; no message is shown.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }

    private UserInfoBean userInfoBean;

    /**
     * The session check runs on every resume, so a missing or empty "sessionId" sends the user to
     * LoginActivity even after returning from a picker.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        if (TextUtils.isEmpty(SessionId)) {
            startActivity(new Intent(this, LoginActivity.class));
            MyApplication.getInstance().exitExceptforMain();
        } else {
            String userinfostr = (String) SPUtils.get(this, "userInfo", "");
            // Parses the stored "userInfo" JSON only when a session exists.
            userInfoBean = new Gson().fromJson(userinfostr, UserInfoBean.class);
        }

    }


    /**
     * 本地广播
     **/
    private LocalBroadcastManager mLocalBroadcastManager;


    @Override
    protected void onDestroy() {
        // A local broadcast with this action goes out each time the activity is destroyed, whether
        // or not a submit succeeded, before the base teardown runs.
        final Intent intent = new Intent("com.tordabex.helper.data.bind");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        mLocalBroadcastManager.sendBroadcast(intent);
        super.onDestroy();
    }

    String tempstr = "{\"imageId\":\"1b3b191f-6311-46a2-8ad2-34600b9d5723\",\"thumbImageId\":\"6a374433-5a2d-413a-893a-4dc138329a57\",\"thumbUploadPath\":\"/90800f7b84b74f8cbd123b9b66b94fd9/20210224/f0881c89aaa64d9bbee9656d5811d23e.png\",\"fileUploadPath\":\"/90800f7b84b74f8cbd123b9b66b94fd9/20210224/ba21dec5c57e4c538f40e631b253d4a0.png\",\"code\":\"1\",\"error_message\":\"\"}";


    /**
     * Ids of media removed from any grid; postHome joins them into the delete string.
     */
    private List<String> deleteFiles = new ArrayList<>();

    /**
     * Hands this activity to BaseActivity wherever a Context is needed.
     */
    @Override
    protected Context getActivityContext() {
        return this;
    }
}
