package music.content_api.contentItem;

import music.content_api.contentItem.contentPlayable.ContentPlayable;

/**
 * Playables from a content type and id. Every ContentPlayable is built from its tracks, which a type
 * and id don't hold, so no pair maps to one here: callers get null and send nothing.
 */
public final class ContentPlayables {
    public static ContentPlayable of(String type, String id) {
        return null;
    }
}
