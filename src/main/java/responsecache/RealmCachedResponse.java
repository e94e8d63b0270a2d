/*
 * Stores a cached server response as a Realm object, and Converter builds one from a
 * CachedResponse.
 */
package responsecache;

import org.json.JSONObject;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A cached response as the realm stores it, its headers as a JSON object of string pairs. */
public class RealmCachedResponse extends RealmObject {
    public static final Companion Companion = new Companion();

    /**
     * The Realm primary key, taken from the cached response's id.
     */
    @PrimaryKey
    private String id;
    private String response;
    private long timestamp;
    /**
     * The headers map as JSON text, written by Converter.
     */
    private String headers;

    public String realmGet$id() {
        return id;
    }

    public String getResponse() {
        return response;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getHeaders() {
        return headers;
    }

    public static final class Companion {
    }

    public static final class Converter {
        public static RealmCachedResponse from(CachedResponse cached) {
            RealmCachedResponse stored = new RealmCachedResponse();
            stored.id = cached.id;
            stored.response = cached.response;
            stored.timestamp = cached.timestamp;
            // JSONObject turns the map's string pairs into one JSON string, while the other fields
            // are copied as they are.
            stored.headers = new JSONObject(cached.headers).toString();
            return stored;
        }
    }
}
