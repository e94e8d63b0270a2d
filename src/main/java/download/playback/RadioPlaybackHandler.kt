/*
 * Starts radio for a link in two steps. contentRepository loads the ZenvoTor details for the
 * request's contentLink, then PlaybackRequestMapper builds a Radio command with the request's
 * breadCrumb and sends it through queueFactory.
 */
package download.playback

import app.zenvotor.mapper.ZenvoTorDetailsFunction
import download.playback.model.RadioPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import zenvalix.ZenvaLixSettings as ArtistRadioSettings

class RadioPlaybackHandler(
        val contentRepository: ZenvoTorDetailsFunction,
        val queueFactory: ArtistRadioSettings
) : RadioPlaybackUseCase {
    override fun map(request: RadioPlaybackRequest): Completable =
            contentRepository.load(request.contentLink)
                    .flatMapCompletable(PlaybackRequestMapper(this, request))
}
