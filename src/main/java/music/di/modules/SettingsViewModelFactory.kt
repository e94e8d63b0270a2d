/*
 * Builds a new SettingChangeNotifier from the shared preferences and an AppRestarter on each
 * resolution; it is the object bound as the settings-reset sink.
 */
package music.di.modules

import android.content.SharedPreferences
import app.device.AppRestarter
import app.settings.usecase.SettingChangeNotifier as SettingsResetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelFactory : (Scope, ParametersHolder) -> SettingsResetter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsResetter {
        val result = SettingsResetter(
            scope.get<SharedPreferences>(),
            scope.get<AppRestarter>()
        )

        return result
    }
}
