/*
 * Wraps the single SettingsSource holder in a SubjectBackedFlag, so every FlagStream handed out is
 * a new object reading the same holder.
 */
package crossfade.di

import configuration.FlagStream
import configuration.SubjectBackedFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SubjectHolder as SettingsSource

object SettingsReaderFactory : (Scope, ParametersHolder) -> FlagStream {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlagStream =
        SubjectBackedFlag(
            scope.get(SettingsSource::class, null, null)
        )
}
