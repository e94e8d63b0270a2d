/*
 * Builds a new SubjectTrigger around the FirstSubjectHolder that the Scope's a returns for an
 * unqualified request.
 */
package app.di6

import app.subjects.first.FirstSubjectHolder
import app.sync3.SubjectTrigger
import um0.ParametersHolder
import playqueue.Scope

object ImageFactory : Function2<Scope, ParametersHolder, SubjectTrigger> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SubjectTrigger {
        return SubjectTrigger(p1.a(null, FirstSubjectHolder::class, null))
    }
}
