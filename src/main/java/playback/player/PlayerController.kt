/*
 * Turns ProgressState values into fade steps and stops for the attached player. updateProgress
 * pushes Progressing and PlayingStateConsumer pushes Idle onto progressSubject, which init
 * subscribes and handles on the io scheduler through StateSwitchMapper; switchMap drops a running
 * fade as soon as another state arrives. PlayerListener emits Stopped and calls a() on the player
 * on error or on state 4.
 */
package playback.player


import app.dispatch3.ScopedExecutor
import app.downloads.stop.BooleanFlowSource
import app.playback.lane.OptionalLaneSource
import app.preload2.TrackStateFlow
import app.rx.subscribeObservable
import preloading.ParamEvent
import g4.y_2
import io.reactivex.rxjava3.schedulers.Schedulers
import p4.l_2
import p4.m_2
import app.result.ResultStore
import state.ProgressState
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

class PlayerController(
    val mediaSourceBuilder: ResultStore,
    val eventSourceBuilder: BooleanFlowSource,
    val positionProvider: OptionalLaneSource,
    val stream: ScopedExecutor,
    val stateSink: TrackStateFlow
) : PlayerControls {
    companion object

    var player: m_2? = null
    val progressSubject = lazy(SubjectFactory)

    init {
        ObservableHide(progressSubject.value)
            .observeOn(Schedulers.io())
            .switchMap(StateSwitchMapper(this))
            .subscribeObservable(NoOpConsumer)

        eventSourceBuilder.build()
            .subscribeObservable(PlayingStateConsumer(this))
    }

    override fun updateProgress(i: Int) = progressSubject.value
        .onNext(ProgressState.Progressing(i))

    /**
     * Calls a() on the previous player before swapping in the new one and its listener.
     */
    override fun attachPlayer(player: m_2) {
        this.player?.a()
        this.player = player
        player.B(PlayerListener(player, this))
    }

    private class PlayerListener(
        private val player: m_2,
        private val controller: PlayerController
    ) : y_2.c_2 {
        override fun M(state: Int) {
            if (state != 4) return
            // State 4 is ignored unless p() is above zero.
            if (player.p() <= 0) return
            controller.stateSink.emit(ParamEvent.Stopped)
            player.a()
        }

        override fun a0(error: l_2) {
            controller.stateSink.emit(ParamEvent.Stopped)
            player.a()
        }
    }
}
