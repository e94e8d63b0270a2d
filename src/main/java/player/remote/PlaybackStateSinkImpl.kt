package player.remote

import app.result.Result
import state.holder.StateHolder

/**
 * Represents the receiver of states informing the playback state.
 */
class PlaybackStateSinkImpl(private val session: StateHolder) : PlaybackStateSink {

  /**
   * Each accepted state replaces the holder's current state via setState.
   */
  override fun accept(param: Result) = session.setState(param)
}
