/*
 * Shows a notice with a title and body and tells the caller when the player confirms it. show()
 * keeps the listener in a static field and passes the title and content as extras, and onCreate
 * puts them into the two text views. The OK button finishes the activity and then calls the
 * listener. Outside touches and Back are both ignored, so OK is the only way to close it.
 */
package com.valrovan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valrovan.resources.R;

/**
 * 公告弹窗：标题与内容，点确定关闭
 */
public class FusionNoticeDialogActivity extends Activity {

    /** Activity 无法经 Intent 接收回调，由静态字段转交 */
    private static OnCloseListener listener;

    public interface OnCloseListener {
        void onClose();
    }

    public static void show(Activity activity, String title, String content, OnCloseListener listener) {
        // The static field holds only the latest listener. A second show() before the first notice
        // closes makes the first notice's OK button call the second listener.
        FusionNoticeDialogActivity.listener = listener;
        Intent intent = new Intent(activity, FusionNoticeDialogActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lnfusion_notice_layout);
        // 只能点确定关闭，保证回调一定发生
        setFinishOnTouchOutside(false);
        ((TextView) findViewById(R.id.lnfusion_notice_title_txt)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.lnfusion_notice_content_txt)).setText(getIntent().getStringExtra("content"));

        findViewById(R.id.lnfusion_notice_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs in the same click handler right after finish(), before this
                // activity is destroyed.
                finish();
                listener.onClose();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 返回键同样不关闭
    }
}
