package app.backend;

/**
 * Constructor arguments are discarded. accept only null-checks the listener.
 */
public final class NoOpAction implements util.ListenerSet.Event {
    public NoOpAction(
            AnalyticsListener.EventTime queueRepository,
            boolean isCached) {}

    @Override
    public final void accept(Object reducer) {
        ((AnalyticsListener) reducer).getClass();
    }
}
