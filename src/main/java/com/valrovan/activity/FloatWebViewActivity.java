/*
 * Shows a web page in a full activity. start() puts the address under the "url" extra, onCreate
 * loads it into the layout's WebView, and the close button finishes the activity.
 */
package com.valrovan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrovan.resources.R;

/**
 * 悬浮菜单打开的网页
 */
public class FloatWebViewActivity extends Activity {

    /**
     * Launches from the given activity. The url is read back from the Intent in onCreate, so it
     * must be set before startActivity.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, FloatWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ln_floatmenu_webview_layout);
        WebView webView = findViewById(R.id.ln_fusion_floatmenu_webView);
        // 页面脚本可用，页内跳转留在本页
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));

        findViewById(R.id.ln_fusion_floatmenu_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only finishes this activity, and nothing is reported back to the caller.
                finish();
            }
        });
    }
}
