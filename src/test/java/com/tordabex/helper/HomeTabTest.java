/*
 * Exercises the home tab and the screens it leads to under Robolectric. These cover the paged,
 * searchable house grid; the location and city picker; a house's detail with banner, process
 * pictures, paged comments, replies, likes, call and owner menu; the post and edit form; and the
 * user's own list. The static helpers build activities and a FragmentActivity hosting
 * HomeFragment, read private adapter data through ReflectionHelpers, and answer result-returning
 * pickers by starting them with the captured intent and feeding their result back. reset clears
 * app-wide static state as well as the backend. later moves the main looper past the click guards,
 * so tests call it before a tap that follows another.
 */
package com.tordabex.helper;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.Gson;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.activity.CityPickerActivity;
import com.tordabex.helper.mvp.activity.ConditionListActivity;
import com.tordabex.helper.mvp.activity.HomeDetailActivity;
import com.tordabex.helper.mvp.activity.HomePostAcitivity;
import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.MyPostActvity;
import com.tordabex.helper.mvp.activity.VideoPlayActivity;
import com.tordabex.helper.mvp.activity.WorkProgressPicActivity;
import com.tordabex.helper.mvp.adapter.CommentAdapter;
import com.tordabex.helper.mvp.adapter.StaggeredGradAdapter;
import com.tordabex.helper.mvp.base.SuperViewHolder;
import com.tordabex.helper.mvp.bean.CityListBean;
import com.tordabex.helper.mvp.bean.CommitBean;
import com.tordabex.helper.mvp.bean.HomeDetailBean;
import com.tordabex.helper.mvp.bean.RecommendBean;
import com.tordabex.helper.mvp.bean.UploadImageBean;
import com.tordabex.helper.mvp.fragment.HomeFragment;
import com.tordabex.helper.mvp.fragment.MyFragmentPagerAdapter;
import com.tordabex.helper.mvp.fragment.RecommondFragment;
import com.tordabex.helper.mvp.view.RepeatDialog;
import com.tordabex.helper.util.AppUtils;
import com.tordabex.helper.util.MyLocationClient;
import com.tordabex.helper.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import backend.BackendServer;

