package player.remote

import app.result.Result
import io.reactivex.rxjava3.core.Observable
import state.holder.StateHolder

/**
 * Provides the playback state of the state holder as an observable.
 */
class PlaybackStateBuilderImpl(private val session: StateHolder) : PlaybackStateBuilder {

  /**
   * Stream counterpart of RemoteStateProvider, which reads the holder only once per call.
   */
  override fun build(): Observable<out Result> = session.observeState().distinctUntilChanged()
}
