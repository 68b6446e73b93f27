package com.valrovan.official.vo;

/**
 * Stand-in for the maker's separate real-name SDK: the certification status (0 until certification
 * completes, then 1) and the callback told when the certification screen closes.
 */
public class CertResult {

    private static CertCallback certCallback;
    private int force_cert_status;

    public static void setCertCallback(CertCallback callback) {
        certCallback = callback;
    }

    public int getForce_cert_status() {
        return force_cert_status;
    }

    /**
     * CertActivity closes: completed (status becomes 1) or cancelled
     */
    public void close(boolean complete, String msg) {
        if (complete) force_cert_status = 1;
        certCallback.onClose(complete, complete, !complete, msg);
    }

    public interface CertCallback {
        void onClose(boolean cert_complete, boolean cert_valid, boolean isCancel, String sdkLimit);
    }
}
