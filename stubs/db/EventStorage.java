// Stands in for the Firebase data transport's event store interface (not served) under the name that
// app.wiring.Dispatcher gives it: the transport contexts that have events waiting.
package db;

import transport.TransportContext;

public interface EventStorage {
    Iterable<TransportContext> getAll();
}
