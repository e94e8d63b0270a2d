/*
 * Creates the SettingsSource holder with its no-argument constructor; as a single, it backs the
 * repository and every flag.
 */
package crossfade.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SubjectHolder as SettingsSource

object SettingsSourceSingleton : (Scope, ParametersHolder) -> SettingsSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsSource = SettingsSource()
}
