/*
 * Builds a ConnectPolicyHandler from the PlaybackPolicy resolved in the scope, ignoring injection
 * parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import policy.PlaybackPolicy
import connect.ConnectPolicyHandler

internal val ConnectFactory = { s: Scope, _: ParametersHolder ->
    ConnectPolicyHandler(s.get(clazz = PlaybackPolicy::class))
}
