package launch

import android.content.Context
import android.content.res.Configuration
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant.SelectedLanguage
import org.koin.android.ext.android.get
import java.util.Locale

/**
 * Starts the activity in the language picked in the settings: its base context gets that locale.
 * SYSTEM keeps the device's language.
 */
class ActivityLaunchDelegate(private val activity: BaseActivity) : ActivityPlugin {
    override fun attachBaseContext(newBase: Context): Context? {
        val tag = activity.get<SettingValueSource<SelectedLanguage.Language>>().read(SelectedLanguage).value
            ?: return null
        val configuration = Configuration(newBase.resources.configuration).apply { setLocale(Locale(tag)) }
        return newBase.createConfigurationContext(configuration)
    }
}
