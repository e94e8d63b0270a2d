/*
 * Builds a new ResetTrigger over the SecondSubjectHolder that the Scope's a returns without a
 * qualifier.
 */
package app.di6

import app.subjects.first.SecondSubjectHolder
import app.sync3.ResetTrigger
import um0.ParametersHolder
import playqueue.Scope

object NotificationFactory : Function2<Scope, ParametersHolder, ResetTrigger> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ResetTrigger {
        return ResetTrigger(p1.a(null, SecondSubjectHolder::class, null))
    }
}
