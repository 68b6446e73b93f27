package b.d.a.a;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for an ad-action tracking SDK (custom actions and the user id): each call is only
 * written to the log.
 */
public class d {

    public static void a(String action, JSONObject props) {
        Log.i(c.TAG, "action " + action + " " + props);
    }

    public static void b(String userId) {
        Log.i(c.TAG, "userId " + userId);
    }
}
