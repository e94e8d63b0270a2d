/*
 * Builds a SessionStorageAdapter from an HttpCache and an HttpInterceptor, both obtained through
 * the Scope's a without a qualifier, in that argument order.
 */
package app.di6

import app.network.rx.HttpCache
import app.network.rx.HttpInterceptor
import app.session2.SessionStorageAdapter
import um0.ParametersHolder
import playqueue.Scope

object SessionStorageAdapterFactory : Function2<Scope, ParametersHolder, SessionStorageAdapter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionStorageAdapter {
        return SessionStorageAdapter(p1.a(null, HttpCache::class, null), p1.a(null, HttpInterceptor::class, null))
    }
}
