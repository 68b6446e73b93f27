/*
 * Robolectric tests of RequestPermissionActivity on the camera permission. With the permission
 * already granted, setting up the activity starts a scan for result, and the text returned under
 * "SCAN_RESULT" becomes the activity's own result under "scan_result" before it finishes. With the
 * permission denied, the activity asks for it and, after a denial, shows a view whose settings
 * button opens this app's details page and whose quit button finishes the activity.
 */
package com.valrovan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.valrovan.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {

    @Test
    public void grantedScansAndReturnsScanResult() {
        // The grant must come before setup(), because setup runs onCreate, and onCreate is where
        // the test expects the permission check and the scan to happen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // The scan is started for result, so it is read from the for-result queue rather than from
        // getNextStartedActivity.
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());

        // This plays the scanner's reply through the shadow; the test expects the activity to copy
        // the value under a different key and finish inside that result handler.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "qr-123"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("qr-123", shadow.getResultIntent().getStringExtra("scan_result"));
    }

    @Test
    public void deniedShowsSettingsAndQuit() {
        // Nothing is granted here, so the shadow application reports CAMERA as missing and
        // onCreate requests it.
        RequestPermissionActivity activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // Robolectric does not answer a permission request by itself, so the test calls the
        // callback directly with the recorded request code and a denial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNotNull(activity.findViewById(R.id.tv_per_content));

        activity.findViewById(R.id.btn_per_setting).performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data must be a "package:" URI built from the app's own package name so that the
        // system opens this app's detail page.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        activity.findViewById(R.id.btn_per_quit).performClick();
        assertTrue(activity.isFinishing());
    }
}
