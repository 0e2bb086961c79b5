/*
 * Shows the signed-in user's profile from the JSON stored under "userInfo" in SPUtils and lets
 * them change the avatar. Tapping the avatar row opens PictureSelector for one image, and
 * onActivityResult uploads it through HttpData.uploadImage. On a "1" response, the returned paths
 * are kept in uploadImageBean and sent to UserAppPresenter. userApp then copies those paths into
 * userInfoBean, writes the JSON back under "userInfo" and reloads the avatar. userApp reads
 * uploadImageBean, so it relies on the upload callback having stored it first.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordabex.helper.R;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.mvp.bean.UploadImageBean;
import com.tordabex.helper.mvp.bean.UserAppBean;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.presenter.UserAppPresenter;
import com.tordabex.helper.mvp.view.UserAppView;
import com.tordabex.helper.util.SPUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 个人资料：显示头像、昵称、手机号、公司和职位。点头像选一张图片，上传后保存为头像，
 * 并改写 SPUtils 的 userInfo（FiveFragment 回来时按它刷新）。
 */
public class UserInfoActivity extends BaseActivity implements UserAppView {

    private ImageView ivAvatar;
    /**
     * Created in processLogic, before any upload can start.
     */
    private UserAppPresenter userAppPresenter;
    /**
     * Stays null when no profile JSON is stored; onActivityResult then refuses to upload, since
     * the user and member ids come from here.
     */
    private UserInfoBean userInfoBean;
    /**
     * Result of the last successful upload, stored before the profile update request so userApp
     * can copy its paths.
     */
    private UploadImageBean uploadImageBean;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_info);
    }

    @Override
    protected void findViewById() {
        ivAvatar = findViewById(R.id.iv_avatar);
        ((TextView) findViewById(R.id.tv_title)).setText("个人资料");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limited to one image; the pick comes back to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(UserInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    protected void processLogic() {
        userAppPresenter = new UserAppPresenter(this);
        // Gson returns null for the empty default string, which the next check catches; the text
        // fields then keep their layout values.
        userInfoBean = new Gson().fromJson((String) SPUtils.get(this, "userInfo", ""), UserInfoBean.class);
        if (userInfoBean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_info_nickname)).setText(userInfoBean.getDisplayName());
        ((TextView) findViewById(R.id.tv_info_phone)).setText(userInfoBean.getUserName());
        ((TextView) findViewById(R.id.tv_info_company)).setText(userInfoBean.getCompanyName());
        ((TextView) findViewById(R.id.tv_info_title)).setText(userInfoBean.getTitle());
        showAvatar();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    private void showAvatar() {
        // The URL is ApiManager.IMAGE_HEAD plus the stored thumbnail path, cropped to a circle; a
        // failed load shows the default header drawable.
        Glide.with(this)
                .load(ApiManager.IMAGE_HEAD + userInfoBean.getThumbUploadPath())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.img_header_default))
                .into(ivAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and a cancelled pick.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first selected item is used.
        if (!selectList.isEmpty() && userInfoBean != null) {
            upload(new File(selectList.get(0).getPath()));
        }
    }

    /**
     * 上传图片（表单项 image），成功后用返回的路径保存头像
     */
    private void upload(File file) {
        // On upload failure the dialog is hidden below; on success it stays up while the profile
        // update request runs.
        showLoadingDialog();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Form field "image", carrying the file under its own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // Plain text "head" sent as the description part of the upload.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "head");
        HttpData.getInstance().uploadImage(description, part).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, final Response<UploadImageBean> response) {
                // 回调可能不在主线程，界面操作放回主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UploadImageBean bean = response.body();
                        // A null body also counts as failure; Retrofit gives null from body() for
                        // an unsuccessful HTTP response.
                        if (bean == null || !"1".equals(bean.getCode())) {
                            hideLoadingDialog();
                            showToast(bean == null ? "上传失败" : bean.getMessage());
                            return;
                        }
                        uploadImageBean = bean;
                        String sessionId = String.valueOf(SPUtils.get(UserInfoActivity.this, "sessionId", ""));
                        // Sends the new full-size and thumbnail paths with the user's ids; the
                        // last three arguments are passed as null.
                        userAppPresenter.getDataResults(sessionId, userInfoBean.getUserId(), userInfoBean.getMemberId(),
                                bean.getFileUploadPath(), bean.getThumbUploadPath(), null, null, null);
                    }
                });
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        showToast("上传失败");
                    }
                });
            }
        });
    }

    @Override
    public void userApp(UserAppBean userAppBean) {
        // On failure the stored profile and the displayed avatar stay unchanged.
        if (!"1".equals(userAppBean.getCode())) {
            showToast(userAppBean.getMessage());
            return;
        }
        // Updated in memory first, then saved, so later readers of "userInfo" see the new paths.
        userInfoBean.setThumbUploadPath(uploadImageBean.getThumbUploadPath());
        userInfoBean.setFileUploadPath(uploadImageBean.getFileUploadPath());
        SPUtils.put(this, "userInfo", new Gson().toJson(userInfoBean));
        // Reloads from the thumbnail path just stored.
        showAvatar();
        showToast("头像已更新");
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
        hideLoadingDialog();
    }
}
