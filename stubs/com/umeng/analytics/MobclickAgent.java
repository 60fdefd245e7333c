// Stand-in for Umeng's analytics client (com.umeng.analytics.MobclickAgent, not served by the
// registry). Events are kept in an in-memory queue, as the client queues them before upload;
// nothing is uploaded in this build.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    private static final class Event {
        final String id;
        final Map<String, Object> attributes;
        final long time;

        Event(String id, Map<String, Object> attributes) {
            this.id = id;
            this.attributes = attributes;
            this.time = System.currentTimeMillis();
        }
    }

    /**
     * Events are only added and never read or removed, so the list keeps every event while the
     * process lives.
     */
    private static final List<Event> queue = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        queue.add(new Event(eventId, Collections.emptyMap()));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        queue.add(new Event(eventId, new HashMap<>(attributes)));
    }
}
