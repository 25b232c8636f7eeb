/*
 * Static wrappers that send a named analytics event to FlurryAgent, either bare or with a single
 * string parameter in a one-entry map.
 */
package com.syledor.tapatalkpro.util;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;

public final class FlurryLogger {
    static void logEvent(String flurryEventName) {
        try {
            FlurryAgent.logEvent(flurryEventName);
        } catch (Exception e) {
        }
    }

    static void logEventWithParam(String flurryEventName, String param_name, String param_value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(param_name, param_value);
        FlurryAgent.logEvent(flurryEventName, params);
    }
}
