/*
 * Sends a scanned code to the fusion server for checking and hands the parsed response to the
 * caller.
 */
package com.valrovan.sdk.manager;

import android.app.Activity;

import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.VerifyQrCodeResponse;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;

import org.json.JSONObject;

/**
 * 扫码结果交融合服务器验证
 */
public class ScanManager {

    private static ScanManager instance;

    /**
     * Lazily creates one instance under the class lock. The activity is not stored.
     */
    public static synchronized ScanManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new ScanManager();
        }
        return instance;
    }

    public void scan(Activity activity, String qrCode, String tag, JSONObject extra,
            ResultCallback<VerifyQrCodeResponse> callback) {
        // qrCode, tag and extra go into the request as given, and one request is sent per call.
        new OkHttpAsyncTask<VerifyQrCodeResponse>(callback, VerifyQrCodeResponse.class, activity)
                .execute(NetMsgHandler.createScanRequest(qrCode, tag, extra));
    }
}
