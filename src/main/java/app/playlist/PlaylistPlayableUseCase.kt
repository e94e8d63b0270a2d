/*
 * Maps a playable playlist request to a Single of the playable playlist.
 */
package app.playlist

import music.content_api.contentItem.contentPlayable.ContentPlayable
import app.core.function.SingleMapper

fun interface PlaylistPlayableUseCase :
    SingleMapper<GetPlaylistPlayableRequest, ContentPlayable.Playlist>
