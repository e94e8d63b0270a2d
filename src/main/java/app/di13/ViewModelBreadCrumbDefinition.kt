/*
 * Creates a TrackInfoViewModel whose first argument is component1() of the caller's parameters
 * holder and whose remaining fourteen arguments are resolved from the scope by inferred type. The
 * caller must therefore supply that value when requesting the view model.
 */
package app.di13

import app.trackinfo.TrackInfoViewModel
import parameters.ParametersHolder
import playqueue.Scope2

object ViewModelBreadCrumbDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any =
        TrackInfoViewModel(
            p2.component1(),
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
            p1.get()
        )
}
