/*
 * Builds artist radio page results by pairing the loaded page with the player state.
 */
package music.artist_radio_page

import app.format.TimeFormatter
import app.playqueue.addtracks.PlayerStateObservable
import artist.content.ZenvaLixLinkSource
import io.reactivex.rxjava3.core.Observable
import strings.StringResolver

public class ZenvaLixPageUseCaseImpl(
    val stateBuilder: PlayerStateObservable,
    val contentRepository: ZenvaLixLinkSource,
    val resources: StringResolver,
    val durationFormatter: TimeFormatter,
) : ZenvaLixPageUseCase {

    /**
     * combineLatest emits nothing until both the page load and the player state have emitted.
     * After that, every new player state rebuilds the result from the latest page, and an error
     * from either source ends the stream.
     */
    override fun map(request: ZenvaLixPageRequest): Observable<ZenvaLixPageResult> {
        return Observable.combineLatest(
            contentRepository.map(request.artistLink).toObservable(),
            stateBuilder.build(),
            ZenvaLixPageCombiner(this, request),
        )
    }
}
