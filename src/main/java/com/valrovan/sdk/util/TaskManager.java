/*
 * Singleton that requests runtime permissions and reports the results to one listener. request
 * collects either the missing permissions or all of them and calls requestPermissions. TaskManager
 * is not an Activity, so results reach onRequestPermissionsResult only when the activity passes
 * them on. That method filters by REQUEST_CODE and splits the permissions into granted and denied.
 * start sets the onlyMissing mode and can request at once without a listener. stop drops the
 * listener so that later results are ignored.
 */
package com.valrovan.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * SDK 运行时权限的申请与结果分发
 */
public class TaskManager {

    /** SDK 申请的运行时权限 */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.POST_NOTIFICATIONS};

    /** 本类的请求码，与渠道的 1024、扫码的 10086 区分 */
    private static final int REQUEST_CODE = 2048;

    /**
     * Created eagerly, so every caller shares one listener and one onlyMissing mode.
     */
    private static final TaskManager instance = new TaskManager();

    /**
     * Each request call replaces this listener, so results are delivered only to the latest
     * caller.
     */
    private TaskListener listener;
    /** 只申请未授予的权限 */
    private boolean onlyMissing = true;

    public interface TaskListener {
        void onStart();

        void onSuccess(ArrayList<String> permissions);

        void onFailure(ArrayList<String> permissions);
    }

    public static TaskManager getInstance() {
        return instance;
    }

    public void start(Activity activity, boolean requestNow, boolean onlyMissing) {
        // The mode stays in force for every later request call.
        this.onlyMissing = onlyMissing;
        if (requestNow) {
            // With a null listener, the eventual result is dropped by the null check in
            // onRequestPermissionsResult.
            request(activity, null);
        }
    }

    public void stop() {
        listener = null;
    }

    /**
     * 申请权限；无需申请时直接把全部权限交给 onSuccess
     */
    public void request(Activity activity, TaskListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onStart();
        }
        ArrayList<String> asked = new ArrayList<String>();
        for (String permission : PERMISSIONS) {
            // Suppose READ_PHONE_STATE is granted and POST_NOTIFICATIONS is not. With onlyMissing
            // true, only POST_NOTIFICATIONS is asked for; with false, both are.
            if (!onlyMissing || activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                asked.add(permission);
            }
        }
        if (asked.isEmpty()) {
            if (listener != null) {
                // Reports the whole PERMISSIONS list, not just the ones checked, since every one
                // is already granted.
                listener.onSuccess(new ArrayList<String>(Arrays.asList(PERMISSIONS)));
            }
            return;
        }
        // Returns at once, and the answer arrives later through onRequestPermissionsResult.
        activity.requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * 授予的交给 onSuccess，有被拒的再交给 onFailure
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        ArrayList<String> granted = new ArrayList<String>();
        ArrayList<String> denied = new ArrayList<String>();
        // permissions and grantResults are parallel arrays, so index i refers to the same
        // permission in both.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // onSuccess always runs, even with an empty list. When everything is denied, the listener
        // receives onSuccess([]) and then onFailure with every permission.
        listener.onSuccess(granted);
        if (!denied.isEmpty()) {
            listener.onFailure(denied);
        }
    }
}
