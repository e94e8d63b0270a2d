/*
 * Creates a new BooleanStore with its no-argument constructor each time the object is invoked.
 */
package app.di6

import app.subjects.first.BooleanStore
import um0.ParametersHolder
import playqueue.Scope

object LocaleFactory : Function2<Scope, ParametersHolder, BooleanStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BooleanStore {
        return BooleanStore()
    }
}
