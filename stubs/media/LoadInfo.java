// Stands in for Media3's LoadEventInfo (not served) under the name that the app gave it: which load of
// media an event is about (RetryFailureConsumer hands it on to a failed load's listener).
package media;

public final class LoadInfo {
}
