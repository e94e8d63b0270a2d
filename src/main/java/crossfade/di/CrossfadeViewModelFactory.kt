/*
 * Builds a NewerVersionCheck from a VersionSupplier, a VersionNameSource and an
 * AppVersionConverter, all resolved from the scope; the module exposes it as VersionCheck, and
 * CrossfadeMixerFactory pairs it with a VersionFlow.
 */
package crossfade.di

import app.version.AppVersionConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.versioning.NewerVersionCheck
import app.versioning.VersionSupplier
import app.version2.VersionNameSource

object CrossfadeViewModelFactory : (Scope, ParametersHolder) -> NewerVersionCheck {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewerVersionCheck =
        NewerVersionCheck(
            scope.get(VersionSupplier::class, null, null),
            scope.get(VersionNameSource::class, null, null),
            scope.get(AppVersionConverter::class, null, null)
        )
}
