/*
 * Collects feedback text and passes it to whichever app the user picks from the system chooser.
 * submit trims the text and rejects empty input with a toast. Otherwise it starts a chooser for a
 * plain-text ACTION_SEND whose subject is the app name followed by the feedback label.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;

/**
 * 意见反馈：后台没有反馈接口，写好的内容交给系统的发送界面（邮件、短信等应用）发出。
 */
public class FeedBackActivity extends BaseActivity {

    private EditText etFeedback;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void findViewById() {
        etFeedback = findViewById(R.id.et_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
    }

    @Override
    protected void setListener() {
        // The back control here is tv_back, not the iv_back image the other screens use.
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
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

    private void submit() {
        String content = etFeedback.getText().toString().trim();
        // Input made only of whitespace becomes empty after trimming and is rejected the same way
        // as no input.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + "意见反馈");
        send.putExtra(Intent.EXTRA_TEXT, content);
        // Wrapping the send intent in createChooser shows the app picker on each submit.
        startActivity(Intent.createChooser(send, "发送反馈"));
    }
}
