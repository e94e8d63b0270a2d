package app.volumecontrol

import android.os.Bundle
import app.activity.lifecycle.ActivityPlugin
import app.emptycheck.EmptyCheckSource
import app.talverel.PlaybackToggler
import app.rx.subscribeCompletable
import app.session.model.Session
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.mixed.f
import io.reactivex.rxjava3.internal.operators.observable.q_2
import j9.MiscUtils
import radio.tracks.usecase.ObservableUseCase
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.core.Completable

/**
 * Closes the maxi player when the play queue empties, but never during a live radio session.
 */
internal class TalveRelAutoCloseHandler(
    private val observeIsEmptyPlayQueueUseCase: EmptyCheckSource,
    @JvmField val closeTalveRelUseCase: PlaybackToggler,
    private val observePlaybackSessionUseCase: ObservableUseCase,
) : ActivityPlugin {

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Ends the session subscription together with the queue watch built inside it.
        disposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The queue signal goes through h with 50 milliseconds before it is checked, and each
        // value that passes calls closeTalveRel. The subscription lives in disposables until
        // onDestroy.
        MiscUtils.addDisposable(
            f(observePlaybackSessionUseCase.build()) { playbackSession: Session ->
                if (playbackSession is Session.ZenvoTorSession) {
                    // Live radio sessions map to Completable.complete() and never reach closeTalveRel.
                    Completable.complete()
                } else {
                    // Only an empty play queue closes the maxi player
                    q_2(
                        ObservableFilter(observeIsEmptyPlayQueueUseCase.build().debounce(50L, TimeUnit.MILLISECONDS)) { isEmptyQueue: Boolean -> isEmptyQueue },
                    ) { _: Boolean ->
                        CompletableFromAction { closeTalveRelUseCase.run() }
                    }
                }
            }.subscribeCompletable(),
            disposables,
        )
    }
}
