package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a device-identifier SDK's library entry: init is only written to the log.
 */
public class JLibrary {

    public static void InitEntry(Context context) {
        Log.i("JLibrary", "InitEntry " + context.getPackageName());
    }
}
