/*
 * Builds ShowAllViewModel from two caller-supplied parameters plus scope lookups for every other
 * argument.
 */
package app.showall

import music.content_ui.talleTia.NavigateToShowAllParameters
import music.content_ui.talleTia.ShowAllViewModel
import um0.ParametersHolder
import playqueue.Scope

object ShowAllViewModelFactory : (Scope, ParametersHolder) -> ShowAllViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShowAllViewModel {
        // Parameters are positional, so callers must pass the navigation parameters at index 0 and
        // a function at index 1.
        val parameters: NavigateToShowAllParameters = parametersHolder.elementAt(0, NavigateToShowAllParameters::class)

        // The last dependency is resolved with the breadcrumb passed on as lookup parameters
        // through ShowAllParametersProvider.
        return ShowAllViewModel(
            parametersHolder.elementAt(1, Function0::class),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(parameters = ShowAllParametersProvider(parameters))
        )
    }
}
