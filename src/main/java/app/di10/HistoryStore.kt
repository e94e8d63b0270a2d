/*
 * Creates a fresh StateHolderImpl, needing nothing from the scope or the parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import state.holder.StateHolderImpl

internal val HistoryStore = { _: Scope, _: ParametersHolder ->
    StateHolderImpl()
}
