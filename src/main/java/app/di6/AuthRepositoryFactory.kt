/*
 * Creates a new SecondSubjectHolder on each invoke with its no-argument constructor, so nothing is
 * requested from the Scope.
 */
package app.di6

import app.subjects.first.SecondSubjectHolder
import um0.ParametersHolder
import playqueue.Scope

object AuthRepositoryFactory : Function2<Scope, ParametersHolder, SecondSubjectHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SecondSubjectHolder {
        return SecondSubjectHolder()
    }
}
