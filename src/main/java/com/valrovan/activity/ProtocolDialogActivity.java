/*
 * Asks the player to accept a user agreement shown as a web page and remembers the accepted
 * version in private shared preferences. show() compares the stored version with the requested one
 * and calls onAgree at once on a match. Otherwise it keeps the listener in a static field and
 * opens this activity with the url and version. Agree saves the version, finishes and calls
 * onAgree, while cancel finishes and calls onClose.
 */
package com.valrovan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.valrovan.resources.R;

/**
 * 用户协议弹窗：网页显示协议，同意后记下该版本，同一版本不再询问
 */
public class ProtocolDialogActivity extends Activity {

    /**
     * Preference file and key for the last agreed version. Only one version is kept, so agreeing
     * to "2" overwrites a stored "1".
     */
    private static final String PREFS = "lnfusion_protocol";
    private static final String KEY_VERSION = "agreed_version";

    /** Activity 无法经 Intent 接收回调，由静态字段转交 */
    private static ProtocolListener listener;

    public interface ProtocolListener {
        void onAgree();

        void onClose();
    }

    public static void show(Activity activity, String url, String version, ProtocolListener listener) {
        // 已同意过这个版本，直接回调
        String agreed = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VERSION, null);
        // A null version never matches, so show() always opens the dialog for it. With "3" stored,
        // a request for "3" skips the dialog and a request for "4" shows it.
        if (agreed != null && agreed.equals(version)) {
            listener.onAgree();
            return;
        }
        ProtocolDialogActivity.listener = listener;
        Intent intent = new Intent(activity, ProtocolDialogActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("version", version);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ln_protocal_layout);
        // 只能点按钮关闭，保证回调一定发生
        setFinishOnTouchOutside(false);
        ((WebView) findViewById(R.id.ln_notice_content_web)).loadUrl(getIntent().getStringExtra("url"));

        findViewById(R.id.ln4_protocal_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() makes the new version visible at once to the next show() in this process
                // and writes it to disk in the background.
                getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                        .putString(KEY_VERSION, getIntent().getStringExtra("version")).apply();
                finish();
                listener.onAgree();
            }
        });
        findViewById(R.id.ln4_protocal_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Cancel saves nothing, so the next show() with the same version asks again.
                listener.onClose();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 返回键同样不关闭
    }
}
