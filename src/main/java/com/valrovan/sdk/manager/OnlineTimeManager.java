/*
 * Sends one online-time upload per call and hands the parsed response to the caller's callback.
 * TimeListener is the tick interface SessionManager calls.
 */
package com.valrovan.sdk.manager;

import android.content.Context;

import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.UploadOnlineResponse;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;

/**
 * 在线时长上报，应答带回防沉迷的判定
 */
public class OnlineTimeManager {

    private static final OnlineTimeManager instance = new OnlineTimeManager();

    /**
     * 在线计时回调，seconds 为距上次回调经过的秒数
     */
    public interface TimeListener {
        void onTick(long seconds);
    }

    public static OnlineTimeManager getInstance() {
        return instance;
    }

    public void upload(Context ctx, ResultCallback<UploadOnlineResponse> callback, String roleId,
            String serverId, String channel, long seconds) {
        // Each call builds a new task, and seconds is sent as given with nothing queued or retried
        // here.
        new OkHttpAsyncTask<UploadOnlineResponse>(callback, UploadOnlineResponse.class, ctx)
                .execute(NetMsgHandler.createUploadOnlineRequest(roleId, serverId, channel, seconds));
    }
}
