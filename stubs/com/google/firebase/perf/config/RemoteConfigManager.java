// Stand-in for Firebase Performance's remote config manager (not served) under its own name: a takes the
// outcome of the remote config's fetch and activation, which later reads use.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private Boolean activated;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }

    public boolean isActivated() {
        return Boolean.TRUE.equals(activated);
    }
}
