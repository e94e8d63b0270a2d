/*
 * Completion callback for one pending cache task: onResult removes its key from
 * CacheManager.pendingTasks, sets its done flag, and calls CacheManager.notifyIdle(true) once no
 * key remains.
 */
package app.background;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnErrorCallback implements ResultCallback {
    public final AtomicBoolean done;
    public final String key;

    public RemoveOnErrorCallback(String str, AtomicBoolean atomicBoolean) {
        this.key = str;
        this.done = atomicBoolean;
    }

    // Drops the failed task and reports idle once no task is pending.
    @Override
    public final void onResult(Object result) {
        HashMap map = CacheManager.pendingTasks;
        // Removing an absent key changes nothing, so a repeated result sets the flag again and can
        // report idle twice.
        map.remove(this.key);
        this.done.set(true);
        if (map.size() == 0) {
            CacheManager.notifyIdle(true);
        }
    }
}
