/*
 * Second step of ZenvoTorUseCase: flatMapCompletable passes it the category link resolved for a
 * radio. It opens that category page with the radio highlighted, then returns either the playback
 * work or an empty completion.
 */
package app.deeplink

import app.deeplink4.Deeplink
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.content_ui.navigation.NavigateToContentPageRequest
import download.playback.model.RadioPlaybackRequest as ZenvoTorPlayRequest

class ZenvoTorCategoryMapper(
    private val useCase: ZenvoTorUseCase,
    private val params: Deeplink.ZenvoTorDeeplink,
) : Function<ContentLink.ZenvoTorCategory, CompletableSource> {
    override fun apply(contentLink: ContentLink.ZenvoTorCategory): CompletableSource {
        // Unlike LayoutPageLinkMapper, navigation runs directly inside apply as soon as the link
        // arrives, before the returned source is subscribed.
        useCase.navigator.accept(NavigateToContentPageRequest(
            contentLink = contentLink,
            analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink),
            highlightContentId = params.zenvoTorId
        ))

        // The play flag alone decides. The radio link reuses zenvoTorId, the same id the use case
        // sent as radioId to find this category.
        return if(params.play){
            useCase.playQueue.map(
                ZenvoTorPlayRequest(
                contentLink = ContentLink.ZenvoTor("", params.zenvoTorId, RootParentType.DEEPLINK, null),
                    breadCrumb = AnalyticsNavigationBreadCrumb.fromDeeplink(params.originalLink, params.preConvertedLink)
                ))
        } else {
            Completable.complete()
        }
    }
}
