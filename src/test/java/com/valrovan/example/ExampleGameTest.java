/*
 * Runs ExampleGameActivity from start to finish against a FusionServer test server and checks the
 * callbacks it prints, in order. setUp resets SDK state, starts the server and replaces System.out
 * with a stream that both echoes and records each line. tearDown puts the console back and stops
 * the server, so the next test starts clean.
 */
package com.valrovan.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrovan.sdk.SdkTestSupport;

import fusionserver.FusionServer;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 运行示例游戏（重包构建，连接融合服务器替身），打印并检查它收到的每个回调
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameTest {

    private FusionServer server;
    private final PrintStream console = System.out;
    /**
     * StringBuffer is synchronized, so appends from any thread are serialized.
     */
    private final StringBuffer printed = new StringBuffer();

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        server = SdkTestSupport.startServer();
        // 打印照常输出，同时留一份用于检查
        System.setOut(new PrintStream(console, true) {
            @Override
            public void println(String line) {
                console.println(line);
                printed.append(line).append('\n');
            }
        });
    }

    @After
    public void tearDown() {
        System.setOut(console);
        server.stop();
    }

    @Test
    public void gameRunsEveryJobAndHearsEachCallback() throws Exception {
        Robolectric.buildActivity(ExampleGameActivity.class).setup();
        // The test waits for the last step of the chain to be printed, since the steps reach the
        // server asynchronously.
        assertTrue(SdkTestSupport.idleUntil(() -> printed.toString().contains("exit onGameExit")));

        List<String> steps = new ArrayList<>();
        for (String line : printed.toString().split("\n")) {
            // substring(7) removes the 7-character "[game] " prefix, and split(":")[0] keeps the
            // step name. For example, "login onLoginSuccess: n, uid fu1" becomes "login
            // onLoginSuccess".
            if (line.startsWith("[game] ")) steps.add(line.substring(7).split(":")[0]);
        }
        // The charge fails because the official Api reports orders as unpaid by default; the
        // failure still leads to exit.
        assertEquals("[init onSuccess, login onLoginSuccess, role setRoleData, charge onFailure, exit onGameExit]",
                steps.toString());
        // The uid printed at login comes from the server, which makes it fu1.
        assertTrue(printed.toString().contains("uid fu1"));
    }
}
