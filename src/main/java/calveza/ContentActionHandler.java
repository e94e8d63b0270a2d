package calveza;

import tracking.ContentClickTrackingEvent;

/** Tracks the clicks on content items and opens the links that they lead to. */
public final class ContentActionHandler {
    public final Tracker tracker;
    public final LinkOpener linkOpener;

    public ContentActionHandler(Tracker tracker, LinkOpener linkOpener) {
        this.tracker = tracker;
        this.linkOpener = linkOpener;
    }

    public interface Tracker {
        void track(ContentClickTrackingEvent event);
    }

    public interface LinkOpener {
        void open(String link);
    }
}
