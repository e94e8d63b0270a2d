// Stands in for Firebase Crashlytics' controller (a service, not rebuilt): it holds the native component
// once that is available, and the user's metadata.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsController {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
    public final usermetadata.UserMetadata userMetadata = new usermetadata.UserMetadata();
}
