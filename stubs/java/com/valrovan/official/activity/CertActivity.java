/*
 * The message travels from showCertUI in an intent extra to onCreate, which keeps it so both exits
 * hand the same text to ValroVanContext.certResult before finishing.
 */
package com.valrovan.official.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovan.official.common.ValroVanContext;

/**
 * Stand-in for the maker's separate real-name SDK's certification screen: shows the message; the
 * button completes certification, back cancels it.
 */
public class CertActivity extends Activity {

    private static final String EXTRA_MSG = "msg";

    private String msg;

    /**
     * The times and the two flags are not used by this stand-in.
     */
    public static void showCertUI(Context context, String msg, long currentTime, long expireTime,
                                  boolean blocked, boolean flag) {
        Intent intent = new Intent(context, CertActivity.class);
        intent.putExtra(EXTRA_MSG, msg);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msg = getIntent().getStringExtra(EXTRA_MSG);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(msg);
        layout.addView(text);
        Button button = new Button(this);
        button.setText("完成实名认证");
        button.setOnClickListener(v -> {
            ValroVanContext.certResult.close(true, msg);
            finish();
        });
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        ValroVanContext.certResult.close(false, msg);
        finish();
    }
}
