/*
 * Builds a new ListHolder from the ApiConfig returned by the Scope's a for an unqualified request.
 */
package app.di6

import app.session2.ApiConfig
import app.sync3.ListHolder
import um0.ParametersHolder
import playqueue.Scope

object ListHolderFactory : Function2<Scope, ParametersHolder, ListHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ListHolder {
        return ListHolder(p1.a(null, ApiConfig::class, null))
    }
}
