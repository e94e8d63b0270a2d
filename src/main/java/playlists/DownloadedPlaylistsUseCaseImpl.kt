/*
 * Observes the playlist collections that match the request's filter and runs each emitted list
 * through DownloadedPlaylistsMapper. Each repository emission therefore yields a fresh result,
 * with the title text resolved through this instance's resources.
 */
package playlists

import offline.downloads.PlaylistCollectionSource
import io.reactivex.rxjava3.core.Observable
import playlistmodels.DownloadedPlaylistsRequest
import playlistmodels.DownloadedPlaylistsResult
import strings.StringResolver

class DownloadedPlaylistsUseCaseImpl(val repository: PlaylistCollectionSource, val resources: StringResolver) : DownloadedPlaylistsUseCase {
    override fun map(input: DownloadedPlaylistsRequest): Observable<DownloadedPlaylistsResult> {
        val observable = repository.observe(input.filter).map(DownloadedPlaylistsMapper(input, this))
        return observable
    }
}
