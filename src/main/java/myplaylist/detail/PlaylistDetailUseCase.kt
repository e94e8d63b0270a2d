/*
 * Builds the stream of page results for a playlist detail screen. It combines four sources: the
 * user's playlist, the player state, the first track page loaded with the chosen sort and search
 * text, and the page provider's track list. Each latest set of values goes to
 * PlaylistDetailCombiner. combineLatest emits nothing until all four sources have emitted at least
 * once.
 */
package myplaylist.detail


import app.format.TimeFormatter
import app.myplaylist.MyPlaylistDetailPageRequest
import app.myplaylist.MyPlaylistDetailPageResult
import app.playlist.PlaylistCollectionMapping
import app.playlist.PlaylistPlayableMapping
import app.playlists.mine.OptionalMyPlaylistMapper
import app.playqueue.addtracks.PlayerStateObservable
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant.MyPlaylistDetailSortingOption.Mode
import playlistmodel.PlaylistPageParameters
import playlistmodel.TrackSortOrder
import resources.StringResolver
import java.util.Optional

class PlaylistDetailUseCase(private val playlistRepository: OptionalMyPlaylistMapper,
                            private val pageBuilder: PlayerStateObservable,
                            private val pagedRepository: PlaylistPlayableMapping,
                            val sortingRepository: PlaylistCollectionMapping,
                            val resourceProvider: StringResolver,
                            val durationFormatter: TimeFormatter)
    : PlaylistDetailMapper {

    override fun map(request: MyPlaylistDetailPageRequest): Observable<MyPlaylistDetailPageResult> {
        val favoritePlaylist = request.favouritePlaylistPreview

        val playlistObservable = playlistRepository
            .map(favoritePlaylist.playlist.contentLink.id)
            .startWithItem(Optional.of(favoritePlaylist))

        val playbackState  = pageBuilder.build()

        // The combiner keeps the same mapping for later pages, so the two must change together.
        val sortOrder = when(request.selectedSortMenu) {
            Mode.USER_DEFINED -> TrackSortOrder.DEFAULT
            Mode.TITLE -> TrackSortOrder.TITLE
            Mode.ARTIST -> TrackSortOrder.ARTIST_NAME
            Mode.LATEST_ADDED -> TrackSortOrder.LATEST_ADDED
        }

        val trackPageObservable = PlaylistPageParameters(
            playlistLink = favoritePlaylist.playlist.contentLink,
            sorting = sortOrder,
            searchText = request.searchText
        ).let(pagedRepository::load).toObservable()

        val pageProviderObservable = request.pageProvider.observe()

        return Observable.combineLatest(
            playlistObservable,
            playbackState,
            trackPageObservable,
            pageProviderObservable,
            PlaylistDetailCombiner(this, request)
        )
    }
}
