/*
 * Builds the stream of playback actions from session state and navigation destinations. Each
 * session state maps to a base action, and switchMap restarts the inner flow. In that flow, a
 * session check run through the executor may emit the base action and raise a flag, and
 * destination actions pass only while that flag is unset. Consecutive equal actions are dropped.
 */
package playback.state2

import app.dispatch3.HandlerScopedExecutor
import app.downloads.stop.StatusFlowSource
import app.service.provider.ServiceProvider
import cast.state.SessionState
import cast.state.SessionState.Active
import cast.state.SessionState.NoSession
import cast.state.SessionState.Starting
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import observablesupport.ObservableHandlers
import ui.navigation.Action
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeWhile

/**
 * Maps the session state and the destinations from [actionSource] to playback actions.
 */
class PlaybackStateMachine(
    private val actionSource: StateProvider,
    private val loader: StatusFlowSource,
    internal val sessionProvider: ServiceProvider,
    private val mediaSource: HandlerScopedExecutor,
) : PlaybackStateProvider {

    override fun build(): Observable<out Action> {

        return loader
            .build()
            .map(ModeToStateMapper)
            .switchMap { state ->
                val handling = Ref.BooleanRef()
                // A fresh flag for each session state means a flag raised under one state does not
                // suppress destinations after the next state arrives.
                val isSessionActive = SessionActiveCheck(this@PlaybackStateMachine)

                val traversals = mediaSource
                    .deferSingle(isSessionActive)
                    .flatMapObservable(FlagAndStateMapper(
                        flag = handling,
                        state = state
                    ))

                // The destination actions start with the base action, so subscribers see it at
                // once, before any destination arrives.
                val actions = ObservableTakeWhile(
                    actionSource
                        .build()
                        .map(ActionToStateReducer(state)),
                    ObservableHandlers.DEFAULT
                ).startWithItem(state)

                // The flag is checked as each item arrives, so destination actions emitted before
                // the session check sets it still pass.
                Observable.merge(
                    ObservableFilter(actions, UnflaggedFilter(handling)),
                    traversals
                )
            }
            .distinctUntilChanged().cast(Action::class.java)

    }

    /**
     * NoSession and Active both map to DragAction, and only Starting gives TapAction.
     */
    private object ModeToStateMapper : Function<SessionState, Action> {

        override fun apply(state: SessionState): Action =
            when (state) {
                is NoSession -> Action.DragAction
                is Active -> Action.DragAction
                is Starting -> Action.TapAction
            }

    }

}
