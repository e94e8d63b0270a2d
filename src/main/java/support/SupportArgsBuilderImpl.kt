package support

import cast.CastAuthenticatedResponse
import cast.auth.CastAuthSource
import io.reactivex.rxjava3.core.m_2

class SupportArgsBuilderImpl(private val repository: CastAuthSource) : SupportArgsBuilder {

    override fun build(): m_2<CastAuthenticatedResponse> {
        // Returns the repository stream itself; each build call asks the repository again.
        return repository.stateStream()
    }
}
