// Stand-in for the Firebase data transport's event (not served) under the name that the app gave it:
// what the event store writes and reads back for one logged event.
package event;

import java.util.Map;

public final class LogEventRecord {
    private final String transportName;
    private final long eventMillis;
    private final long uptimeMillis;
    private final EventPayload payload;
    private final Integer code;
    private final Map<String, String> metadata;

    public LogEventRecord(String transportName, long eventMillis, long uptimeMillis, EventPayload payload,
                          Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public String getTransportName() {
        return transportName;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public EventPayload getPayload() {
        return payload;
    }

    public Integer getCode() {
        return code;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
