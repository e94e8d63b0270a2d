/*
 * Opens the system settings page for this app's details, addressed by a package URI built from the
 * context's own package name.
 */
package app.appinfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class IntentAppInfoLauncher(private val context: Context) : AppInfoLauncher {
    override fun launch() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // NEW_TASK because the context may not be an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
