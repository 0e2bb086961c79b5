/*
 * Drives ConstructDetailPageActivity under Robolectric, using log ids read from the case that
 * CaseDrillDownTest.dock() returns, and checks what a full log, an empty log and an unknown id
 * show. openLog builds the activity and blocks until tv_weather has text, which the tests take as
 * the sign that the GET reply has been applied. Every assertion after that reads views filled from
 * that reply. The more helper clicks a "more" link, checks which activity the captured intent
 * targets, and starts that activity with the same intent. browse then taps a row on that screen
 * and returns the image list that the next started intent carries under BROWSER_LIST.
 */
package com.tordabex.helper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.activity.ConstructDetailPageActivity;
import com.tordabex.helper.mvp.activity.ConstructLabourPicMoreActivity;
import com.tordabex.helper.mvp.activity.ConstructMaterialPicMoreActivity;
import com.tordabex.helper.mvp.activity.ConstructPicMoreActivity;
import com.tordabex.helper.mvp.activity.ConstructSelfCheckPicMoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.tordabex.helper.CaseDrillDownTest.BROWSER_LIST;
import static com.tordabex.helper.CaseDrillDownTest.dock;
import static com.tordabex.helper.CaseDrillDownTest.row;
import static com.tordabex.helper.CaseDrillDownTest.start;
import static com.tordabex.helper.CaseDrillDownTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ConstructDetailPageActivity opened with the logId of a case's log row (as
 * CaseDetailsActivity and WorkLogActivity open it), its restful GET on the stand-in, and the four
 * "more" screens it opens with its lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstructLogTest {

    /**
     * Runs TestSupport.reset before every test, so each test opens its logs from the state that
     * call sets up rather than from one left behind by an earlier test.
     */
    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    /** Opens the log with the logId of the case's log row number index, waiting for its reply. */
    private ConstructDetailPageActivity openLog(int index) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructDetailPageActivity.class);
        // The id comes from the log list of the case that dock() returns, so index picks a row in
        // that list's order. An index past the end throws IndexOutOfBoundsException before the
        // activity is built.
        intent.putExtra("logId", dock().getConstructionInfo().getLogList().get(index).getLogId());
        // setup() takes the activity through create, start and resume and returns without waiting
        // for the GET, so the next lines wait for it.
        ConstructDetailPageActivity log = Robolectric.buildActivity(ConstructDetailPageActivity.class, intent).setup().get();
        TextView weather = log.findViewById(R.id.tv_weather);
        // Weather text is the readiness signal: waitFor polls until tv_weather is non-empty or
        // 10000 ms pass. A false result fails here instead of in a later, less clear assertion.
        assertTrue(TestSupport.waitFor(() -> weather.length() > 0, 10000));
        return log;
    }

    /**
     * Counts the cells the GridView's adapter reports, not the views laid out; the cast throws
     * ClassCastException if id is not a GridView.
     */
    private static int gridCount(android.app.Activity page, int id) {
        return ((GridView) page.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void logShowsItsDayAndSections() throws Exception {
        ConstructDetailPageActivity log = openLog(0);
        // shown is also passed as the assertion message, so a failure prints the whole text that
        // the check searched.
        String shown = texts(log.getWindow().getDecorView());
        assertTrue(shown, shown.contains("星期四") && shown.contains("12°C") && shown.contains("2级") && shown.contains("8人")
                && shown.contains("东立面基层打磨、修补") && shown.contains("局部空鼓") && shown.contains("东立面3层"));
        // four photos: three in the grid and the "more" link
        assertEquals(3, gridCount(log, R.id.gv_simple_construct));
        // Three grid cells for four photos leave the more link as the only way to the fourth. Log
        // 0 has a non-empty self-check section, so its blank placeholder stays GONE, and it has no
        // material more link.
        assertEquals(View.VISIBLE, log.findViewById(R.id.tv_construct_more).getVisibility());
        assertEquals(View.GONE, log.findViewById(R.id.tv_material_more).getVisibility());
        assertEquals(View.GONE, log.findViewById(R.id.ll_self_check_blank).getVisibility());
    }

    @Test
    public void emptyLogHidesItsSections() throws Exception {
        // Index 2 is a log with neither construction photos nor a self-check, so both sections
        // collapse and the self-check blank placeholder shows in their place.
        ConstructDetailPageActivity log = openLog(2);
        assertEquals(View.GONE, log.findViewById(R.id.ll_construct_more).getVisibility());
        assertEquals(View.GONE, log.findViewById(R.id.ll_self_check).getVisibility());
        assertEquals(View.VISIBLE, log.findViewById(R.id.ll_self_check_blank).getVisibility());
    }

    @Test
    public void unknownLogShowsTheRefusal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructDetailPageActivity.class);
        // CASE + "-log-9" is an id the server has no log for; the activity reports the refusal as
        // a toast instead of filling the page.
        intent.putExtra("logId", CaseDrillDownTest.CASE + "-log-9");
        Robolectric.buildActivity(ConstructDetailPageActivity.class, intent).setup();
        // The toast only appears after the asynchronous reply, so it is polled for up to 10000 ms
        // before its exact message is compared.
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("施工日志不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a "more" link of the log and starts the screen it opens with that intent. */
    private <A extends android.app.Activity> A more(ConstructDetailPageActivity log, int link, Class<A> screen) {
        // performClick runs the link's listener synchronously, so the started intent is already
        // recorded when getNextStartedActivity reads it. That call also consumes it, so a second
        // call would see the next intent or null.
        log.findViewById(link).performClick();
        Intent intent = shadowOf(log).getNextStartedActivity();
        // Comparing class names confirms the link targets the expected screen before that same
        // intent, extras included, is used to start it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private static List<String> browse(android.app.Activity screen, int position) {
        // row finds the list item at position in R.id.list. Clicking it must start the picture
        // browser, and its intent carries the URLs under BROWSER_LIST. If nothing was started,
        // getNextStartedActivity returns null and this line throws NullPointerException.
        row(screen, R.id.list, position).performClick();
        return shadowOf(screen).getNextStartedActivity().getStringArrayListExtra(BROWSER_LIST);
    }

    @Test
    public void constructPhotosMoreShowsAllFour() throws Exception {
        ConstructPicMoreActivity more = more(openLog(0), R.id.tv_construct_more, ConstructPicMoreActivity.class);
        // The more screen lists all four construction photos where the log's grid showed three.
        // Browsing from row 0 passes the whole list, so index 3 is the fourth URL, IMAGE_HEAD3
        // followed by its relative path.
        assertEquals(4, ((RecyclerView) more.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(ApiManager.IMAGE_HEAD3 + "log/construct_4.png", browse(more, 0).get(3));
    }

    @Test
    public void selfCheckPhotosMoreShowsTheFirstCheck() throws Exception {
        ConstructSelfCheckPicMoreActivity more = more(openLog(0), R.id.tv_self_check_more, ConstructSelfCheckPicMoreActivity.class);
        // Log 0's self-check has photos, so its more link is usable, and the list handed to the
        // browser starts with check_1.
        assertEquals(ApiManager.IMAGE_HEAD3 + "log/check_1.png", browse(more, 0).get(0));
    }

    @Test
    public void materialPhotosMoreShowsTheMaterials() throws Exception {
        // Material and labour photos come from log 1, because log 0's material more link is GONE.
        ConstructMaterialPicMoreActivity more = more(openLog(1), R.id.tv_material_more, ConstructMaterialPicMoreActivity.class);
        assertEquals(ApiManager.IMAGE_HEAD3 + "log/material_2.png", browse(more, 0).get(0));
    }

    @Test
    public void labourPhotosMoreShowsTheLabour() throws Exception {
        ConstructLabourPicMoreActivity more = more(openLog(1), R.id.tv_labour_more, ConstructLabourPicMoreActivity.class);
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.list)).getAdapter().getItemCount());
        // Labour has two photos. Tapping row 1 still hands the browser the full list, so get(1) is
        // the second photo's URL and get(0) would be the first.
        assertEquals(ApiManager.IMAGE_HEAD3 + "log/labour_3.png", browse(more, 1).get(1));
    }
}
