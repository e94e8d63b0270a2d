/*
 * Contract for loading one page of the user's playlists with a given sort mode, filter and
 * ownership state.
 */
package app.playlists.mine

import app.playlists.common.OwnedState
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.settings_api.data.SettingsConstant

interface MyPlaylistsPageProvider {
	fun getPage(
		pageId: String?,
		sorting: SettingsConstant.MyPlaylistSortingOption.Mode,
		filterMode: String?,
		isOwned: OwnedState
	): Single<ContentCollectionPage>
}
