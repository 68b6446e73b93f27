/*
 * Receives the start, the parsed result of type T, or the error of one asynchronous request.
 */
package com.valrovan.sdk.common;

import com.valrovan.sdk.exception.SdkException;

/**
 * 异步请求的回调
 */
public interface ResultCallback<T> {

    void onStart();

    void onComplete(T result);

    void onError(SdkException e);
}
