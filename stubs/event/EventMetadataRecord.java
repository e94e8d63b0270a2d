// Stand-in for the Firebase data transport's event builder (not served) under the name that the app
// gave it: the event store fills it from a stored row and builds the event.
package event;

import java.util.Map;

public final class EventMetadataRecord {
    public static final class Builder {
        public Map<String, String> metadata;
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;
        private String transportName;
        private EventPayload payload;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(EventPayload payload) {
            this.payload = payload;
            return this;
        }

        public LogEventRecord build() {
            return new LogEventRecord(transportName, eventMillis, uptimeMillis, payload, code, metadata);
        }
    }
}
