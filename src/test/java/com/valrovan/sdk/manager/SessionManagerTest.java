/*
 * Tests SessionManager's static interval timer on Robolectric's fake clock. start(activity,
 * interval, listener) reports the seconds elapsed at each interval, pause and resume leave paused
 * time out of the count, and clear stops the timer. ticks collects every value the listener
 * receives. Because SessionManager is static, tearDown clears it so a timer cannot carry over into
 * the next test.
 */
package com.valrovan.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 在线计时：按间隔回调经过的秒数，暂停的时长不计入
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private Activity activity;
    private final List<Long> ticks = new ArrayList<>();
    /**
     * A method reference that appends each reported second count to ticks.
     */
    private final OnlineTimeManager.TimeListener listener = ticks::add;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        SessionManager.clear();
    }

    private void idleSeconds(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void ticksEveryIntervalWithTheSecondsSinceTheLast() {
        // Worked case with a 10-second interval: nothing after 9 s, and two ticks of 10 once 20 s
        // have passed.
        SessionManager.start(activity, 10, listener);
        idleSeconds(9);
        assertEquals("[]", ticks.toString());
        idleSeconds(11);
        assertEquals("[10, 10]", ticks.toString());

        // 新的 start 替换正在进行的计时
        List<Long> other = new ArrayList<>();
        // With a 3-second interval, 10 seconds give ticks at 3, 6 and 9. The first listener
        // receives nothing more, which shows the new start replaced the old timer.
        SessionManager.start(activity, 3, other::add);
        idleSeconds(10);
        assertEquals("[10, 10]", ticks.toString());
        assertEquals("[3, 3, 3]", other.toString());
    }

    @Test
    public void pauseStopsTicksAndResumeLeavesThePausedTimeOut() {
        // 4 counted seconds pass, then 100 paused seconds are ignored. After resume, 5 s more
        // gives 9 counted (no tick) and 1 s more gives 10 (tick of 10), so counting picks up from
        // 4 s rather than restarting.
        SessionManager.start(activity, 10, listener);
        idleSeconds(4);
        SessionManager.pause();
        idleSeconds(100);
        assertEquals("[]", ticks.toString());

        SessionManager.resume();
        idleSeconds(5);
        assertEquals("[]", ticks.toString());
        idleSeconds(1);
        assertEquals("[10]", ticks.toString());
        idleSeconds(10);
        assertEquals("[10, 10]", ticks.toString());
    }

    @Test
    public void clearStopsForGoodAndResumeWithoutStartDoesNothing() {
        // pause and resume with no timer running have no effect and throw nothing.
        SessionManager.pause();
        SessionManager.resume();
        idleSeconds(30);

        SessionManager.start(activity, 10, listener);
        SessionManager.pause();
        // After clear, resume does not restart the timer, so 30 idled seconds produce no ticks.
        SessionManager.clear();
        SessionManager.resume();
        idleSeconds(30);
        assertEquals("[]", ticks.toString());
    }
}
