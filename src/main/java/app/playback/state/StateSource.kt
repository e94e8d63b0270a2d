package app.playback.state

import auth.oauth.OAuthConfig
import io.reactivex.rxjava3.core.q_2

/**
 * Source of OAuthConfig updates, exposed as a reactive stream to observers.
 */
interface StateSource {

    fun observeState(): q_2<OAuthConfig>

}
