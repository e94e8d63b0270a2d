// Stand-in for Media3's subscription event (Media3 is not served) under the name that the app gave it:
// handed to an observer when it subscribes.
package subscription;

public final class SubscriptionEvent {
}
