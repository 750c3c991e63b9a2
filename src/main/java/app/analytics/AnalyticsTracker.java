/*
 * Hands out one shared tracker, created on the first call; the synchronized getter keeps two
 * concurrent first calls from creating two trackers.
 */
package app.analytics;

import app.booster.TaggedLog;

/**
 * Reports what the user does: a screen id and an event id, both string resource ids, with a
 * value. The analytics service can't be had here, so each event goes to the log.
 */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void sendEvent(int screenId, int eventId, long value) {
        TaggedLog.info("AnalyticsTracker", "screen " + screenId + ", event " + eventId + ", value " + value);
    }
}
