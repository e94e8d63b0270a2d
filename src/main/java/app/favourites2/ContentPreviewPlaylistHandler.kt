/*
 * Declares a mapper from a content preview to a Single Boolean result.
 */
package app.favourites2

import music.content_api.contentItem.ContentPreview
import app.core.function.SingleMapper

internal interface ContentPreviewPlaylistHandler : SingleMapper<ContentPreview, Boolean>
