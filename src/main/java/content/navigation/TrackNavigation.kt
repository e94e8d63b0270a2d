package content.navigation

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import music.content_ui.navigation.NavigateToContentPageRequest
import j9.MiscUtils
import io.reactivex.rxjava3.core.Completable

/**
 * Navigates to the content page of the track of the given preview.
 */
class TrackNavigation<T, R>(
    private val navigator: StandardCollectionItemClickUseCase,
    private val navigationState: ContentItemDetailRequest,
    private val content: ContentPreview.MixedContent,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(
        content: Optional<ContentPreview>,
    ): Completable {
        // When reportMissingContent returns true, Completable.complete() is returned and the Optional is never
        // unwrapped.
        return if (navigator.reportMissingContent(content, navigationState, this.content)) {
            Completable.complete()
        } else {
            // Opens the track's own content page; a non-Track preview makes the cast throw.
            val request = NavigateToContentPageRequest(
                (content.get() as ContentPreview.Track).contentLink,
                navigationState.analyticsBreadCrumb
            )
            // Same navigator and request type as ArtistPreviewNavigation uses.
            MiscUtils.toCompletableWithArg(navigator.contentPageNavigator, request)
        }
    }
}
