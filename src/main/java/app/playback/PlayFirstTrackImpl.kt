/*
 * Takes the current track and submits it as a RemoveContentItemFromFavouriteRequest tagged with an
 * EXTERNAL_CONTROLS breadcrumb, then runs the NotificationServiceStarter. When no track is
 * present, false is emitted instead, and the notification starter still runs because its step
 * ignores the boolean.
 */
package app.playback

import app.analytics.ExternalSource as ViewType
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.favourites2.RemoveFavouriteChecker
import app.notification.NotificationServiceStarter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentTrackSource

class PlayFirstTrackImpl(
    private val trackPreviewSource: CurrentTrackSource,
    private val playerGateway: RemoveFavouriteChecker,
    private val nextActionProvider: NotificationServiceStarter
) : PlayFirstTrack {

    override fun build(): Completable {
        return trackPreviewSource.build()
            .flatMap {
                // The root parent type is read from the track's contentLink after a cast to
                // ContentPreview.Track.
                if (it.isPresent) {
                    playerGateway.map(RemoveContentItemFromFavouriteRequest(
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
