package tracking;

import music.content_api.contentItem.ContentPreview;

/** The tracking event of a click on a content item. */
public final class ContentClickTrackingEvent {
    public final ContentPreview item;

    public ContentClickTrackingEvent(ContentPreview item) {
        this.item = item;
    }
}
