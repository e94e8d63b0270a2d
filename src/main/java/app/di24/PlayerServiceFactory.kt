/*
 * Builds a MergedSource from a ThemeSource and a VolumeStateObservableSource. Both are factory
 * bindings, so each MergedSource gets its own new instances.
 */
package app.di24

import app.observe.MergedSource
import app.observe.ThemeSource
import app.playback.volume.VolumeStateObservableSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PlayerServiceFactory = { p0: Scope, p1: ParametersHolder -> MergedSource(p0.get(ThemeSource::class, null, null), p0.get(VolumeStateObservableSource::class,null,null)) }
