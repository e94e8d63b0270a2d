/*
 * Lists what the app asks of the user's playlists. Single methods fetch, create, page and add
 * content once each. Observables follow the stored copy and signal changes. The add methods give
 * an AddPlaylistToPlaylistResponse with the updated preview and its added, skipped and resulting
 * counts.
 */
package app.playlist.data2

import app.playlist.model.DuplicateMode
import app.playlist.model.OwnedFilter
import app.playlist.ops.AddPlaylistToPlaylistResponse
import app.playlist.ops.PlaylistTrackModification
import app.playlist.ops.PlaylistVisibility
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant
import java.util.Optional

/** The user's playlists: the back end's operations, with a local copy and change signals. */
interface PlaylistRepository2 {
    /**
     * Gives the owned MyPlaylist form for one id.
     */
    fun getMyPlaylist(id: String): Single<ContentPreview.MyPlaylist>

    fun createPlaylist(name: String): Single<ContentPreview.MyPlaylist>

    fun fetchMyPlaylist(id: String, title: String?, sorting: PlaylistVisibility?): Single<ContentPreview.MyPlaylist>

    /**
     * Single<*> tells the caller only whether the change succeeded or failed.
     */
    fun modifyTracks(playlistId: String, modifications: List<PlaylistTrackModification>): Single<*>

    /**
     * The page id and filterMode are nullable, and isOwned narrows the list by ownership.
     */
    fun getMyPlaylistsPage(pageId: String?, sorting: SettingsConstant.MyPlaylistSortingOption.Mode, filterMode: String?, isOwned: OwnedFilter): Single<ContentCollectionPage>

    fun addToFavourites(id: String): Single<Boolean>

    fun hasPlaylist(id: String): Single<Boolean>

    /**
     * An empty Optional carries a missing playlist as a value in the stream.
     */
    fun observeOptionalMyPlaylist(id: String): Observable<Optional<ContentPreview.MyPlaylist>>

    /**
     * Unit carries only the fact that something changed.
     */
    fun observePlaylistsChanged(): Observable<Unit>

    /**
     * Emits playlist ids one at a time as Strings.
     */
    fun observePlaylistIds(): Observable<String>

    fun addTracksToPlaylist(trackIds: List<String>, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    fun addAlbumToPlaylist(id: String, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    fun addPlaylistToPlaylist(id: String, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    fun addRecommendationToPlaylist(id: String, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    /**
     * Takes the playlist id before the chart id, the reverse of the other adds, which take the
     * content id first.
     */
    fun addChartToPlaylist(playlistId: String, chartId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>
}
