// Stand-in for Media3's event listener (Media3 is not served) under the name that the app gave it: told
// of a subscription, and bound to an event channel through a wrapper that carries the flags and handler.
package app.backend;

import media.EventFlags;
import media.EventSource;
import subscription.SubscriptionEvent;

public interface Observer {
    void onSubscription(SubscriptionEvent event);

    void bind(EventSource source, Wrapper wrapper);

    final class Wrapper {
        public final EventFlags flags;
        public final Object handler;

        public Wrapper(EventFlags flags, Object handler) {
            this.flags = flags;
            this.handler = handler;
        }
    }

    final class Event {
    }
}
