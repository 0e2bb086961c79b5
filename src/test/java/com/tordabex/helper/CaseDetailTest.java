/*
 * Exercises CaseDetailsActivity under Robolectric, started with the extras projectDockId and
 * caseName. The open helper sets up the activity, then waits until the owner phone field has text
 * or a toast has appeared, so it serves both loaded and refused projects; every test starts from
 * it. Tests then read views by id, click rows and dialogs, and inspect what the shadow activity
 * recorded as started activities or requested permissions. Call flows go through the number
 * dialog, then an AlertDialog prompt, then a permission result that the test delivers itself.
 */
package com.tordabex.helper;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.mvp.activity.CaseDetailsActivity;
import com.tordabex.helper.mvp.activity.ProjectInspectionGetInfoByIdActivity;
import com.tordabex.helper.mvp.bean.ProjectInspectionInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.tordabex.helper.CasesTabTest.click;
import static com.tordabex.helper.CasesTabTest.texts;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The case detail screen (CaseDetailsActivity), started with the extras FirstFragment and
 * ProjectMapActivity put: its sections, tabs, calls, colour pictures, share and inspection.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseDetailTest {

    @Before
    public void reset() {
        TestSupport.reset();
    }

    /** The screen as a list row opens it, once the project has arrived. */
    static CaseDetailsActivity open(String projectDockId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseDetailsActivity.class);
        intent.putExtra("projectDockId", projectDockId);
        intent.putExtra("caseName", "桃李春风");
        CaseDetailsActivity detail = Robolectric.buildActivity(CaseDetailsActivity.class, intent).setup().get();
        TextView tel = detail.findViewById(R.id.tv_tel);
        // Either condition ends the wait: a known project fills tv_tel, while an unknown one only
        // shows a toast.
        waitFor(() -> tel.length() > 0 || ShadowToast.getLatestToast() != null);
        return detail;
    }

    /**
     * Reads the current text of the view with this id; the cast fails for any view that is not a
     * TextView.
     */
    static String text(CaseDetailsActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsTheProjectIntoEverySection() {
        CaseDetailsActivity detail = open("uti-01");
        assertEquals("桃李春风", text(detail, R.id.tv_title));
        assertEquals("13912345678", text(detail, R.id.tv_tel));
        assertEquals("138****5678", text(detail, R.id.tv_project_contact_tel));
        assertEquals("示例装饰有限公司", text(detail, R.id.tv_contract_party_yi));
        assertEquals("1200㎡", text(detail, R.id.tv_size));
        assertEquals("巡检得分：92", text(detail, R.id.tv_total_score));
        assertEquals("李强", text(detail, R.id.tv_managers));
        assertEquals("80%", text(detail, R.id.tv_total_progress));
        String progress = texts(detail.findViewById(R.id.ll_prccess_log));
        assertTrue(progress, progress.endsWith("本期：1500.00元|合计：2100.00元|"));
        assertEquals("two of three logs and the link", 2, ((LinearLayout) detail.findViewById(R.id.ll_construction_log)).getChildCount());
        // isShown also requires every ancestor to be visible, so this checks that the "more" link
        // can really be seen.
        assertTrue(detail.findViewById(R.id.tv_log_more).isShown());
        assertTrue(texts(detail.findViewById(R.id.ll_labourinfo)).contains("姓名：刘建国"));
        assertTrue(texts(detail.findViewById(R.id.ll_site_service)).contains("横向分格"));
        // Two colour entries are expected as children of ll_color; aColourPictureOpensFullSize
        // taps the first of them.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_color)).getChildCount());
    }

    @Test
    public void anUnknownProjectIsRefused() {
        CaseDetailsActivity detail = open("uti-99");
        // For an unknown id the toast is the only sign of refusal; tv_tel stays empty, which is
        // why open's wait ends on the toast.
        assertEquals("项目不存在或已删除", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.ll_tel));
        click(detail.findViewById(R.id.ll_manager_tel));
        // After tapping both call rows with nothing loaded, the latest dialog must not contain
        // tv_show_tip, the view that callingTheOwnerAsksThenDials reads the number from.
        assertNull("no number to call", ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_tip));
    }

    @Test
    public void sectionTabsScrollToTheirParts() {
        CaseDetailsActivity detail = open("uti-01");
        Button labour = detail.findViewById(R.id.tab_rb_3);
        labour.performClick();
        // The scroll may not have happened when the click returns, so the test polls for a
        // positive scrollY instead of asserting at once.
        waitFor(() -> detail.findViewById(R.id.myscrollview).getScrollY() > 0);
        // The selected tab is marked with text_red; comparing against the resource colour keeps
        // the check independent of the colour's actual value.
        assertEquals(detail.getResources().getColor(R.color.text_red), labour.getCurrentTextColor());
        click(detail.findViewById(R.id.tab_rb_1));
        // The first tab scrolls back to the top, where scrollY is 0.
        waitFor(() -> detail.findViewById(R.id.myscrollview).getScrollY() == 0);
    }

    /** Confirms the number dialog, then the permission prompt. */
    static void confirmCall(CaseDetailsActivity detail, int row) {
        click(detail.findViewById(row));
        Dialog numberDialog = ShadowDialog.getLatestDialog();
        click(numberDialog.findViewById(R.id.confirm));
        // The prompt may appear after the click returns, so the test polls until the latest dialog
        // is an AlertDialog before pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void callingTheOwnerAsksThenDials() {
        CaseDetailsActivity detail = open("uti-01");
        click(detail.findViewById(R.id.ll_tel));
        assertEquals("13912345678", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_show_tip)).getText().toString());
        // The number is checked in a first dialog, which is dismissed so that confirmCall starts
        // again from a fresh tap on the same row.
        ShadowDialog.getLatestDialog().dismiss();
        confirmCall(detail, R.id.ll_tel);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        // Under Robolectric nothing answers the permission request, so the test grants CALL_PHONE
        // and delivers the result itself with request code 100.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent carries the owner's number as a tel: URI, the same number shown in
        // tv_tel.
        assertEquals("tel:13912345678", call.getDataString());
    }

    @Test
    public void callingTheManagerWithoutPermissionIsDenied() {
        CaseDetailsActivity detail = open("uti-01");
        confirmCall(detail, R.id.ll_manager_tel);
        detail.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("CALL_PHONE Denied", ShadowToast.getTextOfLatestToast());
        // A denied result must show the denial toast, and the next started activity must not be a
        // call.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void aColourPictureOpensFullSize() {
        CaseDetailsActivity detail = open("uti-01");
        ((LinearLayout) detail.findViewById(R.id.ll_color)).getChildAt(0).findViewById(R.id.iv_color).performClick();
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(MNImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser extras are compared as the Bundle's string form, so the full URL, IMAGE_HEAD
        // followed by the relative path, must appear somewhere in them.
        assertTrue(browser.getExtras().toString().contains(ApiManager.IMAGE_HEAD + "dock/color_1.png"));
    }

    @Test
    public void shareOpensThePanel() {
        CaseDetailsActivity detail = open("uti-01");
        click(detail.findViewById(R.id.iv_share));
        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        // The share panel's negative button cancels it and shows a toast.
        click(panel.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("取消了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inspectionOpensTheFirstInspection() {
        CaseDetailsActivity detail = open("uti-01");
        click(detail.findViewById(R.id.ll_inspection_flag));
        // The inspection screen may start after the click returns; peek polls without consuming
        // the intent that the next line takes.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectInspectionGetInfoByIdActivity.class.getName(), next.getComponent().getClassName());
        ProjectInspectionInfoBean inspection = (ProjectInspectionInfoBean) next.getSerializableExtra("projectInspection");
        // The first inspection's id is the case id with -insp-1 appended.
        assertEquals("uti-01-insp-1", inspection.getProjectInspectionId());
    }
}
