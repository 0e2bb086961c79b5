/*
 * Robolectric tests that drive the login, registration, password, profile and avatar screens by
 * clicking their views, then check toasts, started intents and what SPUtils holds. Each test
 * starts with TestSupport.reset; logIn, waitFor and waitForToast also come from TestSupport.
 * Messages read with getTextOfLatestToast right after a click come from checks made at once, while
 * those awaited with waitForToast arrive later. Stored state is read back as the sessionId string
 * and the userInfo JSON, and several tests log in again at the end to show a change persisted.
 */
package com.tordabex.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordabex.helper.mvp.activity.ChangeInfoActivity;
import com.tordabex.helper.mvp.activity.ChangePasswordActvity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.UserInfoActivity;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.mvp.fragment.FiveFragment;
import com.tordabex.helper.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static com.tordabex.helper.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account: login, register, forgotten password, logout, password, profile and avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String stored(String key) {
        // A missing key comes back as the "" default, which is why the logout and refused-login
        // checks compare with "".
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    private static UserInfoBean storedUser() {
        // Parses the stored userInfo JSON; with nothing stored the string is "" and Gson returns
        // null for it, so this is only used after a login.
        return new Gson().fromJson(stored("userInfo"), UserInfoBean.class);
    }

    @Test
    public void loginStoresSessionAndUser() throws Exception {
        logIn("admin", "123456");
        // A non-empty session id shows the login stored a session, and the display name shows the
        // user record was stored too.
        assertFalse(stored("sessionId").isEmpty());
        assertEquals("系统管理员", storedUser().getDisplayName());
    }

    @Test
    public void refusedLoginShowsServerMessageAndEmptyFieldsAreChecked() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Three clicks walk the checks in order: empty account first, then empty password, then a
        // wrong password whose message has to be awaited.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号或账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_user_name, "admin");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("用户名或密码错误");
        // A refused login leaves the screen open and stores no session.
        assertFalse(login.isFinishing());
        assertEquals("", stored("sessionId"));
    }

    @Test
    public void registerWithVerifyCodeThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Registration is shown on the same activity, as the title change shows.
        login.findViewById(R.id.tv_to_register).performClick();
        assertEquals("注册", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        type(login, R.id.et_register_phone, "13700000009");
        login.findViewById(R.id.btn_register_code).performClick();
        waitForToast("验证码已发送");
        // The verify code the screen issued is read from its private registerCode field through
        // reflection.
        String code = ReflectionHelpers.getField(login, "registerCode");
        type(login, R.id.et_register_name, "新用户");
        type(login, R.id.et_register_password, "abc123");
        // The typed code is always wrong: if the real one is "000000" the test types "000001",
        // else "000000", so the error toast is certain.
        type(login, R.id.et_register_code, code.equals("000000") ? "000001" : "000000");
        login.findViewById(R.id.btn_register).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_register_code, code);
        login.findViewById(R.id.btn_register).performClick();
        waitForToast("注册成功");
        // After registering, the screen shows the login panel again with the new phone number
        // filled in.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());
        assertEquals("13700000009", ((EditText) login.findViewById(R.id.et_user_name)).getText().toString());

        // Logging in with the new account proves the registration was saved together with its
        // name.
        logIn("13700000009", "abc123");
        assertEquals("新用户", storedUser().getDisplayName());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_to_forget).performClick();
        type(login, R.id.et_forget_phone, "13800000002");
        type(login, R.id.et_forget_code, "123456");
        type(login, R.id.et_forget_password, "654321");
        // A submit before any code was requested has to fail even though a code is typed.
        login.findViewById(R.id.btn_forget).performClick();
        assertEquals("no code was asked for", "验证码错误", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_forget_code).performClick();
        waitForToast("验证码已发送");
        // The real code is read from the private forgetCode field, and the new password is typed
        // again before the retry.
        type(login, R.id.et_forget_code, ReflectionHelpers.getField(login, "forgetCode"));
        type(login, R.id.et_forget_password, "654321");
        login.findViewById(R.id.btn_forget).performClick();
        waitForToast("密码修改成功");

        // Logging in with the new password shows the reset took effect.
        logIn("13800000002", "654321");
        assertEquals("李强", storedUser().getDisplayName());
    }

    @Test
    public void passwordChange() throws Exception {
        logIn("13800000001", "123456");
        ChangePasswordActvity screen = Robolectric.buildActivity(ChangePasswordActvity.class).setup().get();
        type(screen, R.id.et_old_password, "123456");
        type(screen, R.id.et_new_password, "111111");
        // Mismatched new passwords are refused at once, before any wait.
        type(screen, R.id.et_confirm_password, "111112");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // Wrong old password with a matching confirmation; this refusal arrives later, so it is
        // awaited.
        type(screen, R.id.et_old_password, "000000");
        type(screen, R.id.et_confirm_password, "111111");
        screen.findViewById(R.id.btn_submit).performClick();
        waitForToast("原密码错误");
        type(screen, R.id.et_old_password, "123456");
        screen.findViewById(R.id.btn_submit).performClick();
        waitForToast("密码修改成功");
        // Success finishes the screen, and the relogin below with the new password checks that the
        // change was stored.
        assertTrue(screen.isFinishing());

        logIn("13800000001", "111111");
    }

    /** FiveFragment in a plain host activity, resumed. */
    private static FragmentActivity hostFiveFragment(FiveFragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when the helper
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void logoutClearsSession() throws Exception {
        logIn("13800000001", "123456");
        FiveFragment five = new FiveFragment();
        hostFiveFragment(five);
        View root = five.getView();
        // The logged-in fragment shows the stored nickname and the logout button.
        assertEquals("张伟", ((TextView) root.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_exit_login).getVisibility());

        root.findViewById(R.id.btn_exit_login).performClick();
        // Logout clears both stored values, swaps the logout button for the login prompt and
        // empties the nickname.
        assertEquals("", stored("sessionId"));
        assertEquals("", stored("userInfo"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btn_exit_login).getVisibility());
        assertEquals("", ((TextView) root.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void profileChangeReturnsToTheRow() throws Exception {
        logIn("13800000001", "123456");
        FiveFragment five = new FiveFragment();
        FragmentActivity host = hostFiveFragment(five);
        // The title row opens ChangeInfoActivity; the started intent is captured and run by hand
        // below.
        five.getView().findViewById(R.id.ll_zhiwei).performClick();
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(ChangeInfoActivity.class.getName(), request.getComponent().getClassName());

        // Building the screen from the captured intent gives it the same extras, which is how it
        // shows the title-editing caption and the current value.
        ChangeInfoActivity change = Robolectric.buildActivity(ChangeInfoActivity.class, request).setup().get();
        assertEquals("修改职位", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("设计师", ((EditText) change.findViewById(R.id.et_change)).getText().toString());
        // An empty value is refused at once with a prompt.
        type(change, R.id.et_change, "");
        change.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change, "项目总监");
        change.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen with result code 1 and updates the stored user.
        waitFor(change::isFinishing);
        assertEquals(1, shadowOf(change).getResultCode());
        assertEquals("项目总监", storedUser().getTitle());

        // Handing the result back to the host lets the fragment refresh the row; the final relogin
        // shows the new title survived a fresh login.
        shadowOf(host).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("项目总监", ((TextView) five.getView().findViewById(R.id.tv_zhiwei)).getText().toString());
        logIn("13800000001", "123456");
        assertEquals("项目总监", storedUser().getTitle());
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        logIn("13800000001", "123456");
        String before = storedUser().getThumbUploadPath();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Tapping the avatar row starts a content picker, which the test answers itself.
        screen.findViewById(R.id.ll_avatar).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // An 8x8 bitmap saved as PNG in the cache dir becomes the picked file, returned to the
        // screen as a file Uri.
        File picture = new File(screen.getCacheDir(), "head.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitForToast("头像已更新");
        String after = storedUser().getThumbUploadPath();
        assertNotEquals(before, after);
        // The new path must differ from the old one and start with "upload/"; the path itself is
        // the failure message.
        assertTrue(after, after.startsWith("upload/"));

        // Logging in again returns the same path, so the upload was saved with the account.
        logIn("13800000001", "123456");
        assertEquals(after, storedUser().getThumbUploadPath());
    }
}
