/*
 * Tests tab one's FirstFragment hosted in a plain FragmentActivity, against the test backend reset
 * before each test. openTab adds the fragment, takes its private dataList by reflection and waits
 * for the first page of 10; the tests then use the drop-down filters, the search box, the date
 * picker's result and list paging, and read the results back from that list. Sizes are waited for
 * rather than read at once because replies arrive asynchronously. The static helpers click, texts,
 * viewWithText and row are also imported by the map and picture tests.
 */
package com.tordabex.helper;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.tordabex.helper.mvp.activity.CaseDetailsActivity;
import com.tordabex.helper.mvp.activity.DatePickActivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.ProjectMapActivity;
import com.tordabex.helper.mvp.bean.CaseBean;
import com.tordabex.helper.mvp.fragment.FirstFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tab one (FirstFragment): the case list with its filters, search, date range, and what
 * a row, a banner and share open. Helpers here are shared by the other case tests.
 */
@RunWith(RobolectricTestRunner.class)
public class CasesTabTest {

    @Before
    public void reset() {
        TestSupport.reset();
    }

    /** A tap, and what it posts to the main looper. */
    static void click(View view) {
        view.performClick();
        // Runs what the tap posted to the main looper, so its effects are in place when the call
        // returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Every shown text under a view, each followed by "|". */
    static String texts(View view) {
        // A view that is not VISIBLE adds nothing, and neither do its children, so texts reports
        // only what is shown.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // The trailing "|" keeps labels apart, so a prefix check such as the filter titles in
            // order matches whole labels.
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first view under root that shows the text. */
    static View viewWithText(View root, String text) {
        // contentEquals compares against the CharSequence directly, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of a list behind an LRecyclerViewAdapter (its refresh header is row 0). */
    static View row(RecyclerView list, int i) {
        // Adapter position i + 1 because position 0 is the refresh header; scrolling and idling
        // first binds the row, since findViewHolderForAdapterPosition gives null for a row that is
        // not laid out.
        list.scrollToPosition(i + 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    FragmentActivity host;
    FirstFragment tab;
    LRecyclerView list;
    List<CaseBean> cases;

    /** Tab one as TabFragment shows it, once its first page is in. */
    void openTab() {
        // A plain FragmentActivity hosts only this fragment, so any request or started screen
        // comes from the tab itself.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new FirstFragment();
        // commitNow attaches the fragment at once, so its views and first request exist before the
        // reflection read and the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        cases = ReflectionHelpers.getField(tab, "dataList");
        waitFor(() -> cases.size() == 10);
        list = host.findViewById(R.id.mLRecyclerView);
    }

    /** Opens the filter tab with this title and picks the option at position (0 = 不限). */
    void filter(String tabTitle, int popupIndex, int position) {
        // Opens the filter tab whose title matches, then gathers every GridView under the menu in
        // layout order; popupIndex picks the one for that tab, e.g. 2 for the type tab and 4 for
        // the status tab.
        View menu = host.findViewById(R.id.dropDownMenu);
        viewWithText(menu, tabTitle).performClick();
        List<GridView> grids = new ArrayList<>();
        collectGrids(menu, grids);
        GridView grid = grids.get(popupIndex);
        // isShown proves the chosen popup actually opened before its item is clicked.
        assertTrue(grid.isShown());
        grid.performItemClick(null, position, position);
    }

    /**
     * Depth-first and in child order, without descending into a GridView, so indexes follow the
     * order of the menu's popups.
     */
    private static void collectGrids(View view, List<GridView> grids) {
        if (view instanceof GridView) {
            grids.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectGrids(((ViewGroup) view).getChildAt(i), grids);
            }
        }
    }

    @Test
    public void listLoadsMorePagesUntilTheLast() {
        openTab();
        assertTrue(list.isShown());
        // Tab one's banner has three pages.
        assertEquals("首页轮播", 3, ((android.support.v4.view.ViewPager) host.findViewById(R.id.pagerHeader)).getAdapter().getCount());
        assertTrue(texts(host.findViewById(R.id.dropDownMenu)).startsWith("区域|性质|类型|饰面|进程|"));
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A load-more that fails ends the footer's loading, and the next one asks for that page again.
        BackendServer.stop();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> !ReflectionHelpers.<Boolean>getField(list, "loadingMore"));
        BackendServer.start();
        // After restarting, the same scroll asks for page two again and the list reaches 20, so
        // the failed page was not skipped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 20);
        // The list keeps its adapter, its place and its one divider after a load-more.
        assertSame(adapter, list.getAdapter());
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        assertEquals(1, list.getItemDecorationCount());
        // The third page adds 5 for 25 in all, and 25 distinct ids show no case came twice.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 25);
        HashSet<String> ids = new HashSet<>();
        for (CaseBean bean : cases) {
            ids.add(bean.getUtiId());
        }
        assertEquals(25, ids.size());
        // One more scroll past the end loads nothing and shows the end-of-list footer text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("已经全部为你呈现了"));

        // A new query (进程 完工: 15 cases) pages again after the end was reached.
        filter("进程", 4, 2);
        // The new query starts again at 10, and load-more reaches its 15.
        waitFor(() -> cases.size() == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 15);

        // A pull refresh reloads only the first page.
        list.refresh();
        waitFor(() -> cases.size() == 10);
    }

    @Test
    public void filtersRequeryTheList() {
        openTab();
        // Type option 1 leaves 9 cases, one short page, all of that type.
        filter("类型", 2, 1);
        waitFor(() -> cases.size() == 9);
        for (CaseBean bean : cases) {
            assertEquals("别墅", bean.getHouseTypeName());
        }
        // The status filter applies on top of the type, leaving 2; the menu titles now show the
        // chosen options in place of their defaults.
        filter("进程", 4, 1);
        waitFor(() -> cases.size() == 2);
        assertEquals("在建", cases.get(0).getProjectStatusName());
        assertTrue(texts(host.findViewById(R.id.dropDownMenu)).contains("别墅|饰面|在建|"));
    }

    @Test
    public void searchKeyAndClearButton() {
        openTab();
        filter("类型", 2, 1);
        waitFor(() -> cases.size() == 9);
        EditText search = host.findViewById(R.id.et_search);
        // Any text in the box shows the clear button.
        search.setText("翡翠");
        assertTrue(host.findViewById(R.id.btn_clear).isShown());
        // The IME search action runs the query with the typed key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search keeps the chosen type: one of the four 翡翠湾 cases is a villa.
        waitFor(() -> cases.size() == 1);
        assertEquals("别墅", cases.get(0).getHouseTypeName());
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_case_name)).getText().toString().startsWith("翡翠湾"));

        // Clear empties the box and hides the button again.
        click(host.findViewById(R.id.btn_clear));
        assertEquals("", search.getText().toString());
        assertFalse(host.findViewById(R.id.btn_clear).isShown());
    }

