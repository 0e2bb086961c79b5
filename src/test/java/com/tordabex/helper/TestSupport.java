package com.tordabex.helper;

import android.os.Looper;
import android.widget.EditText;

import com.tordabex.helper.mvp.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Small helpers shared by the tests. HttpData delivers its results on the main looper
 * (observeOn AndroidSchedulers.mainThread()), which Robolectric only runs when asked, so a test
 * that waits for a view callback runs the looper between short sleeps.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * For each test's @Before: a fresh store in the backend stand-in (started on first use; api.host
     * is pointed at it when the build did not pass it), and ButterKnife's clicks enabled (its debounce
     * flag is static and re-enabled by a post that an earlier test's looper may never have run).
     */
    public static void reset() {
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", BackendServer.HOST);
        }
        BackendServer.reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Logs in through LoginActivity, as the app does, which stores sessionId and userInfo. */
    public static void logIn(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /**
     * Runs the main looper until done says true or about timeoutMillis have passed (counted in
     * 20 ms steps, so a paused clock cannot stall it). Returns whether done became true.
     */
    public static boolean waitFor(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        for (long waited = 0; waited <= timeoutMillis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits up to 15 s for done, failing the test if it never comes. */
    public static void waitFor(BooleanSupplier done) {
        try {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), waitFor(done, 15000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** As waitFor, moving the clock on too, so the frames that lay out lists run. */
    public static void waitForAdvancingClock(BooleanSupplier done) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** Waits for a toast showing text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
