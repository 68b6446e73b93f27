/*
 * Response whose data is the init result that ProgressManager stores in GlobalState.initResult.
 */
package com.valrovan.sdk.dto;

import com.valrovan.sdk.vo.InitResult;

/**
 * 融合初始化的应答
 */
public class InitResponse extends BaseResponse {

    public InitResult data;
}
