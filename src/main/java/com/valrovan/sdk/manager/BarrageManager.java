/*
 * Fetches the barrage messages for a role's server and cycles them in one text view laid over the
 * top of the activity. setRole sends the request, and on success show() removes any previous view,
 * adds a new one and posts a main-thread runnable. That runnable sets the next message every five
 * seconds and reschedules itself. stop() cancels the runnable and removes the tagged view.
 * release() cancels the runnable and drops the role and messages but leaves the view in place.
 */
package com.valrovan.sdk.manager;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.BarrageResponse;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.util.Logger;
import com.valrovan.sdk.vo.GameRoleBean;

import java.util.List;

/**
 * 弹幕：取角色所在区服的弹幕，在游戏画面上方的一个文本框中轮流显示
 */
public class BarrageManager {

    private static final String TAG = "BarrageManager";
    /** 弹幕文本框的标记，用于查找和移除 */
    static final String VIEW_TAG = "ln_barrage_view";
    /** 每条弹幕显示的时长（毫秒） */
    private static final long INTERVAL = 5000;

    /**
     * A single shared instance, so a later setRole replaces the messages and restarts the cycle
     * from the first one.
     */
    private static final BarrageManager instance = new BarrageManager();

    /**
     * Bound to the main looper, so the text updates run on the UI thread whichever thread posts
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GameRoleBean role;
    private List<String> messages;
    /**
     * Running count of shown messages. It is taken modulo the list size, so it never indexes past
     * the end.
     */
    private int index;

    public static BarrageManager getInstance() {
        return instance;
    }

    public void setRole(final Activity activity, GameRoleBean role) {
        this.role = role;
        new OkHttpAsyncTask<BarrageResponse>(new ResultCallback<BarrageResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(BarrageResponse result) {
                // The field is replaced before show(), and the runnable reads the field, so the
                // cycle always uses the latest list.
                messages = result.data;
                show(activity);
            }

            @Override
            public void onError(SdkException e) {
                Logger.debugLog.log(TAG, "barrage: " + e.getMessage());
            }
        }, BarrageResponse.class, activity).execute(NetMsgHandler.createBarrageRequest(role.getServer_id()));
    }

    private void show(Activity activity) {
        // Removing the old view first keeps at most one barrage view per activity, even after
        // repeated setRole calls.
        stop(activity);
        if (messages == null || messages.isEmpty()) {
            return;
        }
        final TextView view = new TextView(activity);
        view.setTag(VIEW_TAG);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0x66000000);
        view.setPadding(20, 8, 20, 8);
        // addContentView lays the view over the existing content, centred at the top of the
        // content frame.
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        index = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With three messages, index 0, 1, 2, 3 shows messages 0, 1, 2, 0. The first
                // appears at once because the runnable is posted without delay.
                view.setText(messages.get(index++ % messages.size()));
                handler.postDelayed(this, INTERVAL);
            }
        });
    }

    /**
     * 停止轮播并移除弹幕文本框
     */
    public void stop(Activity activity) {
        // A null token removes every pending callback and message on this private handler, which
        // only this class posts to.
        handler.removeCallbacksAndMessages(null);
        // The search starts from the decor view, so the view is found wherever addContentView
        // placed it.
        View view = activity.getWindow().getDecorView().findViewWithTag(VIEW_TAG);
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        // The view stays on screen with its last text, and removing it needs stop(activity).
        role = null;
        messages = null;
    }
}
