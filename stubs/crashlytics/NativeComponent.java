// Stands in for Firebase Crashlytics' native crash component (a service, not rebuilt).
package crashlytics;

public interface NativeComponent {
}
