/*
 * Contract that maps a my-playlists page request to a stream of page results.
 */
package music.my_playlists.presentation

import app.playlists.page.MyPlaylistPageResult
import app.playlists.page.MyPlaylistsPageRequest
import app.core.function.MaybeMapper

interface PlaylistsUseCase : MaybeMapper<MyPlaylistsPageRequest, MyPlaylistPageResult>
