/*
 * Builds an HttpImageLoader over the HttpClient resolved from the scope; parameters are unused.
 */
package app.di10

import image.HttpImageLoader
import http.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ImageFactory = { s: Scope, _: ParametersHolder ->
    HttpImageLoader(s.get(clazz = HttpClient::class))
}
