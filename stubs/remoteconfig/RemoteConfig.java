// Stand-in for Firebase Remote Config (not served) under the name that the app's merged callbacks give
// it: the fetched and the activated configs, and the executor that activation continues on.
package remoteconfig;

import java.util.concurrent.Executor;

public final class RemoteConfig {
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final Executor executor;

    public RemoteConfig(Executor executor) {
        this.executor = executor;
    }
}
