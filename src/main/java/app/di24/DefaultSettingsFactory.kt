/*
 * Creates a LazyServiceProvider with no dependencies; the module binds it as the single
 * ServiceProvider.
 */
package app.di24

import app.service.provider.LazyServiceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DefaultSettingsFactory = { p0: Scope, p1: ParametersHolder -> LazyServiceProvider() }
