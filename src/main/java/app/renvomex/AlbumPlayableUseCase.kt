/*
 * Declares a mapper from an album link to its AlbumPage result.
 */
package app.renvomex

import album.AlbumPage as AlbumPlayableResult
import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink

interface AlbumPlayableUseCase : SingleMapper<ContentLink.Album, AlbumPlayableResult>
