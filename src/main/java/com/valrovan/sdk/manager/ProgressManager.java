/*
 * Runs the fusion init request and remembers the task and callback so the request can be repeated.
 * init and initWithLoadingUi both go through request(). Its task closes any loading dialog, stores
 * the result in GlobalState.initResult and forwards it, or closes the dialog and forwards the
 * error. onStart re-sends with the stored callback when the last task reports cancelled, and it
 * shows again a dialog that is still held.
 */
package com.valrovan.sdk.manager;

import android.app.Activity;
import android.app.Dialog;

import com.valrovan.resources.R;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.InitResponse;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.vo.InitResult;

/**
 * 融合初始化：向融合服务器取初始化结果，存入 GlobalState.initResult 后回调；可在加载框后进行
 */
public class ProgressManager {

    private static ProgressManager instance;

    /**
     * The most recent init task. Each request replaces it, so onStart checks only the latest one.
     */
    private OkHttpAsyncTask<InitResponse> task;
    /**
     * Kept so that onStart can repeat the request without the caller passing the callback again.
     */
    private ResultCallback<InitResult> callback;
    /** 加载框，带加载框的初始化进行中时不为 null */
    private Dialog dialog;

    public static synchronized ProgressManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new ProgressManager();
        }
        return instance;
    }

    public void init(Activity activity, ResultCallback<InitResult> callback) {
        request(activity, callback);
    }

    /**
     * 与 init 相同，应答到达前显示加载框
     */
    public void initWithLoadingUi(Activity activity, ResultCallback<InitResult> callback) {
        // 同一时间只有一个加载框
        dismiss();
        // The dialog is tied to this activity. onStart shows the same dialog again and does not
        // rebuild it for another activity.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.lnsdk_progress_layout);
        dialog.show();
        request(activity, callback);
    }

    /**
     * 宿主 onStart 时：初始化请求在应答前被取消（宿主 onStop），以同一回调再次请求；
     * 带加载框的初始化仍在进行，则再次显示加载框
     */
    public void onStart(Activity activity) {
        // A cancelled task is replaced by a fresh one whose isCancelled is false, so one onStart
        // starts at most one retry.
        if (task != null && task.isCancelled()) {
            request(activity, callback);
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    private void request(Activity activity, final ResultCallback<InitResult> callback) {
        this.callback = callback;
        task = new OkHttpAsyncTask<InitResponse>(new ResultCallback<InitResponse>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onComplete(InitResponse result) {
                // The dialog closes before the result is stored and passed on, so the caller is
                // told with no dialog on screen.
                dismiss();
                // This is set before the callback, so GlobalState.isReady is already true inside
                // onComplete.
                GlobalState.initResult = result.data;
                callback.onComplete(result.data);
            }

            @Override
            public void onError(SdkException e) {
                dismiss();
                callback.onError(e);
            }
        }, InitResponse.class, activity);
        task.execute(NetMsgHandler.createInitRequest());
    }

    /**
     * Nulling the field stops onStart from showing a dialog that has already been dismissed.
     */
    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
