/*
 * Tests first launch and the main screen's session handling under Robolectric, each test starting
 * from fresh backend data. The launcher test walks StartActivity's consent panel to the privacy
 * page and on to MainActivity; because Robolectric records started activities without running
 * them, each next screen is built from the intent taken off the shadow. The other tests seed a
 * session, either by writing an expired id to preferences or by logging in, then build
 * MainActivity and check whether it clears the session and opens login exactly once. The last test
 * also checks the two-press back-key exit.
 */
package com.tordabex.helper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.StartActivity;
import com.tordabex.helper.mvp.activity.WebViewActvity;
import com.tordabex.helper.mvp.fragment.FirstFragment;
import com.tordabex.helper.mvp.fragment.FiveFragment;
import com.tordabex.helper.mvp.fragment.ThirdFragment;
import com.tordabex.helper.util.PreferencesUtils;
import com.tordabex.helper.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.tordabex.helper.AccountTest.stored;
import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static com.tordabex.helper.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start: the launcher, the consent panel, the tabs, the session gate and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void resetBackend() {
        // Fresh backend data and re-enabled ButterKnife clicks for every test, so no session or
        // consent carries over from an earlier one.
        TestSupport.reset();
    }

    private static Fragment shownTab(MainActivity main) {
        // The tabs swap fragments in fragment_container, so the fragment found there is the tab on
        // show.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void launcherShowsConsentThenTabsAndLoginOnce() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher entry must be StartActivity.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // With nothing stored yet, the consent panel shows on first start.
        assertEquals(View.VISIBLE, start.findViewById(R.id.ll_view).getVisibility());

        start.findViewById(R.id.tv_user_secret).performClick();
        Intent page = shadowOf(start).getNextStartedActivity();
        WebViewActvity web = Robolectric.buildActivity(WebViewActvity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The privacy link opens the web page with a local asset rather than a remote page.
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        start.findViewById(R.id.btn_register).performClick();
        assertEquals("请选阅读《用户注册协议》和《隐私政策》，并勾选同意", ShadowToast.getTextOfLatestToast());
        // Without the consent box ticked, the toast shows and no activity is started.
        assertNull(shadowOf(start).getNextStartedActivity());
        ((CheckBox) start.findViewById(R.id.cb_remember_pwd)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce re-enables clicks on the next loop
        start.findViewById(R.id.btn_register).performClick();
        // The consent is stored as isAgree in the "aideyou" preferences, ahead of moving on.
        assertTrue(new PreferencesUtils(start, "aideyou").getBoolean("isAgree", false));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // StartActivity starts MainActivity and finishes itself, so back does not return to the
        // consent panel.
        assertTrue(start.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> shownTab(main) instanceof FirstFragment);
        // With no session stored, MainActivity opens LoginActivity once; the null check on the
        // next line rules out a second start.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.ll_tabthree).performClick();
        waitFor(() -> shownTab(main) instanceof ThirdFragment);
        main.findViewById(R.id.ll_tabfive).performClick();
        waitFor(() -> shownTab(main) instanceof FiveFragment);
        // Reaching the fifth tab while logged out shows its login prompt.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void refusedSessionIsClearedAndLoginOpensOnce() throws Exception {
        // Writes an expired id straight into preferences, so MainActivity's session check runs
        // against a session the backend refuses.
        SPUtils.put(RuntimeEnvironment.getApplication(), "sessionId", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForToast("当前登录状态失效,请重新登录！");
        // The refused session is cleared, reading back as an empty string.
        assertEquals("", stored("sessionId"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Login is opened once only, even though the session check failed.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void validSessionStaysAndBackTwiceExits() throws Exception {
        logIn("admin", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The private "dialog" field, read by reflection, is the loading dialog; its closing means
        // the session check has answered.
        waitFor(() -> !((Dialog) ReflectionHelpers.getField(main, "dialog")).isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A valid session is kept and no login screen is opened.
        assertFalse(stored("sessionId").isEmpty());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the exit toast and keeps the screen open.
        assertEquals(main.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press straight after the first finishes the activity.
        assertTrue(main.isFinishing());
    }
}
