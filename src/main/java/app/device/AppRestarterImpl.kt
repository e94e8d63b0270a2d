/*
 * Restarts the app by relaunching its launcher activity as a fresh task without animation, then
 * ending the process; logs an error if there is no launch intent.
 */
package app.device

import android.content.Context
import android.content.Intent
import logging.ErrorLogger

class AppRestarterImpl(private val context: Context) : AppRestarter {
    override fun run(): Unit {
        context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )?.let { rebirthIntent ->
            val componentIntent = Intent.makeRestartActivityTask(
                rebirthIntent.component
            ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(componentIntent)
            // This must follow startActivity, because no code after exit runs.
            Runtime.getRuntime().exit(0)
        } ?: run {
            ErrorLogger.logException(Exception("Rebirth Intent is null"))
        }
    }
}
