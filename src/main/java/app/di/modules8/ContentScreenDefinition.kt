package app.di.modules8

import content.navigation.StandardCollectionItemClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each of the ten get() calls resolves by the constructor parameter's type; passed parameters
 * are unused.
 */
internal val contentScreenDefinition: Scope.(ParametersHolder) -> StandardCollectionItemClickUseCase = {
    StandardCollectionItemClickUseCase(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
