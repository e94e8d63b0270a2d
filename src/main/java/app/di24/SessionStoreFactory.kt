/*
 * Builds the CastAuthenticator from a SupportStateSource and an ItemStream. Because it is bound as
 * a single, this runs on the first request for CastAuthSource.
 */
package app.di24

import app.sync3.ItemStream
import cast.auth.CastAuthenticator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import support.SupportStateSource

internal val SessionStoreFactory = { p0: Scope, p1: ParametersHolder -> CastAuthenticator(p0.get(SupportStateSource::class, null, null), p0.get(ItemStream::class,null,null)) }
