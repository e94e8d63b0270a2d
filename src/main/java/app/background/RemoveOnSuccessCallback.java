/*
 * Completion handler that ignores the result value: it removes its key from the shared
 * CacheManager.pendingTasks map, flags completion and reports idle when the map is left empty.
 */
package app.background;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnSuccessCallback implements ResultCallback {
    public final AtomicBoolean done;
    public final String key;

    public RemoveOnSuccessCallback(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.done = atomicBoolean;
    }

    // Drops the finished task and reports idle once no task is pending.
    @Override
    public final void onResult(Object result) {
        HashMap map = CacheManager.pendingTasks;
        // The size check follows the removal, so the last pending task to finish is the one that
        // triggers notifyIdle.
        map.remove(this.key);
        this.done.set(true);
        if (map.size() == 0) {
            CacheManager.notifyIdle(true);
        }
    }
}
