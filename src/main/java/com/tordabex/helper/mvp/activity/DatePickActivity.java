/*
 * Returns a date range chosen on two DatePickers to the screen that started it. The confirm button
 * reads both pickers, formats each through format, stores them in a result intent under
 * RESULT_DATE and finishes. The back image finishes without setting any result. processLogic has
 * no work to do, because both pickers come from the layout.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;

import java.util.Locale;

/**
 * 按日期查询：选择开始日期和结束日期。确定后以结果码 3 返回，附带 "dateStart" 和 "dateEnd"
 * （格式 yyyy-MM-dd），由 FirstFragment.onActivityResult 读取；返回键不带结果。
 */
public class DatePickActivity extends BaseActivity {

    /**
     * FirstFragment 只在这个结果码下读取日期
     */
    public static final int RESULT_DATE = 3;

    private ImageView ivBack;
    private TextView tvTitle;
    private DatePicker dpStart;
    private DatePicker dpEnd;
    private Button btnConfirm;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_date_pick);
    }

    @Override
    protected void findViewById() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        dpStart = (DatePicker) findViewById(R.id.dp_start);
        dpEnd = (DatePicker) findViewById(R.id.dp_end);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("按日期查询");
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult call here, so the caller receives the activity's default cancelled
                // result and no date extras.
                finish();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are read only at the moment of the tap, so the dates returned are
                // whatever the pickers show then.
                Intent intent = new Intent();
                intent.putExtra("dateStart", format(dpStart));
                intent.putExtra("dateEnd", format(dpEnd));
                // RESULT_DATE has to be set before finish, because the result is delivered when
                // the activity ends.
                setResult(RESULT_DATE, intent);
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    /**
     * DatePicker 的月份从 0 开始
     */
    private static String format(DatePicker picker) {
        // Locale.US keeps the digits ASCII on any device locale, and the padding gives a fixed
        // width: month index 0 with day 7 becomes "-01-07", and the year is padded to four digits.
        return String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
