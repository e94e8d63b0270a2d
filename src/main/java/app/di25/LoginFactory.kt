/*
 * Builds a PreviewIdMapper, resolving its repository argument by type from the given Koin scope;
 * params are ignored.
 */
package app.di25

import androidauto.PreviewIdMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return PreviewIdMapper(
            repository = scope.get(),
        )
    }
}
