package app.backend;

import java.io.IOException;

import media.LoadData;
import media.LoadInfo;
import util.ListenerGroup;

/**
 * Holds one load failure and replays it to each target through onLoadError. The error and the
 * canceled flag are passed on unchanged.
 */
public final class RetryFailureConsumer implements ListenerGroup.TargetConsumer {
    public final EventStoreTarget.EventInfo eventInfo;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean canceled;

    public RetryFailureConsumer(EventStoreTarget.EventInfo eventInfo, LoadInfo loadInfo, LoadData loadData, IOException error, boolean canceled) {
        this.eventInfo = eventInfo;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public final void accept(Object target) {
        EventStoreTarget.EventInfo eventInfo = this.eventInfo;
        LoadInfo loadInfo = this.loadInfo;
        LoadData loadData = this.loadData;
        IOException error = this.error;
        boolean canceled = this.canceled;
        ((EventStoreTarget) target).onLoadError(eventInfo, loadInfo, loadData, error, canceled);
    }
}
