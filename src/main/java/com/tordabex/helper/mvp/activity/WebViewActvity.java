/*
 * Shows one of two bundled HTML pages in a WebView, chosen by the int "type" extra. Only 1 selects
 * the privacy policy; 0, a missing extra or any other value shows the registration agreement.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;

/**
 * 协议页面：int 参数 type 为 0 时显示用户注册协议，为 1 时显示隐私政策（assets 里的页面）。
 */
public class WebViewActvity extends BaseActivity {

    private TextView tvTitle;
    private WebView webView;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void findViewById() {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // A missing extra defaults to 0 and so falls to the agreement branch.
        if (getIntent().getIntExtra("type", 0) == 1) {
            tvTitle.setText("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else {
            tvTitle.setText("用户注册协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
