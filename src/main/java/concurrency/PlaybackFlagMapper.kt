/*
 * Maps a can-play mutation response to a Boolean by reading
 * data.playbackConcurrency.canPlay.canPlay; a null at any step of that chain gives true.
 */
package concurrency

import app.graphql2.QueryResponse
import app.graphql3.ConcurrencyCanPlayMutation
import io.reactivex.rxjava3.functions.Function

object PlaybackFlagMapper : Function<Any, Boolean> {
  override fun apply(response: Any): Boolean {
    response as QueryResponse<ConcurrencyCanPlayMutation.ConcurrencyCanPlayData>
    return response
      .data
      ?.playbackConcurrency
      ?.canPlay
      ?.canPlay ?: true
  }
}
