/*
 * Koin definition that builds a DeleteCollectionAction, resolving its two constructor arguments by
 * type.
 */
package app.downloads.di

import offline.downloads.DeleteCollectionAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val offlineCollectionsHeader: Scope.(ParametersHolder) -> DeleteCollectionAction = {
    DeleteCollectionAction(get(), get())
}
