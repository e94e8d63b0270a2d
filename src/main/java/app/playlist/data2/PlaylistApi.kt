/*
 * Declares the playlist calls to the back end as RxJava Singles, each giving one result or an
 * error. Creating, fetching and updating give MyPlaylist previews, and adding content gives an
 * AddPlaylistToPlaylistResponse with counts. The DuplicateMode argument says how tracks already in
 * the target playlist are treated.
 */
package app.playlist.data2

import app.playlist.model.DuplicateMode
import app.playlist.model.OwnedFilter
import app.playlist.ops.AddPlaylistToPlaylistResponse
import app.playlist.ops.PlaylistTrackModification
import app.playlist.ops.PlaylistVisibility
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant

/** The back end's playlist operations; PlaylistRemoteDataSource makes them over GraphQL. */
interface PlaylistApi {
    /**
     * Gives the owned form of the preview, MyPlaylist.
     */
    fun fetchPlaylist(id: String): Single<ContentPreview.MyPlaylist>

    /**
     * Gives a plain Playlist preview, not a MyPlaylist.
     */
    fun createPlaylistFromChart(id: String, chartId: String, duplicatesBehaviour: DuplicateMode): Single<ContentPreview.Playlist>

    fun removePlaylistFromLibrary(playlistId: String): Single<Boolean>

    /**
     * Takes many track ids in one call, unlike addTrackToPlaylist's single id.
     */
    fun addTracksToPlaylist(trackIds: List<String>, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    fun createPlaylist(name: String): Single<ContentPreview.MyPlaylist>

    fun addTrackToPlaylist(id: String, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    fun addEpisodeToPlaylist(id: String, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    /**
     * Description and visibility are both nullable.
     */
    fun updatePlaylist(id: String, description: String?, visibility: PlaylistVisibility?): Single<ContentPreview.MyPlaylist>

    fun copyItemToPlaylist(id: String, playlistId: String, duplicatesBehaviour: DuplicateMode): Single<AddPlaylistToPlaylistResponse>

    /**
     * Applies the whole list of modifications to the playlist with this id.
     */
    fun updatePlaylistTracks(id: String, modifications: List<PlaylistTrackModification>): Single<ContentPreview.Playlist>

    fun deletePlaylist(playlistId: String): Single<Boolean>

    /**
     * The nextToken selects a following page, and isOwned picks owned playlists, followed
     * playlists or all, as OwnedFilter allows.
     */
    fun getMyPlaylists(page: String?, sorting: SettingsConstant.MyPlaylistSortingOption.Mode, nextToken: String?, isOwned: OwnedFilter): Single<ContentCollectionPage>
}
