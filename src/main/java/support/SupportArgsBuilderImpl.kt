/*
 * Returns the auth source's state stream as it is, adding no filtering, mapping or scheduling.
 */
package support

import cast.CastAuthenticatedResponse
import cast.auth.CastAuthSource
import io.reactivex.rxjava3.core.Observable

class SupportArgsBuilderImpl(private val repository: CastAuthSource) : SupportArgsBuilder {

    override fun build(): Observable<CastAuthenticatedResponse> {
        return repository.stateStream()
    }
}
