/*
 * Sends the role data to the fusion server, one request per reportRole call.
 */
package com.valrovan.sdk.manager;

import android.content.Context;

import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.BaseResponse;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.vo.GameRoleBean;

/**
 * 角色信息上报到融合服务器
 */
public class ReportManager {

    private static final ReportManager instance = new ReportManager();

    public static ReportManager getInstance() {
        return instance;
    }

    /**
     * @param callback 可以为 null
     */
    public void reportRole(Context context, GameRoleBean role, ResultCallback<BaseResponse> callback) {
        // NetMsgHandler turns the role object into the request, and this class adds no fields of
        // its own.
        new OkHttpAsyncTask<BaseResponse>(callback, BaseResponse.class, context)
                .execute(NetMsgHandler.createReportRoleRequest(role));
    }
}
