package app.refresh

import app.core.function.CompletableMapper
import music.content_api.contentItem.ContentPreview

/**
 * Replaces a downloaded playlist with its current content.
 */
interface PlaylistRefreshUseCase : CompletableMapper<ContentPreview.MyPlaylist>
