/*
 * A selection with three cases: none, a single content preview, or a list of previews.
 */
package app.playlist.ops

import music.content_api.contentItem.ContentPreview

sealed class SelectedContent {
    object NoContent : SelectedContent()
    data class SingleContentItem(val contentPreview: ContentPreview) : SelectedContent()
    data class MultipleTracks(val contentPreviews: List<ContentPreview>) : SelectedContent()
}
