// Stand-in for Firebase Remote Config's config cache (not served) under the name that the app gave it:
// the snapshot that it holds, read and written as finished tasks.
package remoteconfig;

import configstore.ConfigSnapshot;
import tasks.Task;

public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized Task get() {
        return new Task(snapshot, null);
    }

    public synchronized Task put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        return new Task(snapshot, null);
    }

    public synchronized void clear() {
        snapshot = null;
    }
}
