/*
 * Creates a new LatestItemGetter on each invoke, passing it the SessionTokenStore that the Scope's
 * a yields with no qualifier.
 */
package app.di6

import app.session2.SessionTokenStore
import app.sync3.LatestItemGetter
import um0.ParametersHolder
import playqueue.Scope

object LatestItemGetterFactory : Function2<Scope, ParametersHolder, LatestItemGetter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LatestItemGetter {
        return LatestItemGetter(p1.a(null, SessionTokenStore::class, null))
    }
}
