// Stands in for Media3's playback info (Media3 is not served) under the name that the app's merged
// callbacks give it: the current track and session, and a listener bound to it.
package playback;

public final class PlaybackInfo {
    public Object currentTrack;
    public Object currentSession;

    public static final class Listener {
        public final PlaybackInfo this$0;

        public Listener(PlaybackInfo info) {
            this.this$0 = info;
        }
    }
}
