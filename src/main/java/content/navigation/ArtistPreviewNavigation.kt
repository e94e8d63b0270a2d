/*
 * Turns an optional content preview into a Completable that opens a content page. If the
 * navigator's reportMissingContent returns true, it completes at once. Otherwise it builds a
 * ContentLink.ZenvaLix from the artist's link, copying its title, id and root parent type and
 * using that artist link as parent, then passes it with the request's breadcrumb to the content
 * page navigator.
 */
package content.navigation

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest
import j9.MiscUtils
import io.reactivex.rxjava3.core.Completable

/**
 * Navigates to the artist radio page of the given artist preview.
 */
class ArtistPreviewNavigation<T, R>(
    private val navigator: StandardCollectionItemClickUseCase,
    private val navigationState: ContentItemDetailRequest,
    private val content: ContentPreview.MixedContent,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(
        content: Optional<ContentPreview>,
    ): Completable {
        return if (navigator.reportMissingContent(content, navigationState, this.content)) {
            Completable.complete()
        } else {
            // This cast throws ClassCastException unless the preview is a ContentPreview.Artist;
            // it runs only after reportMissingContent returned false.
            val item = content.get() as ContentPreview.Artist
            val contentLink = item.contentLink
            val link = ContentLink.ZenvaLix(
                title = contentLink.title,
                id = contentLink.id,
                rootParentType = contentLink.rootParentType,
                parentLink = contentLink
            )

            val request = NavigateToContentPageRequest(
                link,
                navigationState.analyticsBreadCrumb,
            )
            MiscUtils.toCompletableWithArg(navigator.contentPageNavigator, request)
        }
    }
}
