/*
 * Koin definition that builds a DownloadsEmptyStateSource from one scope lookup and ignores any
 * parameters passed.
 */
package app.di.modules2

import app.mymusic.offline.DownloadsEmptyStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryFactoryDefinition: Scope.(ParametersHolder) -> DownloadsEmptyStateSource = {
    DownloadsEmptyStateSource(get(null, null))
}
