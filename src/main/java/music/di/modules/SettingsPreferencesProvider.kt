/*
 * Opens the MUSIC_SETTINGS preferences file through the Koin Android context, which the container
 * must have been started with; MODE_PRIVATE limits access to this app.
 */
package music.di.modules

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsPreferencesProvider : (Scope, ParametersHolder) -> SharedPreferences {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences {
        val preferences = scope.androidContext().getSharedPreferences("MUSIC_SETTINGS", Context.MODE_PRIVATE)

        return preferences
    }
}
