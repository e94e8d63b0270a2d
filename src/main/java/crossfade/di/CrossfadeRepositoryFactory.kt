/*
 * Wraps the shared SettingsRepository in a TombstoningVersionSource, which the module serves as
 * the VersionSupplier that NewerVersionCheck consumes.
 */
package crossfade.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settingsstore.SettingsRepository
import app.versioning.TombstoningVersionSource

object CrossfadeRepositoryFactory : (Scope, ParametersHolder) -> TombstoningVersionSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TombstoningVersionSource =
        TombstoningVersionSource(
            scope.get(SettingsRepository::class, null, null)
        )
}
