// Part of the io.realm stand-in (see io.realm.Realm): what Realm's native core keeps behind its "native pointers"
// (the long handles that Table, OsObjectSchemaInfo and Property pass around), kept here in Java maps.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

final class NativeStore {
    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long next = 1;

    static synchronized long register(Object object) {
        long handle = next++;
        HANDLES.put(handle, object);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> T get(long handle) {
        return (T) HANDLES.get(handle);
    }

    private NativeStore() {
    }
}
