/*
 * Creates a new ValueSingleFactory on each invoke, handing it the FirstSubjectHolder that the
 * Scope's a returns unqualified.
 */
package app.di6

import app.subjects.first.FirstSubjectHolder
import app.sync3.ValueSingleFactory
import um0.ParametersHolder
import playqueue.Scope

object SyncFactory : Function2<Scope, ParametersHolder, ValueSingleFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ValueSingleFactory {
        return ValueSingleFactory(p1.a(null, FirstSubjectHolder::class, null))
    }
}
