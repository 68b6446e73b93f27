package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the support library's ContextCompat (not served): hands on to the Context's own method.
 */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
