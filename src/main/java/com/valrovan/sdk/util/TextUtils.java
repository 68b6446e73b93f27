/*
 * Null-safe emptiness check: null and zero-length text both count as empty.
 */
package com.valrovan.sdk.util;

public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
