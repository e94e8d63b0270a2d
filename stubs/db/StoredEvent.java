// Stand-in for the Firebase data transport's persisted event (not served) under the name that the app
// gave it: an event read back from the store with its row id and transport context.
package db;

import event.LogEventRecord;
import transport.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final LogEventRecord event;

    public StoredEvent(long id, TransportContext context, LogEventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
