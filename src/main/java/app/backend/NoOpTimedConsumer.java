/*
 * Ignores its task and delay; accept merely casts the object to EventStoreTarget and calls
 * getClass.
 */
package app.backend;

import util.ListenerGroup;

public final class NoOpTimedConsumer implements ListenerGroup.TargetConsumer {
    public NoOpTimedConsumer(EventStoreTarget.EventInfo task, long delay) {}

    @Override
    public void accept(Object object) {
        ((EventStoreTarget) object).getClass();
    }
}
