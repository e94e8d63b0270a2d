/*
 * Maps a loaded playable into a default-position queue-add action for the use case's player and
 * passes both to MiscUtils.toCompletableWithArg.
 */
package radio

import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

/**
 * Rx mapper that turns a loaded playable into the result of MiscUtils.toCompletableWithArg.
 */
class RadioPlayAction<T : Any, R : Any>(
    private val useCase: RadioPlayUseCaseImpl,
    private val parameters: RadioPlayParameter
) : Function<T, R> {
    /**
     * A non-ContentPlayable input throws ClassCastException, and the cast to R is unchecked, so R
     * must match what toCompletableWithArg returns.
     */
    override fun apply(contentPlayable: T): R =
        MiscUtils.toCompletableWithArg(
            useCase.player,
            QueueAddAction
                .Add(
                    RenbeToQueueItem
                        .Item(contentPlayable as ContentPlayable),
                    QueueAddPosition.Default,
                    parameters.analyticsNavigationBreadCrumb,
                    false
                )
        ) as R
}
