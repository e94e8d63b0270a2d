package music.my_playlists.presentation

import music.settings_api.data.SettingsConstant.MyPlaylistSortingOption.Mode
import ownership.TrackEventListener

class PlaylistsPaginationReference(
    val useCase: MyPlaylistsUseCaseImpl,
    val sortingMode: Mode,
    val sortKey: String,
    val isOwned: TrackEventListener,
): (String) -> Any {
    /**
     * Fetches the page at the given URL with the sort, search key and ownership fixed at creation.
     */
    override fun invoke(url: String): Any {
        return useCase.pagination.getPage(
            startingPage = url,
            sort = sortingMode,
            searchKey = sortKey,
            isOwned = isOwned
        )
    }
}
