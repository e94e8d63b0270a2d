package settings

import android.content.Context
import android.content.res.Configuration
import app.activity.lifecycle.ActivityPlugin
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.SelectedLanguage
import java.util.Locale

/**
 * Gives the activity's base context the language picked in the settings (the maxi player's plugin;
 * MainNavigationActivity's ActivityLaunchDelegate hands on to it). SYSTEM keeps the device's language.
 */
class SettingsPlugin(private val language: SettingValueSource<SelectedLanguage.Language>) : ActivityPlugin {
    override fun attachBaseContext(newBase: Context): Context? {
        val tag = language.read(SelectedLanguage).value ?: return null
        val configuration = Configuration(newBase.resources.configuration).apply { setLocale(Locale(tag)) }
        return newBase.createConfigurationContext(configuration)
    }
}
