/*
 * Robolectric tests for AppointmentActivity that click its rows and answer the dialogs and chooser
 * screens they open. choose runs a chooser activity from the intent the form started, taps an item
 * by its text and passes the chooser's result back to the form. Each test therefore sees the form
 * as a user would after picking. pickPicture does the same for the photo grid by answering the
 * content picker with a PNG file. The submit tests cover the checks made before sending, a
 * logged-in submit and a submit refused with a server message.
 */
package com.tordabex.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.tordabex.helper.mvp.activity.AppointmentActivity;
import com.tordabex.helper.mvp.activity.ByTypeActivity;
import com.tordabex.helper.mvp.activity.CityActivity;
import com.tordabex.helper.mvp.activity.MarketServerActivity;
import com.tordabex.helper.mvp.activity.ProvinceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import static com.tordabex.helper.CaseSetsTabTest.click;
import static com.tordabex.helper.CaseSetsTabTest.clickText;
import static com.tordabex.helper.CaseSetsTabTest.findText;
import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The appointment form (填写需求): pickers, province and city, the six attributes, media,
 * market service and the submit with its checks.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentFormTest {

    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    private static AppointmentActivity form() {
        return Robolectric.buildActivity(AppointmentActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the form's row, runs the screen it starts and hands that screen's result back. */
    private static <T extends Activity> T choose(AppointmentActivity form, int row, Class<T> screen, String item)
            throws InterruptedException {
        click(form.findViewById(row));
        Intent started = shadowOf(form).getNextStartedActivity();
        // Fails fast if the row opened a different screen than the one expected.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T chooser = Robolectric.buildActivity(screen, started).setup().get();
        // Tapping the item has to finish the chooser with a result, which the form then receives
        // as if returning from that screen.
        clickText(chooser.getWindow().getDecorView(), item);
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        return chooser;
    }

    private static void pickPicture(AppointmentActivity form) throws IOException {
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // The grid's image cell opens a dialog, and its choosePhoto entry starts the content
        // picker.
        click(grid.findViewById(R.id.iv_grid_image));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.choosePhoto));
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The PNG is written to a real file so the form can read it from the returned file Uri.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void houseTypeAndProjectTypeFromThePicker() {
        AppointmentActivity form = form();
        click(form.findViewById(R.id.ll_house_type));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 1 of the house-type list is "排屋", and index 2 of the project-type list is
        // "改造项目".
        shadowOf(picker).clickOnItem(1);
        assertEquals("排屋", text(form, R.id.tv_house_type_name));
        click(form.findViewById(R.id.ll_type));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("改造项目", text(form, R.id.tv_type_name));
    }

    @Test
    public void provinceThenItsCityAndAnotherProvinceClearsTheCity() throws InterruptedException {
        AppointmentActivity form = form();
        // Choosing a city before a province is refused with a toast and starts no screen.
        click(form.findViewById(R.id.ll_city));
        assertEquals("请选择省名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        choose(form, R.id.ll_sheng, ProvinceActivity.class, "河北省");
        assertEquals("河北省", text(form, R.id.tv_sheng_name));
        CityActivity city = choose(form, R.id.ll_city, CityActivity.class, "唐山市");
        // The city screen shows the chosen province as its title.
        assertEquals("河北省", text(city, R.id.tv_title));
        assertEquals("唐山市", text(form, R.id.tv_city_name));

        // Choosing another province empties the city, and the next city list belongs to that
        // province, containing another of its cities.
        choose(form, R.id.ll_sheng, ProvinceActivity.class, "山西省");
        assertEquals("", text(form, R.id.tv_city_name));
        CityActivity shanxi = choose(form, R.id.ll_city, CityActivity.class, "大同市");
        assertTrue(findText(shanxi.getWindow().getDecorView(), "太原市") != null);
        assertEquals("大同市", text(form, R.id.tv_city_name));
    }

    @Test
    public void attributeChosenFromTheListOfItsType() throws InterruptedException {
        AppointmentActivity form = form();
        // The joint-type row opens the by-type list titled with its attribute name, and the chosen
        // item's id comes back as the baseId extra.
        ByTypeActivity byType = choose(form, R.id.ll_joint_type, ByTypeActivity.class, "凹缝");
        assertEquals("勾缝类型", text(byType, R.id.tv_title));
        assertEquals("joint-2", shadowOf(byType).getResultIntent().getStringExtra("baseId"));
        assertEquals("凹缝", text(form, R.id.tv_joint_type));
    }

    @Test
    public void pictureAddedFromThePickerAndRemoved() throws Exception {
        AppointmentActivity form = form();
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // The grid starts with one cell before any picture is added, and a pick adds a second.
        assertEquals(1, grid.getAdapter().getItemCount());
        pickPicture(form);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The delete icon may show up later, so the test waits before clicking it; deleting
        // returns the grid to one cell.
        waitFor(() -> grid.findViewById(R.id.iv_grid_delete).getVisibility() == View.VISIBLE);
        click(grid.findViewById(R.id.iv_grid_delete));
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void marketServiceListsTheSalesmen() throws InterruptedException {
        AppointmentActivity form = form();
        click(form.findViewById(R.id.ll_market));
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(MarketServerActivity.class.getName(), started.getComponent().getClassName());
        MarketServerActivity market = Robolectric.buildActivity(MarketServerActivity.class, started).setup().get();
        RecyclerView list = market.findViewById(R.id.recyclerview);
        // The salesman list fills in later, so the test waits first for three rows and then for a
        // name to be bound before checking a phone number.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        waitFor(() -> findText(list, "郑丽") != null);
        assertTrue(findText(list, "13700000012") != null);
    }

    @Test
    public void submitChecksNameThenProvinceThenCity() throws InterruptedException {
        AppointmentActivity form = form();
        click(form.findViewById(R.id.tv_save));
        // Checks run in the order name, province, city; each click stops at the first missing
        // field, and the form stays open throughout.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择省名", ShadowToast.getTextOfLatestToast());
        choose(form, R.id.ll_sheng, ProvinceActivity.class, "北京市");
        click(form.findViewById(R.id.tv_save));
        assertEquals("请选择城市名称", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void submitUploadsThePictureThenSavesTheOrder() throws Exception {
        // Logged in, with a colour attribute and a picture chosen, the save runs until the form
        // finishes and shows the success toast.
        logIn("admin", "123456");
        AppointmentActivity form = form();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        choose(form, R.id.ll_sheng, ProvinceActivity.class, "河北省");
        choose(form, R.id.ll_city, CityActivity.class, "石家庄市");
        choose(form, R.id.ll_color, ByTypeActivity.class, "暖色系");
        pickPicture(form);
        click(form.findViewById(R.id.tv_save));
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedOrderShowsTheServerMessageAndStays() throws InterruptedException {
        AppointmentActivity form = form();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        choose(form, R.id.ll_sheng, ProvinceActivity.class, "河北省");
        choose(form, R.id.ll_city, CityActivity.class, "石家庄市");
        click(form.findViewById(R.id.tv_save));
        // Unlike the previous test, no login happens here; the awaited toast is the login-state
        // message, and the form stays open.
        waitFor(() -> "当前登录状态失效,请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
