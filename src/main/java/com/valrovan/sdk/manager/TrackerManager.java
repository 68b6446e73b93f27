/*
 * Turns lifecycle calls, intents, activity and permission results, and role, pay and extension
 * calls into named events with small JSON payloads, one request per event. Every public method
 * ends in track(String, JSONObject). That method drops the event unless init found a fusion URL.
 * Requests use the application context captured by getInstance and a shared callback that only
 * logs errors.
 */
package com.valrovan.sdk.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.BaseResponse;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.util.Logger;
import com.valrovan.sdk.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Properties;

/**
 * 事件统计：init 后把生命周期、角色、支付与扩展调用作为命名事件上报到融合服务器，
 * 未设置融合服务器地址（未重包）时不上报
 */
public class TrackerManager {

    private static final String TAG = "TrackerManager";

    private static TrackerManager instance;

    private Context context;
    /**
     * This stays false until init runs, so events sent before init are dropped rather than queued.
     */
    private boolean enabled;

    /**
     * One callback serves every event. Success is ignored and failures are only logged, so
     * tracking results never reach the game.
     */
    private final ResultCallback<BaseResponse> callback = new ResultCallback<BaseResponse>() {
        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(BaseResponse result) {
        }

        @Override
        public void onError(SdkException e) {
            Logger.debugLog.log(TAG, "track: " + e.getMessage());
        }
    };

    /**
     * 唯一的实例；context 为 null 时沿用已有的
     */
    public static synchronized TrackerManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrackerManager();
        }
        if (context != null) {
            // Storing the application context means the singleton does not keep a finished
            // activity alive.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void init(Activity activity, Properties props) {
        // Decided once from GlobalState.fusionUrl, so a URL set later takes effect only when init
        // runs again. The props argument is not read.
        enabled = !TextUtils.isEmpty(GlobalState.fusionUrl);
    }

    public void onCreate(Activity activity) {
        track("onCreate", activity);
    }

    public void onDestroy(Activity activity) {
        track("onDestroy", activity);
    }

    public void onDestroyed(Activity activity) {
        // This is a separate event name from onDestroy, so both can be sent for one activity.
        track("onDestroyed", activity);
    }

    public void onPause(Activity activity) {
        track("onPause", activity);
    }

    public void onRestart(Activity activity) {
        track("onRestart", activity);
    }

    public void onResume(Activity activity) {
        track("onResume", activity);
    }

    public void onStart(Activity activity) {
        track("onStart", activity);
    }

    public void onStop(Activity activity) {
        track("onStop", activity);
    }

    public void onNewIntent(Intent intent) {
        JSONObject json = new JSONObject();
        try {
            // A null action or data string leaves that key out, because putting null into a
            // JSONObject removes the key.
            json.put("action", intent.getAction());
            json.put("data", intent.getDataString());
        } catch (JSONException e) {
            // The exception is printed and the event is still sent with whatever keys were added
            // before it.
            e.printStackTrace();
        }
        track("onNewIntent", json);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are sent. The result Intent is not included.
        JSONObject json = new JSONObject();
        try {
            json.put("request_code", requestCode);
            json.put("result_code", resultCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("onActivityResult", json);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        JSONObject json = new JSONObject();
        try {
            json.put("request_code", requestCode);
            // The permission names and grant codes go in as two parallel arrays, matched by
            // position.
            json.put("permissions", new JSONArray(permissions));
            json.put("grant_results", new JSONArray(grantResults));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("onRequestPermissionsResult", json);
    }

    public void trackRole(Activity activity, JSONObject json) {
        track("role", json);
    }

    public void trackPay(Activity activity, JSONObject json) {
        track("pay", json);
    }

    public void trackInvoke(Activity activity, String method, String param) {
        JSONObject json = new JSONObject();
        try {
            json.put("method", method);
            json.put("param", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("invoke", json);
    }

    private void track(String event, Activity activity) {
        JSONObject json = new JSONObject();
        try {
            // Only the activity's class name is sent as the payload.
            json.put("activity", activity.getClass().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track(event, json);
    }

    private void track(String event, JSONObject data) {
        // The check sits here, so the public methods still build their JSON while disabled and
        // only the request is skipped.
        if (!enabled) {
            return;
        }
        // Each event is a separate request. Nothing is batched or retried here.
        new OkHttpAsyncTask<BaseResponse>(callback, BaseResponse.class, context)
                .execute(NetMsgHandler.createTrackRequest(event, data));
    }
}
