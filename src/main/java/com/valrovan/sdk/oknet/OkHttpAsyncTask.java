/*
 * Runs one fusion request on an AsyncTask. onPreExecute registers the task and signals onStart.
 * doInBackground executes the call synchronously and returns either the parsed response or an
 * SdkException as one Object. onPostExecute unregisters the task and routes the result to
 * onComplete or onError. A static list shared by all tasks lets stopAllHttpTask cancel each
 * pending task and its OkHttp call.
 */
package com.valrovan.sdk.oknet;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.BaseResponse;
import com.valrovan.sdk.exception.SdkException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在后台执行一个融合服务器请求，应答按 cls 解析后在主线程回调：code 为 0 时 onComplete，否则 onError
 */
public class OkHttpAsyncTask<T extends BaseResponse> extends AsyncTask<Request, Void, Object> {

    /**
     * One client serves every task, so all requests share its connection pool and settings.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /** 尚未结束的任务，stopAllHttpTask 时取消 */
    private static final List<OkHttpAsyncTask<?>> runningTasks = new ArrayList<OkHttpAsyncTask<?>>();

    private final ResultCallback<T> callback;
    private final Class<T> cls;
    /**
     * Volatile because doInBackground writes it on a worker thread and stopAllHttpTask reads it on
     * another thread.
     */
    private volatile Call call;

    /**
     * @param callback 可以为 null，不需要结果时使用
     */
    public OkHttpAsyncTask(ResultCallback<T> callback, Class<T> cls, Context context) {
        this.callback = callback;
        this.cls = cls;
    }

    /**
     * 取消所有未结束的请求，它们的回调不再发生
     */
    public static void stopAllHttpTask() {
        synchronized (runningTasks) {
            for (OkHttpAsyncTask<?> task : runningTasks) {
                // Once a task is cancelled, AsyncTask skips onPostExecute, so no callback fires.
                // call.cancel makes a running execute throw IOException, which doInBackground
                // turns into a result that is then discarded.
                task.cancel(true);
                if (task.call != null) {
                    task.call.cancel();
                }
            }
            // Cleared here because cancelled tasks never reach onPostExecute to remove themselves.
            runningTasks.clear();
        }
    }

    @Override
    protected void onPreExecute() {
        synchronized (runningTasks) {
            // Access to the list is synchronized on the list itself, because stopAllHttpTask can
            // be called from any thread.
            runningTasks.add(this);
        }
        if (callback != null) callback.onStart();
    }

    /**
     * @return 解析出的应答，或没有服务器地址、网络、解析失败时的 SdkException
     */
    @Override
    protected Object doInBackground(Request... requests) {
        // NetMsgHandler.post returns null when the server URL does not parse.
        if (requests[0] == null) {
            return new SdkException(-1, "未配置融合服务器地址");
        }
        // The call is stored before execute so that stopAllHttpTask can abort it mid-flight.
        call = client.newCall(requests[0]);
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status, for example 500, becomes the exception's code, and the HTTP
                // reason phrase becomes its message.
                return new SdkException(response.code(), response.message());
            }
            return gson.fromJson(response.body().string(), cls);
        } catch (IOException | JsonParseException e) {
            return new SdkException(-1, e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        synchronized (runningTasks) {
            runningTasks.remove(this);
        }
        if (callback == null) {
            return;
        }
        if (result instanceof SdkException) {
            callback.onError((SdkException) result);
            return;
        }
        T response = cls.cast(result);
        // Code 0 is the only success value. Any other code and msg from the body are passed to
        // onError as an SdkException.
        if (response.code == 0) {
            callback.onComplete(response);
        } else {
            callback.onError(new SdkException(response.code, response.msg));
        }
    }
}
