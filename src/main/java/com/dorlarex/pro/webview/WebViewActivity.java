/*
 * Shows a page in a WebView under a title bar with a back button. start() packs the URL and title
 * into the intent, and init() reads both back under the same keys, so the two must stay in step.
 */
package com.dorlarex.pro.webview;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;

/**
 * 网页页面：标题栏下加载给定的网址
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = findViewById(R.id.web_view);
        // Any WebViewClient makes link taps load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
