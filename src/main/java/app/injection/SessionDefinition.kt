/*
 * Koin definition building NetworkStateViewModel with observeNetworkUsecase resolved from the
 * scope; supplied parameters are ignored.
 */
package app.injection

import app.offline.banner.NetworkStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : (Scope, ParametersHolder) -> NetworkStateViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = NetworkStateViewModel(
        observeNetworkUsecase = scope.get()
    )
}
