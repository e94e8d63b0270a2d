/*
 * Returns the auth source's current state on each get, as a one-time read next to
 * SupportArgsBuilderImpl's stream.
 */
package support

import cast.CastAuthenticatedResponse
import cast.auth.CastAuthSource

class SupportRepositoryState(
    private val repository: CastAuthSource,
) : SupportArgsSource {

    override fun get(): CastAuthenticatedResponse {
        return repository.currentState()
    }
}
