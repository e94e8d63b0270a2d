/*
 * Opens a show-all page of search results for a SearchResultDeeplink. It pairs the search query
 * with the show-all type matching the deeplink's content type.
 */
package app.deeplink

import app.deeplink4.Deeplink
import app.talletia.ShowAllNavigator
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import showall.model.ShowAllContentType
import content.ContentType

class SearchShowAllNavigator(
    private val navigator: ShowAllNavigator,
) : SearchShowAllAction {
    override fun accept(param: Deeplink.SearchResultDeeplink) {
        // Only Playlist, Track, Artist and Album map to a show-all type. Any other content type
        // yields null, and the ?.let then skips navigation without notice.
        when (param.contentType) {
            ContentType.Playlist -> ShowAllContentType.SEARCH_PLAYLIST
            ContentType.Track -> ShowAllContentType.SEARCH_TRACKS
            ContentType.Artist -> ShowAllContentType.SEARCH_ARTIST
            ContentType.Album -> ShowAllContentType.SEARCH_ALBUMS
            else -> null
        }?.let { showAllType ->
            navigator.accept(NavigateToShowAllParameters(
                TalleTiaParameters.ContentTalleTia(param.searchQuery, showAllType),
                AnalyticsNavigationBreadCrumb.fromDeeplink(param.originalLink, param.preConvertedLink)
            )
            )
        }
    }
}
