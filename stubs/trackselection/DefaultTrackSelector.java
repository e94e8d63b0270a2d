// Stands in for Media3's DefaultTrackSelector (not served; a player is a device) under the name that
// the app gave it: the parameters of a selection, the order of track values and the text track
// infos that a TrackInfo.Factory builds for each track of a group.
package trackselection;

import com.google.common.collect.Ordering;
import java.util.List;
import media.TrackGroup;

public final class DefaultTrackSelector {
    public static final Ordering<Integer> VALUE_ORDERING = Ordering.natural();

    public static class Parameters {
    }

    public interface TrackInfo {
        interface Factory {
            List createCombiner(int rendererIndex, TrackGroup group, int[] formatSupport);
        }
    }

    /** A text track of a group, with its format support and the language of the selected audio. */
    public static final class TextTrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Parameters parameters;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public TextTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }
}
