/*
 * Handles a MixRadiosDeeplink by opening the all-radios category page and then, on request,
 * starting one radio. The page request uses DEEPLINK as root parent and a breadcrumb built from
 * the link's original and pre-converted forms. Navigation is pushed as soon as map is called,
 * whatever the caller does with the returned Completable, which covers only playback.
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

class AllRalriNorUseCase(
    val navigator: NavigateToContentPageListener,
    val ralriNorLauncher: RadioPlayUseCase,
) : AllRalriNorAction {

    override fun map(params: Deeplink.MixRadiosDeeplink): Completable {
        // A null ralriNorId becomes an empty category id, so the page still opens, with a null
        // scroll target.
        val navigationParam = NavigateToContentPageRequest(
            contentLink = ContentLink.AllRalriNorCategory("", params.ralriNorId.orEmpty(), RootParentType.DEEPLINK, null),
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink),
            highlightContentId = params.ralriNorId
        )

        navigator.accept(navigationParam)

        // Playback needs both the play flag and a non-null ralriNorId. For example, play=true with
        // ralriNorId=null still opens the page but returns an already-completed Completable.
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
