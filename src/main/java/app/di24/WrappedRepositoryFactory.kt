/*
 * Builds a SupportArgsBuilderImpl around the single CastAuthSource each time SupportArgsBuilder is
 * requested.
 */
package app.di24

import cast.auth.CastAuthSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.SupportArgsBuilderImpl

internal val WrappedRepositoryFactory = { p0: Scope, p1: ParametersHolder -> SupportArgsBuilderImpl(p0.get(CastAuthSource::class,null,null)) }
