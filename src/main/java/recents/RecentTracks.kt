package recents

import music.content_api.contentItem.ContentPreview

/** The tracks played last, most recent first. */
class RecentTracks {
    @JvmField val items = ArrayList<ContentPreview.Track>()
}
