/*
 * Process-wide publish/subscribe bus keyed by an integer event type, with the single instance
 * shared by SDK classes. Subscribers are kept per type in the order they subscribed. dispatch
 * calls them on the caller's thread.
 */
package com.lormero.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process event bus of the SDK: type 2 is a WebView page start, type 4 an activity creation.
 */
public class Notifier {
    public interface Subscriber {
        void onEvent(int type, Object data);
    }

    public static final Notifier instance = new Notifier();

    private final Map<Integer, List<Subscriber>> subscribers = new HashMap<>();

    public synchronized void subscribe(int type, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(type);
        // Duplicates are not filtered, so a subscriber added twice gets each event twice.
        if (list == null) subscribers.put(type, list = new ArrayList<>());
        list.add(subscriber);
    }

    public void dispatch(int type, Object data) {
        final List<Subscriber> targets;
        synchronized (this) {
            final List<Subscriber> list = subscribers.get(type);
            // The list is copied under the lock, so subscribers run without it and may subscribe
            // from onEvent safely. An unknown type calls no one.
            targets = list != null ? new ArrayList<>(list) : new ArrayList<>();
        }
        for (Subscriber subscriber : targets) subscriber.onEvent(type, data);
    }
}
