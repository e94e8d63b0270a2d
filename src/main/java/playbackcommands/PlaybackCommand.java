package playbackcommands;

/** A command to the player: Play starts source at index, for the given origin. */
public abstract class PlaybackCommand {
    public static final class Play extends PlaybackCommand {
        public final PlaybackSource source;
        public final int index;
        public final String origin;
        public final boolean shuffle;

        public Play(PlaybackSource source, int index, String origin, boolean shuffle) {
            this.source = source;
            this.index = index;
            this.origin = origin;
            this.shuffle = shuffle;
        }
    }
}
