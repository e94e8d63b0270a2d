/*
 * Builds a SupportEventHandler around the CastAuthSource, which the module registers as one shared
 * single instance.
 */
package app.di24

import cast.auth.CastAuthSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.SupportEventHandler

internal val CachedRepositoryFactory = { p0: Scope, p1: ParametersHolder -> SupportEventHandler(p0.get(CastAuthSource::class,null,null)) }
