/*
 * Builds an ItemRemover from two values obtained through the Scope's a, a SessionTokenStore first
 * and then an AccessControlStore, in constructor order.
 */
package app.di6

import app.session2.AccessControlStore
import app.session2.SessionTokenStore
import app.sync3.ItemRemover
import um0.ParametersHolder
import playqueue.Scope

object CacheFactory : Function2<Scope, ParametersHolder, ItemRemover> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ItemRemover {
        return ItemRemover(p1.a(null, SessionTokenStore::class, null), p1.a(null, AccessControlStore::class, null))
    }
}
