/*
 * Drives the profile tab's list screens under Robolectric against backend data reset before each
 * test, checking what each list shows once its asynchronous load lands. Most tests log in through
 * LoginActivity first, build the screen with setup(), then poll with waitForAdvancingClock,
 * because results arrive on the main looper and rows exist only after layout frames run. The
 * private helpers read rows by their tv_sort_name text, so they see only the rows laid out on
 * screen, not the whole adapter. The role test chains two screens: a tap on the permission list
 * yields the intent for RoleListActivity, which the test builds itself, and a pause and resume of
 * the list must then show the saved roles.
 */
package com.tordabex.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordabex.helper.mvp.activity.PermissionSettingListActivity;
import com.tordabex.helper.mvp.activity.RoleListActivity;
import com.tordabex.helper.mvp.activity.UserAlphabetListActivity;
import com.tordabex.helper.mvp.activity.myInviteListActivity;
import com.tordabex.helper.mvp.bean.UserInfoBean;
import com.tordabex.helper.util.SPUtils;
import com.tordabex.helper.util.pinyin.SideBar;
import com.tordabex.helper.util.pinyin.SortPermissionModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitForAdvancingClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile tab's lists: my invites, choosing my inviters, permission settings and
 * the role screen behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileListsTest {

    @Before
    public void resetBackend() {
        // Gives each test fresh backend data and re-enables ButterKnife clicks, so a session or
        // role change made by an earlier test cannot leak into this one.
        TestSupport.reset();
    }

    /** The names of the rows on screen, top to bottom. */
    private static List<String> shownNames(ListView list) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only the child views laid out now, so rows scrolled off screen are
        // left out, and a row whose layout lacks tv_sort_name would throw here.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_sort_name)).getText().toString());
        }
        return names;
    }

    /** The row on screen that shows name, or null. */
    private static View row(ListView list, String name) {
        // Returns the first laid-out row whose name matches; null while the row is not yet laid
        // out, which is why callers wait for it to be non-null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tv_sort_name)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private static void tap(ListView list, String name) throws InterruptedException {
        // Fails the test after about 15 s if the row never comes on screen.
        waitForAdvancingClock(() -> row(list, name) != null);
        View row = row(list, name);
        // getPositionForView maps the child view to its adapter position, so the click goes to the
        // right item even when the list is scrolled.
        int position = list.getPositionForView(row);
        // performItemClick calls the list's OnItemClickListener with the same row, position and id
        // that a real tap would give.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myInvitesAreGroupedAndToggleToAllAndSearch() throws InterruptedException {
        // Logs in as admin, whose invites the rest of the test expects.
        logIn("admin", "123456");
        myInviteListActivity activity = Robolectric.buildActivity(myInviteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), myInviteListActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.lv_contacts);
        // Waits for exactly these two rows, in this order.
        waitForAdvancingClock(() -> shownNames(list).equals(Arrays.asList("李强", "王芳")));
        // Each of the two rows begins its own letter group, so each shows its section letter.
        assertEquals("L", text(row(list, "李强"), R.id.tv_sort_letter));
        assertEquals("W", text(row(list, "王芳"), R.id.tv_sort_letter));

        TextView type = activity.findViewById(R.id.tv_type);
        type.performClick();
        // The label is checked straight after the click with no wait, so the toggle must change it
        // synchronously, before any reload comes back.
        assertEquals("全部", type.getText().toString());
        // The full list holds 8 entries once it reloads.
        waitForAdvancingClock(() -> list.getAdapter().getCount() == 8);
        assertEquals(Arrays.asList("李强", "刘师傅", "孙师傅"), shownNames(list).subList(0, 3));
        // Only a group's first row shows the letter header, so this row, in the same group as the
        // row above it, is expected to have it GONE.
        assertEquals(View.GONE, row(list, "刘师傅").findViewById(R.id.tv_sort_letter).getVisibility());

        ((EditText) activity.findViewById(R.id.et_search_name)).setText("师傅");
        // On this screen the filter runs only when the search button is clicked; the typed text
        // alone is not expected to change the list.
        activity.findViewById(R.id.bt_search).performClick();
        waitForAdvancingClock(() -> shownNames(list).equals(Arrays.asList("刘师傅", "孙师傅", "周师傅")));
    }

    @Test
    public void myInvitesWithoutSessionShowTheRefusal() throws InterruptedException {
        // No logIn here, so there is no session; the intent is Robolectric's default.
        myInviteListActivity activity = Robolectric.buildActivity(myInviteListActivity.class).setup().get();
        waitForAdvancingClock(() -> "当前登录状态失效,请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal toast the adapter still holds no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_contacts)).getAdapter().getCount());
    }

    @Test
    public void submittingNoInviterIsRefused() throws InterruptedException {
        // Logs in as a different user from admin, whose inviter candidates are expected below.
        logIn("13800000001", "123456");
        UserAlphabetListActivity activity = Robolectric.buildActivity(UserAlphabetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAlphabetListActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.lv_contacts);
        // Nine candidates are expected once the load lands.
        waitForAdvancingClock(() -> list.getAdapter().getCount() == 9);
        activity.findViewById(R.id.btn_next).performClick();
        // The toast is read straight after the click with no wait, so nothing is sent to the
        // backend when no one is ticked.
        assertEquals("请选择邀请人", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chosenInvitersAreSubmittedAndStored() throws InterruptedException {
        logIn("13800000001", "123456");
        UserAlphabetListActivity activity = Robolectric.buildActivity(UserAlphabetListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAlphabetListActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.lv_contacts);
        waitForAdvancingClock(() -> list.getAdapter().getCount() == 9);
        // One user is expected to be absent from the candidate list.
        assertFalse(shownNames(list).contains("张伟"));

        // A tap ticks the row's checkbox.
        tap(list, "李强");
        EditText search = activity.findViewById(R.id.et_search_name);
        search.setText("王");
        // Unlike the invite screen, typing alone filters this list; no search button is clicked.
        waitForAdvancingClock(() -> shownNames(list).equals(Arrays.asList("王芳")));
        tap(list, "王芳");
        // a tick outlives the search that hid its row
        search.setText("");
        // Both checks are needed: the adapter count comes back before the rows are laid out again,
        // and the next line reads the row's checkbox.
        waitForAdvancingClock(() -> list.getAdapter().getCount() == 9 && row(list, "李强") != null);
        assertTrue(((CheckBox) row(list, "李强").findViewById(R.id.cb_sort_checked)).isChecked());

        activity.findViewById(R.id.btn_next).performClick();
        // The screen finishes only after the backend accepts the submission.
        waitForAdvancingClock(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String stored = (String) SPUtils.get(activity, "userInfo", "");
        // The stored userInfo JSON now carries both chosen names joined by a comma as its owner
        // name.
        assertEquals("李强,王芳", new Gson().fromJson(stored, UserInfoBean.class).getOwnerName());
    }

    @Test
    public void rolesChangedOnTheRoleScreenShowOnTheList() throws InterruptedException {
        logIn("admin", "123456");
        ActivityController<PermissionSettingListActivity> controller = Robolectric.buildActivity(
                PermissionSettingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PermissionSettingListActivity.class)).setup();
        PermissionSettingListActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lv_contacts);
        // Ten users are expected, with this name first.
        waitForAdvancingClock(() -> list.getAdapter().getCount() == 10);
        assertEquals("陈静", shownNames(list).get(0));

        // the side index: touching "Z" brings the Z group on screen
        SideBar sideBar = activity.findViewById(R.id.sidrbar);
        // The side bar splits its height into LETTERS.length equal bands, and (length − 1.5) /
        // length puts y in the middle of the second-to-last band; for example, with 27 letters and
        // a height of 540, y = 540 × 25.5 / 27 = 510, inside the band from 500 to 520.
        float y = sideBar.getHeight() * (SideBar.LETTERS.length - 1.5f) / SideBar.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point act as a tap on that letter; the same time is used
        // for both events.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        // The list scrolls so the Z group is laid out, which is what brings this row on screen.
        waitForAdvancingClock(() -> row(list, "张伟") != null);
        // The roles column shows the user's current role before any change.
        assertEquals("普通用户", text(row(list, "张伟"), R.id.tv_sort_roles));

        tap(list, "张伟");
        // Robolectric records started activities without running them, so the test takes the
        // intent and builds the role screen from it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleListActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped user travels as the Serializable "user" extra, carrying its id.
        assertEquals("u-zhang", ((SortPermissionModel) intent.getSerializableExtra("user")).getUserId());

        Activity roleScreen = Robolectric.buildActivity(RoleListActivity.class, intent).setup().get();
        ListView roles = roleScreen.findViewById(R.id.lv_roles);
        // Besides the six roles, more than one child must be laid out, because the click below
        // uses child 1.
        waitForAdvancingClock(() -> roles.getAdapter().getCount() == 6 && roles.getChildCount() > 1);
        assertEquals(1, roles.getCheckedItemCount());
        // Only the user's current role, at position 5, starts checked.
        assertTrue(roles.isItemChecked(5));
        assertEquals("普通用户", roles.getAdapter().getItem(5));
        assertEquals("管理员", roles.getAdapter().getItem(1));
        // Ticks a second role; the screen is expected to keep both checked.
        roles.performItemClick(roles.getChildAt(1), 1, roles.getItemIdAtPosition(1));
        roleScreen.findViewById(R.id.btn_save).performClick();
        // The screen finishes after the backend confirms the save, and the toast is then checked.
        waitForAdvancingClock(roleScreen::isFinishing);
        assertEquals("角色已更新", ShadowToast.getTextOfLatestToast());

        // The wait below passes only if the list reloads its data when resumed.
        controller.pause().resume();
        // Both roles are expected, joined by 、, with the newly added role first.
        waitForAdvancingClock(() -> row(list, "张伟") != null
                && "管理员、普通用户".equals(text(row(list, "张伟"), R.id.tv_sort_roles)));
    }
}
