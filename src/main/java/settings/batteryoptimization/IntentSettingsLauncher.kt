/*
 * Opens the system list of apps and their battery optimization exemptions, using a plain action
 * intent.
 */
package settings.batteryoptimization

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

class IntentSettingsLauncher(private val context: Context): SettingsLauncher {
    override fun run() {
        val action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
        Intent(action).apply {
            // A new-task flag is needed when the context is not an Activity, which can happen
            // here.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            ContextCompat.startActivity(context, it, null)
        }
    }

}
