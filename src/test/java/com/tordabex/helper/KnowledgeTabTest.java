/*
 * Robolectric tests that host the knowledge tab fragment in a bare FragmentActivity, click its
 * entries and check each started intent. Each test then builds the named screen from that intent
 * and checks what it shows and what its own clicks start. The helpers fall into three jobs:
 * showTab and clickEntry produce intents, start and layout build screens and force every row into
 * existence, and texts, all and row walk the view tree depth-first to find rows by their text. The
 * fields host and tab are set only by showTab. Started intents are consumed one at a time, so each
 * test reads them in the order the screens started them.
 */
package com.tordabex.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.Gson;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.activity.BaseinfoVideoListActivity;
import com.tordabex.helper.mvp.activity.ColorCardActivity;
import com.tordabex.helper.mvp.activity.DesignDetailActivity;
import com.tordabex.helper.mvp.activity.DesignListActivity;
import com.tordabex.helper.mvp.activity.DesignSketchActivity;
import com.tordabex.helper.mvp.activity.DicStandardTypeDetailActivity;
import com.tordabex.helper.mvp.activity.DicStandardTypeListActivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.PdfviewActivity;
import com.tordabex.helper.mvp.activity.ProductDetailActivity;
import com.tordabex.helper.mvp.activity.ProductStandardActivity;
import com.tordabex.helper.mvp.activity.SketchDetalActvity;
import com.tordabex.helper.mvp.activity.VideoPlayActivity;
import com.tordabex.helper.mvp.bean.DesignListBean;
import com.tordabex.helper.mvp.bean.ProcessRuleBean;
import com.tordabex.helper.mvp.fragment.SecondFragment;
import com.tordabex.helper.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The knowledge tab and the screens it opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTabTest {

    /**
     * Set by showTab; tests that build a screen straight from an intent never assign it.
     */
    private FragmentActivity host;
    private SecondFragment tab;

    /**
     * Calls TestSupport.reset before every test, so each test starts from that reset rather than
     * from what an earlier test left behind.
     */
    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    // ------------------------------------------------------------------ helpers

    /** The knowledge tab in an activity, as the tab bar adds it. */
    private void showTab() {
        // setup() drives the activity through create, start and resume, so the fragment is
        // committed into a live, resumed host.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new SecondFragment();
        // commitNow adds the fragment synchronously, so its views are in android.R.id.content when
        // this returns. Idling the main looper then runs any tasks posted while the fragment built
        // its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks an entry of the tab and returns the intent it started. */
    private Intent clickEntry(int id, Class<? extends Activity> expected) {
        showTab();
        host.findViewById(id).performClick();
        // The click may start the screen only after performClick returns, so the wait uses peek,
        // which leaves the intent queued. getNextStartedActivity then consumes it, and later calls
        // to started() see only newer intents.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Compares class names, so a click that opens any other screen fails here before the test
        // goes on.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the intent names and lays it out tall enough to hold every row. */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Starts the screen with the given intent through resume, so it reads its extras from
        // getIntent() just as when the tab starts it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A RecyclerView creates child views only for rows that fit its height. Measuring the decor
     * exactly 720 by 6000 and laying it out makes row() and texts() see every row these lists
     * hold. Idling first lets pending posted updates land before measuring.
     */
    private static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 6000);
    }

    /** Texts of every TextView under root, in layout order. */
    private static List<String> texts(View root) {
        // Pre-order walk: a view's own text comes before its children's, and children come in
        // index order. For example, a layout holding TextView "a" and then a group holding "b"
        // yields [a, b]. Subclasses of TextView such as EditText count too.
        List<String> list = new ArrayList<>();
        if (root instanceof TextView) {
            list.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return list;
    }

    /** The row of the list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are checked, so a row that was never laid out is not found. When
        // two rows show the same text, the first in child order wins. The match looks at all
        // descendants, which is why the same helper also finds a cell of a nested picture grid.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every text seen in the list, so a failing lookup shows what was on
        // screen.
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /**
     * Same pre-order walk as texts, but it collects views of the given type, subclasses included.
     * Callers that use get(0) therefore take the first such view in that order.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (type.isInstance(root)) {
            list.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return list;
    }

    private static Intent started(Activity activity) {
        // Consumes the next started intent and fails with "nothing started" when no activity was
        // started since the last one was consumed.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return intent;
    }

    /**
     * Each path gets the ApiManager.IMAGE_HEAD prefix, and order matters. For example, three paths
     * with position 1 assert that the browser holds those three URLs and opens on the second. The
     * check reads the browser's current config, not intent extras.
     */
    private static void assertBrowser(Intent intent, int position, String... paths) {
        assertEquals(MNImageBrowserActivity.class.getName(), intent.getComponent().getClassName());
        List<String> urls = new ArrayList<>();
        for (String path : paths) {
            urls.add(ApiManager.IMAGE_HEAD + path);
        }
        assertEquals(urls, MNImageBrowser.getCurrentConfig().getImageList());
        assertEquals(position, MNImageBrowser.getCurrentConfig().getCurrentPosition());
    }

    // ------------------------------------------------------------------ construction standard

    @Test
    public void processRuleDownloadsTheStandardDocument() throws Exception {
        Intent intent = clickEntry(R.id.ll_process_rule, PdfviewActivity.class);
        // The default of 0 makes a missing filetype extra fail the comparison.
        assertEquals(2001, intent.getIntExtra("filetype", 0));
        PdfviewActivity pdf = start(PdfviewActivity.class, intent);
        assertEquals("外墙涂装施工标准.pdf", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        TextView status = pdf.findViewById(R.id.tv_status);
        // Waits only until the status text stops being the loading text; which final text appears
        // is not asserted.
        waitFor(() -> !"正在加载文档…".equals(status.getText().toString()));
        // The document is in the cache, as the server sent it. (Robolectric has no PDF engine, so
        // no page is drawn here.)
        byte[] cached = Files.readAllBytes(new File(FileUtil.getcacheDirectory(), "construct_standard.pdf").toPath());
        // The first four bytes, read as ASCII, must be the PDF header "%PDF".
        assertEquals("%PDF", new String(Arrays.copyOf(cached, 4), "US-ASCII"));
    }

    @Test
    public void processRuleWithoutPdfShowsTheToast() {
        showTab();
        // Gson builds a bean whose pdfUrl is empty. Passing it straight to getProcessRule skips
        // the click and the request and checks how the tab handles an empty URL.
        ProcessRuleBean bean = new Gson().fromJson("{\"code\":\"1\",\"name\":\"x\",\"pdfUrl\":\"\"}", ProcessRuleBean.class);
        tab.getProcessRule(bean);
        assertEquals("获取施工标准失败", ShadowToast.getTextOfLatestToast());
        // Also asserts that the empty URL started no screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void missingDocumentShowsTheFailure() {
        // The intent carries a filename and filepath but no filetype. The screen is expected to
        // report the failure both as a toast and in its status label.
        Intent intent = new Intent().putExtra("filename", "缺失.pdf").putExtra("filepath", "pdf/none.pdf");
        PdfviewActivity pdf = start(PdfviewActivity.class, intent);
        waitFor(() -> "文档加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("文档加载失败", ((TextView) pdf.findViewById(R.id.tv_status)).getText().toString());
    }

    // ------------------------------------------------------------------ share

    @Test
    public void shareFromTheTab() {
        showTab();
        assertEquals(View.VISIBLE, host.findViewById(R.id.iv_share).getVisibility());
        host.findViewById(R.id.iv_share).performClick();
        // getLatestDialog returns the last dialog shown, and the share icon is expected to show a
        // list dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        ((AlertDialog) dialog).getListView().performItemClick(null, 0, 0);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ process types

    @Test
    public void processTypesShowTheirPicturesAndOpenTheBrowser() {
        Intent intent = clickEntry(R.id.ll_process_requirements, ProductStandardActivity.class);
        ProductStandardActivity screen = start(ProductStandardActivity.class, intent);
        LRecyclerView list = screen.findViewById(R.id.list);
        // Waits for at least three items so the rows exist before layout gives them views.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        layout(screen);
        assertEquals("施工工艺", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(Arrays.asList("基层处理", "底漆施工", "面漆施工", "封闭底漆", "罩面")));
        // Each process row holds a nested RecyclerView of pictures, so row() is reused on that
        // inner list. The labelled picture is the second of its three, hence browser position 1.
        RecyclerView grid = row(list, "面漆施工").findViewById(R.id.recyclerView);
        row(grid, "罩面").performClick();
        assertBrowser(started(screen), 1, "base/tech-6.png", "base/tech-7.png", "base/tech-8.png");
    }

    // ------------------------------------------------------------------ standards and products

    @Test
    public void standardTypesLeadToPicturesProductsAndDetail() {
        Intent intent = clickEntry(R.id.ll_product_standard, DicStandardTypeListActivity.class);
        DicStandardTypeListActivity types = start(DicStandardTypeListActivity.class, intent);
        LRecyclerView list = types.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() >= 4);
        layout(types);
        // Type names and the standard number and name lines all appear within one list.
        assertTrue(texts(list).containsAll(Arrays.asList("真石漆", "编号：JG/T 24-2018", "名称：水性多彩建筑涂料", "底漆")));
        row(list, "真石漆").performClick();

        Intent detailIntent = started(types);
        assertEquals(DicStandardTypeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        DicStandardTypeDetailActivity detail = start(DicStandardTypeDetailActivity.class, detailIntent);
        LRecyclerView products = detail.findViewById(R.id.list);
        GridView pictures = detail.findViewById(R.id.gv_standard_img);
        // Waits for both lists together: exactly three standard pictures, and at least three
        // products.
        waitFor(() -> pictures.getAdapter().getCount() == 3 && products.getAdapter().getItemCount() >= 3);
        layout(detail);
        assertEquals("真石漆", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("编号：JG/T 24-2018", ((TextView) detail.findViewById(R.id.tv_standard_no)).getText().toString());
        List<String> shown = texts(products);
        assertTrue(shown.containsAll(Arrays.asList("岩彩真石漆 RS-200 砂壁状", "32.00元/kg", "仿花岗岩真石漆 RS-260 砂壁状")));
        // A product that does not belong to this standard type must not be listed.
        assertFalse(shown.contains("肌理质感涂料 TX-100 肌理"));

        // GridView children exist only after layout. Child 2 is the third picture, so the browser
        // must open at position 2.
        pictures.getChildAt(2).findViewById(R.id.iv_image).performClick();
        assertBrowser(started(detail), 2, "standard/std-1_1.png", "standard/std-1_2.png", "standard/std-1_3.png");
        row(products, "仿花岗岩真石漆 RS-260 砂壁状").performClick();
        Intent product = started(detail);
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("p-2", product.getStringExtra("productId"));
    }

    @Test
    public void productDetailShowsProductTablePicturesAndPdf() {
        // Opened directly with a productId extra rather than through the standard screens.
        ProductDetailActivity detail = start(ProductDetailActivity.class,
                new Intent().putExtra("productId", "p-1"));
        LinearLayout left = detail.findViewById(R.id.ll_line1);
        // The table rows are added to ll_line1 only after data arrives, so their presence marks
        // the load as done.
        waitFor(() -> left.getChildCount() > 0);
        layout(detail);
        assertEquals("示例涂料", ((TextView) detail.findViewById(R.id.tv_brand_name)).getText().toString());
        assertEquals("推荐用量:3.5", ((TextView) detail.findViewById(R.id.tv_spread_rate)).getText().toString());
        assertEquals("WT2023-0101", ((TextView) detail.findViewById(R.id.tv_reportno)).getText().toString());
        // Table: the first header and the row labels on the left, the other headers and cells on
        // the right; the flagged row (耐碱性) in yellow_1.
        assertEquals(Arrays.asList("检测项目", "容器中状态", "耐水性(96h)", "耐碱性(48h)", "耐人工气候老化(600h)"), texts(left));
        LinearLayout right = detail.findViewById(R.id.ll_line2);
        assertEquals(Arrays.asList("标准要求", "检测结果", "结论"), texts(right.getChildAt(0)));
        // Both table halves share row order. Left index 3 is the third data row after the header,
        // and right child 3 is the same row, so its first TextView is the flagged cell whose text
        // and colour are checked.
        TextView flagged = (TextView) all(right.getChildAt(3), TextView.class).get(0);
        assertEquals("无异常", flagged.getText().toString());
        assertEquals(detail.getResources().getColor(R.color.yellow_1), flagged.getCurrentTextColor());

        GridView checked = detail.findViewById(R.id.gv_checked_img);
        assertEquals(2, checked.getAdapter().getCount());
        // Child 1 is the second inspection picture, so the browser must open at position 1.
        checked.getChildAt(1).findViewById(R.id.iv_image).performClick();
        assertBrowser(started(detail), 1, "product/insp_p-1_1.png", "product/insp_p-1_2.png");

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pdf).getVisibility());
        detail.findViewById(R.id.tv_pdf).performClick();
        Intent pdf = started(detail);
        assertEquals(PdfviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("岩彩真石漆 RS-200检测报告.pdf", pdf.getStringExtra("filename"));
        // Only the .pdf suffix of the path is asserted; the rest is not pinned down.
        assertTrue(pdf.getStringExtra("filepath").endsWith(".pdf"));
    }

    // ------------------------------------------------------------------ sketches

    private static LRecyclerView sketchList(DesignSketchActivity screen) {
        // The list sits inside dropDownMenu and is taken as the first LRecyclerView found there in
        // pre-order.
        return all(screen.findViewById(R.id.dropDownMenu), LRecyclerView.class).get(0);
    }

    @Test
    public void sketchesFilterByStyleAndSearchByName() {
        Intent intent = clickEntry(R.id.ll_result_pic, DesignSketchActivity.class);
        DesignSketchActivity screen = start(DesignSketchActivity.class, intent);
        // Waits both for the list to exist inside the menu and for it to show text; texts() cannot
        // run on the list before it exists.
        waitFor(() -> !all(screen.findViewById(R.id.dropDownMenu), LRecyclerView.class).isEmpty()
                && texts(sketchList(screen)).size() > 0);
        layout(screen);
        LRecyclerView list = sketchList(screen);
        assertTrue(texts(list).containsAll(Arrays.asList("湖畔别墅效果图", "院落排屋效果图", "江南合院效果图")));

        View menu = screen.findViewById(R.id.dropDownMenu);
        // Clicks the first TextView showing the style tab label, which opens that tab's panel.
        for (TextView tabText : all(menu, TextView.class)) {
            if ("风格".equals(tabText.getText().toString())) {
                tabText.performClick();
                break;
            }
        }
        GridView styles = all(menu, GridView.class).get(0);
        // Takes adapter item 1, clicks that same position, and expects its text to become the
        // menu's tab label.
        String firstStyle = (String) styles.getAdapter().getItem(1);
        styles.performItemClick(null, 1, 1);
        assertTrue(texts(menu).contains(firstStyle));
        // Re-layout runs on every poll because the filtered rows replace the old ones, and without
        // it the list's children would still be the old views.
        waitFor(() -> {
            layout(screen);
            return !texts(list).contains("院落排屋效果图");
        });
        assertTrue(texts(list).containsAll(Arrays.asList("湖畔别墅效果图", "城市洋房效果图")));

        EditText search = screen.findViewById(R.id.ed_search);
        search.setText("湖畔");
        // IME_ACTION_SEARCH stands for the keyboard's search key, which is expected to run the
        // name search on the text typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> {
            layout(screen);
            return !texts(list).contains("城市洋房效果图");
        });
        assertTrue(texts(list).contains("湖畔别墅效果图"));
    }

    @Test
    public void sketchNeedsASessionThenOpensItsDetail() {
        // Built without an intent and kept as a controller, so the same screen can be paused and
        // resumed after login.
        ActivityController<DesignSketchActivity> controller = Robolectric.buildActivity(DesignSketchActivity.class).setup();
        DesignSketchActivity screen = controller.get();
        waitFor(() -> !all(screen.findViewById(R.id.dropDownMenu), LRecyclerView.class).isEmpty()
                && texts(sketchList(screen)).size() > 0);
        layout(screen);
        // Before login, a row click is expected to show a tip dialog instead of opening the
        // detail.
        row(sketchList(screen), "湖畔别墅效果图").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还未登录呦~", ((TextView) dialog.findViewById(R.id.tv_show_tip2)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        // The confirm click's start may be posted, so the looper is idled before reading the
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent loginIntent = started(screen);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = start(LoginActivity.class, loginIntent);
        ((EditText) login.findViewById(R.id.et_user_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen is expected to finish after accepting these credentials, and waitFor
        // polls isFinishing.
        waitFor(login::isFinishing);
        // Pausing and resuming the controller mimics returning to the sketch screen after login,
        // so the same row click can then open the detail.
        controller.pause().resume();

        layout(screen);
        row(sketchList(screen), "湖畔别墅效果图").performClick();
        Intent intent = started(screen);
        assertEquals(SketchDetalActvity.class.getName(), intent.getComponent().getClassName());
        // The row's id travels as the sketchId extra.
        assertEquals("sketch-1", intent.getStringExtra("sketchId"));
        SketchDetalActvity detail = start(SketchDetalActvity.class, intent);
        LRecyclerView pictures = detail.findViewById(R.id.list);
        waitFor(() -> pictures.getAdapter().getItemCount() >= 3);
        assertEquals("湖畔别墅效果图", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("主题：米白真石漆配深灰线条", ((TextView) detail.findViewById(R.id.tv_theme)).getText().toString());
    }

    // ------------------------------------------------------------------ designs

    @Test
    public void designsOpenTheirPictures() {
        Intent intent = clickEntry(R.id.ll_product_design, DesignListActivity.class);
        DesignListActivity designs = start(DesignListActivity.class, intent);
        LRecyclerView list = designs.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() >= 4);
        layout(designs);
        assertTrue(texts(list).containsAll(Arrays.asList("现代简约立面", "灰瓦白墙，质感涂料仿石", "地中海立面")));
        row(list, "新中式立面").findViewById(R.id.rl_view).performClick();

        Intent detailIntent = started(designs);
        assertEquals(DesignDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        DesignDetailActivity detail = start(DesignDetailActivity.class, detailIntent);
        LRecyclerView pictures = detail.findViewById(R.id.list);
        waitFor(() -> pictures.getAdapter().getItemCount() >= 3);
        layout(detail);
        assertEquals("新中式立面", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // Each picture row holds a nested RecyclerView. Its first child is the first picture,
        // hence browser position 0.
        all(pictures, RecyclerView.class).get(0).getChildAt(0).findViewById(R.id.iv_img).performClick();
        assertBrowser(started(detail), 0, "base/design-2_1.png", "base/design-2_2.png", "base/design-2_3.png");
    }

    @Test
    public void designRefreshEndsOnAFailureAndOnAnEmptyReply() {
        // Started with an empty intent; the list loads without coming from the tab.
        DesignListActivity designs = start(DesignListActivity.class, new Intent());
        LRecyclerView list = designs.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() >= 4);
        // The refresh header turns until the reply; a failure and an empty reply end it too.
        list.refresh();
        // LRecyclerView exposes no getter here, so its private refreshing flag is read through
        // reflection. refresh() sets it true.
        assertTrue((Boolean) ReflectionHelpers.getField(list, "refreshing"));
        // Calls the failure callback directly, as a failed request would.
        designs.showLoadFailMsg();
        assertFalse((Boolean) ReflectionHelpers.getField(list, "refreshing"));
        list.refresh();
        // An empty bean stands for a reply with no designs and must also end the refresh.
        designs.getDesignList(new DesignListBean());
        assertFalse((Boolean) ReflectionHelpers.getField(list, "refreshing"));
    }

    // ------------------------------------------------------------------ colour cards and videos

    @Test
    public void colourCardsOpenTheBrowser() {
        Intent intent = clickEntry(R.id.ll_color_card, ColorCardActivity.class);
        ColorCardActivity cards = start(ColorCardActivity.class, intent);
        LRecyclerView list = cards.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() >= 6);
        layout(cards);
        assertTrue(texts(list).containsAll(Arrays.asList("C-1021 米白", "C-6020 咖啡色")));
        // Clicking one card's image opens the browser with only that card's picture, at position
        // 0.
        row(list, "C-3015 砂岩黄").findViewById(R.id.iv_img).performClick();
        assertBrowser(started(cards), 0, "base/card-3.png");
    }

    @Test
    public void videosOpenThePlayer() {
        Intent intent = clickEntry(R.id.ll_video, BaseinfoVideoListActivity.class);
        BaseinfoVideoListActivity videos = start(BaseinfoVideoListActivity.class, intent);
        LRecyclerView list = videos.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        layout(videos);
        assertTrue(texts(list).containsAll(Arrays.asList("真石漆施工示范", "多彩涂料喷涂")));
        row(list, "质感涂料批刮").performClick();
        Intent play = started(videos);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The url extra is IMAGE_HEAD plus the video's path, and headTitle is the video name with
        // ".mp4" appended.
        assertEquals(ApiManager.IMAGE_HEAD + "video/texture_demo.mp4", play.getStringExtra("url"));
        assertEquals("质感涂料批刮.mp4", play.getStringExtra("headTitle"));
    }
}
