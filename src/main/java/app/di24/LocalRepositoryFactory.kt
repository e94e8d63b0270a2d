/*
 * Builds a SupportRepositoryState around the shared single CastAuthSource each time
 * SupportArgsSource is requested.
 */
package app.di24

import cast.auth.CastAuthSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.SupportRepositoryState

internal val LocalRepositoryFactory = { p0: Scope, p1: ParametersHolder -> SupportRepositoryState(p0.get(CastAuthSource::class,null,null)) }
