/*
 * Emits Unit for each false value from the claim-retry stage that follows a Play or Resume action
 * made while play is not allowed. The play-allowed flag picks the branch. Each switchMap disposes
 * its previous inner stream when a new value arrives, so a flag change stops all claim work in
 * progress.
 */
package app.flow3

import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import player.control.PlaybackStateSwitcher
import music.queue.playqueue.CurrentPreviewTrackSource
import app.media.MediaAction
import app.result.ResultStore
import app.downloads.stop.BooleanFlowSource as FlagSource

internal class MediaActionFlow(
    val playbackState: PlaybackStateSwitcher,
    val previewTrack: CurrentPreviewTrackSource,
    val claimRetry: BooleanSingleBuilder,
    private val playAllowed: FlagSource,
    private val resultStore: ResultStore,
    val claimBuilder: TokenClaimBuilder
) : UnitSingleBuilder {

    override fun build(): Observable<Unit> {
        return playAllowed.build().switchMap { success ->
            when {
                // The empty Optional reaches the next switchMap and replaces any running claim
                // chain with an empty stream.
                success -> Observable.just(Optional.empty<MediaAction>())
                else ->
                    resultStore.build()
                        .filter(MediaActionFilter)
                        .map(MediaActionOptionalMapper)
            }
        }.switchMap { mediaAction: Optional<MediaAction> ->
            if (!mediaAction.isPresent) {
                Observable.empty<Unit>()
            } else {
                // Claim completion maps to true and failure to false. Either way the Boolean only
                // starts the wait for a preview track.
                val results = claimBuilder.build()
                    .toSingle { true }
                    .onErrorReturn { false }
                    .flatMapObservable(ObservableSwitchMapper(this))
                    .filter(PresentFilter)
                    .switchMap(MediaActionSwitchMapper(this))
                // Only false values pass this filter, and each becomes one Unit.
                io.reactivex.rxjava3.internal.operators.mixed.h_2(results, ClaimRetryMapper(this))
                    .filter(NotFalsePredicate)
                    .map(ToUnitMapper)
            }
        }
    }

}
