/*
 * InitCallback.onComplete posts this Runnable to the UI thread. It shows the protocol dialog with
 * the init result's URL and version, and keeps both objects for the ProtocolAgreeListener it
 * attaches.
 */
package com.valrovan.sdk.facade;

import com.valrovan.activity.ProtocolDialogActivity;
import com.valrovan.sdk.vo.InitResult;

class ProtocolRunnable implements Runnable
{
    final SdkFacade.InitCallback initCallback;
    final InitResult result;

    ProtocolRunnable(final SdkFacade.InitCallback initCallback,final InitResult result)
    {
        this.initCallback = initCallback;
        this.result = result;
    }

    @Override
    public void run()
    {
        ProtocolDialogActivity.show(initCallback.activity, result.getProtocal_url(),
                result.getProtocal_version(), new ProtocolAgreeListener(this));
    }
}