    @Test
    public void dateRangeComesBackFromThePicker() {
        openTab();
        // The date button starts the picker for a result.
        click(host.findViewById(R.id.btn_pickDate));
        Intent pick = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(DatePickActivity.class.getName(), pick.getComponent().getClassName());

        DatePickActivity picker = Robolectric.buildActivity(DatePickActivity.class, pick).setup().get();
        ((DatePicker) picker.findViewById(R.id.dp_start)).updateDate(2023, 2, 1);
        ((DatePicker) picker.findViewById(R.id.dp_end)).updateDate(2023, 7, 31);
        // Confirm sets result code 3 with the range; DatePicker months count from zero, so months
        // 2 and 7 come back as 03 and 08.
        picker.findViewById(R.id.btn_confirm).performClick();
        assertEquals(3, shadowOf(picker).getResultCode());
        Intent range = shadowOf(picker).getResultIntent();
        assertEquals("2023-03-01", range.getStringExtra("dateStart"));
        assertEquals("2023-08-31", range.getStringExtra("dateEnd"));

        // 17 cases lie in the range: load-more pages through them, each once, and a pull reloads
        // the range's first page.
        shadowOf(host).receiveResult(pick, 3, range);
        // Plain string comparison orders dates only in the fixed-width year-month-day form the
        // bounds use.
        BooleanSupplier inRange = () -> cases.stream().allMatch(bean ->
                bean.getCreateDate().compareTo("2023-03-01") >= 0 && bean.getCreateDate().compareTo("2023-08-31") <= 0);
        // Waiting on size and range together keeps the old unfiltered first page of 10 from ending
        // the wait early.
        waitFor(() -> cases.size() == 10 && inRange.getAsBoolean());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 17);
        assertTrue(inRange.getAsBoolean());
        // 17 distinct ids for 17 cases means each case in the range was paged in once.
        assertEquals(17, cases.stream().map(CaseBean::getUtiId).distinct().count());
        list.refresh();
        waitFor(() -> cases.size() == 10);
        assertTrue(inRange.getAsBoolean());
    }

    @Test
    public void aRowOpensTheCaseWithASession() {
        // Logged in, so the row click starts the case details with that row's id and name.
        logIn("13800000001", "123456");
        openTab();
        row(list, 1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(cases.get(1).getUtiId(), detail.getStringExtra("projectDockId"));
        assertEquals(cases.get(1).getCaseName(), detail.getStringExtra("caseName"));
    }

    @Test
    public void aRowWithoutSessionAsksToLogIn() {
        openTab();
        // Without a session the click starts nothing; the dialog's confirm, once the looper has
        // run, starts LoginActivity.
        row(list, 0).performClick();
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerOpensTheMapAndShareThePanel() {
        openTab();
        android.support.v4.view.ViewPager banner = host.findViewById(R.id.pagerHeader);
        // The banner's first page opens the map screen.
        banner.getChildAt(0).performClick();
        assertEquals(ProjectMapActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The share button opens a list dialog; picking item 2 ends in a toast, which the test
        // reads after idling the looper.
        click(host.findViewById(R.id.iv_share));
        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        panel.getListView().performItemClick(null, 2, 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }
}
