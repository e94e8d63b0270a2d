package app.backend;

/** Listens to a media source's events: a plain event, a measurement (a count over a time) and a load that failed. */
public interface EventStoreTarget {
    /** Which media the event is about. */
    final class EventInfo {
    }

    void onEvent(EventInfo eventInfo);

    void onMeasurement(EventInfo eventInfo, int count, long time);

    void onLoadError(EventInfo eventInfo, media.LoadInfo loadInfo, source.MediaLoadData loadData, java.io.IOException error, boolean canceled);
}
