/*
 * Builds an ApiRemoteSource over the ApiClient resolved from the scope; injection parameters are
 * unused.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import api.ApiClient
import apiremote.ApiRemoteSource

internal val SessionFactory = { s: Scope, _: ParametersHolder ->
    ApiRemoteSource(s.get(clazz = ApiClient::class))
}
