/*
 * Keeps one lazily created instance that holds a list of ValueCallback subscribers, and post
 * delivers each event synchronously on the caller's thread. Subscribers are added to and removed
 * from the public list directly, since the class has no subscribe method.
 */
package callback;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared bus: post hands the event to every subscriber.
 */
public class EventBus {
    public static EventBus instance;
    public List<ValueCallback> subscribers = new ArrayList<>();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Calls onResult of each subscriber in the order they subscribed. A copy is walked, so a
     * subscriber may unsubscribe while the event is delivered.
     */
    @SuppressWarnings("unchecked")
    public void post(Object event) {
        // A subscriber that throws stops delivery to the ones after it.
        for (ValueCallback subscriber : new ArrayList<>(subscribers)) {
            subscriber.onResult(event);
        }
    }
}
