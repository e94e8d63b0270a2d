/*
 * Passes each session authentication request to the cast auth source's authenticate unchanged and
 * returns nothing.
 */
package support

import cast.CastSessionAuthenticationRequest
import cast.auth.CastAuthSource

class SupportEventHandler(
    private val repository: CastAuthSource,
) : SupportEventSource {
    override fun accept(request: CastSessionAuthenticationRequest) {
        repository.authenticate(request)
    }
}
