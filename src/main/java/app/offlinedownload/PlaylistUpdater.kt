package app.offlinedownload

import io.reactivex.rxjava3.core.Completable
import music.content_api.contentItem.ContentPreview

/** Saves an edited playlist: its name, the ids of the tracks taken out, and the ids of the tracks left, in order. */
interface PlaylistUpdater {
    fun update(
        playlist: ContentPreview.Playlist,
        title: String,
        description: String,
        removedItems: List<String>,
        trackIds: List<String>
    ): Completable
}
