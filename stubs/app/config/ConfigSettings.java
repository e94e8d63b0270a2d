// Stands in for Firebase Remote Config's settings (not served) under the name that app.background.MultiTask
// gives them: how long a fetch may take and how often one may run, in seconds.
package app.config;

public class ConfigSettings {
    public final long fetchTimeoutSeconds;
    public final long minimumFetchIntervalSeconds;

    public ConfigSettings(long fetchTimeoutSeconds, long minimumFetchIntervalSeconds) {
        this.fetchTimeoutSeconds = fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }
}
