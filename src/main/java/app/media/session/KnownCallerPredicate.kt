package app.media.session

import android.content.Context
import android.os.Process
import app.validation.PermissionChecker

/**
 * Whether a media browser client may browse (the permission checker of the caller check that
 * app/di13's BatchFactory builds): the app itself, the system, and the car hosts that play the
 * app's media (Android Auto and Android Automotive's media centre).
 */
class KnownCallerPredicate(private val context: Context) : PermissionChecker {
    override fun isAllowed(packageName: String, uid: Int): Boolean =
        uid == Process.myUid() ||
            uid == Process.SYSTEM_UID ||
            packageName == context.packageName ||
            packageName in CAR_HOSTS

    private companion object {
        val CAR_HOSTS = setOf("com.google.android.projection.gearhead", "com.android.car.media")
    }
}
