// Stand-in for the Firebase data transport's uploader (not served) under the name that the app gave it:
// the event store that it reads and the store that counts dropped events.
package upload;

import db.SqliteEventStore;

public final class Wiring {
    public final SqliteEventStore store;
    public final SqliteEventStore droppedEvents;

    public Wiring(SqliteEventStore store) {
        this.store = store;
        this.droppedEvents = store;
    }
}
