/*
 * Constructs a new RepoHolder over the ApiConfig obtained from the Scope's a with no qualifier.
 */
package app.di6

import app.session2.ApiConfig
import app.sync3.RepoHolder
import um0.ParametersHolder
import playqueue.Scope

object RepoHolderFactory : Function2<Scope, ParametersHolder, RepoHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RepoHolder {
        return RepoHolder(p1.a(null, ApiConfig::class, null))
    }
}
