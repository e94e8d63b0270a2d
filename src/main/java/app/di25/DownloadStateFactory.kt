package app.di25

import androidauto.ZenvaLixSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ZenvaLixSource; each scope.get() resolves by parameter type and throws if nothing is
 * registered for it.
 */
object DownloadStateFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ZenvaLixSource(
            layoutPageRepository = scope.get(),
            androidAutoItemProvider = scope.get(),
            sourceFactory = scope.get(),
        )
    }
}
