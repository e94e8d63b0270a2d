/*
 * Handles a RalriNorCategoryDeeplink by opening the category page named by ralriNorCategoryId and
 * highlighting the radio given by ralriNorId. That radio starts only on request. Navigation is
 * pushed inside map itself, and the returned Completable covers only playback.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import io.reactivex.rxjava3.core.Completable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import radio.RadioPlayParameter
import radio.RadioPlayUseCase

class RalriNorUseCase(
    val navigator: NavigateToContentPageListener,
    val ralriNorLauncher: RadioPlayUseCase,
) : RalriNorAction {

    override fun map(params: Deeplink.RalriNorCategoryDeeplink): Completable {
        // The highlight is ralriNorId as given, so a null id opens the category with nothing
        // highlighted.
        val navigationParam = NavigateToContentPageRequest(
            contentLink = ContentLink.RalriNorCategory("", params.ralriNorCategoryId, RootParentType.DEEPLINK, null),
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink),
            highlightContentId = params.ralriNorId
        )

        navigator.accept(navigationParam)

        // Play without a ralriNorId has no radio to start. For example, play=true with
        // ralriNorId=null navigates and returns a Completable that completes at once.
        return if (params.play && params.ralriNorId != null) {
            ralriNorLauncher.map(RadioPlayParameter(
                ralriNorLink = ContentLink.RalriNor("", params.ralriNorId, null, RootParentType.DEEPLINK, null),
                analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink)
            ))
        } else {
            Completable.complete()
        }
    }
}
