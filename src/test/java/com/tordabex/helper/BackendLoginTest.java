/*
 * Drives a login through GetLoginInfoPresenter and checks what reaches the view. Each call to
 * login builds a fresh recording view, asks the presenter to log in, then polls for up to ten
 * seconds until the view holds a result or a failure. TestSupport.reset runs before every test.
 * One test logs in two seeded users and expects code "1", distinct session ids and each user's
 * info. The other sends a wrong password and expects code "0" with a message and no session or
 * user info.
 */
package com.tordabex.helper;

import android.text.TextUtils;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.bean.LoginBean;
import com.tordabex.helper.mvp.presenter.GetLoginInfoPresenter;
import com.tordabex.helper.mvp.view.GetLoginInfoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Logs in through the app's own chain (GetLoginInfoPresenter -> GetLoginInfoModel -> HttpData ->
 * DataServices) against the backend stand-in (stubs/server) started in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendLoginTest {

    /**
     * Role id that the admin's role list must contain after login, compared as an exact string.
     */
    private static final String SUPER_USER = "894291ea-af5f-4fbd-88fa-d26c216af7d8";

    /** Records what the presenter hands to the view. */
    private static class LoginView implements GetLoginInfoView {
        LoginBean result;
        boolean failed;
        boolean progressShown;

        @Override
        public void getLoginInfo(LoginBean loginBean) {
            result = loginBean;
        }

        @Override
        public void showProgress() {
            progressShown = true;
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showLoadFailMsg() {
            failed = true;
        }

        /**
         * True once either callback has fired. login polls this, so a response that reaches
         * neither getLoginInfo nor showLoadFailMsg makes the wait time out.
         */
        boolean answered() {
            return result != null || failed;
        }
    }

    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    private LoginView login(String userName, String password) throws InterruptedException {
        LoginView view = new LoginView();
        new GetLoginInfoPresenter(view).getDataResults(userName, password);
        // Checking failed only after the wait separates a failed request from a refused login,
        // which arrives as a normal result with code "0".
        assertTrue("no answer from the stand-in", TestSupport.waitFor(view::answered, 10000));
        assertFalse("the request failed", view.failed);
        return view;
    }

    @Test
    public void seededUsersLogIn() throws InterruptedException {
        // Confirms that the app's configured API host is the one BackendServer serves, so the
        // logins below reach it.
        assertEquals(BackendServer.HOST, ApiManager.API_HOST);

        LoginView admin = login("admin", "123456");
        assertTrue(admin.progressShown);
        assertEquals("1", admin.result.getCode());
        assertFalse(TextUtils.isEmpty(admin.result.getSessionId()));
        assertEquals("admin", admin.result.getUserInfo().getUserName());
        assertTrue(admin.result.getUserInfo().getRoleList().contains(SUPER_USER));

        LoginView ordinary = login("13800000001", "123456");
        assertEquals("1", ordinary.result.getCode());
        assertFalse(TextUtils.isEmpty(ordinary.result.getSessionId()));
        assertFalse(ordinary.result.getSessionId().equals(admin.result.getSessionId()));
        assertEquals("张伟", ordinary.result.getUserInfo().getDisplayName());
        assertEquals("李强", ordinary.result.getUserInfo().getOwnerName());
    }

    @Test
    public void wrongPasswordIsRefused() throws InterruptedException {
        LoginView view = login("admin", "654321");
        assertEquals("0", view.result.getCode());
        assertEquals("用户名或密码错误", view.result.getMessage());
        assertNull(view.result.getSessionId());
        assertNull(view.result.getUserInfo());
    }
}
