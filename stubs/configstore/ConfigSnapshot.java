// Stand-in for Firebase Remote Config's config container (not served) under the name that the app gave
// it: a fetched set of values and when it was fetched.
package configstore;

import java.util.Map;

public final class ConfigSnapshot {
    public final Long fetchTime;
    public final Map<String, String> values;

    public ConfigSnapshot(Long fetchTime, Map<String, String> values) {
        this.fetchTime = fetchTime;
        this.values = values;
    }
}
