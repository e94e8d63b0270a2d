/*
 * Loads one page of the user's playlists by forwarding the page id, sort mode, filter and
 * ownership state to the repository unchanged. The result is the repository's Single, so the
 * request runs when subscribed.
 */
package app.playlists.mine

import app.playlist.data2.PlaylistRepository2
import app.playlists.common.OwnedState
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.settings_api.data.SettingsConstant

class MyPlaylistsPageProviderImpl(private val repository: PlaylistRepository2) :
	MyPlaylistsPageProvider {
	override fun getPage(
		pageId: String?,
		sorting: SettingsConstant.MyPlaylistSortingOption.Mode,
		filterMode: String?,
		isOwned: OwnedState
	): Single<ContentCollectionPage> {
		// A null pageId or filterMode is passed on as is.
		return repository.getMyPlaylistsPage(
			pageId,
			sorting,
			filterMode,
			isOwned
		)
	}
}
