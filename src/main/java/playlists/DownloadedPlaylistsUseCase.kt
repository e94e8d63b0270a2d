/*
 * Declares the use case that maps a downloaded-playlists request to a stream of results.
 */
package playlists

import app.core.function.MaybeMapper
import playlistmodels.DownloadedPlaylistsRequest
import playlistmodels.DownloadedPlaylistsResult

interface DownloadedPlaylistsUseCase : MaybeMapper<DownloadedPlaylistsRequest, DownloadedPlaylistsResult>
