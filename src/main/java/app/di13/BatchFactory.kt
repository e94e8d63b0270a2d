/*
 * Wraps the PermissionChecker resolved from the calling scope in a new PlaybackRequestMapper on
 * each invoke. Whether that mapper is shared depends on how this definition is registered.
 */
package app.di13

import app.media.session.PlaybackRequestMapper
import app.validation.PermissionChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BatchFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val permissionChecker = scope.get<PermissionChecker>()
        return PlaybackRequestMapper(permissionChecker)
    }
}
