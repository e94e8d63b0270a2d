/*
 * Saves the changed setting's name under settingChanged, then runs the app restarter.
 */
package app.settings.usecase

import android.content.SharedPreferences
import app.device.AppRestarter

internal class SettingChangeNotifier(
    private val preferences: SharedPreferences,
    private val refresher: AppRestarter
) : SettingChangedSink {
    override fun accept(param: String) {
        // commit writes synchronously, so the name is stored before the restart runs.
        preferences.edit().putString("settingChanged", param).commit()
        refresher.run()
    }
}
