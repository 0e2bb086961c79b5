// 宿主（stubs/，不是应用的一部分）：启动后台替身，再像 Android 一样从清单的启动入口运行应用，并把到达的每个界面画成 PNG。
// Host (stubs/, not part of the app): starts the backend stand-in, then runs the app under Robolectric from the
// manifest's launcher intent and writes each screen it reaches to target/screens/*.png. Not a test; run it with
//   mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;

    /** The running activities, top last, as Android's back stack holds them. */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File screens = new File("target/screens");
    private int shots;

    @Test
    public void run() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shoot("start");

        // The consent panel: tick the box and agree, as the user does.
        ((CheckBox) top().findViewById(id("cb_remember_pwd"))).setChecked(true);
        top().findViewById(id("btn_register")).performClick();
        follow();
        shoot("main");

        follow();
        shoot("login");
        ((EditText) top().findViewById(id("et_user_name"))).setText("admin");
        ((EditText) top().findViewById(id("et_password"))).setText("123456");
        top().findViewById(id("btn_login")).performClick();
        settle();
        follow();
        shoot("main_after_login");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        for (String tab : new String[]{"ll_tabtwo", "ll_tabthree", "ll_tabfour", "ll_tabfive"}) {
            top().findViewById(id(tab)).performClick();
            settle();
            shoot(tab.substring(3));
        }
        System.out.println("[host] " + shots + " screens in " + screens.getAbsolutePath());
    }

    private Activity top() {
        return stack.peekLast().get();
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** Starts the intent's activity on top of the stack: the one below pauses and stops. */
    private void open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> below = stack.peekLast();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.addLast(Robolectric.buildActivity(type, intent).setup());
        if (below != null) {
            below.stop();
        }
        settle();
    }

    /** Moves on one step as the top activity asks: opens what it started, or drops it when it finished. */
    private void follow() throws ClassNotFoundException {
        Activity top = top();
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
        } else if (top.isFinishing() && stack.size() > 1) {
            stack.removeLast().pause().stop().destroy();
            stack.peekLast().restart().resume();
            settle();
        }
    }

    /** Runs the main looper for a while, so that replies of the backend arrive and are shown. */
    private static void settle() {
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Draws the top activity (and a showing dialog over it) at 720x1280 into target/screens. */
    private void shoot(String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        View window = top().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, WIDTH, HEIGHT);
        window.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            View decor = dialog.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            canvas.save();
            canvas.translate((WIDTH - decor.getWidth()) / 2f, (HEIGHT - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        shots++;
        File file = new File(screens, String.format("%02d_%s.png", shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
