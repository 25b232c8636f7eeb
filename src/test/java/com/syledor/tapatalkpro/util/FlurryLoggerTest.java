/*
 * Checks that FlurryLogger forwards events to FlurryAgent, which writes each one to the log under
 * the "FlurryAgent" tag. The second test swaps in a shadow whose logEvent throws and passes only
 * if FlurryLogger keeps the exception from reaching the caller.
 */
package com.syledor.tapatalkpro.util;

import static org.junit.Assert.assertEquals;

import com.flurry.android.FlurryAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlurryLoggerTest {

    @Test
    public void eventsReachTheAgentWithNameAndOneParam() {
        FlurryLogger.logEvent("chat_open");
        FlurryLogger.logEventWithParam("forever_user_chat_entry", "from", "inbox");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FlurryAgent");
        assertEquals(2, logs.size());
        assertEquals("chat_open", logs.get(0).msg);
        // The single param arrives as a one-entry map, whose toString gives "{from=inbox}" after
        // the event name.
        assertEquals("forever_user_chat_entry {from=inbox}", logs.get(1).msg);
    }

    @Test
    @Config(shadows = FailingAgent.class)
    public void logEventSwallowsTheAgentsExceptions() {
        // No assertion is needed, since any exception escaping logEvent would fail the test.
        FlurryLogger.logEvent("chat_open");
    }

    @Implements(FlurryAgent.class)
    public static class FailingAgent {
        @Implementation
        protected static void logEvent(String eventName) {
            throw new IllegalStateException("agent down");
        }
    }
}
