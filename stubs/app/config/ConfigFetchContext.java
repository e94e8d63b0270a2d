// Stands in for Firebase Remote Config (not served) under the name that app.background.MultiTask gives it:
// the remote config instance, whose metadata client keeps the fetch settings.
package app.config;

import com.google.firebase.remoteconfig.internal.b_2;

public class ConfigFetchContext {
    public final b_2 metadataClient;

    public ConfigFetchContext(b_2 metadataClient) {
        this.metadataClient = metadataClient;
    }
}
