// Stand-in for the analytics service's agent, which no registry here serves: it writes each
// event's name and params to android.util.Log and sends nothing over the network.
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    public static void logEvent(String eventName) {
        Log.i(TAG, eventName);
    }

    public static void logEvent(String eventName, Map<String, String> params) {
        Log.i(TAG, eventName + " " + params);
    }
}
