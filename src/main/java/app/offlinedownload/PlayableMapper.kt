/*
 * Turns the playable resolved for ContentPagePlayAction into a Completable. On subscription, that
 * Completable runs a NavigationTask built from the action, the playable, the constant 5 and the
 * original request.
 */
package app.offlinedownload

import app.backend.NavigationTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

internal class PlayableMapper(
    private val request: ContentPagePlayRequest,
    private val contentAction: ContentPagePlayAction
) : Function<ContentPlayable, CompletableSource> {

    override fun apply(playable: ContentPlayable): CompletableSource {
        return Completable.fromAction(NavigationTask(contentAction, playable, 5, request))
    }
}
