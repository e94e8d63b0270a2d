package tracklist

import tracklistitems.TrackListItems

/** The items that a track list shows now. */
class TrackListViewModel {
    @JvmField var currentItem: TrackListItems = TrackListItems.from(emptyList<Any>())
}
