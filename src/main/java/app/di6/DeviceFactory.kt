/*
 * Creates a new FirstSubjectHolder with its no-argument constructor on each invoke, without
 * requesting anything from the Scope.
 */
package app.di6

import app.subjects.first.FirstSubjectHolder
import um0.ParametersHolder
import playqueue.Scope

object DeviceFactory : Function2<Scope, ParametersHolder, FirstSubjectHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FirstSubjectHolder {
        return FirstSubjectHolder()
    }
}
