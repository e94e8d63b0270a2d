/*
 * Builds a PermissionRepository from the Context bound in the calling scope.
 */
package app.di13

import android.content.Context
import app.validation.PermissionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleAlarmFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val context = scope.get<Context>()
        return PermissionRepository(context)
    }
}
