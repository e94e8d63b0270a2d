/*
 * Creates a TrackDetailViewModel from thirteen scope-resolved dependencies followed by
 * component1() of the caller's parameters holder as the last argument. This is the reverse of
 * ViewModelBreadCrumbDefinition, which passes its parameter first.
 */
package app.di13

import app.trackdetail.TrackDetailViewModel
import parameters.ParametersHolder
import playqueue.Scope2

object ViewModelDefinitionB: Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any =
        TrackDetailViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p2.component1()
        )
}
