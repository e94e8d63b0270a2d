/*
 * Returns the state holder's current Result as the playback state.
 */
package player.remote

import app.result.Result
import state.holder.StateHolder

class RemoteStateProvider(private val session: StateHolder) : PlaybackStateSource {

  override fun get(): Result = session.getState()
}
