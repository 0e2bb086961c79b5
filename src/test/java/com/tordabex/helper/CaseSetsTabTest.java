/*
 * Tests tab three of MainActivity: the case sets list with its header banner, a slot's picture
 * list and the image browser it opens, and the appointment button with and without a session.
 * tab() builds MainActivity, picks the third tab, drains the intents MainActivity started by
 * itself and waits for a known set title, so each test starts from a loaded list and an empty
 * started-activity queue. findText and clickText walk the view tree because rows are found by the
 * text they show. Calling logIn before tab() decides whether slot and appointment clicks start
 * screens or show the login dialog.
 */
package com.tordabex.helper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.tordabex.helper.mvp.activity.AppointmentActivity;
import com.tordabex.helper.mvp.activity.CaseSetItemImageListActivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.fragment.ThirdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tab three: the case sets with their banner, the slot pictures and the way to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseSetsTabTest {

    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    /** Clicks and lets the main looper run: ButterKnife ignores a click until the last one's post has run. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root showing text, or null. */
    static TextView findText(View root, String text) {
        // A depth-first, root-first walk that matches only the whole text, returning the first hit
        // in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text, then clicks it or the nearest parent that takes clicks (a list row). */
    static void clickText(View root, String text) throws InterruptedException {
        // The lookup is run again after the wait because the condition's result is not kept.
        waitFor(() -> findText(root, text) != null);
        View view = findText(root, text);
        // Climbs from the label to the first ancestor with a click listener, so tapping a label
        // inside a row clicks the row itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The app's main screen with its third tab chosen. */
    private static FragmentActivity tab() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // click() idles the main looper, so the tab switch has run before the fragment lookup
        // below.
        click(host.findViewById(R.id.ll_tabthree));
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("tab_three") instanceof ThirdFragment);
        // Each getNextStartedActivity call pops one intent; looping until null leaves later calls
        // to see only what the test triggers.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // drops what MainActivity started by itself (the login screen when there is no session)
        }
        // A known set title appearing means the first page of sets has been drawn.
        waitFor(() -> findText(host.getWindow().getDecorView(), "桃李春风") != null);
        return host;
    }

    private static ViewPager banner(FragmentActivity host) {
        return host.findViewById(R.id.pagerHeader);
    }

    @Test
    public void caseSetsWithBannerAndPullToRefresh() throws InterruptedException {
        FragmentActivity host = tab();
        View root = host.getWindow().getDecorView();
        assertEquals("绿城", findText(root, "绿城").getText().toString());
        assertTrue(findText(root, "设计方案").getVisibility() == View.VISIBLE);
        // Tab three's banner has two pages.
        assertEquals(2, banner(host).getAdapter().getCount());
        // Kept so the wait can see the refresh install a new banner adapter; an identity change
        // marks the reload done, and the page count stays 2.
        Object firstBanner = banner(host).getAdapter();
        ((LRecyclerView) host.findViewById(R.id.list)).refresh();
        waitFor(() -> banner(host).getAdapter() != firstBanner);
        assertEquals(2, banner(host).getAdapter().getCount());
    }

    @Test
    public void slotOpensItsPicturesWhichOpenTheBrowser() throws InterruptedException {
        logIn("admin", "123456");
        FragmentActivity host = tab();
        // clickText waits for the slot label and clicks its row; this slot starts nothing, as the
        // message says.
        clickText(host.getWindow().getDecorView(), "完工效果");
        assertNull("the first set's finished slot has no pictures", shadowOf(host).getNextStartedActivity());
        clickText(host.getWindow().getDecorView(), "施工过程");
        // The construction slot starts the picture list, passing its item id.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CaseSetItemImageListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("csi-1-1", intent.getStringExtra("itemId"));

        // Built from the captured intent, so the picture screen gets the same extras the tab sent.
        CaseSetItemImageListActivity pictures = Robolectric.buildActivity(CaseSetItemImageListActivity.class, intent).setup().get();
        assertEquals("施工过程", ((TextView) pictures.findViewById(R.id.tv_title)).getText().toString());
        LRecyclerView list = pictures.findViewById(R.id.list);
        // The list is ready once an image view has been bound.
        waitFor(() -> list.findViewById(R.id.iv_img) != null);
        ((View) list.findViewById(R.id.iv_img).getParent()).performClick();
        Intent browser = shadowOf(pictures).getNextStartedActivity();
        assertEquals(MNImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The extra key is the image browser library's; three images come back, the first ending
        // in a path made of the item id and index 1.
        ArrayList<String> images = browser.getStringArrayListExtra("com.maning.imagebrowserlibrary.imageList");
        assertEquals(3, images.size());
        assertTrue(images.get(0).endsWith("/static_img/caseset/csi-1-1_1.png"));
    }

    @Test
    public void appointmentOpensTheFormWithASession() throws InterruptedException {
        logIn("admin", "123456");
        FragmentActivity host = tab();
        // With a session the appointment click starts the form directly.
        click(host.findViewById(R.id.tv_appointment));
        assertEquals(AppointmentActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutSessionSlotAndAppointmentAskForLogin() throws InterruptedException {
        FragmentActivity host = tab();
        // Without a session the slot click starts nothing and shows a dialog, which cancel closes.
        clickText(host.getWindow().getDecorView(), "设计方案");
        assertNull(shadowOf(host).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();

        // The appointment button shows the same kind of login dialog; its confirm starts
        // LoginActivity.
        click(host.findViewById(R.id.tv_appointment));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还未登录呦~", ((TextView) dialog.findViewById(R.id.tv_show_tip2)).getText().toString());
        click(dialog.findViewById(R.id.confirm));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
