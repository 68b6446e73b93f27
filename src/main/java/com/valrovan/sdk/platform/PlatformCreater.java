package com.valrovan.sdk.platform;

import com.valrovan.sdk.common.Platform;

/**
 * createPlatform always yields GdtPlatform, and createDefaultPlatform the plain ValroVanPlatform.
 */
public class PlatformCreater {

    public static Platform createPlatform() {
        return new GdtPlatform();
    }

    public static Platform createDefaultPlatform() {
        return new ValroVanPlatform();
    }

}
