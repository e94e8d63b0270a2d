/*
 * Builds an AltFlowSource around the single AlbumRefreshModule, so all AltFlowSource instances
 * share one module.
 */
package app.di24

import app.downloads.stop.AltFlowSource
import app.refresh.di.AlbumRefreshModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val StoreBackedFactory = { p0: Scope, p1: ParametersHolder -> AltFlowSource(p0.get(AlbumRefreshModule::class,null,null)) }
