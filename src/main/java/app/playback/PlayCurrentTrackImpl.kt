/*
 * Takes the current track and submits it as an AddContentItemToFavouriteRequest tagged with an
 * EXTERNAL_CONTROLS breadcrumb, then runs the NotificationServiceStarter. With no current track,
 * the favourite step is skipped by emitting false. The notification starter still runs, because
 * flatMapCompletable ignores the boolean.
 */
package app.playback

import app.analytics.ExternalSource as ViewType
import app.core.function.CompletableFactory
import app.favourites2.AddContentItemToFavouriteFlow
import app.favourites2.AddContentItemToFavouriteRequest
import app.notification.NotificationServiceStarter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentTrackSource

internal class PlayCurrentTrackImpl(
    private val trackPreviewSource: CurrentTrackSource,
    private val playerGateway: AddContentItemToFavouriteFlow,
    private val nextActionProvider: NotificationServiceStarter
) : PlayCurrentTrack {

    override fun build(): Completable {
        return trackPreviewSource.build()
            .flatMap {
                if (it.isPresent) {
                    playerGateway.map(AddContentItemToFavouriteRequest(
                        contentPreview = it.get(),
                        analyticsNavigationBreadCrumb = AnalyticsNavigationBreadCrumb.ofViewType(
                            ViewType.EXTERNAL_CONTROLS,
                            null,
                            (it.get() as ContentPreview.Track).contentLink.rootParentType)
                    ))
                } else Single.fromCallable { false }
            }
            .flatMapCompletable { nextActionProvider.build() }
    }
}
