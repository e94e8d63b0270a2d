/*
 * Turns an optional content preview into a Completable that runs a NavigationTask. The navigator's
 * reportMissingContent is checked first; when it returns true, the result completes at once and no
 * task is built.
 */
package content.navigation

import app.backend.NavigationTask
import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

/** Runs a [NavigationTask] for the given preview as a completable. */
class PreviewFallbackNavigation<T, R>(
        private val navigator: StandardCollectionItemClickUseCase,
        private val navigationState: ContentItemDetailRequest,
        private val content: ContentPreview.MixedContent,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(content: Optional<ContentPreview>): Completable {
        return if (navigator.reportMissingContent(content, navigationState, this.content)) {
            Completable.complete()
        } else {
            // The task gets the navigator, the still-wrapped Optional and the request, with the
            // number passed as given.
            val navigationTask = NavigationTask(
                navigator,
                content,
                3,
                navigationState
            )

            // The task runs as an action only when the returned Completable is subscribed, once
            // per subscription.
            CompletableFromAction(navigationTask)
        }
    }
}
