/*
 * Keeps only the value argument; accept just casts the target to EventStoreTarget and calls
 * getClass on it.
 */
package app.backend;

import util.ListenerGroup;

public final class HeldValueConsumer implements ListenerGroup.TargetConsumer {
    public final Object value;

    public HeldValueConsumer(EventStoreTarget.EventInfo eventInfo, Object value, long time) {
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        ((EventStoreTarget) target).getClass();
    }
}
