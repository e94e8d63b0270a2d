/*
 * Forwards the StateSource repository's observeState Single unchanged as the supplied OAuthConfig
 * result.
 */
package results

import app.playback.state.StateSource
import auth.oauth.OAuthConfig
import io.reactivex.rxjava3.core.Single

class ResultSourceImpl(
    private val repository: StateSource
) : ResultSource {

    override fun build(): Single<OAuthConfig> {
        return repository.observeState()
    }
}
