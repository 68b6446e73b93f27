/*
 * Permission listener that ProtocolAgreeListener passes to TaskManager once the protocol is
 * accepted. Every callback is empty, so start, grant and denial results change nothing.
 */
package com.valrovan.sdk.facade;

import com.valrovan.sdk.util.TaskManager;

import java.util.ArrayList;

class EmptyHandlerCallback implements TaskManager.TaskListener
{
    final ProtocolAgreeListener agreeListener;

    EmptyHandlerCallback(final ProtocolAgreeListener agreeListener)
    {
        this.agreeListener = agreeListener;
    }

    @Override
    public void onStart()
    {

    }

    @Override
    public void onSuccess(final ArrayList<String> permissions)
    {

    }

    @Override
    public void onFailure(final ArrayList<String> permissions)
    {

    }
}
