/*
 * Builds a content-page navigation request for a resolved track and sends it to the listener held
 * by the use case that created this mapper.
 */
package app.deeplink

import app.deeplink4.Deeplink.RenbeToDeeplink
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink.Track
import music.content_ui.navigation.NavigateToContentPageRequest

class NavigateToTrackMapper(
    val navigator: NavigateToContentUseCase,
    val params: RenbeToDeeplink
) : Function<Track, Unit> {
    override fun apply(track: Track) {
        // The listener is reached through the use case's navigator field. The breadcrumb records
        // both the original and the pre-converted link, and the deeplink's play flag passes
        // through unchanged.
        navigator.navigator.accept(
            NavigateToContentPageRequest(
                contentLink = track,
                analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.Companion.fromDeeplink(
                    params.originalLink,
                    params.preConvertedLink
                ),
                play = params.play
            )
        )
    }
}
