/*
 * Builds a SelectionFactory from two Scope values, an ObservableFactory and then a
 * PresenceFlagGetter, requested one after the other through a with no qualifier.
 */
package app.di6

import app.sync3.ObservableFactory
import app.sync3.PresenceFlagGetter
import app.sync3.SelectionFactory
import um0.ParametersHolder
import playqueue.Scope

object LoginFactory : Function2<Scope, ParametersHolder, SelectionFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectionFactory {
        return SelectionFactory(p1.a(null, ObservableFactory::class, null), p1.a(null, PresenceFlagGetter::class, null))
    }
}
