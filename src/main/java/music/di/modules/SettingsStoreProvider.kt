package music.di.modules

import android.content.SharedPreferences
import eg.h_2 as ValueSerializer
import settings2.SharedPrefsSettingsStore as PreferencesSettingsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the SharedPrefsSettingsStore from the shared preferences and the serializer registered as
 * single in musicModule, so all settings reads and writes go through one store over one file.
 */
object SettingsStoreProvider : (Scope, ParametersHolder) -> PreferencesSettingsStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesSettingsStore {
        val result = PreferencesSettingsStore(
            scope.get<SharedPreferences>(),
            scope.get<ValueSerializer>()
        )

        return result
    }
}
