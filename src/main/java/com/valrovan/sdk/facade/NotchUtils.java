/*
 * Checks whether the activity's window currently reports a display cutout.
 */
package com.valrovan.sdk.facade;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public class NotchUtils {

    /**
     * 窗口是否有刘海（DisplayCutout），API 28 以下为 false
     */
    public static boolean isNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null before the decor view is attached, so a call made that early
        // returns false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
