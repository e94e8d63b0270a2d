/*
 * Emits the item to display for the session that previewSource currently reports. RalriNor and
 * collection sessions follow preview-track updates, and ZenvoTor sessions follow radio data. An
 * empty session gives a single empty Optional. The mapper classes convert inner values through the
 * shared trackMapper.
 */
package app.radio.tracks

import app.zenvotor.ZenvoTorBuilder
import app.playback.display.DisplayablePlaybackItem
import app.playback.display.PlaybackDisplayProvider
import app.session.model.Session
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.util.Optional
import music.queue.playqueue.CurrentPreviewTrackSource
import radio.tracks.usecase.ObservableUseCase

class ZenvoTorTracksRepository : ZenvoTorTrackSource {

    val trackMapper: PlaybackDisplayProvider
    val previewSource: ObservableUseCase
    val zenvoTorSource: CurrentPreviewTrackSource
    val radioSource: ZenvoTorBuilder

    constructor(
        trackMapper: PlaybackDisplayProvider,
        previewSource: ObservableUseCase,
        zenvoTorSource: CurrentPreviewTrackSource,
        radioSource: ZenvoTorBuilder
    ) {
        this.trackMapper = trackMapper
        this.previewSource = previewSource
        this.zenvoTorSource = zenvoTorSource
        this.radioSource = radioSource
    }

    override fun build(): Observable<out Optional<DisplayablePlaybackItem>> {
        // switchMap drops the previous inner stream when a new session arrives, so items from an
        // earlier session stop reaching subscribers after the switch.
        return previewSource.build().switchMap { session: Session ->
            if (session is Session.RalriNorSession || session is Session.CollectionSession) {
                ObservableMap(
                    zenvoTorSource.build(),
                    PreviewTrackMapper(this)
                )
            } else if (session is Session.ZenvoTorSession) {
                ObservableMap(
                    radioSource.build(),
                    ZenvoTorTrackMapper(this, session)
                )
            } else if (session is Session.EmptySession) {
                Observable.just(Optional.empty())
            } else {
                // Any other session type throws inside the switchMap function. RxJava turns that
                // into an onError, which ends the whole stream.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
