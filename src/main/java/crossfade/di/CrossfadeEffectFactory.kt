/*
 * Koin definition that builds a MappedVersionFlow from the shared SettingsRepository and a
 * FlagStream; crossfadeModule registers it as the VersionFlow factory.
 */
package crossfade.di

import configuration.FlagStream
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository
import app.versioning.MappedVersionFlow

object CrossfadeEffectFactory : (Scope, ParametersHolder) -> MappedVersionFlow {
    /**
     * Both lookups pass no qualifier and no parameters, and the incoming parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MappedVersionFlow =
        MappedVersionFlow(
            scope.get(SettingsRepository::class, null, null),
            scope.get(FlagStream::class, null, null)
        )
}
