/*
 * Opens the system airplane mode settings screen each time run is called.
 */
package app.airplanemode.launcher

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS

internal class AirplaneModeSettingsLauncherImpl(private val context: Context) : AirplaneModeSettingsLauncher {
    override fun run() {
        // The context may not be an Activity, so the new task flag is added to let the activity
        // start from it.
        context.startActivity(Intent(ACTION_AIRPLANE_MODE_SETTINGS).apply { addFlags(FLAG_ACTIVITY_NEW_TASK) })
    }
}
