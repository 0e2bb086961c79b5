/*
 * Collects a construction request form and submits it, photos first, through a presenter. House
 * type and project type are chosen in two in-page option pickers. Province, city and six finish
 * attributes come back from other screens through onActivityResult, keyed by request codes 1 to 8.
 * Save checks name, province and city, then uploads each selected photo on its own call and
 * gathers the returned image ids. When the last upload answers, sendMsg joins the ids and passes
 * the whole form to CaseOrderPresenter, whose replies arrive through the CaseOrderView methods at
 * the bottom.
 */
package com.tordabex.helper.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordabex.helper.R;
import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.adapter.GridImageAdapter;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.BaseBean;
import com.tordabex.helper.mvp.bean.CardBean;
import com.tordabex.helper.mvp.bean.UpLoadPictureBean;
import com.tordabex.helper.mvp.presenter.CaseOrderPresenter;
import com.tordabex.helper.mvp.view.CaseOrderView;
import com.tordabex.helper.util.FullyGridLayoutManager;
import com.tordabex.helper.util.SPUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppointmentActivity extends BaseActivity implements CaseOrderView, GridImageAdapter.GridImageRemoveListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;

    /**
     * Photo grid adapter; it displays selectList and shows an add cell that opens the photo source
     * sheet.
     */
    private GridImageAdapter adapter;
    Dialog releaseDialog;
    /**
     * Current photo selection, shared by the grid adapter, the picker's preselection, the upload
     * loop and the upload completion check; onActivityResult replaces the list object, so the
     * adapter must be handed the new one each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Tapping the grid's add cell opens the bottom sheet with gallery, camera and cancel buttons.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showChooseDialog();
        }
    };
    private boolean upOk = false;

    private CaseOrderPresenter caseOrderPresenter;

    /**
     * Ids of the six attribute choices, filled from the "baseId" extra in onActivityResult cases 1
     * to 6; any never chosen stays null and is passed to the presenter as null.
     */
    private String colorId, spliteTypeId, jointTypeId, jointColorId, angleRequireId, jumpColorId;

    @BindView(R.id.tv_house_type_name)
    TextView tvHouseTypeName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_sheng_name)
    TextView tvShengName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_split_type)
    TextView tvSplitType;
    @BindView(R.id.tv_joint_type)
    TextView tvJointType;
    @BindView(R.id.tv_joint_color)
    TextView tvJointColor;
    @BindView(R.id.tv_angle_require)
    TextView tvAngleRequire;
    @BindView(R.id.tv_jump_color)
    TextView tvJumpColor;
    @BindView(R.id.ll_house_type)
    LinearLayout llHouseType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_sheng)
    LinearLayout llSheng;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.ll_split_type)
    LinearLayout llSplitType;
    @BindView(R.id.ll_joint_type)
    LinearLayout llJointType;
    @BindView(R.id.ll_joint_color)
    LinearLayout llJointColor;
    @BindView(R.id.ll_angle_require)
    LinearLayout llAngleRequire;
    @BindView(R.id.ll_jump_color)
    LinearLayout llJumpColor;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;

    /**
     * Picker for house type, backed by houseTypeItem; pvCustomOptionsType below is backed by
     * typeItem.
     */
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView pvCustomOptionsType;

    /**
     * Option lists whose positions match the picker's options1 index, so their order decides which
     * text a selection yields.
     */
    private ArrayList<CardBean> houseTypeItem = new ArrayList<>();
    private ArrayList<CardBean> typeItem = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Read from SPUtils once at setup with an empty-string default, then sent with every
     * submission.
     */
    private String sessionId;
    private int themeId;
    /**
     * Province parcel from request code 7; it is forwarded to CityActivity under "bundata" so the
     * city list can depend on the province.
     */
    private CityInfoBean mProInfo = null;

    @Override
    protected void loadViewLayout() {
        // The picture selector theme is stored here because choosePhoto needs it later for both
        // the gallery and the camera.
        setContentView(R.layout.activity_appiontment);
        themeId = R.style.style_selector_picture_or_video;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    /**
     * Upload results in the order their responses arrive; it is cleared at the start of each save
     * so ids from an earlier attempt are not sent again.
     */
    private List<UpLoadPictureBean> upLoadPictureBeanList;

    @Override
    protected void findViewById() {
        tvTitle.setText("填写需求");
        ivBack.setVisibility(View.VISIBLE);
        upLoadPictureBeanList = new ArrayList<>();
        sessionId = String.valueOf(SPUtils.get(this, "sessionId", ""));
        caseOrderPresenter = new CaseOrderPresenter(this);
        // The option lists are filled before the pickers are built, because setPicker at the end
        // of each init method takes these lists as its data.
        getHouseTypeData();
        getTypeData();
        initCustomOptionPicker();
        initCustomOptionPickerType();
        // Three photos per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AppointmentActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // maxSelectNum is a field initializer, so it already holds 9 here even though it is
        // declared further down; the same limit is passed to the picture selector.
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the grid does not scroll on its own and moves with the
        // surrounding page instead.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setGridImageRemove(AppointmentActivity.this);
    }

    /**
     * Builds a new bottom sheet dialog on every call and keeps it in releaseDialog so each button
     * handler can dismiss it.
     */
    public void showChooseDialog() {
        releaseDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View localView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_photo_layout, null);
        localView.findViewById(R.id.choosePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers already run on the main thread, so the runnable runs right away;
                // the picker opens first and the sheet is dismissed after.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // true opens the gallery; the camera button below passes false.
                        choosePhoto(true);
                        releaseDialog.dismiss();
                    }
                });

            }
        });
        localView.findViewById(R.id.takePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        choosePhoto(false);
                        releaseDialog.dismiss();
                    }
                });
            }
        });
        localView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        releaseDialog.dismiss();
                    }
                });
            }
        });
        releaseDialog.setContentView(localView);
        Window dialogWindow = releaseDialog.getWindow();
        // Without a window the sheet cannot be placed at the bottom, so it is never shown.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display display = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // The factor of 1 makes the sheet exactly as wide as the display.
        attributes.width = 1 * display.getWidth();//设置dialog宽度
        dialogWindow.setAttributes(attributes);
        releaseDialog.show();
    }

    @Override
    protected Context getActivityContext() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request codes used by this handler: 1 to 6 go to ByTypeActivity for the six attributes, 7 to
     * ProvinceActivity and 8 to CityActivity. onActivityResult handles all eight only when
     * resultCode is 3.
     */
    @OnClick({R.id.iv_back, R.id.ll_house_type, R.id.ll_type, R.id.ll_sheng, R.id.ll_city, R.id.ll_color, R.id.ll_split_type, R.id.ll_joint_type, R.id.ll_joint_color, R.id.ll_angle_require, R.id.ll_jump_color, R.id.tv_save, R.id.ll_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_house_type:
                pvCustomOptions.show();
                break;
            case R.id.ll_type:
                pvCustomOptionsType.show();
                break;
            case R.id.ll_sheng:
                startActivityForResult(new Intent(this, ProvinceActivity.class), 7);
                break;
            case R.id.ll_city:
                // The city screen needs a province. Province text is set only in onActivityResult
                // case 7, which also assigns mProInfo, so once this check passes mProInfo has been
                // assigned.
                if (TextUtils.isEmpty(tvShengName.getText().toString().trim())) {
                    showToast("请选择省名");
                    return;
                }
                Intent intent = new Intent(this, CityActivity.class);
                intent.putExtra("bundata", mProInfo);
                startActivityForResult(intent, 8);
                break;
            case R.id.ll_color:
                // "baseType" selects the attribute list that ByTypeActivity works with and
                // "baseName" carries its label; request code 1 routes the answer back to tvColor
                // and colorId. The five cases below follow the same pattern with codes 2 to 6.
                Intent intent1 = new Intent(this, ByTypeActivity.class);
                intent1.putExtra("baseType", "color");
                intent1.putExtra("baseName", "色彩偏好");
                startActivityForResult(intent1, 1);
                break;
            case R.id.ll_split_type:
                Intent intent2 = new Intent(this, ByTypeActivity.class);
                intent2.putExtra("baseType", "splitType");
                intent2.putExtra("baseName", "分格方式");
                startActivityForResult(intent2, 2);
                break;
            case R.id.ll_joint_type:
                Intent intent3 = new Intent(this, ByTypeActivity.class);
                intent3.putExtra("baseType", "jointType");
                intent3.putExtra("baseName", "勾缝类型");
                startActivityForResult(intent3, 3);
                break;
            case R.id.ll_joint_color:
                Intent intent4 = new Intent(this, ByTypeActivity.class);
                intent4.putExtra("baseType", "jointColor");
                intent4.putExtra("baseName", "勾缝缝色");
                startActivityForResult(intent4, 4);
                break;
            case R.id.ll_angle_require:
                Intent intent5 = new Intent(this, ByTypeActivity.class);
                intent5.putExtra("baseType", "angleRequire");
                intent5.putExtra("baseName", "阳角要求");
                startActivityForResult(intent5, 5);
                break;
            case R.id.ll_jump_color:
                Intent intent6 = new Intent(this, ByTypeActivity.class);
                intent6.putExtra("baseType", "jumpColor");
                intent6.putExtra("baseName", "跳色");
                startActivityForResult(intent6, 6);
                break;
            case R.id.ll_market:
                // Opens a separate screen with no result expected.
                startActivity(new Intent(this, MarketServerActivity.class));
                break;
            // Only name, province and city are required. They are checked in that order, and the
            // first empty one shows a toast and stops the save, so, for example, an empty name
            // with an empty province reports only the name.
            case R.id.tv_save:
                String caseCategoryId, houseType, companyName, name, tel, province, city, countStr,
                        colorPreference, classifyMode, roughJointType, roughJointColor, angleRequire, jumpingColor;
                caseCategoryId = tvHouseTypeName.getText().toString().trim();
                houseType = tvTypeName.getText().toString().trim();
                companyName = etCompanyName.getText().toString().trim();
                name = etName.getText().toString().trim();
                tel = etTel.getText().toString().trim();
                province = tvShengName.getText().toString().trim();
                city = tvCityName.getText().toString().trim();
                countStr = etSize.getText().toString().trim();
                colorPreference = tvColor.getText().toString().trim();
                classifyMode = tvSplitType.getText().toString().trim();
                roughJointType = tvJointType.getText().toString().trim();
                roughJointColor = tvJointColor.getText().toString().trim();
                angleRequire = tvAngleRequire.getText().toString().trim();
                jumpingColor = tvJumpColor.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    showToast("请选择省名");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    showToast("请选择城市名称");
                    return;
                }
                // One loading dialog covers the whole save; it closes through hideProgress,
                // showLoadFailMsg or a failed upload.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upOk = false;
                        showLoadingDialog();
                        upLoadPictureBeanList.clear();
                        // 没有图片时直接提交
                        if (selectList.isEmpty()) {
                            sendMsg();
                            return;
                        }
                        // Every upload starts immediately and runs asynchronously. No result is
                        // collected here; the callback in upLoad2Server triggers sendMsg when the
                        // response count reaches the selection size.
                        for (LocalMedia localMedia : selectList) {
                            upLoad2Server(localMedia.getPath());
                        }
                    }
                });

                break;
        }
    }

    /**
     * Reads the form again at send time rather than using the values checked at save, so the
     * request carries whatever the views hold once the uploads finish.
     */
    private void sendMsg() {
        String caseCategoryId, houseType, companyName, name, tel, province, city, countStr,
                colorPreference, classifyMode, roughJointType, roughJointColor, angleRequire, jumpingColor;
        caseCategoryId = tvHouseTypeName.getText().toString().trim();
        houseType = tvTypeName.getText().toString().trim();
        companyName = etCompanyName.getText().toString().trim();
        name = etName.getText().toString().trim();
        tel = etTel.getText().toString().trim();
        province = tvShengName.getText().toString().trim();
        city = tvCityName.getText().toString().trim();
        countStr = etSize.getText().toString().trim();
        colorPreference = tvColor.getText().toString().trim();
        classifyMode = tvSplitType.getText().toString().trim();
        roughJointType = tvJointType.getText().toString().trim();
        roughJointColor = tvJointColor.getText().toString().trim();
        angleRequire = tvAngleRequire.getText().toString().trim();
        jumpingColor = tvJumpColor.getText().toString().trim();
        String upTs = "", downTs = "";

        // Joins the ids with commas in list order. For example, two results with image ids a, b
        // and thumbnail ids c, d give upTs "a,b" and downTs "c,d"; an empty list leaves both as
        // "".
        for (int i = 0; i < upLoadPictureBeanList.size(); i++) {
            if (i == 0) {
                upTs = upLoadPictureBeanList.get(i).getImageId();
                downTs = upLoadPictureBeanList.get(i).getThumbImageId();
            } else {
                upTs += "," + upLoadPictureBeanList.get(i).getImageId();
                downTs += "," + upLoadPictureBeanList.get(i).getThumbImageId();
            }
        }

        // Arguments follow the presenter's parameter order: the house type picker text goes in as
        // caseCategoryId and the project type text as houseType.
        caseOrderPresenter.getDataResults("", caseCategoryId, houseType, companyName, name, province, city, countStr, colorId, spliteTypeId,
                jointTypeId, jointColorId, angleRequireId, jumpColorId, sessionId, upTs, downTs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the result code that the selection screens return; other codes leave the form
        // unchanged.
        if (resultCode == 3) {
            switch (requestCode) {
                case 1:
                    tvColor.setText(data.getStringExtra("baseContent"));
                    colorId = data.getStringExtra("baseId");
                    break;
                case 2:
                    tvSplitType.setText(data.getStringExtra("baseContent"));
                    spliteTypeId = data.getStringExtra("baseId");
                    break;
                case 3:
                    tvJointType.setText(data.getStringExtra("baseContent"));
                    jointTypeId = data.getStringExtra("baseId");
                    break;
                case 4:
                    tvJointColor.setText(data.getStringExtra("baseContent"));
                    jointColorId = data.getStringExtra("baseId");
                    break;
                case 5:
                    tvAngleRequire.setText(data.getStringExtra("baseContent"));
                    angleRequireId = data.getStringExtra("baseId");
                    break;
                case 6:
                    tvJumpColor.setText(data.getStringExtra("baseContent"));
                    jumpColorId = data.getStringExtra("baseId");
                    break;
                case 7:
                    //省；换了省份时清掉原来的城市，免得旧城市随新省份提交
                    if (!tvShengName.getText().toString().equals(data.getStringExtra("Name"))) {
                        tvCityName.setText("");
                    }
                    tvShengName.setText(data.getStringExtra("Name"));
                    // Kept for the next city request, which sends it to CityActivity.
                    mProInfo = data.getParcelableExtra("bundata");
                    break;
                case 8:
                    //市
                    tvCityName.setText(data.getStringExtra("Name"));
                    break;
            }

        }
        // Checked on its own rather than in the switch because the picture selector answers with
        // RESULT_OK and its own request code.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces selectList rather than adding to it, and the adapter is given the new list
            // because it still holds the old one.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : selectList) {
                Log.i("图片-----》", localMedia.getPath());
            }
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one image file as a multipart upload through HttpData and, on success, adds the
     * server's result to upLoadPictureBeanList.
     */
    private void upLoad2Server(String imgUrl) {
        File file = null;
        try {
            file = new File(imgUrl);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }

        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用image
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("image", file.getName(), requestFile);
        List<MultipartBody.Part> parts = builder.build().parts();
        MultipartBody.Part body = parts.get(0);

        // 添加描述
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "hello, this is description speaking");

        HttpData.getInstance().uploadImg(description, body).enqueue(new Callback<UpLoadPictureBean>() {
            @Override
            public void onResponse(@NonNull Call<UpLoadPictureBean> call, @NonNull Response<UpLoadPictureBean> response) {
                Log.e("onResponse0", "onResponse");

                UpLoadPictureBean bean = response.body();
                // A missing body stops this save. The result list then never reaches the selection
                // size, so sendMsg does not run and only the loading dialog is closed.
                if (bean == null) {
                    hideLoadingDialog();
                    return;
                }
                upLoadPictureBeanList.add(bean);
                // The response that makes the counts equal sends the form. With three photos, for
                // example, the third answer triggers sendMsg, whichever upload it belongs to.
                if (upLoadPictureBeanList.size() == selectList.size()) {
                    sendMsg();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpLoadPictureBean> call, Throwable t) {
                Log.e("onFailure", "onFailure");
                // A failed upload also keeps the count short, so this save is never submitted.
                hideLoadingDialog();
            }
        });
    }

    /**
     * Lets the picker offer every media type; maxSelectNum caps a selection at 9 items.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private int maxSelectNum = 9;

    /**
     * Gallery and camera both return under PictureConfig.CHOOSE_REQUEST, so one branch in
     * onActivityResult handles either source; the current selection is passed in so the picker
     * starts from it.
     */
    private void choosePhoto(boolean openGallery) {
        if (openGallery) {
            PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)//每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)           // 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)              // 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .cropCompressQuality(90)            // 裁剪压缩质量
                    .minimumCompressSize(100)           // 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        } else {
            // Camera branch: most options match the gallery, but it has no crop quality setting,
            // plays click sounds and sets previewEggs off.
            PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)           // 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(true)              // 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .previewEggs(false)
                    .minimumCompressSize(100)           // 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }
    }

    /**
     * Presenter callback marking the end of a request; it closes the loading dialog opened on
     * save.
     */
    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * On a failed request the dialog is closed and the form stays as filled, so the user can save
     * again.
     */
    @Override
    public void showLoadFailMsg() {
        hideLoadingDialog();
    }

    /**
     * Code "1" means the order was accepted, so the screen closes; any other code shows the
     * server's message and keeps the form open.
     */
    @Override
    public void caseOrder(BaseBean baseBean) {
        if ("1".equals(baseBean.getCode())) {
            showToast("提交成功");
            finish();
        } else {
            showToast(baseBean.getMessage());
        }
    }

    @Override
    public void showProgress() {

    }

    /**
     * Six house type options at positions 0 to 5. The picker callback uses the selected position
     * to fetch the getCardNo value, which is displayed and later submitted as caseCategoryId.
     */
    private void getHouseTypeData() {
        houseTypeItem.add(new CardBean(0, "别墅"));
        houseTypeItem.add(new CardBean(1, "排屋"));
        houseTypeItem.add(new CardBean(2, "多层"));
        houseTypeItem.add(new CardBean(3, "高层"));
        houseTypeItem.add(new CardBean(4, "商业"));
        houseTypeItem.add(new CardBean(5, "共建"));
    }


    /**
     * Four project type options, used the same way by pvCustomOptionsType and submitted as
     * houseType.
     */
    private void getTypeData() {
        typeItem.add(new CardBean(0, "示范区"));
        typeItem.add(new CardBean(1, "推盘区"));
        typeItem.add(new CardBean(2, "改造项目"));
        typeItem.add(new CardBean(3, "私装项目"));
    }

    /**
     * Only the first level is used: options1 indexes houseTypeItem, and the other two indexes are
     * ignored because setPicker receives a single list.
     */
    private void initCustomOptionPicker() {//条件选择器初始化
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String body = houseTypeItem.get(options1).getCardNo();
                //返回的分别是三个级别的选中位置
                tvHouseTypeName.setText(body);
            }
        })
                .setContentTextSize(20)//设置字体大小
                .setDividerColor(getResources().getColor(R.color.bg_page))
                .setSelectOptions(0)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setBgColor(getResources().getColor(R.color.bg_page))
                .setTitleBgColor(getResources().getColor(R.color.bg_blue))
                .setCancelColor(getResources().getColor(R.color.white_100))
                .setSubmitColor(getResources().getColor(R.color.white_100))
                .setTextColorCenter(getResources().getColor(R.color.text_blue))
                .setTitleSize(15)//设置字体大小
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x7F000000) //设置外部遮罩颜色
                .build();


        pvCustomOptions.setPicker(houseTypeItem);
    }

    /**
     * Same setup as initCustomOptionPicker, but it reads typeItem and writes to tvTypeName.
     */
    private void initCustomOptionPickerType() {//条件选择器初始化
        pvCustomOptionsType = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String body = typeItem.get(options1).getCardNo();
                //返回的分别是三个级别的选中位置
                tvTypeName.setText(body);
            }
        })
                .setContentTextSize(20)//设置字体大小
                .setDividerColor(getResources().getColor(R.color.bg_page))
                .setSelectOptions(0)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setBgColor(getResources().getColor(R.color.bg_page))
                .setTitleBgColor(getResources().getColor(R.color.bg_blue))
                .setCancelColor(getResources().getColor(R.color.white_100))
                .setSubmitColor(getResources().getColor(R.color.white_100))
                .setTextColorCenter(getResources().getColor(R.color.text_blue))
                .setTitleSize(15)//设置字体大小
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setBackgroundId(0x7F000000) //设置外部遮罩颜色
                .build();


        pvCustomOptionsType.setPicker(typeItem);
    }


    @Override
    public void removeImageItem(int position) {

    }
}
