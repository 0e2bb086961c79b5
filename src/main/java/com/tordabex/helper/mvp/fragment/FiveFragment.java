/*
 * Drives the user profile screen. On each onResume it reads the stored session id and user-info
 * JSON through SPUtils. It then switches the layout between a logged-in view and a logged-out
 * view. The logged-in view shows the avatar, the user's details and menu rows that depend on the
 * user's roles, and the logged-out view has its fields cleared. Taps on the menu rows go through
 * one handler that either asks the user to log in or opens the matching activity. Three rows open
 * ChangeInfoActivity for a result with request codes 1, 2 and 3, and onActivityResult writes the
 * edited text back into the matching field. Logging out removes both stored keys and redraws the
 * logged-out view.
 */
package com.tordabex.helper.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.R;
import com.tordabex.helper.mvp.activity.ChangeInfoActivity;
import com.tordabex.helper.mvp.activity.ChangePasswordActvity;
import com.tordabex.helper.mvp.activity.FeedBackActivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.MyPostActvity;
import com.tordabex.helper.mvp.activity.PermissionSettingListActivity;
import com.tordabex.helper.mvp.activity.UserAlphabetListActivity;
import com.tordabex.helper.mvp.activity.UserInfoActivity;
import com.tordabex.helper.mvp.activity.myInviteListActivity;
import com.tordabex.helper.mvp.base.BaseFragment;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

