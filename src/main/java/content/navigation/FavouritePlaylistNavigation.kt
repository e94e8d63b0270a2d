/*
 * Maps an optional content preview to a Completable. If the navigator's reportMissingContent
 * returns true, it completes at once; otherwise it passes the request and the preview, cast to
 * ContentPreview.MyPlaylist, to navigateMyPlaylist.
 */
package content.navigation

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Completable

/**
 * Navigates to the favourite playlist of the given preview.
 */
class FavouritePlaylistNavigation<T, R>(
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
            // The cast throws ClassCastException for any other preview type.
            navigator.navigateMyPlaylist(
                navigationState,
                content.get() as ContentPreview.MyPlaylist,
            )
        }
    }
}
