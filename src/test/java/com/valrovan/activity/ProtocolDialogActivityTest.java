/*
 * Robolectric test of the protocol dialog. A helper shows the dialog, builds it from the captured
 * intent, and checks that its WebView loaded the protocol URL. One test agrees and then shows the
 * same version again, expecting onAgree at once with no new activity. The other checks that back
 * is ignored and that cancel finishes the dialog with only onClose called.
 */
package com.valrovan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.valrovan.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogActivityTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh host and
     * counters set to zero.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private int agreed;
    private int closed;

    /**
     * Counts agree and close calls so the tests can assert exactly which callback fired.
     */
    private final ProtocolDialogActivity.ProtocolListener listener = new ProtocolDialogActivity.ProtocolListener() {
        @Override
        public void onAgree() {
            agreed++;
        }

        @Override
        public void onClose() {
            closed++;
        }
    };

    /** show 打开协议页并加载网址，返回该页 */
    private ProtocolDialogActivity open(String version) {
        ProtocolDialogActivity.show(host, "https://example.com/protocol", version, listener);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ProtocolDialogActivity dialog = Robolectric.buildActivity(ProtocolDialogActivity.class, intent).setup().get();
        WebView web = dialog.findViewById(R.id.ln_notice_content_web);
        assertEquals("https://example.com/protocol", shadowOf(web).getLastLoadedUrl());
        return dialog;
    }

    @Test
    public void agreeKeepsVersionAndIsNotAskedAgain() {
        ProtocolDialogActivity dialog = open("1");
        dialog.findViewById(R.id.ln4_protocal_agree).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(1, agreed);

        // Showing a version that was already agreed to calls onAgree directly, which raises agreed
        // from 1 to 2 without opening a page.
        ProtocolDialogActivity.show(host, "https://example.com/protocol", "1", listener);
        assertEquals(2, agreed);
        // Null means show started no activity this time.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void cancelTellsOnClose() {
        // Uses version "2", which is not the version the agreement test accepts.
        ProtocolDialogActivity dialog = open("2");
        // 返回键不关闭
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        // Cancel finishes the dialog and reports onClose only.
        dialog.findViewById(R.id.ln4_protocal_cancel).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(1, closed);
        assertEquals(0, agreed);
    }
}