public class FiveFragment extends BaseFragment {
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    /**
     * Assigned in onCreateView, and onDestroyView calls unbind on it, so the view must have been
     * created before it is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_my_invite)
    TextView tvMyInvite;
    @BindView(R.id.tv_my_post)
    TextView tvMyPost;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_display_name)
    TextView tvDisplayName;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_manager_myinvite)
    LinearLayout ll_manager_myinvite;
    @BindView(R.id.ll_my_invite)
    LinearLayout ll_my_invite;
    /**
     * Null or empty means logged out. It is refreshed in onResume and set to empty on logout, and
     * every login guard in onViewClicked tests it with TextUtils.isEmpty.
     */
    private String sessionId;
    /**
     * Parsed from the stored userInfo JSON in onResume. setUserInfo(true) calls its getters
     * without a null check, so it must be non-null whenever that branch runs.
     */
    private UserInfoBean userInfoBean;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_has_login)
    LinearLayout llHasLogin;

    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;
    @BindView(R.id.ll_zhiwei)
    LinearLayout llZhiwei;
    @BindView(R.id.ll_my_plan)
    LinearLayout llMyPlan;
    @BindView(R.id.ll_my_project)
    LinearLayout llMyProject;
    @BindView(R.id.ll_feedback)
    LinearLayout llfeedback;
    @BindView(R.id.ll_password)
    LinearLayout llpassword;
    @BindView(R.id.ll_permission_setting)
    LinearLayout ll_permission_setting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding happens only after super returns the view, so the @BindView fields are null
        // until this line and cannot be used before it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding stops the fields from referencing the destroyed view hierarchy, and the next
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_five, container, false);
        return view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @OnClick({R.id.ll_phone, R.id.tv_my_post, R.id.ll_company_name, R.id.ll_feedback, R.id.ll_head, R.id.ll_manager_myinvite, R.id.ll_my_invite, R.id.ll_my_plan, R.id.ll_my_project,
            R.id.ll_nickname, R.id.ll_password, R.id.ll_zhiwei, R.id.ll_permission_setting, R.id.btn_exit_login})
    public void onViewClicked(View view) {
        // With no session, the rows react in three ways. My post, feedback and the header open
        // LoginActivity. The plan and project rows show a toast whether or not the user is logged
        // in. The remaining guarded rows show the login tip dialog.
        switch (view.getId()) {
            case R.id.ll_phone:
                // With a session present, tapping the phone row does nothing.
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                }
                break;
            case R.id.tv_my_post:
                if (TextUtils.isEmpty(sessionId)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyPostActvity.class));
                break;
            // Braces scope the local intent so the nickname and zhiwei cases can reuse the name.
            // The current trimmed text is sent as the starting value, and request code 2 routes
            // the result back to tvCompanyName.
            case R.id.ll_company_name: {
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChangeInfoActivity.class);
                intent.putExtra("input", tvCompanyName.getText().toString().trim());
                intent.putExtra("type", "companyName");
                startActivityForResult(intent, 2);
            }

            break;
            case R.id.ll_feedback:
                if (TextUtils.isEmpty(sessionId)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;


            case R.id.ll_head:
                if (TextUtils.isEmpty(sessionId)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_manager_myinvite:
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                startActivity(new Intent(getActivity(), myInviteListActivity.class));
                break;
            case R.id.ll_my_invite:
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                startActivity(new Intent(getActivity(), UserAlphabetListActivity.class));
                break;
            case R.id.ll_my_plan:
                showToast("该模块暂未开放，请耐心等待");
                break;
            case R.id.ll_my_project:
                showToast("该模块暂未开放，请耐心等待");

                break;
            case R.id.ll_nickname: {
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChangeInfoActivity.class);
                intent.putExtra("input", tvNickname.getText().toString().trim());
                intent.putExtra("type", "disPlayName");
                // Request code 1 routes the result back to tvNickname, and the type extra tells
                // the three ChangeInfoActivity requests apart.
                startActivityForResult(intent, 1);
            }

            break;
            case R.id.ll_password:
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                startActivity(new Intent(getActivity(), ChangePasswordActvity.class));
                break;
            case R.id.ll_zhiwei: {
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                Intent intent = new Intent(getActivity(), ChangeInfoActivity.class);
                intent.putExtra("input", tvZhiwei.getText().toString().trim());
                intent.putExtra("type", "zhiwei");
                // Request code 3 routes the result back to tvZhiwei.
                startActivityForResult(intent, 3);

            }
            break;
            case R.id.ll_permission_setting:
                if (TextUtils.isEmpty(sessionId)) {
                    AppUtils.showLoginTipDialog(getActivity(), "温馨提示", "您还未登录呦~");
                    return;
                }
                startActivity(new Intent(getActivity(), PermissionSettingListActivity.class));
                break;
            case R.id.btn_exit_login:
                // Both stored keys are removed and sessionId is cleared, so the guards above treat
                // the user as logged out at once instead of waiting for the next onResume.
                SPUtils.remove(getActivity(), "sessionId");
                SPUtils.remove(getActivity(), "userInfo");
                sessionId = "";
                setUserInfo(false);
                break;


        }
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();


        // Re-read on every resume so that a login or logout done in another activity shows up when
        // the user returns here.
        sessionId = String.valueOf(SPUtils.get(getActivity(), "sessionId", ""));
        if (TextUtils.isEmpty(sessionId)) {
            setUserInfo(false);
            return;
        } else {
            String userInfo = (String) SPUtils.get(getActivity(), "userInfo", "");
            // userInfo is parsed only when a session exists. Without a stored profile the
            // logged-out view is shown.
            userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
            setUserInfo(userInfoBean != null);
        }

    }

    /**
     * Switches the screen between the logged-in block and the login prompt. Passing true needs a
     * non-null userInfoBean, because its getters are called directly.
     */
    private void setUserInfo(boolean isLogin) {

        if (isLogin) {
            btnExitLogin.setVisibility(View.VISIBLE);
            tvMyPost.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            llHasLogin.setVisibility(View.VISIBLE);

            // The avatar is circle-cropped, falls back to the default header drawable on error,
            // and is cached on disk by DiskCacheStrategy.ALL.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .error(R.drawable.img_header_default)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            String photoPath = userInfoBean.getThumbUploadPath();
            // Paths outside local storage are served from the image server
            if (photoPath != null && !photoPath.contains("/storage")) {
                // For example, "/upload/a.jpg" becomes ApiManager.IMAGE_HEAD followed by
                // "/upload/a.jpg", while "/storage/emulated/0/a.jpg" is passed to Glide unchanged.
                photoPath = ApiManager.IMAGE_HEAD + userInfoBean.getThumbUploadPath();
            }
            Glide.with(getActivity())
                    .load(photoPath)
                    .apply(options)
                    .into(iv_header);
            tvNickname.setText(userInfoBean.getDisplayName());
            tvTel.setText(userInfoBean.getUserName());
            tvCompanyName.setText(userInfoBean.getCompanyName());
            tvZhiwei.setText(userInfoBean.getTitle());
            tvMyInvite.setText(userInfoBean.getOwnerName());
            // The permission-setting row is made visible when the role list contains the first
            // role id, and an empty role list hides it.
            if(userInfoBean!=null&&userInfoBean.getRoleList().size()>0){
                for(int i=0;i<userInfoBean.getRoleList().size();i++){
                    if("894291ea-af5f-4fbd-88fa-d26c216af7d8".equals(userInfoBean.getRoleList().get(i))){
                        ll_permission_setting.setVisibility(View.VISIBLE);
                        break;

                    }
                }

            }else {
                ll_permission_setting.setVisibility(View.GONE);
            }
            // Picks one of the two invite rows. Either of the two role ids shows the manager
            // invite row and hides the plain one, and any other non-empty role list does the
            // reverse. For a list holding only the second id, ll_manager_myinvite becomes visible
            // and ll_my_invite is hidden. The return skips the hide call below.
            if (userInfoBean != null && userInfoBean.getRoleList().size() > 0) {
                boolean roleContain = false;
                for (int i = 0; i < userInfoBean.getRoleList().size(); i++) {
                    if ("894291ea-af5f-4fbd-88fa-d26c216af7d8".equals(userInfoBean.getRoleList().get(i)) || "db2cfa54-3d8a-4684-a118-b0d8dc59a269".equals(userInfoBean.getRoleList().get(i))) {
                        roleContain = true;
                        break;

                    }
                }
                if (roleContain) {
                    ll_manager_myinvite.setVisibility(View.VISIBLE);
                    ll_my_invite.setVisibility(View.GONE);
                } else {
                    ll_manager_myinvite.setVisibility(View.GONE);
                    ll_my_invite.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Reached only when the role list is empty, and in that case both invite rows keep
            // whatever visibility they had before.
            ll_permission_setting.setVisibility(View.GONE);


        } else {

            // The default header goes through Glide with the same circle crop, so the logged-out
            // avatar has the same shape as a real one.
            Glide.with(getActivity())
                    .load(R.drawable.img_header_default)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iv_header);

            btnExitLogin.setVisibility(View.GONE);
            tvMyPost.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            llHasLogin.setVisibility(View.GONE);

            tvNickname.setText("");
            tvTel.setText("");
            tvCompanyName.setText("");
            tvZhiwei.setText("");
            tvMyInvite.setText("");
            ll_permission_setting.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 updates a field, and any other result code leaves the fields
        // unchanged. The new text is read from the etChange extra, and the request code picks the
        // target field: 1 for nickname, 2 for company name, 3 for zhiwei.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1:
                    tvNickname.setText(data.getStringExtra("etChange"));
                    break;
                case 2:
                    tvCompanyName.setText(data.getStringExtra("etChange"));
                    break;
                case 3:
                    tvZhiwei.setText(data.getStringExtra("etChange"));


            }
        }
    }
}
