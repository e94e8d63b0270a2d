package responsecache;

import java.util.Map;

/** A kept server response: its id, when it came, its body and its headers. */
public final class CachedResponse {
    public final String id;
    public final long timestamp;
    public final String response;
    public final Map<String, String> headers;

    public CachedResponse(String id, long timestamp, String response, Map<String, String> headers) {
        this.id = id;
        this.timestamp = timestamp;
        this.response = response;
        this.headers = headers;
    }
}
