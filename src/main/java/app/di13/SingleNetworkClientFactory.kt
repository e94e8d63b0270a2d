/*
 * Builds a ClientAuthorizerImpl around the MediaMetadataLoader resolved from the scope.
 */
package app.di13

import app.media.session.MediaMetadataLoader
import app.validation.ClientAuthorizerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleNetworkClientFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // The local is named repository, but it holds a MediaMetadataLoader.
        val repository = scope.get<MediaMetadataLoader>()
        return ClientAuthorizerImpl(repository)
    }
}
