/*
 * Handles the protocol dialog's buttons for ProtocolRunnable. Agreeing asks TaskManager for
 * permissions with a no-op listener, then at once continues init with the runnable's stored
 * result. Closing finishes the init activity.
 */
package com.valrovan.sdk.facade;

import com.valrovan.activity.ProtocolDialogActivity;
import com.valrovan.sdk.util.TaskManager;

class ProtocolAgreeListener implements ProtocolDialogActivity.ProtocolListener
{
    final ProtocolRunnable runnable;

    ProtocolAgreeListener(final ProtocolRunnable runnable)
    {
        this.runnable = runnable;
    }

    @Override
    public void onAgree()
    {
        TaskManager.getInstance().request(
                runnable.initCallback.activity, new EmptyHandlerCallback(this));

        // 回调
        runnable.initCallback.handleInitResult(runnable.result);
    }

    @Override
    public void onClose()
    {
        runnable.initCallback.activity.finish();
    }
}
