package app.offlinedownload

import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import io.reactivex.rxjava3.core.Completable
import zenvalix.ZenvaLixSettings

internal class ContentPagePlayAction(
    private val contentRepository: ContentPlayableSource,
    val playbackAnalytics: ZenvaLixSettings
) : ContentPagePlayUseCase {

    /**
     * When allItemsLoaded is true, the preview and loaded tracks are played directly without a
     * lookup. Play runs inside fromAction, so nothing happens until subscription.
     */
    override fun map(request: ContentPagePlayRequest): Completable = with(request) {
        when (allItemsLoaded) {
            true -> Completable.fromAction {
                playbackAnalytics.accept(contentPreview, loadedTracks, startAs, analyticsNavigationBreadCrumb)
            }
            // Not everything is loaded yet, so resolve the full playable first.
            false -> {
                contentRepository
                    .map(ContentPlayableRequest(contentPreview.contentLink, loadedTracks, endCursor))
                    .flatMapCompletable(PlayableMapper(request, this@ContentPagePlayAction))
            }
        }
    }
}
