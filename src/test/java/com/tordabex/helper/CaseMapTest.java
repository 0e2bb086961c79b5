/*
 * Drives the map screen under Robolectric against the test backend, which TestSupport.reset
 * returns to the same data before each test. openCounty builds a CountingMap, whose answers
 * counter rises once per marker reply, and tap waits on that counter so each drill-down step goes
 * on only after the next level's markers are in. The tests then read the screen's private dataList
 * and its LRecyclerView to check level changes on zoom, the county panel's paging and reset, and
 * the intent a case row starts. Every test calls openCounty first, since the fields map, baiduMap,
 * cases and list are set only there.
 */
package com.tordabex.helper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.tordabex.helper.mvp.activity.CaseDetailsActivity;
import com.tordabex.helper.mvp.activity.ProjectMapActivity;
import com.tordabex.helper.mvp.bean.CaseBean;
import com.tordabex.helper.mvp.bean.MapDataBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.tordabex.helper.CasesTabTest.click;
import static com.tordabex.helper.CasesTabTest.row;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map (ProjectMapActivity, opened by a banner of tab one): marker levels, the county
 * case panel with its paging, and what a case opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseMapTest {

    @Before
    public void reset() {
        TestSupport.reset();
    }

    /** The map screen, counting the marker answers it gets. */
    public static class CountingMap extends ProjectMapActivity {
        /**
         * Read by the waitFor conditions in tap and openCounty, which compare it with a snapshot
         * or a fixed count to spot the next reply.
         */
        int answers;

        @Override
        public void getMapDataList(MapDataBean mapDataListBean) {
            super.getMapDataList(mapDataListBean);
            // Counted only after super has handled the reply, so a wait that sees the new count
            // finds the markers already placed.
            answers++;
        }
    }

    CountingMap map;
    BaiduMap baiduMap;
    List<CaseBean> cases;
    LRecyclerView list;

    /**
     * A linear search over every marker on the map by exact title, returning null when none
     * matches; zoomAndMarkersMoveBetweenLevels uses that null to show a marker has gone.
     */
    static Marker marker(BaiduMap baiduMap, String title) {
        for (Marker marker : baiduMap.getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /** Taps the marker and waits for the next level's markers. */
    void tap(String title) {
        // The count is taken before the click, so the wait ends on the reply this tap brings and
        // not on an earlier one.
        int answers = map.answers;
        baiduMap.performMarkerClick(marker(baiduMap, title));
        waitFor(() -> map.answers > answers);
    }

    /**
     * The map as a banner opens it, zoomed out to band 1 and drilled down by marker taps to the
     * county 玄武区 (14 cases).
     */
    void openCounty() throws InterruptedException {
        map = Robolectric.buildActivity(CountingMap.class).setup().get();
        baiduMap = ((MapView) map.findViewById(R.id.mmap)).getMap();
        // Captured once by reflection, so the size waits below observe whatever the screen puts
        // into this list object.
        cases = ReflectionHelpers.getField(map, "dataList");
        list = map.findViewById(R.id.mLRecyclerView);
        // The screen asks once, for the level of its opening zoom 7 (band 2): the provinces.
        waitFor(() -> map.answers == 1);
        assertNotNull(marker(baiduMap, "江苏省"));
        // Waits up to 500 ms and asserts no second reply comes in that time, so opening the screen
        // asks for markers once.
        assertFalse(TestSupport.waitFor(() -> map.answers > 1, 500));
        // Zooming out to 6 moves the screen into another band, which brings the second reply with
        // the top-level markers the taps below start from.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(6f));
        waitFor(() -> map.answers == 2);
        // Each tap drills one level down; after the third, the map sits at zoom 10, as the assert
        // below checks.
        tap("华东区");
        tap("江苏省");
        tap("南京市");
        assertEquals(10f, baiduMap.getMapStatus().zoom, 0f);
        // The county tap goes around tap() because it fills the case panel rather than bringing
        // new markers, so the wait is on the first page of 10 cases.
        baiduMap.performMarkerClick(marker(baiduMap, "玄武区"));
        waitFor(() -> cases.size() == 10);
    }

    @Test
    public void zoomAndMarkersMoveBetweenLevels() throws Exception {
        openCounty();
        // Replies so far: 1 at opening, 2 after zoom 6, 3 to 5 from the three taps; so the sixth
        // is the one zoom 8 brings, with city markers and without the county.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8f));
        waitFor(() -> map.answers == 6);
        assertTrue(marker(baiduMap, "苏州市") != null && marker(baiduMap, "玄武区") == null);
    }

    @Test
    public void countyPanelPagesAndRestartsForANewTap() throws Exception {
        openCounty();
        View panel = map.findViewById(R.id.projectCaseView);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The header shows the county's total of 14 while only the first page of 10 is loaded.
        assertEquals("玄武区 (14个项目）", ((TextView) map.findViewById(R.id.projectName)).getText().toString());
        // Scrolling to the last adapter item triggers load-more; with 14 in all, the second page
        // adds 4.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 14);
        assertEquals("the next page is added", "uti-01", cases.get(13).getUtiId());

        // Tapping the same county again restarts the panel at its first page of 10, and paging
        // reaches 14 again.
        baiduMap.performMarkerClick(marker(baiduMap, "玄武区"));
        waitFor(() -> cases.size() == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 14);

        // A pull refresh also drops back to the first page; cancel then hides the panel.
        list.refresh();
        waitFor(() -> cases.size() == 10);
        click(map.findViewById(R.id.cancelButton));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void aCaseOpensItsDetails() throws Exception {
        openCounty();
        // row() skips the refresh header, so row 2 matches cases.get(2), whose id and name the
        // detail intent must carry.
        row(list, 2).performClick();
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(cases.get(2).getUtiId(), detail.getStringExtra("projectDockId"));
        assertEquals(cases.get(2).getCaseName(), detail.getStringExtra("caseName"));
        click(map.findViewById(R.id.iv_back));
        assertTrue(map.isFinishing());
    }
}
