/*
 * Builds a new KeySettingStreamProvider over the shared SettingsRepository each time Koin resolves
 * the key-based setting stream, as a stateless function object.
 */
package music.di.modules

import app.settings.usecase.KeySettingStreamProvider as SettingChangeListener
import app.settings2.SettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileListenerFactory : (Scope, ParametersHolder) -> SettingChangeListener<Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingChangeListener<Any> {
        val result = SettingChangeListener<Any>(scope.get<SettingsRepository>())

        return result
    }
}
