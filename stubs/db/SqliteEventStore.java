// Stand-in for the Firebase data transport's SQLite event store (not served) under the name that the app
// gave it: transport contexts, their events and the count of dropped events, kept in a database.
package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import eventing.EventFormat;
import metrics.LogEventDropped;
import transport.TransportContext;

public class SqliteEventStore {
    public static final EventFormat DEFAULT_FORMAT = new EventFormat("proto");
    private final SQLiteDatabase database;

    public SqliteEventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER, extras TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT, timestamp_ms INTEGER, uptime_ms INTEGER, payload_encoding TEXT, payload BLOB, code INTEGER, num_attempts INTEGER, inline BOOLEAN)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
    }

    /** The time source of the store's uploads. */
    public interface Clock {
        long getTime();
    }

    /** A key and value stored beside an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * The clock is fixed to the wall clock in this stub, unlike the real store, which is given its
     * clocks.
     */
    public final Clock clock = System::currentTimeMillis;

    /** The storage and payload limits of the store. */
    public final EventStoreLimits limits = EventStoreLimits.DEFAULT;

    /** The app's namespace that the store's metrics carry (none unless one is set). */
    public javax.inject.Provider<String> extrasProvider = () -> null;

    public interface Check {
        Object apply(Object input);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Object query(Cursor cursor, Check mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Only the backend name and priority are matched here, while the real store also matches the
     * context's extras, either null or equal.
     */
    public static Long findContextId(SQLiteDatabase db, TransportContext context) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.getBackendName(), String.valueOf(context.getPriority())}, null, null, null);
        return (Long) query(cursor, c -> ((Cursor) c).moveToNext() ? ((Cursor) c).getLong(0) : null);
    }

    /** The ids of the events stored for the context. */
    public List<Long> loadContent(TransportContext context) {
        List<Long> ids = new ArrayList<>();
        Long contextId = findContextId(database, context);
        if (contextId == null) {
            return ids;
        }
        Cursor cursor = database.rawQuery("SELECT _id FROM events WHERE context_id = ?", new String[]{contextId.toString()});
        query(cursor, c -> {
            while (((Cursor) c).moveToNext()) {
                ids.add(((Cursor) c).getLong(0));
            }
            return null;
        });
        return ids;
    }

    public void saveAll(Iterable<TransportContext> contexts) {
        for (TransportContext context : contexts) {
            if (findContextId(database, context) == null) {
                ContentValues values = new ContentValues();
                values.put("backend_name", context.getBackendName());
                values.put("priority", context.getPriority());
                database.insert("transport_contexts", null, values);
            }
        }
    }

    /**
     * Each call inserts a new row in this stub, while the real store adds the count to an existing
     * row with the same log source and reason and inserts only when there is none.
     */
    public void record(long count, LogEventDropped.Reason reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        database.insert("log_event_dropped", null, values);
    }
}
