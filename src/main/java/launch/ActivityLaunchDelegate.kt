package launch

import android.content.Context
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import org.koin.android.ext.android.get
import settings.SettingsPlugin

/**
 * Starts the activity in the language picked in the settings: its base context gets that locale
 * (SettingsPlugin's, as the maxi player's). SYSTEM keeps the device's language.
 */
class ActivityLaunchDelegate(private val activity: BaseActivity) : ActivityPlugin {
    override fun attachBaseContext(newBase: Context): Context? = SettingsPlugin(activity.get()).attachBaseContext(newBase)
}
