package app.playlist.data2

import app.playlist.data.PlaylistRepository
import app.playlist.model.PlaylistUpdate
import app.playlist.model.DuplicateMode
import app.playlist.ops.OwnershipFilter
import app.rx.SubjectStream
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.m_2
import io.reactivex.rxjava3.internal.operators.observable.x_2
import io.reactivex.rxjava3.internal.operators.single.g_2
import io.reactivex.rxjava3.internal.operators.single.i_2
import io.reactivex.rxjava3.internal.operators.single.n_2
import io.reactivex.rxjava3.subjects.b_2
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import java.util.Optional

/**
 * Each remote call is paired with a mapper that receives this repository. getMyPlaylist is the one
 * read that goes to localSource instead of remoteSource.
 */
class PlaylistRepositoryImpl(
    private val remoteSource: PlaylistApi,
    private val localSource: PlaylistRepository,
) : PlaylistRepository2 {

    /**
     * Lazy, so the subject is only created the first time playlistsStream reads it.
     */
    private val playlistsSubject = lazy { b_2<Any>() }
    private val pendingIds = SubjectStream<String>()

    /**
     * Recommendations go through the same wrapResult path as the other add operations.
     */
    override fun addRecommendation(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addTrackRecommendationToPlaylist(id, playlistId, duplicatesBehaviour),
        )

    override fun fetchPlaylist(id: String) =
        g_2(
            remoteSource.fetchPlaylist(id),
            FetchPlaylistMapper(this, id),
        )

    override fun createPlaylist(name: String) =
        n_2(
            remoteSource.createPlaylist(name),
            CreatePlaylistResultMapper(this),
        )

    override fun updatePlaylist(
        id: String,
        newName: String?,
        newVisibility: PlaylistUpdate?,
    ) =
        i_2(
            remoteSource.updatePlaylist(id, newName, newVisibility),
            UpdatePlaylistResultMapper(this, id),
        )

    /**
     * trackIds may be null and is passed to movePlaylistTracks unchanged.
     */
    override fun moveTracks(
        id: String,
        trackIds: List<String>?,
    ) =
        i_2(
            remoteSource.movePlaylistTracks(id, trackIds),
            MoveTracksResultMapper(this, id),
        )

    override fun getPlaylists(
        query: String?,
        sorting: SettingsConstant.MyPlaylistSortingOption.Mode,
        cursor: String?,
        isOwned: OwnershipFilter,
    ) =
        n_2(
            remoteSource.fetchPlaylistGroups(query, sorting, cursor, isOwned),
            GetPlaylistsResultMapper(this),
        )

    override fun fetchPlaylistItems(
        playlistId: String,
    ) =
        i_2(
            remoteSource.fetchPlaylistItems(playlistId),
            FetchPlaylistItemsMapper(this, playlistId),
        )

    /**
     * The remote Single is returned as is, with no mapper and no error wrapping.
     */
    override fun isInPlaylist(playlistId: String): Single<Boolean> =
        remoteSource.checkIsTrackInPlaylist(playlistId)

    /**
     * Served from localSource, so it can answer without a remoteSource call.
     */
    override fun getMyPlaylist(id: String): m_2<Optional<ContentPreview.MyPlaylist>> =
        localSource.getPlaylist2(id)

    override fun playlistsStream() =
        x_2(playlistsSubject.value)

    override fun observeUpdates() =
        pendingIds.observeItems()

    override fun addToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addTrackToPlaylist(id, playlistId, duplicatesBehaviour),
        )

    override fun addContentToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addContentToPlaylist(id, playlistId, duplicatesBehaviour),
        )

    /**
     * A null trackIds is passed to the remote call unchanged.
     */
    override fun addTracks(
        trackIds: List<String>?,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addTracksToPlaylist(trackIds, playlistId, duplicatesBehaviour),
        )

    override fun addChart(
        id: String,
        chartId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addChart(id, chartId, duplicatesBehaviour),
        )

    /**
     * Shared by every add operation. WrapResultMapper is applied in the inner call and
     * WrapErrorMapper in the outer one; keep this nesting so all add calls behave alike.
     */
    fun wrapResult(
        single: Single<*>,
    ) =
        n_2(
            i_2(single, WrapResultMapper(this)),
            WrapErrorMapper(this),
        )
}
