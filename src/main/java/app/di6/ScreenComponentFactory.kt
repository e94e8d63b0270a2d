/*
 * Assembles a ScreenComponent from seven values taken from the Scope, each requested with a null
 * qualifier.
 */
package app.di6

import app.sync3.ItemConsumer2
import app.sync3.UserCredentialsConsumer
import app.sync3.ItemRemoverPort
import app.sync3.ItemSingleSource
import app.sync3.ListAccessor
import app.sync3.PairSource
import app.sync3.RepoAccessor
import app.sync3.ScreenComponent
import um0.ParametersHolder
import playqueue.Scope

object ScreenComponentFactory : Function2<Scope, ParametersHolder, ScreenComponent> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScreenComponent {
        // The seven requests run left to right as ListAccessor, RepoAccessor, PairSource,
        // ItemSingleSource, ItemConsumer2, UserCredentialsConsumer, then ItemRemoverPort, matching
        // the constructor's parameter order.
        return ScreenComponent(p1.a(null, ListAccessor::class, null), p1.a(null, RepoAccessor::class, null), p1.a(null, PairSource::class, null), p1.a(null, ItemSingleSource::class, null), p1.a(null, ItemConsumer2::class, null), p1.a(null, UserCredentialsConsumer::class, null), p1.a(null, ItemRemoverPort::class, null))
    }
}
