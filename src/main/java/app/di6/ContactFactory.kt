/*
 * Each invoke builds a new ValueObservableFactory over the SecondSubjectHolder that the Scope's a
 * returns with no qualifier.
 */
package app.di6

import app.subjects.first.SecondSubjectHolder
import app.sync3.ValueObservableFactory
import um0.ParametersHolder
import playqueue.Scope

object ContactFactory : Function2<Scope, ParametersHolder, ValueObservableFactory> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ValueObservableFactory {
        return ValueObservableFactory(p1.a(null, SecondSubjectHolder::class, null))
    }
}
