/*
 * Builds the ZenvaLix navigation for ZenvaLixProcessor once the artist fetch emits, routing it
 * through the processor's contentNavigator.
 */
package app.deeplink

import app.deeplink4.Deeplink
import j9.MiscUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_ui.navigation.NavigateToContentPageRequest

/**
 * Converts the fetched artist into an ZenvaLix link that reuses its title, id and root parent
 * type.
 */
class ZenvaLixFunction(
    private val repository: ZenvaLixProcessor,
    private val params: Deeplink.ZenvaLixDeeplink
) : Function<ContentLink.Artist, Completable> {
    override fun apply(it: ContentLink.Artist): Completable {
        // parentLink holds the fetched artist itself, so the new link keeps a reference to the
        // artist it came from.
        val zenvaLix: ContentLink = ContentLink.ZenvaLix(
            title = it.title,
            id = it.id,
            rootParentType = it.rootParentType,
            parentLink = it
        )

        val breadCrumb: AnalyticsNavigationBreadCrumb =
            AnalyticsNavigationBreadCrumb.fromDeeplink(this.params.originalLink, this.params.preConvertedLink)

        // play comes from the deeplink and rides on the navigation request. Unlike the album,
        // artist and chart paths, no queue action is sent here.
        val request: NavigateToContentPageRequest = NavigateToContentPageRequest(contentLink = zenvaLix, analyticsNavigationBreadCrumb = breadCrumb, play = this.params.play)
        return MiscUtils.toCompletableWithArg(this.repository.contentNavigator, request)
    }
}
