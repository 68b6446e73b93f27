/*
 * Drives TaskManager's permission flow against a Robolectric activity and checks which listener
 * callbacks fire, and with which permissions. Both tests go through the shared
 * TaskManager.getInstance() and read what Robolectric recorded on the activity. When permissions
 * are missing, request must ask for exactly TaskManager.PERMISSIONS, and the answer fed back
 * through onRequestPermissionsResult is split by grant result. When all are already granted, no
 * request may be made and onSuccess gets the whole list.
 */
package com.valrovan.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {

    /** 记录各回调收到的权限 */
    private static class Recorder implements TaskManager.TaskListener {
        /**
         * Each field stays false or null until its callback runs, so a null list in an assertion
         * means that callback never fired.
         */
        boolean started;
        ArrayList<String> success;
        ArrayList<String> failure;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(ArrayList<String> permissions) {
            success = permissions;
        }

        @Override
        public void onFailure(ArrayList<String> permissions) {
            failure = permissions;
        }
    }

    @Test
    public void grantedAndDeniedGoToTheirCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();

        TaskManager.getInstance().request(activity, recorder);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Confirms the request carried TaskManager.PERMISSIONS in order, which the result array
        // below relies on: index 0 is granted and index 1 denied.
        assertEquals(Arrays.asList(TaskManager.PERMISSIONS), Arrays.asList(asked.requestedPermissions));
        // Passes back the recorded request code and permission array, as the system would when the
        // user answers the dialog.
        TaskManager.getInstance().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertTrue(recorder.started);
        // Each callback gets only its own share: the granted first permission alone in success,
        // the denied second alone in failure.
        assertEquals(Collections.singletonList(asked.requestedPermissions[0]), recorder.success);
        assertEquals(Collections.singletonList(asked.requestedPermissions[1]), recorder.failure);
    }

    @Test
    public void allGrantedGoesStraightToSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With every permission granted up front, TaskManager has nothing left to ask the user
        // for.
        shadowOf(activity.getApplication()).grantPermissions(TaskManager.PERMISSIONS);
        Recorder recorder = new Recorder();

        TaskManager.getInstance().request(activity, recorder);

        // No request reached the activity, yet success is already set when these assertions run
        // right after request, holding the full list in PERMISSIONS order; failure never fires.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Arrays.asList(TaskManager.PERMISSIONS), recorder.success);
        assertNull(recorder.failure);
    }
}
