/*
 * Checks the list, picture, progress, log, labour and inspection screens that a case leads to,
 * each started directly with the intent its caller would build. Most tests first fetch a case's
 * dock info through HttpData with fetch, which turns the Rx Observer callbacks into a polled wait.
 * They then copy one list from the dock info into a Bundle with listIntent and start the screen
 * with start. row settles the main looper and returns a RecyclerView row, and texts flattens
 * visible text for contains checks. Taps are verified through the next started activity, often the
 * image browser with its list and position extras.
 */
package com.tordabex.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.activity.LabourActivity;
import com.tordabex.helper.mvp.activity.LittleYangBanActivity;
import com.tordabex.helper.mvp.activity.NowYangBanActivity;
import com.tordabex.helper.mvp.activity.NowYangBanNewActivity;
import com.tordabex.helper.mvp.activity.ProjectInspectionGetInfoByIdActivity;
import com.tordabex.helper.mvp.activity.ProjectProgressActivity;
import com.tordabex.helper.mvp.activity.VideoPlayActivity;
import com.tordabex.helper.mvp.activity.WorkLogActivity;
import com.tordabex.helper.mvp.activity.WorkProgressActivity;
import com.tordabex.helper.mvp.activity.WorkProgressPicActivity;
import com.tordabex.helper.mvp.activity.XianChangYangBanPicActivity;
import com.tordabex.helper.mvp.activity.XianChangYangBanPicNewActivity;
import com.tordabex.helper.mvp.activity.YangBanDetailActivity;
import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.bean.LabourInfoBean;
import com.tordabex.helper.mvp.bean.ProjectDockInfoBean;
import com.tordabex.helper.mvp.bean.ProjectInspectionGetInfoByIdBean;
import com.tordabex.helper.mvp.bean.ReportBean;
import com.tordabex.helper.mvp.bean.ReportSimpleImage;
import com.tordabex.helper.mvp.fragment.ProjectInspectionGetInfoByIdFragment3;
import com.tordabex.helper.mvp.fragment.ProjectProgressFragment1;
import com.tordabex.helper.mvp.fragment.ProjectProgressFragment3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import rx.Observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens CaseDetailsActivity (and HomeDetailActivity) open. Each test loads the
 * case's dock info (or villa, inspection) from the stand-in through HttpData as the caller has it,
 * starts the screen with the intent the caller builds and checks what it shows or opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDrillDownTest {

    /**
     * Case id that most tests load; ids for samples and logs are the case id plus a suffix.
     */
    static final String CASE = "uti-01";
    /**
     * Extra keys the image browser reads, holding the full URL list and the index shown first;
     * tests read them straight off the started intent.
     */
    static final String BROWSER_LIST = "com.maning.imagebrowserlibrary.imageList";
    static final String BROWSER_POSITION = "com.maning.imagebrowserlibrary.currentPosition";

    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    /** One HttpData call, waited for on the main looper. */
    @SuppressWarnings("unchecked")
    static <T> T fetch(Consumer<Observer<T>> call) throws InterruptedException {
        // Slot 0 takes the value and slot 1 the error; an array lets the anonymous Observer write
        // into a variable that must be effectively final.
        final Object[] result = new Object[2];
        call.accept(new Observer<T>() {
            @Override public void onCompleted() {}
            // onCompleted is ignored; the wait ends on the first onNext or onError.
            @Override public void onError(Throwable e) { result[1] = e; }
            @Override public void onNext(T t) { result[0] = t; }
        });
        // Polls for up to 10000 ms. A missing answer fails here and an error fails on the next
        // line, so a caller only ever receives a non-null value.
        assertTrue("no answer from the stand-in", TestSupport.waitFor(() -> result[0] != null || result[1] != null, 10000));
        assertNull(result[1]);
        return (T) result[0];
    }

    static ProjectDockInfoBean dock() throws InterruptedException {
        ProjectDockInfoBean dock = fetch(o -> HttpData.getInstance().getProjectDockInfo(o, CASE));
        // Requires code "1", so every test built on dock() starts from a successfully loaded case.
        assertEquals("1", dock.getCode());
        return dock;
    }

    /** The intent CaseDetailsActivity builds: one Serializable list in a Bundle. */
    static Intent listIntent(Class<?> screen, String key, Object list) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        Bundle bundle = new Bundle();
        // A list that is not Serializable fails this cast at once rather than later, when the
        // bundle is used.
        bundle.putSerializable(key, (Serializable) list);
        intent.putExtras(bundle);
        return intent;
    }

    static <A extends Activity> A start(Class<A> screen, Intent intent) {
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling the main looper runs work the screen posted during setup before the test reads
        // any view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Every text under a view, joined with "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone views are skipped along with their whole subtree, so hidden labels
        // never appear in the joined text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons and other TextView subclasses are included as well; every text is followed
            // by "|", so a non-empty result always ends with "|".
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static View row(Activity activity, int id, int position) {
        // Idles the main looper first so pending work runs; a position that is not laid out has no
        // holder and fails the assertion with its index.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    static Fragment fragment(android.support.v4.app.FragmentActivity activity, Class<? extends Fragment> type) {
        // Matches with isInstance, so a subclass of type also counts; the first match in
        // getFragments order wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void siteSamplesShowRowsAndOpenTheirPictures() throws Exception {
        ProjectDockInfoBean dock = dock();
        NowYangBanActivity screen = start(NowYangBanActivity.class,
                listIntent(NowYangBanActivity.class, "siteServiceBeanList", dock.getSiteServiceList()));
        String shown = texts(row(screen, R.id.list, 0));
        assertTrue(shown, shown.contains("2023-03-05") && shown.contains("横向分格") && shown.contains("凹缝"));
        // Tapping the second picture opens the browser at index 1 with a list that also holds
        // other pictures, not only the tapped one.
        row(screen, R.id.list, 0).findViewById(R.id.iv_pic_2).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, browser.getIntExtra(BROWSER_POSITION, -1));
        assertEquals(ApiManager.IMAGE_HEAD + "site/old_2.png", browser.getStringArrayListExtra(BROWSER_LIST).get(1));
    }

    @Test
    public void newSiteSamplesShowTheFirstItem() throws Exception {
        ProjectDockInfoBean dock = dock();
        NowYangBanNewActivity screen = start(NowYangBanNewActivity.class,
                listIntent(NowYangBanNewActivity.class, "siteServiceNewDataList", dock.getSiteServiceNewDataList()));
        String shown = texts(row(screen, R.id.list, 0));
        assertTrue(shown, shown.contains("2023-03-20") && shown.contains("分层：两层") && shown.contains("真石漆"));
    }

    @Test
    public void sitePicturesOpenTheTappedOneFullSize() throws Exception {
        ProjectDockInfoBean dock = dock();
        XianChangYangBanPicActivity screen = start(XianChangYangBanPicActivity.class, listIntent(XianChangYangBanPicActivity.class,
                "simpleImageBeanListIn", dock.getSiteServiceList().get(0).getSimpleImageList()));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.list)).getAdapter().getItemCount());
        // Row 1 opens the browser at position 1 while entry 0 is still the first picture, so the
        // whole list is passed along with the tapped index.
        row(screen, R.id.list, 1).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, browser.getIntExtra(BROWSER_POSITION, -1));
        assertEquals(ApiManager.IMAGE_HEAD + "site/old_1.png", browser.getStringArrayListExtra(BROWSER_LIST).get(0));
    }

    @Test
    public void newSitePicturesOpenTheBrowser() throws Exception {
        ProjectDockInfoBean dock = dock();
        XianChangYangBanPicNewActivity screen = start(XianChangYangBanPicNewActivity.class, listIntent(XianChangYangBanPicNewActivity.class,
                "siteServiceNewDataSimpleImageBeanListIn", dock.getSiteServiceNewDataList().get(0).getSimpleImageList()));
        row(screen, R.id.list, 0).performClick();
        List<String> images = shadowOf(screen).getNextStartedActivity().getStringArrayListExtra(BROWSER_LIST);
        // Entry 1 is checked after a tap on row 0, which shows that the browser receives every
        // picture and not just the tapped one.
        assertEquals(ApiManager.IMAGE_HEAD + "site/new_2.png", images.get(1));
    }

    @Test
    public void samplesOpenTheirDetail() throws Exception {
        ProjectDockInfoBean dock = dock();
        LittleYangBanActivity screen = start(LittleYangBanActivity.class,
                listIntent(LittleYangBanActivity.class, "sampleBeanList", dock.getSampleList()));
        assertTrue(texts(row(screen, R.id.list, 0)).contains("YB-0001"));
        // Row 1 opens the detail with the second sample's id, which is the case id plus -sample-2.
        row(screen, R.id.list, 1).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(YangBanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(CASE + "-sample-2", detail.getStringExtra("sampleId"));
    }

    @Test
    public void sampleDetailShowsTheSampleMaterialsAndFormula() throws Exception {
        ProjectDockInfoBean dock = dock();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YangBanDetailActivity.class);
        intent.putExtra("sampleId", dock.getSampleList().get(0).getSampleId());
        YangBanDetailActivity screen = Robolectric.buildActivity(YangBanDetailActivity.class, intent).setup().get();
        ViewGroup materials = screen.findViewById(R.id.ll_cailiao);
        // Waits until the container holds more than one child, the sign used here that the sample
        // detail has been loaded.
        assertTrue(TestSupport.waitFor(() -> materials.getChildCount() > 1, 10000));
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("【初样】") && shown.contains("YB-0001") && shown.contains("岩彩真石漆"));
        // The expected count is written as 1 + 3: the single child the wait started from, plus
        // three more for this sample.
        assertEquals(1 + 3, materials.getChildCount());
        assertEquals(1, ((GridView) screen.findViewById(R.id.gv_formula_image)).getAdapter().getCount());
        // The end picture sits at index 1 of the browser list, and the browser opens there.
        screen.findViewById(R.id.iv_end_thumb_upload_path).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, browser.getIntExtra(BROWSER_POSITION, -1));
        assertEquals(ApiManager.IMAGE_HEAD + "sample/end_1.png", browser.getStringArrayListExtra(BROWSER_LIST).get(1));
    }

    @Test
    public void sampleDetailOfAnUnknownSampleShowsTheRefusal() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), YangBanDetailActivity.class);
        intent.putExtra("sampleId", CASE + "-sample-9");
        YangBanDetailActivity screen = Robolectric.buildActivity(YangBanDetailActivity.class, intent).setup().get();
        // An unknown sample id produces only a toast; the wait ends on any toast, and the next
        // line checks which one it is.
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("样板不存在或已删除", ShadowToast.getTextOfLatestToast());
        // With nothing loaded, tapping both picture views must start nothing.
        screen.findViewById(R.id.iv_sample_thumb_upload_path).performClick();
        screen.findViewById(R.id.iv_end_thumb_upload_path).performClick();
        assertNull("no pictures to browse", shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Copies the five media lists of the dock's progress bean into one Bundle under their own
     * keys, and adds the caseName that the screen shows as its title.
     */
    static Intent progressIntent(ProjectDockInfoBean dock) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProjectProgressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("progressDetailFileList", (Serializable) dock.getProjectProgressBean().getProgressDetailFileList());
        bundle.putSerializable("progressNearFileList", (Serializable) dock.getProjectProgressBean().getProgressNearFileList());
        bundle.putSerializable("progressFarFileList", (Serializable) dock.getProjectProgressBean().getProgressFarFileList());
        bundle.putSerializable("sceneThumbImageList", (Serializable) dock.getProjectProgressBean().getSceneThumbImageList());
        bundle.putSerializable("videoList", (Serializable) dock.getProjectProgressBean().getVideoList());
        intent.putExtras(bundle);
        intent.putExtra("caseName", "示例案例");
        return intent;
    }

    @Test
    public void progressTabsShowTheCaseMedia() throws Exception {
        ProjectProgressActivity screen = start(ProjectProgressActivity.class, progressIntent(dock()));
        assertEquals("示例案例", title(screen));
        // The first progress fragment's list, held here as far, must show two pictures for this
        // case.
        RecyclerView far = fragment(screen, ProjectProgressFragment1.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, far.getAdapter().getItemCount());
        far.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_case_img).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        // Progress pictures resolve against IMAGE_HEAD2, while site and sample pictures use
        // IMAGE_HEAD.
        assertEquals(ApiManager.IMAGE_HEAD2 + "progress/far_2.png", browser.getStringArrayListExtra(BROWSER_LIST).get(1));
    }

    @Test
    public void progressVideoPlaysUnderItsName() throws Exception {
        ProjectProgressActivity screen = start(ProjectProgressActivity.class, progressIntent(dock()));
        RecyclerView list = fragment(screen, ProjectProgressFragment3.class).getView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        // The player is started from the intent the progress list produced, so its title and video
        // URI come from that intent alone.
        VideoPlayActivity player = start(VideoPlayActivity.class, play);
        assertEquals("施工过程.mp4", title(player));
        // The video URL is built on IMAGE_HEAD, not on the IMAGE_HEAD2 used for progress pictures.
        assertEquals(ApiManager.IMAGE_HEAD + "progress/site_video.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }

    @Test
    public void reportsShowProgressAndTotals() throws Exception {
        ProjectDockInfoBean dock = dock();
        WorkProgressActivity screen = start(WorkProgressActivity.class,
                listIntent(WorkProgressActivity.class, "reportBeanList", dock.getConstructionInfo().getReportList()));
        String shown = texts(row(screen, R.id.list, 0));
        assertTrue(shown, shown.contains("45%") && shown.contains("本期：1800.00元") && shown.contains("基层平整度合格"));
    }

    @Test
    public void sixReportsKeepTheirOwnRowsAfterScrolling() throws Exception {
        ProjectDockInfoBean dock = fetch(o -> HttpData.getInstance().getProjectDockInfo(o, "uti-24"));
        List<ReportBean> reports = dock.getConstructionInfo().getReportList();
        WorkProgressActivity screen = start(WorkProgressActivity.class,
                listIntent(WorkProgressActivity.class, "reportBeanList", reports));
        RecyclerView list = screen.findViewById(R.id.list);
        // Scrolling to the last position first moves the early rows off screen so their views can
        // be recycled.
        list.scrollToPosition(reports.size() - 1);
        for (int i = reports.size() - 1; i >= 0; i--) {
            // Each position is scrolled into view before row looks it up, because only laid-out
            // positions have holders.
            list.scrollToPosition(i);
            ViewGroup rows = row(screen, R.id.list, i).findViewById(R.id.ll_prccess_log);
            // The report's own process rows, then its total row.
            assertEquals(reports.get(i).getItemList().size() + 1, rows.getChildCount());
            // The first process row's full text must match this report's first item, which catches
            // a recycled row still showing another report's text.
            assertEquals(reports.get(i).getItemList().get(0).getFullInfo(),
                    ((TextView) rows.getChildAt(0).findViewById(R.id.tv_full_info)).getText().toString());
        }
    }

    @Test
    public void reportPicturesUseTheCaseImageServer() throws Exception {
        ProjectDockInfoBean dock = dock();
        List<?> images = dock.getConstructionInfo().getReportList().get(0).getSimpleImageList();
        WorkProgressPicActivity screen = start(WorkProgressPicActivity.class,
                listIntent(WorkProgressPicActivity.class, "reportSimpleImageList", images));
        row(screen, R.id.list, 0).performClick();
        List<String> browser = shadowOf(screen).getNextStartedActivity().getStringArrayListExtra(BROWSER_LIST);
        assertEquals(ApiManager.IMAGE_HEAD2 + "report/rep_1.png", browser.get(0));
    }

    @Test
    public void villaPicturesWithHeadpathUseTheVillaImageServer() throws Exception {
        HomeDetailBean villa = fetch(o -> HttpData.getInstance().getHomeDetail(o, "villa-01"));
        List<ReportSimpleImage> images = new ArrayList<>();
        // Each villa file becomes a ReportSimpleImage of thumbnail and full path, the item type
        // this screen is given.
        for (HomeDetailBean.VillaDTO.FileListDTO file : villa.getVilla().getProcessFileList()) {
            images.add(new ReportSimpleImage(file.getThumbUploadPath(), file.getPicUploadPath()));
        }
        Intent intent = listIntent(WorkProgressPicActivity.class, "reportSimpleImageList", images);
        // headpath 1 switches the screen to IMAGE_HEAD; the expected URL also turns backslashes in
        // the stored path into forward slashes.
        intent.putExtra("headpath", 1);
        WorkProgressPicActivity screen = start(WorkProgressPicActivity.class, intent);
        row(screen, R.id.list, 0).performClick();
        List<String> browser = shadowOf(screen).getNextStartedActivity().getStringArrayListExtra(BROWSER_LIST);
        assertEquals(ApiManager.IMAGE_HEAD + images.get(0).getPicUploadPath().replace('\\', '/'), browser.get(0));
    }

    @Test
    public void logsOpenTheConstructionLog() throws Exception {
        ProjectDockInfoBean dock = dock();
        WorkLogActivity screen = start(WorkLogActivity.class,
                listIntent(WorkLogActivity.class, "logBeanList", dock.getConstructionInfo().getLogList()));
        String shown = texts(row(screen, R.id.list, 0));
        assertTrue(shown, shown.contains("2023-03-02") && shown.contains("星期四") && shown.contains("劳务人员：8"));
        // Row 1 opens the log screen with the second log's id, which is the case id plus -log-2.
        row(screen, R.id.list, 1).performClick();
        assertEquals(CASE + "-log-2", shadowOf(screen).getNextStartedActivity().getStringExtra("logId"));
    }

    @Test
    public void labourTeamListsItsPeople() throws Exception {
        LabourInfoBean.TeamListBean team = dock().getLabourInfo().getTeamList().get(0);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LabourActivity.class);
        // The team bean is passed whole under the key user; the list fills only later, hence the
        // wait for three items.
        intent.putExtra("user", team);
        LabourActivity screen = Robolectric.buildActivity(LabourActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertEquals("外墙一班", title(screen));
        String shown = texts(row(screen, R.id.list, 1));
        assertTrue(shown, shown.contains("王小平") && shown.contains("工种：抹灰工") && shown.contains("13700000102"));
    }

    @Test
    public void labourOfAnUnknownTeamSaysNobody() throws Exception {
        LabourInfoBean.TeamListBean team = dock().getLabourInfo().getTeamList().get(0);
        // Team id 99 matches no seeded team, and the screen answers that with a toast.
        team.setTeamId(99);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LabourActivity.class);
        intent.putExtra("user", team);
        Robolectric.buildActivity(LabourActivity.class, intent).setup();
        assertTrue(TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("暂无劳务人员", ShadowToast.getTextOfLatestToast());
    }

    /** The detail screen of a case's first inspection, as CaseDetailsActivity opens it. */
    static ProjectInspectionGetInfoByIdActivity inspection(String caseId) throws InterruptedException {
        // Two calls run in order: the dock info supplies the first inspection's id, then the
        // inspection lookup supplies the bean the intent carries.
        ProjectDockInfoBean dock = fetch(o -> HttpData.getInstance().getProjectDockInfo(o, caseId));
        String inspectionId = dock.getProjectInspectionList().get(0).getProjectInspectionId();
        ProjectInspectionGetInfoByIdBean bean = fetch(o -> HttpData.getInstance().projectInspectionGetInfoById(o, inspectionId));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProjectInspectionGetInfoByIdActivity.class);
        // Only the inspection part of the response goes into the intent, under the same key
        // CaseDetailTest reads from the case screen's intent.
        intent.putExtra("projectInspection", bean.getProjectInspection());
        return start(ProjectInspectionGetInfoByIdActivity.class, intent);
    }

    @Test
    public void inspectionShowsBothTabs() throws Exception {
        ProjectInspectionGetInfoByIdActivity screen = inspection(CASE);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2023-04-10") && shown.contains("颜色均匀，无明显色差") && shown.contains("18"));
        // The second tab's content is read from ProjectInspectionGetInfoByIdFragment3's own view,
        // since texts skips anything not visible in the decor tree.
        assertTrue(texts(fragment(screen, ProjectInspectionGetInfoByIdFragment3.class).getView()).contains("进度符合计划"));
    }

    @Test
    public void anotherCaseShowsItsOwnInspection() throws Exception {
        String shown = texts(inspection("uti-24").getWindow().getDecorView());
        // Case uti-24 must show its own inspection date and text and none of uti-01's, so the
        // screen cannot be showing the first case's data.
        assertTrue(shown, shown.contains("2023-12-15") && shown.contains("石材质感逼真，分格清晰") && !shown.contains("颜色均匀，无明显色差"));
    }
}
