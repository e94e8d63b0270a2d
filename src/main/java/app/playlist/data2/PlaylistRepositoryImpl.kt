/*
 * Implements the playlist repositories over a remote API and a local store. Remote Singles are
 * composed with mapper objects constructed with this repository, giving them access to localSource
 * and to the two internal change streams. playlistsSubject signals that some playlist changed, and
 * pendingIds holds ids marked changed. Callers observe these through observePlaylistsChanged and
 * observePlaylistIds. Single-playlist observation reads localSource only.
 */
package app.playlist.data2

import app.playlist.data.PlaylistRepository
import app.playlist.ops.PlaylistTrackModification
import app.playlist.model.DuplicateMode
import app.playlist.ops.PlaylistVisibility
import app.playlist.model.OwnedFilter
import app.rx.SubjectStream
import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.playlist.ops.AddPlaylistToPlaylistResponse
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import java.util.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Each remote call is paired with a mapper that receives this repository. observeOptionalMyPlaylist
 * is the one read that goes to localSource instead of remoteSource.
 */
class PlaylistRepositoryImpl(
    private val remoteSource: PlaylistApi,
    internal val localSource: PlaylistRepository,
) : PlaylistRepository2, app.playlist.data2.PlaylistRepository {

    /**
     * Emits true while the local store holds the playlist and false while it does not, following
     * observeOptionalMyPlaylist.
     */
    override fun observe(id: String): Observable<Boolean> = observeOptionalMyPlaylist(id).map { it.isPresent }

    /** Loads the playlist into the local store; one that the back end no longer gives as the user's leaves it. */
    override fun load(id: String): Completable = getMyPlaylist(id).ignoreElement().onErrorResumeNext { error ->
        if ((error as? QueryErrorThrowable)?.queryError != ErrorCode.CONTENT_NOT_FOUND_ERROR) Completable.error(error)
        else Completable.fromAction { RemovedPlaylistHandler(this, id).accept(true) }
    }

    /**
     * A PublishSubject replays nothing: subscribers get only signals sent after they subscribe. It
     * is internal so mappers in this package can emit on it.
     */
    internal val playlistsSubject = PublishSubject.create<Unit>()
    /**
     * Holds the ids of playlists marked changed; callers read it through observePlaylistIds.
     */
    internal val pendingIds = SubjectStream<String>()

    /**
     * Goes through wrapResult like every add call below, so the remote result passes
     * PlaylistResponseHandler and then PlaylistCacheInvalidator before being typed as
     * AddPlaylistToPlaylistResponse.
     */
    override fun addRecommendationToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addEpisodeToPlaylist(id, playlistId, duplicatesBehaviour),
        )

    /**
     * SingleMap applies PlaylistCacheUpdater to the fetched preview and emits what it returns. A
     * failed fetch skips the mapper and passes the error on.
     */
    override fun getMyPlaylist(id: String) =
        SingleMap(
            remoteSource.fetchPlaylist(id),
            PlaylistCacheUpdater(this),
        ).typed<Single<ContentPreview.MyPlaylist>>()

    /**
     * Same path as getMyPlaylist: the created playlist goes through PlaylistCacheUpdater before it
     * is emitted.
     */
    override fun createPlaylist(name: String) =
        SingleMap(
            remoteSource.createPlaylist(name),
            PlaylistCacheUpdater(this),
        ).typed<Single<ContentPreview.MyPlaylist>>()

    /**
     * SingleFlatMap rather than SingleMap, because UpdatePlaylistResultMapper returns a Single
     * that is subscribed to in turn. It receives the playlist id as well as this repository.
     */
    override fun fetchMyPlaylist(
        id: String,
        newName: String?,
        newVisibility: PlaylistVisibility?,
    ) =
        SingleFlatMap(
            remoteSource.updatePlaylist(id, newName, newVisibility),
            UpdatePlaylistResultMapper(this, id),
        ).typed<Single<ContentPreview.MyPlaylist>>()

    /**
     * The modifications are passed to updatePlaylistTracks unchanged; once they are made, the
     * playlists' listeners hear of it and the playlist's id is marked changed.
     */
    override fun modifyTracks(
        id: String,
        trackIds: List<PlaylistTrackModification>,
    ): Single<*> =
        remoteSource.updatePlaylistTracks(id, trackIds).doOnSuccess {
            // Runs only on success, so a failed update leaves both streams untouched; the change
            // signal is sent before the id is marked.
            playlistsSubject.onNext(Unit)
            pendingIds.markChanged(id)
        }

    /**
     * The arguments reach getMyPlaylists in a different order (query, sorting, cursor, isOwned)
     * than this method takes them. The page is built by MyPlaylistsCollector, which receives this
     * repository.
     */
    override fun getMyPlaylistsPage(
        cursor: String?,
        sorting: SettingsConstant.MyPlaylistSortingOption.Mode,
        query: String?,
        isOwned: OwnedFilter,
    ) =
        SingleMap(
            remoteSource.getMyPlaylists(query, sorting, cursor, isOwned),
            MyPlaylistsCollector(this),
        ).typed<Single<ContentCollectionPage>>()

    override fun addToFavourites(
        playlistId: String,
    ): Single<Boolean> =
        SingleDoOnSuccess(
            remoteSource.removePlaylistFromLibrary(playlistId),
            RemovedPlaylistHandler(this, playlistId),
        )

    override fun hasPlaylist(playlistId: String): Single<Boolean> =
        remoteSource.deletePlaylist(playlistId)

    /**
     * Reads only localSource; no remote call is made here.
     */
    override fun observeOptionalMyPlaylist(id: String): Observable<Optional<ContentPreview.MyPlaylist>> =
        localSource.getPlaylist(id).toObservable()

    /**
     * ObservableHide hides the subject's identity, so subscribers can listen but cannot cast it
     * back to emit on it.
     */
    override fun observePlaylistsChanged(): Observable<Unit> =
        ObservableHide(playlistsSubject)

    /**
     * modifyTracks marks an id here after each successful track update.
     */
    override fun observePlaylistIds() =
        pendingIds.observeItems()

    override fun addAlbumToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addTrackToPlaylist(id, playlistId, duplicatesBehaviour),
        )

    override fun addPlaylistToPlaylist(
        id: String,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.copyItemToPlaylist(id, playlistId, duplicatesBehaviour),
        )

    override fun addTracksToPlaylist(
        trackIds: List<String>,
        playlistId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.addTracksToPlaylist(trackIds, playlistId, duplicatesBehaviour),
        )

    override fun addChartToPlaylist(
        id: String,
        chartId: String,
        duplicatesBehaviour: DuplicateMode,
    ) =
        wrapResult(
            remoteSource.createPlaylistFromChart(id, chartId, duplicatesBehaviour),
        )

    /**
     * Two stages: PlaylistResponseHandler turns the remote value into a new Single, whose result
     * is flattened in. PlaylistCacheInvalidator then maps that result. The typed casts only bridge
     * the Any types the handler and invalidator work with.
     */
    fun wrapResult(
        single: Single<*>,
    ) =
        SingleMap(
            SingleFlatMap(single.typed<Single<Any>>(), PlaylistResponseHandler(this).typed<Function<Any, Single<Any>>>()),
            PlaylistCacheInvalidator(this),
        ).typed<Single<AddPlaylistToPlaylistResponse>>()
}

/** Casts a value whose type the helpers above erase (they take and give Any). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typed(): T = this as T
