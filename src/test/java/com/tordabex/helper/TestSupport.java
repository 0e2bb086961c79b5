package com.tordabex.helper;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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
}
