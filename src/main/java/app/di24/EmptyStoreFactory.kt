/*
 * Creates an AlbumRefreshModule with no dependencies; the module registers it as a single
 * instance.
 */
package app.di24

import app.refresh.di.AlbumRefreshModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val EmptyStoreFactory = { p0: Scope, p1: ParametersHolder -> AlbumRefreshModule() }
