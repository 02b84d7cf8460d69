/*
 * Checks the app's logging and toast throttling against what Robolectric captures. ShadowLog
 * records each message that reaches android.util.Log, and the logs helper reduces each record to
 * its level and its text without the thread prefix. That makes whole sequences easy to compare as
 * strings. The throttle test reaches into ToastThrottle.lastShownTimes to move a timestamp back,
 * so it can test the time window without sleeping; HostBase clears that map after each test.
 */
package com.garnetia.meditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnetia.sleepsounds.R;

import app.log.Log;
import app.resources.ToastThrottle;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LoggingTest extends HostBase {

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The text after the first "] " is kept, which drops the thread prefix: "[main] seed 3
            // of x" at DEBUG becomes "3 seed 3 of x". A message with no "] " gives indexOf -1, so
            // only its first character is dropped.
            out.add(item.type + " " + item.msg.substring(item.msg.indexOf("] ") + 2));
        }
        return out;
    }

    /** App start leaves one LogTarget, which hands the start's and Log.debug's formatted messages, thread-prefixed, to android.util.Log. */
    @Test
    public void logTargetWritesFormattedMessageToAndroidLog() {
        assertEquals(1, Log.logger.sinks.size());
        // App start has already logged populateInitialData at DEBUG (3), so that record is index 0
        // and the line written next is index 1.
        assertEquals(List.of("3 populateInitialData"), logs("app"));
        Log.debug("seed %d of %s", 3, "x");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("app").get(1);
        assertEquals(android.util.Log.DEBUG, item.type);
        assertEquals("[" + Thread.currentThread().getName() + "] seed 3 of x", item.msg);
    }

    /** Logger: arrays print via Arrays.toString / deepToString; a tag applies to the next call only; no-arg, throwable and empty messages. */
    @Test
    public void loggerFormatsArraysTagsAndSpecialMessages() {
        // Clears the start-up record so that the app tag's list begins with the array lines.
        ShadowLog.clear();
        Log.logger.debug(new int[]{1, 2});
        Log.logger.debug(new Object[]{"a", new long[]{3}});
        // The tag applies to the next call only: "once" goes to T, and "100%" is back under app.
        Log.logger.tag.set("T");
        Log.debug("once");
        // With no arguments the lone % is printed as it stands, and formatting does not fail.
        Log.debug("100%");
        Log.debug("");
        // Level 6 is android.util.Log.ERROR; the throwable is appended after " : ".
        Log.logger.log(6, new RuntimeException("boom"), "failed");
        assertEquals(List.of("3 once"), logs("T"));
        List<String> app = logs("app");
        assertEquals(List.of("3 [1, 2]", "3 [a, [3]]", "3 100%", "3 Empty/NULL log message"), app.subList(0, 4));
        assertTrue(app.get(4), app.get(4).startsWith("6 failed : java.lang.RuntimeException: boom"));
    }

    /** ToastThrottle: one resId shows once within 2000 ms, other resIds show, and after 2 s it shows again. */
    @Test
    public void toastThrottleShowsOncePerTwoSeconds() {
        ToastThrottle.showToastOnce(app(), R.string.exit_app);
        ToastThrottle.showToastOnce(app(), R.string.exit_app);
        ToastThrottle.showToastOnce(app(), R.string.collection_success);
        assertEquals(2, ShadowToast.shownToastCount());
        // Moves the last show 2001 ms into the past, just beyond the 2000 ms window, so the next
        // call shows a third toast.
        ToastThrottle.lastShownTimes.put(R.string.exit_app, System.currentTimeMillis() - 2001);
        ToastThrottle.showToastOnce(app(), R.string.exit_app);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(app().getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
    }
}
