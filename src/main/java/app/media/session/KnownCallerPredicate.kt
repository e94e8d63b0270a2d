package app.media.session

import android.content.Context
import android.os.Process
import app.mediasession.IsKnownCallerRequest

/**
 * Whether a media browser client may browse: the app itself, the system, and the car hosts that play
 * the app's media (Android Auto and Android Automotive's media centre).
 */
class KnownCallerPredicate(private val context: Context) : SnapshotPredicate {
    override fun apply(item: IsKnownCallerRequest): Boolean =
        item.callingUid == Process.myUid() ||
            item.callingUid == Process.SYSTEM_UID ||
            item.callingPackage == context.packageName ||
            item.callingPackage in CAR_HOSTS

    private companion object {
        val CAR_HOSTS = setOf("com.google.android.projection.gearhead", "com.android.car.media")
    }
}
