package playbackcommands;

import music.content_api.contentItem.contentPlayable.ContentPlayable;

/** What a play command plays: Single is one playable. */
public abstract class PlaybackSource {
    public static final class Single extends PlaybackSource {
        public final ContentPlayable playable;

        public Single(ContentPlayable playable) {
            this.playable = playable;
        }
    }
}
