/*
 * Koin definition that builds a DeleteAlbumsAction, resolving its two constructor arguments by
 * type.
 */
package app.downloads.di

import offline.downloads.DeleteAlbumsAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsDefinition: Scope.(ParametersHolder) -> DeleteAlbumsAction = {
    DeleteAlbumsAction(get(), get())
}
