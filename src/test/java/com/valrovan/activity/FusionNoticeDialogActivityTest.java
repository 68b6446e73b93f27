/*
 * Robolectric test of the notice dialog. It opens the dialog through show, builds the activity
 * from the captured intent, and checks that the title and content are displayed. It then checks
 * that back neither closes the dialog nor calls the listener, and that OK closes it and calls
 * onClose exactly once.
 */
package com.valrovan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valrovan.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FusionNoticeDialogActivityTest {

    /**
     * Counts onClose calls, so the test can tell whether the back key triggered one.
     */
    private int closed;

    @Test
    public void showsNoticeAndOkCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FusionNoticeDialogActivity.show(host, "公告", "今晚维护", new FusionNoticeDialogActivity.OnCloseListener() {
            @Override
            public void onClose() {
                closed++;
            }
        });
        // show launches the dialog as a new activity, and the intent carries the title and
        // content.
        Intent intent = shadowOf(host).getNextStartedActivity();
        FusionNoticeDialogActivity notice = Robolectric.buildActivity(FusionNoticeDialogActivity.class, intent).setup().get();

        assertEquals("公告", ((TextView) notice.findViewById(R.id.lnfusion_notice_title_txt)).getText().toString());
        assertEquals("今晚维护", ((TextView) notice.findViewById(R.id.lnfusion_notice_content_txt)).getText().toString());

        // 返回键不关闭，回调只随确定发生
        notice.onBackPressed();
        // Still not finishing after back, which confirms that the back press was consumed.
        assertFalse(notice.isFinishing());
        assertEquals(0, closed);

        // Exactly one close follows OK, so closed goes from 0 to 1.
        notice.findViewById(R.id.lnfusion_notice_ok_btn).performClick();
        assertTrue(notice.isFinishing());
        assertEquals(1, closed);
    }
}
