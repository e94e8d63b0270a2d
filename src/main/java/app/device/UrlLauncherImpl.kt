/*
 * Opens a URL by parsing it into a view intent; the new-task flag lets a Context that is not an
 * activity start it.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlLauncherImpl(private val context: Context) : UrlLauncher {
    override fun accept(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)

    }

}
