package results

import app.playback.state.StateSource
import io.reactivex.rxjava3.core.q_2
import auth.oauth.OAuthConfig

class ResultSourceImpl(
    private val repository: StateSource
) : ResultSource {

    /**
     * Returns the repository's stream directly, with no mapping.
     */
    override fun build(): q_2<OAuthConfig> {
        return repository.observeState()
    }
}
