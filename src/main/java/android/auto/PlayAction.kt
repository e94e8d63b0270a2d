package android.auto

import androidauto.PlayAndroidAutoContentPreviewRequest
import app.core.function.CompletableFactory

/**
 * Plays the picked car item: the preview at its position, through the factory's play use case. The
 * flag that the item's builders pass (true for downloaded items) is the request's downloaded flag.
 */
internal class PlayAction(
    val factory: AndroidAutoItemFactory,
    val contentPreview: music.content_api.contentItem.ContentPreview,
    val position: Int,
    val isPlayable: Boolean
) : CompletableFactory {
    override fun build() =
        factory.source.execute(PlayAndroidAutoContentPreviewRequest(contentPreview, position, isPlayable, false))
}
