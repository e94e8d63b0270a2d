package app.backend;

/** Listens to a media source's events: a plain event and a measurement (a count over a time). */
public interface EventStoreTarget {
    /** Which media the event is about. */
    final class EventInfo {
    }

    void onEvent(EventInfo eventInfo);

    void onMeasurement(EventInfo eventInfo, int count, long time);
}
