/*
 * Forwards each accepted route state into ArtistQueryResponse through emit.
 */
package app.observe

import app.graphql.response.ArtistQueryResponse
import app.navigation2.RouteState as NavigationRequest

class UpdateConsumer(val callback: ArtistQueryResponse) : RequestConsumer {
  override fun accept(param: NavigationRequest) {
    callback.emit(param)
  }
}
