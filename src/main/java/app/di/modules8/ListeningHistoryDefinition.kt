/*
 * Builds a DefaultPreviewFactory, resolving its single argument by type from the Koin scope;
 * passed parameters go unused.
 */
package app.di.modules8

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preview2.DefaultPreviewFactory

internal val listeningHistoryDefinition: Scope.(ParametersHolder) -> DefaultPreviewFactory = {
    DefaultPreviewFactory(
        get(),
    )
}
