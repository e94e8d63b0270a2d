/*
 * Forwards a chosen list of queue tracks to the owner view model's event bus as one
 * SelectedContent.MultipleTracks event.
 */
package app.queue

import app.playlist.ops.SelectedContent
import music.content_api.contentItem.ContentPreview

internal class QueueSaveHandler(private val owner: QueueViewModel) : (List<ContentPreview.Track>) -> Unit {
    override fun invoke(tracks: List<ContentPreview.Track>) {
        owner.eventBus.accept(SelectedContent.MultipleTracks(tracks))
    }
}
