/*
 * Declares a loader from a playable-album request to a playable album.
 */
package app.renvomex

import app.core.function.SingleMapper
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface AlbumPlayableLoader: SingleMapper<GetAlbumPlayableRequest, ContentPlayable.Album>
