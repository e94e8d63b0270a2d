/*
 * Stores an event, a count and a time, and accept reports them through onMeasurement; the
 * constructor's elapsed argument is dropped.
 */
package app.backend;

import util.ListenerGroup;

public final class RetryScheduleConsumer implements ListenerGroup.TargetConsumer {
    public final EventStoreTarget.EventInfo eventInfo;
    public final int count;
    public final long time;

    public RetryScheduleConsumer(EventStoreTarget.EventInfo eventInfo, int count, long time, long elapsed) {
        this.eventInfo = eventInfo;
        this.count = count;
        this.time = time;
    }

    /**
     * The target is cast to EventStoreTarget, so any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object target) {
        long time = this.time;
        ((EventStoreTarget) target).onMeasurement(this.eventInfo, this.count, time);
    }
}
