/*
 * Checks ProcessAnalyzeAcitivity's cost per m² for different logins, modes and options against
 * figures worked out by hand in each test's doc comment. open starts the screen with no extras and
 * waits until project_state is visible, which the tests take as the sign that the price template
 * has loaded. Tests then drive the screen with choose, radio buttons and text edits, and read the
 * results through assertFigures. The figures form a chain: the base is fees + material + labour,
 * management is taken on the base, profit on base plus management, and tax on that plus profit. A
 * change early in the chain therefore moves every later figure, and the login decides which modes
 * and prices appear.
 */
package com.tordabex.helper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tordabex.helper.mvp.activity.LoginActivity;
import com.tordabex.helper.mvp.activity.PdfviewActivity;
import com.tordabex.helper.mvp.activity.ProcessAnalyzeAcitivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tordabex.helper.TestSupport.logIn;
import static com.tordabex.helper.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cost analysis (成本解析). The figures expected below are worked out by hand from
 * the seeded price template (stubs/server seed.json "priceSheet"): coating 薄涂真石漆, A标 (price
 * factor 1.0), 1级 (labour factor 1.2), no net, no point; fees 4.00 + 1.00 + 1.50, rates 2 / 10 / 9 %.
 */
@RunWith(RobolectricTestRunner.class)
public class CostAnalysisTest {

    @Before
    public void resetBackend() {
        TestSupport.reset();
    }

