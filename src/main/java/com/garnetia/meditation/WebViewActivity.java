/*
 * Shows a web page in a WebView under a title, taking both from the "web_title" and "web_url"
 * intent extras, and leaves with the bottom_out animation. Link handling and progress go to
 * LinkWebViewClient and ProgressChromeClient. The WebView is emptied and destroyed when the screen
 * goes away.
 */
package com.garnetia.meditation;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garnetia.sleepsounds.R;

import app.ui.BackClickListener;
import app.ui.LinkWebViewClient;
import app.ui.ProgressChromeClient;

public class WebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        String webTitle = getIntent().getStringExtra("web_title");
        String webUrl = getIntent().getStringExtra("web_url");
        TextView textView = findViewById(R.id.web_text);
        textView.setText(webTitle);
        View backBtn = findViewById(R.id.back_button);
        backBtn.setOnClickListener(new BackClickListener(this));
        webView = findViewById(R.id.wv_webview);
        webView.loadUrl(webUrl);
        webView.setWebViewClient(new LinkWebViewClient(this));
        //设置WebChromeClient类
        webView.setWebChromeClient(new ProgressChromeClient(this));
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before super.onDestroy. The field is nulled so a later call
        // skips this block.
        if (webView != null) {
            //不再加载
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            webView.clearHistory();
            //销毁
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

    }
}
