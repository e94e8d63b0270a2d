// Stands in for Media3's player listener (Media3 is not served) under the name that the app's merged
// callbacks give it: told when the track or the session changes.
package player;

public interface PlayerApi {
    interface Callback {
        void onTrackChanged(Object track);

        void onSessionChanged(Object session);
    }
}
