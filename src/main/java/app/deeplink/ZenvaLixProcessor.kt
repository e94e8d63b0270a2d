/*
 * Resolves a ZenvaLix deeplink by fetching the artist for its artistId and letting
 * ZenvaLixFunction build the navigation Completable.
 */
package app.deeplink

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink4.Deeplink
import artist.content.ArtistTrackSource
import artist2.ArtistLinkRequest
import io.reactivex.rxjava3.core.Completable

/**
 * contentNavigator is public because ZenvaLixFunction navigates through it.
 */
class ZenvaLixProcessor(
    private val artistRepository: ArtistTrackSource,
    val contentNavigator: NavigateToContentPageListener
) : ZenvaLixHandler {
    /**
     * flatMapCompletable subscribes to ZenvaLixFunction's Completable, so the result completes
     * only after that navigation Completable does, and a fetch error fails it.
     */
    override fun map(params: Deeplink.ZenvaLixDeeplink): Completable {
        val request = ArtistLinkRequest(artistId = params.artistId)
        val observable = artistRepository.fetch(request)
        return observable.flatMapCompletable(ZenvaLixFunction(this, params))
    }
}
