/*
 * Builds a TokenExpiryCheck for Koin, passing it a settingValueSource looked up by type in the
 * scope handed to invoke.
 */
package app.downloads.di

import offline.downloads.TokenExpiryCheck
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCatalogCDefinition : Function2<Scope, ParametersHolder, TokenExpiryCheck> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TokenExpiryCheck = TokenExpiryCheck(
        settingValueSource = scope.get(),
    )
}
