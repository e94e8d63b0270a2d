/*
 * Combines a VersionFlow and a VersionCheck into a MappedVersionCheckFlow, served as
 * BooleanVersionFlow; resolving it also runs the MappedVersionFlow and NewerVersionCheck
 * factories.
 */
package crossfade.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.versioning.MappedVersionCheckFlow
import app.versioning.VersionCheck
import app.versioning.VersionFlow

object CrossfadeMixerFactory : (Scope, ParametersHolder) -> MappedVersionCheckFlow {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MappedVersionCheckFlow =
        MappedVersionCheckFlow(
            scope.get(VersionFlow::class, null, null),
            scope.get(VersionCheck::class, null, null)
        )
}
