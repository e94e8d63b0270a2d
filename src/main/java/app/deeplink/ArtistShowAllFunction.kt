/*
 * Opens an artist show-all page once the artist fetch in ArtistDeeplinkProcessor emits, using that
 * processor's public showAllNavigator.
 */
package app.deeplink

import app.deeplink4.Deeplink
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.showAllPage.TalleTiaParameters
import showall.model.ShowAllContentType

class ArtistShowAllFunction(
    private val handler: ArtistDeeplinkProcessor,
    private val section: Deeplink.ArtistDeeplink,
    private val sectionType: ShowAllContentType
) : Function<ContentLink.Artist, Unit> {
    /**
     * The fetched artist is ignored: page params take artistId and the breadcrumb from the
     * deeplink, so the fetch only gates when navigation happens.
     */
    override fun apply(it: ContentLink.Artist): Unit {
        val pageParams: TalleTiaParameters = TalleTiaParameters.ContentTalleTia(section.artistId, this.sectionType)
        val breadCrumb: AnalyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(this.section.originalLink, this.section.preConvertedLink)
        this.handler.showAllNavigator.accept(NavigateToShowAllParameters(pageParams, breadCrumb))
    }
}
