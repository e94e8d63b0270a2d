/*
 * Builds a new BooleanStreamFactory on each invoke over the SessionTokenStore obtained from the
 * Scope's a with no qualifier.
 */
package app.di6

import app.session2.SessionTokenStore
import app.sync3.BooleanStreamFactory
import um0.ParametersHolder
import playqueue.Scope

object UserStoreFactory : Function2<Scope, ParametersHolder, BooleanStreamFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BooleanStreamFactory {
        return BooleanStreamFactory(p1.a(null, SessionTokenStore::class, null))
    }
}
