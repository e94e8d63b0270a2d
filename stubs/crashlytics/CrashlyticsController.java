// Stands in for Firebase Crashlytics' controller (a service, not rebuilt): it holds the native component
// once that is available.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsController {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
}
