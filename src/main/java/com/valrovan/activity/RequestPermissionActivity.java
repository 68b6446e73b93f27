/*
 * Gets the camera permission, then hands off to an external scanner activity and returns what it
 * read to whoever started this activity for a result. onCreate either scans right away or asks for
 * the permission, and the permission answer either scans or shows a page explaining the refusal.
 * The scanner's answer arrives in onActivityResult, where its "SCAN_RESULT" text is copied into
 * "scan_result". The activity then finishes with RESULT_OK, or with RESULT_CANCELED when the scan
 * did not succeed.
 */
package com.valrovan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.valrovan.resources.R;

/**
 * 扫码：先要相机权限，再交给标准扫码应用，结果以 "scan_result" 返回调用方
 */
public class RequestPermissionActivity extends Activity {

    /**
     * Two distinct codes keep the permission answer and the scanner answer apart. Any other code
     * reaching the callbacks is ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int SCAN_REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        } else {
            showDenied();
        }
    }

    private void startScan() {
        try {
            // Launching by action alone lets any installed app that handles this scan action
            // answer. If no app handles it, startActivityForResult throws.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), SCAN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // 没有扫码应用：以 RESULT_CANCELED 结束
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SCAN_REQUEST_CODE) {
            return;
        }
        // RESULT_OK without a result Intent is treated as cancelled, so the caller never gets OK
        // without a result Intent.
        if (resultCode == RESULT_OK && data != null) {
            Intent result = new Intent();
            result.putExtra("scan_result", data.getStringExtra("SCAN_RESULT"));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * 权限被拒：说明原因，可去设置页开启或退出
     */
    private void showDenied() {
        // The explanation page replaces this activity's content and stays until quit is pressed.
        // Coming back from the settings screen leaves the page as it is.
        setContentView(R.layout.ln_permission_view);
        findViewById(R.id.btn_per_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName())));
            }
        });
        findViewById(R.id.btn_per_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quitting finishes without setResult, so the caller sees the default
                // RESULT_CANCELED.
                finish();
            }
        });
    }
}
