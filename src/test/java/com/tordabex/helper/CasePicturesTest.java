/*
 * Tests the case picture sets list and the per-project picture screen against the test backend
 * reset before each test. The list test follows the screen's private dataList through paging: 10
 * first, 15 after one load-more with no id repeated, back to 10 on refresh, and a row's intent
 * carrying that row's case id. pictures() builds a BannerPicActivity with a given project id,
 * which the other two tests use for a known and an unknown id.
 */
package com.tordabex.helper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.tordabex.helper.mvp.activity.BannerListActivity;
import com.tordabex.helper.mvp.activity.BannerPicActivity;
import com.tordabex.helper.mvp.bean.CaseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;

import static com.tordabex.helper.CasesTabTest.row;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The case picture sets: BannerListActivity (declared in the manifest, started by nothing
 * in the app) and the BannerPicActivity a row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CasePicturesTest {

    @Before
    public void reset() {
        TestSupport.reset();
    }

    @Test
    public void setsStartAtTheFirstCaseAndPageWithoutRepeats() {
        BannerListActivity sets = Robolectric.buildActivity(BannerListActivity.class).setup().get();
        List<CaseBean> cases = ReflectionHelpers.getField(sets, "dataList");
        waitFor(() -> cases.size() == 10);
        // The first row is a fixed case, which checks the order the backend returns.
        assertEquals("the newest finished case comes first", "uti-24", cases.get(0).getUtiId());
        LRecyclerView list = sets.findViewById(R.id.list);
        // The last adapter item triggers load-more; with 15 in all, the second page adds 5.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> cases.size() == 15);
        // The set holds 15 ids for 15 cases, so no case is repeated across the two pages.
        HashSet<String> ids = new HashSet<>();
        for (CaseBean bean : cases) {
            ids.add(bean.getUtiId());
        }
        assertEquals(15, ids.size());

        list.refresh();
        waitFor(() -> cases.size() == 10);
        // row(list, 1) skips the refresh header, so it is cases.get(1) whose id the picture intent
        // must carry.
        row(list, 1).performClick();
        Intent pictures = shadowOf(sets).getNextStartedActivity();
        assertEquals(BannerPicActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(cases.get(1).getUtiId(), pictures.getStringExtra("projectDockId"));
    }

    /**
     * Builds the screen with only the projectDockId extra, the one the tests vary.
     */
    static BannerPicActivity pictures(String projectDockId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerPicActivity.class);
        intent.putExtra("projectDockId", projectDockId);
        return Robolectric.buildActivity(BannerPicActivity.class, intent).setup().get();
    }

    @Test
    public void aSetShowsTheProjectsPictures() {
        RecyclerView list = pictures("uti-01").findViewById(R.id.list);
        // This project has three pictures once its reply is in.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Scrolling to the last position and waiting for its holder shows the third picture gets
        // bound.
        list.scrollToPosition(2);
        waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
    }

    @Test
    public void anUnknownProjectIsRefused() {
        // An unknown id still builds the screen; the refusal shows only as a toast, which the wait
        // reads.
        pictures("uti-99");
        waitFor(() -> "项目不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
    }
}