import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static com.tordabex.helper.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: the house grid, the city and location, a house's detail with comments and
 * likes, posting and editing a house, and my posts; all against the backend stand-in. The user
 * 13800000001 (张伟) posted villa-01, which has the video, the comments and 8 process pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * OWNER is the account logged in for most tests, always with the password 123456, and the
     * seeded data gives it villa-01 and its other houses.
     */
    private static final String OWNER = "13800000001";

    @Before
    public void reset() {
        TestSupport.reset();
        // Clears the location.fix system property that locationFixPickedCityAndSwitchPrompt sets,
        // so a location from that test cannot reach a later one in the same JVM.
        System.clearProperty("location.fix");
        // App-wide singletons: a fresh location client and no earlier click per test.
        ReflectionHelpers.setStaticField(MyLocationClient.class, "instance", null);
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", -1L);
    }

    /** Lets the double-click guards (AppUtils 500 ms, ButterKnife's debounce) pass again. */
    static void later() {
        // idleFor advances the main looper's clock by one second and runs every task due by then,
        // which is past the 500 ms guard. A tap made right after another is then not taken as a
        // double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * setup() runs create, start, resume and makes the activity visible; get returns that live
     * activity for the test to drive.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent detailIntent(String villaId, boolean mine) {
        // villaid selects the house. ismine decides whether the owner menu, iv_share, shows:
        // detailShowsTheHouseBannerAndPictures opens with false and sees it GONE, while
        // likesCallAndOwnerMenu opens with true and sees it VISIBLE.
        return new Intent(RuntimeEnvironment.getApplication(), HomeDetailActivity.class)
                .putExtra("villaid", villaId).putExtra("ismine", mine);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent next(Activity activity) {
        // Waits with peek, which leaves the intent in place, then consumes it with get, so each
        // call returns each started activity once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The inner rows a RecyclerView shows, in adapter order (headers and footers left out). */
    static List<View> rows(RecyclerView list) {
        // Idling 100 ms of main-looper time lets pending adapter updates and layout run, so the
        // children reflect the latest data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Only SuperViewHolder rows are kept, which leaves out the header and footer views the
            // list adds around its adapter's items.
            if (holder instanceof SuperViewHolder) {
                holders.add(holder);
            }
        }
        // Children on screen need not be in adapter order after scrolling, so they are sorted by
        // adapter position. Rows scrolled off screen are not children and are not returned.
        holders.sort(Comparator.comparingInt(RecyclerView.ViewHolder::getAdapterPosition));
        List<View> views = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : holders) {
            views.add(holder.itemView);
        }
        return views;
    }

    static FragmentActivity homeTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches HomeFragment synchronously under the tag "home" that home() looks up.
        // idle then runs the tasks the fragment posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment(), "home").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    static HomeFragment home(FragmentActivity host) {
        return (HomeFragment) host.getSupportFragmentManager().findFragmentByTag("home");
    }

    /** The grid's data, through the page MyFragmentPagerAdapter hands out. */
    static List<RecommendBean.VillaListDTO> grid(FragmentActivity host) {
        // The pager adapter and the page's grid adapter are private fields, so both are read by
        // reflection. Page 0 is the RecommondFragment whose adapter holds the loaded houses.
        MyFragmentPagerAdapter pages = ReflectionHelpers.getField(home(host), "myFragmentPagerAdapter");
        RecommondFragment page = (RecommondFragment) pages.getItem(0);
        return ((StaggeredGradAdapter) ReflectionHelpers.getField(page, "staggeredGradAdapter")).getDataList();
    }

    /** Answers a ConditionListActivity the form opened: choose acts on the picker, which finishes with a result. */
    static void pick(Activity form, int rowId, Consumer<ConditionListActivity> choose) {
        // later() comes first because a picker is often opened right after another click on the
        // same form.
        later();
        form.findViewById(rowId).performClick();
        // The request is consumed here. Its intent starts the real picker, and receiveResult later
        // hands the picker's code and intent to the form's onActivityResult.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        ConditionListActivity picker = start(ConditionListActivity.class, request.intent);
        choose.accept(picker);
        // The picker must have finished itself in choose; if it has not, this fails before any
        // result is delivered.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps row index of the picker once its list has at least count rows. */
    static void choose(ConditionListActivity picker, int count, int index) {
        LRecyclerView list = picker.findViewById(R.id.recyclerview);
        // The wait needs rows(list).size() to equal count exactly, so a list that has already
        // grown past count never satisfies it.
        waitFor(() -> rows(list).size() == count);
        // Rows are clicked on their ll_choice child when they have one, otherwise on the row
        // itself.
        View row = rows(list).get(index);
        (row.findViewById(R.id.ll_choice) != null ? row.findViewById(R.id.ll_choice) : row).performClick();
    }

    static void firstRow(ConditionListActivity picker, String name) {
        LRecyclerView list = picker.findViewById(R.id.recyclerview);
        // Waits until the first row's tv_name is name, which shows the picker has moved to the
        // next level's list after a choice.
        waitFor(() -> !rows(list).isEmpty() && name.equals(text(rows(list).get(0), R.id.tv_name)));
    }

    static void submitExpecting(Activity form, String toast) {
        later();
        form.findViewById(R.id.btn_next).performClick();
        // The form checks one field per click and shows the message of the first one missing, so
        // successive calls walk the fields in order.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static void date(Activity form, int rowId, int year, int month, int day) {
        later();
        form.findViewById(rowId).performClick();
        // The row opens a DatePickerDialog whose month is zero-based, so (2024, 2, 1) shows as
        // 2024-3-1. The positive button applies the date.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's listener may post work, so the looper is idled to let the row's text update
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File file(String name, byte[] bytes) throws IOException {
        // Files are written to the app's cache dir so that a file Uri can be returned to the form
        // as the picked media. A file with the same name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Decoded once when the class loads; postFormChecksInOrderThenTheHouseShowsInGridAndDetail
     * writes it to front.png as the picture it picks.
     */
    static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEklEQVR4nGP4z8DAwMDAxMDAAAAdCAIBRpm2VwAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** Taps an upload grid's cell (add picture, add video or delete) and answers the picker with the file. */
    static void addMedia(Activity form, int gridId, int cell, int buttonId, File media) {
        GridView grid = form.findViewById(gridId);
        // The cell view is built fresh with getView(cell, null, grid) rather than taken from the
        // screen, so its button carries the listener the adapter binds for that cell.
        grid.getAdapter().getView(cell, null, grid).findViewById(buttonId).performClick();
        Dialog album = ShadowDialog.getLatestDialog();
        // choosePhoto in the album dialog sends an ACTION_GET_CONTENT request. It is answered with
        // RESULT_OK and media's file Uri, which the form then reads as the picked picture or
        // video.
        album.findViewById(R.id.choosePhoto).performClick();
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(media)));
    }

    static void clickCell(Activity form, int gridId, int cell, int buttonId) {
        GridView grid = form.findViewById(gridId);
        grid.getAdapter().getView(cell, null, grid).findViewById(buttonId).performClick();
    }

    static void popupItem(int id) {
        // Clicks an item in the PopupWindow shown most recently, which is the menu opened by the
        // click just before.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void gridLoadsPagesSearchesAndReloads() {
        FragmentActivity host = homeTab();
        // The first page holds 10 houses; scrolling to the last adapter item loads the next page,
        // which appends 10 more.
        waitFor(() -> grid(host).size() == 10);
        LRecyclerView list = host.findViewById(R.id.recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> grid(host).size() == 20);
        Set<String> ids = new HashSet<>();
        for (RecommendBean.VillaListDTO villa : grid(host)) {
            ids.add(villa.getVillaId());
        }
        // Twenty distinct ids prove the second request started at offset 10, since offset 0 would
        // repeat the first page's houses.
        assertEquals("the second page starts at offset 10", 20, ids.size());

        EditText search = host.findViewById(R.id.ed_search);
        search.setText("栖霞");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would. 栖霞 matches 4 houses, all named starting with 栖霞山居.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> grid(host).size() == 4);
        for (RecommendBean.VillaListDTO villa : grid(host)) {
            assertTrue(villa.getVillaName(), villa.getVillaName().startsWith("栖霞山居"));
        }
        search.setText("没有这个项目");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no match leaves the grid empty and shows emptyview instead of the list.
        waitFor(() -> host.findViewById(R.id.emptyview).getVisibility() == View.VISIBLE);

        search.setText("");
        // With the query cleared, the com.tordabex.helper.data.bind local broadcast reloads the
        // first page, and the list is visible again after the empty state.
        LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent("com.tordabex.helper.data.bind"));
        waitFor(() -> grid(host).size() == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void locationFixPickedCityAndSwitchPrompt() {
        // The value lists latitude, longitude, province, city and district. HomeFragment shows the
        // district and keeps the latitude in its static field.
        System.setProperty("location.fix", "30.26,120.13,浙江省,杭州市,西湖区");
        FragmentActivity host = homeTab();
        waitFor(() -> "西湖区".equals(text(host.getWindow().getDecorView(), R.id.tv_location)));
        assertEquals("30.26", HomeFragment.latitude);

        host.findViewById(R.id.tv_location).performClick();
        // tv_location starts CityPickerActivity for a result; the picker's result intent is passed
        // back below.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        CityPickerActivity picker = start(CityPickerActivity.class, request.intent);
        assertEquals("当前定位：西湖区", text(picker.getWindow().getDecorView(), R.id.tv_current_city));
        ListView cities = picker.findViewById(R.id.lv_city);
        // There are 12 cities before searching and 4 whose names contain 州, and searching hides
        // the hot-city grid.
        waitFor(() -> cities.getAdapter().getCount() == 12);
        type(picker, R.id.ed_search, "州");
        waitFor(() -> cities.getAdapter().getCount() == 4);
        assertEquals(View.GONE, picker.findViewById(R.id.gv_hot).getVisibility());
        // Picking the first filtered city sets RESULT_OK. Passing the result back puts 苏州市 in
        // tv_location, its latitude in HomeFragment.latitude, and the city as JSON in
        // SharedPreferences under tempLocation.
        cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("苏州市", text(host.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("31.2990", HomeFragment.latitude);
        CityListBean.HotListBean saved = new Gson().fromJson((String) SPUtils.get(host, "tempLocation", ""),
                CityListBean.HotListBean.class);
        assertEquals("苏州市", saved.getAreaname());

        // Coming back to the tab locates again; the fix is in another district than the saved city.
        host.getSupportFragmentManager().beginTransaction().detach(home(host)).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(home(host)).commitNow();
        // The prompt appears only after the location arrives, so it is polled for. Confirming
        // switches back to the located district and its latitude.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("当前地址为西湖区，是否更换？", text(ask.getWindow().getDecorView(), R.id.tv_dialog_util_message));
        ask.findViewById(R.id.tv_dialog_util_confirm).performClick();
        assertEquals("西湖区", text(host.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("30.26", HomeFragment.latitude);
    }

    @Test
    public void addNeedsASessionThenOpensThePostForm() {
        FragmentActivity host = homeTab();
        host.findViewById(R.id.iv_add).performClick();
        // Without a session, iv_add shows the not-logged-in dialog and starts no activity.
        assertEquals("您还未登录呦~", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_util_message));
        assertNull(shadowOf(host).getNextStartedActivity());

        logIn(OWNER, "123456");
        // later() lets the second tap on iv_add past the double-click guard.
        later();
        host.findViewById(R.id.iv_add).performClick();
        assertEquals(HomePostAcitivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void detailShowsTheHouseBannerAndPictures() {
        logIn(OWNER, "123456");
        HomeDetailActivity detail = start(HomeDetailActivity.class, detailIntent("villa-01", false));
        // header is a private field of the detail, read by reflection; the house fields below are
        // read from it.
        View header = ReflectionHelpers.getField(detail, "header");
        waitFor(() -> "栖霞山居".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        // Opened with ismine false, so the owner menu stays GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_share).getVisibility());
        assertEquals("平方单价：180元/m²", text(header, R.id.tv_square_price));
        assertEquals("项目状态：施工中", text(header, R.id.tv_process_type));
        assertEquals("刘师傅", text(header, R.id.tv_name));
        assertEquals("服务范围：南京市、苏州市", text(header, R.id.tv_service));

        // The banner: the video first, then three pictures, with its counter.
        waitFor(() -> "1/4".equals(text(header, R.id.tv_indect)));
        ViewGroup banner = header.findViewById(R.id.pagerHeader);
        View videoPage = null;
        // The banner page whose play icon is VISIBLE is taken as the video page.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).findViewById(R.id.iv_banner_play).getVisibility() == View.VISIBLE) {
                videoPage = banner.getChildAt(i);
            }
        }
        videoPage.performClick();
        Intent video = next(detail);
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The video URL is IMAGE_HEAD plus the relative path, and the video's title travels as
        // headTitle.
        assertEquals(ApiManager.IMAGE_HEAD + "video/villa_tour.mp4", video.getStringExtra("url"));
        assertEquals("民宿外立面实拍", video.getStringExtra("headTitle"));

        // 8 process pictures: the grid shows 6 and "more" opens all of them.
        assertEquals(6, ((GridView) header.findViewById(R.id.mg_process)).getAdapter().getCount());
        assertEquals(View.VISIBLE, header.findViewById(R.id.iv_process_more).getVisibility());
        header.findViewById(R.id.iv_process_more).performClick();
        Intent more = next(detail);
        assertEquals(WorkProgressPicActivity.class.getName(), more.getComponent().getClassName());
        // headpath 1 is passed along with the full list of 8 pictures, not just the 6 the grid
        // showed.
        assertEquals(1, more.getIntExtra("headpath", 0));
        assertEquals(8, ((List<?>) more.getSerializableExtra("reportSimpleImageList")).size());
    }

    @Test
    public void commentsPageAddReplyAndDeleteOwn() {
        logIn(OWNER, "123456");
        ActivityController<HomeDetailActivity> controller =
                Robolectric.buildActivity(HomeDetailActivity.class, detailIntent("villa-01", false)).setup();
        HomeDetailActivity detail = controller.get();
        // comments is the adapter's list object itself, so the waits below rely on the adapter
        // changing that same list in place as pages arrive and reloads happen.
        CommentAdapter adapter = ReflectionHelpers.getField(detail, "commentAdapter");
        List<CommitBean.CommentListBean> comments = adapter.getDataList();
        waitFor(() -> comments.size() == 10);
        LRecyclerView list = detail.findViewById(R.id.list_recyclerview);
        // Scrolling to the end asks for the next 10; 20 distinct ids show the page did not repeat
        // the first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> comments.size() == 20);
        Set<String> ids = new HashSet<>();
        for (CommitBean.CommentListBean comment : comments) {
            ids.add(comment.getId());
        }
        assertEquals(20, ids.size());
        // Each load ends, so the last page is reached too.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The last page brings the remaining 3, for 23 comments in all.
        waitFor(() -> comments.size() == 23);

        detail.findViewById(R.id.ed_repeat).performClick();
        RepeatDialog dialog = (RepeatDialog) ShadowDialog.getLatestDialog();
        // Sending with empty content only shows the 请输入内容 toast and adds nothing.
        dialog.findViewById(R.id.tv_repeat_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_repeat_content)).setText("想看看施工视频");
        dialog.findViewById(R.id.tv_repeat_send).performClick();
        // A sent comment reloads from the first page, so the new comment comes first and the list
        // drops back to 10.
        waitFor(() -> "想看看施工视频".equals(comments.get(0).getContent()));
        assertEquals(10, comments.size());
        // The add starts paging over: all 24 comments can be reached again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> comments.size() == 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Two more pages reach all 24 comments: the 23 seeded plus the new one.
        waitFor(() -> comments.size() == 24);

        // Coming back to the screen reloads the first page instead of appending it again.
        controller.pause().resume();
        // pause then resume reloads the first page. The count is still 10 after later(), so the
        // reload replaced the list rather than appending to it.
        waitFor(() -> comments.size() == 10);
        later();
        assertEquals(10, comments.size());

        // A reply to the comment, then a reply to that reply.
        list.scrollToPosition(1);
        // Scrolling to adapter position 1 brings the first comment row on screen, making it row 0
        // of rows(). Tapping its text opens a reply dialog.
        rows(list).get(0).findViewById(R.id.tv_content).performClick();
        RepeatDialog reply = (RepeatDialog) ShadowDialog.getLatestDialog();
        // The reply dialog's hint names the author of the comment being answered.
        assertEquals("回复 张伟：", ((EditText) reply.findViewById(R.id.ed_repeat_content)).getHint().toString());
        ((EditText) reply.findViewById(R.id.ed_repeat_content)).setText("下周上传");
        reply.findViewById(R.id.tv_repeat_send).performClick();
        waitFor(() -> comments.get(0).getReplyList() != null && comments.get(0).getReplyList().size() == 1);
        // Replies show in ll_sub_comment under their comment. Tapping a reply's text answers that
        // reply, and it is stored with nextUserName 张伟, the earlier reply's author.
        ViewGroup replies = rows(list).get(0).findViewById(R.id.ll_sub_comment);
        replies.getChildAt(0).findViewById(R.id.tv_content).performClick();
        RepeatDialog again = (RepeatDialog) ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.ed_repeat_content)).setText("好的");
        again.findViewById(R.id.tv_repeat_send).performClick();
        waitFor(() -> comments.get(0).getReplyList().size() == 2);
        assertEquals("张伟", comments.get(0).getReplyList().get(1).getNextUserName());

        // The author's menu deletes the comment with its replies.
        rows(list).get(0).findViewById(R.id.iv_top_more).performClick();
        // tv_pop_util_second is the delete item. The comment and its replies go, and the first
        // page reloads to 10.
        popupItem(R.id.tv_pop_util_second);
        waitFor(() -> !"想看看施工视频".equals(comments.get(0).getContent()));
        assertEquals(10, comments.size());
    }

    @Test
    public void likesCallAndOwnerMenu() {
        // A tap on the house like before the detail has come does nothing. A restarted stand-in
        // has forgotten the session, so the user logs in again.
        logIn(OWNER, "123456");
        BackendServer.stop();
        start(HomeDetailActivity.class, detailIntent("villa-01", true)).findViewById(R.id.iv_bottom_zan).performClick();
        // The server is back and later() clears the click guard before the real detail is opened;
        // the session is lost, so logIn runs again.
        BackendServer.start();
        later();
        logIn(OWNER, "123456");
        // CALL_PHONE is granted so that confirming the phone dialog starts the ACTION_CALL intent
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomeDetailActivity detail = start(HomeDetailActivity.class, detailIntent("villa-01", true));
        View header = ReflectionHelpers.getField(detail, "header");
        // tv_tips holds the craftsman's like count, 3 before any tap.
        waitFor(() -> "3".equals(text(header, R.id.tv_tips)));
        // 张伟 already likes the craftsman and the house: a tap takes the like back, another gives it.
        header.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> "2".equals(text(header, R.id.tv_tips)));
        // After the like is taken back, the icon is the plain icon_zan drawable.
        assertEquals(R.drawable.icon_zan, shadowOf(((ImageView) header.findViewById(R.id.iv_zan)).getDrawable()).getCreatedFromResId());
        later();
        header.findViewById(R.id.iv_zan).performClick();
        waitFor(() -> "3".equals(text(header, R.id.tv_tips)));
        later();
        ImageView houseLike = detail.findViewById(R.id.iv_bottom_zan);
        houseLike.performClick();
        // Tapping the house like the owner already gave turns the icon to icon_zan and sets
        // villaSupportFlag to 0 on the loaded villa.
        waitFor(() -> shadowOf(houseLike.getDrawable()).getCreatedFromResId() == R.drawable.icon_zan);
        HomeDetailBean.VillaDTO villa = ReflectionHelpers.getField(detail, "villa");
        assertEquals(0, villa.getVillaSupportFlag());

        header.findViewById(R.id.tv_phone).performClick();
        // A confirm dialog comes before the call, and the tel: URI carries the craftsman's number.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent call = next(detail);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
        // A denied CALL_PHONE result for request code 100 shows the CALL_PHONE Denied toast
        // instead of calling.
        detail.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("CALL_PHONE Denied", ShadowToast.getTextOfLatestToast());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_share).getVisibility());
        later();
        detail.findViewById(R.id.iv_share).performClick();
        // tv_pop_util_first is the edit item; it opens HomePostAcitivity with the loaded villa as
        // homedata.
        popupItem(R.id.tv_pop_util_first);
        Intent edit = next(detail);
        assertEquals(HomePostAcitivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("栖霞山居", ((HomeDetailBean.VillaDTO) edit.getSerializableExtra("homedata")).getVillaName());
        later();
        detail.findViewById(R.id.iv_share).performClick();
        // tv_pop_util_second deletes the house; after the 删除成功 toast the detail finishes.
        popupItem(R.id.tv_pop_util_second);
        waitForToast("删除成功");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void postFormChecksInOrderThenTheHouseShowsInGridAndDetail() throws IOException {
        logIn(OWNER, "123456");
        HomePostAcitivity form = start(HomePostAcitivity.class, new Intent(RuntimeEnvironment.getApplication(), HomePostAcitivity.class));
        assertEquals("新增民宿", text(form.getWindow().getDecorView(), R.id.tv_title));
        List<UploadImageBean> head = ReflectionHelpers.getField(form, "headList");
        // An empty form stops at its first check, the picture.
        submitExpecting(form, "请上传图片");
        addMedia(form, R.id.mg_firstpage, 0, R.id.iv_add, file("front.png", PNG));
        waitFor(() -> head.size() == 3);
        submitExpecting(form, "请输入项目名称");
        type(form, R.id.ed_project_name, "测试民宿");
        submitExpecting(form, "请选择项目状态");
        // choose(picker, 3, 1) takes the second of three states, 已完工.
        pick(form, R.id.ll_project_state, picker -> choose(picker, 3, 1));
        assertEquals("已完工", text(form.getWindow().getDecorView(), R.id.tv_project_state));
        submitExpecting(form, "请选择省份城市");
        // One picker activity serves all three levels. A choice loads the next level's list,
        // firstRow waits for that list, and the pick finishes only once a district is chosen.
        pick(form, R.id.ll_province, picker -> {
            choose(picker, 3, 1);
            firstRow(picker, "杭州市");
            choose(picker, 2, 0);
            firstRow(picker, "西湖区");
            // Back climbs one level, to the cities.
            picker.onBackPressed();
            firstRow(picker, "杭州市");
            assertEquals("浙江省", text(picker.getWindow().getDecorView(), R.id.tv_title));
            choose(picker, 2, 0);
            firstRow(picker, "西湖区");
            choose(picker, 2, 0);
        });
        assertEquals("浙江省/杭州市/西湖区", text(form.getWindow().getDecorView(), R.id.tv_city));
        submitExpecting(form, "请输入详细地址");
        type(form, R.id.ed_address, "文三路1号");
        submitExpecting(form, "请选择涂装体系");
        pick(form, R.id.ll_paint_system, picker -> choose(picker, 3, 0));
        submitExpecting(form, "请选择施工工艺");
        pick(form, R.id.ll_paint_work, picker -> choose(picker, 3, 2));
        submitExpecting(form, "请输入单价");
        type(form, R.id.ed_square_price, "260");
        submitExpecting(form, "请选择开工日期");
        date(form, R.id.ll_starttime, 2024, 2, 1);
        assertEquals("2024-3-1", text(form.getWindow().getDecorView(), R.id.tv_start_time));
        submitExpecting(form, "请选择完工日期");
        // Month 0 is January, so this end date of 5 January 2024 comes before the 1 March start.
        date(form, R.id.ll_endtime, 2024, 0, 5);
        submitExpecting(form, "请选择施工人员");
        pick(form, R.id.ll_woker, picker -> {
            LRecyclerView list = picker.findViewById(R.id.recyclerview);
            waitFor(() -> rows(list).size() == 3);
            rows(list).get(1).performClick();
        });
        assertEquals("孙师傅", text(form.getWindow().getDecorView(), R.id.tv_name));

        // The stand-in refuses an end date before the start; the form stays open.
        later();
        form.findViewById(R.id.btn_next).performClick();
        // The loading dialog is taken right after the click. Once it closes, the refused end date
        // has left the form open.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(form.isFinishing());
        // An end date of 20 May is after the start, so the next submit succeeds and the form
        // finishes.
        date(form, R.id.ll_endtime, 2024, 4, 20);
        later();
        form.findViewById(R.id.btn_next).performClick();
        waitForToast("发布成功");
        assertTrue(form.isFinishing());

        FragmentActivity host = homeTab();
        waitFor(() -> grid(host).size() == 10);
        // The new house comes first on the grid's first page.
        assertEquals("测试民宿", grid(host).get(0).getVillaName());
        LRecyclerView list = host.findViewById(R.id.recyclerview);
        // Tapping its picture starts HomeDetailActivity, and that same intent is used to start the
        // detail.
        rows(list).get(0).findViewById(R.id.iv_pic).performClick();
        HomeDetailActivity detail = start(HomeDetailActivity.class, next(host));
        waitFor(() -> "测试民宿".equals(text(detail.getWindow().getDecorView(), R.id.tv_title)));
        View header = ReflectionHelpers.getField(detail, "header");
        // The detail's address joins province, city and district with no separator.
        assertEquals("项目地址：浙江省杭州市西湖区", text(header, R.id.tv_project_name));
        assertEquals("孙师傅", text(header, R.id.tv_name));
    }

    @Test
    public void editPrefillsChecksVideoAndSavesChanges() throws IOException {
        logIn(OWNER, "123456");
        HomeDetailActivity detail = start(HomeDetailActivity.class, detailIntent("villa-01", true));
        // The edit item needs the loaded house, so the test waits until the private villa field is
        // set.
        waitFor(() -> ReflectionHelpers.getField(detail, "villa") != null);
        detail.findViewById(R.id.iv_share).performClick();
        popupItem(R.id.tv_pop_util_first);
        HomePostAcitivity form = start(HomePostAcitivity.class, next(detail));
        View page = form.getWindow().getDecorView();
        assertEquals("修改民宿", text(page, R.id.tv_title));
        assertEquals("栖霞山居", text(page, R.id.ed_project_name));
        List<UploadImageBean> head = ReflectionHelpers.getField(form, "headList");
        // The form is prefilled with 6 headList entries, the video first.
        assertEquals(6, head.size());
        assertTrue(head.get(0).isVideo());

        // A second video is refused while one is already in the list.
        clickCell(form, R.id.mg_firstpage, 5, R.id.iv_add_video);
        assertEquals("最多添加一个视频", ShadowToast.getTextOfLatestToast());
        // Cell 0 is the video; once it is gone, cell 1 is another entry, which leaves 4.
        clickCell(form, R.id.mg_firstpage, 0, R.id.iv_delte);
        clickCell(form, R.id.mg_firstpage, 1, R.id.iv_delte);
        assertEquals(4, head.size());
        // With no duration registered for this path, the first add is rejected as shorter than 3
        // seconds.
        File clip = file("clip.mp4", new byte[2048]);
        addMedia(form, R.id.mg_firstpage, 3, R.id.iv_add_video, clip);
        assertEquals("视频不能少于3秒...", ShadowToast.getTextOfLatestToast());
        // ShadowMediaMetadataRetriever now returns 31000 ms for this path, over the 30 s limit.
        // The 12000 ms registered next is accepted.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "31000");
        addMedia(form, R.id.mg_firstpage, 3, R.id.iv_add_video, clip);
        assertEquals("视频不能超过30秒，请裁剪后上传...", ShadowToast.getTextOfLatestToast());
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        addMedia(form, R.id.mg_firstpage, 3, R.id.iv_add_video, clip);
        // The accepted video is put first, giving 5 entries.
        waitFor(() -> head.size() == 5 && head.get(0).isVideo());

        // iv_price_delte clears the price and hides itself, so the next submit stops at 请输入单价.
        form.findViewById(R.id.iv_price_delte).performClick();
        assertEquals("", text(page, R.id.ed_square_price));
        assertEquals(View.GONE, form.findViewById(R.id.iv_price_delte).getVisibility());
        submitExpecting(form, "请输入单价");
        type(form, R.id.ed_square_price, "300");
        later();
        form.findViewById(R.id.btn_next).performClick();
        waitForToast("发布成功");

        HomeDetailActivity changed = start(HomeDetailActivity.class, detailIntent("villa-01", true));
        View header = ReflectionHelpers.getField(changed, "header");
        waitFor(() -> "平方单价：300元/m²".equals(text(header, R.id.tv_square_price)));
        HomeDetailBean.VillaDTO villa = ReflectionHelpers.getField(changed, "villa");
        // The saved house has 3 carousel files, the first being the video, named clip after the
        // file without its extension.
        assertEquals(3, villa.getCarouselFileList().size());
        assertEquals("clip", villa.getCarouselFileList().get(0).getVideoName());
    }

    @Test
    public void myPostsListTheUsersHousesWithTheOwnerMenu() {
        // Without a session, the screen starts LoginActivity and finishes itself.
        MyPostActvity noSession = start(MyPostActvity.class, new Intent(RuntimeEnvironment.getApplication(), MyPostActvity.class));
        assertEquals(LoginActivity.class.getName(), next(noSession).getComponent().getClassName());
        assertTrue(noSession.isFinishing());

        logIn(OWNER, "123456");
        MyPostActvity mine = start(MyPostActvity.class, new Intent(RuntimeEnvironment.getApplication(), MyPostActvity.class));
        LRecyclerView list = mine.findViewById(R.id.recyclerview);
        StaggeredGradAdapter adapter = ReflectionHelpers.getField(mine, "staggeredGradAdapter");
        // OWNER has 7 houses, each with uploader 张伟.
        waitFor(() -> adapter.getDataList().size() == 7);
        for (RecommendBean.VillaListDTO villa : adapter.getDataList()) {
            assertEquals("张伟", villa.getUploaderName());
        }
        rows(list).get(0).findViewById(R.id.iv_pic).performClick();
        Intent open = next(mine);
        // Houses opened from this list carry ismine true, so their detail shows the owner menu.
        assertTrue(open.getBooleanExtra("ismine", false));
        HomeDetailActivity detail = start(HomeDetailActivity.class, open);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_share).getVisibility());
    }
}