    /** Opens the screen with the intent the knowledge tab builds (no extras), and waits for the template. */
    private static ProcessAnalyzeAcitivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessAnalyzeAcitivity.class);
        ProcessAnalyzeAcitivity screen = Robolectric.buildActivity(ProcessAnalyzeAcitivity.class, intent).setup().get();
        waitFor(() -> screen.findViewById(R.id.project_state).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Looks viewId up inside sectionId because sections reuse the same child ids; tv_total_price,
     * for one, exists in work_price, person_price and last_price.
     */
    private static String text(View root, int sectionId, int viewId) {
        return ((TextView) root.findViewById(sectionId).findViewById(viewId)).getText().toString();
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals text exactly. It
     * returns null when nothing matches, which lets the waitFor callers poll until an item
     * appears.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the grid choice showing text (its clickable parent rl_item). */
    private static void choose(View root, String text) throws InterruptedException {
        // The grid items may still be loading, so this first waits until the text exists. It then
        // clicks the TextView's parent, the rl_item that holds the click listener, not the
        // TextView itself.
        waitFor(() -> findText(root, text) != null);
        ((View) findText(root, text).getParent()).performClick();
    }

    /** Material subtotal, labour subtotal, management, profit, tax and the total per m². */
    private static void assertFigures(ProcessAnalyzeAcitivity screen, String material, String labour,
                                      String management, String profit, String tax, String total) {
        // Section totals read "合计：" plus the amount. Management, profit and tax are plain numbers
        // in their own fields, and the total is shown a second time at the top with the 元/m² unit.
        assertEquals("合计：" + material, text(screen.getWindow().getDecorView(), R.id.work_price, R.id.tv_total_price));
        assertEquals("合计：" + labour, text(screen.getWindow().getDecorView(), R.id.person_price, R.id.tv_total_price));
        assertEquals(management, ((TextView) screen.findViewById(R.id.ed_manager_total)).getText().toString());
        assertEquals(profit, ((TextView) screen.findViewById(R.id.ed_lirun_total)).getText().toString());
        assertEquals(tax, ((TextView) screen.findViewById(R.id.ed_shui_total)).getText().toString());
        assertEquals("合计：" + total, text(screen.getWindow().getDecorView(), R.id.last_price, R.id.tv_total_price));
        assertEquals(total + "元/m²", ((TextView) screen.findViewById(R.id.tv_top_num)).getText().toString());
    }

    /**
     * Super user (type 3), 战略 mode (sales prices, procedure prices):
     * material 10.50×0.15=1.58 + 28.00×3.50=98.00 + 15.00×0.12=1.80 = 101.38;
     * labour (3.00+2.00+8.00+2.20)×1.2 = 18.24; base 6.50+101.38+18.24 = 126.12;
     * management 126.12×2% = 2.52; profit 128.64×10% = 12.86; tax 141.50×9% = 12.74; total 154.24.
     */
    @Test
    public void superUserSeesTheStrategicPrices() throws InterruptedException {
        logIn("admin", "123456");
        ProcessAnalyzeAcitivity screen = open();
        View root = screen.getWindow().getDecorView();

        // The first coating option is preselected, so its name shows before any choice is made.
        // 抗碱封闭底漆 A标 PX-100 appears only once the material list has loaded with A标 names.
        assertEquals("X.涂装方案", text(root, R.id.coating_type, R.id.tv_name));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_login).getVisibility());
        // rb_2 is the 战略 mode button, checked without any click for the super user.
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_2)).isChecked());
        assertNotNull(findText(screen.findViewById(R.id.work_price), "抗碱封闭底漆 A标 PX-100"));
        assertFigures(screen, "101.38", "18.24", "2.52", "12.86", "12.74", "154.24");
    }

    /**
     * 项目性质 示范区 brings labour ×1.20 and management ×1.10: labour 18.24×1.20 = 21.89;
     * base 129.77; management 129.77×2% = 2.60 ×1.10 = 2.86; profit 132.63×10% = 13.26;
     * tax 145.89×9% = 13.13; total 159.02.
     */
    @Test
    public void projectNatureAppliesItsCoefficients() throws InterruptedException {
        logIn("admin", "123456");
        ProcessAnalyzeAcitivity screen = open();

        // choose waits for 示范区 to appear in the project_state grid, since open only waited for
        // that grid to become visible, not for its items.
        choose(screen.findViewById(R.id.project_state), "示范区");

        // The person_price section shows the chosen nature's labour factor with two decimals, next
        // to the subtotal that factor scales.
        assertEquals("*人工系数：1.20", text(screen.getWindow().getDecorView(), R.id.person_price, R.id.tv_total_percent));
        assertFigures(screen, "101.38", "21.89", "2.86", "13.26", "13.13", "159.02");
    }

    /**
     * 自定义 takes the public prices (12.00, 32.00, 18.00 → 1.80 + 112.00 + 2.16 = 115.96) and the
     * procedures' unit prices ((2.50+1.60+6.80+1.80)×1.2 = 15.24); editing the first price to 20.00
     * makes its row 3.00 and the material 117.16: base 138.90, management 2.78, profit 141.68×10%
     * = 14.17, tax 155.85×9% = 14.03, total 169.88.
     */
    @Test
    public void customModeRecomputesFromTheEditedPrice() throws InterruptedException {
        logIn("admin", "123456");
        ProcessAnalyzeAcitivity screen = open();

        // rb_3 is 自定义. The figures are asserted right after the click with no waitFor, so
        // switching mode recomputes both lists at once.
        screen.findViewById(R.id.rb_3).performClick();
        // Before the edit: base 6.50 + 115.96 + 15.24 = 137.70; management 137.70×2% = 2.75;
        // profit 140.45×10% = 14.05; tax 154.50×9% = 13.91; total 154.50 + 13.91 = 168.41.
        assertFigures(screen, "115.96", "15.24", "2.75", "14.05", "13.91", "168.41");

        // Child 0 of ll_detail is skipped. Child 1 is the row used at 0.15 per m², since 20.00 ×
        // 0.15 gives the 3.00 asserted below.
        View firstRow = ((ViewGroup) screen.findViewById(R.id.work_price).findViewById(R.id.ll_detail)).getChildAt(1);
        EditText price = firstRow.findViewById(R.id.ed_2);
        assertEquals(View.VISIBLE, price.getVisibility());
        // Setting the text is enough: the asserts that follow read the updated row and every later
        // figure without any click or wait.
        price.setText("20.00");

        assertEquals("3.00", ((TextView) firstRow.findViewById(R.id.tv_4)).getText().toString());
        assertFigures(screen, "117.16", "15.24", "2.78", "14.17", "14.03", "169.88");
    }

    /**
     * A project manager (type 1) works in 工程 mode with the unit prices; 战略 is hidden:
     * material 9.80×0.15=1.47 + 26.50×3.50=92.75 + 14.00×0.12=1.68 = 95.90, labour 15.24.
     */
    @Test
    public void projectManagerSeesTheUnitPrices() throws InterruptedException {
        logIn("13800000002", "123456");
        ProcessAnalyzeAcitivity screen = open();

        // rb_2 is GONE rather than merely unchecked, so this role cannot pick 战略 at all, and rb_1
        // (工程) is the one checked on opening.
        assertEquals(View.GONE, screen.findViewById(R.id.rb_2).getVisibility());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_1)).isChecked());
        assertEquals("合计：95.90", text(screen.getWindow().getDecorView(), R.id.work_price, R.id.tv_total_price));
        assertEquals("合计：15.24", text(screen.getWindow().getDecorView(), R.id.person_price, R.id.tv_total_price));
    }

    /**
     * Choosing 薄涂质感涂料 reloads the lists (mapps.constructAllList.get): its products are
     * 罩面清漆 15.00×0.12=1.80, 质感专用底漆 11.00×0.18=1.98, 肌理质感涂料 22.00×2.50=55.00 (58.78);
     * then B标 prices them ×0.85: 12.75×0.12=1.53, 9.35×0.18=1.68, 18.70×2.50=46.75 (49.96).
     */
    @Test
    public void optionChangeReloadsTheLists() throws InterruptedException {
        logIn("admin", "123456");
        ProcessAnalyzeAcitivity screen = open();
        View workPrice = screen.findViewById(R.id.work_price);

        choose(screen.findViewById(R.id.coating_type), "薄涂质感涂料");
        // Changing the coating reloads the lists through a request. The test therefore waits for a
        // product only the new coating has before reading the subtotal. The title joins coating,
        // grade and level with hyphens.
        waitFor(() -> findText(workPrice, "质感专用底漆 A标 PX-120") != null);
        assertEquals("薄涂质感涂料-A标-1级", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("合计：58.78", text(workPrice, R.id.work_price, R.id.tv_total_price));

        // rb2 inside product_type is the B标 grade. It triggers another reload, detected by the B标
        // product name, and the ×0.85 factor turns 15.00 into 12.75, 11.00 into 9.35 and 22.00
        // into 18.70.
        screen.findViewById(R.id.product_type).findViewById(R.id.rb2).performClick();
        waitFor(() -> findText(workPrice, "质感专用底漆 B标 PX-120") != null);
        assertEquals("薄涂质感涂料-B标-1级", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("合计：49.96", text(workPrice, R.id.work_price, R.id.tv_total_price));
    }

    /** Tapping the chosen 勾缝 again clears the choice (the point adapter reports that as null). */
    @Test
    public void tappingTheChosenPointAgainClearsIt() throws InterruptedException {
        logIn("admin", "123456");
        ProcessAnalyzeAcitivity screen = open();
        View points = screen.findViewById(R.id.point);
        // The chosen point is marked only by text colour, so the text_blue resource colour is read
        // once to compare against.
        int chosen = screen.getResources().getColor(R.color.text_blue);

        choose(points, "平缝");
        // The grid is redrawn after a tap, so findText runs again on each poll instead of holding
        // on to the TextView found before the click.
        waitFor(() -> findText(points, "平缝") != null && findText(points, "平缝").getCurrentTextColor() == chosen);
        choose(points, "平缝");
        // A second tap on the same item deselects it, which shows as the colour leaving text_blue.
        waitFor(() -> findText(points, "平缝") != null && findText(points, "平缝").getCurrentTextColor() != chosen);
    }

    @Test
    public void sheetOpensTheReturnedFile() throws InterruptedException {
        logIn("admin", "123456");
        ProcessAnalyzeAcitivity screen = open();

        screen.findViewById(R.id.iv_sheet).performClick();
        // The sheet arrives from the server before PdfviewActivity is started, so the wait uses
        // peekNextStartedActivity, which leaves the intent for the get below.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfviewActivity.class.getName(), intent.getComponent().getClassName());
        // The test pins filetype 2002 as sent. The file name joins coating, grade and level like
        // the title, with a .csv extension, and filepath is a relative path under price/.
        assertEquals(2002, intent.getIntExtra("filetype", 0));
        assertEquals("组价表_薄涂真石漆_A标_1级.csv", intent.getStringExtra("filename"));
        assertTrue(intent.getStringExtra("filepath").startsWith("price/"));
    }

    @Test
    public void withoutSessionTheLoginRowShowsInsteadOfPrices() throws InterruptedException {
        // No logIn here, so the screen has no session: the prices and the top figure stay hidden
        // and the login row takes their place.
        ProcessAnalyzeAcitivity screen = open();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_top_num).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.work_price).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.person_price).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.last_price).getVisibility());

        screen.findViewById(R.id.bt_login).performClick();
        // bt_login starts LoginActivity straight from this screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
