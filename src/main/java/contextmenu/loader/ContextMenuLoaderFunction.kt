/*
 * Fixes the SingleMapper input and output types for the context menu track loader.
 */
package contextmenu.loader

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentPreview
import tracks.GetTracksFromPageRequest

interface ContextMenuLoaderFunction : SingleMapper<GetTracksFromPageRequest, List<ContentPreview.Track>>
