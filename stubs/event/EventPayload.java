// Stand-in for the Firebase data transport's encoded payload (not served) under the name that the app
// gave it: the bytes of an event and the format that they are written in.
package event;

import eventing.EventFormat;

public final class EventPayload {
    public final EventFormat encoding;
    public final byte[] bytes;

    public EventPayload(EventFormat encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
