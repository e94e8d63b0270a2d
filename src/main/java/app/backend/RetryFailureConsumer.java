/*
 * Captures one failed load, with its load info, media data, error and cancel flag, so the failure
 * can be reported later to an EventStoreTarget passed to accept.
 */
package app.backend;

import java.io.IOException;

import media.LoadInfo;
import source.MediaLoadData;
import util.ListenerGroup;

public final class RetryFailureConsumer implements ListenerGroup.TargetConsumer {
    public final EventStoreTarget.EventInfo eventInfo;
    public final LoadInfo loadInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    public final boolean canceled;

    public RetryFailureConsumer(EventStoreTarget.EventInfo eventInfo, LoadInfo loadInfo, MediaLoadData loadData, IOException error, boolean canceled) {
        this.eventInfo = eventInfo;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.canceled = canceled;
    }

    /**
     * All five captured values go to onLoadError in constructor order; a target that is not an
     * EventStoreTarget makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object target) {
        EventStoreTarget.EventInfo eventInfo = this.eventInfo;
        LoadInfo loadInfo = this.loadInfo;
        MediaLoadData loadData = this.loadData;
        IOException error = this.error;
        boolean canceled = this.canceled;
        ((EventStoreTarget) target).onLoadError(eventInfo, loadInfo, loadData, error, canceled);
    }
}
