/*
 * Robolectric test of the floating web page. It starts the page from a host activity and builds
 * the activity from the captured intent. It then checks that the WebView loaded the given URL and
 * that tapping close finishes the page.
 */
package com.valrovan.activity;

import static org.junit.Assert.assertEquals;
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
public class FloatWebViewActivityTest {

    @Test
    public void loadsUrlAndCloseFinishes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FloatWebViewActivity.start(host, "https://example.com/center");
        // start only issues an intent, so the test captures it and builds the activity itself.
        Intent intent = shadowOf(host).getNextStartedActivity();
        FloatWebViewActivity web = Robolectric.buildActivity(FloatWebViewActivity.class, intent).setup().get();

        WebView webView = web.findViewById(R.id.ln_fusion_floatmenu_webView);
        // The WebView shadow records the last URL passed to loadUrl.
        assertEquals("https://example.com/center", shadowOf(webView).getLastLoadedUrl());

        // The click is made directly on the view, with no layout pass needed.
        web.findViewById(R.id.ln_fusion_floatmenu_close).performClick();
        assertTrue(web.isFinishing());
    }
}
