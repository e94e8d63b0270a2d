/*
 * Builds a ConnectPolicyRepository around the PlaybackPolicy resolved from the scope; injection
 * parameters are unused.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import policy.PlaybackPolicy
import connect.ConnectPolicyRepository

internal val ClientFactory = { s: Scope, _: ParametersHolder ->
    ConnectPolicyRepository(s.get(clazz = PlaybackPolicy::class))
}
