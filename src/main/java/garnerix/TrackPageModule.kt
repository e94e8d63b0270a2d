/*
 * Builds a Koin module that registers the track page view model and binds RenbeToInteractor to a
 * new RenbeToInteractorImpl on each lookup.
 */
package garnerix

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import solvitix.RenbeToInteractor

object TrackPageModule {
    val module = module(moduleDeclaration = TrackPageModuleDefinition)

    private object TrackPageModuleDefinition : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            module.viewModel(definition = TrackPageViewModelDefinition)
            module.factory<RenbeToInteractor>(definition = TrackPageServiceDefinition)
        }
    }
}
