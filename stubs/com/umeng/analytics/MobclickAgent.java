// Stand-in for the com.umeng.analytics library (not served by any registry in a usable form: the
// served jars fail bytecode verification, see deps.md): an analytics client that sends nothing and
// keeps the recorded events in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded event: its id, its label and when it happened. */
    public static final class Event {
        public final String eventId;
        public final String label;
        public final long timeMillis;

        Event(String eventId, String label, long timeMillis) {
            this.eventId = eventId;
            this.label = label;
            this.timeMillis = timeMillis;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<Event>());

    private MobclickAgent() {
    }

    /**
     * Records the event {@code eventId} with the label {@code label}.
     */
    public static void onEvent(Context context, String eventId, String label) {
        // The context is ignored here, whereas Umeng's client needs it to store and send the
        // event.
        EVENTS.add(new Event(eventId, label, System.currentTimeMillis()));
    }

    /**
     * Records the event {@code eventId} with its attributes, kept as one label.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        EVENTS.add(new Event(eventId, String.valueOf(attributes), System.currentTimeMillis()));
    }

    /**
     * Stand-in only: the events recorded so far, oldest first.
     */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
