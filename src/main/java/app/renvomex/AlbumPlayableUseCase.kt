package app.renvomex

import app.renvomex.model.AlbumPlayableResult
import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink

/**
 * Takes the album link directly rather than a request wrapper.
 */
interface AlbumPlayableUseCase : SingleMapper<ContentLink.Album, AlbumPlayableResult>
