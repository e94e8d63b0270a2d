/*
 * Exposes the ArtistQueryResponse stream as a CredentialSource, returning its observe() result
 * unchanged.
 */
package app.observe

import app.graphql.response.ArtistQueryResponse
import app.navigation2.RouteState as NavigationRequest
import io.reactivex.rxjava3.core.Observable

class CredentialSourceImpl(private val store: ArtistQueryResponse) : CredentialSource {
  override fun build(): Observable<out NavigationRequest> {
    return store.observe()
  }
}
