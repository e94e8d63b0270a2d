package content.navigation

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import download.playback.model.RadioPlaybackRequest as LiveRadioPlayParameter
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Completable

/**
 * Hands the live radio of the given preview, if present, to the live radio mapper.
 */
class ZenvoTorPreviewNavigation<T, R>(
    private val navigator: StandardCollectionItemClickUseCase,
    private val navigationState: ContentItemDetailRequest,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(
        content: Optional<ContentPreview>,
    ): Completable {
        // Unlike the other navigations, reportMissingContent is not called; an empty Optional just
        // yields Completable.complete().
        return if (content.isPresent) {
            with(navigator) {
                // The cast throws ClassCastException if the preview's link is not a
                // ContentLink.ZenvoTor.
                zenvoTorMapper.map(
                    LiveRadioPlayParameter(
                        content.get().contentLink as ContentLink.ZenvoTor,
                        navigationState.analyticsBreadCrumb,
                    )
                )
            }
        } else {
            Completable.complete()
        }
    }
}
