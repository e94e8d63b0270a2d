package app.recent

import music.content_api.contentItem.ContentPreview

/** The tracks played last, most recent first. */
interface MyRecentTracksUseCase {
    fun fetch(): List<ContentPreview.Track>
}
