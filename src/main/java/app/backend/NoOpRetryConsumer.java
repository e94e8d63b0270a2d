/*
 * Discards all constructor arguments; accept only casts its argument to EventStoreTarget and calls
 * getClass.
 */
package app.backend;

import util.ListenerGroup;

public final class NoOpRetryConsumer implements ListenerGroup.TargetConsumer {
    public NoOpRetryConsumer(EventStoreTarget.EventInfo task, int retries, long delay, long elapsed) {}

    @Override
    public void accept(Object object) {
        ((EventStoreTarget) object).getClass();
    }
}
