/*
 * Builds a new RepoBinder on each invoke from the unqualified ApiConfig that the Scope's a
 * returns.
 */
package app.di6

import app.session2.ApiConfig
import app.sync3.RepoBinder
import um0.ParametersHolder
import playqueue.Scope

object RepoBinderFactory : Function2<Scope, ParametersHolder, RepoBinder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RepoBinder {
        return RepoBinder(p1.a(null, ApiConfig::class, null))
    }
}
